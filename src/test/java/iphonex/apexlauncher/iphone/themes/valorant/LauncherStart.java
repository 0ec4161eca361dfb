/*
 * Starts the launcher and the PIN screen through Host.start, draws each laid-out window into an
 * ARGB bitmap and saves it as a PNG. The qualifier fixes the window size, and native graphics mode
 * makes the canvas draw real pixels.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import iphonex.apexlauncher.iphone.themes.valorant.LockScreen.i_Set_PIN_LockScreenActivity2;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Example, not a test: starts the launcher and the PIN screen in Robolectric as the host does and
 * writes a picture of each window to target/screens/. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LauncherStart {
  @Test
  public void start() throws Exception {
    save(Host.start(i_MainActivity2.class), "launcher.png");
    save(Host.start(i_Set_PIN_LockScreenActivity2.class), "pin.png");
  }

  public static void save(Activity activity, String name) throws Exception {
    View window = activity.getWindow().getDecorView();
    // The size comes from the layout that Host.start waits for; a zero width or height would make
    // createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(bitmap));
    // The path is relative to the working directory; mkdirs returning false for an existing folder
    // is ignored.
    new File("target/screens").mkdirs();
    try (FileOutputStream out = new FileOutputStream("target/screens/" + name)) {
      // PNG is lossless, so the quality argument has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
