/*
 * Loads and shows one Facebook Audience Network interstitial through a lazily created shared
 * instance. loadAd destroys any previous ad, creates a new one and registers a listener that sets
 * adloaded on success or nofill on error. showAd puts up a non-cancellable spinner, then one
 * second later dismisses it, shows the ad and clears adloaded. Starting a new load does not reset
 * either public flag.
 */
package net.hd.videoplayer.fullhdvideoplayer.Utils;

import android.content.Context;
import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.kaopiz.kprogresshud.KProgressHUD;

public class FBAds {


    private InterstitialAd ad;
    private final String placement = "YOUR_FB_PLACEMENT_ID";
    public boolean adloaded = false;
    /**
     * Set by onError and cleared only by a later successful load; onError leaves adloaded
     * unchanged.
     */
    public boolean nofill = false;

    public void loadAd(final Context context) {
        try {
            // Destroying the previous instance before replacing it releases its resources, so
            // repeated loads do not leave old ads alive.
            if (ad != null) ad.destroy();
            ad = new InterstitialAd(context.getApplicationContext(), placement);
            InterstitialAdListener listener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    nofill = true;
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    adloaded = true;
                    nofill = false;

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            // The listener is attached before loadAd starts, so callbacks from this load reach it.
            ad.setAdListener(listener);
            ad.loadAd();
        } catch (Exception e) {

        }
    }

    public void showAd(final Context context) {
        try {
            final KProgressHUD hud = KProgressHUD
                    .create(context)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("Showing Ads")
                    .setMaxProgress(100)
                    .setCancellable(false)
                    .show();
            // This Handler binds to the calling thread's looper, so showAd needs a thread with
            // one, such as the main thread.
            Handler handler = new Handler();
            Runnable r = new Runnable() {
                public void run() {
                    try {
                        hud.dismiss();
                        ad.show();
                        // The flag is cleared only after show returns; if show throws, adloaded
                        // keeps its earlier value.
                        adloaded = false;
                    } catch (Exception e) {

                    }
                }
            };

            handler.postDelayed(r, 1000);
        } catch (Exception e) {
        }
    }


    public static FBAds ads;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static FBAds getInstance() {
        if (ads == null) {
            ads = new FBAds();
        }
        return ads;
    }

}
