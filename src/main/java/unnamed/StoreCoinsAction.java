/*
 * Starts the coins request, which first asks for the passcode.
 */
package unnamed;

final class StoreCoinsAction implements Action {
   StoreCoinsAction(StoreScreen screen) {
   }

   public void run() {
      UserRequest.start("coins");
   }
}
