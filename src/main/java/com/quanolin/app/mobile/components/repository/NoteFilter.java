/*
 * Holds one process-wide filter: the chosen channels and statuses as EnumSets. The setters replace
 * each set wholesale, and the getters and isFiltered read them.
 */
package com.quanolin.app.mobile.components.repository;

import com.quanolin.app.mobile.models.NoteChannelType;
import com.quanolin.app.mobile.models.NoteStatusType;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * The sent list's filter, shared by the filter screen and the list for the life of the process:
 * the channels and statuses shown. It starts with every channel and status chosen (not
 * filtered).
 */
public class NoteFilter {

    private static final NoteFilter ourInstance = new NoteFilter();

    /**
     * Every constant starts out chosen, so isFiltered stays false until a setter leaves one out.
     */
    private Set<NoteChannelType> mChannels = EnumSet.allOf(NoteChannelType.class);
    private Set<NoteStatusType> mStatuses = EnumSet.allOf(NoteStatusType.class);

    public static NoteFilter getInstance() {
        return ourInstance;
    }

    private NoteFilter() {
    }

    /**
     * True when some channel or status is left out.
     */
    public boolean isFiltered() {
        // Compares set sizes with the number of constants; for example choosing 2 of 3 channels
        // makes this true.
        return mChannels.size() < NoteChannelType.values().length
                || mStatuses.size() < NoteStatusType.values().length;
    }

    public Set<NoteChannelType> getChannels() {
        return mChannels;
    }

    public Set<NoteStatusType> getStatuses() {
        return mStatuses;
    }

    public void setChannels(List<NoteChannelType> channels) {
        // EnumSet.copyOf throws on an empty plain collection, so an empty list takes noneOf
        // instead; duplicates in the list collapse into one entry.
        mChannels = channels.isEmpty() ? EnumSet.noneOf(NoteChannelType.class) : EnumSet.copyOf(channels);
    }

    public void setStatuses(List<NoteStatusType> statuses) {
        mStatuses = statuses.isEmpty() ? EnumSet.noneOf(NoteStatusType.class) : EnumSet.copyOf(statuses);
    }
}
