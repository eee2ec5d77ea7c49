/*
 * Room converter storing a CRMSystemType as its enum ordinal in an integer column, with null kept
 * as null in both directions.
 */
package com.quanolin.app.mobile.models.data.converters;

import androidx.room.TypeConverter;

import com.quanolin.app.mobile.models.CRMSystemType;

public class CRMSystemTypeConverter {

    @TypeConverter
    public static CRMSystemType toStatus(Integer status) {
        // Decoding indexes values() by the stored number, so reordering the enum constants changes
        // what existing rows read back as.
        return status == null ? null : CRMSystemType.values()[status];
    }

    @TypeConverter
    public static Integer fromStatus(CRMSystemType statusType) {
        return statusType == null ? null : statusType.ordinal();
    }
}
