/*
 * State of the last profile request, as set by Server.requestProfile.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

final class ProfileRequest {
   static boolean loaded;
   static boolean loading;
   static Displayable target;
}
