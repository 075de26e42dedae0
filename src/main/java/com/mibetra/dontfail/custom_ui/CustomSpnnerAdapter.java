/*
 * A spinner adapter over a list of DTOSpinnerModel that shows each model's value. The closed
 * spinner uses item_spinner_main. Dropdown rows use item_spinner and show a check image for models
 * marked as selected.
 */
package com.mibetra.dontfail.custom_ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.DTOSpinnerModel;

import java.util.ArrayList;

public class CustomSpnnerAdapter extends BaseAdapter {
    Context context;

    /**
     * The list is held rather than copied, so the count and rows reflect its current contents.
     */
    ArrayList<DTOSpinnerModel> subjectName ;
    LayoutInflater inflter;

    public CustomSpnnerAdapter(Context applicationContext, ArrayList<DTOSpinnerModel> subjectName) {
        this.context = applicationContext;
        this.subjectName = subjectName;

        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return subjectName.size();
    }

    @Override
    public Object getItem(int i) {
        // This returns null for every position, and getItemId returns 0, so callers must map a
        // selection back to the list by position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view passed in is not reused.
        view = inflter.inflate(R.layout.item_spinner, null);
        TextView subject = (TextView) view.findViewById(R.id.tv_spinner_item);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_check);
        subject.setText(subjectName.get(position).getValue());

        // Only the visible state is set here, so an unselected row shows the check image with
        // whatever visibility the layout declares.
        if (subjectName.get(position).isSelected()){
            imageView.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        view = inflter.inflate(R.layout.item_spinner_main, null);
        TextView subject = (TextView) view.findViewById(R.id.tv_spinner_item);
        subject.setText(subjectName.get(position).getValue());
        return view;
    }
}
