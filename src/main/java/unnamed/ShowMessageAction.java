/*
 * Closes the screen, then shows the localized notice text in an alert.
 */
package unnamed;

final class ShowMessageAction implements Action {
   ShowMessageAction() {
   }

   public final void run() {
      Ui.closeScreen();
      Ui.showAlert(Texts.get().noticeText);
   }
}
