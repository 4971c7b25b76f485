/*
 * Starts the shop request, which first asks for the passcode.
 */
package unnamed;

final class StoreShopItemAction implements Action {
   public void run() {
      UserRequest.start("shop");
   }
}
