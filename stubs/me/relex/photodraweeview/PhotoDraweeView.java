/*
 * Stand-in for the PhotoDraweeView library (not served): a Fresco SimpleDraweeView that shows the
 * Uri it is given. The library's pinch-zoom is not rebuilt.
 */
package me.relex.photodraweeview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {
    public PhotoDraweeView(Context context) {
        super(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The library's setPhotoUri also passes the loaded image size to its zoom.
     */
    public void setPhotoUri(Uri uri) {
        setImageURI(uri);
    }
}
