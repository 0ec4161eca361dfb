/*
 * Starts the launcher and checks its home pager, its battery readout after ACTION_BATTERY_CHANGED
 * broadcasts, the wallpaper order and saved choice, and the default-home dialog. Drawables are
 * compared through resId, by the resource id Robolectric records when a drawable is loaded from a
 * resource.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
  static int resId(Drawable drawable) {
    return shadowOf(drawable).getCreatedFromResId();
  }

  @Test
  public void startsOnTheHomePagerSecondPage() {
    i_MainActivity2 launcher = Host.start(i_MainActivity2.class);
    ViewPager home = launcher.findViewById(R.id.viewPagerMain);
    assertEquals(2, home.getAdapter().getCount());
    assertEquals(1, home.getCurrentItem());
    assertTrue(home.getChildAt(1).isShown());
  }

  @Test
  public void batteryIntentsSetTheTextAndLevelDrawable() {
    i_MainActivity2 launcher = Host.start(i_MainActivity2.class);
    // Each row holds a level, a status and the expected drawable. Status 2 is the one paired with
    // the charging drawable and a shown charging icon. At status 3 the drawable steps from high to
    // medium to low as the level drops from 50 to 15 to 8.
    int[][] cases = {
        {50, 2, R.drawable.i_battery_level_charging}, {50, 3, R.drawable.i_battery_level_high},
        {15, 3, R.drawable.i_battery_level_medium}, {8, 3, R.drawable.i_battery_level_low}};
    for (int[] c : cases) {
      // Goes through the app's broadcast path so the launcher's own receiver handles it; settle
      // then runs that receive on the main looper.
      launcher.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", c[0]).putExtra("status", c[1]));
      Host.settle();
      // The expected text keeps a trailing space, for example "8% ".
      assertEquals(c[0] + "% ", ((TextView) launcher.findViewById(R.id.textBattry)).getText().toString());
      // batteryProgress and chargingIcon are read as static fields of i_MainActivity2, not from
      // this instance.
      assertEquals(c[2], resId(i_MainActivity2.batteryProgress.getProgressDrawable()));
      assertEquals(c[1] == 2 ? View.VISIBLE : View.GONE, i_MainActivity2.chargingIcon.getVisibility());
    }
  }

  @Test
  public void wallpapersGoInOrderAndWrapAfterTheLast() {
    // From index 22 the test expects wallpaper_sixteen first, wallpaper_seventeen after one pause
    // and resume, and the index back at 0.
    Globals.wallpaperIndex = 22;
    // buildActivity is used instead of Host.start so the controller can drive pause and resume.
    ActivityController<i_MainActivity2> controller = Robolectric.buildActivity(i_MainActivity2.class).setup();
    View wallpaper = controller.get().findViewById(R.id.wallpaperLayout);
    assertEquals(R.drawable.wallpaper_sixteen, resId(wallpaper.getBackground()));
    controller.pause().resume();
    assertEquals(R.drawable.wallpaper_seventeen, resId(wallpaper.getBackground()));
    assertEquals(0, Globals.wallpaperIndex);
  }

  @Test
  public void theSavedWallpaperIsUsedWhenRandomChangeIsOff() {
    // commit writes synchronously, so the launcher reads the switch during creation; no other
    // wallpaper preference is written.
    RuntimeEnvironment.getApplication().getSharedPreferences("wallpaper_rand_change", 0).edit()
        .putBoolean("wallpaper_rand_selected_is", false).commit();
    i_MainActivity2 launcher = Host.start(i_MainActivity2.class);
    assertEquals(R.drawable.wallpaper_seven, resId(launcher.findViewById(R.id.backgroundImage).getBackground()));
  }

  @Test
  public void whenNotTheDefaultHomeTheDialogOffersTheHomeChooser() {
    // A second activity answering MAIN with HOME and DEFAULT gives the host another home app; in
    // that state the dialog is expected on start.
    Host.install(RuntimeEnvironment.getApplication(), "com.example.home", Intent.CATEGORY_HOME, Intent.CATEGORY_DEFAULT);
    i_MainActivity2 launcher = Host.start(i_MainActivity2.class);
    assertTrue(launcher.dialog.isShowing());
    shadowOf(launcher).clearNextStartedActivities();
    launcher.dialog.findViewById(R.id.btnDefault).performClick();
    Intent home = shadowOf(launcher).getNextStartedActivity();
    assertEquals(Intent.ACTION_MAIN, home.getAction());
    assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    ComponentName reset = new ComponentName(launcher, i_HomeReset2.class);
    // Any enabled-state change to i_HomeReset2 that outlasts the chooser click would fail this
    // check.
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
        launcher.getPackageManager().getComponentEnabledSetting(reset));
    launcher.dialog.findViewById(R.id.ivClose).performClick();
    assertTrue(!launcher.dialog.isShowing());
  }
}
