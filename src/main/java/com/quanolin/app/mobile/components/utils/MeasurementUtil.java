package com.quanolin.app.mobile.components.utils;

import android.content.Context;
import android.util.TypedValue;

public class MeasurementUtil {

    // Treats the given value as dp and returns the matching pixel size.
    public static float pxToDp(Context context, float px) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, context.getResources().getDisplayMetrics());
    }

}
