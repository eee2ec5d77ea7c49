/*
 * Opens the recording flow and holds no state, so it uses DummyViewModel. Its layout calls into
 * this fragment through binding.self. Continue moves to the recording screen, and Skip opens the
 * skip-questions dialog shared from the base fragment.
 */
package com.quanolin.app.mobile.views.fragments.aboutuserrecording

import android.os.Bundle
import android.view.View
import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.databinding.AboutUserRecordingIntroFragmentBinding
import com.quanolin.app.mobile.views.dummy.DummyViewModel

class AboutUserRecordingIntroFragment : AboutUserRecordingBaseFragment<AboutUserRecordingIntroFragmentBinding, DummyViewModel>(
    R.layout.about_user_recording_intro_fragment,
    DummyViewModel::class.java) {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this the layout's click bindings have no fragment to call.
        binding.self = this
    }

    fun onContinueButtonTapped(view: View) {
        val action = AboutUserRecordingIntroFragmentDirections.actionAboutUserRecordingIntroFragmentToAboutUserRecording()
        navController.navigate(action)
    }

    fun onSkipQuestionsButtonTapped(view: View) {
        showSkipQuestionsDialog()
    }

}
