/*
 * An activity whose onCreate finishes it at once, with no layout set, so starting it shows
 * nothing.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.app.Activity;
import android.os.Bundle;

/**
 * A second HOME activity, disabled in the manifest. The default-launcher dialog enables it while
 * it sends the HOME intent, so that the system offers its home chooser; it shows nothing.
 */
public class i_HomeReset2 extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    finish();
  }
}
