/*
 * A plain bean for one widget row, filled through setters and read by WidgetAdapter, which picks
 * the layout and the fields to show from type.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.graphics.drawable.Drawable;

/**
 * A row of the app-suggestions widget. Type 0 is the header (titleImg and title), type 1 a news
 * item (content, the image at imgContent, and the link urlId).
 */
public class i_appItemsWidget2 {
  public String title;
  /**
   * 0 selects the header layout; WidgetAdapter treats every other value as a news row.
   */
  public int type;
  /**
   * Parsed with Uri.parse and opened with ACTION_VIEW when a news row is tapped.
   */
  public String urlId;
  public Drawable titleImg;
  public String content;
  /**
   * An address that WidgetAdapter.loadImage fetches with URL.openStream.
   */
  public String imgContent;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getUrlId() {
    return urlId;
  }

  public void setUrlId(String urlId) {
    this.urlId = urlId;
  }

  public Drawable getTitleImg() {
    return titleImg;
  }

  public void setTitleImg(Drawable titleImg) {
    this.titleImg = titleImg;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getImgContent() {
    return imgContent;
  }

  public void setImgContent(String imgContent) {
    this.imgContent = imgContent;
  }
}
