/*
 * Starts the info request, which first asks for the passcode.
 */
package unnamed;

final class StoreOkAction implements Action {
   StoreOkAction(StoreScreen screen) {
   }

   public void run() {
      UserRequest.start("info");
   }
}
