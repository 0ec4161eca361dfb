/*
 * Launches activities under Robolectric in the order a device would run them, then drains
 * background and main-thread work so tests can check a finished screen. start holds the serial
 * AsyncTask queue until setup and a looper idle are done, then calls settle. settle alternates
 * simulated looper time with short real sleeps until the pool and the looper stay idle. install
 * adds another app's MAIN activity, for example a second home app, before a test starts the
 * launcher.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;

import org.robolectric.Robolectric;

/** The host's part: starts an activity as Android does, then lets its tasks and looper finish. */
public final class Host {
  /**
   * Starts the activity and lets its tasks run once its window is up and laid out, as they do on a
   * device where loading takes longer than showing the window.
   */
  public static <T extends Activity> T start(Class<T> activityClass) {
    CountDownLatch windowUp = new CountDownLatch(1);
    // AsyncTask.execute() goes through SERIAL_EXECUTOR, which hands on one task at a time. This
    // blocker therefore keeps every task queued during onCreate waiting until the latch opens.
    AsyncTask.SERIAL_EXECUTOR.execute(() -> {
      try {
        windowUp.await();
      } catch (InterruptedException e) {
        // An interrupt ends the blocker early and frees the queue before the window is up; the
        // interrupt flag is set again on the pool thread.
        Thread.currentThread().interrupt();
      }
    });
    T activity = Robolectric.buildActivity(activityClass).setup().get();
    // Runs the posts made during setup before the held tasks are let go.
    shadowOf(Looper.getMainLooper()).idle();
    windowUp.countDown();
    settle();
    return activity;
  }

  /** Installs an app in the host with one activity that answers MAIN in the given categories. */
  public static ComponentName install(Context context, String packageName, String... categories) {
    ComponentName component = new ComponentName(packageName, packageName + ".Main");
    shadowOf(context.getPackageManager()).addActivityIfNotPresent(component);
    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
    for (String category : categories) {
      filter.addCategory(category);
    }
    shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, filter);
    return component;
  }

  /**
   * Runs the main looper, delayed posts included, until no AsyncTask has run for five rounds (a
   * task handed on to a new thread is not counted while the thread starts).
   */
  public static void settle() {
    ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
    // Ends after five quiet rounds in a row or after 300 rounds, which is at most 30 s of looper
    // time. Any busy round puts quiet back to 0.
    for (int i = 0, quiet = 0; i < 300 && quiet < 5; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      boolean idle = pool.getActiveCount() == 0 && pool.getQueue().isEmpty();
      quiet = idle && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
      try {
        // idleFor moves only the main looper's clock, so this real pause gives pool threads time
        // to progress.
        Thread.sleep(20);
      } catch (InterruptedException e) {
        return;
      }
    }
  }
}
