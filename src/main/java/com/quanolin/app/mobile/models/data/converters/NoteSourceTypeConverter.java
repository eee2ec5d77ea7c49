/*
 * Room converter between NoteSourceType and its int ordinal; decoding indexes values(), so the
 * stored number depends on the order the constants are declared in.
 */
package com.quanolin.app.mobile.models.data.converters;

import androidx.room.TypeConverter;

import com.quanolin.app.mobile.models.NoteSourceType;

public class NoteSourceTypeConverter {

    @TypeConverter
    public static NoteSourceType toType(int type) {
        return NoteSourceType.values()[type];
    }

    @TypeConverter
    public static int fromType(NoteSourceType type) {
        return type.ordinal();
    }
}
