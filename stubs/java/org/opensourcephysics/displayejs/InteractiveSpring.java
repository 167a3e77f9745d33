/*
 * Stand-in for the OSP spring (org.opensourcephysics.displayejs.InteractiveSpring): a coil of the given
 * radius from x,y to x+sizex,y+sizey.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveSpring extends InteractiveElement {
  private static final int LOOPS = 8;
  public double radius = 0.1;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double x0 = panel.xToPix(x), y0 = panel.yToPix(y), dx = panel.xToPix(x+sizex)-x0, dy = panel.yToPix(y+sizey)-y0;
    double across = Math.abs(panel.xToPix(radius)-panel.xToPix(0))/Math.max(Math.hypot(dx, dy), 1e-9);
    Path2D path = new Path2D.Double();
    path.moveTo(x0, y0);
    for (int i=1; i<=2*LOOPS; i++) {
      double side = i%2==0 ? -across : across;
      path.lineTo(x0+dx*i/(2*LOOPS+1)-dy*side, y0+dy*i/(2*LOOPS+1)+dx*side);
    }
    path.lineTo(x0+dx, y0+dy);
    g.setColor(color);
    g.draw(path);
  }
}
