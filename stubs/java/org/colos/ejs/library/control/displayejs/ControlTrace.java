/*
 * Stand-in for the EJS trace element (org.colos.ejs.library.control.displayejs.ControlTrace): an
 * InteractiveTrace that takes the point x,y on each update while active; reset clears it.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlInteractiveElement {
  private boolean active = true;

  public ControlTrace() { super(new InteractiveTrace()); }

  protected void set(String property, Object value) {
    InteractiveTrace trace = (InteractiveTrace) element;
    if ("active".equals(property)) active = toBoolean(value);
    else if ("norepeat".equals(property)) trace.norepeat = toBoolean(value);
    else if ("connected".equals(property)) trace.connected = toBoolean(value);
    else super.set(property, value);
  }

  public void update() {
    super.update();
    if (active) ((InteractiveTrace) element).addPoint(element.x, element.y);
  }

  public void reset() { ((InteractiveTrace) element).clear(); }
}
