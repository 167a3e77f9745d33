/*
 * Stand-in for the OSP solver BogackiShampine23: the Bogacki-Shampine method, its third-order weights.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class BogackiShampine23 extends ButcherTableauSolver {
  public BogackiShampine23(ODE ode) {
    super(ode, new double[][] {{1/2.}, {0, 3/4.}},
      new double[] {2/9., 1/3., 4/9.});
  }
}
