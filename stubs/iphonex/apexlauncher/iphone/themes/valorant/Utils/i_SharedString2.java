// Stand-in: the app keeps this address hidden; here it holds none, so checkDialog's request
// fails and ends in its error listener.
package iphonex.apexlauncher.iphone.themes.valorant.Utils;

public class i_SharedString2 {
  public static final String iPhone_dialog = "";
}
