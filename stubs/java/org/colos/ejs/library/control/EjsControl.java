/*
 * Stand-in for the EJS control (org.colos.ejs.library.control.EjsControl): holds the view's elements, its
 * variables and their listeners, and the targets ("_model", "_simulation") of the elements' actions.
 * The window named to be replaced, when an owner frame is given, does not open: getComponent gives its content.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlFrame;

public class EjsControl {
  private static int defaultScreen = 0;
  private Simulation simulation;
  private String windowToReplace;
  private Frame owner;
  private boolean updateSimulation = true;
  private Map<String, Object> targets = new HashMap<String, Object>(), values = new HashMap<String, Object>();
  private Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private Map<String, List<String>> listeners = new HashMap<String, List<String>>();

  public EjsControl(Simulation simulation, String windowToReplace, Frame owner) {
    this.simulation = simulation;
    this.windowToReplace = windowToReplace;
    this.owner = owner;
  }

  /** Frames open on that screen, when it exists */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static int getDefaultScreen() { return defaultScreen; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void setUserCodebase(URL codebase) { } // plain: resources come from the class path

  /** Whether a change by the user reaches the model */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void initialize() { propagateValues(); }

  /** Copies the model's values into the variables: the view overrides it */
  public void propagateValues() { }

  /** Reads a variable into the model: the view overrides it */
  public void read(String variable) { }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() { for (ControlElement element : elements.values()) element.reset(); }

  public void resetTraces() { for (ControlElement element : elements.values()) if (element instanceof ControlTrace) element.reset(); }

  public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }

  public void setValue(String variable, double value) { values.put(variable, value); }

  public void setValue(String variable, boolean value) { values.put(variable, value); }

  boolean isVariable(String name) { return values.containsKey(name); }

  /** The value of a variable or of a "%...%" expression */
  Object valueOf(String binding) { return binding.startsWith("%") ? invoke(binding.substring(1, binding.length()-1)) : values.get(binding); }

  public void addListener(String variable, String method) {
    if (!listeners.containsKey(variable)) listeners.put(variable, new ArrayList<String>());
    listeners.get(variable).add(method);
  }

  void variableChanged(String variable, Object value) {
    if (variable==null) return;
    values.put(variable, value);
    if (!updateSimulation) return;
    if (listeners.containsKey(variable)) for (String method : listeners.get(variable)) invoke(method);
    simulation.getModel()._resetSolvers(); // the user changed the state
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    if (owner!=null && name.equals(windowToReplace)) ((ControlFrame) element).replaced = true;
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  /** The second action of every element */
  public void updateAfterModelAction() { simulation.update(); }

  /** The listener of each variable */
  public void apply(String variable) { read(variable); }

  /** Calls "target.method()", or "method(\"argument\")" on this control */
  public Object invoke(String call) {
    Object target = this;
    int dot = call.indexOf('.'), open = call.indexOf('(');
    if (dot>0 && dot<open) {
      target = targets.get(call.substring(0, dot));
      call = call.substring(dot+1);
      open -= dot+1;
    }
    String method = call.substring(0, open), argument = call.substring(open+1, call.lastIndexOf(')')).replace("\"", "").trim();
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, argument);
    }
    catch (Exception exc) {
      exc.printStackTrace();
      return null;
    }
  }

  /** A right-click on the view's panels offers the Simulation's description pages */
  public void addElementsMenuEntries() {
    final JPopupMenu menu = new JPopupMenu();
    menu.addPopupMenuListener(new PopupMenuListener() {
      public void popupMenuWillBecomeVisible(PopupMenuEvent evt) {
        menu.removeAll();
        for (final String page : simulation.getDescriptionPages()) menu.add(page).addActionListener(action -> simulation.showDescriptionPage(page));
      }
      public void popupMenuWillBecomeInvisible(PopupMenuEvent evt) { }
      public void popupMenuCanceled(PopupMenuEvent evt) { }
    });
    for (ControlElement element : elements.values()) if (element.getObject() instanceof JPanel) ((JPanel) element.getObject()).setComponentPopupMenu(menu);
  }
}
