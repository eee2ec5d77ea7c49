/*
 * Builds, lazily and once per process, a read-only list of region time zones. The list is sorted
 * by standard offset and then by id, and each zone is wrapped with a ready-made label.
 */
package com.quanolin.app.mobile.components.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The device's time zones for pickers, west to east, each with a display name such as
 * "(GMT+01:00) Europe/Berlin - Central European Standard Time".
 */
public class TimeZoneList {

    /**
     * Created on the first getInstance call. The labels take the default locale of that moment and
     * are not rebuilt if the locale changes later.
     */
    private static TimeZoneList ourInstance = null;

    private final List<TimeZoneWithDisplayNames> mTimeZones;

    /**
     * Synchronized so that two threads calling at once cannot each build a list.
     */
    public static synchronized TimeZoneList getInstance() {
        if (ourInstance == null) {
            ourInstance = new TimeZoneList();
        }
        return ourInstance;
    }

    private TimeZoneList() {
        List<TimeZone> zones = new ArrayList<>();
        for (String id : TimeZone.getAvailableIDs()) {
            // Region ids only ("Europe/Berlin"), not the abbreviations and Etc/ aliases.
            if (id.contains("/") && !id.startsWith("Etc/") && !id.startsWith("SystemV/")) {
                zones.add(TimeZone.getTimeZone(id));
            }
        }
        // The raw offset ignores daylight saving, so Europe/London (0) sorts before Europe/Berlin
        // (3600000 ms) all year. Zones with equal offsets fall back to id order, so the order is
        // the same on every build.
        Collections.sort(zones, (a, b) -> a.getRawOffset() != b.getRawOffset()
                ? Integer.compare(a.getRawOffset(), b.getRawOffset())
                : a.getID().compareTo(b.getID()));

        List<TimeZoneWithDisplayNames> timeZones = new ArrayList<>();
        for (TimeZone zone : zones) {
            timeZones.add(new TimeZoneWithDisplayNames(zone));
        }
        mTimeZones = Collections.unmodifiableList(timeZones);
    }

    public List<TimeZoneWithDisplayNames> getTimeZones() {
        return mTimeZones;
    }

    public static class TimeZoneWithDisplayNames {
        private final String mDisplayName;

        TimeZoneWithDisplayNames(TimeZone timeZone) {
            // For a raw offset of -12600000 ms, the minutes come to 210, which prints as 3 and 30,
            // giving (GMT-03:30). The sign is taken from the raw offset because the minutes are
            // absolute. Locale.US keeps the digits ASCII.
            int offsetMinutes = Math.abs(timeZone.getRawOffset()) / 60000;
            mDisplayName = String.format(Locale.US, "(GMT%s%02d:%02d) %s - %s",
                    timeZone.getRawOffset() < 0 ? "-" : "+", offsetMinutes / 60, offsetMinutes % 60,
                    timeZone.getID(), timeZone.getDisplayName(Locale.getDefault()));
        }

        public String getDisplayName() {
            return mDisplayName;
        }

        /**
         * Lists (ArrayAdapter) show the display name.
         */
        @Override
        public String toString() {
            return mDisplayName;
        }
    }
}
