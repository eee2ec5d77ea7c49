/*
 * Bottom sheet shown after a regular registration succeeds. It inflates its data-bound layout and
 * forwards the close button tap to a callback set by the host. After inflation, onActivityCreated
 * sets binding.self so the layout can call onCloseButtonTapped.
 */
package com.quanolin.app.mobile.views.fragments.tempsfregister

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.databinding.TempSfRegistrationSuccessDialogFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TempSFRegistrationSuccessDialogFragment: BottomSheetDialogFragment() {

    private lateinit var binding: TempSfRegistrationSuccessDialogFragmentBinding

    /**
     * When null, a tap does nothing, and because the host marks the sheet non-cancelable it stays
     * open.
     */
    var onCloseButtonTap: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.temp_sf_registration_success_dialog_fragment, container, false)

        // Ties binding observers to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = this.viewLifecycleOwner

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.self = this
    }

    fun onCloseButtonTapped(view: View) {
        onCloseButtonTap?.invoke()
    }
}
