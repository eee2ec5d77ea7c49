/*
 * Runs a press-and-hold voice recording flow in which each hold records an answer to one question
 * from the view model. Touch events on the record button start the recorder on press. On release
 * they pause it, or end it once every question has been answered. The recorder reports back
 * through the RecordingListener callbacks, which keep viewModel.isRecording in step and move to
 * the next question. A finished file is added through the view model, then all recordings are
 * submitted and the screen moves to the outro, with a progress HUD shown over both calls and
 * errors shown in a dialog.
 */
package com.quanolin.app.mobile.views.fragments.aboutuserrecording

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.components.audio.DANAudioRecorder
import com.quanolin.app.mobile.components.utils.DialogFactory
import com.quanolin.app.mobile.components.utils.PermissionUtil
import com.quanolin.app.mobile.databinding.AboutUserRecordingFragmentBinding
import com.quanolin.app.mobile.models.ErrorType
import com.quanolin.app.mobile.models.LocalError
import java.io.File

class AboutUserRecordingFragment : AboutUserRecordingBaseFragment<AboutUserRecordingFragmentBinding, AboutUserRecordingViewModel>(
    R.layout.about_user_recording_fragment,
    AboutUserRecordingViewModel::class.java), DANAudioRecorder.RecordingListener {

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult to
     * recognise the microphone request.
     */
    private val PERMISSION_REQUEST_RECORD_AUDIO = 1
    /**
     * Evaluated on every read and force-unwraps activity, so reading it while the fragment is
     * detached throws.
     */
    val isRecordPermissionGranted: Boolean
        get()     = ContextCompat.checkSelfPermission(activity!!, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    /**
     * Assigned in setup(); touching it before then throws an uninitialized-property exception.
     */
    lateinit var audioRecorder: DANAudioRecorder

    /*
        Listeners
    */

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.self = this
        binding.viewModel = viewModel
        // Asking here lets the first hold of the record button start recording without a
        // permission prompt.
        askPermission()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as from a cancelled request, counts as denied.
        val granted = !grantResults.isEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        if(requestCode == PERMISSION_REQUEST_RECORD_AUDIO && !granted) {
            PermissionUtil.showRecordPermissionRationale(activity!!)
        }
    }

    /*
        RecordingListener
     */

    override fun onRecordingStarted() {
        viewModel.isRecording.value = true
    }

    override fun onRecordingError(error: LocalError?) {
        viewModel.isRecording.value = false
    }

    override fun onRecordingCancelled(chunkFile: File?) {
        viewModel.isRecording.value = false
    }

    override fun onRecordingPaused() {
        viewModel.isRecording.value = false
        // answerCount was already raised on release, so this shows the next question; after the
        // first release answerCount is 1 and questions[1] is shown.
        viewModel.currentQuestion.value = viewModel.questions[viewModel.answerCount]
    }

    override fun onRecordingEnded(chunkFile: File) {
        viewModel.isRecording.value = false
        progressHUD.show()
        // On success the recording may lead to submitting all recordings; on failure the HUD is
        // dismissed and an error dialog is shown.
        viewModel.addRecording(chunkFile, handleAddRecordingSuccess(chunkFile), handleGenericError())
    }

    override fun onRecordingTick(duration: Long) {}
    override fun onRecordingData(data: ByteArray?) {}

    /*
        Setup Methods
     */

    override fun setup() {
        this.setupRecordButton()
        // This fragment is the recorder's listener, so its callbacks arrive in the
        // RecordingListener methods above.
        this.audioRecorder = DANAudioRecorder(context!!, this)
        this.audioRecorder.linkVisualizer(binding.waveForm)
    }

    private fun setupRecordButton() {
        binding.recordButton.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                // Returning true for ACTION_DOWN keeps this view receiving the rest of the
                // gesture, so the matching ACTION_UP reaches onRecordButtonReleased.
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        onRecordButtonHold()
                        return true
                    }
                    MotionEvent.ACTION_UP   -> {
                        onRecordButtonReleased()
                        return true
                    }
                    else -> return false
                }
            }
        })
    }

    /*
        Actions
     */

    fun onSkipQuestionsButtonTapped(view: View?) {
        showSkipQuestionsDialog()
    }

    private fun onRecordButtonHold() {
        // The permission check below force-unwraps activity, so a detached fragment returns here
        // first.
        if (activity == null) return
        // If recording then don't press again. Or if can't record. Only allow pressing if not recording and can record
        if (audioRecorder.status != DANAudioRecorder.RecordingStatus.RECORDING && viewModel.canRecord) {
            if (isRecordPermissionGranted) startRecording()
            else askPermission()
        }
    }

    private fun onRecordButtonReleased() {
        // Counted only when the hold started a recording (not when permission was missing).
        if (audioRecorder.status != DANAudioRecorder.RecordingStatus.RECORDING) return
        // Incremented before hasAnsweredAllQuestions is read, so the check already counts the
        // answer just given.
        viewModel.answerCount += 1
        if (viewModel.hasAnsweredAllQuestions) endRecording() else pauseRecording()
    }

    private fun gotoNextScreen() {
        val action = AboutUserRecordingFragmentDirections.actionAboutUserRecordingToAboutUserRecordingOutroFragment()
        // Inclusive popUpTo removes any existing outro entry up to and including itself before
        // navigating.
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.destination_aboutUserRecordingOutroFragment, true).build()
        navController.navigate(action, navOptions)
    }

    /*
        Helpers
     */

    private fun askPermission() {
        val activity = activity
        if (activity != null && !isRecordPermissionGranted) {
            // After an earlier denial the rationale is shown instead of the system prompt.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)) {
                PermissionUtil.showRecordPermissionRationale(activity)
            } else {
                requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), PERMISSION_REQUEST_RECORD_AUDIO)
            }
        }
    }

    private fun showGenericError(error: ErrorType) {
        val dialog = DialogFactory.makeErrorDialog(context, error)
        dialog.show()
    }

    private fun startRecording() {
        // Only before the first answer is the recorder's initial duration reset to zero.
        if (viewModel.answerCount == 0) audioRecorder.setInitialDuration(0)
        audioRecorder.start()
    }

    private fun pauseRecording() {
        audioRecorder.pause()
    }

    private fun endRecording() {
        audioRecorder.endRecording()
    }

    /*
        Handlers
     */

    private fun handleGenericError(): (ErrorType) -> Unit {
        // Shared by the add and submit calls, so the HUD is dismissed whichever one fails.
        return { error ->
            progressHUD.dismiss()
            showGenericError(error)
        }
    }

    private fun handleAddRecordingSuccess(@Suppress("UNUSED_PARAMETER") chunkFile: File): () -> Unit {
        return {
            progressHUD.dismiss()
            // Recordings are submitted only after the last answer's file has been added; earlier
            // adds just dismiss the HUD.
            if (viewModel.hasAnsweredAllQuestions) {
                progressHUD.setLabel("Uploading...")
                viewModel.submitRecordings(handleSubmitRecordingsSuccess(), handleGenericError())
            }
        }
    }

    private fun handleSubmitRecordingsSuccess(): () -> Unit {
        return {
            progressHUD.dismiss()
            // Runs only after a successful submit, with the HUD dismissed before navigating.
            gotoNextScreen()
        }
    }

}
