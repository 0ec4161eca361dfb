package iphonex.apexlauncher.iphone.themes.valorant;

import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator;

/** The bounce at either end of the home pager. */
public class PagerDecorator extends HorizontalOverScrollBounceEffectDecorator {
  public PagerDecorator(ViewPagerTarget target) {
    super(target);
  }
}
