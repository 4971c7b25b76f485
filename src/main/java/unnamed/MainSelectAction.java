/*
 * Runs the first service in Services.list.
 */
package unnamed;

final class MainSelectAction implements Action {
   MainSelectAction(MainMenuScreen screen) {
   }

   public void run() {
      Services.list[0].run();
   }
}
