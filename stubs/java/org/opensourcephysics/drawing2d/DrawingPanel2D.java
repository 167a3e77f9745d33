/*
 * Stand-in for the OSP drawing panel (org.opensourcephysics.drawing2d.DrawingPanel2D): draws its elements
 * between the given limits, or autoscaled to them with a margin, at one scale on both axes when square.
 * A press of the left button tells the press listener; an enabled element under it then follows the mouse.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.opensourcephysics.displayejs.InteractiveElement;

public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1, xMarginPercentage = 0, yMarginPercentage = 0;
  public boolean autoscaleX = false, autoscaleY = false, square = false;
  /** Told of each press of the left button on the panel */
  public ActionListener pressListener = null;
  protected int gutter = 0; // pixels left free around the drawing
  protected double xmin, xmax, ymin, ymax; // the limits drawn
  private double xScale, yScale, left, top;
  private List<InteractiveElement> elements = new ArrayList<InteractiveElement>();
  private InteractiveElement dragged = null;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    setPreferredSize(new Dimension(300, 300));
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent evt) {
        if (!SwingUtilities.isLeftMouseButton(evt)) return;
        if (pressListener!=null) pressListener.actionPerformed(new ActionEvent(DrawingPanel2D.this, 0, "pressed"));
        scale();
        for (InteractiveElement element : elements) if (element.isInside(DrawingPanel2D.this, evt.getX(), evt.getY())) dragged = element;
      }
      public void mouseDragged(MouseEvent evt) {
        if (dragged==null) return;
        dragged.x = xmin+(evt.getX()-left)/xScale;
        dragged.y = ymax-(evt.getY()-top)/yScale;
        tell(dragged, "dragged");
      }
      public void mouseReleased(MouseEvent evt) {
        if (dragged!=null) tell(dragged, "released");
        dragged = null;
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  private void tell(InteractiveElement element, String what) {
    if (element.listener!=null) element.listener.actionPerformed(new ActionEvent(element, 0, what));
  }

  public void addElement(InteractiveElement element) {
    elements.add(element);
    element.panel = this;
  }

  /** Finds the limits and the scales that fit them in the panel */
  protected void scale() {
    double[] box = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
    for (InteractiveElement element : elements) element.extent(box);
    double[] x = limits(autoscaleX && box[0]<=box[1], box[0], box[1], minimumX, maximumX, xMarginPercentage);
    double[] y = limits(autoscaleY && box[2]<=box[3], box[2], box[3], minimumY, maximumY, yMarginPercentage);
    xmin = x[0];
    xmax = x[1];
    ymin = y[0];
    ymax = y[1];
    double width = getWidth()-2*gutter, height = getHeight()-2*gutter;
    xScale = width/(xmax-xmin);
    yScale = height/(ymax-ymin);
    if (square) xScale = yScale = Math.min(xScale, yScale);
    left = gutter+(width-xScale*(xmax-xmin))/2;
    top = gutter+(height-yScale*(ymax-ymin))/2;
  }

  private static double[] limits(boolean auto, double low, double high, double minimum, double maximum, double marginPercentage) {
    if (!auto) return new double[] { minimum, maximum };
    double margin = high>low ? (high-low)*marginPercentage/100 : 1;
    return new double[] { low-margin, high+margin };
  }

  public double xToPix(double x) { return left+(x-xmin)*xScale; }

  public double yToPix(double y) { return top+(ymax-y)*yScale; }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    scale();
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (InteractiveElement element : elements) element.draw(this, g2);
  }
}
