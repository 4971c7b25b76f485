/*
 * Checks the passcode step of user requests against the HTTP server. A valid passcode sends the
 * request and shows the answer, a short one is refused without contacting the server, and an
 * already loaded answer is shown without asking. out is reset before each test, so only that
 * test's output is searched.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.TextBox;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;

public class RequestTest {
   @Before
   public void start() throws Exception {
      Phone.start();
      Phone.out.reset();
   }

   /**
    * Types the passcode into the showing text box, presses OK and returns the text of the alert
    * that follows.
    */
   static String answer(String passcode) throws Exception {
      ((TextBox) Phone.current()).setString(passcode);
      return ((Alert) Phone.press("OK")).getString();
   }

   /**
    * After key -1 on row 0, selected is set to index-1 so that -4 (right) lands on index; for
    * example, tab(3) goes from 2 to 3. Then -5 runs the title bar's listener.
    */
   static void tab(int index) throws Exception {
      Phone.start();
      MainMenuScreen menu = (MainMenuScreen) Phone.current();
      menu.list.setSelectedIndex(0);
      Phone.key(-1);
      menu.titleBar.selected = index - 1;
      Phone.key(-4);
      Phone.key(-5);
   }

   @Test
   public void eachRequestIsSentAfterAValidPasscode() throws Exception {
      Phone.service(0);
      Phone.press("Coins");
      assertEquals("You have 120 coins.\n", answer("secret123"));
      // The server logs each request URI to stdout; param carries UserRequest's targetId, here
      // 1001.
      assertTrue(Phone.out.toString().contains("/user?of=coins&param=1001"));
      tab(1);
      Phone.key(-2);
      Phone.key(-5);
      Phone.press("OK");
      assertEquals("Your status is Away.\n", answer("secret123"));
      tab(3);
      Phone.press("OK");
      assertEquals("Account main: 120 coins.\n", answer("secret123"));
      assertEquals("main", Ui.accountId);
      // Record 1 holds the passcode, the first element saveSettings writes.
      assertEquals("secret123", new String(RecordStore.openRecordStore("settings", false).getRecord(1)));
      // Dismisses the alert by showing the top of history again.
      OlaMEMIDlet.display.setCurrent(Ui.top());
      Phone.press("Passcode");
      assertEquals("Passcode secret123", ((Alert) Phone.current()).getString());
   }

   @Test
   public void aShortPasscodeIsRefusedAndSendsNothing() throws Exception {
      Ui.askPasscode((short) 9);
      assertEquals(Texts.get().passcodeTooShortText, answer("12345"));
      // No server log line in out means no request was made.
      assertFalse(Phone.out.toString().contains("stand-in server"));
   }

   @Test
   public void aLoadedAnswerIsShownWithoutAsking() throws Exception {
      // With loaded set, OK shows target itself and makes no request; the flag is shared static
      // state, so it is cleared at the end.
      UserRequest.loaded = true;
      Alert cached = new Alert("");
      cached.setTimeout(Alert.FOREVER);
      UserRequest.target = cached;
      Ui.askPasscode((short) 9);
      ((TextBox) Phone.current()).setString("secret123");
      assertSame(cached, Phone.press("OK"));
      assertFalse(Phone.out.toString().contains("stand-in server"));
      UserRequest.loaded = false;
   }
}
