/*
 * Opens the messages service and drives it with keys and choices. It checks the screen and the
 * server's data file after a message is deleted and after conversation c1 is marked read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class MessageTest {
   MessageScreen conversations;

   @Before
   public void open() throws Exception {
      conversations = (MessageScreen) Phone.service(2);
   }

   @Test
   public void deletesTheMessageHereAndAtTheServer() throws Exception {
      Phone.key(-5);
      Phone.key(-2);
      Phone.key(-5);
      Phone.press(0);
      assertEquals("Bring the cards", ((MessageScreen) Phone.current()).list.items[1].label);
      // Two message lines for c1 remain: split gives one more piece than there are matches.
      assertEquals(2, Phone.data().split("message\\|c1").length - 1);
   }

   @Test
   public void marksTheConversationRead() throws Exception {
      assertEquals(2, conversations.get("c1", (short) 0).unread);
      Phone.key(-5);
      Phone.key(-5);
      Phone.press(1);
      assertEquals(0, conversations.get("c1", (short) 0).unread);
      // The read request sets the last field of c1's conversation line to 0.
      assertTrue(Phone.data().contains("conversation|c1|Ann|0"));
   }
}
