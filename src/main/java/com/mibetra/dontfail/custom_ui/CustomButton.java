/*
 * A compound view that inflates an image and a caption into itself, taking both from two required
 * XML styleable attributes.
 */
package com.mibetra.dontfail.custom_ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetra.dontfail.R;

public class CustomButton extends LinearLayout {

    private TextView textView;
    private ImageView imageView;

    /**
     * This is the only constructor, so the view can only be created with an attribute set, as
     * happens during XML inflation.
     */
    public CustomButton(final Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CustomButton,
                0, 0);


        String subtitle = null;
        int image = 0;
        try {
            // Index 1 is read as a resource id; 0 means not set, which the check below
            // rejects.
            image = typedArray.getResourceId(1, 0);
            // Index 0 is read as the caption text.
            subtitle = typedArray.getString(0);
        } finally {
            typedArray.recycle();
        }

        // Both attributes are mandatory: a missing image or caption throws, which makes inflation
        // of any layout using this view fail.
        if (image == 0) {
            throw new RuntimeException("No title provided");
        }
        if (subtitle == null) {
            throw new RuntimeException("No subtitle provided");
        }

        init(image, subtitle);
    }

    private void init(int image, String subtitle) {
        // Passing this as the root attaches the layout's children directly to this LinearLayout,
        // so findViewById below can find them.
        inflate(getContext(), R.layout.layout_btn_answer, this);

        textView = (TextView) findViewById(R.id.tv_custom_button);
        imageView = (ImageView) findViewById(R.id.img_custom_buttom);

        textView.setText(subtitle);
        imageView.setImageResource(image);
    }
}
