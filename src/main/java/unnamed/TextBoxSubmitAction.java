/*
 * Validates a passcode typed in the text box, saves it, and then opens or requests data chosen by
 * mode. A passcode under 8 characters, such as "abc1234", only shows an alert and leaves the
 * stored value unchanged.
 */
package unnamed;

import javax.microedition.lcdui.TextBox;

// Submit action for text box input based on screen mode
final class TextBoxSubmitAction implements Action {
    private final short mode;

    TextBoxSubmitAction(short mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        Ui.goBack();

        // Validate input - check if text exists and is at least 8 characters
        if (((TextBox) Ui.input).getString() == null ||
                ((TextBox) Ui.input).getString().length() < 8) {
            Ui.showAlert(Texts.get().passcodeTooShortText);
            return;
        }

        // Save the input
        Ui.passcode = ((TextBox) Ui.input).getString();
        Ui.showInfo(Texts.get().passcodeSavedText + " " + Ui.passcode);
        // Settings are saved only after the passcode has been accepted.
        Ui.saveSettings();

        // Route to different requests based on mode
        if (this.mode == 9) {
            // A loaded or cached user opens at once; otherwise the loading flag is set before the
            // server request.
            if (UserRequest.loaded || UserRequest.cached) {
                Ui.open(UserRequest.target);
            } else {
                UserRequest.loading = true;
                Server.getInstance().requestUser(UserRequest.requestId, UserRequest.requestParam);
            }
        } else if (this.mode != 10 && this.mode != 12 && this.mode != 11) {
            if (AccountRequest.loaded) {
                Ui.open(AccountRequest.target);
            } else {
                AccountRequest.loading = true;
                Server.getInstance().requestAccount(Ui.accountForm.value, AccountRequest.requestParam);
            }
        } else { // modes 10, 11, 12
            if (ProfileRequest.loaded) {
                Ui.open(ProfileRequest.target);
            } else {
                ProfileRequest.loading = true;
                Server.getInstance().requestProfile(Ui.profileForm.value, false);
            }
        }
    }
}
