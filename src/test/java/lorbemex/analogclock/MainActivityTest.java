/*
 * Starts MainActivity on its own and checks each of its effects. It then opens the Settings intent
 * that MainActivity started, to show that the stored width sets the size bar's range.
 */
package lorbemex.analogclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startSetsAdManagerStoresScreenSizeAndOpensSettings() {
        // Cleared first because the field is static; otherwise a manager left by an earlier test
        // could pass the check below.
        MainActivity.adManager = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DisplayMetrics displayMetrics = main.getResources().getDisplayMetrics();

        assertNotNull(MainActivity.adManager);
        assertEquals(displayMetrics.widthPixels, ClockPreferences.getSizeWidth(main));
        assertEquals(displayMetrics.heightPixels, ClockPreferences.getSizeHeight(main));
        assertTrue(main.isFinishing());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.class.getName(), intent.getComponent().getClassName());
        Settings settings = Robolectric.buildActivity(Settings.class, intent).setup().get();
        // Half the stored width, so a width of 1080 pixels gives a max of 540.
        assertEquals(displayMetrics.widthPixels / 2, settings.clockSizeSeekBar.getMax());
    }
}
