/*
 * Robolectric tests that run the real launcher against a fake video provider and follow its
 * handoff to FoldersFragmnet. They check the folder rows, the banner, the ad flags after posted
 * callbacks run, and how the list changes fling speed. The static `videos` is the only link
 * between a test and the provider, so start sets it before launching.
 */
package net.hd.videoplayer.fullhdvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.hd.videoplayer.fullhdvideoplayer.Utils.AdmobAds;
import net.hd.videoplayer.fullhdvideoplayer.Utils.FBAds;
import net.hd.videoplayer.fullhdvideoplayer.fragments.FoldersFragmnet;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Static because Robolectric creates the provider from its class, so the provider cannot be
     * handed the rows directly.
     */
    static String[] videos;

    /**
     * Registered under the "media" authority, which MediaStore's video URI uses, so the activity's
     * query lands here. It ignores the selection and the sort order, so rows come back exactly as
     * the test lists them.
     */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // The cursor takes the requested projection. Here that is the single path column, so
            // each row is just one path.
            MatrixCursor cursor = new MatrixCursor(p);
            for (String video : videos) cursor.addRow(new Object[]{video});
            return cursor;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    // Starts the launcher, then the screen that it opens.
    private FoldersFragmnet start(String... rows) {
        videos = rows;
        // Clears the static ad holders so flags from an earlier test do not carry over.
        FBAds.ads = null;
        AdmobAds.ads = null;
        Robolectric.buildContentProvider(Media.class).create("media");
        Context app = RuntimeEnvironment.getApplication();
        // Takes the launch intent from the manifest, which also checks that MainActivity is the
        // declared launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The launcher has to finish itself after handing over to the next screen.
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FoldersFragmnet.class.getName(), next.getComponent().getClassName());
        // Builds the next screen with the exact intent the launcher started.
        return Robolectric.buildActivity(FoldersFragmnet.class, next).setup().get();
    }

    @Test
    public void listsDeviceVideosByFolderWithBanner() {
        // Three paths in two directories, listed Movies first, so the rows must keep that order.
        FoldersFragmnet screen = start("/sdcard/Movies/a.mp4", "/sdcard/Movies/b.mp4", "/sdcard/DCIM/Camera/c.mp4");
        // innerText joins the text of all rows, so this checks both the folder order and the
        // plural wording of the counts.
        assertEquals("Movies 2 videos Camera 1 video", shadowOf((ViewGroup) screen.findViewById(R.id.rv_folders)).innerText());
        assertEquals("Ad", shadowOf((ViewGroup) screen.findViewById(R.id.banner_container)).innerText());
        // Runs the load callbacks that the stub SDKs posted to the main looper. Robolectric's
        // default network counts as connected, so both loads succeed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FBAds.getInstance().adloaded);
        assertTrue(AdmobAds.getInstance().adloaded);
    }

    @Test
    public void noVideosLeavesListEmpty() {
        start();
        // With an empty cursor, no folder is created at all.
        assertTrue(MainActivity.folders.isEmpty());
    }

    @Test
    public void folderListDampsVerticalFlingOnly() {
        FoldersFragmnet screen = start();
        RecyclerView rv = screen.findViewById(R.id.rv_folders);
        // Scrolls both ways, so that neither speed is dropped before the listener.
        rv.setLayoutManager(new LinearLayoutManager(screen) {
            public boolean canScrollHorizontally() { return true; }
        });
        // An array is used because the anonymous listener can only capture effectively final
        // locals, yet must report the values back.
        final int[] seen = new int[2];
        rv.setOnFlingListener(new RecyclerView.OnFlingListener() {
            public boolean onFling(int velocityX, int velocityY) {
                seen[0] = velocityX;
                seen[1] = velocityY;
                // Returning true consumes the fling, so no scrolling follows.
                return true;
            }
        });
        // The test's own listener replaces any other, so only the screen's list itself can change
        // the speeds before they arrive. The horizontal 1500 must come through unchanged and the
        // vertical -1001 must arrive as -900.
        rv.fling(1500, -1001);
        assertEquals(1500, seen[0]);
        assertEquals(-900, seen[1]);
    }
}
