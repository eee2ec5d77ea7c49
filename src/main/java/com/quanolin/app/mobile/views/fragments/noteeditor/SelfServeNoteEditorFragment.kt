/*
 * Records speech, streams it over a WebSocket to a speech-processing backend, and opens a
 * predictions screen with the parsed reply. Tapping speak first checks the record-audio
 * permission. It then fetches the user through the view model, builds the socket, and connects on
 * a background thread. Only the connect callback starts the recorder. Recorder callbacks push
 * audio chunks as binary frames and, on end, a text command. The server's text reply is parsed
 * into a Prediction on the main thread. The socket, the recorder and the view model's LiveData are
 * shared across these callbacks, and setupRecorder must run before any click handler touches
 * audioRecorder.
 */
package com.quanolin.app.mobile.views.fragments.noteeditor

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.components.audio.DANAudioRecorder
import com.quanolin.app.mobile.components.extensions.DateTimeExtension
import com.quanolin.app.mobile.components.networking.WebService
import com.quanolin.app.mobile.components.utils.DialogFactory
import com.quanolin.app.mobile.components.utils.PermissionUtil
import com.quanolin.app.mobile.databinding.SelfServeNoteEditorFragmentBinding
import com.quanolin.app.mobile.models.LocalError
import com.quanolin.app.mobile.models.Prediction
import com.quanolin.app.mobile.models.SelfServeErrorType
import com.quanolin.app.mobile.vendor.tyorikanvisualizer.VisualizerView
import com.quanolin.app.mobile.views.components.FrozenHorizontalScrollView
import com.quanolin.app.mobile.views.components.selfserve.SelfServeErrorStateView
import com.quanolin.app.mobile.views.components.selfserve.SelfServeLoadingFragment
import com.kaopiz.kprogresshud.KProgressHUD
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import java.io.File
import timber.log.Timber

class SelfServeNoteEditorFragment : Fragment(), DANAudioRecorder.RecordingListener, SelfServeErrorStateView.Listener {

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult to
     * route the grant to startWebSocketRecording.
     */
    private val PERMISSION_REQUEST_RECORD_AUDIO = 1
    /**
     * Minimum recording length in seconds. onRecordingTick multiplies it by 1000 to compare with
     * the tick duration, so 5 becomes 5000.
     */
    private val MIN_REQUIRED_RECORDING_DURATION = 5

    private lateinit var binding: SelfServeNoteEditorFragmentBinding
    private lateinit var recordingScrollView: FrozenHorizontalScrollView
    private lateinit var recordingStatusTextView: TextView

    private lateinit var audioRecorder: DANAudioRecorder


    /**
     * Shown when recording ends and dismissed when the server's text reply arrives, so it covers
     * the wait for the prediction.
     */
    internal lateinit var loadingDialog: SelfServeLoadingFragment
    /**
     * Assigned only inside the getUser callback in startWebSocketRecording. In the shown flow
     * recording starts only after this socket connects, so the recorder callbacks that use it find
     * it set.
     */
    internal lateinit var websocketClient: WebSocket
    internal lateinit var viewModel: SelfServeNoteEditorViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.self_serve_note_editor_fragment,
                container,
                false
            )
        // Setting the lifecycle owner lets LiveData bound in the layout, such as isRecording,
        // update the views automatically.
        binding.lifecycleOwner = viewLifecycleOwner

        recordingScrollView = binding.recordingScrollView
        recordingStatusTextView = binding.recordingStatusTextView

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProviders.of(this) scopes the view model to this fragment.
        viewModel = ViewModelProviders.of(this).get(SelfServeNoteEditorViewModel::class.java)
        binding.viewModel = viewModel
        // Exposes this fragment to layout binding expressions alongside the view model.
        binding.fragment = this

        loadingDialog = SelfServeLoadingFragment(fragmentManager)

        // Both setups need an Activity; if it is null, neither the views nor the recorder are
        // prepared.
        activity?.let {
            setupViews(it)
            setupRecorder(it)
        }
    }

    override fun onDestroyView() {
        // The isInitialized check is needed because setupRecorder is skipped when no activity was
        // attached, and touching an unset lateinit would throw.
        if (::audioRecorder.isInitialized &&
            audioRecorder.getStatus() == DANAudioRecorder.RecordingStatus.RECORDING
        ) {
            audioRecorder.cancelRecording()
        }
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var accepted = false
        // Only the first result is read, since one permission is requested; an empty array, as
        // after an interrupted request, counts as a denial.
        if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
            accepted = true
        }
        when (requestCode) {
            PERMISSION_REQUEST_RECORD_AUDIO -> {
                if (accepted) {
                    startWebSocketRecording()
                } else {
                    activity?.let { PermissionUtil.showRecordPermissionRationale(it) }
                }
            }
        }
    }

    //region SETUP AND LAYOUT UTILS
    private fun setupViews(activity: Activity) {
        // Screen metrics size the two recording scroll pages so that each page fills exactly one
        // screen width.
        val displayMetrics = DisplayMetrics()
        val windowManager = activity.windowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        setupRecordingSliderChildren(displayMetrics)
        setupRicSlider()
        setupErrorStateView()
    }

    private fun setupRicSlider() {
        binding.ricSlider.apply {
            val service = viewModel.ricSliderService
            // initRics hands the loaded cards back through the callback, and they are set on the
            // slider.
            service.initRics { this.setCards(it) }
        }
    }

    /**
     * Both pages get the full screen width, so the scroll content is two screens wide. On a 1080px
     * screen that is 2160px, and fullScroll right or left flips between the pages.
     */
    private fun setupRecordingSliderChildren(displayMetrics: DisplayMetrics) {
        binding.recordingScrollViewContent1.apply {
            layoutParams = LinearLayout.LayoutParams(displayMetrics.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        binding.recordingScrollViewContent2.apply {
            layoutParams = LinearLayout.LayoutParams(displayMetrics.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private fun setupErrorStateView() {
        binding.errorStateView.listener = this
    }

    private fun setupRecorder(activity: Activity) {
        val visualizerView: VisualizerView = binding.waveForm
        // Passing this as the listener routes every recorder event back to the RecordingListener
        // methods below.
        audioRecorder = DANAudioRecorder(activity, this)
        audioRecorder.linkVisualizer(visualizerView)
    }
    //endregion

    //region UI INTERACTION HANDLERS
    fun onSpeakButtonClicked() {
        val activity = this.activity ?: return
        // Taps while already recording are ignored. Otherwise there are three branches: granted
        // starts the session, a needed rationale shows it, and anything else asks the system.
        if (audioRecorder.getStatus() != DANAudioRecorder.RecordingStatus.RECORDING)  {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startWebSocketRecording()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                PermissionUtil.showRecordPermissionRationale(activity)
            } else {
                // Fragment.requestPermissions delivers the result to this fragment's
                // onRequestPermissionsResult, not the activity's.
                requestPermissions(
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    PERMISSION_REQUEST_RECORD_AUDIO
                )
            }
        }
    }

    fun onCancelRecordingButtonClicked() {
        activity ?: return
        // Confirming calls cancelRecording. The socket is closed in onRecordingCancelled when the
        // recorder reports the cancel.
        AlertDialog.Builder(activity)
            .setTitle("Cancel Recording?")
            .setMessage("If you cancel the current recording, you will not be able to resume at a later time.")
            .setPositiveButton("Yes, Cancel") { _, _ -> audioRecorder.cancelRecording() }
            .setNegativeButton("No, Resume") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    fun onDoneRecordingButtonClicked() {
        endRecording()
    }
    //endregion

    //region NAVIGATION
    internal fun gotoPredictionsScreen(prediction: Prediction) {
        // The parsed prediction travels as the navigation argument to the predictions screen.
        val action =
            SelfServeNoteEditorFragmentDirections.actionSelfServeNoteEditorToPredictions(
                prediction
            )
        val navController = Navigation.findNavController(binding.root)
        navController.navigate(action)
    }
    //endregion

    //region WEBSOCKET HANDLERS
    private fun startWebSocketRecording() {
        Timber.d("Start WebSocket")
        // The HUD cannot be cancelled by the user. It is dismissed either in onConnected or when
        // the connect attempt throws.
        val hud = KProgressHUD.create(binding.root.context)
            .setLabel("Please wait")
            .setDetailsLabel("Preparing recording session")
            .setCancellable(false)
            .show()
        // The user's crmReferenceId is sent twice to the backend: as the SFUserId query parameter
        // and as a header.
        viewModel.getUser { response ->
            val websocketUrl =
                WebService.backendUrl("wss://speech-processing.example/mobile-backend/websocket/v1/speak?SFUserId=${response.crmReferenceId}")

            val factory = WebSocketFactory()
            // The second argument is the connection timeout in milliseconds, so a handshake slower
            // than 5 seconds fails into the catch below.
            websocketClient = factory.createSocket(websocketUrl, 5000)
            websocketClient.addHeader("SFUserId", response.crmReferenceId)
            websocketClient.addListener(
                object : WebSocketAdapter() {
                    override fun onConnected(
                        websocket: WebSocket?,
                        headers: MutableMap<String, MutableList<String>>?
                    ) {
                        super.onConnected(websocket, headers)
                        Timber.d("WebSocket onConnected")
                        // Socket callbacks come on the socket's threads; views and LiveData are
                        // touched on the main thread.
                        activity?.runOnUiThread {
                            hud.dismiss()
                            // Starting the recorder only after the handshake guarantees that
                            // onRecordingData has an open socket to send into.
                            startRecording()
                        }
                    }

                    override fun onTextMessage(websocket: WebSocket?, text: String?) {
                        super.onTextMessage(websocket, text)
                        activity?.runOnUiThread {
                            // Every text message is treated as the prediction reply. If parsing
                            // returns null, a generic error dialog replaces navigation.
                            loadingDialog.dismiss()
                            val prediction = viewModel.parsePredictionResponse(text)
                            if (prediction != null) {
                                gotoPredictionsScreen(prediction)
                            } else {
                                showGenericErrorDialog()
                            }
                        }
                    }

                    override fun onTextMessageError(
                        websocket: WebSocket?,
                        cause: WebSocketException?,
                        data: ByteArray?
                    ) {
                        super.onTextMessageError(websocket, cause, data)
                        activity?.runOnUiThread {
                            this@SelfServeNoteEditorFragment.showErrorStateView(
                                SelfServeErrorType.RECORDING_ERROR
                            )
                        }
                    }

                }
            )
            // Running connect on its own thread keeps the blocking handshake off the main thread.
            // Failures are posted back to the main thread to clear the HUD and show a connection
            // error.
            Thread {
                try {
                    // Connect to the server and perform an opening handshake.
                    // This method blocks until the opening handshake is finished.
                    websocketClient.connect()
                } catch (e: Exception) {
                    Timber.e(e, "Websocket connection error")
                    activity?.runOnUiThread {
                        hud.dismiss()
                        showErrorStateView(SelfServeErrorType.CONNECTION_ERROR)
                    }
                }
            }.start()
        }
    }
    //endregion

    //region ERROR HELPERS

    internal fun showErrorStateView(error: SelfServeErrorType) {
        // The error type is set before the view is made visible, so it never appears with a stale
        // type.
        binding.errorStateView.errorType = error
        binding.errorStateView.visibility = View.VISIBLE
    }
    private fun hideErrorStateView() {
        binding.errorStateView.visibility = View.GONE
    }
    internal fun showGenericErrorDialog() {
        val dialog = DialogFactory.makeErrorDialog(binding.root.context, LocalError.unexpectedError())
        dialog.show()
    }
    //endregion

    //region RECORDING HELPERS
    private fun showRecordingUi() {
        // Scrolling fully right reveals the second, recording page; hideRecordingUi scrolls back
        // to the first.
        recordingScrollView.fullScroll(View.FOCUS_RIGHT)
    }

    private fun hideRecordingUi() {
        recordingScrollView.fullScroll(View.FOCUS_LEFT)
    }

    internal fun startRecording() {
        // Resetting the duration to zero makes each session's ticks, and therefore the five-second
        // gate, start from zero.
        audioRecorder.setInitialDuration(0L)
        audioRecorder.start()
    }

    private fun endRecording() {
        recordingStatusTextView.setText(R.string.str_saving)
        audioRecorder.endRecording()
    }
    //endregion

    //region SelfServeErrorStateView.Listener
    override fun onTryAgainButtonTapped() {
        // Try again only hides the error view. No reconnect happens here, so the user starts over
        // with the speak button.
        hideErrorStateView()
    }
    //endregion

    //region RecordingListener
    override fun onRecordingStarted() {
        Timber.d("onRecordingStarted")
        showRecordingUi()
        viewModel.recordingStatus.value = audioRecorder.getStatus()
        // The done and cancel buttons stay disabled until onRecordingTick reports more than the
        // minimum duration.
        viewModel.isRecordingButtonsEnabled.value = false
        viewModel.isRecording.value = true
    }

    override fun onRecordingPaused() {
        // NO-OP
    }

    override fun onRecordingData(data: ByteArray) {
        Timber.d("onRecordingData")
        // Each recorded chunk is sent as its own binary frame, as it arrives.
        websocketClient.sendBinary(data)
    }

    override fun onRecordingCancelled(chunkFile: File) {
        Timber.d("onRecordingCancelled")
        // Closing the socket with a reason ends the server session, so no reply is awaited for a
        // cancelled recording.
        websocketClient.disconnect("Recording cancelled")
        hideRecordingUi()
        viewModel.isRecording.value = false
    }

    override fun onRecordingError(error: LocalError) {
        Timber.d("onRecordingError")
        viewModel.recordingStatus.value = audioRecorder.getStatus()
        viewModel.isRecording.value = false
    }

    override fun onRecordingTick(duration: Long) {
        Timber.d("onRecordingTick")
        activity?.runOnUiThread {
            val formatted = DateTimeExtension.standardDuration(duration.toDouble(), true)
            recordingStatusTextView.setText(formatted)
            // The comparison is strict. At 4000 or exactly 5000 the buttons stay off; at 5001 they
            // turn on.
            viewModel.isRecordingButtonsEnabled.value =
                duration > (MIN_REQUIRED_RECORDING_DURATION * 1000)
        }
    }

    override fun onRecordingEnded(chunkFile: File) {
        Timber.d("onRecordingEnded")
        viewModel.recordingStatus.value = audioRecorder.getStatus()
        viewModel.isRecording.value = false
        // The loading dialog stays up until onTextMessage receives the server's reply and
        // dismisses it.
        loadingDialog.show()

        hideRecordingUi()

        // After the last audio frame, this fixed JSON text command is sent over the same socket,
        // and the server's text answer arrives in onTextMessage.
        val command = "{\"instruction\":\"WSAC_SPKDN\",\"data\":null}"
        websocketClient.sendText(command)
    }
    //endregion

}
