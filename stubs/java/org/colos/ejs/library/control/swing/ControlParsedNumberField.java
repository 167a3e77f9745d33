/*
 * Stand-in for the EJS number field (org.colos.ejs.library.control.swing.ControlParsedNumberField): shows its
 * variable in a DecimalFormat pattern ("$\Delta$" shown as a Greek Delta); Enter sets the variable to the
 * number typed, with or without the pattern's text. Text that is not a number is refused and marked.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private JTextField field = new JTextField();
  private Color normal = field.getBackground();
  private DecimalFormat format = new DecimalFormat("0.##");
  private Double value = null;

  public ControlParsedNumberField() {
    field.addActionListener(evt -> {
      String text = field.getText().trim();
      ParsePosition position = new ParsePosition(0);
      Number number = format.parse(text, position);
      if (number==null || position.getIndex()<text.length()) {
        try { number = Double.valueOf(text); }
        catch (NumberFormatException exc) {
          field.setBackground(Color.PINK);
          return;
        }
      }
      show(number.doubleValue());
      variableChanged("variable", value);
      invokeAction("action");
    });
  }

  public Object getObject() { return field; }

  protected void set(String property, Object value) {
    if ("format".equals(property)) {
      format = new DecimalFormat(value.toString().replace("$\\Delta$", "\u0394"));
      show(this.value);
    }
    else if ("variable".equals(property)) {
      if (!value.equals(this.value)) show(toDouble(value));
    }
    else super.set(property, value);
  }

  private void show(Double number) {
    value = number;
    if (number!=null) field.setText(format.format(number));
    field.setBackground(normal);
  }
}
