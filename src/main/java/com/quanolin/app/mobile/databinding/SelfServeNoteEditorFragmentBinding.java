/*
 * Exposes the note editor layout's views as public final fields and holds the two bindable
 * variables, the fragment and its view model, that the layout expressions read. The constructor
 * only stores the views it is given; the subclass maps them from the inflated tree and implements
 * the abstract setters, which also request a rebind. Static inflate and bind overloads produce the
 * binding from the self_serve_note_editor_fragment layout. The short forms pass DataBindingUtil's
 * default component to the deprecated long forms.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.vendor.tyorikanvisualizer.VisualizerView;
import com.quanolin.app.mobile.views.components.BigFatButton;
import com.quanolin.app.mobile.views.components.FrozenHorizontalScrollView;
import com.quanolin.app.mobile.views.components.ricslider.RicSlider;
import com.quanolin.app.mobile.views.components.selfserve.SelfServeErrorStateView;
import com.quanolin.app.mobile.views.fragments.noteeditor.SelfServeNoteEditorFragment;
import com.quanolin.app.mobile.views.fragments.noteeditor.SelfServeNoteEditorViewModel;

public abstract class SelfServeNoteEditorFragmentBinding extends ViewDataBinding {
    /**
     * The subclass sends its clicks to the fragment's onCancelRecordingButtonClicked and ties its
     * enabled state to the view model's isRecordingButtonsEnabled value.
     */
    @NonNull
    public final Button cancelRecordingButton;
    /**
     * Wired the same way as the cancel button, but clicks go to onDoneRecordingButtonClicked.
     */
    @NonNull
    public final Button doneRecordingButton;
    /**
     * Reached by id only; no binding expression touches it.
     */
    @NonNull
    public final SelfServeErrorStateView errorStateView;
    @NonNull
    public final LinearLayout instruction;
    @NonNull
    public final FrozenHorizontalScrollView recordingScrollView;
    @NonNull
    public final ConstraintLayout recordingScrollViewContent1;
    @NonNull
    public final ConstraintLayout recordingScrollViewContent2;
    @NonNull
    public final TextView recordingStatusTextView;
    @NonNull
    public final RicSlider ricSlider;
    /**
     * The subclass sets its icon, an icon size of 30 and its title once, and sends its clicks to
     * onSpeakButtonClicked.
     */
    @NonNull
    public final BigFatButton speakButton;
    @NonNull
    public final VisualizerView waveForm;
    /**
     * Receives all three button clicks; it is read at click time, so it can be set after the views
     * are bound.
     */
    @Bindable
    protected SelfServeNoteEditorFragment mFragment;
    /**
     * Source of the isRecordingButtonsEnabled LiveData that the subclass observes.
     */
    @Bindable
    protected SelfServeNoteEditorViewModel mViewModel;

    protected SelfServeNoteEditorFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button cancelRecordingButton, Button doneRecordingButton,
        SelfServeErrorStateView errorStateView, LinearLayout instruction,
        FrozenHorizontalScrollView recordingScrollView,
        ConstraintLayout recordingScrollViewContent1,
        ConstraintLayout recordingScrollViewContent2, TextView recordingStatusTextView,
        RicSlider ricSlider, BigFatButton speakButton, VisualizerView waveForm) {
        // _localFieldCount is how many observable values the subclass tracks; it passes 1, for the
        // recording-buttons LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelRecordingButton = cancelRecordingButton;
        this.doneRecordingButton = doneRecordingButton;
        this.errorStateView = errorStateView;
        this.instruction = instruction;
        this.recordingScrollView = recordingScrollView;
        this.recordingScrollViewContent1 = recordingScrollViewContent1;
        this.recordingScrollViewContent2 = recordingScrollViewContent2;
        this.recordingStatusTextView = recordingStatusTextView;
        this.ricSlider = ricSlider;
        this.speakButton = speakButton;
        this.waveForm = waveForm;
    }

    public abstract void setFragment(@Nullable SelfServeNoteEditorFragment Fragment);

    @Nullable
    public SelfServeNoteEditorFragment getFragment() {
        // Returns whatever was last set, which is null until setFragment is called.
        return mFragment;
    }

    public abstract void setViewModel(@Nullable SelfServeNoteEditorViewModel ViewModel);

    @Nullable
    public SelfServeNoteEditorViewModel getViewModel() {
        // Null until setViewModel is called; with a null view model both recording buttons are
        // disabled.
        return mViewModel;
    }

    @NonNull
    public static SelfServeNoteEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static SelfServeNoteEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged; with attachToRoot true the inflated view
        // is added to root.
        return ViewDataBinding.<SelfServeNoteEditorFragmentBinding>inflateInternal(inflater, R.layout.self_serve_note_editor_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SelfServeNoteEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static SelfServeNoteEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, nothing is attached and no parent layout params are applied.
        return ViewDataBinding.<SelfServeNoteEditorFragmentBinding>inflateInternal(inflater, R.layout.self_serve_note_editor_fragment, null, false, component);
    }

    public static SelfServeNoteEditorFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelfServeNoteEditorFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout's id, then casts to this
        // type.
        return (SelfServeNoteEditorFragmentBinding)ViewDataBinding.<SelfServeNoteEditorFragmentBinding>bind(component, view, R.layout.self_serve_note_editor_fragment);
    }
}
