/*
 * Stand-in for the OSP event solver (org.opensourcephysics.numerics.ODEInterpolatorEventSolver): steps
 * its solver over the step size and reports the steps that fail. The model has no events, so events,
 * interpolation and exceptions are not kept.
 */
package org.opensourcephysics.numerics;

public class ODEInterpolatorEventSolver {
  private ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private int maximumInternalSteps = 10000, errorCode = 0;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public ODESolverInterpolator getSolver() { return solver; }

  /** The last variable of the state: time */
  public double getIndependentVariableValue() {
    double[] state = solver.ode.getState();
    return state[state.length-1];
  }

  public void initialize(double stepSize) {
    setStepSize(stepSize);
    setInternalStepSize(stepSize);
    reinitialize();
  }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public void setInternalStepSize(double stepSize) { solver.internalStepSize = stepSize; }

  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

  // Plain: there are no events, interpolations, first step estimates or exceptions here
  public void removeAllEvents() { }

  public void setBestInterpolation(boolean best) { }

  public void setEstimateFirstStep(boolean estimate) { }

  public void setEnableExceptions(boolean enable) { }

  /** The state was changed from outside: start again from it */
  public void userReinitialize() { reinitialize(); }

  public void reinitialize() {
    errorCode = 0;
    errorMessage = "";
  }

  public int getErrorCode() { return errorCode; }

  public String getErrorMessage() { return errorMessage; }

  /** Advances the state by the step size, in equal internal steps no longer than the internal step size */
  public double step() {
    reinitialize();
    int steps = (int) Math.ceil(stepSize/solver.internalStepSize);
    if (steps>maximumInternalSteps) {
      errorCode = 2;
      errorMessage = "The step needs "+steps+" internal steps, more than the "+maximumInternalSteps+" allowed";
      return 0;
    }
    double internalStepSize = solver.internalStepSize;
    solver.internalStepSize = stepSize/steps;
    for (int i=0; i<steps; i++) solver.internalStep();
    solver.internalStepSize = internalStepSize;
    return check(stepSize);
  }

  /** Advances the state by one internal step */
  public double maxStep() {
    reinitialize();
    solver.internalStep();
    return check(solver.internalStepSize);
  }

  private double check(double timeAdvanced) {
    for (double value : solver.ode.getState()) {
      if (!Double.isFinite(value)) {
        errorCode = 1;
        errorMessage = "The state is no longer finite at t = "+getIndependentVariableValue();
      }
    }
    return timeAdvanced;
  }
}
