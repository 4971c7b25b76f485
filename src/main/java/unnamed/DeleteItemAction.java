package unnamed;

final class DeleteItemAction implements Action {
   private final String id;
   private final int index;

   DeleteItemAction(String id, int index) {
      this.id = id;
      this.index = index;
   }

   public final void run() {
      // The server and the local list are both given the same index.
      Server.getInstance().deleteMessage(this.id, (short)this.index);
      Ui.messageList.remove(this.index);
      Ui.goBack();
   }
}
