/*
 * Goes back to the previous screen; the screen argument is not kept.
 */
package unnamed;

final class MainBackAction implements Action {
   MainBackAction(MainMenuScreen screen) {
   }

   public void run() {
      Ui.goBack();
   }
}
