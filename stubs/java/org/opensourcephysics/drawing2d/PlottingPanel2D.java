/*
 * Stand-in for the OSP plotting panel (org.opensourcephysics.drawing2d.PlottingPanel2D): a drawing panel
 * with a title and Cartesian axes, their ticks and their titles.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class PlottingPanel2D extends DrawingPanel2D {
  public String title = "", titleX = "", titleY = "";

  public PlottingPanel2D() { gutter = 40; }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    int left = (int) xToPix(xmin), right = (int) xToPix(xmax), top = (int) yToPix(ymax), bottom = (int) yToPix(ymin);
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(Color.BLACK);
    g.drawRect(left, top, right-left, bottom-top);
    for (int i=0; i<=4; i++) {
      String xLabel = String.format("%.3g", xmin+i*(xmax-xmin)/4), yLabel = String.format("%.3g", ymin+i*(ymax-ymin)/4);
      int px = left+i*(right-left)/4, py = bottom-i*(bottom-top)/4;
      g.drawLine(px, bottom, px, bottom-4);
      g.drawString(xLabel, px-metrics.stringWidth(xLabel)/2, bottom+metrics.getAscent()+2);
      g.drawLine(left, py, left+4, py);
      g.drawString(yLabel, left-metrics.stringWidth(yLabel)-2, py+metrics.getAscent()/2);
    }
    g.drawString(title, (getWidth()-metrics.stringWidth(title))/2, metrics.getAscent()+4);
    g.drawString(titleX, (left+right-metrics.stringWidth(titleX))/2, getHeight()-4);
    g.drawString(titleY, left-metrics.stringWidth(titleY)/2, top-4);
  }
}
