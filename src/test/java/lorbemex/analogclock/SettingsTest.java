/*
 * Drives the Settings screen as a user would, after starting it through MainActivity, and checks
 * both the views and what ClockPreferences holds afterwards. Preferences are preset through the
 * application context before openSettings, so Settings reads them in onCreate. Dialogs are reached
 * as the latest dialog. Bar releases are sent to the listener by hand, since setProgress alone
 * never triggers them.
 */
package lorbemex.analogclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Opens Settings as the app does: MainActivity, then the intent that it started. */
    static Settings openSettings() {
        // MainActivity must run first: it creates the ad manager and stores the screen size that
        // Settings reads for its bar ranges.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Settings settings = Robolectric.buildActivity(Settings.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Runs the ad load callbacks posted to the main looper, so each test sees the settled
        // banner state.
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    private static int icon(Settings settings, int id) {
        // Identifies the icon by the drawable resource it was created from, as recorded by
        // Robolectric's shadow.
        return shadowOf(((ImageView) settings.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showHideRowsShowTheStoredFlagAndFlipItOnTap() {
        // Only the date flag is preset, to show that a stored 1 opens unchecked; rows left unset
        // open checked.
        ClockPreferences.setDate(RuntimeEnvironment.getApplication(), 1);
        Settings settings = openSettings();
        int[] rows = {R.id.Show_Second_Hand, R.id.Show_Date, R.id.Show_Digit, R.id.Show_Day,
                R.id.Show_Gradiant, R.id.Show_Battery};
        int[] checks = {R.id.imageView7, R.id.imageView8, R.id.imageView9, R.id.imageView10,
                R.id.imageView11, R.id.imageView12};
        for (int i = 0; i < rows.length; i++) {
            // In every row a stored 0 shows the checked icon and a 1 the unchecked one, and a tap
            // flips both the icon and the stored value.
            assertEquals(i == 1 ? R.drawable.un_checked : R.drawable.checked, icon(settings, checks[i]));
            settings.findViewById(rows[i]).performClick();
            assertEquals(i == 1 ? R.drawable.checked : R.drawable.un_checked, icon(settings, checks[i]));
        }
        // After one tap each unset row holds 1, while date, preset to 1, holds 0.
        assertEquals(1, ClockPreferences.getSecond(settings));
        assertEquals(0, ClockPreferences.getDate(settings));
        assertEquals(1, ClockPreferences.getDigit(settings));
        assertEquals(1, ClockPreferences.getDay(settings));
        assertEquals(1, ClockPreferences.getGradiant(settings));
        assertEquals(1, ClockPreferences.getBattery(settings));
    }

    @Test
    public void barsOpenAtTheirSavedValuesAboveTheDefaultMaxAndSaveOnRelease() {
        // Values above SeekBar's default max of 100 survive only if Settings sets each max before
        // the progress; the other way round they would be clamped to 100.
        ClockPreferences.setClockSize(RuntimeEnvironment.getApplication(), 150);
        ClockPreferences.setClockAlign(RuntimeEnvironment.getApplication(), 180);
        ClockPreferences.setClockAlignHorizontal(RuntimeEnvironment.getApplication(), 120);
        Settings settings = openSettings();
        int width = ClockPreferences.getSizeWidth(settings);
        int height = ClockPreferences.getSizeHeight(settings);
        SeekBar[] bars = {settings.clockSizeSeekBar, settings.clockAlignSeekBar,
                settings.clockAlignHorizontalSeekBar};
        // The maxes come from the pixel size MainActivity stored: a width of 1080 and a height of
        // 1920 give 540, 768 and 432.
        int[] maxes = {width / 2, (int) (height / 2.5), (int) (width / 2.5)};
        int[] saved = {150, 180, 120};
        for (int i = 0; i < bars.length; i++) {
            assertEquals(maxes[i], bars[i].getMax());
            assertEquals(saved[i], bars[i].getProgress());
            // A touch released without moving keeps the saved value.
            shadowOf(bars[i]).getOnSeekBarChangeListener().onStartTrackingTouch(bars[i]);
            shadowOf(bars[i]).getOnSeekBarChangeListener().onStopTrackingTouch(bars[i]);
            // Moved without a release; the checks below show that a bare progress change writes
            // nothing.
            bars[i].setProgress(40 + i);
        }
        assertEquals(150, ClockPreferences.getClockSize(settings));
        assertEquals(180, ClockPreferences.getClockAlign(settings));
        assertEquals(120, ClockPreferences.getClockAlignHorizontal(settings));
        for (SeekBar bar : bars) {
            shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        }
        assertEquals(40, ClockPreferences.getClockSize(settings));
        assertEquals(41, ClockPreferences.getClockAlign(settings));
        assertEquals(42, ClockPreferences.getClockAlignHorizontal(settings));
    }

    @Test
    public void clockTypeDialogStoresTheTappedPictureOrLabelAndBackLeavesIt() {
        Settings settings = openSettings();
        settings.clockTypeButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Tapping a picture stores its clock type, here 2, and closes the dialog; the label tapped
        // further down stores 4.
        dialog.findViewById(R.id.imageView3).performClick();
        assertEquals(2, ClockPreferences.getClock(settings));
        assertFalse(dialog.isShowing());

        settings.clockTypeButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textView5).performClick();
        assertEquals(4, ClockPreferences.getClock(settings));

        settings.clockTypeButton.performClick();
        // Cancelling, as Back does, leaves the stored type unchanged.
        ShadowDialog.getLatestDialog().cancel();
        assertEquals(4, ClockPreferences.getClock(settings));
    }

    @Test
    public void backgroundDialogPaintsTheStoredColoursAndStoresTheTappedSwatch() {
        ClockPreferences.setColor1(RuntimeEnvironment.getApplication(), Color.RED);
        Settings settings = openSettings();
        settings.backgroundLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The primary swatch is painted from colour 1 and the secondary from colour 2, which is
        // still at its default.
        assertEquals(Color.RED, ((ColorDrawable) dialog.findViewById(R.id.Primary_Background)
                .getBackground()).getColor());
        assertEquals(Color.rgb(255, 0, 212), ((ColorDrawable) dialog
                .findViewById(R.id.Secondary_Background).getBackground()).getColor());
        dialog.findViewById(R.id.Secondary_Background).performClick();
        // Secondary stores 2; Black, tapped below, stores 0.
        assertEquals(2, ClockPreferences.getBackground(settings));
        assertFalse(dialog.isShowing());

        settings.backgroundLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Black_Background).performClick();
        assertEquals(0, ClockPreferences.getBackground(settings));
    }
}
