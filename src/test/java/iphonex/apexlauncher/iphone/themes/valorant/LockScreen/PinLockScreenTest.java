/*
 * Drives the PIN-setting screen through its keypad and checks the two-entry confirm flow, the
 * four-digit cap, delete and reset. The saved PIN is read from default shared preferences under
 * screen_lock_password. JUnit builds a new instance for each test, so the field gives every test a
 * fresh screen started through Host.
 */
package iphonex.apexlauncher.iphone.themes.valorant.LockScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import iphonex.apexlauncher.iphone.themes.valorant.Host;
import iphonex.apexlauncher.iphone.themes.valorant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PinLockScreenTest {
  final i_Set_PIN_LockScreenActivity2 screen = Host.start(i_Set_PIN_LockScreenActivity2.class);

  void type(String digits) {
    for (char digit : digits.toCharArray()) {
      // A digit maps to the view id named key<digit>Layout. Any other character finds id 0,
      // findViewById returns null and the click throws, so only digits may be passed.
      tap(screen.getResources().getIdentifier("key" + digit + "Layout", "id", screen.getPackageName()));
    }
  }

  void tap(int id) {
    screen.findViewById(id).performClick();
  }

  String savedPin() {
    // Gives "" while nothing is saved.
    return PreferenceManager.getDefaultSharedPreferences(screen).getString("screen_lock_password", "");
  }

  int dot(int id) {
    // A filled dot comes from ic_password and an empty one from ic_password_empty.
    return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
  }

  @Test
  public void theSamePinTwiceIsSavedAndClosesTheScreen() {
    type("1234");
    tap(R.id.confirmButton);
    assertEquals("Re-Enter Your PIN", ((TextView) screen.findViewById(R.id.promptText)).getText().toString());
    assertEquals("", savedPin());
    type("1234");
    tap(R.id.confirmButton);
    assertEquals("1234", savedPin());
    assertTrue(screen.isFinishing());
  }

  @Test
  public void aMismatchSavesNothingAndEmptiesTheDots() {
    type("1234");
    tap(R.id.confirmButton);
    type("4321");
    tap(R.id.confirmButton);
    assertEquals("Your PIN Doesn't Match", ShadowToast.getTextOfLatestToast());
    assertEquals("", savedPin());
    assertFalse(screen.isFinishing());
    assertEquals(R.drawable.ic_password_empty, dot(R.id.dot1));
    // it starts over: the next four digits are a first entry again
    type("5678");
    tap(R.id.confirmButton);
    assertEquals("Re-Enter Your PIN", ((TextView) screen.findViewById(R.id.promptText)).getText().toString());
  }

  @Test
  public void aFifthDigitIsRefusedAndDeleteTakesOneOff() {
    // The fifth key is expected to be dropped with a toast; one delete then leaves three digits
    // and three filled dots.
    type("12345");
    assertEquals("1234", screen.enteredPin);
    assertEquals("You are set PIN only 4 characters", ShadowToast.getTextOfLatestToast());
    tap(R.id.deleteLayout);
    assertEquals("123", screen.enteredPin);
    assertEquals(R.drawable.ic_password, dot(R.id.dot3));
    assertEquals(R.drawable.ic_password_empty, dot(R.id.dot4));
  }

  @Test
  public void resetShowsOnlyWhileAPinIsSavedAndClearsIt() {
    assertEquals(View.GONE, screen.findViewById(R.id.resetButton).getVisibility());
    // apply updates the in-memory preferences at once, so the second screen started next sees
    // "1111" during its creation.
    PreferenceManager.getDefaultSharedPreferences(screen).edit().putString("screen_lock_password", "1111").apply();
    i_Set_PIN_LockScreenActivity2 again = Host.start(i_Set_PIN_LockScreenActivity2.class);
    View reset = again.findViewById(R.id.resetButton);
    assertEquals(View.VISIBLE, reset.getVisibility());
    reset.performClick();
    assertEquals("", savedPin());
    // The same view is checked again, so the reset hides the button on the open screen without a
    // restart.
    assertEquals(View.GONE, reset.getVisibility());
  }
}
