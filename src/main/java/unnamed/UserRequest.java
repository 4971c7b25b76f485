package unnamed;

import javax.microedition.lcdui.Displayable;

/**
 * A request about the selected store member; its answer is the target.
 */
final class UserRequest {
   static boolean loaded;
   static boolean cached;
   static boolean loading;
   static Displayable target;
   static long targetId;
   static String requestId;
   static String requestParam;

   static void start(String id) {
      requestId = id;
      requestParam = String.valueOf(targetId);
      loaded = false;
      Ui.askPasscode((short) 9);
   }
}
