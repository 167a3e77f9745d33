/*
 * Plain stand-in for the OSP solver Radau5 (an implicit method): no served package has it and it would
 * outgrow every caller, so it steps with Dopri5.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/**
 * Stiff problems force tiny steps here, unlike the implicit Radau5.
 */
public class Radau5 extends Dopri5 {
  public Radau5(ODE ode) { super(ode); }
}
