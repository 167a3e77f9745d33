/*
 * Stand-in for the OSP resource loader (org.opensourcephysics.tools.ResourceLoader): finds a resource
 * by its name in the class path, or under the search paths (class path folders or URLs).
 */
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;

public class ResourceLoader {
  private static Set<String> searchPaths = new LinkedHashSet<String>();

  public static void addSearchPath(String path) { searchPaths.add(path); }

  public static void addAppletSearchPath(String path) { searchPaths.add(path); }

  /** "/a/b.gif" is taken from the class path, "./b.gif" and "b.gif" from under the first search path that has it */
  public static URL getResource(String name) {
    if (name.startsWith("/")) return ResourceLoader.class.getResource(name);
    if (name.startsWith("./")) name = name.substring(2);
    for (String path : searchPaths) {
      try {
        URL url = path.contains(":") ? new URL(path+name) : ResourceLoader.class.getResource("/"+path.replaceFirst("^/", "")+name);
        if (url!=null) {
          url.openStream().close();
          return url;
        }
      } catch (Exception exc) { } // not under this path
    }
    return null;
  }
}
