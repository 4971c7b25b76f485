/*
 * Base for things drawn on an AppForm: pixel bounds, the form that holds it, and empty paint and
 * input handlers to override. It counts as focused only while its form's focused index points at
 * it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class Component {
   public int left;
   public int top;
   public int width;
   public int height;
   public AppForm container;

   public boolean isFocused() {
      return container != null && container.focused() == this;
   }

   public void paint(Graphics g) {
   }

   public void onKey(int key) {
   }

   public void onPointer(int x, int y) {
   }

   public void dispose() {
      container = null;
   }
}
