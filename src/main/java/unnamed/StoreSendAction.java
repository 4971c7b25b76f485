/*
 * Starts the send request, which first asks for the passcode.
 */
package unnamed;

final class StoreSendAction implements Action {
   StoreSendAction(StoreScreen screen) {
   }

   public void run() {
      UserRequest.start("send");
   }
}
