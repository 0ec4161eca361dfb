/*
 * Adapts an i_appItemsWidget2 list held by reference. getItemViewType returns each row's type,
 * onCreateViewHolder picks a layout from it, and onBindViewHolder fills the image and text views
 * that RowHolder finds in either layout. News rows get their picture through loadImage, which
 * fetches it on a pool thread and posts the bitmap back to the view.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * The rows of the app-suggestions widget: type 0 shows titleImg and title, type 1 the headline and
 * the image at imgContent, and a tap on it opens its link.
 */
public class WidgetAdapter extends RecyclerView.Adapter<WidgetAdapter.RowHolder> {
  public final Context context;
  public final ArrayList<i_appItemsWidget2> items;

  public WidgetAdapter(Context context, ArrayList<i_appItemsWidget2> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public int getItemViewType(int position) {
    return items.get(position).getType();
  }

  @Override
  public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Any type other than 0, not only 1, gets the news layout.
    int layout = viewType == 0 ? R.layout.i_widget_header : R.layout.i_widget_news;
    return new RowHolder(LayoutInflater.from(context).inflate(layout, parent, false));
  }

  @Override
  public void onBindViewHolder(RowHolder holder, int position) {
    final i_appItemsWidget2 item = items.get(position);
    // Header rows set no click listener; holders are reused only within one view type, so a header
    // holder never carries a news listener.
    if (item.getType() == 0) {
      holder.image.setImageDrawable(item.getTitleImg());
      holder.text.setText(item.getTitle());
      return;
    }
    holder.text.setText(item.getContent());
    loadImage(holder.image, item.getImgContent());
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrlId())));
      }
    });
  }

  /** Fetches the image off the main thread and shows it, unless the row was bound anew since. */
  public void loadImage(final ImageView image, final String address) {
    // Clearing first keeps a recycled row from showing the previous row's image while this one
    // loads.
    image.setImageDrawable(null);
    // The tag holds the latest address; if the row is bound to another address before this fetch
    // ends, the posted check fails and the stale bitmap is dropped.
    image.setTag(address);
    AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
      @Override
      public void run() {
        try (InputStream in = new URL(address).openStream()) {
          // Data that does not decode as an image yields null, and setting null leaves the view
          // cleared.
          final Bitmap bitmap = BitmapFactory.decodeStream(in);
          image.post(new Runnable() {
            @Override
            public void run() {
              if (address.equals(image.getTag())) {
                image.setImageBitmap(bitmap);
              }
            }
          });
        } catch (Exception e) {
          // Bad addresses and network errors are only logged; the view stays cleared.
          e.printStackTrace();
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public static class RowHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView text;

    public RowHolder(View itemView) {
      super(itemView);
      image = itemView.findViewById(R.id.widgetImage);
      text = itemView.findViewById(R.id.widgetText);
    }
  }
}
