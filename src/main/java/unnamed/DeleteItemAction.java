package unnamed;

final class DeleteItemAction implements Action {
   private final String id;
   private final int index;

   DeleteItemAction(String id, int index) {
      this.id = id;
      this.index = index;
   }

   public final void run() {
      // The server and the local list are both given the same index, cast to short.
      Server.getInstance().deleteMessage(this.id, (short)this.index);
      Ui.messageList.remove((short)this.index);
      Ui.goBack();
   }
}
