/*
 * Stand-in for the OSP run-time settings (org.opensourcephysics.display.OSPRuntime):
 * the launcher mode and the look and feel.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  // Plain: no OSP tool is ever loaded here, whatever these say
  public static boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true, loadFourierTool = true, loadExportTool = true;

  private static boolean launcherMode = false;

  /** Whether the model runs inside a launcher's frame */
  public static boolean isLauncherMode() { return launcherMode; }

  public static void setLauncherMode(boolean mode) { launcherMode = mode; }

  /**
   * Sets the look and feel by its name (NIMBUS, METAL...) or its class name,
   * with or without its own decorations for the windows
   */
  public static void setLookAndFeel(boolean decorated, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try { UIManager.setLookAndFeel(className); }
    catch (Exception exc) { System.err.println("Look and feel not found: "+name); }
    JFrame.setDefaultLookAndFeelDecorated(decorated);
    JDialog.setDefaultLookAndFeelDecorated(decorated);
  }
}
