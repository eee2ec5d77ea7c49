/*
 * Holds the note filter screen's initial switch states as six boolean LiveData values. The
 * constructor reads them once from the NoteFilter singleton's channel and status sets. Nothing
 * here changes them afterwards, and the getters expose them only as read-only LiveData. A set that
 * lacks a value yields false for that switch, so empty sets start every switch unchecked.
 */
package com.quanolin.app.mobile.views.fragments.notefilter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quanolin.app.mobile.components.repository.NoteFilter;
import com.quanolin.app.mobile.models.NoteChannelType;
import com.quanolin.app.mobile.models.NoteStatusType;

import java.util.Set;

public class NoteFilterViewModel extends ViewModel {

    private MutableLiveData<Boolean> mIsChannelAppEnabled;
    private MutableLiveData<Boolean> mIsChannelIvrEnabled;
    private MutableLiveData<Boolean> mIsStatusDoingEnabled;
    private MutableLiveData<Boolean> mIsStatusDoneEnabled;
    private MutableLiveData<Boolean> mIsStatusNeedInfoEnabled;
    private MutableLiveData<Boolean> mIsStatusReceivedEnabled;

    /**
     * The snapshot is taken only when the view model is created. Changes the fragment later writes
     * to NoteFilter are not reflected until a new view model reads them. For example, if the
     * channel set is {APP}, App starts true and IVR false.
     */
    public NoteFilterViewModel() {
        Set<NoteChannelType> channels = NoteFilter.getInstance().getChannels();
        Set<NoteStatusType> statuses = NoteFilter.getInstance().getStatuses();
        mIsChannelAppEnabled = new MutableLiveData<>(channels.contains(NoteChannelType.APP));
        mIsChannelIvrEnabled = new MutableLiveData<>(channels.contains(NoteChannelType.IVR));
        mIsStatusDoingEnabled = new MutableLiveData<>(statuses.contains(NoteStatusType.DOING));
        mIsStatusDoneEnabled = new MutableLiveData<>(statuses.contains(NoteStatusType.DONE));
        mIsStatusNeedInfoEnabled = new MutableLiveData<>(statuses.contains(NoteStatusType.NEED_INFO));
        mIsStatusReceivedEnabled = new MutableLiveData<>(statuses.contains(NoteStatusType.RECEIVED));
    }

    /**
     * Returning the LiveData supertype keeps callers from posting new values.
     */
    public LiveData<Boolean> getIsChannelAppEnabled() {
        return mIsChannelAppEnabled;
    }

    public LiveData<Boolean> getIsChannelIvrEnabled() {
        return mIsChannelIvrEnabled;
    }

    public LiveData<Boolean> getIsStatusDoingEnabled() {
        return mIsStatusDoingEnabled;
    }

    public LiveData<Boolean> getIsStatusDoneEnabled() {
        return mIsStatusDoneEnabled;
    }

    public LiveData<Boolean> getIsStatusNeedInfoEnabled() {
        return mIsStatusNeedInfoEnabled;
    }

    public LiveData<Boolean> getIsStatusReceivedEnabled() {
        return mIsStatusReceivedEnabled;
    }
}
