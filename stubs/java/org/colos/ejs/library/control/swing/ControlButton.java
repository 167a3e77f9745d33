/*
 * Stand-in for the EJS button element (org.colos.ejs.library.control.swing.ControlButton): a JButton
 * with a text, an image and a mnemonic, that runs its action when clicked.
 */
package org.colos.ejs.library.control.swing;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  protected JButton button = new JButton();

  public ControlButton() { button.addActionListener(evt -> invokeAction(actionName())); }

  /** The kind of action that a click runs */
  protected String actionName() { return "action"; }

  public Object getObject() { return button; }

  protected void set(String property, Object value) {
    if ("text".equals(property)) button.setText(value.toString());
    else if ("image".equals(property)) button.setIcon(icon(value.toString()));
    else if ("mnemonic".equals(property)) button.setMnemonic(value.toString().charAt(0));
    else super.set(property, value);
  }

  protected static Icon icon(String name) {
    URL url = ResourceLoader.getResource(name);
    return url==null ? null : new ImageIcon(url);
  }
}
