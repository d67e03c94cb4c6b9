/*
 * Stores the device's keyboard height as an int in a private preferences file, opened lazily on
 * first use and cached in static fields that every method shares. Reads return 0 until a height
 * has been stored.
 */
package org.solvoto.app.tools.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefDevice {

    private static final String AUTHORITY = "org.solvoto.shared_user_preference";
    private static boolean sInitialized;
    private static SharedPreferences mPrefs;
    private static final String DEVICE_SHARED_PREFS = "org.solvoto.shared_user_preference";
    /**
     * Resolves to "org.solvoto.shared_user_preferencedevice.keyboard.height", with no separator.
     */
    private static final  String DEVICE_KEYBOARD_HEIGHT = DEVICE_SHARED_PREFS + "device.keyboard.height";
    
    /**
     * Only the first caller's context opens the file. Later calls reuse the cached
     * SharedPreferences because sInitialized stays true.
     */
    private static void checkInitialized(Context context) {
        if (!sInitialized) {
            mPrefs = context.getSharedPreferences(AUTHORITY, Context.MODE_PRIVATE);
            sInitialized = true;
        }
    }

    public static int getDeviceKeyboardHeight(Context context) {
        checkInitialized(context);
        return mPrefs.getInt(DEVICE_KEYBOARD_HEIGHT, 0);
    }
    public static void setDeviceKeyboardHeight(Context context, int height) {
        setInt(context, DEVICE_KEYBOARD_HEIGHT, height); 
    }
    
    /**
     * apply updates the in-memory map at once and writes to disk in the background, so an
     * immediate read already sees the new value.
     */
    public static void setInt(Context context, String key, int value) {
        checkInitialized(context);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }
}
