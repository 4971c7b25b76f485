/*
 * Always closes the dialog. The stored displayable becomes the MIDlet's current display only when
 * showNow is true, so with false the action just dismisses the dialog.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.lcdui.Displayable;

// Action to set current display
final class SetCurrentDisplayAction implements Action {
    private final boolean showNow;
    private final Displayable displayable;

    SetCurrentDisplayAction(boolean showNow, Displayable displayable) {
        this.showNow = showNow;
        this.displayable = displayable;
    }

    @Override
    public void run() {
        Ui.closeDialog();
        if (this.showNow) {
            OlaMEMIDlet.display.setCurrent(this.displayable);
        }
    }
}
