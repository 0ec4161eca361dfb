/*
 * Checks that each dock button starts the expected system intent and that a search typed into the
 * launcher's box opens a web search with the text form-encoded. Each tap is followed by reading
 * the next recorded start, so the checks rely on every click starting exactly one activity, in
 * order.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DockTest {
  @Test
  public void dockTapsStartTheirAppsAndTheSearchActionSearchesTheWeb() {
    i_MainActivity2 launcher = Host.start(i_MainActivity2.class);
    // Host.start may already have recorded starts of its own, and clearing them lines the queue up
    // with the taps below.
    shadowOf(launcher).clearNextStartedActivities();

    launcher.dialerButton.performClick();
    assertEquals(Intent.ACTION_DIAL, shadowOf(launcher).getNextStartedActivity().getAction());
    launcher.contactsButton.performClick();
    Intent contacts = shadowOf(launcher).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, contacts.getAction());
    assertTrue(contacts.getDataString().startsWith(ContactsContract.Contacts.CONTENT_URI.toString()));
    launcher.messagesButton.performClick();
    assertTrue(shadowOf(launcher).getNextStartedActivity().hasCategory(Intent.CATEGORY_APP_MESSAGING));
    launcher.settingsButton.performClick();
    assertEquals(Settings.ACTION_SETTINGS, shadowOf(launcher).getNextStartedActivity().getAction());

    launcher.searchBox.setText("home screen & dock");
    // Calls the box's editor-action handling directly with the search action, with no key event.
    launcher.searchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    Intent search = shadowOf(launcher).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, search.getAction());
    // Spaces become plus signs and the ampersand becomes %26, so the whole phrase stays one query
    // value instead of splitting at the ampersand.
    assertEquals("https://www.google.com/search?#q=home+screen+%26+dock", search.getDataString());
  }
}
