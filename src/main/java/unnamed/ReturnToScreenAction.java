/*
 * Closes the current dialog, then shows the stored form with the stored displayable; both are
 * fixed by the constructor.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

// Action to navigate to a screen
final class ReturnToScreenAction implements Action {
    private final AppForm screen;
    private final Displayable displayable;

    ReturnToScreenAction(AppForm screen, Displayable displayable) {
        this.screen = screen;
        this.displayable = displayable;
    }

    @Override
    public void run() {
        Ui.closeDialog();
        Ui.showForm(this.screen, this.displayable);
    }
}
