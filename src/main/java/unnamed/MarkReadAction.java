/*
 * Tells the server the message is read, zeroes the local conversation's unread count, then closes
 * the dialog.
 */
package unnamed;

final class MarkReadAction implements Action {
   private final String id;
   private final int index;

   MarkReadAction(String id, int index) {
      this.id = id;
      this.index = index;
   }

   public final void run() {
      Server.getInstance().markRead(this.id, (short)this.index);
      Ui.conversations.get(this.id, (short)0).unread = 0;
      Ui.closeDialog();
   }
}
