/*
 * Stand-in for the EJS simulation (org.colos.ejs.library.Simulation): runs the model, playing it at the
 * given frames a second on the Swing event thread, and refreshes the view after each of its actions.
 */
package org.colos.ejs.library;

import java.awt.Dimension;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  protected VideoUtil videoUtil = null;
  protected MoodleConnection eMersion = null;
  private Model model = null;
  private View view = null;
  private int stepsPerDisplay = 1;
  private boolean autoplay = false, stepping = false;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private Map<String, Dimension> descriptionPages = new LinkedHashMap<String, Dimension>();
  private Timer timer = new Timer(40, evt -> frame());

  public static String getEjsString(String key) {
    if ("ODEError.Continue".equals(key)) return "The solver of the ODE reported an error. Do you want to continue?";
    return key;
  }

  public static void setPathToLibrary(String path) { } // plain: no file of the EJS library is read here

  public void setUnderEjs(boolean underEjs) { } // plain: it never runs under the EJS editor here

  public void setCodebase(URL codebase) { } // plain: resources are found through the ResourceLoader

  public void processArguments(String[] args) { } // plain: the model's _common_initialization reads the options

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) { timer.setDelay(1000/fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean play) { autoplay = play; }

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  public void play() {
    timer.start();
    update();
  }

  public void pause() {
    timer.stop();
    update();
  }

  public void step() {
    model._stepModel();
    update();
  }

  public void reset() {
    timer.stop();
    model._resetModel();
    view.reset();
    model._initializeModel();
    update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    update();
  }

  public void update() {
    model._updateModel();
    view.update();
  }

  public void onExit() {
    timer.stop();
    model._freeMemory();
  }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  private void frame() {
    if (stepping) return; // the last frame waits for the answer to a dialog
    stepping = true;
    try {
      for (int i=0; i<stepsPerDisplay && isPlaying(); i++) model._stepModel();
      update();
    }
    finally { stepping = false; }
  }

  public void setLocaleItem(LocaleItem item, boolean flag) { // plain flag
    localeItem = item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  protected void setViewLocale() { } // the subclass gives the view its texts

  /** The applet, when the model runs as one */
  public LauncherApplet initEmersion() { return model._getApplet(); }

  public void addDescriptionPage(String name, int width, int height) { descriptionPages.put(name, new Dimension(width, height)); }

  public Set<String> getDescriptionPages() { return descriptionPages.keySet(); }

  /** Opens a window with the model's page of that name for the current locale */
  public void showDescriptionPage(String name) {
    HtmlPageInfo info = model._getHtmlPageInfo(name, localeItem);
    try {
      JEditorPane page = new JEditorPane(ResourceLoader.getResource(info.getLink()));
      page.setEditable(false);
      JFrame frame = new JFrame(info.getTitle());
      frame.add(new JScrollPane(page));
      frame.setSize(descriptionPages.get(name));
      frame.setVisible(true);
    }
    catch (Exception exc) { exc.printStackTrace(); }
  }
}
