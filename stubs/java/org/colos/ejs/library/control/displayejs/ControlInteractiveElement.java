/*
 * Stand-in for what the EJS displayejs elements share: an InteractiveElement at x,y of size sizex,sizey,
 * with its color. When the user drags it, its bound x and y are written back; its action runs on release.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

public abstract class ControlInteractiveElement extends ControlElement {
  protected InteractiveElement element;

  protected ControlInteractiveElement(InteractiveElement element) {
    this.element = element;
    element.listener = evt -> {
      variableChanged("x", element.x);
      variableChanged("y", element.y);
      invokeAction("released".equals(evt.getActionCommand()) ? "action" : null);
    };
  }

  public Object getObject() { return element; }

  protected void set(String property, Object value) {
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "sizex": element.sizex = toDouble(value); break;
      case "sizey": element.sizey = toDouble(value); break;
      case "enabled": element.enabled = toBoolean(value); break;
      case "color": element.color = toColor(value); break;
      default: super.set(property, value);
    }
  }
}
