/*
 * Shows the help text as an info screen.
 */
package unnamed;

final class MainHelpAction implements Action {
   MainHelpAction(MainMenuScreen screen) {
   }

   public void run() {
      Ui.showInfo(Texts.get().helpText);
   }
}
