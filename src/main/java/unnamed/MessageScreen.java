package unnamed;

/**
 * The conversations, or the messages of one. Select opens a conversation, or offers to delete a
 * message or mark the conversation read.
 */
final class MessageScreen extends ListScreen implements Action {
   private final String id;

   MessageScreen(String id) {
      this.id = id;
      list.setListener(this);
      if (id == null) {
         list.setItems(Server.getInstance().getConversations());
      }
   }

   protected void onShow() {
      if (id != null) {
         Entry[] rows = new Entry[Ui.messageList.size()];
         for (int i = 0; i < rows.length; i++) {
            rows[i] = new Entry();
            rows[i].setLabel((String) Ui.messageList.elementAt(i));
         }
         list.setItems(rows);
      }
      super.onShow();
   }

   public void run() {
      Entry row = list.getSelected();
      if (id == null) {
         Ui.messageList = Server.getInstance().getMessages(row.id);
         MessageScreen messages = new MessageScreen(row.id);
         messages.titleBar.setTitle(row.label);
         Ui.open(messages);
      } else {
         int index = list.getSelectedIndex();
         String[] labels = {Texts.get().deleteLabel, Texts.get().markReadLabel, Texts.get().backLabel};
         Action[] actions = {new DeleteItemAction(id, index), new MarkReadAction(id, index), Ui.closeAction};
         Ui.showChoice(row.label, labels, actions, 0);
      }
   }

   /**
    * The conversation with the given id, looked for from row first on.
    */
   Conversation get(String id, short first) {
      for (int i = first; i < list.items.length; i++) {
         if (id.equals(list.items[i].id)) {
            return (Conversation) list.items[i];
         }
      }
      return null;
   }
}
