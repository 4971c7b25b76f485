/*
 * State of the last account request, as set by Server.requestAccount.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

final class AccountRequest {
   static boolean loaded;
   static boolean loading;
   static Displayable target;
   static String requestParam = "balance";
}
