// Replacement, written here: no registry serves this widget. A RecyclerView that settles on one
// page at a time.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewPager extends RecyclerView {
  public RecyclerViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    new PagerSnapHelper().attachToRecyclerView(this);
  }
}
