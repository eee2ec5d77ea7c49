/*
 * Room converter that stores a RemoteNotificationMetadataModel as a JSON string, writing it with
 * toJson and parsing it back with fromJson.
 */
package com.quanolin.app.mobile.models.data.converters;

import androidx.room.TypeConverter;

import com.quanolin.app.mobile.models.RemoteNotificationMetadataModel;
import com.google.gson.Gson;

public class RemoteNotificationMetadataConverter {

    /**
     * One Gson instance is shared by both static methods rather than built on each call.
     */
    private static Gson gson = new Gson();

    @TypeConverter
    public static RemoteNotificationMetadataModel toModel(String json) {
        return gson.fromJson(json, RemoteNotificationMetadataModel.class);
    }

    @TypeConverter
    public static String fromModel(RemoteNotificationMetadataModel model) {
        return gson.toJson(model);
    }
}
