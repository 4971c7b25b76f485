package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * A list row: its id, the screen it leads to, a note at its right, the rows under it when open.
 */
public class Entry extends ListEntry {
   public String id;
   public String note;
   public Displayable target;
   public boolean editable;
   public boolean expanded;
   public boolean enabled = true;
   public int icon;
   public Vector children;

   public Entry() {
      super("");
   }

   public void setIcon(int icon) {
      this.icon = icon;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public String getTargetId() {
      return id;
   }

   public void paint(Graphics g) {
      super.paint(g);
      if (note != null) {
         Fonts.main.drawString(g, note, left + width - 2, top + 1, Graphics.TOP | Graphics.RIGHT);
      }
   }
}
