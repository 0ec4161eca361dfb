/*
 * Robolectric tests that install launchable packages through Host, start i_MainActivity2 and then
 * inspect the static appItems and appPages lists and the app pager's views. They cover the
 * app_hide preference, the themed icon, launching on tap, splitting apps across pages, and loading
 * apps off the main thread.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AppPagesTest {
  /**
   * The Robolectric application, used both as the install target and for the shared preferences.
   */
  final Context context = RuntimeEnvironment.getApplication();

  void install(String... packages) {
    for (String packageName : packages) {
      Host.install(context, packageName, Intent.CATEGORY_LAUNCHER);
    }
  }

  @Test
  public void pagesShowTheLaunchableAppsButTheHiddenOnesAndATapStartsOne() {
    install("com.android.settings", "com.example.notes", "com.example.secret");
    // Committed before Host.start, so the hide list is already stored when the launcher builds its
    // app list.
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString("app_hide", "[\"com.example.secret\"]").commit();
    i_MainActivity2 launcher = Host.start(i_MainActivity2.class);

    List<String> shown = new ArrayList<>();
    // The first child the layout manager holds is the first page's grid of app views.
    ViewGroup page = (ViewGroup) launcher.appPager.getLayoutManager().getChildAt(0);
    for (int i = 0; i < page.getChildCount(); i++) {
      shown.add(((TextView) page.getChildAt(i).findViewById(R.id.appName)).getText().toString());
    }
    assertEquals(3, shown.size());
    assertEquals(1, i_MainActivity2.appPages.size());
    // In this setup, labels read as the package name plus .Main.
    assertTrue(shown.contains("com.example.notes.Main"));
    assertFalse(shown.contains("com.example.secret.Main"));

    i_appItems2 settings = null;
    for (i_appItems2 item : i_MainActivity2.appItems) {
      if (item.getPackageName().equals("com.android.settings")) {
        settings = item;
      }
    }
    // the themed icon, drawn inside the border
    String icon = shadowOf(((BitmapDrawable) settings.getImgIcon()).getBitmap()).getDescription();
    // The shadow bitmap's description records each drawing call, so both the border and the
    // settings icon drawn at offset 7,7 must appear.
    assertTrue(icon.contains("drawable/i_icon_border"));
    assertTrue(icon.contains("drawable/i_compose_setting at (7,7)"));

    // Cleared so that getNextStartedActivity returns what the tap starts, not an activity started
    // earlier.
    shadowOf(launcher).clearNextStartedActivities();
    page.getChildAt(shown.indexOf("com.example.notes.Main")).performClick();
    assertEquals("com.example.notes", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
  }

  @Test
  @Config(qualifiers = "h360dp") // room for two rows of apps a page
  public void theNinthAppOfTwoRowPagesOpensTheSecondPage() {
    for (int i = 1; i <= 9; i++) {
      install("com.example.app" + i);
    }
    assertEquals(2, Host.start(i_MainActivity2.class).rowsPerPage);
    // Ten slots, so the app numbers 1 to 9 index it directly and slot 0 stays unused.
    int[] pageOf = new int[10];
    for (i_appItems2 item : i_MainActivity2.appItems) {
      if (item.getPackageName().startsWith("com.example.app")) {
        // substring(15) drops the 15-character prefix com.example.app, so com.example.app9 gives
        // index 9.
        pageOf[Integer.parseInt(item.getPackageName().substring(15))] = item.getPageName();
      }
    }
    assertEquals(0, pageOf[8]);
    assertEquals(1, pageOf[9]);
    assertEquals(2, i_MainActivity2.appPages.size());
  }

  @Test
  public void appsLoadOnAWorkerThreadOnceTheWindowIsUp() throws Exception {
    i_MainActivity2 launcher = Host.start(i_MainActivity2.class);
    // as AppLoadTask runs it; a view changed off the main thread throws here
    CompletableFuture.runAsync(launcher::loadApps).get();
  }
}
