/*
 * Stand-in for the OSP solver Fehlberg8: Fehlberg's 7(8) method, its eighth-order weights.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Fehlberg8 extends ButcherTableauSolver {
  public Fehlberg8(ODE ode) {
    super(ode, Fehlberg78.A, new double[] {0, 0, 0, 0, 0, 34/105., 9/35., 9/35., 9/280., 9/280., 0, 41/840., 41/840.});
  }
}
