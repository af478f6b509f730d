/*
 * Shows the folders from MainActivity's shared static list as a vertical scrolling list, with a
 * banner ad below it. onCreate builds the list and the banner, then shows an interstitial ad from
 * FBAds or AdmobAds, or asks FBAds to load one. onPause clears the live flag and onDestroy
 * releases the banner.
 */
package net.hd.videoplayer.fullhdvideoplayer.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import net.hd.videoplayer.fullhdvideoplayer.MainActivity;
import net.hd.videoplayer.fullhdvideoplayer.Models.Folder;
import net.hd.videoplayer.fullhdvideoplayer.R;
import net.hd.videoplayer.fullhdvideoplayer.Utils.AdmobAds;
import net.hd.videoplayer.fullhdvideoplayer.Utils.FBAds;
import net.hd.videoplayer.fullhdvideoplayer.Utils.MyRecyclerView;
import net.hd.videoplayer.fullhdvideoplayer.adapter.FoldersAdapter;

public class FoldersFragmnet extends AppCompatActivity implements RecyclerView.OnItemTouchListener {
    private View view;
    private MyRecyclerView rvFolders;
    private List<Folder> folders = new ArrayList<>();
    private Context context;
    private FoldersAdapter foldersAdapter;

    private ActionMode actionMode;
    private GestureDetectorCompat gestureDetector;
    private boolean live = false;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_folders);
        live = true;
        rvFolders = findViewById(R.id.rv_folders);
        context = this;
        // The list comes by reference from MainActivity's static field and is not copied here.
        folders = MainActivity.folders;
        foldersAdapter = new FoldersAdapter(context, folders);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFolders.setLayoutManager(linearLayoutManager);
        rvFolders.setHasFixedSize(true);
        rvFolders.setAdapter(foldersAdapter);
        rvFolders.setNestedScrollingEnabled(true);
        // The listener never takes over touches, so registering it leaves taps and scrolling to
        // the rows.
        rvFolders.addOnItemTouchListener(this);
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        try {
            // FBAds is shown if it has loaded. If FBAds reported no fill, AdmobAds is used, but
            // only if it has loaded. Otherwise an FBAds load is started for a later visit. Any
            // exception from either ad helper is swallowed, so ad failures never stop the screen
            // from opening.
            if (FBAds.getInstance().adloaded)
                FBAds.getInstance().showAd(this);
            else if(FBAds.getInstance().nofill){
                if(AdmobAds.getInstance().adloaded){
                    AdmobAds.getInstance().showAd(this);
                }
            }else
                FBAds.getInstance().loadAd(this);
        } catch (Exception ignored) {}
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Returning false lets every event reach the children and the list's own scrolling.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
    @Override
    protected void onPause() {
        super.onPause();
        // Only onCreate sets this to true, so after the first pause it stays false for the rest of
        // this instance.
        live = false;
    }

    @Override
    protected void onDestroy() {
        try {
            // The banner is released before super.onDestroy. A failure here, such as adView being
            // null after an early onCreate error, is ignored.
            adView.destroy();
        } catch (Exception e) { }
        super.onDestroy();
    }
}
