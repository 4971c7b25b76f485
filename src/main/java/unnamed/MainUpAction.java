/*
 * Moves the main list's cursor one row back, wrapping, and refreshes the screen.
 */
package unnamed;

final class MainUpAction implements Action {
   private final MainMenuScreen screen;

   MainUpAction(MainMenuScreen screen) {
      this.screen = screen;
   }

   public void run() {
      screen.list.move(-1);
      screen.refresh();
   }
}
