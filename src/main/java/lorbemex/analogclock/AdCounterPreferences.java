package lorbemex.analogclock;

import android.content.Context;

/**
 * Counters used by AdManager. They share the package-named preferences file with ClockPreferences,
 * so these keys must not match any key there.
 */
public final class AdCounterPreferences {

    private static String splashCount = "splashcount";
    private static String launchCount = "count";
    private static String bannerCount = "banner";
    private static String interstitialCount = "inter";

    public static void setSplashCount(Context context, int v) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(splashCount, v).commit();
    }

    public static int getSplashCount(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(splashCount, 0);
    }

    public static void setLaunchCount(Context context, int v) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(launchCount, v).commit();
    }

    public static int getLaunchCount(Context context) {
        // Starts at 1, not 0, when nothing is stored.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(launchCount, 1);
    }

    public static void setBannerCount(Context context, int v) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(bannerCount, v).commit();
    }

    /**
     * Only ever 0 or 1 here. AdManager flips it on every banner to choose between the two banner
     * ids.
     */
    public static int getBannerCount(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(bannerCount, 0);
    }

    public static void setInterstitialCount(Context context, int v) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(interstitialCount, v).commit();
    }

    /**
     * Only ever 0 or 1 here. AdManager flips it on every interstitial to choose between the two
     * interstitial ids.
     */
    public static int getInterstitialCount(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(interstitialCount, 0);
    }
}
