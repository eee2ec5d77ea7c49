/*
 * Runs the voice-recording screen of a hybrid note editor and keeps its view model in step with
 * the recorder. When the activity is created it binds the view model and this fragment to the
 * layout, sizes two scroll pages to the screen width, loads cards into the ric slider and builds
 * the recorder tied to the waveform view. The speak button checks the microphone permission, then
 * either starts recording or asks for the permission. Recorder callbacks then copy status into
 * LiveData flags and scroll the recording panel into or out of view. The done and cancel buttons
 * need setupRecorder to have run first, since they use audioRecorder directly.
 */
package com.quanolin.app.mobile.views.fragments.noteeditor

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.components.audio.DANAudioRecorder
import com.quanolin.app.mobile.components.extensions.DateTimeExtension
import com.quanolin.app.mobile.components.utils.PermissionUtil
import com.quanolin.app.mobile.databinding.HybridNoteEditorFragmentBinding
import com.quanolin.app.mobile.models.LocalError
import com.quanolin.app.mobile.views.fragments.base.BaseFragment
import timber.log.Timber
import java.io.File

class HybridNoteEditorFragment :
    BaseFragment<HybridNoteEditorFragmentBinding, HybridNoteEditorViewModel>(
        R.layout.hybrid_note_editor_fragment, HybridNoteEditorViewModel::class.java
    ),
    DANAudioRecorder.RecordingListener {
    // --------------------------------------
    // LifeCycle
    // --------------------------------------
    private lateinit var audioRecorder: DANAudioRecorder

    /**
     * Request code sent with the RECORD_AUDIO request and matched in onRequestPermissionsResult,
     * so that a grant goes on to startRecording.
     */
    private val PERMISSION_REQUEST_RECORD_AUDIO = 1
    /**
     * Given in seconds and multiplied by 1000 in onRecordingTick, because tick durations are
     * compared in milliseconds.
     */
    private val MIN_REQUIRED_RECORDING_DURATION = 5 // sec

    /**
     * Setup runs only while an activity is attached, and setupRecorder is the only place the
     * lateinit audioRecorder is assigned.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.self = this
        activity?.let {
            setupViews(it)
            setupRecorder(it)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If grantResults is empty, as when the request is interrupted, the permission counts as
        // denied.
        val permissionGranted = grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED

        when (requestCode) {
            PERMISSION_REQUEST_RECORD_AUDIO -> {
                if (permissionGranted) {
                    startRecording()
                } else {
                    if (activity != null) {
                        PermissionUtil.showRecordPermissionRationale(activity!!)
                    }
                }
            }
        }
    }

    // --------------------------------------
    // LifeCycle Events
    // --------------------------------------
    private fun setupViews(activity: Activity) {
        // Screen metrics are read here so that each recording page can be exactly one screen wide.
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

        setupRecordingSliderChildren(displayMetrics)
        setupRicSlider()

    }

    private fun setupRicSlider() {
        val ricSlider = binding.ricSlider
        viewModel.ricSliderService.initRics {
            ricSlider.setCards(it)
        }
    }

    /**
     * Each child is as wide as the screen, so the horizontal scroll view holds two full pages;
     * scrolling fully right shows the second page and scrolling fully left shows the first.
     */
    private fun setupRecordingSliderChildren(displayMetrics: DisplayMetrics) {
        binding.recordingScrollViewContent1.layoutParams =
            LinearLayout.LayoutParams(displayMetrics.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.recordingScrollViewContent2.layoutParams =
            LinearLayout.LayoutParams(displayMetrics.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Only a take that is still recording is cancelled, so capture stops with the view; the
     * isInitialized check covers the case where setupRecorder never ran.
     */
    override fun onDestroyView() {
        if (::audioRecorder.isInitialized &&
            audioRecorder.status == DANAudioRecorder.RecordingStatus.RECORDING
        ) {
            audioRecorder.cancelRecording()
        }
        super.onDestroyView()
    }

    private fun setupRecorder(activity: Activity) {
        val waveForm = binding.waveForm
        audioRecorder = DANAudioRecorder(activity, this)
        audioRecorder.linkVisualizer(waveForm)
    }

    // --------------------------------------
    // Events
    // --------------------------------------
    fun onSpeakButtonClicked() {
        // A second tap while recording is ignored so the recorder is not restarted mid-take.
        if (audioRecorder.status == DANAudioRecorder.RecordingStatus.RECORDING) return

        // There are three outcomes: already granted starts at once, a needed rationale only
        // explains without asking, and anything else makes a system request whose answer comes
        // back through onRequestPermissionsResult.
        activity?.let {
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // You can use the API that requires the permission.
                startRecording()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.RECORD_AUDIO)) {
                // Explain to the user why the app needs the permission.
                PermissionUtil.showRecordPermissionRationale(it)
            } else {
                // You can directly ask for the permission.
                requestPermissions(
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    PERMISSION_REQUEST_RECORD_AUDIO
                )
            }
        }
    }

    private fun showRecordingUi() {
        binding.recordingScrollView.fullScroll(View.FOCUS_RIGHT)
    }

    private fun hideRecordingUi() {
        binding.recordingScrollView.fullScroll(View.FOCUS_LEFT)
    }

    /**
     * The confirm button only cancels the recorder; hiding the panel and clearing isRecording
     * happen later in onRecordingCancelled.
     */
    fun onCancelRecordingButtonClicked() {
        activity?.let {
            AlertDialog.Builder(it)
                .setTitle("Cancel Recording?")
                .setMessage("If you cancel the current recording, you will not be able to resume at a later time.")
                .setPositiveButton(
                    "Yes, Cancel"
                ) { dialog, which ->
                    audioRecorder.cancelRecording()
                }
                .setNegativeButton(
                    "No, Resume"
                ) { dialog, which ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    fun onDoneRecordingButtonClicked() {
        endRecording()
    }

    /**
     * Both the granted-permission path and the permission callback reach this point, and every
     * take starts from an initial duration of 0.
     */
    private fun startRecording() {
        audioRecorder.setInitialDuration(0)
        audioRecorder.start()
    }

    /**
     * The status text shows the saving string until the recorder reports back through
     * onRecordingEnded.
     */
    private fun endRecording() {
        binding.recordingStatusTextView.setText(R.string.str_saving)
        audioRecorder.endRecording()
    }

    // --------------------------------------
    // Recorder Events
    // --------------------------------------

    override fun onRecordingStarted() {
        Timber.d("onRecordingStarted")
        showRecordingUi()
        viewModel.recordingStatus.value = audioRecorder.status
        // Buttons stay disabled from the start until onRecordingTick sees more than the minimum
        // duration.
        viewModel.isRecordingButtonsEnabled.value = false
        viewModel.isRecording.value = true
    }

    override fun onRecordingData(data: ByteArray?) {
        Timber.d("onRecordingData")

    }

    override fun onRecordingPaused() {

    }

    /**
     * Only the panel and isRecording are reset here, and chunkFile is not used.
     */
    override fun onRecordingCancelled(chunkFile: File?) {
        Timber.d("onRecordingCancelled")
        hideRecordingUi()
        viewModel.isRecording.value = false
    }

    override fun onRecordingError(error: LocalError?) {
        Timber.d("onRecordingError")
        viewModel.recordingStatus.value = audioRecorder.status
        viewModel.isRecording.value = false
    }

    /**
     * The work is posted to the UI thread because view updates and LiveData value assignment must
     * run on the main thread.
     */
    override fun onRecordingTick(duration: Long) {
        Timber.d("onRecordingTick")
        activity?.let {
            it.runOnUiThread {
                val formattedDuration = DateTimeExtension.standardDuration(duration.toDouble(), true)
                binding.recordingStatusTextView.text = formattedDuration
                // The flag turns on only once the duration is strictly above 5 × 1000 ms: a tick
                // of 5000 leaves it false and a tick of 5001 makes it true.
                viewModel.isRecordingButtonsEnabled.value = duration > (MIN_REQUIRED_RECORDING_DURATION.times(1000))

            }

        }
    }

    /**
     * The final recorder status is copied after the panel scrolls back, so the bound layout shows
     * how the take ended.
     */
    override fun onRecordingEnded(chunkFile: File?) {
        Timber.d("onRecordingEnded")
        hideRecordingUi()
        viewModel.recordingStatus.value = audioRecorder.status
        viewModel.isRecording.value = false
    }
}
