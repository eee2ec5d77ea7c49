/*
 * Holds the screen state that HybridNoteEditorFragment writes from recorder callbacks: whether a
 * take is active, whether the recording buttons are enabled, and the last recorder status, which
 * starts as STOPPED. It also builds the service that supplies the ric slider's cards.
 */
package com.quanolin.app.mobile.views.fragments.noteeditor

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quanolin.app.mobile.components.audio.DANAudioRecorder
import com.quanolin.app.mobile.components.repository.FileStorageManager
import com.quanolin.app.mobile.models.data.UserDataModel
import com.quanolin.app.mobile.views.components.ricslider.RicSliderService
import com.quanolin.app.mobile.views.fragments.base.BaseSessionViewModel

class HybridNoteEditorViewModel(application: Application) : BaseSessionViewModel(application) {
    private var user: UserDataModel? = null
    var isRecording: MutableLiveData<Boolean> = MutableLiveData(false)
    var isRecordingButtonsEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    var recordingStatus: MutableLiveData<DANAudioRecorder.RecordingStatus> =
        MutableLiveData(DANAudioRecorder.RecordingStatus.STOPPED)

    private val fileStorageManager = FileStorageManager(context)
    /**
     * It is declared after fileStorageManager because Kotlin runs property initializers in order,
     * so the manager must already exist when this service is built.
     */
    val ricSliderService = RicSliderService(session, userRepo, settingsRepo, fileStorageManager)

}
