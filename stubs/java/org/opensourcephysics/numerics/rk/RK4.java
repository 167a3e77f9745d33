/*
 * Stand-in for the OSP solver RK4: the classical fourth-order Runge-Kutta method.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class RK4 extends ButcherTableauSolver {
  public RK4(ODE ode) {
    super(ode, new double[][] {{1/2.}, {0, 1/2.}, {0, 0, 1}},
      new double[] {1/6., 1/3., 1/3., 1/6.});
  }
}
