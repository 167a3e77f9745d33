/*
 * Stand-in for the OSP explicit Runge-Kutta solvers: the one class that steps a Butcher tableau, which
 * each solver of this package gives with its method's published coefficients. There is no step-size
 * control: every step is of the internal step size that the model sets. Time is a variable of the
 * state (with rate 1), so the nodes c of the tableau are not needed.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class ButcherTableauSolver extends ODESolverInterpolator {
  private double[][] a; // a[i-1][j]: the weight of stage j in stage i; missing ones are 0
  private double[] b;   // the weight of each stage in the step

  protected ButcherTableauSolver(ODE ode, double[][] a, double[] b) {
    super(ode);
    this.a = a;
    this.b = b;
  }

  /**
   * Unlike the adaptive OSP solver, no error estimate ever shrinks this step.
   */
  public void internalStep() {
    double[] state = ode.getState(), stage = new double[state.length];
    double[][] rates = new double[b.length][state.length];
    for (int i=0; i<b.length; i++) {
      for (int k=0; k<state.length; k++) {
        double sum = 0;
        for (int j=0; i>0 && j<a[i-1].length; j++) sum += a[i-1][j]*rates[j][k];
        stage[k] = state[k]+internalStepSize*sum;
      }
      ode.getRate(stage, rates[i]);
    }
    for (int k=0; k<state.length; k++) {
      for (int i=0; i<b.length; i++) state[k] += internalStepSize*b[i]*rates[i][k];
    }
  }
}
