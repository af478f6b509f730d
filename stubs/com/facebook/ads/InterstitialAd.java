// Stand-in for the Facebook Audience Network SDK (an ad service): a load succeeds when the device
// is online, else fails, posted to the main looper; show() displays nothing.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;

    /**
     * The placement ID is ignored here, while the SDK uses it to choose the ad.
     */
    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        final boolean online = info != null && info.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) listener.onAdLoaded(this);
            else listener.onError(this, new AdError());
        });
    }

    public void show() {
    }

    public void destroy() {
    }
}
