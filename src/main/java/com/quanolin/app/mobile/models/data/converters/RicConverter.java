/*
 * Room converter that stores a list of Long ids as one comma-joined string and splits it back into
 * a list.
 */
package com.quanolin.app.mobile.models.data.converters;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class RicConverter {

    private static final String SEPARATOR = ",";

    @TypeConverter
    public static List<Long> toList(String data) {
        if (data == null) {
            // A null column yields an immutable empty list rather than null.
            return Collections.emptyList();
        }

        String[] ids = data.split(SEPARATOR);
        List<Long> dataSet = new ArrayList<>();
        // Pieces that fail to parse are logged and skipped, so "1,x,3" reads back as [1, 3], and
        // an empty string reads back as an empty list.
        for (String id: ids) {
            try {
                dataSet.add(Long.parseLong(id));
            } catch (NumberFormatException e) {
                Timber.e(e, "Can't parse ric id");
            }
        }
        return dataSet;
    }

    @TypeConverter
    public static String fromList(List<Long> idsList) {
        return TextUtils.join(SEPARATOR, idsList);
    }
}
