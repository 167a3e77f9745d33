/*
 * Stand-in for the EJS spring element (org.colos.ejs.library.control.displayejs.ControlSpring): an
 * InteractiveSpring from x,y to x+sizex,y+sizey, of the given radius.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveSpring;

public class ControlSpring extends ControlInteractiveElement {
  public ControlSpring() { super(new InteractiveSpring()); }

  protected void set(String property, Object value) {
    if ("radius".equals(property)) ((InteractiveSpring) element).radius = toDouble(value);
    else super.set(property, value);
  }
}
