package com.bravovex.PRODbNewR10.Models;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class procls1 {

    /**
     * This device's own id, as the device reports it, or its build serial where it reports none;
     * the backend registers each account to it.
     */
    public static String device(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : Build.SERIAL;
    }
}
