/*
 * Stand-in for the EJS drawing panel element (org.colos.ejs.library.control.swing.ControlDrawingPanel):
 * a DrawingPanel2D that holds the drawable children and runs its pressaction on each press.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  protected DrawingPanel2D panel;

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }

  protected ControlDrawingPanel(DrawingPanel2D panel) {
    this.panel = panel;
    panel.pressListener = evt -> invokeAction("pressaction");
  }

  public Object getObject() { return panel; }

  /** Draws the elements again, at their new values */
  public void update() {
    super.update();
    panel.repaint();
  }

  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "autoscaleX": panel.autoscaleX = toBoolean(value); break;
      case "autoscaleY": panel.autoscaleY = toBoolean(value); break;
      case "xMarginPercentage": panel.xMarginPercentage = toDouble(value); break;
      case "yMarginPercentage": panel.yMarginPercentage = toDouble(value); break;
      case "square": panel.square = toBoolean(value); break;
      default: super.set(property, value);
    }
  }

  protected void addChild(ControlElement child, String position) { panel.addElement((InteractiveElement) child.getObject()); }
}
