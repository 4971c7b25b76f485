package unnamed;

/**
 * After a refresh added a contact, select first goes to that contact, while it is there.
 */
final class ContactAddedListener implements Action {
   private final MainMenuScreen screen;
   private final Contact contact;

   ContactAddedListener(MainMenuScreen screen, Contact contact) {
      this.screen = screen;
      this.contact = contact;
   }

   public void run() {
      int row = screen.list.indexOf(contact.getKey());
      if (row >= 0) {
         screen.list.setSelectedIndex(row);
      }
      screen.list.setListener(new GroupListener(screen));
      screen.refresh();
   }
}
