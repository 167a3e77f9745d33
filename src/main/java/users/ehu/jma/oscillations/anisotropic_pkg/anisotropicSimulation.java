/*
 * Connects an anisotropic model to its view and configures how the simulation runs. The
 * constructor links the model and simulation in both directions and builds the view, which reads
 * the model back through getModel. It then fixes the frame rate and steps per display, resets with
 * autoplay off, registers three description pages and chooses a locale. The window list and the
 * main window both name only "Main". setViewLocale re-applies English titles, tooltips, formats
 * and button images before the superclass handles the locale. initEmersion attaches a
 * MoodleConnection only when the launcher applet supplies a MoodleURL parameter.
 */
package users.ehu.jma.oscillations.anisotropic_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class anisotropicSimulation extends Simulation {

	//------------------------------------------------------
	// Constructor
	//------------------------------------------------------

	public anisotropicSimulation(anisotropic _model, String _name, Frame _frame, URL _codebase, boolean _replaceCanvas) {
  		videoUtil = new VideoUtil();
  		try {
  			// The flag is true only when the osp_ejs property equals "true" exactly, so an absent
  			// property gives false rather than an exception.
  			setUnderEjs( "true".equals(System.getProperty("osp_ejs")));
  		}
		// If the computation of the boolean expression fails (for example because of a security limitation) then
  		// the field must be set explicitly 
		catch (Exception ex) { setUnderEjs(false); }
		setCodebase(_codebase);
  		// setModel must come before the view is built, because anisotropicView reads the model
  		// through getModel and calls _resetModel on it.
  		setModel(_model);
  		_model._simulation = this;

  		// The view constructor also stores itself into _model._view, so this assignment writes the
  		// same object into that field a second time.
  		setView(_model._view = new anisotropicView(this, _name, _frame));
  		// Only in applet mode is the "Main" window captured by the applet.
  		if(_model._isApplet()) _model._getApplet().captureWindow(_model,"Main");

  		setFPS(25); 
  		// The frame rate is fixed at 25, but steps per display come from the model.
  		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
  		// The two branches differ only in order: with _replaceCanvas, autoplay is switched off
  		// before reset, and otherwise after it.
  		if (_replaceCanvas){
  			setAutoplay(false);
  			reset();
  		}else {
			reset();
			setAutoplay(false); 
		}
  		// Elements for the description pages 
  		addDescriptionPage("Introduction",989,563);
		// All three description pages get the same 989 by 563 size.
		addDescriptionPage("Activities",989,563);
  		addDescriptionPage("Author",989,563);

		// An applet "locale" parameter takes precedence; otherwise the simulation's current locale
		// item is applied again.
		if(_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false); 
		}else setLocaleItem(getLocaleItem(),false); 

	}

	//------------------------------------------------------
	// Overwritten methods
	//------------------------------------------------------

  	/** 
   	* Gets the list of window names 
  	* When overwritting this method must construct the list: 
   	* java.util.List<String> result = new java.util.ArrayList<String>(); 
   	*  result.add("window1"); 
   	* ......... 
   	*  result.add("windowN"); 
   	* return result; 
  	*/ 
  	public List<String> getWindowsList(){ 
  		// A single window is listed, matching the visible ControlFrame made in the view; the
  		// hidden "_TOP_SECRET_" frame is not included.
  		List<String> result = new ArrayList<String>(); 
 		result.add("Main"); 
 		return result;
  	} 
    
	/** 
  	 * Gets the primary window 
   	 * When overwritting this method return one of the windows names 
   	 * return "window1"; 
 	 */ 
 	public String getMainWindow(){ 
  		// This must be one of the names returned by getWindowsList, which here is only "Main".
  		return "Main"; 
  	} 

	//------------------------------------------------------
	// Change the view according to the locale
	//------------------------------------------------------

	protected void setViewLocale() {
		// These strings match those given in anisotropicView.createControl, so a locale change
		// reapplies the same English text. Elements fetched without setProperty carry no text to
		// localize.
		getView().getElement("Main").setProperty("title","Anharmonic anisotropic oscillator").setProperty("size","667,431");
		getView().getElement("Phase");
		getView().getElement("Space").setProperty("title","Orbit");
		getView().getElement("Orbit");
		getView().getElement("Middle");
		getView().getElement("Table").setProperty("tooltip","Use mouse to choose initial position");
		getView().getElement("Fixed1");
		getView().getElement("Fixed2");
		getView().getElement("Spring1");
		getView().getElement("Spring2");
		getView().getElement("Particle");
		getView().getElement("Bottom");
		getView().getElement("Buttons");
		getView().getElement("Values");
		getView().getElement("Length").setProperty("format","L = 0.##").setProperty("tooltip","Proper length of both springs");
		getView().getElement("Step").setProperty("format","$\\Delta$t = 0.##").setProperty("tooltip","Time interval between solution points");
		getView().getElement("But");
		getView().getElement("startButton").setProperty("tooltip","Start and stop the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("mnemonicOn","g").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("mnemonicOff","s");
		getView().getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Step the simulation.");
		getView().getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("mnemonic","r").setProperty("tooltip","Reset the initial conditions.");
		getView().getElement("Clear").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("mnemonic","c").setProperty("tooltip","Clear phase space");
		getView().getElement("Equilibrium").setProperty("text","Center").setProperty("image","./center.gif").setProperty("mnemonic","e").setProperty("tooltip","Set particle at the center point");
		// The superclass runs last, after every element's text has been set.
		super.setViewLocale();
	}
	
	//------------------------------------------------------
	// Initialize for emersion
	//------------------------------------------------------
	
	@Override
	public LauncherApplet initEmersion () {
		LauncherApplet app = super.initEmersion();
		if (app!=null) {
			// The URL is printed even when the parameter is missing, and the connection is created
			// only when it is present.
			String url = app.getParameter("MoodleURL");
			System.out.println("MoodleURL = "+url);
			if (url!=null) eMersion = new MoodleConnection(app, this);
		}
		// When super.initEmersion gives null, null is returned and no connection is made.
		return app;
	}

}
