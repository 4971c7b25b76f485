package unnamed;

import javax.microedition.lcdui.Command;

/**
 * A command on the soft keys or in a title bar; a disabled one does nothing.
 */
public class MenuCommand extends Command implements Action {
   public final Action action;
   public boolean enabled = true;

   public MenuCommand(String label, Action action) {
      super(label, Command.SCREEN, 1);
      this.action = action;
   }

   public void run() {
      if (enabled && action != null) {
         action.run();
      }
   }
}
