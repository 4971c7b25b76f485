/*
 * Handles select on the main list. The open group's row closes that group; another group opens its
 * contacts, fetched from the server; any other row shows its label and note.
 */
package unnamed;

final class GroupListener implements Action {
   private final MainMenuScreen screen;

   GroupListener(MainMenuScreen screen) {
      this.screen = screen;
   }

   public void run() {
      Entry row = screen.list.getCurrent();
      if (row == MainMenuScreen.getOpenGroup(screen)) {
         new MainCancelAction(screen).run();
      } else if (row instanceof Group) {
         screen.showContacts(Server.getInstance().getContacts(((Group) row).getId()));
      } else {
         Ui.showInfo(row.label + ": " + row.note);
      }
   }
}
