// Stand-in for the Facebook Audience Network SDK (an ad service): a banner placeholder that shows "Ad".
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
        setGravity(Gravity.CENTER);
    }

    /**
     * Shows a fixed "Ad" label at once, where the SDK fetches a real banner over the network.
     */
    public void loadAd() {
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }

    public void destroy() {
    }
}
