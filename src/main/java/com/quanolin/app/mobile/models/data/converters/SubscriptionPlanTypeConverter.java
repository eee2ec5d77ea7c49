/*
 * Room converter storing a SubscriptionPlanType as its enum ordinal int; decoding indexes
 * values(), so the order of the constants must stay fixed for stored rows.
 */
package com.quanolin.app.mobile.models.data.converters;

import androidx.room.TypeConverter;

import com.quanolin.app.mobile.models.SubscriptionPlanType;

public class SubscriptionPlanTypeConverter {

    @TypeConverter
    public static SubscriptionPlanType toStatus(int status) {
        return SubscriptionPlanType.values()[status];
    }

    @TypeConverter
    public static int fromStatus(SubscriptionPlanType statusType) {
        return statusType.ordinal();
    }
}
