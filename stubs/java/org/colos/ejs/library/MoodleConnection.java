/*
 * Stand-in for the EJS link to a Moodle server (org.colos.ejs.library.MoodleConnection). There is no
 * Moodle server here: it keeps the URL that the applet's "MoodleURL" parameter names.
 */
package org.colos.ejs.library;

public class MoodleConnection {
  private String url;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) { url = applet.getParameter("MoodleURL"); }

  public String getURL() { return url; }
}
