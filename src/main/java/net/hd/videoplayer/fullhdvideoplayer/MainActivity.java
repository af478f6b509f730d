/*
 * Launcher screen that turns the device's video index into the shared static folder list, starts
 * ad loading when online, then opens FoldersFragmnet and closes itself. It queries only the file
 * path column of MediaStore's external videos, sorted by path, and groups the paths by their
 * parent directory. The list must be filled before the next screen starts, because that screen
 * shows `folders` as it stands.
 */
package net.hd.videoplayer.fullhdvideoplayer;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.hd.videoplayer.fullhdvideoplayer.Models.Folder;
import net.hd.videoplayer.fullhdvideoplayer.Utils.AdmobAds;
import net.hd.videoplayer.fullhdvideoplayer.Utils.FBAds;
import net.hd.videoplayer.fullhdvideoplayer.Utils.NetworkUtil;
import net.hd.videoplayer.fullhdvideoplayer.fragments.FoldersFragmnet;

public class MainActivity extends AppCompatActivity {
    /**
     * Lives beyond this activity and is read by the next screen. It is empty when the query gives
     * null or no rows.
     */
    public static List<Folder> folders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is static and outlives the activity, so without this a second launch would add
        // every folder again.
        folders.clear();
        // Example: the rows /sdcard/Movies/a.mp4, /sdcard/Movies/b.mp4 and
        // /sdcard/DCIM/Camera/c.mp4 give two entries, "Movies" with two paths and "Camera" with
        // one.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA}, null, null, MediaStore.Video.Media.DATA);
        if (cursor != null) {
            // One folder per parent directory, in the order the rows come.
            Map<String, Folder> byPath = new LinkedHashMap<>();
            while (cursor.moveToNext()) {
                File video = new File(cursor.getString(0));
                // The key is the full parent path, not the folder name, so two different
                // directories that are both named Camera stay separate entries with the same name.
                String dir = video.getParent();
                if (!byPath.containsKey(dir))
                    byPath.put(dir, new Folder(video.getParentFile().getName()));
                byPath.get(dir).videos.add(video.getPath());
            }
            cursor.close();
            folders.addAll(byPath.values());
        }
        // When offline, no ad load is started.
        if (NetworkUtil.isNetworkAvailable(this)) {
            FBAds.getInstance().loadAd(this);
            AdmobAds.getInstance().loadAd(this);
        }
        // finish() takes the launcher off the back stack, so going back from the folder screen
        // does not return to it.
        startActivity(new Intent(this, FoldersFragmnet.class));
        finish();
    }
}
