/*
 * Reports whether the device currently has a connected network by asking the connectivity service
 * on every call.
 */
package ween.calculator.voicecalculator;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppStatus {

    public static AppStatus getInstance(Context context) {
        return new AppStatus();
    }

    public boolean isOnline(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network the info is null, which counts as offline.
        return info != null && info.isConnected();
    }
}
