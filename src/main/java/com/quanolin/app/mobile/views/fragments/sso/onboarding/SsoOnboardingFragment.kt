/*
 * Runs single sign-on for the chosen CRM type inside a WebView and routes the user onward from the
 * result. The fragment copies the CRM type from its arguments into the view model, wipes the
 * WebView cache, history and cookies, then loads the view model's starting URL. The web client
 * watches each navigation, and one aimed at the callback URL is stopped and handed to the view
 * model with three handlers. Those handlers go to the auth handler, the registration screens or
 * the error screen. A progress HUD is shown on page starts and navigations, and hidden at full
 * load progress or when a handler runs.
 */
package com.quanolin.app.mobile.views.fragments.sso.onboarding

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.databinding.SsoFragmentBinding
import com.quanolin.app.mobile.models.CRMSystemType
import com.quanolin.app.mobile.models.network.response.LoginResponseModel
import com.quanolin.app.mobile.views.fragments.base.BaseFragment
import com.quanolin.app.mobile.views.fragments.profileinfo.ProfileInfoFragmentArgs

class SsoOnboardingFragment : BaseFragment<SsoFragmentBinding, SsoOnboardingViewModel>(
    R.layout.sso_fragment,
    SsoOnboardingViewModel::class.java
) {
    // region Properties
    private lateinit var webView : WebView
    // endregion

    // region Lifecycle
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Setup
        arguments?.let {
            val args = SsoOnboardingFragmentArgs.fromBundle(it)

            viewModel.crmType = args.crmType
        }

        // Must follow the crmType assignment, because startingUrl is derived from crmType when the
        // page is loaded.
        lateSetup()
        // Stays visible until the chrome client reports 100% progress or a result handler
        // dismisses it.
        progressHUD.show()
    }
    // endregion

    // region Setup Methods
    private fun lateSetup() {
        setupWebView()
    }

    private fun setupWebView() {
        webView = binding.webView

        with(webView.settings) {
            javaScriptEnabled = true
        }

        // The custom clients intercept the callback navigation and drive the progress HUD.
        webView.webViewClient = CustomWebViewClient()
        webView.webChromeClient = CustomWebChromeClient()

        // Clearing cache, history and every cookie means each sign-in starts without any session
        // stored from an earlier visit.
        webView.clearCache(true)
        webView.clearHistory()

        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        // Writes the cookie removal to persistent storage before the first page request goes out.
        cookieManager.flush()

        webView.loadUrl(viewModel.startingUrl)
    }
    // endregion

    // region Event Methods
    private fun handleUserIsExistingAppUser(loginResponseModel: LoginResponseModel) {
        // Each result handler hides the HUD before navigating, since no further page load will
        // finish and dismiss it.
        progressHUD.dismiss()

        navController.navigate(
            SsoOnboardingFragmentDirections.actionSsoOnboardingToAuthHandler(
                loginResponseModel
            )
        )
    }

    private fun handleLoginError() {
        progressHUD.dismiss()

        navController.navigate(
            SsoOnboardingFragmentDirections.actionSsoOnboardingToSsoOnboardingErrorFragment()
        )
    }

    private fun handleUserNotRegistered(loginResponseModel: LoginResponseModel) {
        progressHUD.dismiss()

        // TempSFRegistration is the Salesforce users' registration; the others (HubSpot) review
        // their profile and choose a plan.
        if (viewModel.crmType != CRMSystemType.SALESFORCE) {
            // Returns as soon as the profile info screen is reached, so only Salesforce users
            // continue to the registration navigation below.
            return navController.navigate(R.id.destination_profileInfo,
                ProfileInfoFragmentArgs.Builder(loginResponseModel).build().toBundle())
        }

        navController.navigate(
            SsoOnboardingFragmentDirections.actionSsoOnboardingToTempSFRegistration(
                loginResponseModel
            )
        )
    }
    // endregion

    private inner class CustomWebViewClient : WebViewClient() {
        @TargetApi(Build.VERSION_CODES.N) // SDK <= 23 only; newer versions are handled by the request-based override
        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // On API 24 and later this URL-only override just defers to the default, because the
            // request-based override below handles interception there.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                progressHUD.show()

                // The inner return true leaves the whole method, and the else branch yields the
                // default decision.
                return url?.let {
                    if (it.startsWith(viewModel.callbackUrl)) {
                        viewModel.handleCallback(
                            it,
                            ::handleUserIsExistingAppUser,
                            ::handleUserNotRegistered,
                            ::handleLoginError
                        )

                        // True cancels the WebView load, so the callback page is fetched by the
                        // view model's request and not displayed.
                        return true
                    } else {
                        super.shouldOverrideUrlLoading(view, url)
                    }
                } ?: return super.shouldOverrideUrlLoading(view, url)
            } else {
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        @TargetApi(Build.VERSION_CODES.N) // SDK >= 24
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            progressHUD.show()

            // A null request becomes the text "null" through Kotlin's nullable toString.
            val url = request?.url.toString()

            // The match is a prefix test, so a callback URL carrying query parameters still
            // matches.
            if (url.startsWith(viewModel.callbackUrl)) {
                viewModel.handleCallback(
                    url,
                    ::handleUserIsExistingAppUser,
                    ::handleUserNotRegistered,
                    ::handleLoginError
                )

                return true
            } else {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            progressHUD.show()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)

            // Only a main frame error ends the flow on the error screen; subresource errors are
            // ignored.
            if (request?.isForMainFrame == true) {
                handleLoginError()
            }
        }
    }

    private inner class CustomWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            // Progress reaches 100 once per finished page, which hides the HUD that onPageStarted
            // or an intercepted navigation showed.
            if (newProgress == 100) {
                progressHUD.dismiss()
            }
        }
    }
}
