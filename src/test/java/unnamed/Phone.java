/*
 * Helpers that drive the headless app. start launches the local HTTP server on a temporary copy of
 * the sample data and the MIDlet only once, capturing stdout so tests can read what the server and
 * SMS connection print. press, key and current act on whatever the display shows, and data and
 * edit read and rewrite the server's file.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * Starts the stand-in server on a copy of the sample data and the MIDlet headless, once; each
 * test begins on the main menu.
 */
final class Phone {
   static Path data;
   static final ByteArrayOutputStream out = new ByteArrayOutputStream();

   static void start() throws Exception {
      if (data == null) {
         // data doubles as the started flag: non-null means the server and app already run.
         data = Files.createTempFile("data", ".txt");
         Files.write(data, Files.readAllBytes(Paths.get("stubs/data.txt")));
         standin.GameServer.start(8642, data);
         // The server's request log and the SMS connection print to stdout, which now lands in out
         // for tests to reset and search.
         System.setOut(new PrintStream(out, true));
         org.microemu.app.Headless.main(new String[] {"--propertiesjad", "OlaME.jad", "--appclassloader", "system", OlaMEMIDlet.class.getName()});
      }
      // Three goBack calls return to the bottom of history, the main menu, from up to three levels
      // deep.
      for (int i = 0; i < 3; i++) {
         Ui.goBack();
      }
   }

   static Displayable service(int index) throws Exception {
      start();
      press("Services");
      return press(index);
   }

   static Displayable current() throws Exception {
      // Waits 200 ms first so serially queued display changes, such as alerts, have taken effect.
      Thread.sleep(200);
      return OlaMEMIDlet.display.getCurrent();
   }

   private static Object call(Displayable d, String method) throws Exception {
      // getDeclaredMethod needs the method declared on Displayable itself, as the emulator's class
      // does, and setAccessible opens the non-public getCommandListener and getCommands.
      Method m = Displayable.class.getDeclaredMethod(method);
      m.setAccessible(true);
      return m.invoke(d);
   }

   /**
    * Chooses the command with that label, or the row at that index, on what the phone shows.
    */
   static Displayable press(Object choice) throws Exception {
      Displayable d = current();
      CommandListener listener = (CommandListener) call(d, "getCommandListener");
      // An Integer picks a List row and sends SELECT_COMMAND; the loop below still runs, but no
      // label equals an Integer.
      if (choice instanceof Integer) {
         ((List) d).setSelectedIndex((Integer) choice, true);
         listener.commandAction(List.SELECT_COMMAND, d);
      }
      for (Object c : (Vector) call(d, "getCommands")) {
         // Every command with a matching label runs, not only the first.
         if (((Command) c).getLabel().equals(choice)) {
            listener.commandAction((Command) c, d);
         }
      }
      return current();
   }

   /**
    * Key codes as TitleBar reads them: -5 select, -2 down, -3 left, -4 right.
    */
   static void key(int key) throws Exception {
      ((AppForm) current()).keyPressed(key);
   }

   static String data() throws Exception {
      return new String(Files.readAllBytes(data), "UTF-8");
   }

   static void edit(String from, String to) throws Exception {
      // Replaces every occurrence and writes the whole file back; the server rereads the file on
      // each request, so the next request sees the change.
      Files.write(data, data().replace(from, to).getBytes("UTF-8"));
   }
}
