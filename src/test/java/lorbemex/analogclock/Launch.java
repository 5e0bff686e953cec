/*
 * Renders the Settings window after a full app start and writes it to a PNG, so the screen can be
 * looked at outside the tests; it asserts nothing.
 */
package lorbemex.analogclock;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host: MainActivity, then the Settings screen that it opens, saved as a
 * picture. Run with mvn -B test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        // openSettings has already idled the looper, so the ad banners have settled before the
        // picture is drawn.
        View screen = SettingsTest.openSettings().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Relative path, resolved against the working directory, so under Maven it lands in the
        // target folder.
        File file = new File("target/settings.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Settings screen: " + file.getAbsolutePath());
    }
}
