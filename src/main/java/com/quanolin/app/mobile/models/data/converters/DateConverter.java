/*
 * Maps a Date to its epoch-millisecond long and back, and keeps a null value null on either side.
 */
package com.quanolin.app.mobile.models.data.converters;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Converter to save/load date from database
 */
public class DateConverter {
    @TypeConverter
    public static Date toDate(Long dateLong) {
        return dateLong == null ? null : new Date(dateLong);
    }

    @TypeConverter
    public static Long fromDate(Date date) {
        return date == null ? null : date.getTime();
    }
}
