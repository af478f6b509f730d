/*
 * Robolectric tests of the ad flow and the network check. They cover the blocking "Showing Ads"
 * dialog the folder screen shows, a Facebook ad shown when loaded, the fallback to AdMob when
 * Facebook has no fill, and a destroyed launcher not being held in memory. The stub loads report
 * back through the main looper, so each test must idle it before opening the screen. The static ad
 * holders are cleared before every test.
 */
package net.hd.videoplayer.fullhdvideoplayer.Utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import net.hd.videoplayer.fullhdvideoplayer.MainActivity;
import net.hd.videoplayer.fullhdvideoplayer.fragments.FoldersFragmnet;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    private void openFoldersAndWaitForAd() {
        // Delivers the load results posted by the stubs, so the flags are set before the screen
        // decides which ad to show.
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(FoldersFragmnet.class).setup();
        // The progress dialog is an ordinary Dialog, so Robolectric records it as the latest one.
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        assertFalse(shadowOf(hud).isCancelable());
        assertTrue(shadowOf(hud.getWindow().getDecorView()).innerText().contains("Showing Ads"));
        // Moving the clock on one second must close the dialog, so its dismissal has to be timed
        // at or under that.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertFalse(hud.isShowing());
    }

    @Before
    public void forgetAds() {
        FBAds.ads = null;
        AdmobAds.ads = null;
    }

    @Test
    public void loadedFacebookAdIsShown() {
        FBAds.getInstance().loadAd(context);
        openFoldersAndWaitForAd();
        // Showing the ad clears its loaded flag.
        assertFalse(FBAds.getInstance().adloaded);
    }

    @Test
    public void facebookNoFillFallsBackToLoadedAdmobAd() {
        AdmobAds.getInstance().loadAd(context);
        // Order matters. AdMob loads while still online, and then Facebook loads offline and
        // reports an error. Loading AdMob after going offline would never call back.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        FBAds.getInstance().loadAd(context);
        openFoldersAndWaitForAd();
        assertTrue(FBAds.getInstance().nofill);
        // The fallback ad was shown, so its loaded flag is cleared.
        assertFalse(AdmobAds.getInstance().adloaded);
    }

    @Test
    public void closedScreenIsNotKeptByAds() {
        // The activity is driven through destroy before only a weak reference is kept. The check
        // passes only if nothing static, such as the ad loaders started with it as their context,
        // still points to it.
        WeakReference<?> screen = new WeakReference<>(
                Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy().get());
        System.gc();
        assertNull(screen.get());
    }

    @Test
    public void networkIsAvailableOnlyWhenConnected() {
        // Robolectric starts with a connected active network.
        assertTrue(NetworkUtil.isNetworkAvailable(context));
        // A network that exists but is still connecting must count as unavailable.
        shadowOf(connectivity).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(DetailedState.CONNECTING, ConnectivityManager.TYPE_WIFI, 0, true, State.CONNECTING));
        assertFalse(NetworkUtil.isNetworkAvailable(context));
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(NetworkUtil.isNetworkAvailable(context));
    }
}
