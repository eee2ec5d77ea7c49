/*
 * Closes the recording flow and is reached once the recordings have been submitted. Its layout
 * calls into this fragment through binding.self, so the Continue button leads to the main screen.
 */
package com.quanolin.app.mobile.views.fragments.aboutuserrecording

import android.os.Bundle
import android.view.View
import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.databinding.AboutUserRecordingOutroFragmentBinding
import com.quanolin.app.mobile.views.dummy.DummyViewModel

class AboutUserRecordingOutroFragment : AboutUserRecordingBaseFragment<AboutUserRecordingOutroFragmentBinding, DummyViewModel>(
    R.layout.about_user_recording_outro_fragment,
    DummyViewModel::class.java) {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.self = this
    }

    fun onContinueButtonTapped(view: View) {
        gotoMainScreen()
    }

}
