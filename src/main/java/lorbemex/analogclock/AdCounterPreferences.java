/*
 * Keeps four integer ad counters in the app's private SharedPreferences file, which is named after
 * the package and is the same file ClockPreferences uses, so key names must not clash between the
 * two classes. AdManager reads and rewrites these values to alternate ad unit ids and to count ad
 * outcomes. Every setter writes with commit(), which saves synchronously before it returns.
 */
package lorbemex.analogclock;

import android.content.Context;

public final class AdCounterPreferences {

    private static String splashCountKey = "splashcount";
    private static String launchCountKey = "count";
    private static String bannerCountKey = "banner";
    private static String interstitialCountKey = "inter";

    /**
     * The splash counter is cleared by AdManager on every successful banner or interstitial load
     * and raised by one on each banner fallback. It therefore counts banner failures since the
     * last success.
     */
    public static void setSplashCount(Context context, int v) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(splashCountKey, v).commit();
    }

    public static int getSplashCount(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(splashCountKey, 0);
    }

    public static void setLaunchCount(Context context, int v) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(launchCountKey, v).commit();
    }

    /**
     * The launch count defaults to 1 rather than 0 when nothing is stored yet, unlike the other
     * three counters, so the first increment stores 2.
     */
    public static int getLaunchCount(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(launchCountKey, 1);
    }

    public static void setBannerCount(Context context, int v) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(bannerCountKey, v).commit();
    }

    public static int getBannerCount(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(bannerCountKey, 0);
    }

    public static void setInterstitialCount(Context context, int v) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(interstitialCountKey, v).commit();
    }

    public static int getInterstitialCount(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(interstitialCountKey, 0);
    }
}
