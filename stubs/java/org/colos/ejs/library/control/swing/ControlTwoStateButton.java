/*
 * Stand-in for the EJS two-state button (org.colos.ejs.library.control.swing.ControlTwoStateButton): while its
 * boolean variable is true it shows imageOn and mnemonicOn, and a click runs actionOn; while false, the Off ones.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

public class ControlTwoStateButton extends ControlButton {
  private boolean state = true;
  private Icon imageOn = null, imageOff = null;
  private char mnemonicOn = 0, mnemonicOff = 0;

  protected String actionName() { return state ? "actionOn" : "actionOff"; }

  protected void set(String property, Object value) {
    switch (property) {
      case "variable": state = toBoolean(value); break;
      case "imageOn": imageOn = icon(value.toString()); break;
      case "imageOff": imageOff = icon(value.toString()); break;
      case "mnemonicOn": mnemonicOn = value.toString().charAt(0); break;
      case "mnemonicOff": mnemonicOff = value.toString().charAt(0); break;
      default: super.set(property, value); return;
    }
    button.setIcon(state ? imageOn : imageOff);
    button.setMnemonic(state ? mnemonicOn : mnemonicOff);
  }
}
