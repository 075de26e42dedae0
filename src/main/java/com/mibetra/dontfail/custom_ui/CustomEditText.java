/*
 * A compound view made of a label and an editable field. Both texts come from two required XML
 * styleable attributes: index 0 is the label and index 1 is the field's initial text.
 */
package com.mibetra.dontfail.custom_ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetra.dontfail.R;

public class CustomEditText extends LinearLayout {

    private TextView textView;
    private EditText editText;

    public CustomEditText(final Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating before the attributes are read guarantees the child views exist when init
        // looks them up.
        LayoutInflater.from(context).inflate(R.layout.my_edit_text, this, true);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CustomEditText,
                0, 0);

        String title = null;
        String subtitle = null;
        try {
            title = typedArray.getString(0);
            subtitle = typedArray.getString(1);
        } finally {
            typedArray.recycle();
        }

        // A missing label or initial text throws, which makes inflation of the enclosing layout
        // fail.
        if (title == null) {
            throw new RuntimeException("No title provided");
        }
        if (subtitle == null) {
            throw new RuntimeException("No subtitle provided");
        }

        init(title, subtitle);
    }

    private void init(String title, String subtitle) {
        // The layout was inflated once in the constructor; its views get the title and text.
        textView = (TextView) findViewById(R.id.tv_border);
        editText = (EditText) findViewById(R.id.et_my_edit);

        textView.setText(title);
        editText.setText(subtitle);
    }
}
