package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A conversation row; its note is the number of unread messages.
 */
public class Conversation extends Entry {
   public int unread;

   Conversation(String id, String title, int unread) {
      this.id = id;
      this.unread = unread;
      setLabel(title);
   }

   public void paint(Graphics g) {
      note = String.valueOf(unread);
      super.paint(g);
   }
}
