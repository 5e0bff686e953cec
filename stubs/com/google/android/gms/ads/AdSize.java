// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: no ad network is reached.
package com.google.android.gms.ads;

/** A banner's size in dp. */
public class AdSize {
    /**
     * Fixed at 320 x 50 dp here; the SDK's smart banner takes the screen width instead.
     */
    public static final AdSize SMART_BANNER = new AdSize(320, 50);

    final int width, height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
