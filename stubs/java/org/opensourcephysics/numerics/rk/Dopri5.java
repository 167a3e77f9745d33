/*
 * Stand-in for the OSP solver Dopri5: the Dormand-Prince 5(4) method, its fifth-order weights.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Dopri5 extends ButcherTableauSolver {
  public Dopri5(ODE ode) {
    super(ode, new double[][] {
      {1/5.},
      {3/40., 9/40.},
      {44/45., -56/15., 32/9.},
      {19372/6561., -25360/2187., 64448/6561., -212/729.},
      {9017/3168., -355/33., 46732/5247., 49/176., -5103/18656.}},
      new double[] {35/384., 0, 500/1113., 125/192., -2187/6784., 11/84.});
  }
}
