/*
 * Edits one of two stored clock colours with three bars, one per channel. One listener serves all
 * three bars. Every progress change, from the user or from code, repaints the swatch from
 * getPickedColor. Only a released thumb writes the colour, and it re-reads temp1 at that moment to
 * pick which colour to write.
 */
package lorbemex.analogclock;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

/**
 * Picks colour 1 or 2, as ClockPreferences' temp1 says (Settings stores it before opening this).
 * The swatch follows the bars, and the colour is saved when a thumb is released.
 */
public class ColorActivity extends Activity {
    SeekBar redSeekBar, greenSeekBar, blueSeekBar;
    View colorView;
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color);
        colorView = findViewById(R.id.Color_View);
        redSeekBar = findViewById(R.id.Red_SeekBar);
        greenSeekBar = findViewById(R.id.Green_SeekBar);
        blueSeekBar = findViewById(R.id.Blue_SeekBar);
        // Only a temp1 of exactly 1 edits colour 1; any other value, such as 0 or 2, edits colour
        // 2.
        final int color = ClockPreferences.getTemp1(context) == 1
                ? ClockPreferences.getColor1(context) : ClockPreferences.getColor2(context);
        redSeekBar.setProgress(Color.red(color));
        greenSeekBar.setProgress(Color.green(color));
        blueSeekBar.setProgress(Color.blue(color));
        // Needed because the listener is attached only further down, so the setProgress calls
        // above neither repaint the swatch nor save anything.
        colorView.setBackgroundColor(color);
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValue,
                                          boolean fromUser) {
                colorView.setBackgroundColor(getPickedColor());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saved once on release, as with Settings' bars.
                if (ClockPreferences.getTemp1(context) == 1) {
                    ClockPreferences.setColor1(context, getPickedColor());
                } else {
                    ClockPreferences.setColor2(context, getPickedColor());
                }
            }
        };
        redSeekBar.setOnSeekBarChangeListener(listener);
        greenSeekBar.setOnSeekBarChangeListener(listener);
        blueSeekBar.setOnSeekBarChangeListener(listener);
    }

    /**
     * Builds an opaque colour from the three bars, so any alpha in the stored colour is lost on
     * save; bars at 255, 100 and 212 give Color.rgb(255, 100, 212).
     */
    int getPickedColor() {
        return Color.rgb(redSeekBar.getProgress(), greenSeekBar.getProgress(),
                blueSeekBar.getProgress());
    }
}
