/*
 * Stand-in for the OSP solver VelocityVerlet: the velocity Verlet scheme over the (position, velocity)
 * pairs of the state, which holds n positions, then their n velocities, then time.
 */
package org.opensourcephysics.numerics.symplectic;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class VelocityVerlet extends ODESolverInterpolator {
  public VelocityVerlet(ODE ode) { super(ode); }

  public void internalStep() {
    double[] state = ode.getState(), rate = new double[state.length];
    int n = (state.length-1)/2;
    double h = internalStepSize;
    ode.getRate(state, rate);
    for (int i=0; i<n; i++) {
      state[i] += h*state[n+i]+h*h/2*rate[n+i];
      state[n+i] += h/2*rate[n+i];
    }
    state[2*n] += h;
    ode.getRate(state, rate);
    for (int i=0; i<n; i++) state[n+i] += h/2*rate[n+i];
  }
}
