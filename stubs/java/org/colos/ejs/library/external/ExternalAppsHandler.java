/*
 * Plain stand-in for the EJS handler of external applications (org.colos.ejs.library.external.ExternalAppsHandler):
 * the model links none, so there are no initial conditions to reset.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) { }

  public void resetIC() { }
}
