/*
 * Runs once per launch and draws nothing. It replaces the shared static ad manager, records the
 * display size in pixels and hands over to Settings.
 */
package lorbemex.analogclock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * The launcher. It sets up the ad manager that Settings reads, stores the screen size that
 * Settings' bar ranges are taken from, opens Settings and finishes.
 */
public class MainActivity extends Activity {
    public static AdManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager outlives this activity, so it keeps the application context.
        adManager = new AdManager(getApplicationContext(), "first-ad-id", "second-ad-id",
                "interstitial-id-a", "interstitial-id-b", "banner-id-a", "banner-id-b");
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        ClockPreferences.setSizeWidth(this, displayMetrics.widthPixels);
        ClockPreferences.setSizeHeight(this, displayMetrics.heightPixels);
        startActivity(new Intent(MainActivity.this, Settings.class));
        // Finishing drops the launcher from the back stack, so Back from Settings leaves the app
        // instead of returning to this empty screen.
        finish();
    }
}
