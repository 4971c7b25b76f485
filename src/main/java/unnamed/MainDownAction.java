/*
 * Moves the main list's cursor one row forward, wrapping, and refreshes the screen.
 */
package unnamed;

final class MainDownAction implements Action {
   private final MainMenuScreen screen;

   MainDownAction(MainMenuScreen screen) {
      this.screen = screen;
   }

   public void run() {
      screen.list.move(1);
      screen.refresh();
   }
}
