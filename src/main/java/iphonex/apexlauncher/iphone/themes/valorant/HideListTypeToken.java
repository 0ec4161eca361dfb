package iphonex.apexlauncher.iphone.themes.valorant;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/** The type of the "app_hide" preference: a JSON list of package names. */
public class HideListTypeToken extends TypeToken<ArrayList<String>> {
  public final Type type;

  public HideListTypeToken(i_MainActivity2 activity) {
    type = getType();
  }
}
