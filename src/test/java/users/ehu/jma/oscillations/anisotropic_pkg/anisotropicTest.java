/*
 * Tests the anharmonic anisotropic oscillator through its view: the first window, play, step,
 * reset, the Length and Step fields, Center and Clear, dragging, the popup menu, solvers and
 * pages. Each test gets a new model placed at x = 0.3, y = 0.2, and stop pauses it and disposes
 * every window so no timer or frame reaches the next test. Swing actions go through onEdt so
 * assertions see their effect, while a running play is polled with waitFor.
 */
package users.ehu.jma.oscillations.anisotropic_pkg;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class anisotropicTest {
  private anisotropic model;
  private anisotropicView view;

  @Before
  public void start() {
    anisotropic._common_initialization(null);
    model = new anisotropic(new String[0]);
    view = model._view;
    model.x = 0.3; // start away from the centre
    model.y = 0.2;
    // Initialising after setting x and y pushes them into the view, so Particle starts at 0.3.
    model._initialize();
  }

  @After
  public void stop() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  /**
   * invokeAndWait returns only after the action has run on the event thread, and it must not be
   * called from that thread.
   */
  static void onEdt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  static void waitFor(BooleanSupplier condition) throws Exception {
    // Polls every 50 ms up to 200 times, about 10 s; the final assertion turns a timeout into a
    // failure.
    for (int i=0; i<200 && !condition.getAsBoolean(); i++) Thread.sleep(50);
    assertTrue(condition.getAsBoolean());
  }

  /**
   * Depth-first and pre-order: the root itself wins, then the first match in component order, else
   * null.
   */
  static Component find(Component root, Predicate<Component> wanted) {
    if (wanted.test(root)) return root;
    if (root instanceof Container) for (Component child : ((Container) root).getComponents()) {
      Component found = find(child, wanted);
      if (found!=null) return found;
    }
    return null;
  }

  static JDialog dialog() {
    for (Window window : Window.getWindows()) if (window instanceof JDialog && window.isVisible()) return (JDialog) window;
    return null;
  }

  static void click(Component root, String text) throws Exception {
    AbstractButton button = (AbstractButton) find(root, c -> c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()));
    onEdt(button::doClick);
  }

  void type(JTextField field, String text) throws Exception {
    // Setting the text and posting the action event in one task acts like typing and pressing
    // Enter.
    onEdt(() -> { field.setText(text); field.postActionEvent(); });
  }

  int orbitPoints() { return view.Orbit.getNumberOfPoints(); }

  /**
   * Acceleration along x from two springs fixed at x = -1 and x = 1 with rest length l, with no
   * stiffness or mass factor; at (0.3, 0.2) with l = 1 the terms are -0.2615 and -0.3116, about
   * -0.5731.
   */
  double accelerationX(double x, double y, double l) { return -(x-1)*(1-l/Math.hypot(x-1, y))-(x+1)*(1-l/Math.hypot(x+1, y)); }

  @Test
  public void startShowsTheWindow() {
    Frame main = (Frame) view.Main;
    assertTrue(main.isVisible());
    assertEquals("Anharmonic anisotropic oscillator", main.getTitle());
    assertEquals(667, main.getWidth());
    assertEquals(431, main.getHeight());
    assertEquals(-1.25, view.Table.minimumX, 0);
    assertEquals(0.5, view.Table.maximumY, 0);
    assertTrue(view.Table.square);
    assertEquals(Color.orange, view.Fixed1.color);
    assertEquals(1.025, view.Fixed2.x, 0);
    assertEquals(-1, view.Spring1.x, 0);
    // Spring1 runs from its anchor at -1 to the particle, so its width is 1 + x = 1.3; Spring2's
    // height is y = 0.2.
    assertEquals(1.3, view.Spring1.sizex, 1e-12);
    assertEquals(0.2, view.Spring2.sizey, 1e-12);
    assertEquals(0.3, view.Particle.x, 0);
    assertEquals("Orbit", view.Space.title);
    assertEquals("x", view.Space.titleX);
    assertEquals("y", view.Space.titleY);
    assertTrue(view.Space.autoscaleX);
    assertEquals(10, view.Space.yMarginPercentage, 0);
    assertEquals("L = 1", view.Length.getText());
    assertEquals("\u0394t = 0.1", view.Step.getText());
    assertEquals("Center", view.Equilibrium.getText());
    assertEquals("Clear phase space", view.Clear.getToolTipText());
  }

  @Test
  public void playMovesTheParticleAndDrawsTheOrbitUntilPaused() throws Exception {
    onEdt(view.startButton::doClick);
    assertTrue(model._isPlaying());
    waitFor(() -> model.t>0.5);
    assertNotEquals(0.3, view.Particle.x, 1e-6);
    assertEquals(1+view.Particle.x, view.Spring1.sizex, 1e-12);
    assertTrue(orbitPoints()>3);
    onEdt(view.startButton::doClick);
    assertTrue(model._isPaused());
    double t = model.t;
    Thread.sleep(200);
    assertEquals(t, model.t, 0);
    // Paused time must be a whole number of steps, such as 0.7 = 7 × 0.1.
    assertEquals(t/0.1, Math.round(t/0.1), 1e-6);
  }

  @Test
  public void stepTakesOneEulerRichardsonStepOfDt() throws Exception {
    onEdt(view.stepButton::doClick);
    assertEquals(0.1, model.t, 1e-12);
    // From rest, one Euler-Richardson step moves x by a dt²/2 with dt²/2 = 0.005, giving about 0.3
    // - 0.00287 = 0.29713.
    assertEquals(0.3+0.005*accelerationX(0.3, 0.2, 1), model.x, 1e-12);
    assertEquals(model.x, view.Particle.x, 0);
    assertEquals(Math.hypot(1e-3, 100), model.hypot(1e-3, -100), 1e-12);
  }

  @Test
  public void resetRestoresTheStart() throws Exception {
    type(view.Length, "1.5");
    type(view.Step, "0.05");
    onEdt(view.startButton::doClick);
    waitFor(() -> orbitPoints()>2);
    onEdt(view.resetButton::doClick);
    assertTrue(model._isPaused());
    // Reset pauses and drops the typed L = 1.5 and dt = 0.05 for 1 and 0.1.
    assertEquals(1, model.l, 0);
    assertEquals(0.1, model.dt, 0);
    assertEquals(0, model.x+model.y+model.vx+model.vy+model.t, 0);
    assertEquals(0, orbitPoints());
    assertEquals("L = 1", view.Length.getText());
  }

  @Test
  public void clearAndEraseEmptyTheOrbit() throws Exception {
    onEdt(view.startButton::doClick);
    waitFor(() -> orbitPoints()>2);
    onEdt(view.startButton::doClick);
    // Clear empties the orbit while paused; erase below does the same when called from the test
    // thread.
    onEdt(view.Clear::doClick);
    assertEquals(0, orbitPoints());
    model._play();
    waitFor(() -> orbitPoints()>2);
    model._pause();
    model.erase();
    assertEquals(0, orbitPoints());
  }

  @Test
  public void centerWorksOnlyWhilePaused() throws Exception {
    onEdt(view.startButton::doClick);
    waitFor(() -> orbitPoints()>2);
    assertFalse(view.Equilibrium.isEnabled());
    onEdt(view.startButton::doClick);
    assertTrue(view.Equilibrium.isEnabled());
    onEdt(view.Equilibrium::doClick);
    assertEquals(0, Math.abs(model.x)+Math.abs(model.y)+Math.abs(model.vx)+Math.abs(model.vy)+model.t, 0);
    assertEquals(0, orbitPoints());
    assertEquals(0, view.Particle.x, 0);
  }

  @Test
  public void fieldsSetLengthAndStepAndRefuseText() throws Exception {
    type(view.Length, "1.5");
    // The field also takes its own labelled form, "Δt = 0.05", as the value 0.05.
    type(view.Step, "\u0394t = 0.05");
    assertEquals(1.5, model.l, 0);
    assertEquals("L = 1.5", view.Length.getText());
    // Text that is not a number leaves l at 1.5 and stays in the field, even after the step below
    // refreshes the view.
    type(view.Length, "abc");
    assertEquals(1.5, model.l, 0);
    assertEquals("abc", view.Length.getText());
    onEdt(view.stepButton::doClick);
    assertEquals(0.05, model.t, 1e-12);
    // With dt = 0.05 the factor is 0.05²/2 = 0.00125, and the acceleration uses l = 1.5.
    assertEquals(0.3+0.05*0.05/2*accelerationX(0.3, 0.2, 1.5), model.x, 1e-12);
    assertEquals("abc", view.Length.getText());
  }

  @Test
  public void solverErrorsAskOneDialogAtATime() throws Exception {
    // A step of 1e9 makes the solver report an error and ask in a dialog whether to go on.
    type(view.Step, "1e9");
    model._play();
    waitFor(() -> dialog()!=null);
    // The 300 ms give later timer ticks time to open a second dialog, which must not happen.
    Thread.sleep(300);
    long dialogs = java.util.Arrays.stream(Window.getWindows()).filter(w -> w instanceof JDialog && w.isVisible()).count();
    assertEquals(1, dialogs);
    // Cancel pauses the run; below, Yes keeps it playing with no dialog left.
    click(dialog(), "Cancel");
    waitFor(model::_isPaused);
    assertNull(dialog());
    model._play();
    waitFor(() -> dialog()!=null);
    click(dialog(), "Yes");
    Thread.sleep(500);
    assertNull(dialog());
    assertTrue(model._isPlaying());
  }

  /** Started by closingTheWindowEndsTheProgram in a JVM of its own */
  public static void main(String[] args) throws Exception {
    anisotropic._common_initialization(args);
    anisotropic model = new anisotropic(args);
    model._play();
    // Closing must end this JVM with status 0 within the 5 s sleep; reaching System.exit(3) makes
    // the parent test fail.
    onEdt(() -> model._view.Main.dispatchEvent(new WindowEvent((Window) model._view.Main, WindowEvent.WINDOW_CLOSING)));
    Thread.sleep(5000);
    System.exit(3);
  }

  @Test
  public void closingTheWindowEndsTheProgram() throws Exception {
    String java = System.getProperty("java.home")+File.separator+"bin"+File.separator+"java";
    Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), anisotropicTest.class.getName()).inheritIO().start();
    assertEquals(0, process.waitFor());
  }

  @Test
  public void lookAndFeelOption() throws Exception {
    try {
      // The option must switch Swing to Nimbus; the finally restores the cross-platform look and
      // plain frame decoration for the tests that follow.
      anisotropic.main(new String[] { "-_lookAndFeel", "NIMBUS" });
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    }
    finally {
      UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  void mouse(int id, double x, double y) throws Exception {
    // World coordinates become pixels through the table's own scale, rounded; each event carries
    // button 1 and one click.
    int px = (int) Math.round(view.Table.xToPix(x)), py = (int) Math.round(view.Table.yToPix(y));
    onEdt(() -> view.Table.dispatchEvent(new MouseEvent(view.Table, id, 0, InputEvent.BUTTON1_DOWN_MASK, px, py, 1, false, MouseEvent.BUTTON1)));
  }

  @Test
  public void draggingTheParticleSetsTheStart() throws Exception {
    model._play();
    waitFor(() -> orbitPoints()>2);
    double x = model.x, y = model.y;
    // A press on empty space pauses the play but moves nothing, and the fixed ball below does not
    // follow its drag.
    mouse(MouseEvent.MOUSE_PRESSED, -0.5, 0.3); // empty table space
    mouse(MouseEvent.MOUSE_DRAGGED, -0.6, 0.2);
    mouse(MouseEvent.MOUSE_RELEASED, -0.6, 0.2);
    assertTrue(model._isPaused());
    assertEquals(x, model.x, 0);
    mouse(MouseEvent.MOUSE_PRESSED, -1.025, 0); // a fixed ball
    mouse(MouseEvent.MOUSE_DRAGGED, -0.9, 0.2);
    mouse(MouseEvent.MOUSE_RELEASED, -0.9, 0.2);
    assertEquals(-1.025, view.Fixed1.x, 0);
    mouse(MouseEvent.MOUSE_PRESSED, x, y);
    mouse(MouseEvent.MOUSE_DRAGGED, 0.4, -0.1);
    // The particle follows the pointer within 0.01, allowing for pixel rounding, and the springs
    // follow it.
    assertEquals(0.4, model.x, 0.01);
    assertEquals(-0.1, model.y, 0.01);
    assertEquals(1+model.x, view.Spring1.sizex, 1e-12);
    assertEquals(model.y, view.Spring2.sizey, 0);
    mouse(MouseEvent.MOUSE_RELEASED, 0.4, -0.1);
    // Release starts again from the dragged point: t back to 0 and the orbit cleared.
    assertEquals(0, model.t, 0);
    assertEquals(0, orbitPoints());
  }

  @Test
  public void menuOpensDescriptionPages() throws Exception {
    JPopupMenu menu = view.Table.getComponentPopupMenu();
    onEdt(() -> menu.show(view.Table, 10, 10));
    assertEquals(3, menu.getComponentCount());
    click(menu, "Activities");
    // The newest frame is last in Frame.getFrames; polling waits until its editor pane holds the
    // page text.
    waitFor(() -> find(Frame.getFrames()[Frame.getFrames().length-1], c -> c instanceof JEditorPane && ((JEditorPane) c).getText().contains("Drag the particle"))!=null);
    Frame page = Frame.getFrames()[Frame.getFrames().length-1];
    assertEquals("Activities", page.getTitle());
    assertEquals(989, page.getWidth());
  }

  /**
   * Restarts from (0.3, 0.2) with the given dt and solver and steps directly, without the timer,
   * returning x.
   */
  double run(String solver, double dt, int steps) {
    model._reset();
    model.x = 0.3;
    model.y = 0.2;
    model.dt = dt;
    model._setSolverClass("Evolution", solver);
    for (int i=0; i<steps; i++) model._step();
    return model.x;
  }

  @Test
  public void solverChoiceChangesTheResult() {
    // All three runs end at t = 3 (300 × 0.01 and 30 × 0.1), so their x values compare; RK4 must
    // be over 100 times closer to Dopri853 than Euler is.
    double reference = run("Dopri853", 0.01, 300), euler = run("Euler", 0.1, 30), rk4 = run("RK4", 0.1, 30);
    assertEquals(3, model.t, 1e-9);
    assertTrue(Math.abs(rk4-reference)*100<Math.abs(euler-reference));
    // A null or unknown solver name, or an unknown page, gives null and leaves the RK4 from the
    // last run in place.
    assertNull(model._setSolverClass("Evolution", (String) null));
    assertNull(model._setSolverClass("Evolution", "nothing"));
    assertNull(model._setSolverClass("Nothing", "RK4"));
    assertTrue(model._getEventSolver("Evolution").getSolver() instanceof org.opensourcephysics.numerics.rk.RK4);
  }

  @Test
  public void pagesSwitchOnAndOff() throws Exception {
    model._setPageEnabled("Evolution", false);
    model._step();
    assertEquals(0, model.t, 0);
    model._setPageEnabled("Evolution", true);
    model._step();
    assertEquals(0.1, model.t, 1e-12);
    // With Greek enabled, a typed 0.123 shows as 0.12 and _initialize shows 0.123; after _reset,
    // typing and initialising shows 0.12.
    model._setPageEnabled("Greek", true);
    type(view.Step, "0.123");
    assertEquals("\u0394t = 0.12", view.Step.getText());
    model._initialize();
    assertEquals("\u0394t = 0.123", view.Step.getText());
    model._reset();
    type(view.Step, "0.123");
    model._initialize();
    assertEquals("\u0394t = 0.12", view.Step.getText());
  }
}
