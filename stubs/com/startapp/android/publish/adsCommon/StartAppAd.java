// Stand-in for the StartApp SDK, which is not rebuilt here: no ad network is reached.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {

    /** False: every StartApp load fails. Only a test's own call sets it. */
    public static boolean fill;

    public StartAppAd(Context context) {
    }

    /** Answers on the main looper, as the network would. */
    public void loadAd(final AdEventListener adEventListener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Decided by this flag alone, never by a network, and shared with BannerStandard.
                if (fill) {
                    adEventListener.onReceiveAd(StartAppAd.this);
                } else {
                    adEventListener.onFailedToReceiveAd(StartAppAd.this);
                }
            }
        });
    }

    /** Shows the loaded ad: there is nothing to show here. */
    public void showAd() {
    }
}
