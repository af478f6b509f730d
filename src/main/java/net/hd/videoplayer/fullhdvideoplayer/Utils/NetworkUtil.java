/*
 * Reports whether the device has an active network that is currently connected.
 */
package net.hd.videoplayer.fullhdvideoplayer.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    public static boolean isNetworkAvailable(Context context) {

        boolean isAvailable = false;
        try {
            ConnectivityManager conMgr =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            // No active network gives null, which counts as unavailable.
            if (netInfo != null && netInfo.isConnected()) {
                isAvailable = true;
            }
        } catch (Exception e) {
            // Any exception, such as one from a null context, is printed, and the method returns
            // false.
            e.printStackTrace();
        }
        return isAvailable;
    }
}
