package iphonex.apexlauncher.iphone.themes.valorant;

import androidx.viewpager.widget.ViewPager;

import me.everything.android.ui.overscroll.adapters.ViewPagerOverScrollDecorAdapter;

/** Tells PagerDecorator when the home pager stands at its first or last page. */
public class ViewPagerTarget extends ViewPagerOverScrollDecorAdapter {
  public ViewPagerTarget(ViewPager viewPager) {
    super(viewPager);
  }
}
