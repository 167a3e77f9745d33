/*
 * Stand-in for the OSP particle (org.opensourcephysics.displayejs.InteractiveParticle): an ellipse of
 * size sizex by sizey centred at x,y.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle extends InteractiveElement {
  public InteractiveParticle() { color = Color.RED; }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    g.fill(shape(panel));
  }

  public boolean isInside(DrawingPanel2D panel, int px, int py) { return enabled && shape(panel).contains(px, py); }

  private Ellipse2D shape(DrawingPanel2D panel) {
    double left = panel.xToPix(x-sizex/2), top = panel.yToPix(y+sizey/2);
    return new Ellipse2D.Double(left, top, panel.xToPix(x+sizex/2)-left, panel.yToPix(y-sizey/2)-top);
  }
}
