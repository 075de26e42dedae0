/*
 * Adapts a list of DTOImage items into ViewPager pages, each showing the item's image URL in a
 * Fresco SimpleDraweeView decoded at reduced size. Tapping an image adds FragShowImage with the
 * whole list to a back-stacked container: R.id.container with the two-argument constructor, or the
 * id passed as layout with the three-argument one. instantiateItem stores the current view and URI
 * in fields that loadImages then reads, so loadImages always targets the page built most recently.
 */
package com.mibetra.dontfail.helpers;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.fragments.FragShowImage;
import com.mibetra.dontfail.models.DTOImage;
import com.mibetra.dontfail.utils.ConstAndStuff;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

    /**
     * isHai is true only with the two-argument constructor, and it selects R.id.container as the
     * fragment target.
     */
    boolean isHai=true;
    /**
     * layout is used as the container view id for the fragment transaction when isHai is false.
     */
    int layout;
    ArrayList<DTOImage> listImages = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;
    private SimpleDraweeView imageView;
    private Uri imageURI;

    public ImagePagerAdapter(Context context, ArrayList<DTOImage> listImages) {
        this.context = context;
        this.listImages = listImages;
        isHai=true;
    }
    public ImagePagerAdapter(Context context, ArrayList<DTOImage> listImages, int layout) {
        this.context = context;
        this.listImages = listImages;
        this.layout=layout;
        isHai=false;
    }

    @Override
    public int getCount() {
        if (listImages.size() > 1) return 1;
        else return listImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without a parent; it is attached to the pager before returning.
        View itemView = layoutInflater.inflate(R.layout.item_view_pager_images, null);
        imageView = (SimpleDraweeView) itemView.findViewById(R.id.imageView);
        // The URL is parsed directly, with no separate path for local files.
        imageURI = Uri.parse(listImages.get(position).getImgURL());
        // loadImages reads the imageView and imageURI fields, so both must be set first, as they
        // are in the lines just above.
        loadImages();
        imageView.setOnClickListener(view ->
        {
            Bundle bundle=new Bundle();
                bundle.putSerializable(ConstAndStuff.LIST_OF_IMAGES, listImages);
            // The cast requires the context to be an AppCompatActivity; any other context throws
            // ClassCastException when an image is tapped.
            AppCompatActivity appCompatActivity=(AppCompatActivity)context;
                if(isHai)
                appCompatActivity.getSupportFragmentManager().beginTransaction().add(R.id.container, FragShowImage.newInstance(bundle)).addToBackStack(null).commit();
                else
                    appCompatActivity.getSupportFragmentManager().beginTransaction().add(layout, FragShowImage.newInstance(bundle)).addToBackStack(null).commit();

        });
        ((ViewPager) container).addView(itemView, 0);
        // The returned view is the page key, matched by identity in isViewFromObject and removed
        // in destroyItem.
        return itemView;
    }

    public void loadImages() {
        // ResizeOptions(150, 150) asks Fresco to downsample while decoding toward 150 by 150,
        // which keeps bitmap memory small; the view then scales the result.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(imageURI).setResizeOptions(new ResizeOptions(150, 150)).build();
        // Passing the old controller lets Fresco reuse it instead of building a new one from
        // scratch.
        DraweeController controller = Fresco.newDraweeControllerBuilder().setOldController(imageView.getController()).setImageRequest(request).build();
        imageView.setController(controller);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
