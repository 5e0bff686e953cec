/*
 * Follows the second-colour button into ColorActivity. It checks that the bars open on colour 2,
 * that a moved bar repaints the swatch at once and that only colour 2 is written on release.
 */
package lorbemex.analogclock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorActivityTest {

    @Test
    public void secondColourButtonOpensOnColourTwoAndStoresOnlyIt() {
        Settings settings = SettingsTest.openSettings();
        settings.color2Button.performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(ColorActivity.class.getName(), intent.getComponent().getClassName());
        ColorActivity colorActivity = Robolectric.buildActivity(ColorActivity.class, intent)
                .setup().get();
        // 255, 0 and 212 are colour 2's unset default, the same colour SettingsTest sees on the
        // secondary background swatch.
        assertEquals(255, colorActivity.redSeekBar.getProgress());
        assertEquals(0, colorActivity.greenSeekBar.getProgress());
        assertEquals(212, colorActivity.blueSeekBar.getProgress());

        colorActivity.greenSeekBar.setProgress(100);
        int picked = Color.rgb(255, 100, 212);
        assertEquals(picked, ((ColorDrawable) colorActivity.colorView.getBackground()).getColor());
        // setProgress never fires onStopTrackingTouch, so the release is sent to the listener by
        // hand.
        shadowOf(colorActivity.greenSeekBar).getOnSeekBarChangeListener()
                .onStopTrackingTouch(colorActivity.greenSeekBar);
        assertEquals(picked, ClockPreferences.getColor2(settings));
        // Colour 1 still holds its unset default, so the write went only to colour 2.
        assertEquals(Color.rgb(255, 169, 241), ClockPreferences.getColor1(settings));
    }
}
