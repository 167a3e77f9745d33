/*
 * Runs the model as an applet. It adds resource search paths, fills the HTML page table and builds
 * the model, using the parent frame when there is one. It then forwards reset, initialize and stop
 * calls to that model.
 */
package users.ehu.jma.oscillations.anisotropic_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This class represents the applet execution for anisotropic
 */
public class anisotropicApplet extends LauncherApplet {

  @Override
  public void init () {
    super.init();
    
    ResourceLoader.addAppletSearchPath("/users/ehu/jma/oscillations/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/ehu/jma/oscillations/");
    ResourceLoader.addSearchPath("users/ehu/jma/oscillations/");

    // Applet start-up does not call _common_initialization, so the pages are registered here.
    anisotropic._addHtmlPageInfo("Introduction", "_default_", "Introduction", "./anisotropic_Intro 1.html");
anisotropic._addHtmlPageInfo("Activities", "_default_", "Activities", "./anisotropic_Intro 2.html");
anisotropic._addHtmlPageInfo("Author", "_default_", "Author", "./anisotropic_Intro 3.html");


    String[] __initParameters = null; 
    if (getParentFrame()!=null) {
      _model = new anisotropic( "Main", getParentFrame(), getCodeBase(), this, __initParameters, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new anisotropic(null, null, getCodeBase(), this, __initParameters, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Starts the simulation only after the model, simulation and view fields are all set.
    _simulation.initEmersion();
  }
  
  
  static {
    // Do not load the standard tools
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadFourierTool = false;
    OSPRuntime.loadExportTool = false;
  }
  
  public void _reset() {
    _model._reset();
  }



  public void _initialize() {
    _model._initialize();
  }



  public void stop () {
    // Stopping the applet runs the model's exit handling.
    _model._onExit();
  }


}
