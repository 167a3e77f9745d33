/*
 * Stand-in for the EJS control element, what EjsControl.addElement takes. It keeps the element's actions
 * and hands the values of its properties to set(): a constant as its text; a variable of the control
 * (unless the property is a text), or a "%_model.method()%" expression, as its current value, again on every update.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

public abstract class ControlElement {
  private static final List<String> ACTIONS = Arrays.asList("action", "pressaction", "actionOn", "actionOff", "onExit", "_ejs_SecondAction_");
  private static final List<String> TEXTS = Arrays.asList("title", "titleX", "titleY", "text", "tooltip"); // never bound
  protected EjsControl control = null;
  private String position = "center";
  private Map<String, String> actions = new HashMap<String, String>(), bindings = new LinkedHashMap<String, String>();

  /** The Swing or OSP object of the element */
  public abstract Object getObject();

  public Component getComponent() { return (Component) getObject(); }

  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if (value.startsWith("%") || (control.isVariable(value) && !TEXTS.contains(property))) {
      bindings.put(property, value);
      set(property, control.valueOf(value));
    }
    else {
      bindings.remove(property);
      set(property, value);
    }
    return this;
  }

  /** Shows the current values of the bound properties */
  public void update() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) set(binding.getKey(), control.valueOf(binding.getValue()));
  }

  /** Clears what the element has drawn */
  public void reset() { }

  /** Takes the value of a property; what the element does not know is passed over */
  protected void set(String property, Object value) {
    if ("parent".equals(property)) control.getElement(value.toString()).addChild(this, position);
    else if ("position".equals(property)) position = value.toString();
    else if ("tooltip".equals(property)) ((JComponent) getObject()).setToolTipText(value.toString());
    else if ("enabled".equals(property)) getComponent().setEnabled(toBoolean(value));
    else if ("background".equals(property)) getComponent().setBackground(toColor(value));
  }

  /** Adds the child's object at the position given (containers and drawing panels) */
  protected void addChild(ControlElement child, String position) { }

  /** Runs the action of that kind, then the second action that EJS gives every element */
  protected void invokeAction(String kind) {
    for (String action : new String[] { actions.get(kind), actions.get("_ejs_SecondAction_") }) if (action!=null) control.invoke(action);
  }

  /** Writes a value that the user gave to the variable bound to the property */
  protected void variableChanged(String property, Object value) { control.variableChanged(bindings.get(property), value); }

  protected static double toDouble(Object value) { return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString()); }

  protected static boolean toBoolean(Object value) { return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString()); }

  protected static Color toColor(Object value) {
    try { return (Color) Color.class.getField(value.toString()).get(null); }
    catch (Exception exc) { return Color.BLACK; }
  }
}
