/*
 * Starts the rank request, which first asks for the passcode.
 */
package unnamed;

final class StoreRankAction implements Action {
   StoreRankAction(StoreScreen screen) {
   }

   public void run() {
      UserRequest.start("rank");
   }
}
