/*
 * Backs an editor for a single Prediction, exposing its fields and writing edited values back
 * before upload. setPrediction stores the working prediction, decides whether the meeting views
 * show, and makes an independent copy by a Parcel round trip. The start and finish getters merge
 * separate date and time fields into one Date. upload copies the edited values into the working
 * prediction and hands both it and the untouched copy to the shared uploader. setPrediction must
 * be called before any getter or upload, since both predictions are lateinit.
 */
package com.quanolin.app.mobile.views.fragments.predictions

import android.app.Application
import android.os.Parcel

import androidx.lifecycle.AndroidViewModel

import com.quanolin.app.mobile.components.networking.PredictionsUploader
import com.quanolin.app.mobile.models.CRMContact
import com.quanolin.app.mobile.models.Prediction
import com.quanolin.app.mobile.models.PredictionIntentType

import java.util.Calendar
import java.util.Date

class PredictionsViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var prediction: Prediction
    /**
     * Snapshot taken in setPrediction, so later edits to prediction do not reach it.
     */
    private lateinit var originalPrediction: Prediction
    private val uploader: PredictionsUploader = PredictionsUploader.sharedInstance(application)

    /**
     * Set in setPrediction to true for every intent except FOLLOWUP.
     */
    var isMeetingViewGroupShown: Boolean = false

    val assignedTo: String?
        get() = prediction.assignedTo

    val contacts: List<CRMContact>?
        get() = prediction.contacts

    val dateStart: Date?
        get() {
            val date = prediction.dateStart
            val time = prediction.timeStart
            return combineDate(date, time)
        }

    val dateFinish: Date?
        get() {
            val date = prediction.dateFinish
            val time = prediction.timeFinish
            return combineDate(date, time)
        }

    val dueDate: Date?
        get() =prediction.dueDate

    val subject: String?
        get() = prediction.subject

    val notes: String?
        get() = prediction.notes

    /**
     * The getter always reads prediction, so the backing field is only written, and the setter
     * writes through to the prediction.
     */
    var intent: PredictionIntentType = PredictionIntentType.MEETING
        get() = prediction.intent
        set(value) {
            field = value
            prediction.intent = value
        }

    val priority: Boolean?
        get() = prediction.priority

    /**
     * Если time равняется null, берет время из date (или текущее, если date тоже null)
     */
    private fun combineDate(date: Date?, time: Date?): Date? {
        // Calendar.getInstance starts at the current moment, so a null date yields today and a
        // non-null result is always returned.
        val dateInstance = Calendar.getInstance()
        val timeInstance = Calendar.getInstance()
        if (date != null) {
            dateInstance.time = date
        }
        timeInstance.time = if (time != null) time else dateInstance.time
        // Only hour and minute are taken from time, and seconds and milliseconds stay from the
        // date side. Example: date 10 March 00:00:05 and time 14:30 on any day give 10 March
        // 14:30:05.
        dateInstance.set(Calendar.HOUR_OF_DAY, timeInstance.get(Calendar.HOUR_OF_DAY))
        dateInstance.set(Calendar.MINUTE, timeInstance.get(Calendar.MINUTE))
        return dateInstance.time
    }

    fun setPrediction(prediction: Prediction) {
        this.prediction = prediction
        this.isMeetingViewGroupShown = this.prediction.intent != PredictionIntentType.FOLLOWUP

        // копируем предсказание, чтобы потом отправить серверу предсказание, с которого началось редактирование
        val parcel = Parcel.obtain()
        prediction.writeToParcel(parcel, 0)
        // Writing leaves the position at the end, and rewinding to 0 lets createFromParcel read
        // from the start.
        parcel.setDataPosition(0)
        this.originalPrediction = Prediction.CREATOR.createFromParcel(parcel)
        parcel.recycle()
    }

    fun upload(
            dateStart: Date?,
            dateFinish: Date?,
            dueDate: Date?,
            subject: String,
            notes: String,
            listener: PredictionsUploader.Listener
    ) {
        prediction.dateStart = dateStart
        // The same Date fills both date and time fields, so combineDate later returns it
        // unchanged, including its minute.
        prediction.timeStart = dateStart
        prediction.dateFinish = dateFinish
        prediction.timeFinish = dateFinish
        prediction.dueDate = dueDate
        prediction.subject = subject
        prediction.notes = notes
        // The transcript comes from the notes as they were when editing began, not the edited
        // notes.
        prediction.sourceTranscript = originalPrediction.notes
        uploader.uploadPredictions(prediction, originalPrediction, listener)
    }
}
