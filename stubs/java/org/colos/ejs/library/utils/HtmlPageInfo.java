/*
 * Stand-in for the EJS record of a description page (org.colos.ejs.library.utils.HtmlPageInfo).
 */
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private LocaleItem localeItem;
  private String title, link;

  public HtmlPageInfo(LocaleItem localeItem, String title, String link) {
    this.localeItem = localeItem;
    this.title = title;
    this.link = link;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public String getTitle() { return title; }

  /** Where the page is, as a resource */
  public String getLink() { return link; }
}
