/*
 * Gives callers a binding for the self_serve_loading_fragment layout, either by inflating the
 * layout or by binding a view that is already inflated. Each short overload passes
 * DataBindingUtil's default component to its longer, deprecated twin. That twin calls
 * ViewDataBinding's inflateInternal or bind with the layout id. The type holds no variables or
 * views of its own.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;

public abstract class SelfServeLoadingFragmentBinding extends ViewDataBinding {
    @NonNull
    public static SelfServeLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged; with attachToRoot true the inflated view
        // is added to root, and the binding of the inflated layout is returned either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static SelfServeLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelfServeLoadingFragmentBinding>inflateInternal(inflater, R.layout.self_serve_loading_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SelfServeLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static SelfServeLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, nothing is attached and no parent layout params
        // are applied.
        return ViewDataBinding.<SelfServeLoadingFragmentBinding>inflateInternal(inflater, R.layout.self_serve_loading_fragment, null, false, component);
    }

    public static SelfServeLoadingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelfServeLoadingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The three-argument bind is ViewDataBinding's own static method, reached through the
        // explicit qualifier rather than through these overloads.
        return (SelfServeLoadingFragmentBinding)ViewDataBinding.<SelfServeLoadingFragmentBinding>bind(component, view, R.layout.self_serve_loading_fragment);
    }

    protected SelfServeLoadingFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
         int _localFieldCount) {
        // _localFieldCount is the number of observable values the subclass watches; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
