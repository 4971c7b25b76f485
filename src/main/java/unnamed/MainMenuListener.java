/*
 * Runs the title bar command at the title bar's selected index.
 */
package unnamed;

final class MainMenuListener implements Action {
   private final MainMenuScreen screen;

   MainMenuListener(MainMenuScreen screen) {
      this.screen = screen;
   }

   public void run() {
      screen.titleBar.commands[screen.titleBar.selected].run();
   }
}
