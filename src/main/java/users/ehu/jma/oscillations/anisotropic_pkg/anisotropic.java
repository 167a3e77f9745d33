/*
 * Simulates a mass moving in a plane between two springs anchored at (-1,0) and (1,0), each with
 * natural length l and unit stiffness, and connects it to an EJS simulation and view. The model
 * fields x, y, vx, vy and t are shared with the inner ODE class. Before each step it copies them
 * into a five-slot state array, lets the chosen solver advance that array using getRate, and then
 * copies the array back into the fields. The Simulation drives the lifecycle through _resetModel,
 * _initializeModel and repeated _stepModel calls, while the callbacks at the end pause, play,
 * step, reset or clear traces. Static helpers parse command-line options and keep a table of
 * localized HTML pages.
 */
package users.ehu.jma.oscillations.anisotropic_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.EulerRichardson;
import org.opensourcephysics.tools.ResourceLoader;

public class anisotropic extends Model {

  public anisotropic _model = this;

  
  // ****************************************
  // *********  Variables   ************
  // ****************************************

  // User-defined variables

  /**
   *  Natural length of the springs
   */
  public double l=1;
  
  /**
   *  Time
   */
   public double t=0;
 
  /**
   *  x (m) 
   */
  public double x=0;
  
  /**
   *  y (m)
   */
  public double y=0;
  
  /**
   *  Speed in x 
   */
   public double vx=0;

  /**
   *  Speed in y 
   */
   public double vy=0;

  /**
   *  Time step
   */
  public double dt=0.1;

  // ****************************************
  // *********  Fields   ************
  // ****************************************

  // Activity fields:
  private boolean _isEnabled_initialization1 = false;
  /**
   * Gates _stepModel; _setPageEnabled("Evolution") changes it and _resetModel sets it back to
   * true.
   */
  private boolean _isEnabled_evolution1 = true;

  // Step field:
  private _ODE_evolution1 _ODEi_evolution1;
  
  /**
   * Main method for the model.
   */
  public static void main (String[] args)  {if (!_common_initialization(args)) { if (OSPRuntime.isLauncherMode()) return; else System.exit(-1); }
     // Building the model creates its simulation and view and processes args; the instance itself
     // is not kept here.
     new anisotropic(args);
  }

  /**
   * Returns the main panel of the model, created inside the given frame
   */
  public static JComponent getModelPane(String[] args, JFrame mainFrame) {
    // Returns null if common initialization fails, though the shown initialization returns true
    // once it completes.
    if (!_common_initialization(args)) return null;
    // Builds the model inside mainFrame and returns the view's "Main" component so it can be
    // embedded.
    return (JComponent) new anisotropic("Main", mainFrame, null, null, args, true)._getView().getComponent("Main");
  }

  // ****************************************
  // *********  Model description  ************
  // ****************************************

  public static String _getEjsModel () { return "/users/ehu/jma/oscillations/anisotropic.xml"; }

  public static Set<String> _getEjsResources () { 
     Set<String> allResources = new HashSet<String>();
    allResources.add("/users/ehu/jma/oscillations/center.gif");
    return allResources; 
  }

  public static Dimension _getEjsAppletDimension () { return new Dimension(667, 454); }

  public static String _getModelDirectory () { return "users/ehu/jma/oscillations/"; }

  // ****************************************
  // *********  Fields   ************
  // ****************************************

  public anisotropicSimulation _simulation = null;
  public anisotropicView _view = null;

  protected Hashtable<String, EJSODE> _privateOdesList = new Hashtable<String, EJSODE>();
  /**
   * A null name makes the Hashtable throw, and the catch turns that into null, the same result as
   * for an unknown name.
   */
  public EJSODE _getODE(String odeName) { try { return _privateOdesList.get(odeName); } catch(Exception exc) { return null; } }

  /**
   * For an unknown name get returns null, so calling getEventSolver on it throws and the catch
   * returns null.
   */
  public ODEInterpolatorEventSolver _getEventSolver(String odeName) { try { return _privateOdesList.get(odeName).getEventSolver(); } catch(Exception exc) { return null; } }

  public void _setSolverClass(String odeName, Class<?> solverClass) { try { _privateOdesList.get(odeName).setSolverClass(solverClass); } catch(Exception exc) { System.err.println("There is no ODE with this name "+odeName); } }

  public String _setSolverClass(String odeName, String solverClassName) { 
  if (solverClassName==null) {
    	System.err.println("Null solver class name!"); 
    	return null;
    }
  	// Returns the qualified class name the ODE resolved, or null when no ODE has this name or the
  	// name matches no solver.
  	try { return _privateOdesList.get(odeName).setSolverClass(solverClassName); } catch(Exception exc) { System.err.println("There is no ODE with this name "+odeName); return null; }
  }

  // ****************************************
  // *********  Custom code  ************
  // ****************************************
  
  //-----------------------------------------
  //---- External globals
  public String _externalInitCommand(String command) { return null; }
  public void _externalSetValues(boolean allFields, ExternalApp theApp) { }
  public void _externalGetValues(boolean allFields, ExternalApp theApp) { }
  /**
   * Ratio below which hypot uses a series approximation instead of a square root.
   */
  public final double HYPOTMIN=1E-4;

  //  hypot(a,b) = sqrt(a^2 + b^2)
  public double hypot(double a, double b) {
    // Takes absolute values and swaps so that a <= b, which keeps delt = a/b at most 1 and stops
    // delt*delt from overflowing.
    double temp;
		if (a<0) a=-a;
		if ( b<0) b=-b;
		if (a>b) {
			temp = a;
			a=b;
			b = temp;
		}
		double delt=a/b;
		// For small delt, sqrt(1+delt^2) is about 1+delt^2/2; e.g. a=1e-5, b=1 gives 1+5e-11.
		// Otherwise, e.g. hypot(-3,4): a=3, b=4, delt=0.75, result 4*sqrt(1.5625)=5.
		if(delt<HYPOTMIN) return b+0.5*delt*delt*b;
		else return b*Math.sqrt(1.0+delt*delt);
  }

  //-----------------------------------------
  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

  // Evolution page

  private class _ODE_evolution1 implements EJSODE {
     private ODESolverInterpolator __solver = null;
     private ODEInterpolatorEventSolver __eventSolver = null;
     private Class<?>  __solverClass = null;
     /**
      * Holds x, y, vx, vy, t in this order; after each solver step the values are read back from
      * this array.
      */
     private double[] __state = null;
     /**
      * __mustInitialize forces initializeSolver on the next step. The two reinitialize flags
      * request reinitialize or userReinitialize before the next step. __ignoreErrors stops the
      * error dialog after the user answers yes.
      */
     private boolean __ignoreErrors = false, __mustInitialize = true,  
         __isEnabled = true, __mustUserReinitialize = false, __mustReinitialize = true;
     _ODE_evolution1 () {
       __solverClass = EulerRichardson.class;
       __instantiateSolver();
       // Registers under "Evolution", replacing any ODE from an earlier _resetModel, so
       // _initializeSolvers and the name lookups reach only the current one.
       _privateOdesList.put("Evolution", this);
     }
     public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }
     public void setSolverClass(Class<?> solverClass) { 
       __solverClass = solverClass; 
       // Builds a new solver instance, which is initialized on the next step.
       __instantiateSolver(); 
     }
     public String setSolverClass(String solverClassName) { 
     	String packName = "org.opensourcephysics.numerics.";
      // Matching is by substring on the trimmed, lowercased name, and the first matching branch
      // wins. For example, "Runge-Kutta 4" becomes rk.RK4, and "Euler-Richardson" becomes
      // rk.EulerRichardson because "rich" is tested inside the euler branch.
      solverClassName=solverClassName.trim().toLowerCase();
     	if (solverClassName.indexOf("euler")>=0) {
     		if (solverClassName.indexOf("rich")>=0) solverClassName=packName+"rk.EulerRichardson";
     		else solverClassName=packName+"rk.Euler";
     	}
     	else if (solverClassName.indexOf("verlet")>=0) solverClassName=packName+"symplectic.VelocityVerlet";
     	else if (solverClassName.indexOf("runge")>=0) solverClassName=packName+"rk.RK4";
     	else if (solverClassName.indexOf("rk4")>=0) solverClassName=packName+"rk.RK4";
     	else if (solverClassName.indexOf("boga")>=0) solverClassName=packName+"rk.BogackiShampine23";
     	else if (solverClassName.indexOf("cash")>=0) solverClassName=packName+"rk.CashKarp45";
     	else if (solverClassName.indexOf("fehl")>=0) {
     		// A "fehl" name containing 7, such as "Fehlberg 7(8)", picks Fehlberg78; any other
     		// picks Fehlberg8.
     		if (solverClassName.indexOf("7")>=0) solverClassName=packName+"rk.Fehlberg78";
     		else solverClassName=packName+"rk.Fehlberg8";
     	}
     	else if ((solverClassName.indexOf("dorm")>=0)||(solverClassName.indexOf("dopri")>=0)) {
     		// Names containing 8 pick Dopri853; the rest pick Dopri5.
     		if (solverClassName.indexOf("8")>=0) solverClassName=packName+"rk.Dopri853";
     		else solverClassName=packName+"rk.Dopri5";
     	}
     	else if (solverClassName.indexOf("radau")>=0) solverClassName=packName+"rk.Radau5";
      else if (solverClassName.indexOf("qss")>=0) solverClassName=packName+"qss.Qss3";
     	else {
     		System.err.println("There is no solver with this name "+solverClassName);
     		// An unmatched name leaves the current solver in place.
     		return null;
     	}
      try { 
        // If the class cannot be loaded, the trace is printed and the current solver stays, but
        // the resolved name is still returned below.
        setSolverClass(Class.forName(solverClassName)); 
      } catch (Exception exc) { exc.printStackTrace(); }
      return solverClassName;
    }

      private void __instantiateSolver() {
        // Five slots: the four position and velocity values plus time, which getRate advances at
        // rate 1.
        __state = new double[5]; // Includes time as variable
        // The new array is zero-filled, so this copies the current fields in and flags a
        // reinitialization for any field that is not zero.
        __pushState();
       try { 
         @SuppressWarnings("unchecked")   // Only calls classes implementing ODESolverInterpolator
         Class<ODESolverInterpolator>[]  paramTypes = new Class[] { ODE.class }; 
         Object[]                        paramValues = new Object[] { this }; 
         // Looks up the solver's constructor that takes an ODE and passes this object to it; a
         // failure only prints the trace.
         __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(paramTypes).newInstance(paramValues); 
       } catch (Exception exc) { exc.printStackTrace(); }
       __eventSolver = new ODEInterpolatorEventSolver(__solver);
       // A new solver must be initialized before its first step.
       __mustInitialize = true;
     }
     
     public void setEnabled(boolean enabled) { __isEnabled = enabled; }
     
     public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
     
     public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }
     
     public boolean isAccelerationIndependentOfVelocity() { return false; }
     
     public void initializeSolver() {
       __pushState();
       __eventSolver.removeAllEvents();
       // Starts from the current dt; events are cleared and none are added for this ODE.
       __eventSolver.initialize(dt);
       __eventSolver.setBestInterpolation(false);
       // Allows at most 10000 internal steps per call. With exceptions off, failures show up only
       // through getErrorCode, which __privateStep checks.
       __eventSolver.setMaximumInternalSteps(10000);
       __eventSolver.setEstimateFirstStep(false);
       __eventSolver.setEnableExceptions(false);
       
       // The state just pushed still has to be handed to the solver before the first step.
       __mustReinitialize = true;
       __mustInitialize = false;
     }
     
     private void __pushState() {
       int index = 0;
       // Each comparison detects a field changed outside the solver, for example by equilibrium()
       // or the view, and requests a reinitialization so the solver restarts from the new value.
       // The slot order must match getRate and __privateStep.
       if (__state[index]!=x) __mustReinitialize = true;
      	__state[index++] = x;
       if (__state[index]!=y) __mustReinitialize = true;
      	__state[index++] = y;
       if (__state[index]!=vx) __mustReinitialize = true;
      	__state[index++] = vx;
       if (__state[index]!=vy) __mustReinitialize = true;
      	__state[index++] = vy;
       if (__state[index]!=t) __mustReinitialize = true;
      	__state[index++] = t;

     }
     
     /**
      * Deferred: the next step calls userReinitialize instead of reinitialize.
      */
     public void resetSolver() { __mustUserReinitialize = true; }
  
     public void automaticResetSolver() { __mustReinitialize = true; }
     
     private void __errorAction() {
        if (__ignoreErrors) return; 
     	 System.err.println(__eventSolver.getErrorMessage());
     	 // Yes silences later errors, cancel pauses the simulation, and no only reports; in every
     	 // case the solver is reinitialized before the next step.
     	 int result = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), Simulation.getEjsString("ODEError.Continue"), Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
     	 if (result==JOptionPane.YES_OPTION) __ignoreErrors = true;
       else if (result==JOptionPane.CANCEL_OPTION) _pause();
       __mustReinitialize = true;
     }
     
     /**
      * Advances by one step of dt, while solverStep lets the solver take its own largest step.
      */
     public double step() { return __privateStep(false); }
     
     public double solverStep() { return __privateStep(true); }
     
     private double __privateStep(boolean solverStep) {
       // A disabled ODE leaves every field unchanged and reports no time advanced.
       if (!__isEnabled) return 0; 
       
       if (__mustInitialize) initializeSolver();
       // dt is applied again on every step, so edits to dt take effect without a reinitialization.
       __eventSolver.setStepSize(dt);
       __eventSolver.setInternalStepSize(dt);
       __eventSolver.setMaximumInternalSteps(10000);
       double timeAdvanced = 0;
       __pushState(); // Check for changes happening automatically
       // A user reset takes precedence and clears both flags, so at most one reinitialization runs
       // per step.
       if (__mustUserReinitialize) {
         __eventSolver.userReinitialize();
         __mustUserReinitialize = false;
         __mustReinitialize = false;
         if (__eventSolver.getErrorCode()!=0) __errorAction();
       }
       else if (__mustReinitialize) {
         __eventSolver.reinitialize();
         __mustReinitialize = false;
         if (__eventSolver.getErrorCode()!=0) __errorAction();
       }
       // The time actually advanced, as reported by the event solver, is returned to the caller.
       timeAdvanced = (solverStep ? __eventSolver.maxStep() : __eventSolver.step());
       int index = 0;
       // Copies the advanced state back into the model fields that the view reads.
       x = __state[index++];
       y = __state[index++];
       vx = __state[index++];
       vy = __state[index++];
       t = __state[index++];
       // Errors from the step itself are handled after the fields are updated.
       if (__eventSolver.getErrorCode()!=0) __errorAction();
       
       return timeAdvanced;
     }
     
     /**
      * Returns the live array rather than a copy, so the solver and __pushState share it.
      */
     public double[] getState() { return __state; }
      
     public void getRate(double[] state, double[] _rate_) {
       _rate_[_rate_.length-1] = 0;
       
       // Local ODE Code
       double x;
       double y;
       double vx;
       double vy;
       double t;
       
       int stateIndex = -1;
      // Local copies shadow the model fields, so the rate uses the solver's trial state and not
      // the displayed values.
      x  = state[++stateIndex];
      y  = state[++stateIndex];
      vx  = state[++stateIndex];
      vy  = state[++stateIndex];
      t  = state[++stateIndex];

      int rateIndex = 0;
      _rate_[rateIndex++] = vx;
      _rate_[rateIndex++] = vy;
      // Each spring pulls along (r minus anchor) scaled by (1 - l/length). Example with l=1, y=0,
      // x=0.5: the lengths are 0.5 and 1.5, giving -(-0.5)(-1) - (1.5)(1/3) = -1, which pushes
      // back toward x=0.
      _rate_[rateIndex++] = -(x-1)*(1-l/hypot( x-1, y))-(x+1)*(1-l/hypot( x+1, y));
      // The same forces along y; at y=0 both terms vanish, so motion that starts on the axis stays
      // on it.
      _rate_[rateIndex++] = -y*(1-l/hypot( x-1, y))-y*(1-l/hypot( x+1, y));
      // Time grows at rate 1, so t follows the solver's independent variable.
      _rate_[rateIndex++] = 1;

     }
  }

  // ****************************************
  // *********  Static variables    ************
  // ****************************************
  static {
    __translatorUtil = new TranslatorUtil();
  }

  /**
   * Maps each HTML page name to its localized versions
   */
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

  /**
   * Creates the page's set on first use. A locale name that LocaleItem does not recognize adds
   * nothing, though the empty set stays registered.
   */
  public static void _addHtmlPageInfo(String pageName, String localeName, String pageTitle, String pageURL) { 
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageName);
    if (pageSet==null) {
      pageSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageName, pageSet);
    }
    LocaleItem item = LocaleItem.getLocaleItem(localeName);
    if (item!=null) pageSet.add(new HtmlPageInfo(item, pageTitle, pageURL));
  }  

  public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem userLocale) { 
     Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageName);
     if (pageSet==null) return null;
     HtmlPageInfo toReturn = null;
     for (HtmlPageInfo pageInfo : pageSet) {
       // An exact locale match returns at once; otherwise a default-locale entry is returned, or
       // null if there is none. E.g. pages registered only for "_default_" return that entry for
       // any userLocale.
       if (pageInfo.getLocaleItem().isDefaultItem()) toReturn = pageInfo;
       if (pageInfo.getLocaleItem().equals(userLocale)) return pageInfo; // Trump any default one
     }
     return toReturn;
  }
  public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem userLocale) { return _getHtmlPageClassInfo(pageName, userLocale); }



  public static boolean _common_initialization (String[] arguments) { 

    // Load the look and feel if requested

    String lookAndFeel = null;
    boolean lookAndFeelDecorated = true;
    if(arguments!=null) for(int i=0; i<arguments.length; i++) {
       // -_lookAndFeel takes the next argument as the look-and-feel name; the decoration flags
       // matter only when a look and feel is set.
       if (arguments[i].equals("-_lookAndFeel")) lookAndFeel = arguments[++i];
       else   if (arguments[i].equals("-_decorateWindows")) lookAndFeelDecorated = true;
       else   if (arguments[i].equals("-_doNotDecorateWindows")) lookAndFeelDecorated = false;
    }
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel (lookAndFeelDecorated,lookAndFeel);

        
    // Set paths and other properties
    ResourceLoader.addSearchPath("users/ehu/jma/oscillations/");
    
    boolean errorInPath = false;
      try { 
         if (System.getProperty("osp_ejs")!=null) {
             errorInPath = true;
           Simulation.setPathToLibrary("D:/prog/EJS_4.3.3/bin/config/");
          }
      } catch (Exception exc) { errorInPath = false; }

    try { 
      // A missing or non-numeric screen property makes parseInt throw; the exception is ignored
      // and the default screen is kept.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); 
    } catch (Exception exc) { }

    if (!errorInPath)
   Simulation.setPathToLibrary("D:/prog/EJS_4.3.3/bin/config/");


    // Add the custom HTML pages

_addHtmlPageInfo("Introduction", "_default_", "Introduction", "./anisotropic_Intro 1.html");
// Fills the page table used by _getHtmlPageInfo.
_addHtmlPageInfo("Activities", "_default_", "Activities", "./anisotropic_Intro 2.html");
_addHtmlPageInfo("Author", "_default_", "Author", "./anisotropic_Intro 3.html");

   return true; /* initialization was successful */
  }

  /**
   * Default constructor
   */
  public anisotropic() { 
    this(null, null, null, null, null, false);
  }
  /**
   * Main constructor for external call when it is run as an application
   */
  public anisotropic(String[] args) { 
    this(null, null, null, null, args, true);
  }
  /**
   * Main constructor with all variable components
   */
  public anisotropic(String name, Frame frameAsParent, URL codeBase,  LauncherApplet launcher, String[] args, boolean adjustPosition) { 
       // Stored in fields inherited from Model.
       __theArguments = args;
       __theApplet = launcher;
       // Meant to set dot as decimal separator (the symbols obtained are a copy)
       NumberFormat formatter = NumberFormat.getInstance();
       if (formatter instanceof DecimalFormat) 
          ((DecimalFormat) formatter).getDecimalFormatSymbols().setDecimalSeparator('.');
       
    // The simulation is built first because the view is taken from it, and arguments are processed
    // only once both exist.
    _simulation = new anisotropicSimulation(this, name, frameAsParent, codeBase, adjustPosition);
    _view = (anisotropicView) _simulation.getView();
    _simulation.processArguments(args);
  }
  
  public String _getClassEjsModel() { return _getEjsModel(); }
  
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  
  public String _getClassModelDirectory() { return _getModelDirectory(); }

  public View _getView() { return _view; }
  
  public Simulation _getSimulation() { return _simulation; }

  public int _getPreferredStepsPerDisplay() { return 1; }
  
  /**
   * Restores the starting values and builds a fresh ODE with fresh flags, which registers itself
   * again under "Evolution".
   */
  public void _resetModel() {
    _isEnabled_initialization1 = false;
    _isEnabled_evolution1 = true;
    // Initialize variables and auxiliary variables
    l=1;
    t=0;
    x=0;
    y=0;
    vx=0;
    vy=0;
    dt=0.1;
    
      _ODEi_evolution1 = new _ODE_evolution1();
  }
  
  public void _initializeSolvers() {
    // Initializes each ODE registered in _privateOdesList.
    for (EJSODE theODE : _privateOdesList.values()) theODE.initializeSolver();
  }
  
  public void _initializeModel() {
    // Runs the Greek page only when enabled; _resetModel turns it off.
    if (_isEnabled_initialization1)
      _initialization1();
    _initializeSolvers();
  }

  
  public void _automaticResetSolvers() {
    // Flags a plain reinitialize, while _resetSolvers below asks for userReinitialize.
    _ODEi_evolution1.automaticResetSolver();
    _external.resetIC();
  }

  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
    _external.resetIC();
  }
  
  public void _stepModel() {
    if (_isEnabled_evolution1)
      _ODEi_evolution1.step();
  }

  public void _updateModel() {
  }
  
  public void _freeMemory() {
    // _resetModel must run again before the next _stepModel, because stepping uses this reference.
    _ODEi_evolution1 = null;
    System.gc();
  }
  
public void _setPageEnabled(String pageName , boolean value) {
    boolean toReturn = false;
    // "Greek" switches _initialization1 and "Evolution" switches stepping; turning Evolution on or
    // off also requests a reinitialization.
    if ("Greek".equals(pageName)) {
        toReturn = true;
        _isEnabled_initialization1 = value;
    
    }
    if ("Evolution".equals(pageName)) {
        toReturn = true;
        _isEnabled_evolution1 = value;
        _automaticResetSolvers();
    
    }
	if(!toReturn) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
}
  // Function definitions

  
  public void _initialization1() {
    // Shows Δt with up to three decimals.
    _view.getElement("Step").setProperty("format", "\u0394t = 0.###");
  }

// Utility functions

    public double _method_for_Spring1_sizex() {
// 1+x is the x-distance from the anchor at -1 to the mass.
return  1+x;
}
        
    
    public double _method_for_Spring2_sizex() {
// x-1 is the signed x-distance from the anchor at 1, which is negative while the mass is to its
// left.
return x-1;
}

  /**
   * Erases all trails.
   */
  public void erase() {
        // Clears the Orbit trail.
        _view.getElement("Orbit").reset();   
  }
  
  /**
   *Returns to equilibrium.
   */
  public void equilibrium() {
        // Pauses before zeroing the state. With l=1 both springs then sit at their natural length
        // and getRate gives zero acceleration. The ODE picks up the changes through __pushState on
        // the next step.
        _pause();   
        vy=0;
        vx=0;
        y=0;
        x=0;
        t=0;
        _view.resetTraces();   
  }
    
    
public boolean _method_for_Orbit_active() {
// The orbit is recorded only while the simulation plays.
return _isPlaying();
}

  public void _method_for_Table_pressaction() {
        _pause();   
      }  

  public void _method_for_Particle_action() {
        _view.resetTraces();   
        // Clears traces and restarts time at 0; the solver notices the changed t on its next step.
        t=0;
      }  

  public void _method_for_startButton_actionOn() {
        _play();   
      }  

  public void _method_for_startButton_actionOff() {
        _pause();   
      }  

  public void _method_for_stepButton_action() {
    _step();
   }  

  public void _method_for_resetButton_action() {
    _reset();
   }  

  public void _method_for_Clear_action() {
        _view.resetTraces();   
      }  

  public boolean _method_for_Equilibrium_enabled() {
// Enabled only while paused.
return _isPaused();
}
                    
  public void _method_for_Equilibrium_action() {
        equilibrium();   
      }  
  

}
