package unnamed;

final class MainCancelAction implements Action {
   private final MainMenuScreen screen;

   MainCancelAction(MainMenuScreen screen) {
      this.screen = screen;
   }

   public void run() {
      Group open = MainMenuScreen.getDialog(screen);
      open.setContacts(null);
      MainMenuScreen.clearDialog(screen, open);
      screen.list.update();
      screen.list.setListener(new GroupListener(screen));
      screen.refresh();
   }
}
