/*
 * Starts the model under the two host programs, the applet viewer and the launcher, and checks
 * that its content lands in the host's frame and still reacts to its buttons. It borrows find and
 * onEdt from anisotropicTest, and stop disposes every window after each test so that the next one
 * finds only its own frame.
 */
package users.ehu.jma.oscillations.anisotropic_pkg;

import static org.junit.Assert.*;
import static users.ehu.jma.oscillations.anisotropic_pkg.anisotropicTest.*;

import java.awt.Frame;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.display.OSPRuntime;

import hosts.AppletViewer;
import hosts.Launcher;

public class anisotropicHostsTest {
  @After
  public void stop() { for (Window window : Window.getWindows()) window.dispose(); }

  /**
   * Exactly one visible frame is required, so a model window that opens beside the host's frame
   * fails the test.
   */
  static Frame onlyVisibleFrame() {
    Frame[] visible = Arrays.stream(Frame.getFrames()).filter(Frame::isVisible).toArray(Frame[]::new);
    assertEquals(1, visible.length);
    return visible[0];
  }

  @Test
  public void appletRunsInsideTheHostFrame() throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // The applet prints its MoodleURL parameter; the finally puts the real stream back even if
    // main throws.
    System.setOut(new PrintStream(printed, true));
    try { AppletViewer.main(new String[] { anisotropicApplet.class.getName(), "MoodleURL=http://moodle.invalid/" }); }
    finally { System.setOut(out); }
    assertTrue(printed.toString().contains("MoodleURL = http://moodle.invalid/"));
    Frame host = onlyVisibleFrame();
    anisotropic model = (anisotropic) ((anisotropicApplet) find(host, c -> c instanceof anisotropicApplet))._model;
    assertTrue(SwingUtilities.isDescendingFrom(model._view.Table, host));
    onEdt(model._view.stepButton::doClick);
    assertEquals(0.1, model.t, 1e-12);
    model._pause();
  }

  @Test
  public void launcherShowsTheModelPane() throws Exception {
    Launcher.main(new String[] { anisotropic.class.getName() });
    assertTrue(OSPRuntime.isLauncherMode());
    Frame launcher = onlyVisibleFrame();
    AbstractButton center = (AbstractButton) find(launcher, c -> c instanceof AbstractButton && "Center".equals(((AbstractButton) c).getText()));
    AbstractButton start = (AbstractButton) find(launcher, c -> c instanceof AbstractButton && "Start and stop the simulation.".equals(((AbstractButton) c).getToolTipText()));
    // Start toggles play: Center is disabled while playing and enabled again after the second
    // click pauses.
    onEdt(start::doClick);
    assertFalse(center.isEnabled());
    onEdt(start::doClick);
    assertTrue(center.isEnabled());
  }
}
