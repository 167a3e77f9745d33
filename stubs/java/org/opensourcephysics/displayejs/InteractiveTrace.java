/*
 * Stand-in for the OSP trace (org.opensourcephysics.displayejs.InteractiveTrace): the points added to it,
 * joined by lines when connected; with norepeat, a point equal to the last one is not added.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveTrace extends InteractiveElement {
  public boolean connected = true, norepeat = false;
  private List<double[]> points = new ArrayList<double[]>();

  public synchronized void addPoint(double x, double y) {
    double[] last = points.isEmpty() ? null : points.get(points.size()-1);
    if (!norepeat || last==null || last[0]!=x || last[1]!=y) points.add(new double[] {x, y});
  }

  public synchronized void clear() {
    points.clear();
    if (panel!=null) panel.repaint();
  }

  public synchronized int getNumberOfPoints() { return points.size(); }

  public synchronized void draw(DrawingPanel2D panel, Graphics2D g) {
    Path2D path = new Path2D.Double();
    for (double[] point : points) {
      double px = panel.xToPix(point[0]), py = panel.yToPix(point[1]);
      if (connected && path.getCurrentPoint()!=null) path.lineTo(px, py);
      else path.append(new Rectangle2D.Double(px, py, 1, 1), false);
    }
    g.setColor(color);
    g.draw(path);
  }

  public synchronized void extent(double[] box) {
    for (double[] point : points) {
      box[0] = Math.min(box[0], point[0]);
      box[1] = Math.max(box[1], point[0]);
      box[2] = Math.min(box[2], point[1]);
      box[3] = Math.max(box[3], point[1]);
    }
  }
}
