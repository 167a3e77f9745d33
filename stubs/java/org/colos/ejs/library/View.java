/*
 * Stand-in for the EJS view (org.colos.ejs.library.View): what the model and its Simulation call on the view.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  public Component getComponent(String name);

  public ControlElement getElement(String name);

  public void resetTraces();

  public void reset();

  public void update();
}
