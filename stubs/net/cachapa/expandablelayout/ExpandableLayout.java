/*
 * Stand-in for the ExpandableLayout library (net.cachapa; not served): a FrameLayout that is either
 * expanded (shown) or collapsed (gone, taking no space); it starts collapsed, as the library does by
 * default. The library's animation and XML attributes are not rebuilt.
 */
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private boolean expanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Switches at once; the library's setExpanded(boolean) animates the change.
     */
    public void setExpanded(boolean expand) {
        expanded = expand;
        setVisibility(expand ? VISIBLE : GONE);
    }

    public void toggle() {
        setExpanded(!expanded);
    }
}
