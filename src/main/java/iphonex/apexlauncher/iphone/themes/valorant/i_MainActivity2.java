/*
 * The activity is a full-screen home launcher that binds its layout in onCreate and then relies on
 * three AsyncTasks. EmojiLoadTask attaches the panel listeners and fills the EmojiManager
 * registry. AppLoadTask runs loadApps, which splits launchable apps into pages of four-app rows,
 * and NewsFeedTask parses a remote news sitemap into the suggestion list. The first two start with
 * execute(), which runs tasks one at a time in submission order, so the packageManager field set
 * by EmojiLoadTask is ready before loadApps reads it. Quick-setting buttons, the volume and
 * brightness bars, and the battery, network and signal indicators follow system state through
 * updateQuickSettings, receivers and a PhoneStateListener.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.vanniktech.emoji.emoji.Emoji;

import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.ViewPagerOverScrollDecorAdapter;

import iphonex.apexlauncher.iphone.themes.valorant.Utils.i_SharedString2;
import iphonex.apexlauncher.iphone.themes.valorant.receiver.i_NetworkReceiver2;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class i_MainActivity2 extends AppCompatActivity {
  /**
   * Holds 24 drawable ids, indices 0 to 23. onResume picks one either by the saved "wallpaper"
   * preference (default 13) or by stepping Globals.wallpaperIndex through the array and wrapping
   * after index 23, so the array length and that wrap point must change together.
   */
  public int[] wallpapers = {
      R.drawable.wallpaper_one, R.drawable.wallpaper_two,
      R.drawable.hd_wallpaper_one, R.drawable.hd_wallpaper_two, R.drawable.hd_wallpaper_three,
      R.drawable.hd_wallpaper_four, R.drawable.hd_wallpaper_five,
      R.drawable.hd_wallpaper_six, R.drawable.hd_wallpaper_seven,
      R.drawable.wallpaper_three, R.drawable.wallpaper_four, R.drawable.wallpaper_five,
      R.drawable.wallpaper_six, R.drawable.wallpaper_seven, R.drawable.wallpaper_eight,
      R.drawable.wallpaper_nine, R.drawable.wallpaper_ten,
      R.drawable.wallpaper_eleven, R.drawable.wallpaper_twelve,
      R.drawable.wallpaper_thirteen, R.drawable.wallpaper_fourteen,
      R.drawable.wallpaper_fifteen, R.drawable.wallpaper_sixteen,
      R.drawable.wallpaper_seventeen
  };
  public int extraIndex;
  /**
   * A new receiver is created and registered in every onResume and unregistered in onPause, so
   * this field always holds the one currently registered.
   */
  public i_NetworkReceiver2 networkReceiver;
  /**
   * The Handler is created when the activity is constructed on the main thread, so the runnables
   * that updateQuickSettings posts here run on the main thread and may touch views.
   */
  public Handler handler = new Handler();
  /**
   * Holds the most recent default-launcher dialog, so onDestroy can dismiss it.
   */
  public Dialog dialog;
  /**
   * The field is shared by onCreate, which passes it the home-screen banner container, and
   * showDefaultLauncherDialog, which replaces it with the dialog's own container.
   */
  public LinearLayout bannerLayout;
  /**
   * On API 21 and later the theme-aware overload is used so that theme attributes inside the
   * drawable resolve; older devices fall back to the one-argument form. NewsFeedTask calls this
   * from its worker thread.
   */
  public Drawable getDrawableCompat(int i) {
    Drawable drawable;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      drawable = getResources().getDrawable(i, getTheme());
    } else {
      drawable = getResources().getDrawable(i);
    }
    return drawable;
  }
  /**
   * Each call builds a new dialog and stores it in the dialog field, replacing the reference to
   * any earlier one. It is shown when AppLoadTask finishes, on back presses and on the home menu
   * item, each time only if isDefaultLauncher returns false.
   */
  public final void showDefaultLauncherDialog() {
    this.dialog = new Dialog(this);


    // A transparent window background leaves only the custom layout's own shape visible.
    this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // The no-title feature must be requested before setContentView, which comes next.
    this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Being cancelable lets the back key or a touch outside close the dialog, as the close icon
    // does.
    this.dialog.setCancelable(true);
    this.dialog.setContentView(R.layout.i_custom_dialog2);
    ImageView imageView = (ImageView) this.dialog.findViewById(R.id.ivClose);
    Button button = (Button) this.dialog.findViewById(R.id.btnDefault);
    this.bannerLayout = (LinearLayout) this.dialog.findViewById(R.id.bannerContainerAvatar);
    // The banner container comes from the dialog's layout, so findViewById is called on the dialog
    // and not on the activity.
    ViewUtils.setDialogBanner(this, this.bannerLayout);
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        try {
          Context context = i_MainActivity2.this;
          PackageManager packageManager = context.getPackageManager();
          // The button temporarily enables the i_HomeReset2 component, launches a HOME intent and
          // then returns the component to its manifest default state. FLAG_ACTIVITY_NEW_TASK is
          // set because the HOME target runs in a task of its own, and DONT_KILL_APP keeps this
          // process alive while the component state changes.
          ComponentName componentName = new ComponentName(context, i_HomeReset2.class);
          packageManager.setComponentEnabledSetting(componentName,
              PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
          Intent intent = new Intent("android.intent.action.MAIN");
          intent.addCategory("android.intent.category.HOME");
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          context.startActivity(intent);
          packageManager.setComponentEnabledSetting(componentName,
              PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
          // Any failure in the component toggle or the launch is only logged, and the dialog stays
          // open.
          Log.e("--------", "on default set Exaption : " + e);
        }
      }
    });
    imageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.cancel();
      }
    });
    this.dialog.show();
  }


  /**
   * The background work here does two things: it posts the listener setup to the main thread and,
   * on the worker thread, rebuilds the global EmojiManager state. The returned string reaches
   * onPostExecute, which ignores it and only closes the progress dialog.
   */
  public class EmojiLoadTask extends AsyncTask<Void, Integer, String> {
    public ProgressDialog progressDialog;
    @Override
    public String doInBackground(Void... params) {
      // only the main thread may change views once the window is up
      runOnUiThread(() -> {
      // Each listener receives the activity so it can reach the public view fields bound in
      // onCreate, and onCreate starts this task only after it has bound them. updateQuickSettings
      // runs last so the buttons show the current settings once their listeners are attached.
      searchButton.setOnClickListener(new SearchClickListener(i_MainActivity2.this));

      dataButton.setOnTouchListener(new DataTouchListener(i_MainActivity2.this));
      ringerButton.setOnTouchListener(new RingerTouchListener(i_MainActivity2.this));
      rotationButton.setOnTouchListener(new RotationTouchListener(i_MainActivity2.this));
      mobileDataButton.setOnTouchListener(new MobileDataTouchListener(i_MainActivity2.this));
      brightnessButton.setOnTouchListener(new BrightnessTouchListener(i_MainActivity2.this));
      airplaneButton.setOnTouchListener(new AirplaneTouchListener(i_MainActivity2.this));
      gpsButton.setOnTouchListener(new GpsTouchListener(i_MainActivity2.this));
      wifiButton.setOnTouchListener(new WifiTouchListener(i_MainActivity2.this));
      bluetoothButton.setOnTouchListener(new BluetoothTouchListener(i_MainActivity2.this));
      menuButton.setOnClickListener(new MenuClickListener(i_MainActivity2.this));
      menuButton.setOnTouchListener(new MenuTouchListener(i_MainActivity2.this));
      shortcutPanel.setOnTouchListener(new ShortcutPanelTouchListener(i_MainActivity2.this));
      notificationPanel.setOnClickListener(new NotificationClickListener(i_MainActivity2.this));
      contentLayout.setOnTouchListener(new ContentTouchListener(i_MainActivity2.this));
      dockLayout.setOnTouchListener(new DockTouchListener(i_MainActivity2.this));
      updateQuickSettings();
      });

      // loadApps reads this field. Because AppLoadTask runs after this task on the same serial
      // executor, the field is set before loadApps needs it.
      packageManager = getPackageManager();
      new Intent("android.intent.action.MAIN", null).addCategory("android.intent.category.LAUNCHER");
      // The category array fixes both which emoji exist and the order in which they are
      // registered. The provider becomes the replacer only if it implements EmojiReplacer, and
      // otherwise the library default is used.
      LauncherEmojiProvider emojiProvider = new LauncherEmojiProvider();
      EmojiManager emojiManager = EmojiManager.INSTANCE;
      emojiManager.categories = new EmojiCategory[]{new SmileysCategory(), new AnimalsCategory(),
          new FoodCategory(), new ActivityCategory(), new TravelCategory(),
          new ObjectsCategory(), new SymbolsCategory(), new FlagsCategory()};
      // Clearing the map first means a second run of this task rebuilds the registry from scratch
      // rather than adding on top of old entries.
      emojiManager.emojiMap.clear();
      emojiManager.emojiReplacer = emojiProvider instanceof EmojiReplacer
          ? (EmojiReplacer) emojiProvider : EmojiManager.DEFAULT_EMOJI_REPLACER;
      // register every emoji and its variants, then build the pattern that matches them
      ArrayList<String> unicodes = new ArrayList<>(3000);
      // Each base emoji and each of its variants goes into the map under its own unicode string
      // and also into the list that the pattern is built from. A category that returns a null
      // array stops the whole task with an exception.
      int categoryCount = emojiManager.categories.length;
      for (int i = 0; i < categoryCount; i++) {
        Emoji[] emojis = EmojiManager.INSTANCE.categories[i].getEmojis();
        if (emojis == null) {
          throw new IllegalArgumentException("emojies == null");
        }
        for (Emoji emoji : emojis) {
          String unicode = emoji.getUnicode();
          List<Emoji> variants = emoji.getVariants();
          EmojiManager.INSTANCE.emojiMap.put(unicode, emoji);
          unicodes.add(unicode);
          for (int j = 0; j < variants.size(); j++) {
            Emoji variant = variants.get(j);
            String variantUnicode = variant.getUnicode();
            EmojiManager.INSTANCE.emojiMap.put(variantUnicode, variant);
            unicodes.add(variantUnicode);
          }
        }
      }
      // An empty list would produce an empty regex that matches at every position, so the code
      // fails early instead.
      if (unicodes.isEmpty()) {
        throw new IllegalArgumentException("Your EmojiProvider must at least have one category with at least one emoji.");
      }
      // Regex alternation tries alternatives from left to right, so the order this comparator sets
      // decides which of two overlapping sequences the pattern matches first.
      Collections.sort(unicodes, EmojiManager.STRING_LENGTH_COMPARATOR);
      StringBuilder patternBuilder = new StringBuilder(12000);
      int size = unicodes.size();
      for (int i = 0; i < size; i++) {
        // Pattern.quote wraps each sequence so that characters with regex meaning are matched
        // literally. Every entry is followed by '|'.
        patternBuilder.append(Pattern.quote(unicodes.get(i)));
        patternBuilder.append('|');
      }
      // Dropping the last character removes the trailing '|'. For the two strings A and B, the
      // builder holds quoted A, '|', quoted B, '|', and the result is quoted A, '|', quoted B.
      String regex = patternBuilder.deleteCharAt(patternBuilder.length() - 1).toString();
      EmojiManager.INSTANCE.emojiPattern = Pattern.compile(regex);
      Pattern.compile("(" + regex + ")+");
      return "You are at PostExecute";
    }

    @Override
    public void onPreExecute() {
      super.onPreExecute();
      progressDialog = new ProgressDialog(i_MainActivity2
          .this);
      progressDialog.setMessage("loading...");
      progressDialog.show();
    }

    @Override
    public void onPostExecute(String result) {
      super.onPostExecute(result);
      progressDialog.dismiss();
    }

    @Override
    public void onProgressUpdate(Integer... values) {
      super.onProgressUpdate(values);
    }
  }
  /**
   * Loads the app pages off the main thread, then sets up the home ViewPager and, if needed, asks
   * the user to make this app the default home screen.
   */
  public class AppLoadTask extends AsyncTask<String, String, String> {
    public LoadingDialog loadingDialog;
    @Override
    public String doInBackground(String... strings) {
      try
      {
        // Any exception from loadApps is printed and swallowed, so onPostExecute still runs and
        // still builds the home pager and dismisses the loading dialog.
        loadApps();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      return null;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onPostExecute(String str) {
      homePagerAdapter = new HomePagerAdapter();

      viewPager = (ViewPager) findViewById(R.id.viewPagerMain);
      viewPager.setAdapter(homePagerAdapter);

      // The pager opens on page 1, which leaves page 0 reachable by swiping the other way.
      viewPager.setCurrentItem(1);

      // The decorator attaches itself to the pager when it is built, which is why the new instance
      // does not need to be kept.
      new HorizontalOverScrollBounceEffectDecorator(new ViewPagerOverScrollDecorAdapter(viewPager));


      // The loading dialog closes before the default-launcher check, so the prompt never appears
      // under it.
      loadingDialog.dismiss();
      if(!isDefaultLauncher()){
        showDefaultLauncherDialog();
      }
    }

    @Override
    public void onPreExecute()
    {
      // Making the dialog non-cancelable keeps it in place until onPostExecute dismisses it.
      loadingDialog = new LoadingDialog(i_MainActivity2.this, "Loading Launcher...");
      loadingDialog.setCancelable(false);
      loadingDialog.show();
    }
  }


  /**
   * Downloads an XML news sitemap on a pool thread and turns it into a header item followed by one
   * item per entry. onPostExecute then publishes that list and wraps it in a loading adapter for
   * the suggestion list.
   */
  public class NewsFeedTask extends AsyncTask<String, String, String> {
    public String url;
    // The focus change and loadApps may each start a task before the other ends, so every task
    // fills a list and item of its own, and onPostExecute hands its list to the activity.
    public ArrayList<i_appItemsWidget2> widgetItems;
    public i_appItemsWidget2 currentWidget;
    /**
     * The URL is fixed when the task is built, and the execute parameters are ignored.
     */
    public NewsFeedTask(String rssUrl) {
      url = rssUrl;
    }
    @Override
    public String doInBackground(String[] params) {
      try{
        // A new list for each run means a failed parse never leaves items from an earlier run
        // behind.
        widgetItems = new ArrayList<i_appItemsWidget2>();
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // the feed comes from the network, so DOCTYPE declarations and entity expansion are refused
        try {
          dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
          // not every parser knows this feature
        }
        dbf.setExpandEntityReferences(false);
        DocumentBuilder db = dbf.newDocumentBuilder();
        // The stream is opened and parsed on this worker thread, since network access is blocking.
        Document doc = db.parse(new InputSource(new URL(url).openStream()));
        doc.getDocumentElement().normalize();
        // Each "url" element is one entry. It must contain news:title, image:loc and loc children,
        // and a missing one makes item(0) return null, whose next call throws into the outer
        // catch. That ends the loop but keeps the items added so far.
        NodeList itemLst = doc.getElementsByTagName("url");

        // The first item, with type 0, is the section header. Every entry item below uses type 1.
        currentWidget = new i_appItemsWidget2();
        currentWidget.setTitle("APP SUGGESTIONS");
        currentWidget.setType(0);
        currentWidget.setUrlId("");
        currentWidget.setTitleImg(getDrawableCompat(R.drawable.i_ic_tiger2));
        currentWidget.setContent("");
        currentWidget.setImgContent("");
        widgetItems.add(currentWidget);

        // getElementsByTagName matches the full tag name, so "loc" finds only elements named
        // exactly loc and not image:loc.
        for (int i = 0; i < itemLst.getLength(); i++) {
          Element r = (Element) itemLst.item(i);

          NodeList name = r.getElementsByTagName("news:title").item(0).getChildNodes();
          System.out.println("news:title : " + name.item(0).getNodeValue());

          Node node = null;
          if( r.getElementsByTagName("image:loc").item(0).getChildNodes()!=null){
            NodeList imageLoc = r.getElementsByTagName("image:loc").item(0).getChildNodes();
            node = imageLoc.item(0);
          }

          NodeList name1 = r.getElementsByTagName("loc").item(0).getChildNodes();
          System.out.println("image:loc : " + name1.item(0).getNodeValue());

          currentWidget = new i_appItemsWidget2();
          currentWidget.setTitle("");
          currentWidget.setType(1);
          currentWidget.setTitleImg(getDrawableCompat(R.drawable.i_ic_tiger2));
          currentWidget.setContent(name.item(0).getNodeValue());

          // An entry whose image text is null keeps the image content unset rather than taking an
          // empty string.
          if(node != null && node.getNodeValue() != null)
            currentWidget.setImgContent(node.getNodeValue());

          currentWidget.setUrlId(name1.item(0).getNodeValue());
          widgetItems.add(currentWidget);
          // The flag turns true once any entry is added, which keeps onWindowFocusChanged and
          // loadApps from starting another fetch.
          newsLoaded = true;
        }
      }catch(Exception e){
        e.printStackTrace();
      }
      return null;
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onPostExecute(String result) {
      try {
        // The task's own list replaces the static one, so other code sees only the list of the
        // most recently finished task.
        i_MainActivity2.widgetItems = widgetItems;
        WidgetAdapter objAdapter = new WidgetAdapter(i_MainActivity2.this, widgetItems);
        widgetAdapter = objAdapter;
        // loadingRows is assigned twice, and the later value wins, so the builder ends with 2
        // loading rows.
        LoadingAdapter.Builder builder = new LoadingAdapter.Builder(null);
        builder.adapter = objAdapter;
        LoadingAdapter.context = i_MainActivity2.this;
        builder.loadingRows = 4;
        builder.layoutResource = R.layout.i_item_loading;
        builder.progressBarId = R.id.prog;
        builder.loadingRows = 2;
        LoadingAdapter loadingAdapter = new LoadingAdapter(builder, null);
        // suggestionList is assigned in loadApps. If this task finishes before that, the call
        // throws, and the catch below clears newsLoaded so the next focus change fetches again.
        suggestionList.setAdapter(loadingAdapter);
      } catch (Exception ex){
        newsLoaded = false;
      }
    }


  }

    /**
     * Sets each quick-setting button's icon from the current system or service state, then posts a
     * runnable one second later that sizes the volume and brightness bars to the content height.
     */
    @SuppressLint({"WifiManagerLeak", "WrongConstant"})
  public void updateQuickSettings() {
    // accelerometer_rotation is 1 while auto-rotate is on and 0 when rotation is locked, and 0 is
    // the fallback when the setting is missing.
    if (Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0) == 1) {
      rotationButton.setImageResource(R.drawable.rotation_locked_enabled);
      rotationButton.setBackgroundResource(R.drawable.rotation_enabled);
    } else {
      rotationButton.setImageResource(R.drawable.rotation_locked_disabled);
      rotationButton.setBackgroundResource(R.drawable.rotation_disabled);
    }
    // The AudioManager is fetched once and kept, and the delayed runnable below reuses it.
    if (audioManager == null) {
      audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }
    if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
      ringerButton.setImageResource(R.drawable.mute);
    } else {
      ringerButton.setImageResource(R.drawable.ringer);
    }
    // A missing screen_brightness_mode reads as 1, so the button then shows auto brightness as
    // enabled.
    if (Settings.System.getInt(getContentResolver(), "screen_brightness_mode", 1) == 1) {
      brightnessButton.setImageResource(R.drawable.brightness_auto_enabled);
    } else {
      brightnessButton.setImageResource(R.drawable.brightness_auto_disabled);
    }
    // From API 17 the airplane setting is read from Settings.Global, and earlier releases keep it
    // in Settings.System. In both cases a missing value reads as 1, which is shown as on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      if (Settings.Global.getInt(getContentResolver(), "airplane_mode_on", 1) == 1) {
        airplaneButton.setBackgroundResource(R.drawable.airplane_enabled);
      } else {
        airplaneButton.setBackgroundResource(R.drawable.airplane_disabled);
      }
    } else {
      if (Settings.System.getInt(getContentResolver(), "airplane_mode_on", 1) == 1) {
        airplaneButton.setBackgroundResource(R.drawable.airplane_enabled);
      } else {
        airplaneButton.setBackgroundResource(R.drawable.airplane_disabled);
      }
    }
    if (((WifiManager) getSystemService(Context.WIFI_SERVICE)).isWifiEnabled()) {
      wifiButton.setBackgroundResource(R.drawable.wifi_enabled);
    } else {
      wifiButton.setBackgroundResource(R.drawable.wifi_disabled);
    }
    // getDefaultAdapter returns null on hardware without Bluetooth, and then the button keeps
    // whatever background it already had.
    BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
    if (btAdapter != null)
    {
      if (btAdapter.isEnabled()) {
        bluetoothButton.setBackgroundResource(R.drawable.wifi_enabled);
      } else {
        bluetoothButton.setBackgroundResource(R.drawable.wifi_disabled);
      }
    }
    boolean gpsEnabled = false;
    // Any exception from the location service leaves gpsEnabled false, so the button shows GPS as
    // off.
    try {
      LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
      gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }catch (Exception ex){

    }
    if (gpsEnabled) {
      gpsButton.setBackgroundResource(R.drawable.gps_enabled);
      gpsButton.setImageResource(R.drawable.gps_enabled_icon);
    } else {
      gpsButton.setBackgroundResource(R.drawable.gps_disabled);
      gpsButton.setImageResource(R.drawable.gps_disabled_icon);
    }
    // The one-second delay gives the layout time to measure contentLayout before its height is
    // read.
    this.handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        try {
          screenHeight = contentLayout.getHeight();
          // A height of -1 makes the runnable post itself again one second later and skip the
          // sizing for now.
          if (screenHeight == -1) {
            handler.postDelayed(this, 1000L);
            return;
          }
          // The cast assumes volumeBar's parent is a RelativeLayout, so a different parent type
          // would throw into the catch below.
          RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) volumeBar.getLayoutParams();
          if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
          }
          int stream = AudioManager.STREAM_MUSIC;
          if (audioManager.isMusicActive()) {
            // The bar shows the music stream's
            // volume while something plays and system volume otherwise. The height is the volume's
            // share of the content height. Example: volume 5 of 15 on a 1200 px layout gives 400
            // px.
            layoutParams.height = (int) (((float) screenHeight * audioManager.getStreamVolume(stream)) / audioManager.getStreamMaxVolume(stream));
          } else {
            stream = AudioManager.STREAM_SYSTEM;
            layoutParams.height = (int) (((float) screenHeight * audioManager.getStreamVolume(stream)) / audioManager.getStreamMaxVolume(stream));
          }
          volumeBar.setLayoutParams(layoutParams);
          RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) brightnessBar.getLayoutParams();
          // screen_brightness runs from 0 to 255, and the bar takes that share of the height. A
          // value of 128 on a 1200 px layout gives 1200 × 128 / 255 ≈ 602 px.
          params2.height = (int) (screenHeight * (((float) Settings.System.getInt(getContentResolver(), "screen_brightness", 0)) / 255.0f));
          brightnessBar.setLayoutParams(params2);
        } catch (Exception ex){
          ex.printStackTrace();
        }
      }
    }, 1000);
  }
  /**
   * The constructor's Context is not stored. The activity registers one instance for
   * signal-strength callbacks and removes it in onDestroy.
   */
  public class SignalStrengthListener extends PhoneStateListener {
    public SignalStrengthListener(Context context) {}

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
      super.onSignalStrengthsChanged(signalStrength);
      try {
        // getLteRsrp is looked up by name among the public methods through reflection. If the
        // platform has no such method, the loop matches nothing and the icon stays as it is.
        Method[] methods = SignalStrength.class.getMethods();
        for (Method method : methods) {
          if (method.getName().equals("getLteRsrp")) {
            // The reading is negative in dBm, so its absolute value is compared from the highest
            // threshold down. For example, -85 becomes 85, which fails the 90 check and passes the
            // 70 check. A value from 11 to 29 matches no branch and leaves the icon unchanged.
            int signalDbm = Math.abs(Integer.parseInt(method.invoke(signalStrength).toString()));
            if(signalDbm <= 10){
              signalIcon.setImageResource(R.drawable.i_signal_0_30);
            }else if(signalDbm >= 90){
              signalIcon.setImageResource(R.drawable.i_signal_50_70);
            }else if(signalDbm >= 70){
              signalIcon.setImageResource(R.drawable.i_signal_70_90);
            }else if(signalDbm >= 50){
              signalIcon.setImageResource(R.drawable.i_signal_30_50);
            }else if(signalDbm >= 30){
              signalIcon.setImageResource(R.drawable.i_signal_0_30);
            }
          }
        }
      }
      catch (SecurityException e)
      {
        e.printStackTrace();
      }
      catch (IllegalArgumentException e)
      {
        e.printStackTrace();
      }
      catch (IllegalAccessException e)
      {
        e.printStackTrace();
      }
      catch (InvocationTargetException e)
      {
        e.printStackTrace();
      }
    }
  }
  /**
   * Applies only the rotation part of updateQuickSettings, using the same setting and drawables.
   */
  public void updateRotationButton()
  {
    if (Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0) == 1)
    {
      rotationButton.setImageResource(R.drawable.rotation_locked_enabled);
      rotationButton.setBackgroundResource(R.drawable.rotation_enabled);
    }
    else
    {
      rotationButton.setImageResource(R.drawable.rotation_locked_disabled);
      rotationButton.setBackgroundResource(R.drawable.rotation_disabled);
    }
  }
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // 5469 is the request code onCreate uses when it opens the overlay-permission settings screen.
    // The result of the permission check here is not used.
    if (requestCode == 5469 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      Settings.canDrawOverlays(this);
    }
  }
  /**
   * super.onBackPressed is never called, so the back key never closes the launcher. It only offers
   * the default-launcher prompt and collapses the sliding panel.
   */
  @Override
  public void onBackPressed()
  {
    if (!isDefaultLauncher()) {
      showDefaultLauncherDialog();
    }
    this.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
  }
  @Override
  @SuppressLint("WrongConstant")
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    View decorView = getWindow().getDecorView();
    // The navigation bar is hidden before the content is set. onResume and onWindowFocusChanged
    // apply their own flags later.
    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    setContentView(R.layout.i_activity_main2);

    // Every view field that the listeners, receivers and tasks use is bound here, before
    // EmojiLoadTask starts, because that task's posted runnable dereferences them.
    rootLayout = (LinearLayout) findViewById(R.id.lnContent);
    airplaneButton = ((ImageView)findViewById(R.id.airplaneButton));
    bluetoothButton = ((ImageView)findViewById(R.id.bluetoothButton));
    brightnessButton = ((ImageView)findViewById(R.id.brightnessButton));
    dataButton = (ImageView)findViewById(R.id.dataButton);
    searchButton = (ImageView)findViewById(R.id.searchButton);
    gpsButton = ((ImageView)findViewById(R.id.gpsButton));
    ImageView expandButton = (ImageView)findViewById(R.id.expandButton);
    ringerButton = ((ImageView)findViewById(R.id.ringerButton));
    ImageView screenButton = (ImageView)findViewById(R.id.screenButton);
    ImageView locationButton = (ImageView)findViewById(R.id.locationButton);
    ImageView batteryButton = (ImageView)findViewById(R.id.batteryButton);
    rotationButton = ((ImageView)findViewById(R.id.rotationButton));
    mobileDataButton = ((ImageView)findViewById(R.id.mobileDataButton));
    wifiButton = ((ImageView)findViewById(R.id.wifiButton));
    shortcutPanel = ((LinearLayout)findViewById(R.id.panelShortcuts));
    notificationPanel = ((LinearLayout)findViewById(R.id.panelNotifications));
    contentLayout = ((RelativeLayout)findViewById(R.id.contentLayout));
    menuButton = ((RelativeLayout)findViewById(R.id.menuButton));
    dockLayout = ((RelativeLayout)findViewById(R.id.dockLayout));
    TextView largeWidgetLabel = (TextView)findViewById(R.id.largeWidgetLabel);
    brightnessBar = findViewById(R.id.brightnessBar);
    volumeBar = findViewById(R.id.volumeBar);
    wallpaperLayout = (RelativeLayout) findViewById(R.id.wallpaperLayout);
    LinearLayout appLayout = (LinearLayout) findViewById(R.id.applicationIcon);
    backgroundImage = ((ImageView)findViewById(R.id.backgroundImage));
    this.bannerLayout = (LinearLayout)findViewById(R.id.bannerContainerAvatar);
    ViewUtils.setHomeBanner(this, this.bannerLayout);
    this.slidingPanel = ((SlidingUpPanelLayout)findViewById(R.id.sliding_layout));
    // The collapsed panel keeps a 45-unit strip visible to drag from.
    this.slidingPanel.setPanelHeight(45);
    // The slide callback only logs the offset, and both state branches are empty, so the listener
    // has no effect on the UI.
    SlidingUpPanelLayout.PanelSlideListener panelSlideListener = new SlidingUpPanelLayout.PanelSlideListener() {
      @Override
      public void onPanelSlide(View view, float v) {
        Log.e("---vvh---", "onPanelSlide slideOffset : " + v);
      }

      @Override
      public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState panelState, SlidingUpPanelLayout.PanelState panelState1) {
        if(panelState1.name().equalsIgnoreCase("Collapsed")) {

        } else if(panelState1.name().equalsIgnoreCase("Expanded")){
        }
      }
    };
    this.slidingPanel.addPanelSlideListener(panelSlideListener);
    new EmojiLoadTask().execute();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // CameraManager exists only from API 21, so older devices leave cameraManager null.
      this.cameraManager = ((CameraManager) this.getApplicationContext().getSystemService(Context.CAMERA_SERVICE));
    }
    isForeground = true;
    searchBox = ((EditText)findViewById(R.id.searchBox));
    searchBox.setOnEditorActionListener(new TextView.OnEditorActionListener()
    {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
      {
        // Only the keyboard's search action is handled. Other actions return false so the default
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH)
        {
          ((InputMethodManager)getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
          String expression = null;
          try {
            // The query is URL-encoded before it is appended, so "a b" becomes "a+b". If encoding
            // threw, expression would stay null and the text "null" would be searched.
            expression = URLEncoder.encode(searchBox.getText().toString(), "UTF-8");
          } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
          }
          String searchExpression = "https://www.google.com/search?#q=" + expression;
          startActivity(new Intent("android.intent.action.VIEW", Uri.parse(searchExpression)));
          return true;
        }
        return false;
      }
    });
    mobileLabel = ((TextView)findViewById(R.id.mobileLabel));
    batteryText = ((TextView)findViewById(R.id.textBattry));
    RelativeLayout relativeLayout = (RelativeLayout)findViewById(R.id.footer);
    wifiIcon = ((ImageView)findViewById(R.id.wifi_icon));
    autoRotateIcon = ((ImageView)findViewById(R.id.rotaion_icon2));
    signalIcon = ((ImageView)findViewById(R.id.signel_icon));
    chargingIcon = ((ImageView)findViewById(R.id.charging));
    batteryProgress = ((ProgressBar)findViewById(R.id.progbar));
    operatorText = (TextView)findViewById(R.id.OperatorText);
    dialerButton = ((ImageView)findViewById(R.id.imgDail));
    contactsButton = ((ImageView)findViewById(R.id.imgContact));
    messagesButton = ((ImageView)findViewById(R.id.imgMessage));
    settingsButton = ((ImageView)findViewById(R.id.imgSetting));
    dialerButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        try
        {
          // Globals.clickCount is shared by the dialer, contacts and messages buttons. Every
          // second click across them resets it to 0 and shows an interstitial after the launch.
          // For example, a dialer click makes it 1 and only dials, and a following contacts click
          // makes it 2, opens contacts, shows the ad and resets the count.
          Globals.clickCount += 1;
          if (Globals.clickCount % 2 == 0)
          {
            Globals.clickCount = 0;
            startActivity(new Intent("android.intent.action.DIAL"));
            ViewUtils.showInterstitial(i_MainActivity2.this);
          }
          else
          {
            startActivity(new Intent("android.intent.action.DIAL"));
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    });
    contactsButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        try
        {
          Intent contactsIntent = new Intent("android.intent.action.VIEW");
          // Appending an empty segment leaves the contacts content URI as it is, so the VIEW
          // intent opens the contacts list.
          contactsIntent.setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, ""));
          Globals.clickCount += 1;
          if (Globals.clickCount % 2 == 0)
          {
            Globals.clickCount = 0;
            startActivity(contactsIntent);
            ViewUtils.showInterstitial(i_MainActivity2.this);
            return;
          }
          startActivity(contactsIntent);
          return;
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    });
    messagesButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        try
        {
          Intent messagingIntent = new Intent("android.intent.action.MAIN");
          // The APP_MESSAGING category on a MAIN intent asks the system for the default messaging
          // app.
          messagingIntent.addCategory("android.intent.category.APP_MESSAGING");
          Globals.clickCount += 1;
          if (Globals.clickCount % 2 == 0)
          {
            Globals.clickCount = 0;
            startActivity(messagingIntent);
            ViewUtils.showInterstitial(i_MainActivity2.this);
            return;
          }
          startActivity(messagingIntent);
          return;
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    });
    settingsButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        try
        {
          // The settings button shows an interstitial on every click. If the settings screen fails
          // to open, the method returns before the ad.
          startActivity(new Intent("android.settings.SETTINGS"));
        }
        catch (Exception e)
        {
          e.printStackTrace();
          return;
        }
        try
        {
          ViewUtils.showInterstitial(i_MainActivity2.this);
          return;
        }
        catch (Exception e) {}
      }
    });
    this.telephonyManager = ((TelephonyManager)getSystemService("phone"));
    // Both calls register the one listener, which onDestroy removes.
    this.signalListener = new SignalStrengthListener(this);
    this.telephonyManager.listen(this.signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    try
    {
      // BATTERY_CHANGED is a sticky broadcast, so the receiver gets the latest battery state right
      // away and the label fills in without waiting for a change. onResume registers it again and
      // onStop unregisters it.
      registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    ((TelephonyManager)getSystemService("phone")).listen(this.signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    // The operator name is read once here and is not refreshed later.
    operatorText.setText(this.telephonyManager.getNetworkOperatorName());
    ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService("connectivity");
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    // With no active network the Wi-Fi icon is hidden. A mobile network leaves it as the layout
    // set it, and onWindowFocusChanged refines this.
    if (networkInfo == null) {
      wifiIcon.setVisibility(View.GONE);
    } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
      wifiIcon.setVisibility(View.VISIBLE);
    }
    // From API 23, drawing over other apps needs a user grant, so the settings screen for this
    // package opens with request code 5469 when the grant is missing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this))
    {
      String packageUri = "package:" + getPackageName();
      Intent overlayIntent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(packageUri));
      startActivityForResult(overlayIntent, 5469);
    }
    // checkDialog runs last, after the views and listeners are in place.
    checkDialog();
  }

  /**
   * A dialog still showing when its activity is destroyed leaks its window, so it is dismissed and
   * the reference cleared.
   */
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    if (this.dialog != null)
    {
      this.dialog.dismiss();
      this.dialog = null;
    }
    // LISTEN_NONE detaches the signal listener that onCreate registered, so the telephony service
    // stops calling into this destroyed activity.
    this.telephonyManager.listen(this.signalListener, PhoneStateListener.LISTEN_NONE);
  }
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    if (item.getItemId() == android.R.id.home)
    {
      if (!isDefaultLauncher()) {
        showDefaultLauncherDialog();
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
  /**
   * isForeground is false from onPause until the next onResume. The network receiver registered in
   * onResume is removed here so the two stay paired.
   */
  @Override
  public void onPause()
  {
    super.onPause();
    isForeground = false;
    unregisterReceiver(this.networkReceiver);
  }
  @Override
  @SuppressLint("WrongConstant")
  public void onResume()
  {
    super.onResume();
    getWindow().getDecorView().setSystemUiVisibility(5894);
    isForeground = true;
    // A new receiver is built on each resume, because onPause unregistered the previous one.
    this.networkReceiver = new i_NetworkReceiver2(this);
    registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    Log.e("---vvh---", "onBackPressed Globals.isSystemSettingOpen : " + Globals.isSystemSettingOpen);
    // On the first resume the pager is set up and AppLoadTask fills it. On later resumes the
    // adapter is rebuilt from the static appPages that the last loadApps left.
    if(appPager == null) {
      appPager = (RecyclerViewPager) findViewById(R.id.viewPager);
      appPager.setHasFixedSize(true);
      appPager.setItemViewCacheSize(200);

      appPager.setDrawingCacheEnabled(true);
      appPager.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

      DisplayMetrics dm = new DisplayMetrics();
      ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
      // Dividing the pixel height by density gives the height in dp. A 1920 px screen at density
      // 3.0 gives 640 dp.
      int dpHeight = Math.round(dm.heightPixels / dm.density);
      Log.d("height", "" + dpHeight);

      // rowsPerPage is the number of 95 dp rows that fit after 125 dp is reserved, and the round
      // trip through dpToPx and pxToDp stays close to the original dp. With 640 dp, (640 - 125) /
      // 95 gives 5 rows under integer division. loadApps uses this value, so it must be set before
      // AppLoadTask starts.
      rowsPerPage = (dpHeight - pxToDp(dpToPx(125))) / pxToDp(dpToPx(95));

      // GridLayoutManager extends LinearLayoutManager, so the cast is valid. With a span of 1 and
      // horizontal orientation, the pager scrolls one page column at a time.
      RecyclerView.LayoutManager mLayoutManager = (new GridLayoutManager(this, 1));
      ((LinearLayoutManager) mLayoutManager).setOrientation(RecyclerView.HORIZONTAL);
      appPager.setLayoutManager(mLayoutManager);


      new AppLoadTask().execute("");
    } else {
      pageAdapter = new AppPagerAdapter(this, appPages);
      appPager.setAdapter(pageAdapter);
    }

    try {
      // Ad loading failures are printed and do not stop the rest of resume.
      AdsHelper.loadAd(this, new AdCallback() {});
    } catch (Exception e){
      e.printStackTrace();
    }

    // Refreshing the quick settings on each resume picks up changes made in system settings while
    // the launcher was in the background.
    updateQuickSettings();
    try
    {
      registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // The "wallpaper_rand_selected_is" preference defaults to true, which selects rotation. Only
    // an explicit false uses the saved "wallpaper" index, default 13, and returns before the
    // rotation code.
    if (!getSharedPreferences("wallpaper_rand_change", MODE_PRIVATE).getBoolean("wallpaper_rand_selected_is", true)) {
      SharedPreferences preferences = getSharedPreferences("wallpaper", MODE_PRIVATE);
      int i = preferences.getInt("wallpaper", 13);
      Log.e("---vvh---", "onCreate snowDensity : " + i);
      this.wallpaperLayout.setBackground(getResources().getDrawable(this.wallpapers[i]));
      this.backgroundImage.setBackground(getResources().getDrawable(this.wallpapers[i]));
      return;
    }
    // Each resume shows the wallpaper at Globals.wallpaperIndex and then moves the index forward.
    // At 23, the last index of the 24-entry array, it resets to 0, so the following resume shows
    // the first wallpaper again.
    this.wallpaperLayout.setBackground(getResources().getDrawable(this.wallpapers[Globals.wallpaperIndex]));
    this.backgroundImage.setBackground(getResources().getDrawable(this.wallpapers[Globals.wallpaperIndex]));
    if (Globals.wallpaperIndex == 23) {
      Globals.wallpaperIndex = 0;
      return;
    }
    Globals.wallpaperIndex += 1;
  }
  @Override
  public void onStop()
  {
    // unregisterReceiver throws if the receiver is not registered, so the call is wrapped and any
    // failure is only printed.
    try
    {
      if (this.batteryReceiver != null) {
        unregisterReceiver(this.batteryReceiver);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    super.onStop();
  }

  /**
   * Sets immersive sticky mode again on each focus change, so bars that the user swipes into view
   * hide again. It also refreshes the rotation-lock and network indicators and retries the news
   * fetch while nothing has loaded.
   */
  @Override
  @SuppressLint("WrongConstant")
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    View decorView = getWindow().getDecorView();
    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    if (Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0) == 1) {
      // The lock icon shows only while auto-rotation is off.
      autoRotateIcon.setVisibility(View.INVISIBLE);
    } else {
      autoRotateIcon.setVisibility(View.VISIBLE);
    }

    // Wi-Fi shows the Wi-Fi icon and hides the mobile label, and mobile does the reverse. No
    // network hides the Wi-Fi icon but leaves the mobile label as it was, and other network types
    // change neither.
    ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService("connectivity");
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

    if (activeNetworkInfo == null) {
      wifiIcon.setVisibility(View.GONE);
    } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
      wifiIcon.setVisibility(View.VISIBLE);
      mobileLabel.setVisibility(View.GONE);
    } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
      mobileLabel.setVisibility(View.VISIBLE);
      wifiIcon.setVisibility(View.GONE);
    }
    // Each focus change starts a new fetch while newsLoaded is false. Using the thread pool lets
    // it run beside AppLoadTask instead of queueing behind it on the serial executor.
    if (!newsLoaded){
      new NewsFeedTask("https://edition.cnn.com/sitemaps/news.xml").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] { null });
    }
  }


  /**
   * Turns each BATTERY_CHANGED broadcast into the percentage label, the charging icon and a
   * progress drawable chosen by level. A missing level extra reads as 0, and a missing status as
   * -1, which counts as not charging.
   */
  public BroadcastReceiver batteryReceiver = new BroadcastReceiver()
  {
    @Override
    @SuppressLint("WrongConstant")
    public void onReceive(Context context, Intent intent)
    {
      try
      {
        // The label is the level followed by "% ", so a level of 57 shows "57% ".
        int batteryLevel = intent.getIntExtra("level", 0);
        StringBuilder label = new StringBuilder();
        label.append(batteryLevel);
        label.append("%");
        label.append(" ");
        batteryText.setText(label.toString());
        int status = intent.getIntExtra("status", -1);
        Log.e("---vvh---", "onReceive intExtra : " + batteryLevel);
        Log.e("---vvh---", "onReceive intExtra2 : " + status);
        Log.e("---vvh---", "onReceive sb : " + label.toString());
        // While charging, the level does not affect the drawable.
        if (status == BatteryManager.BATTERY_STATUS_CHARGING)
        {
          chargingIcon.setVisibility(View.VISIBLE);
          batteryProgress.setProgressDrawable(context.getResources().getDrawable(R.drawable.i_battery_level_charging));
        }
        else
        {
          chargingIcon.setVisibility(View.GONE);
          // The checks run in order and a later match overrides an earlier one. Level 15 gets the
          // medium drawable, and level 8 first gets medium and then low.
          if (batteryLevel > 20) {
            batteryProgress.setProgressDrawable(context.getResources().getDrawable(R.drawable.i_battery_level_high));
          }
          if (batteryLevel <= 20) {
            batteryProgress.setProgressDrawable(context.getResources().getDrawable(R.drawable.i_battery_level_medium));
          }
          if (batteryLevel <= 10) {
            batteryProgress.setProgressDrawable(context.getResources().getDrawable(R.drawable.i_battery_level_low));
          }
        }
        // The raw level is used as the progress value, so the bar's maximum decides how full it
        // looks.
        batteryProgress.setProgress(batteryLevel);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  };

  /**
   * These views are static, so other classes can reach them without an activity reference. Each
   * onCreate overwrites them with the new activity's views.
   */
  @SuppressLint("StaticFieldLeak")
  public static ImageView signalIcon;
  @SuppressLint("StaticFieldLeak")
  public static ImageView chargingIcon;
  @SuppressLint("StaticFieldLeak")
  public static ImageView autoRotateIcon;
  @SuppressLint("StaticFieldLeak")
  public static ImageView wifiIcon;
  public static ArrayList<i_appItems2> appItems;

  /**
   * NewsFeedTask.onPostExecute replaces this list with the items of the last task to finish.
   */
  public static ArrayList<i_appItemsWidget2> widgetItems;
  @SuppressLint("StaticFieldLeak")
  public static WidgetAdapter widgetAdapter;
  /**
   * isForeground is true from onCreate and onResume until onPause.
   */
  public static boolean isForeground;
  /**
   * rowsPerPage is 0 until onResume computes it, and loadApps treats 0 as one app per page.
   */
  public int rowsPerPage = 0;
  /**
   * loadApps rebuilds appPages and appItems, and onResume reuses appPages when the pager already
   * exists.
   */
  public static ArrayList<i_appPages2> appPages;
  public RecyclerViewPager appPager = null;
  public i_appPages2 currentPage;

  /**
   * currentPageIndex and firstPage are instance state that loadApps advances but does not reset,
   * so page numbering continues from earlier calls on the same activity.
   */
  public int currentPageIndex = 0;
  public boolean firstPage = true;
  @SuppressLint("StaticFieldLeak")
  public static AppPagerAdapter pageAdapter;
  public ArrayList<String> hiddenPackages = new ArrayList<>();
  /**
   * Set by NewsFeedTask after its first parsed entry and cleared if publishing the list fails.
   * While false, focus changes and loadApps start new fetches.
   */
  public boolean newsLoaded = false;
  public ArrayList<LauncherItem> extraItems = new ArrayList<>();
  public boolean pendingUpdate = false;
  public HomePagerAdapter homePagerAdapter;
  public ViewPager viewPager;
  public CameraManager cameraManager;
  public AudioManager audioManager;
  /**
   * The delayed runnable in updateQuickSettings sets this to contentLayout's height, and both bars
   * are sized from it.
   */
  public int screenHeight;
  /**
   * checkDialog fills this from the package info, and it stays 0 if that lookup fails.
   */
  public int versionCode;
  public View volumeBar;
  public i_appItemsWidget2 currentWidget;
  public RecyclerView suggestionList;
  public EditText searchBox;
  public ImageView airplaneButton;
  public ImageView bluetoothButton;
  public View brightnessBar;
  public ImageView brightnessButton;
  public ImageView dataButton;
  public ImageView searchButton;
  public ImageView gpsButton;
  public ImageView ringerButton;
  public ImageView rotationButton;
  public ImageView wifiButton;
  public ImageView mobileDataButton;
  public ImageView backgroundImage;
  public ImageView dialerButton;
  public ImageView contactsButton;
  public ImageView messagesButton;
  public ImageView settingsButton;
  public LinearLayout rootLayout;
  public LinearLayout shortcutPanel;
  public LinearLayout notificationPanel;
  public RelativeLayout contentLayout;
  public RelativeLayout menuButton;
  public RelativeLayout dockLayout;
  public RelativeLayout wallpaperLayout;
  public SlidingUpPanelLayout slidingPanel;
  public TelephonyManager telephonyManager;
  public SignalStrengthListener signalListener;
  public TextView operatorText;
  public TextView batteryText;
  public TextView mobileLabel;
  @SuppressLint("StaticFieldLeak")
  public static ProgressBar batteryProgress;
  public i_appItems2 currentItem;
  public PackageManager packageManager;

  /**
   * Resolves the HOME intent and compares the package of the default handler with this app's
   * package.
   */
  public final boolean isDefaultLauncher() {
  PackageManager packageManager = getPackageManager();
  Intent intent = new Intent("android.intent.action.MAIN");
  intent.addCategory("android.intent.category.HOME");
  // While no default home app is chosen, the HOME intent resolves to
  // the system chooser, whose package differs from this one. So this returns false until the user
  // picks this app.
  if (!packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.packageName.equals(getPackageName()))
  {
    return false;
  }
  return true;
  }

  /**
   * Runs on AppLoadTask's worker thread. It rebuilds appPages and appItems from every launchable
   * activity that is not hidden, lays each app into a page and row, then installs the page adapter
   * and starts the news fetch.
   */
  @SuppressLint("WrongConstant")
  public void loadApps() {
    appPages = new ArrayList<>();
    appItems = new ArrayList<>();

    int itemCount = 0;

    int x = 0;

    // The MAIN intent with the LAUNCHER category matches every activity that appears in the app
    // drawer, one ResolveInfo per activity.
    Intent intent = new Intent("android.intent.action.MAIN", null).addCategory("android.intent.category.LAUNCHER");

    for (ResolveInfo resolveInfo : this.packageManager.queryIntentActivities(intent, 0)) {
      int rowIndex;
      Log.e("---vvh---", "apps package name : " + resolveInfo.activityInfo.packageName);

      // The hidden list is read again for every app, from a JSON string array stored under
      // "app_hide". When the key is missing, Gson returns null for the null string, and no app is
      // hidden.
      SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
      Gson objGson = new Gson();
      String strHiddenPackages = pref.getString("app_hide", null);
      hiddenPackages = objGson.fromJson(strHiddenPackages, new TypeToken<ArrayList<String>>() {}.getType());

      Log.e("hhhhhhhhhh", "apps store_List : " + hiddenPackages);
      Log.e("hhhhhhhhhh", "apps ri.activityInfo.packageName : " + resolveInfo.activityInfo.packageName);

      // hidden apps are skipped before they open a page or take a place in a row
      if (hiddenPackages != null && hiddenPackages.contains(resolveInfo.activityInfo.packageName)) {
        // Hidden apps do not touch x or itemCount, so they leave no gap in the grid.
        continue;
      }

      // Pages are filled row by row, with four apps to a row. x counts the apps in the current
      // row, and itemCount counts the finished rows on the current page. When itemCount reaches
      // rowsPerPage, the page is full and this app opens a new page at row 0. Example with
      // rowsPerPage 2: apps 1 to 8 land on page 0 in rows 0 and 1, and app 9 starts page 1. With
      // rowsPerPage 0, every app opens a page of its own.
      if (itemCount == rowsPerPage) {
        // A page is full, so the index moves on and a fresh page object holds this app and the
        // ones after it.
        currentPageIndex++;

        currentPage = new i_appPages2();
        currentPage.setName(currentPageIndex);
        appPages.add(currentPage);
        rowIndex = 0;
      } else {
        // The first page is created once, for the first visible app, and firstPage stops it being
        // created again.
        if (firstPage) {
          currentPage = new i_appPages2();
          currentPage.setName(currentPageIndex);
          appPages.add(currentPage);
          firstPage = false;
        }
        rowIndex = itemCount;
      }

      currentItem = new i_appItems2();

      // A fixed set of package names gets a bundled replacement drawable. Every other app uses the
      // icon of its own activity, and every icon is framed by composeIconBadge.
      switch (resolveInfo.activityInfo.packageName) {
        case "com.samsung.android.email.provider":

          Drawable two = getDrawableCompat(R.drawable.i_compose_email);
          Drawable result = composeIconBadge(this, two);
          currentItem.setImgIcon(result);
          break;

        case "com.google.android.apps.maps":

          Drawable two2 = getDrawableCompat(R.drawable.i_compose_maps);
          Drawable result2 = composeIconBadge(this, two2);
          currentItem.setImgIcon(result2);
          break;

        case "com.instagram.android":

          Drawable two3 = getDrawableCompat(R.drawable.i_compose_instagram);
          Drawable result3 = composeIconBadge(this, two3);
          currentItem.setImgIcon(result3);
          break;

        case "com.facebook.katana":

          Drawable two4 = getDrawableCompat(R.drawable.i_compose_facebook);
          Drawable result4 = composeIconBadge(this, two4);
          currentItem.setImgIcon(result4);
          break;

        case "com.facebook.orca":

          Drawable two5 = getDrawableCompat(R.drawable.i_compose_messager);
          Drawable result5 = composeIconBadge(this, two5);
          currentItem.setImgIcon(result5);
          break;

        case "com.android.vending":

          Drawable two6 = getDrawableCompat(R.drawable.i_compose_play_store);
          Drawable result6 = composeIconBadge(this, two6);
          currentItem.setImgIcon(result6);
          break;

        case "com.android.settings":

          Drawable two7 = getDrawableCompat(R.drawable.i_compose_setting);
          Drawable result7 = composeIconBadge(this, two7);
          currentItem.setImgIcon(result7);
          break;

        case "com.google.android.music":

          Drawable two8 = getDrawableCompat(R.drawable.i_compose_music);
          Drawable result8 = composeIconBadge(this, two8);
          currentItem.setImgIcon(result8);
          break;

        case "com.sec.android.app.clockpackage":

          Drawable two9 = getDrawableCompat(R.drawable.i_compose_clock);
          Drawable result9 = composeIconBadge(this, two9);
          currentItem.setImgIcon(result9);
          break;

        case "com.google.android.apps.photos":

          Drawable two10 = getDrawableCompat(R.drawable.i_compose_google_photos);
          Drawable result10 = composeIconBadge(this, two10);
          currentItem.setImgIcon(result10);
          break;

        case "com.sec.android.app.sbrowser":

          Drawable two11 = getDrawableCompat(R.drawable.i_compose_browser);
          Drawable result11 = composeIconBadge(this, two11);
          currentItem.setImgIcon(result11);
          break;

        case "com.google.android.youtube":

          Drawable two12 = getDrawableCompat(R.drawable.i_compose_youtube);
          Drawable result12 = composeIconBadge(this, two12);
          currentItem.setImgIcon(result12);
          break;

        case "com.sec.android.app.camera":

          Drawable two13 = getDrawableCompat(R.drawable.i_compose_camera);
          Drawable result13 = composeIconBadge(this, two13);
          currentItem.setImgIcon(result13);
          break;

        default:
          Drawable two14 = resolveInfo.activityInfo.loadIcon(packageManager);
          Drawable result14 = composeIconBadge(this, two14);
          currentItem.setImgIcon(result14);
          break;
      }

      currentItem.setName(String.valueOf(resolveInfo.loadLabel(this.packageManager)));
      currentItem.setPackageName(resolveInfo.activityInfo.packageName);
      // Each app records the page it belongs to, which the page adapter can use to group items.
      currentItem.setPageName(currentPageIndex);
      appItems.add(currentItem);
      Log.e("---vvh---", "apps count: " + appItems.size());

      x++;
      // Mid-row, itemCount stays at the current row. On the fourth app in a row, x returns to 0
      // and itemCount moves to the next row. With rowsPerPage 2, the eighth app completes row 1
      // and sets itemCount to 2, so the ninth app opens page 1 at row 0.
      itemCount = rowIndex;
      if (x == 4) {
        x = 0;
        itemCount = rowIndex + 1;
      }
    }

    Log.d("item page", "" + currentPageIndex);
    Log.d("New_iLauncher_App Count", "0");

    // The adapter is built here on the worker thread and attached on the main thread.
    pageAdapter = new AppPagerAdapter(this, appPages);
    // loadApps runs on AppLoadTask's background thread, and only the main thread may change views
    runOnUiThread(() -> appPager.setAdapter(pageAdapter));


    this.suggestionList = ((RecyclerView)findViewById(R.id.suggestionList));
    suggestionList.setHasFixedSize(true);
    suggestionList.setItemViewCacheSize(200);

    suggestionList.setDrawingCacheEnabled(true);
    suggestionList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

    // A single-span grid in vertical orientation turns the suggestion list into one column of
    // items.
    RecyclerView.LayoutManager mLayoutManagerSuggest = new GridLayoutManager(this, 1);
    ((LinearLayoutManager) mLayoutManagerSuggest).setOrientation(RecyclerView.VERTICAL);
    runOnUiThread(() -> this.suggestionList.setLayoutManager(mLayoutManagerSuggest));

    try {
      // Starting the fetch here, after suggestionList is assigned, lets its onPostExecute set the
      // adapter. The focus-change path may start one earlier.
      if (!newsLoaded) {
        new NewsFeedTask("https://edition.cnn.com/sitemaps/news.xml").
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null});
      }
    }catch(Exception e){
      e.printStackTrace();
    }
  }

  /**
   * Builds a private Volley queue with a disk cache in the app's cache folder and starts it before
   * adding the request. It then sends one GET request to a URL made of a stored string decoded by
   * ViewUtils followed by this package name. The response and any error are both ignored.
   */
  public final void checkDialog() {
    BasicNetwork network = new BasicNetwork(new HurlStack());
    RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(new File(this.getCacheDir(), "volley")), network);
    requestQueue.start();
    try
    {
      PackageManager packageManager;
      String checkUrl;

      packageManager = getApplicationContext().getPackageManager();
      try {
        // If the package lookup throws, versionCode keeps its earlier value.
        versionCode = packageManager.getPackageInfo(getApplicationContext().getPackageName(), 0).versionCode;
      } catch (Exception e) {
        e.printStackTrace();
      }
      checkUrl = ViewUtils.decode(i_SharedString2.iPhone_dialog) + getPackageName();
      Log.e("---vvv---", "checkDialog : " + checkUrl);
      requestQueue.add(new JsonObjectRequest(Request.Method.GET, checkUrl, null, new Response.Listener<JSONObject>() {
        @Override
        public void onResponse(JSONObject jsonobject) {
        }
      }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
        }
      }));
    } catch (Exception e) {
        e.printStackTrace();
    }
  }

  /**
   * Renders the drawable into an ARGB bitmap of its intrinsic size. A drawable without an
   * intrinsic size reports -1, and createBitmap throws for such dimensions.
   */
  public final Bitmap drawableToBitmap (Drawable drawable) {
    Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);
    return bitmap;
  }
  /**
   * Converts pixels to dp with the physical horizontal dpi over 160 rather than the logical
   * density. At an xdpi of 320 the factor is 2, so 250 px gives 125 dp.
   */
  public final int pxToDp(int px) {
    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    float pixels = displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT;
    int dp = Math.round(px / pixels);
    return dp;
  }

  /**
   * This is the inverse of pxToDp, using the activity's resources. At an xdpi of 320, 125 dp gives
   * 250 px.
   */
  public final int dpToPx(int dp) {
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    float pixels = displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT;
    int px = Math.round(dp * pixels);
    return px;
  }
  /**
   * Draws the app icon, scaled to fill the area inside the border drawable, and then lays it over
   * the border at a 7-pixel offset. The result is a bitmap drawable the size of the border.
   */
  public Drawable composeIconBadge (Context context, Drawable input) {
      Bitmap bitmap = drawableToBitmap(input);
      Bitmap badgeImage = drawableToBitmap(context.getResources().getDrawable( R.drawable.i_icon_border ));
      Log.e("---vvh---", "above pros draw bitmap2 Height : " + bitmap.getHeight() + " Width : " + bitmap.getWidth());
      // The inner area is 14 px smaller than the border in each dimension, so a 192 px border
      // leaves a 178 px square for the icon.
      int w = badgeImage.getWidth() - 14, h = badgeImage.getHeight() - 14;
      Bitmap bitmap2 = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
      // scale the app icon to fit inside the border, leaving a 7px margin on each side
      float widthScale = (float) w / (float) bitmap.getWidth();
      float heightScale = (float) h / (float) bitmap.getHeight();
    float xPivot = w / 2f;
    float yPivot = h / 2f;
    Matrix matrix = new Matrix();
      matrix.setScale(widthScale, heightScale,  xPivot, yPivot);
    Canvas xCanvas = new Canvas(bitmap2);
    // The canvas scales about the center, and the icon is drawn centered, so it stretches to
    // exactly fill the inner area. A 96 px icon drawn at (41, 41) in a 178 px area has scale 178 /
    // 96, and its corner maps to 89 + (41 - 89) × 1.854 ≈ 0.
    xCanvas.setMatrix(matrix);
    xCanvas.drawBitmap(
        bitmap,
        xPivot - bitmap.getWidth()/2,
        yPivot - bitmap.getHeight()/2,
        new Paint(Paint.FILTER_BITMAP_FLAG));

    Log.e("---vvh---", "after pros draw bitmap2 Height : " + bitmap2.getHeight() + " Width : " + bitmap2.getWidth());

      Bitmap my2 = null;
      try {
      // The output bitmap copies the border's size and config, so the framed icon matches the
      // border's dimensions.
      my2 = Bitmap.createBitmap( badgeImage.getWidth(), badgeImage.getHeight(), badgeImage.getConfig() );
        /* DST */
        Canvas canvas = new Canvas( my2 );
        Paint p = new Paint( Paint.ANTI_ALIAS_FLAG );
        // DST_OVER draws beneath the existing pixels. On this empty bitmap, that leaves the border
        // drawn as it is.
        p.setXfermode( new PorterDuffXfermode( PorterDuff.Mode.DST_OVER ) );
        canvas.drawBitmap(badgeImage, new Matrix(), p);
        /* SRC */
        canvas.drawBitmap(bitmap2, 7, 7, null);
        // Clearing the transfer mode resets the paint, although nothing else is drawn with it
        // afterwards.
        p.setXfermode( null );
    } catch (Exception e) {
        e.printStackTrace();
      }

    return new BitmapDrawable(context.getResources(), my2);
  }
}
