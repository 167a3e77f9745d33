/*
 * Builds the Swing interface for the anisotropic oscillator and keeps it bound to the model. The
 * constructor registers the simulation and model as targets, resets the model and creates every
 * element on the event dispatch thread. Only after that does it enable simulation updates and
 * listen to the seven variables l, t, x, y, vx, vy and dt. Values go from model to view in
 * propagateValues and from view to model in read(String). A per-variable flag lets blockVariable
 * stop a model value from overwriting its field until read stores the edited value, and reset
 * restores constant properties and clears every block.
 */
package users.ehu.jma.oscillations.anisotropic_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlSpring;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveSpring;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

class anisotropicView extends EjsControl implements View  {

	/**
	 * Both references are set in the constructor and are used by every read, propagation and
	 * element action.
	 */
	private anisotropicSimulation _simulation;
	private anisotropic _model;
	/**
	 * These public fields hold the objects made in createControl and stay null until it has run.
	 */
	public Component Main;
	public JPanel Phase;
	public PlottingPanel2D Space;
	public InteractiveTrace Orbit;
	public JPanel Middle;
	public DrawingPanel2D Table;
	public InteractiveParticle Fixed1;
	public InteractiveParticle Fixed2;
	public InteractiveSpring Spring1;
	public InteractiveSpring Spring2;
	public InteractiveParticle Particle;
	public JPanel Bottom;
	public JPanel Buttons;
	public JPanel Values;
	public JTextField Length;
	public JTextField Step;
	public JPanel But;
	public JButton startButton;
	public JButton stepButton;
	public JButton resetButton;
	public JButton Clear;
	public JButton Equilibrium;
	/**
	 * Each bound variable has one flag, and all start true. blockVariable clears a flag, while
	 * read(String) and reset set it again.
	 */
	private boolean __l_canBeChanged__ = true;
	private boolean __t_canBeChanged__ = true;
	private boolean __x_canBeChanged__ = true;
	private boolean __y_canBeChanged__ = true;
	private boolean __vx_canBeChanged__ = true;
	private boolean __vy_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;

	//----------------------------------------------------------------------------------------
	// constructor
	//----------------------------------------------------------------------------------------

	public anisotropicView(anisotropicSimulation _simulation, String _name, Frame _frame) {
		
  		super(_simulation, _name, _frame);

		// initialize variables
		this._simulation = _simulation;
		// The cast relies on anisotropicSimulation having called setModel with an anisotropic
		// before building this view.
		this._model = (anisotropic) _simulation.getModel();
		this._model._view = this;
		
		// add targets
		addTarget("_simulation",this._simulation);
		// The target names "_simulation" and "_model" are the prefixes used in element action
		// strings such as "_model._method_for_Table_pressaction()".
		addTarget("_model",_model);

  		// The model is reset before any element exists, so the first update pushes reset values
  		// into the controls.
  		_model._resetModel();

		initialize();

   		// Simulation updates stay off until the elements are built and refreshed, and are turned
   		// back on below.
   		setUpdateSimulation(false);
		// A missing jnlp.codebase makes the URL constructor throw, and the user codebase is then
		// left unset without notice.
		try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception whatever) { }
   		update();
   		// Swing components are created on the event dispatch thread. invokeAndWait blocks until
   		// createControl finishes, so the menu entries and the second update see the built
   		// elements. If creation fails, the stack trace is printed and construction carries on.
   		if (SwingUtilities.isEventDispatchThread()) createControl();
   		else {
   			// Must create control from event dispatching thread
   			try {
   				SwingUtilities.invokeAndWait(new Runnable() {
   					public void run() { createControl(); }
   				});
   			} catch (InvocationTargetException e) { e.printStackTrace(); } catch (InterruptedException e) { e.printStackTrace(); }
   		}
   		
		addElementsMenuEntries();
		update();
		
 		setUpdateSimulation(true);

		// add listeners
		addListener("l","apply(\"l\")");
		// Each of the seven variables gets a listener that calls apply with its own name.
		addListener("t","apply(\"t\")");
		addListener("x","apply(\"x\")");
		addListener("y","apply(\"y\")");
		addListener("vx","apply(\"vx\")");
		addListener("vy","apply(\"vy\")");
		addListener("dt","apply(\"dt\")");
	}

    //----------------------------------------------------------------------------------------
	// setValues user reading routines
	//----------------------------------------------------------------------------------------

    public void read() {
	}

	/**
	 * Copies one view value into the matching model field and re-enables propagation for it. For
	 * example, read("x") sets _model.x to getDouble("x") and sets the x flag to true. An unknown
	 * name, or null, matches no branch and changes nothing.
	 */
	public void read(String _name) {
		if ("l".equals(_name)) {
			 _model.l  = getDouble("l");
    		__l_canBeChanged__ = true;
		}
		if ("t".equals(_name)) {
			 _model.t  = getDouble("t");
    		__t_canBeChanged__ = true;
		}
		if ("x".equals(_name)) {
			 _model.x  = getDouble("x");
    		__x_canBeChanged__ = true;
		}
		if ("y".equals(_name)) {
			 _model.y  = getDouble("y");
    		__y_canBeChanged__ = true;
		}
		if ("vx".equals(_name)) {
			 _model.vx  = getDouble("vx");
    		__vx_canBeChanged__ = true;
		}
		if ("vy".equals(_name)) {
			 _model.vy  = getDouble("vy");
    		__vy_canBeChanged__ = true;
		}
		if ("dt".equals(_name)) {
			 _model.dt  = getDouble("dt");
    		__dt_canBeChanged__ = true;
		}
	}

	//----------------------------------------------------------------------------------------
	// setValues user propagation routines
	//----------------------------------------------------------------------------------------

	@Override
    public void propagateValues() {
	    // Play and pause state are pushed on every call without any flag; startButton is bound to
	    // _isPaused.
	    setValue("_isPlaying", _simulation.isPlaying());
	    setValue("_isPaused", _simulation.isPaused());
    	// Only unblocked variables are written. For example, after blockVariable("dt") the Step
    	// field keeps what the user typed until read("dt") stores it in the model and unblocks dt.
    	if (__l_canBeChanged__) setValue("l", _model.l);
    	if (__t_canBeChanged__) setValue("t", _model.t);
    	if (__x_canBeChanged__) setValue("x", _model.x);
    	if (__y_canBeChanged__) setValue("y", _model.y);
    	if (__vx_canBeChanged__) setValue("vx", _model.vx);
    	if (__vy_canBeChanged__) setValue("vy", _model.vy);
    	if (__dt_canBeChanged__) setValue("dt", _model.dt);
	}

	/** 
	 * Blocks the value of the given variable from being updated
	 */
	public void blockVariable(String _name) {
		// An unknown name is ignored, and blocking an already blocked variable has no further
		// effect.
		if ("l".equals(_name)) __l_canBeChanged__ = false;
		if ("t".equals(_name)) __t_canBeChanged__ = false;
		if ("x".equals(_name)) __x_canBeChanged__ = false;
		if ("y".equals(_name)) __y_canBeChanged__ = false;
		if ("vx".equals(_name)) __vx_canBeChanged__ = false;
		if ("vy".equals(_name)) __vy_canBeChanged__ = false;
		if ("dt".equals(_name)) __dt_canBeChanged__ = false;
	}

  	//----------------------------------------------------------------------------------------
	// create OSPControl
	//----------------------------------------------------------------------------------------

	private void createControl() {
		// This 100 by 100 frame is never made visible and is not part of the window list.
		addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
		// Each parent is added before the elements that name it, for example Main, then Phase,
		// then Space, then Orbit. Every element gets updateAfterModelAction() as its second
		// action, and closing Main exits after calling _model._onExit().
		Main = (Component) addElement(new ControlFrame(), "Main").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", "Anharmonic anisotropic oscillator").setProperty("layout", "border").setProperty("visible", "true").setProperty("size", "667,431").getObject();
		Phase = (JPanel) addElement(new ControlPanel(), "Phase").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "Main").setProperty("layout", "border").getObject();
		Space = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "Space").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Phase").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("xMarginPercentage", "10").setProperty("yMarginPercentage", "10").setProperty("title", "Orbit").setProperty("axesType", "Cartesian1").setProperty("titleX", "x").setProperty("titleY", "y").getObject();
		// The trace follows x and y. Its active state is the value of the model method in the
		// %...% expression, and norepeat with connected draws a joined line.
		Orbit = (InteractiveTrace) addElement(new ControlTrace(), "Orbit").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Space").setProperty("x", "x").setProperty("y", "y").setProperty("active", "%_model._method_for_Orbit_active()%").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "blue").getObject();
		Middle = (JPanel) addElement(new ControlPanel(), "Middle").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Main").setProperty("layout", "border").getObject();
		// The table has fixed bounds, x from -1.25 to 1.25 and y from -0.5 to 0.5, kept square. A
		// mouse press calls the model's press handler.
		Table = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "Table").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Middle").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-1.25").setProperty("maximumX", "1.25").setProperty("minimumY", "-0.5").setProperty("maximumY", "0.5").setProperty("square", "true").setProperty("pressaction", "_model._method_for_Table_pressaction()").setProperty("tooltip", "Use mouse to choose initial position").getObject();
		// The anchor sits at -1.025, which is half of its 0.05 size beyond the spring's start at
		// -1. Fixed2 mirrors it at 1.025.
		Fixed1 = (InteractiveParticle) addElement(new ControlParticle(), "Fixed1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Table").setProperty("x", "-1.025").setProperty("y", "0").setProperty("sizex", ".05").setProperty("sizey", ".05").setProperty("enabled", "false").setProperty("style", "ELLIPSE").setProperty("color", "orange").getObject();
		Fixed2 = (InteractiveParticle) addElement(new ControlParticle(), "Fixed2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Table").setProperty("x", "1.025").setProperty("y", "0").setProperty("sizex", ".05").setProperty("sizey", "0.05").setProperty("enabled", "false").setProperty("style", "ELLIPSE").setProperty("color", "orange").getObject();
		// The spring starts at (-1, 0), takes its horizontal extent from a model method and binds
		// its vertical extent to y. Spring2 does the same from (1, 0).
		Spring1 = (InteractiveSpring) addElement(new ControlSpring(), "Spring1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Table").setProperty("x", "-1").setProperty("y", "0").setProperty("sizex", "%_model._method_for_Spring1_sizex()%").setProperty("sizey", "y").setProperty("enabled", "false").setProperty("radius", ".05").getObject();
		Spring2 = (InteractiveSpring) addElement(new ControlSpring(), "Spring2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Table").setProperty("x", "1").setProperty("y", "0").setProperty("sizex", "%_model._method_for_Spring2_sizex()%").setProperty("sizey", "y").setProperty("enabled", "false").setProperty("radius", ".05").getObject();
		// The particle is bound to x and y and is enabled, so dragging it changes those variables
		// and runs the model action.
		Particle = (InteractiveParticle) addElement(new ControlParticle(), "Particle").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Table").setProperty("x", "x").setProperty("y", "y").setProperty("enabled", "true").setProperty("action", "_model._method_for_Particle_action()").getObject();
		Bottom = (JPanel) addElement(new ControlPanel(), "Bottom").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "Main").setProperty("layout", "border").setProperty("borderType", "LOWERED_ETCHED").getObject();
		Buttons = (JPanel) addElement(new ControlPanel(), "Buttons").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Bottom").setProperty("layout", "HBOX").getObject();
		// The 1 by 2 grid holds the Length and Step fields, and But's 1 by 5 grid holds the five
		// buttons.
		Values = (JPanel) addElement(new ControlPanel(), "Values").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Buttons").setProperty("layout", "GRID:1,2,0,0").getObject();
		// Length edits l and Step edits dt. Both are parsed number fields, and their format
		// strings set how the number is shown.
		Length = (JTextField) addElement(new ControlParsedNumberField(), "Length").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Values").setProperty("variable", "l").setProperty("format", "L = 0.##").setProperty("tooltip", "Proper length of both springs").getObject();
		Step = (JTextField) addElement(new ControlParsedNumberField(), "Step").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Values").setProperty("variable", "dt").setProperty("format", "$\\Delta$t = 0.##").setProperty("tooltip", "Time interval between solution points").getObject();
		But = (JPanel) addElement(new ControlPanel(), "But").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Buttons").setProperty("layout", "GRID:1,5,0,0").getObject();
		// The button is bound to _isPaused, and its on and off actions call separate model
		// methods.
		startButton = (JButton) addElement(new ControlTwoStateButton(), "startButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "But").setProperty("variable", "_isPaused").setProperty("tooltip", "Start and stop the simulation.").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("mnemonicOn", "g").setProperty("actionOn", "_model._method_for_startButton_actionOn()").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("mnemonicOff", "s").setProperty("actionOff", "_model._method_for_startButton_actionOff()").getObject();
		stepButton = (JButton) addElement(new ControlButton(), "stepButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "But").setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("action", "_model._method_for_stepButton_action()").setProperty("tooltip", "Step the simulation.").getObject();
		resetButton = (JButton) addElement(new ControlButton(), "resetButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "But").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("mnemonic", "r").setProperty("action", "_model._method_for_resetButton_action()").setProperty("tooltip", "Reset the initial conditions.").getObject();
		Clear = (JButton) addElement(new ControlButton(), "Clear").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "But").setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("mnemonic", "c").setProperty("action", "_model._method_for_Clear_action()").setProperty("tooltip", "Clear phase space").getObject();
		// The enabled state is evaluated from a model method, and the image path is relative.
		Equilibrium = (JButton) addElement(new ControlButton(), "Equilibrium").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "But").setProperty("text", "Center").setProperty("image", "./center.gif").setProperty("mnemonic", "e").setProperty("enabled", "%_model._method_for_Equilibrium_enabled()%").setProperty("action", "_model._method_for_Equilibrium_action()").setProperty("tooltip", "Set particle at the center point").getObject();
	}

	//----------------------------------------------------------------------------------------
	// reset
	//----------------------------------------------------------------------------------------

	@Override
	public void reset() {
		// Only constant properties are reapplied here. Properties bound to variables or %...%
		// expressions, such as x, y, sizex, active and the actions, are left as they are.
		getElement("Main").setProperty("title", "Anharmonic anisotropic oscillator").setProperty("visible", "true");
		getElement("Phase");
		getElement("Space").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("xMarginPercentage", "10").setProperty("yMarginPercentage", "10").setProperty("title", "Orbit").setProperty("axesType", "Cartesian1");
		getElement("Orbit").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "blue");
		getElement("Middle");
		getElement("Table").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-1.25").setProperty("maximumX", "1.25").setProperty("minimumY", "-0.5").setProperty("maximumY", "0.5").setProperty("square", "true").setProperty("tooltip", "Use mouse to choose initial position");
		getElement("Fixed1").setProperty("x", "-1.025").setProperty("y", "0").setProperty("sizex", ".05").setProperty("sizey", ".05").setProperty("enabled", "false").setProperty("style", "ELLIPSE").setProperty("color", "orange");
		getElement("Fixed2").setProperty("x", "1.025").setProperty("y", "0").setProperty("sizex", ".05").setProperty("sizey", "0.05").setProperty("enabled", "false").setProperty("style", "ELLIPSE").setProperty("color", "orange");
		getElement("Spring1").setProperty("x", "-1").setProperty("y", "0").setProperty("enabled", "false").setProperty("radius", ".05");
		getElement("Spring2").setProperty("x", "1").setProperty("y", "0").setProperty("enabled", "false").setProperty("radius", ".05");
		getElement("Particle").setProperty("enabled", "true");
		getElement("Bottom").setProperty("borderType", "LOWERED_ETCHED");
		getElement("Buttons");
		getElement("Values");
		getElement("Length").setProperty("format", "L = 0.##").setProperty("tooltip", "Proper length of both springs");
		getElement("Step").setProperty("format", "$\\Delta$t = 0.##").setProperty("tooltip", "Time interval between solution points");
		getElement("But");
		getElement("startButton").setProperty("tooltip", "Start and stop the simulation.").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("mnemonicOn", "g").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("mnemonicOff", "s");
		getElement("stepButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip", "Step the simulation.");
		getElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("mnemonic", "r").setProperty("tooltip", "Reset the initial conditions.");
		getElement("Clear").setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("mnemonic", "c").setProperty("tooltip", "Clear phase space");
		getElement("Equilibrium").setProperty("text", "Center").setProperty("image", "./center.gif").setProperty("mnemonic", "e").setProperty("tooltip", "Set particle at the center point");
		// Every block is cleared before super.reset, so the reset model values propagate to all
		// fields.
		__l_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__vx_canBeChanged__ = true;
		__vy_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		super.reset();
	}

}
