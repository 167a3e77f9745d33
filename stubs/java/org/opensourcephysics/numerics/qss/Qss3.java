/*
 * Plain stand-in for the OSP solver Qss3 (a quantized state method): no served package has it and it
 * would outgrow every caller, so it steps with BogackiShampine23.
 */
package org.opensourcephysics.numerics.qss;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.rk.BogackiShampine23;

public class Qss3 extends BogackiShampine23 {
  public Qss3(ODE ode) { super(ode); }
}
