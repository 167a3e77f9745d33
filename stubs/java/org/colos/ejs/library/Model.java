/*
 * Stand-in for the EJS model (org.colos.ejs.library.Model): hands the model's run-time calls to its
 * Simulation, and names what the Simulation calls on the model.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  protected static TranslatorUtil __translatorUtil = null;
  protected String[] __theArguments = null;
  protected LauncherApplet __theApplet = null;

  public abstract View _getView();

  public abstract Simulation _getSimulation();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _resetSolvers();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();

  public abstract HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem userLocale);

  public void _play() { _getSimulation().play(); }

  public void _pause() { _getSimulation().pause(); }

  public void _step() { _getSimulation().step(); }

  public void _reset() { _getSimulation().reset(); }

  public void _initialize() { _getSimulation().initialize(); }

  public void _onExit() { _getSimulation().onExit(); }

  public boolean _isPlaying() { return _getSimulation().isPlaying(); }

  public boolean _isPaused() { return _getSimulation().isPaused(); }

  public boolean _isApplet() { return __theApplet!=null; }

  public LauncherApplet _getApplet() { return __theApplet; }
}
