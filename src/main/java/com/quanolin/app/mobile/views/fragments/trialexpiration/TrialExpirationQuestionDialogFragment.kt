/*
 * Bottom sheet that collects free-text comments about ending the trial and exposes them through
 * messageText for the host to send. The layout binds its buttons through self. Tapping send swaps
 * the form section for a thanks section within the same sheet. The host wires onSendButtonTap and
 * decides when to dismiss.
 */
package com.quanolin.app.mobile.views.fragments.trialexpiration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.databinding.TrialExpirationQuestionDialogFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TrialExpirationQuestionDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: TrialExpirationQuestionDialogFragmentBinding
    var onSendButtonTap: (() -> Unit)? = null

    /**
     * The getter always reads the edit text live, so the backing field is never used; reading it
     * before onCreateView throws because binding is still uninitialized.
     */
    var messageText = ""
        get() = binding.commentsEditText.text.toString()
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.trial_expiration_question_dialog_fragment,
            container,
            false
        )
        // Scopes the layout's bindings to the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set after onCreateView has created binding, so the layout's click expressions can reach
        // this fragment.
        binding.self = this
    }

    fun onCloseButtonTapped(view: View) {
        binding.commentsEditText.clearFocus()
        onSendButtonTap?.invoke()
    }

    /**
     * Only toggles visibility within this sheet; nothing is sent and the sheet stays open.
     */
    fun onSendButtonTapped(view: View) {
        requireView().findViewById<ConstraintLayout>(R.id.linearLayout6)!!.visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.thanksLayout)!!.visibility = View.VISIBLE
    }
}
