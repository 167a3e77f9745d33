/*
 * Stand-in for the EJS locale item (org.colos.ejs.library.utils.LocaleItem): a locale by its name,
 * "_default_" being the default one.
 */
package org.colos.ejs.library.utils;

public class LocaleItem {
  private String name;

  private LocaleItem(String name) { this.name = name; }

  public static LocaleItem getLocaleItem(String name) { return name==null ? null : new LocaleItem(name); }

  public boolean isDefaultItem() { return "_default_".equals(name); }

  public boolean equals(Object object) { return object instanceof LocaleItem && name.equals(((LocaleItem) object).name); }

  public int hashCode() { return name.hashCode(); }
}
