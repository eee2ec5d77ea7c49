/*
 * Holds the sent empty-state layout's message TextView and the SentEmptyStateView that the layout
 * refers to as self. Instances come from the static inflate overloads for sent_empty_state_layout,
 * or from bind on a view that is already inflated. The short forms pass DataBindingUtil's default
 * component to the deprecated long forms. setSelf is left to a subclass, while getSelf returns
 * whatever was last stored in mSelf.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.components.emptystates.SentEmptyStateView;

public abstract class SentEmptyStateLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageTextView;
    /**
     * Null until setSelf stores a view.
     */
    @Bindable
    protected SentEmptyStateView mSelf;

    protected SentEmptyStateLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView messageTextView) {
        // _localFieldCount is passed through unchanged; this class only keeps the message view.
        super(_bindingComponent, _root, _localFieldCount);
        this.messageTextView = messageTextView;
    }

    public abstract void setSelf(@Nullable SentEmptyStateView Self);

    @Nullable
    public SentEmptyStateView getSelf() {
        return mSelf;
    }

    @NonNull
    public static SentEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged; with attachToRoot true the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static SentEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SentEmptyStateLayoutBinding>inflateInternal(inflater, R.layout.sent_empty_state_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SentEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static SentEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, nothing is attached and no parent layout params are applied.
        return ViewDataBinding.<SentEmptyStateLayoutBinding>inflateInternal(inflater, R.layout.sent_empty_state_layout, null, false, component);
    }

    public static SentEmptyStateLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SentEmptyStateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The unqualified three-argument call resolves to the inherited static
        // ViewDataBinding.bind, since the overloads here take one or two arguments.
        return (SentEmptyStateLayoutBinding)bind(component, view, R.layout.sent_empty_state_layout);
    }
}
