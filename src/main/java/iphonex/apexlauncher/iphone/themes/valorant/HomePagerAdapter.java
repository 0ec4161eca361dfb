/*
 * Lets a ViewPager page through views it already holds as children, instead of creating new ones.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/** Serves the home pager's pages, the views declared inside it in the layout. */
public class HomePagerAdapter extends PagerAdapter {
  @Override
  public int getCount() {
    // Assumes the pager has at least two children; for a position past its last child, getChildAt
    // yields null.
    return 2;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    return container.getChildAt(position);
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // the pages belong to the layout, so they stay in the pager
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
