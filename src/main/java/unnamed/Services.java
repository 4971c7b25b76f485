/*
 * Three instances, one per main-menu service, whose kind indexes serviceTitles: run closes any
 * dialog on top, opens a store, bookmark or, for any other kind, message screen, and titles it.
 */
package unnamed;

/**
 * The screens the main menu leads to: the store, the bookmarks and the messages.
 */
final class Services implements Action {
   static String menuTitle;
   static final Services[] list = {new Services(0), new Services(1), new Services(2)};
   private final int kind;

   private Services(int kind) {
      this.kind = kind;
   }

   String getTitle() {
      return Texts.get().serviceTitles[kind];
   }

   public void run() {
      // The dialog is popped first, so Back from the new screen skips it.
      Ui.closeDialog();
      AppForm screen;
      if (kind == 0) {
         screen = new StoreScreen(Server.getInstance().getMembers());
      } else if (kind == 1) {
         screen = new BookmarkScreen();
      } else {
         screen = Ui.conversations = new MessageScreen(null);
      }
      screen.titleBar.setTitle(getTitle());
      Ui.open(screen);
   }
}
