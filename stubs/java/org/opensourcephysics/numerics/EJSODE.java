/*
 * Stand-in for the EJS form of an ODE (org.opensourcephysics.numerics.EJSODE): one whose solver can be chosen.
 */
package org.opensourcephysics.numerics;

public interface EJSODE extends ODE {
  public ODEInterpolatorEventSolver getEventSolver();

  public void setSolverClass(Class<?> solverClass);

  /** Chooses the solver by a name such as "RK4"; returns the class name, or null when there is none */
  public String setSolverClass(String solverClassName);

  public void initializeSolver();
}
