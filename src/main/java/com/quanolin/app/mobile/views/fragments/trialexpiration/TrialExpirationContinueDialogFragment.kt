/*
 * Shows a non-cancellable-by-default bottom sheet (its host decides) whose contact text carries a
 * tappable email link, plus a close button that reports back through a callback. The binding is
 * inflated in onCreateView, where the link is set up, and the layout reaches the close handler
 * through the self variable assigned once the activity is created. The host must assign
 * onCloseButtonTap before the user can tap close, or the tap does nothing.
 */
package com.quanolin.app.mobile.views.fragments.trialexpiration

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.components.extensions.setSpan
import com.quanolin.app.mobile.databinding.TrialExpirationContinueDialogFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TrialExpirationContinueDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: TrialExpirationContinueDialogFragmentBinding
    /**
     * Set by the host fragment; the sheet does not dismiss itself, so dismissing is up to this
     * callback.
     */
    var onCloseButtonTap: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.trial_expiration_continue_dialog_fragment,
            container,
            false
        )
        // Ties the layout's data bindings to the view lifecycle, so they stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setup()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The layout binds its click handlers through this variable; binding already exists here
        // because onCreateView runs first.
        binding.self = this
    }

    private fun setup() {
        setupContactTextView()
    }

    private fun setupContactTextView() {
        val contactTextView = binding.contactTextView

        val contactLinkSpan = ContactLinkSpan()

        // Wraps the layout's current text so a span can be attached; the view only shows the span
        // once this copy is assigned back.
        val contactTextViewText = SpannableString(contactTextView.text)

        contactTextViewText.setSpan(
            contactLinkSpan,
            "sales@company.example",
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without this movement method, a ClickableSpan draws but never receives taps.
        contactTextView.movementMethod = LinkMovementMethod.getInstance()

        contactTextView.text = contactTextViewText
    }

    fun onCloseButtonTapped(view: View) {
        onCloseButtonTap?.invoke()
    }

    /**
     * Inner so it can call the fragment's startActivity and read its context.
     */
    private inner class ContactLinkSpan : ClickableSpan() {

        override fun onClick(widget: View) {
            val contactEmailIntent = Intent(Intent.ACTION_VIEW).apply {
                // The mailto scheme lets the system pick an email app to compose to the contact
                // address.
                data = Uri.parse("mailto:sales@company.example")
            }
            startActivity(contactEmailIntent)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
            ds.typeface = Typeface.DEFAULT

            // When the fragment is detached, the context is null and the link keeps the paint's
            // current color.
            context?.let { ds.color = it.getColor(R.color.secondary) }
        }
    }
}
