/*
 * Stand-in for the EJS frame element (org.colos.ejs.library.control.swing.ControlFrame): a JFrame whose
 * content is a ControlPanel. One that waits for reset opens at the control's reset; one that is replaced
 * (its content shown by a launcher or an applet) never opens. Closing it runs onExit, then ends the program when exit is set.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlPanel {
  public boolean replaced = false;
  private JFrame frame = new JFrame();
  private boolean visible = false, waitForReset = false, wasReset = false, exit = false;

  public ControlFrame() {
    frame.setContentPane(panel);
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent evt) {
        invokeAction("onExit");
        if (exit) System.exit(0);
        frame.setVisible(false);
      }
    });
  }

  public Object getObject() { return frame; }

  public Component getComponent() { return replaced ? panel : frame; }

  protected void set(String property, Object value) {
    String text = value.toString();
    if ("title".equals(property)) frame.setTitle(text);
    else if ("size".equals(property)) {
      String[] size = text.split(",");
      frame.setSize(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
    }
    else if ("visible".equals(property)) {
      visible = toBoolean(value);
      show();
    }
    else if ("waitForReset".equals(property)) waitForReset = toBoolean(value);
    else if ("exit".equals(property)) exit = toBoolean(value);
    else super.set(property, value);
  }

  public void reset() {
    wasReset = true;
    show();
  }

  private void show() {
    if (replaced || (waitForReset && !wasReset) || frame.isVisible()==visible) return;
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    if (screen<screens.length) frame.setLocation(screens[screen].getDefaultConfiguration().getBounds().getLocation());
    frame.setVisible(visible);
  }
}
