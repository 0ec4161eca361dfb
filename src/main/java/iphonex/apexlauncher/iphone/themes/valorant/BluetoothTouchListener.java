/*
 * On release, flips the default Bluetooth adapter between on and off; the base class then
 * refreshes the quick-settings panel.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.bluetooth.BluetoothAdapter;

/** The Bluetooth button: turns Bluetooth on or off. */
public class BluetoothTouchListener extends ReleaseTouchListener {
  public BluetoothTouchListener(i_MainActivity2 activity) {
    super(activity);
  }

  @Override
  public void onRelease() {
    BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
    // getDefaultAdapter returns null on a device without Bluetooth, and the tap then changes
    // nothing.
    if (btAdapter == null) {
      return;
    }
    if (btAdapter.isEnabled()) {
      btAdapter.disable();
    } else {
      btAdapter.enable();
    }
  }
}
