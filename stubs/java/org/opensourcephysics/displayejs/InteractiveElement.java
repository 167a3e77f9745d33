/*
 * Stand-in for the OSP displayejs elements: what a DrawingPanel2D draws and, when enabled, lets the user drag.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.ActionListener;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement {
  public double x = 0, y = 0, sizex = 0.1, sizey = 0.1;
  public Color color = Color.BLACK;
  public boolean enabled = false;
  /** Told of each drag ("dragged") and of the release ("released") of this element by the user */
  public ActionListener listener = null;
  /** The panel that draws this element */
  public DrawingPanel2D panel = null;

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  /** Whether the user may take the element at the given pixel */
  public boolean isInside(DrawingPanel2D panel, int px, int py) { return false; }

  /** Widens the box {xmin, xmax, ymin, ymax} to hold what the element draws, for autoscaling */
  public void extent(double[] box) { }
}
