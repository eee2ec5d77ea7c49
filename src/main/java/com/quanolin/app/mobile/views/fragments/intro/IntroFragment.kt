/*
 * Shows the intro screen, bolding two words of the tagline and handling its three buttons.
 * Register and sign-in navigate through generated directions. Terms of service opens an implicit
 * VIEW intent for a fixed web address. The binding receives this fragment as self so the layout
 * can call the tap handlers.
 */
package com.quanolin.app.mobile.views.fragments.intro

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View

import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.components.extensions.setSpan
import com.quanolin.app.mobile.databinding.IntroFragmentBinding
import com.quanolin.app.mobile.views.dummy.DummyViewModel
import com.quanolin.app.mobile.views.fragments.base.BaseFragment

class IntroFragment : BaseFragment<IntroFragmentBinding, DummyViewModel>(
    R.layout.intro_fragment,
    DummyViewModel::class.java)
{

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Gives the layout's data binding a reference to the fragment so its click attributes can
        // reach the handlers below.
        binding.self = this
    }

    override fun setup() {
        super.setup()

        setupTaglineTextView()
    }

    private fun setupTaglineTextView() {
        // The text is copied as inflated from the layout, so the styling applies to whatever the
        // layout declares.
        val textSpan = SpannableString(binding.taglineTextView.text)

        textSpan.setSpan(StyleSpan(Typeface.BOLD), "you", 33)
        textSpan.setSpan(StyleSpan(Typeface.BOLD), "us", 33)

        // Assigning the spannable back to the view is what makes the bold spans appear.
        binding.taglineTextView.text = textSpan

    }

    /// actions
    fun onRegisterButtonTapped(view: View) {
        val directions = IntroFragmentDirections.actionIntroToRegister()

        navController.navigate(directions)
    }

    fun onSignInButtonTapped(view: View) {
        val directions = IntroFragmentDirections.actionIntroToLogin()

        navController.navigate(directions)
    }

    fun onTosButtonTapped(view: View) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse("https://app.example/terms-of-service/")
        startActivity(i)
    }

}
