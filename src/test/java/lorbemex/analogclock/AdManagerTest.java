/*
 * Checks the ad fallbacks through a full Settings start, with both ad networks answering from
 * static fill flags that default to no fill. A failed Google banner is replaced by a StartApp
 * banner, a failed interstitial falls back to StartApp, and fills and failures move the splash and
 * launch counters. Every open builds a fresh AdManager and idles the looper before asserting.
 */
package lorbemex.analogclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.ads.banner.bannerstandard.BannerStandard;
import com.startapp.android.publish.adsCommon.StartAppAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * The fill flags are static and would otherwise carry into the next test, so every test starts
     * with both networks failing.
     */
    @After
    public void noFill() {
        AdRequest.fill = false;
        StartAppAd.fill = false;
    }

    private static RelativeLayout adsLayout(Settings settings) {
        return settings.findViewById(R.id.Ads_Layout);
    }

    @Test
    public void failedBannerAddsTheStartAppBannerAtTheBottomAndCountsASplash() {
        Settings settings = SettingsTest.openSettings();
        RelativeLayout layout = adsLayout(settings);
        DisplayMetrics displayMetrics = settings.getResources().getDisplayMetrics();

        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(displayMetrics.heightPixels / 10, layout.getLayoutParams().height);
        // Index 1 because the failed Google banner still holds index 0; a loaded one leaves the
        // layout with a single child.
        View banner = layout.getChildAt(1);
        assertTrue(banner instanceof BannerStandard);
        int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(1, AdCounterPreferences.getSplashCount(settings));
    }

    @Test
    public void failedBannerHeightFollowsTheScreensShape() {
        RuntimeEnvironment.setQualifiers("w470dp-h320dp");
        // A screen wider than tall takes its height divided by 6.5, so 320 / 6.5 truncates to 49,
        // while a square one keeps the tenth, 400 / 10 = 40.
        assertEquals((int) (320 / 6.5), adsLayout(SettingsTest.openSettings()).getLayoutParams().height);
        RuntimeEnvironment.setQualifiers("w400dp-h400dp");
        assertEquals(400 / 10, adsLayout(SettingsTest.openSettings()).getLayoutParams().height);
    }

    @Test
    public void loadedBannerShowsTheLayoutAndZeroesTheSplashCount() {
        AdRequest.fill = true;
        AdCounterPreferences.setSplashCount(RuntimeEnvironment.getApplication(), 5);
        Settings settings = SettingsTest.openSettings();
        assertEquals(View.VISIBLE, adsLayout(settings).getVisibility());
        assertEquals(1, adsLayout(settings).getChildCount());
        assertEquals(0, AdCounterPreferences.getSplashCount(settings));
    }

    @Test
    public void bannerIdsAlternateAcrossRestarts() {
        SettingsTest.openSettings();
        // Each openSettings builds a new AdManager, so the alternation has to be kept outside any
        // one manager instance.
        assertEquals("banner-id-a", MainActivity.adManager.bannerId);
        SettingsTest.openSettings();
        assertEquals("banner-id-b", MainActivity.adManager.bannerId);
        SettingsTest.openSettings();
        assertEquals("banner-id-a", MainActivity.adManager.bannerId);
    }

    @Test
    public void failedInterstitialShowsStartAppAndCountsALaunch() {
        StartAppAd.fill = true;
        Settings settings = SettingsTest.openSettings();
        settings.clockTypeButton.performClick();
        // Runs the posted load callbacks; the interstitial answers on the main looper, not inside
        // performClick.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("interstitial-id-a", MainActivity.adManager.interstitialId);
        assertEquals(2, AdCounterPreferences.getLaunchCount(settings));

        // With both networks failing, the id still moves on to b, but the launch count stays at 2.
        // A double failure adds nothing, whereas the StartApp fallback above made it 2 where a
        // Google fill leaves it at 1.
        StartAppAd.fill = false;
        settings.clockTypeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("interstitial-id-b", MainActivity.adManager.interstitialId);
        assertEquals(2, AdCounterPreferences.getLaunchCount(settings));
    }

    @Test
    public void loadedInterstitialZeroesTheSplashCount() {
        AdRequest.fill = true;
        StartAppAd.fill = true;
        Settings settings = SettingsTest.openSettings();
        settings.clockTypeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, AdCounterPreferences.getSplashCount(settings));
        assertEquals(1, AdCounterPreferences.getLaunchCount(settings));
    }
}
