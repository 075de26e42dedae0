/*
 * Binds MainActivity's message TextView and wires clicks on the snack container to onClickToSnak
 * through ButterKnife's debouncing listener. unbind clears both bindings.
 */
package com.mibetra.dontfail.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.dontfail.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View view7f0a0224;

    public MainActivity_ViewBinding(MainActivity target) {
        // Binds against the activity's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fl_snack_main, "method 'onClickToSnak'");
        view7f0a0224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickToSnak();
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMessage = null;

        view7f0a0224.setOnClickListener(null);
        view7f0a0224 = null;
    }
}
