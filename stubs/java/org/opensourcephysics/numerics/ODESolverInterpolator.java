/*
 * Stand-in for the OSP solver interface (org.opensourcephysics.numerics.ODESolverInterpolator): a solver
 * advances the state of its ODE by one internal step at a time. Each solver has a public constructor
 * taking the ODE.
 */
package org.opensourcephysics.numerics;

public abstract class ODESolverInterpolator {
  protected ODE ode;
  protected double internalStepSize = 0.1;

  protected ODESolverInterpolator(ODE ode) { this.ode = ode; }

  public double getInternalStepSize() { return internalStepSize; }

  /** Advances the state of the ODE by one step of the internal step size */
  public abstract void internalStep();
}
