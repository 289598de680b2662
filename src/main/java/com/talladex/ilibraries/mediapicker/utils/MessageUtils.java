/*
 * Builds localized messages about video duration from plural string resources, with one helper for
 * each message.
 */
package com.talladex.ilibraries.mediapicker.utils;

import android.content.Context;

import com.talladex.ilibraries.R;

public class MessageUtils {

    public static String getWarningMessageVideoDuration(Context context, int duration){
        // duration both picks the plural form for the current locale and fills the format
        // argument; for example, 1 selects the singular form in English.
        return context.getResources().getQuantityString(R.plurals.picker_video_duration_warning,duration,duration);
    }

    public static String getInvalidMessageMaxVideoDuration(Context context, int duration){
        return context.getResources().getQuantityString(R.plurals.picker_video_duration_max,duration,duration);
    }

    public static String getInvalidMessageMinVideoDuration(Context context, int duration){
        return context.getResources().getQuantityString(R.plurals.picker_video_duration_min,duration,duration);
    }
}
