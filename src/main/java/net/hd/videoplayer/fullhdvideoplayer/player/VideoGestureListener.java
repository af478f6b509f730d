/*
 * Callbacks a player receives for scroll and single-tap gestures.
 */
package net.hd.videoplayer.fullhdvideoplayer.player;

public interface VideoGestureListener {

    void onHorizontalScroll(boolean isForward);

    void onVerticalScroll(float v, int mVolume);

    void onSingleTap();
}
