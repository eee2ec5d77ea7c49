/*
 * Shows a legal statement by loading the URL passed as a navigation argument into the layout's web
 * view.
 */
package com.quanolin.app.mobile.views.fragments.legalstatements

import android.os.Bundle
import android.webkit.WebView

import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.databinding.LegalStatementsFragmentBinding
import com.quanolin.app.mobile.views.dummy.DummyViewModel
import com.quanolin.app.mobile.views.fragments.base.BaseFragment

class LegalStatementsFragment : BaseFragment<LegalStatementsFragmentBinding, DummyViewModel>(
    R.layout.legal_statements_fragment,
    DummyViewModel::class.java)
{
    //region view lifecycle
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // setup view
        binding.self = this

        // With no arguments bundle, nothing is loaded and the web view stays empty.
        arguments?.let {
            val args = LegalStatementsFragmentArgs.fromBundle(it)
            // The !! throws if the inflated layout has no web view with this id.
            binding.root.findViewById<WebView>(R.id.legalStatements_webView)!!.loadUrl(args.url)
        }
    }

}
