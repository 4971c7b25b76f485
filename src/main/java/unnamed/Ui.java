/*
 * Each non-alert displayable passed to open is pushed onto a history vector whose last element is
 * the one shown; goBack pops it but never removes the bottom entry. The single Ui instance is both
 * the command listener set on every opened displayable and the close action, so commands and list
 * choices all pass through commandAction. Alerts are not pushed and show over top(). Settings
 * persist as a two-element vector in Server's store.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Navigation, dialogs, alerts and settings. Screens, dialogs and text boxes open on top of each
 * other; Back, the close action, returns to the one below.
 */
public final class Ui implements CommandListener, Action {
   /**
    * Null until loadSettings reads a record or the user enters one; saved together with accountId.
    */
   static String passcode;
   static String accountId = "";
   static Displayable input;
   static AppForm accountForm;
   static AppForm profileForm;
   static Vector messageList;
   static MessageScreen conversations;
   static ChoiceDialog vipOptions;
   private static final Vector history = new Vector();
   private static final Ui listener = new Ui();
   /**
    * The same object as the listener, so Back commands built with it run goBack through run.
    */
   static final Action closeAction = listener;

   public void run() {
      goBack();
   }

   public void commandAction(Command command, Displayable displayable) {
      // A list choice arrives as SELECT_COMMAND and is cast to ChoiceDialog. The index is stored
      // on the dialog before its action runs, so the action can read it. Any other command is
      // taken to be a MenuCommand.
      if (command == List.SELECT_COMMAND) {
         ChoiceDialog dialog = (ChoiceDialog) displayable;
         dialog.selected = dialog.getSelectedIndex();
         dialog.actions[dialog.selected].run();
      } else {
         ((MenuCommand) command).run();
      }
   }

   static Displayable top() {
      // Needs a non-empty history, because Vector.lastElement throws NoSuchElementException when
      // it is empty.
      return (Displayable) history.lastElement();
   }

   /**
    * An alert shows over the screen on top once the screens asked for before it are shown.
    */
   public static void open(final Displayable displayable) {
      if (displayable instanceof Alert) {
         // Queued with callSerially so the alert shows over whatever top() is when it runs, after
         // screens opened just before it. Alerts never enter history, so goBack never returns to
         // one.
         OlaMEMIDlet.display.callSerially(new Runnable() {
            public void run() {
               OlaMEMIDlet.display.setCurrent((Alert) displayable, top());
            }
         });
      } else {
         // Every screen gets the shared listener, so its commands reach commandAction.
         displayable.setCommandListener(listener);
         history.addElement(displayable);
         OlaMEMIDlet.display.setCurrent(displayable);
      }
   }

   /**
    * Shows the form over parent, closing whatever was above parent.
    */
   static void showForm(AppForm form, Displayable parent) {
      // Cuts history so it ends at parent: [menu, tab, dialog] with parent tab becomes [menu,
      // tab], then the form. If parent is absent, indexOf gives -1, the size becomes 0 and only
      // the form remains.
      history.setSize(history.indexOf(parent) + 1);
      open(form);
   }

   static void goBack() {
      // The bottom entry stays, so Back on the first screen shows it again.
      if (history.size() > 1) {
         history.removeElementAt(history.size() - 1);
      }
      // Runs even when nothing was popped, which brings the top screen back over an alert.
      OlaMEMIDlet.display.setCurrent(top());
   }

   static void closeScreen() {
      goBack();
   }

   /**
    * Closes the dialog or text box on top, if that is what is showing.
    */
   static void closeDialog() {
      // Anything on top that is not a Canvas, such as a TextBox prompt, is treated as a dialog and
      // popped.
      if (!(top() instanceof Canvas)) {
         goBack();
      }
   }

   static ChoiceDialog showChoice(String question, String[] labels, Action[] actions, int selected) {
      ChoiceDialog dialog = new ChoiceDialog(question, labels, actions, selected);
      open(dialog);
      return dialog;
   }

   static void showAlert(String text) {
      alert(text, AlertType.ERROR);
   }

   static void showInfo(String text) {
      alert(text, AlertType.INFO);
   }

   static void showWaiting() {
      alert(Texts.get().waitText, null);
   }

   /**
    * Alerts with a type stay until dismissed; the waiting one goes by itself.
    */
   private static void alert(String text, AlertType type) {
      Alert alert = new Alert(null, text, null, type);
      if (type != null) {
         alert.setTimeout(Alert.FOREVER);
      }
      open(alert);
   }

   static void prompt(String title, String text, int constraints, Action ok) {
      // The box holds at most 64 characters; MIDP's TextBox throws IllegalArgumentException when
      // the initial text is longer, and a null text gives an empty box.
      TextBox box = new TextBox(title, text, 64, constraints);
      box.addCommand(new MenuCommand(Texts.get().okLabel, ok));
      box.addCommand(new MenuCommand(Texts.get().backLabel, closeAction));
      open(input = box);
   }

   static void askPasscode(short mode) {
      // The box is prefilled with the saved passcode, and the mode goes to TextBoxSubmitAction
      // (UserRequest passes 9).
      prompt(Texts.get().passcodeText, passcode, TextField.PASSWORD, new TextBoxSubmitAction(mode));
   }

   public static void loadSettings() {
      Vector settings = Server.store("settings", new Vector());
      // Only a two-element record is read; any other size leaves passcode and accountId as they
      // are.
      if (settings.size() == 2) {
         passcode = (String) settings.elementAt(0);
         accountId = (String) settings.elementAt(1);
      }
   }

   static void saveSettings() {
      Vector settings = Server.store("settings", new Vector());
      // The vector is cleared and refilled in place, passcode first and then accountId, the order
      // loadSettings reads. RequestTest expects record 1 to hold the passcode.
      settings.removeAllElements();
      settings.addElement(passcode);
      settings.addElement(accountId);
      Server.getInstance().saveStore("settings");
   }

   /**
    * Fills the rectangle with a blue that lightens from the first to the second percentage.
    */
   static void drawHighlight(Graphics g, int x, int y, int w, int h, int from, int to) {
      for (int i = 0; i < h; i++) {
         int shade = 255 * (from + (to - from) * i / h) / 100;
         g.setColor(shade, shade, 255);
         // The end is inclusive, so x+w-1 draws exactly w pixels.
         g.drawLine(x, y + i, x + w - 1, y + i);
      }
   }

   static void sendSms(String body, String port, BuyVipCallback callback) {
      try {
         MessageConnection connection = (MessageConnection) Connector.open("sms://" + AppConfig.instance.smsNumber + ":" + port);
         TextMessage message = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
         message.setPayloadText(body);
         connection.send(message);
         connection.close();
         // true is reported only after send and close both return; any exception before that,
         // including a failed open, reports false instead.
         callback.done(true);
      } catch (Exception e) {
         callback.done(false);
      }
   }
}
