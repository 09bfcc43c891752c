package a1617wan.kyzh.com.util;

import android.content.Context;
import android.provider.Settings;

/**
 * The device id sent with logins and registrations. Apps cannot read the IMEI itself since
 * Android 10, so the device's Android id stands for it.
 */
public class Imei {

    public static String getImei(Context context) {
        // On Android 8 and later this value differs per signing key and changes on factory reset.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
