/*
 * Stand-in for a browser's applet host. It does the host's part: a frame, an AppletStub with the working
 * folder as code base and the name=value parameters that follow the applet's class name (width and height
 * size the applet, as in an applet tag), then init and start; closing the frame stops and destroys it.
 */
package hosts;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

public class AppletViewer {
  public static void main(String[] args) throws Exception {
    final Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    final Map<String, String> parameters = new HashMap<String, String>();
    for (int i=1; i<args.length; i++) parameters.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=')+1));
    final URL codeBase = new File(".").getCanonicalFile().toURI().toURL();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame frame = new JFrame(args[0]);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent evt) {
        applet.stop();
        applet.destroy();
      }
    });
    applet.setPreferredSize(new Dimension(Integer.parseInt(parameters.getOrDefault("width", "667")), Integer.parseInt(parameters.getOrDefault("height", "454"))));
    frame.add(applet);
    applet.init();
    applet.start();
    frame.pack();
    frame.setVisible(true);
  }
}
