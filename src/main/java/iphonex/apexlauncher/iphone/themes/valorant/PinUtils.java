/*
 * Sets a view's background to a drawable resource, resolved against the context's current theme.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.content.Context;
import android.view.View;

public class PinUtils {
  public static void setDotBackground(Context context, int drawable, View dot) {
    dot.setBackground(context.getResources().getDrawable(drawable, context.getTheme()));
  }
}
