/*
 * Closes the main screen's open group: it drops the group's contacts, marks it closed, rebuilds
 * the rows and puts the group listener back.
 */
package unnamed;

final class MainCancelAction implements Action {
   private final MainMenuScreen screen;

   MainCancelAction(MainMenuScreen screen) {
      this.screen = screen;
   }

   public void run() {
      Group open = MainMenuScreen.getOpenGroup(screen);
      open.setContacts(null);
      MainMenuScreen.closeGroup(screen, open);
      // update is needed because the rows still hold the dropped contacts until they are rebuilt.
      screen.list.update();
      screen.list.setListener(new GroupListener(screen));
      screen.refresh();
   }
}
