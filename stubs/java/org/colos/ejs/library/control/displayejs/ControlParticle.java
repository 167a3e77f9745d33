/*
 * Stand-in for the EJS particle element (org.colos.ejs.library.control.displayejs.ControlParticle): an
 * InteractiveParticle, drawn as an ellipse (the style ELLIPSE, the only one used), that can be dragged when enabled.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlInteractiveElement {
  public ControlParticle() { super(new InteractiveParticle()); }
}
