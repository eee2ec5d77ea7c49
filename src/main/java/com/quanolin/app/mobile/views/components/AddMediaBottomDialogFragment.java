/*
 * Shows a bottom sheet that offers image or video capture. The layout's click bindings call back
 * into this fragment, which forwards the choice to an optional listener and then closes the sheet.
 * The binding is inflated in onCreateView, and the fragment is handed to it only in
 * onActivityCreated, which runs later. Only after that step can the layout's clicks reach the two
 * handler methods.
 */
package com.quanolin.app.mobile.views.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanolin.app.mobile.databinding.FragmentAddMediaBottomDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class AddMediaBottomDialogFragment extends BottomSheetDialogFragment {
    private FragmentAddMediaBottomDialogBinding mBinding;
    private AddMediaBottomDialogListener mListener;

    public static AddMediaBottomDialogFragment newInstance() {
        AddMediaBottomDialogFragment fragment = new AddMediaBottomDialogFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attachToParent because the fragment framework attaches the view that
        // onCreateView returns.
        mBinding = FragmentAddMediaBottomDialogBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Exposes this fragment to the layout's binding so that its click expressions can call the
        // handlers below. mBinding is already set here because onCreateView runs first.
        mBinding.setFragment(this);
    }

    public void setListener(AddMediaBottomDialogListener listener) {
        mListener = listener;
    }

    /**
     * The listener is optional, and the sheet is dismissed whether or not a listener was told
     * about the choice.
     */
    public void onImageCameraButtonClicked(View view) {
        if (mListener != null) {
            mListener.onImageCameraButtonClicked();
        }
        dismiss();
    }

    public void onVideoCameraButtonClicked(View view) {
        if (mListener != null) {
            mListener.onVideoCameraButtonClicked();
        }
        dismiss();
    }

    public interface AddMediaBottomDialogListener {
        void onImageCameraButtonClicked();
        void onVideoCameraButtonClicked();
    }
}
