/*
 * Backs the self-serve note editor screen. It holds recording state as LiveData and builds one
 * Session, the user and settings repositories and a FileStorageManager, then hands all of them to
 * a RicSliderService. It also parses prediction payloads with Gson and supplies the current user
 * through a callback. The slider service and getUser share the same Session and UserRepository
 * instances.
 */
package com.quanolin.app.mobile.views.fragments.noteeditor

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.quanolin.app.mobile.components.audio.DANAudioRecorder
import com.quanolin.app.mobile.components.repository.FileStorageManager
import com.quanolin.app.mobile.components.repository.Session
import com.quanolin.app.mobile.components.repository.db.ReadTransactionListener
import com.quanolin.app.mobile.components.repository.db.UserRepository
import com.quanolin.app.mobile.components.repository.db.UserSettingsRepository
import com.quanolin.app.mobile.models.Prediction
import com.quanolin.app.mobile.models.data.UserDataModel
import com.quanolin.app.mobile.views.components.ricslider.RicSliderService
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.text.SimpleDateFormat
import java.util.Date

class SelfServeNoteEditorViewModel(application: Application): AndroidViewModel(application) {

    private val context = application.applicationContext

    var isRecording: MutableLiveData<Boolean> = MutableLiveData(false)
    var isRecordingButtonsEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts as STOPPED, in step with isRecording starting as false.
     */
    var recordingStatus: MutableLiveData<DANAudioRecorder.RecordingStatus> = MutableLiveData(DANAudioRecorder.RecordingStatus.STOPPED)

    private lateinit var user: UserDataModel

    private val session = Session(context)

    private val userRepository: UserRepository = UserRepository(application)
    private val userSettingsRepository: UserSettingsRepository = UserSettingsRepository(application)

    private val fileStorageManager: FileStorageManager = FileStorageManager(context)

    val ricSliderService = RicSliderService(
        session,
        userRepository,
        userSettingsRepository,
        fileStorageManager
    )

    /**
     * Outer envelope of a prediction payload: json carries a second JSON document encoded as a
     * string, not a nested object.
     */
    data class PredictionResponse(var json: String? = null, var type: String? = null)

    /**
     * Parsing takes two passes: the outer string becomes a PredictionResponse, then its json text
     * is parsed again as a Prediction. For example, {"json":"{...}","type":"x"} yields the
     * Prediction built from the inner text. Null input returns null, and Gson also returns null
     * when the json field is missing.
     */
    fun parsePredictionResponse(jsonString: String?) : Prediction? {
        if (jsonString == null) return null

        // Date fields arrive as numbers and are read as milliseconds since the epoch, so 0 becomes
        // the epoch instant.
        val deserializer = JsonDeserializer<Date?> { json, typeOfT, context ->
            if (json == null) null else Date(json.asLong)
        }

        // Only used when writing JSON, so parsing in this method never reaches it.
        val serializer = JsonSerializer<Date?> { date, typeOfSrc, context ->
            val myFormat = SimpleDateFormat("MMMM d, yyyy hh:mm a")
            if (date == null) null else JsonPrimitive(myFormat.format(date))
        }

        val gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, serializer)
            .registerTypeAdapter(Date::class.java, deserializer)
            .setPrettyPrinting()
            .serializeNulls()
            .create()

        val predictionResponse = gson.fromJson(jsonString, PredictionResponse::class.java)
        val predictionJson = predictionResponse.json

        val prediction = gson.fromJson(predictionJson, Prediction::class.java)

        return prediction
    }

    /**
     * When user is initialized, completion runs at once on the caller's thread; otherwise the
     * result arrives later through the session lookup.
     */
    fun getUser(completion: (UserDataModel) -> Unit) {
        if (this::user.isInitialized) {
            completion.invoke(user)
            return
        }

        // Not cached yet: load the current user from the session
        session.getCurrentUser(userRepository, ReadTransactionListener(completion))
    }

}
