/*
 * Ends the application by notifying the platform that the MIDlet is destroyed.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

final class MainExitAction implements Action {
   MainExitAction(MainMenuScreen screen) {
   }

   public void run() {
      OlaMEMIDlet.instance.notifyDestroyed();
   }
}
