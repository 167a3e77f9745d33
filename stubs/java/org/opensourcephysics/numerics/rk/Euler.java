/*
 * Stand-in for the OSP solver Euler: Euler's method (first order).
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Euler extends ButcherTableauSolver {
  public Euler(ODE ode) {
    super(ode, new double[][] {},
      new double[] {1});
  }
}
