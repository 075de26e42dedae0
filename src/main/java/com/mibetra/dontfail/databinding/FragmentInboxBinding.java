/*
 * Binds the inbox layout and exposes its swipe-refresh container and its no-content view as final
 * fields. The static inflate and bind methods inflate fragment_inbox or wrap an existing view, and
 * all of them end in ViewDataBinding. The two-argument forms use DataBindingUtil's default
 * component.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentInboxBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefreshInbox;
    @NonNull
    public final View vNoContent;
    /**
     * Subclasses pass the two views in this order, together with their own local field count.
     */
    protected FragmentInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwipeRefreshLayout swipeRefreshInbox, View vNoContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshInbox = swipeRefreshInbox;
        this.vNoContent = vNoContent;
    }
    @NonNull
    public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_inbox under root and attaches it only when attachToRoot is true.
        return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, com.mibetra.dontfail.R.layout.fragment_inbox, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the layout is inflated on its own.
        return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, com.mibetra.dontfail.R.layout.fragment_inbox, null, false, component);
    }
    public static FragmentInboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInboxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_inbox.
        return (FragmentInboxBinding)bind(component, view, com.mibetra.dontfail.R.layout.fragment_inbox);
    }
}
