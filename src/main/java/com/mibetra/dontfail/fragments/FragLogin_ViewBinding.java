/*
 * Wires FragLogin's annotated handlers to views in its layout. The constructor looks up each
 * required view by id, attaches click listeners for four buttons and text watchers for the email
 * and password fields, and keeps every view and watcher in a field. unbind undoes all of this
 * exactly once.
 */
package com.mibetra.dontfail.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.dontfail.R;

public class FragLogin_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind, which sets it to null to mark the bindings as cleared.
     */
    private FragLogin target;

    private View view7f0a0071;
    private View view7f0a00b2;
    private View view7f0a00ab;
    private View view7f0a00b4;
    private View view7f0a01e1;
    /**
     * The watcher instance is kept because removeTextChangedListener in unbind must be given the
     * same object that was added.
     */
    private TextWatcher view7f0a01e1TextWatcher;
    private View view7f0a01e7;
    private TextWatcher view7f0a01e7TextWatcher;

    public FragLogin_ViewBinding(final FragLogin target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the text describes the
        // bound method in that exception's message.
        view = Utils.findRequiredView(source, R.id.btn_google_login, "method 'onBtnGoogleClicked'");
        view7f0a00ab = view;
        // The debouncing listener folds rapid repeat taps into a single call, so a double tap
        // starts one Google sign-in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnGoogleClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login_with_facebook, "method 'onBtnFacebookClicked'");
        view7f0a00b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnFacebookClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackButtonClicked'");
        view7f0a0071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onBtnLoginClicked'");
        view7f0a00b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnLoginClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_login_email, "method 'onLoginEmailTextChanged'");
        view7f0a01e1 = view;
        // Only onTextChanged forwards to the fragment, passing all four arguments, since
        // FragLogin's handlers decide on lengthBefore.
        view7f0a01e1TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onLoginEmailTextChanged(p0, p1, p2, p3);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0a01e1TextWatcher);
        // Binds the password field in the same way as the email field, with its own watcher kept
        // for removal.
        view = Utils.findRequiredView(source, R.id.et_password, "method 'onPasswordTextChanged'");
        view7f0a01e7 = view;
        view7f0a01e7TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onPasswordTextChanged(p0, p1, p2, p3);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0a01e7TextWatcher);
    }

    @Override
    public void unbind() {
        // A second unbind call throws instead of acting on views it no longer holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing each listener and reference lets the views and the fragment be
        // garbage-collected once the view is destroyed.
        view7f0a00ab.setOnClickListener(null);
        view7f0a00ab = null;
        view7f0a00b4.setOnClickListener(null);
        view7f0a00b4 = null;
        view7f0a0071.setOnClickListener(null);
        view7f0a0071 = null;
        view7f0a00b2.setOnClickListener(null);
        view7f0a00b2 = null;
        ((TextView) view7f0a01e1).removeTextChangedListener(view7f0a01e1TextWatcher);
        view7f0a01e1TextWatcher = null;
        view7f0a01e1 = null;
        ((TextView) view7f0a01e7).removeTextChangedListener(view7f0a01e7TextWatcher);
        view7f0a01e7TextWatcher = null;
        view7f0a01e7 = null;
    }
}
