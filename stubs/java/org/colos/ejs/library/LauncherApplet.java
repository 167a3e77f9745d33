/*
 * Stand-in for the EJS applet (org.colos.ejs.library.LauncherApplet): the applet that a browser's
 * applet host starts, holding the model's main window.
 */
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;

public class LauncherApplet extends JApplet {
  public Model _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  /** The frame that holds the applet, if any */
  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

  /** Moves the content of the model's window into the applet; the window itself stays hidden */
  public void captureWindow(Model model, String windowName) {
    ((ControlFrame) model._getView().getElement(windowName)).replaced = true;
    getContentPane().add(model._getView().getComponent(windowName));
    validate();
  }
}
