/*
 * Room converter storing a DraftStatusType as its ordinal in a primitive int column and decoding
 * it by indexing values().
 */
package com.quanolin.app.mobile.models.data.converters;

import androidx.room.TypeConverter;

import com.quanolin.app.mobile.models.DraftStatusType;

public class DraftStatusTypeConverter {

    /**
     * The primitive parameter means a null column value cannot be passed in here.
     */
    @TypeConverter
    public static DraftStatusType toStatus(int status) {
        return DraftStatusType.values()[status];
    }

    @TypeConverter
    public static int fromStatus(DraftStatusType statusType) {
        return statusType.ordinal();
    }
}
