/*
 * Stand-in for the EJS panel element (org.colos.ejs.library.control.swing.ControlPanel): a JPanel that lays out
 * its children ("border" by their position, "HBOX", or "GRID:rows,columns,hgap,vgap").
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  protected JPanel panel = new JPanel(new BorderLayout());

  public Object getObject() { return panel; }

  protected void set(String property, Object value) {
    String text = value.toString();
    if ("layout".equals(property)) {
      if ("border".equals(text)) panel.setLayout(new BorderLayout());
      else if ("HBOX".equals(text)) panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
      else if (text.startsWith("GRID:")) {
        String[] grid = text.substring(5).split(",");
        panel.setLayout(new GridLayout(Integer.parseInt(grid[0]), Integer.parseInt(grid[1]), Integer.parseInt(grid[2]), Integer.parseInt(grid[3])));
      }
    }
    else if ("borderType".equals(property)) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED)); // LOWERED_ETCHED, the only one used
    else super.set(property, value);
  }

  protected void addChild(ControlElement child, String position) {
    Object where = panel.getLayout() instanceof BorderLayout ? Character.toUpperCase(position.charAt(0))+position.substring(1) : null;
    panel.add((Component) child.getObject(), where);
    panel.revalidate();
  }
}
