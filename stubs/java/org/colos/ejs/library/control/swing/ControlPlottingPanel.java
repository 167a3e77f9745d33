/*
 * Stand-in for the EJS plotting panel element (org.colos.ejs.library.control.swing.ControlPlottingPanel):
 * a PlottingPanel2D with its titles. Its axes are Cartesian, the only type used.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  protected void set(String property, Object value) {
    PlottingPanel2D plot = (PlottingPanel2D) panel;
    if ("title".equals(property)) plot.title = value.toString();
    else if ("titleX".equals(property)) plot.titleX = value.toString();
    else if ("titleY".equals(property)) plot.titleY = value.toString();
    else super.set(property, value);
  }
}
