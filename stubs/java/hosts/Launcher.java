/*
 * Stand-in for a launcher that embeds a simulation: in launcher mode, it calls getModelPane(args, frame)
 * of the class named by its first argument, with the arguments that follow, and shows the returned panel
 * in its own frame. Closing the frame ends the program.
 */
package hosts;

import java.awt.Component;
import java.util.Arrays;

import javax.swing.JFrame;

import org.opensourcephysics.display.OSPRuntime;

public class Launcher {
  public static void main(String[] args) throws Exception {
    OSPRuntime.setLauncherMode(true);
    JFrame frame = new JFrame(args[0]);
    Object pane = Class.forName(args[0]).getMethod("getModelPane", String[].class, JFrame.class).invoke(null, Arrays.copyOfRange(args, 1, args.length), frame);
    frame.add((Component) pane);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setSize(667, 431);
    frame.setVisible(true);
  }
}
