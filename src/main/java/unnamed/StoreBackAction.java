/*
 * Goes back to the screen below the store in history.
 */
package unnamed;

final class StoreBackAction implements Action {
   StoreBackAction(StoreScreen screen) {
   }

   public void run() {
      Ui.goBack();
   }
}
