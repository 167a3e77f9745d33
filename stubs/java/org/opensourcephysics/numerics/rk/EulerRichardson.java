/*
 * Stand-in for the OSP solver EulerRichardson: the Euler-Richardson (midpoint) method, second order.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class EulerRichardson extends ButcherTableauSolver {
  public EulerRichardson(ODE ode) {
    super(ode, new double[][] {{1/2.}},
      new double[] {0, 1});
  }
}
