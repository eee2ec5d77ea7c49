/*
 * Runs the registration screen: it turns phrases in two text views into tappable links and sends
 * CRM button taps to the next screen. setup styles the legal text, where the Terms of Use and
 * Privacy Statement phrases open their web pages in an external viewer. It also styles the sign-in
 * text, whose link goes back to login. Salesforce and Hubspot lead to SSO onboarding, while Zoho
 * and MS Dynamics lead to a coming-soon screen that carries the chosen CRM.
 */
package com.quanolin.app.mobile.views.fragments.register

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.navigation.NavOptions

import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.components.extensions.setSpan
import com.quanolin.app.mobile.databinding.RegisterFragmentBinding
import com.quanolin.app.mobile.models.CRMSystemType
import com.quanolin.app.mobile.views.dummy.DummyViewModel
import com.quanolin.app.mobile.views.fragments.base.BaseFragment

class RegisterFragment : BaseFragment<RegisterFragmentBinding, DummyViewModel>(
    R.layout.register_fragment,
    DummyViewModel::class.java
) {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Exposes the fragment to the layout so binding expressions can call the public button
        // handlers.
        binding.self = this
    }

    override fun setup() {
        setupLegalStatementTextView()
        setupSigninTextView()
    }

    private fun setupLegalStatementTextView() {
        val legalStatementLinkSpan = LegalStatementLinkSpan("https://app.example/terms-of-service/")
        val privacyStatementLinkSpan = LegalStatementLinkSpan("https://app.example/privacy-policy/")

        // The text already on the view is wrapped so spans can be added, then written back.
        // Without LinkMovementMethod the view would not pass taps to the ClickableSpans.
        SpannableString(binding.legalStatementTextView.text).apply {
            setSpan(legalStatementLinkSpan, "Terms of Use", Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(privacyStatementLinkSpan, "Privacy Statement", Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.legalStatementTextView.movementMethod = LinkMovementMethod.getInstance()
            binding.legalStatementTextView.text = this
        }
    }

    private fun setupSigninTextView() {
        SpannableString(binding.signInTextView.text).apply {
            setSpan(SignInLinkSpan(), "Sign In", Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.signInTextView.movementMethod = LinkMovementMethod.getInstance()
            binding.signInTextView.text = this
        }
    }

    fun onSalesforceButtonTapped() {
        presentSsoSignInScreen(CRMSystemType.SALESFORCE)
    }

    fun onHubspotButtonTapped() {
        presentSsoSignInScreen(CRMSystemType.HUBSPOT)
    }

    fun onZohoButtonTapped() {
        presentComingSoonScreen(CRMSystemType.ZOHO)
    }

    fun onMsDynamicsButtonTapped() {
        presentComingSoonScreen(CRMSystemType.MS_DYNAMICS)
    }

    private fun presentComingSoonScreen(crm: CRMSystemType) {
        val action = RegisterFragmentDirections.actionRegisterToComingsoon(crm)
        navController.navigate(action)
    }

    private fun presentSignInScreen() {
        // Popping inclusive of destination_login removes back-stack entries up to and including
        // any existing login screen, so navigating there leaves one login instance instead of
        // stacking another.
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.destination_login, true)
            .build()
        navController.navigate(R.id.destination_login, null, options)
    }

    private fun presentSsoSignInScreen(crm: CRMSystemType) {
        val action = RegisterFragmentDirections.actionRegisterToSsoOnboarding(crm)
        navController.navigate(action)
    }

    private fun presentLegalStatementScreen(url: String) {
        val action = RegisterFragmentDirections.actionRegisterToLegalStatements(url)
        navController.navigate(action)
    }

    private inner class LegalStatementLinkSpan(val url: String) : ClickableSpan() {
        /**
         * super is not called, so the framework's default link color and underline are not
         * applied; bold and the secondary color replace them. If the fragment has no context, the
         * color stays as it is.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.typeface = Typeface.DEFAULT_BOLD
            context?.apply {
                ds.color = getColor(R.color.secondary)
            }
        }

        override fun onClick(widget: View) {
            // The URL goes to whichever app handles ACTION_VIEW; startActivity throws if no app
            // can.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
    }

    private inner class SignInLinkSpan() : ClickableSpan() {
        /**
         * Only weight and underline change here, so this link keeps the text view's own color.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.typeface = Typeface.DEFAULT_BOLD
        }

        override fun onClick(widget: View) {
            presentSignInScreen()
        }
    }
}
