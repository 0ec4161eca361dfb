/*
 * Wraps a RecyclerView adapter held in a Builder and shows placeholder rows while the wrapped
 * adapter is empty. The count, the view type, the holder creation and the binding all go through
 * isLoading, so every call sees the same choice.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The suggestion list's adapter: the wrapped adapter's rows, and while that has none,
 * `loadingRows` loading rows, each showing its progress bar.
 */
public class LoadingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public static final int LOADING_ROW = -1;
  /**
   * Static and never set in this class; it must be non-null before the first loading row is
   * inflated.
   */
  public static Context context;
  public final Builder builder;

  public LoadingAdapter(Builder builder, RecyclerView recyclerView) {
    this.builder = builder;
  }

  public boolean isLoading() {
    return builder.adapter.getItemCount() == 0;
  }

  @Override
  public int getItemCount() {
    // Example: an empty wrapped adapter with loadingRows 3 gives three rows; once it has 5 items,
    // the count is 5.
    return isLoading() ? builder.loadingRows : builder.adapter.getItemCount();
  }

  @Override
  public int getItemViewType(int position) {
    return isLoading() ? LOADING_ROW : builder.adapter.getItemViewType(position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType != LOADING_ROW) {
      return builder.adapter.onCreateViewHolder(parent, viewType);
    }
    View row = LayoutInflater.from(context).inflate(builder.layoutResource, parent, false);
    row.findViewById(builder.progressBarId).setVisibility(View.VISIBLE);
    // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
    return new RecyclerView.ViewHolder(row) {};
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Loading rows need no binding, because their progress bar was already shown when the row was
    // created.
    if (!isLoading()) {
      builder.adapter.onBindViewHolder(holder, position);
    }
  }

  public static class Builder {
    public RecyclerView.Adapter adapter;
    public int loadingRows;
    public int layoutResource;
    public int progressBarId;

    public Builder(RecyclerView recyclerView) {
    }
  }
}
