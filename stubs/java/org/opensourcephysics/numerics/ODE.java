/*
 * Stand-in for the OSP ordinary differential equation (org.opensourcephysics.numerics.ODE).
 */
package org.opensourcephysics.numerics;

public interface ODE {
  /** The state, which the solvers advance in place */
  public double[] getState();

  /** Fills rate with the rate of change of the given state */
  public void getRate(double[] state, double[] rate);
}
