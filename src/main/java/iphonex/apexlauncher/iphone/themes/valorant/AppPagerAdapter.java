/*
 * A RecyclerView adapter with one item per entry of the pages list it holds by reference.
 * onCreateViewHolder inflates an empty page layout, and onBindViewHolder clears it and then adds
 * one app view for each entry of the static i_MainActivity2.appItems whose page number equals the
 * page's. Each app view gets its icon, its label and a listener that launches the app on tap.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The app pager's adapter, one item a page. A page shows, four to a row, every app of
 * i_MainActivity2.appItems whose page name is the page's name; a tap starts the app.
 */
public class AppPagerAdapter extends RecyclerView.Adapter<AppPagerAdapter.PageHolder> {
  public final Context context;
  public final ArrayList<i_appPages2> pages;

  public AppPagerAdapter(Context context, ArrayList<i_appPages2> pages) {
    this.context = context;
    this.pages = pages;
  }

  @Override
  public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new PageHolder(LayoutInflater.from(context).inflate(R.layout.i_app_page, parent, false));
  }

  @Override
  public void onBindViewHolder(PageHolder holder, int position) {
    ViewGroup grid = (ViewGroup) holder.itemView;
    // A recycled page still holds the views of the page it showed before; without clearing, old
    // and new apps would pile up together.
    grid.removeAllViews();
    int page = pages.get(position).getName();
    // Scans the whole static app list for every bound page, so the cost follows the total app
    // count, not the page's.
    for (final i_appItems2 item : i_MainActivity2.appItems) {
      if (item.getPageName() != page) {
        continue;
      }
      View appView = LayoutInflater.from(context).inflate(R.layout.i_app_item, grid, false);
      ((ImageView) appView.findViewById(R.id.appIcon)).setImageDrawable(item.getImgIcon());
      ((TextView) appView.findViewById(R.id.appName)).setText(item.getName());
      appView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(item.getPackageName());
          // getLaunchIntentForPackage returns null for a package with no launch entry, for example
          // one removed since the list was built; the tap then does nothing.
          if (launchIntent != null) {
            context.startActivity(launchIntent);
          }
        }
      });
      grid.addView(appView);
    }
  }

  @Override
  public int getItemCount() {
    return pages.size();
  }

  public static class PageHolder extends RecyclerView.ViewHolder {
    public PageHolder(View itemView) {
      super(itemView);
    }
  }
}
