/*
 * Closes the screen and alerts the passcode label and the passcode.
 */
package unnamed;

final class SendNameAction implements Action {
   SendNameAction() {
   }

   public final void run() {
      Ui.closeScreen();
      Ui.showAlert(Texts.get().passcodeText + " " + Ui.passcode);
   }
}
