/*
 * Wraps one Google Mobile Ads interstitial behind a lazily created shared instance. loadAd builds
 * and requests the ad, and its listener sets adloaded once content arrives. showAd puts up a
 * non-cancellable spinner, then one second later dismisses it, shows the ad and clears the flag.
 * If showAd runs before any loadAd, ad is still null, so the show call throws and the exception is
 * swallowed.
 */
package net.hd.videoplayer.fullhdvideoplayer.Utils;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.kaopiz.kprogresshud.KProgressHUD;

public class AdmobAds {
    private String adunit = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    private com.google.android.gms.ads.InterstitialAd ad;
    /**
     * Set only by the load listener and reset after each show; callers can read it before calling
     * showAd.
     */
    public boolean adloaded = false;

    public void loadAd(final Context context) {
        try {
            // The application context keeps the ad object from holding a reference to the calling
            // activity.
            ad = new com.google.android.gms.ads.InterstitialAd(context.getApplicationContext());
            ad.setAdUnitId(adunit);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
            ad.loadAd(adRequest);
            ad.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    adloaded = true;
                }
            });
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
                        adloaded = false;
                    } catch (Exception e) {

                    }
                }
            };

            handler.postDelayed(r, 1000);
        } catch (Exception e) {
        }
    }

    public static AdmobAds ads;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static AdmobAds getInstance() {
        if (ads == null) {
            ads = new AdmobAds();
        }
        return ads;
    }
}
