/*
 * Starts the claim request, which first asks for the passcode.
 */
package unnamed;

final class StoreClaimAction implements Action {
   StoreClaimAction(StoreScreen screen) {
   }

   public void run() {
      UserRequest.start("claim");
   }
}
