package net.hd.videoplayer.fullhdvideoplayer.Utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Slows vertical flings by scaling their velocity before the standard fling runs; horizontal
 * velocity is unchanged.
 */
public class MyRecyclerView extends RecyclerView {
    /**
     * Set only by the one-argument constructor; the other constructors leave it null.
     */
    Context context;

    public MyRecyclerView(Context context) {
        super(context);
        this.context = context;
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Damps vertical fling speed to 90%.
    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Example: 2000 becomes 1800; the cast truncates toward zero, so -1005 becomes -904.
        return super.fling(velocityX, (int) (velocityY * 0.90));
    }
}
