/*
 * Non-cancelable loading dialog that holds its own FragmentManager, so callers only call show()
 * and dismiss(). A volatile dismissPending flag covers a dismiss that arrives before the dialog is
 * attached: onStart sees the flag and closes the dialog at once. show() clears the flag so that a
 * new show is not undone.
 */
package com.quanolin.app.mobile.views.components.selfserve

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.quanolin.app.mobile.databinding.SelfServeLoadingFragmentBinding

/**
 * A modal "processing" dialog shown on the given fragment manager while the server works on a
 * recording. show() and dismiss() may be called again; dismiss() also works from a socket thread.
 */
class SelfServeLoadingFragment(private val manager: FragmentManager? = null) : DialogFragment() {

    @Volatile
    private var dismissPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps cannot close it; only dismiss() does.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent window background removes the default dialog frame around the layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return SelfServeLoadingFragmentBinding.inflate(inflater, container, false).root
    }

    fun show() {
        val fragmentManager = manager ?: return
        // Showing with no manager, while already added, or after state is saved would be ignored,
        // duplicated or rejected by the FragmentManager, so the call is dropped.
        if (isAdded || fragmentManager.isStateSaved) return
        dismissPending = false
        show(fragmentManager, TAG)
    }

    override fun onStart() {
        super.onStart()
        if (dismissPending) {
            dismissPending = false
            dismissAllowingStateLoss()
        }
    }

    override fun dismiss() {
        // The flag is set even before the dialog is added, for example when show() has queued the
        // transaction but onStart has not run yet.
        dismissPending = true
        if (isAdded) dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "SelfServeLoadingFragment"
    }
}
