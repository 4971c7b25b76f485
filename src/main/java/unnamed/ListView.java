/*
 * Flattens items into rows, each item followed by its children, and keeps a cursor index into
 * those rows. Key -1 moves the cursor back and -2 moves it forward, both wrapping; -1 on row 0
 * instead hands focus to the previous component, and -5 runs the listener. Paint draws only the
 * rows that fit, scrolling just enough to keep the cursor in view. Rows are rebuilt only in
 * setItems and update, so callers must call update after changing an item's children.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import java.util.Vector;

/**
 * Items, each followed by the rows under it, and a cursor; select runs the listener.
 */
public class ListView extends Component {
   public Entry[] items = new Entry[0];
   /**
    * Flat rows built by update; cursor and first index into these rows, not into items.
    */
   private final Vector rows = new Vector();
   private int cursor;
   /**
    * First row painted; it changes only in paint.
    */
   private int first;
   /**
    * Extra pixels of spacing above and below each row.
    */
   private int style;
   Action listener;

   public void setStyle(int style) {
      this.style = style;
   }

   public void setListener(Action listener) {
      this.listener = listener;
   }

   public void setItems(Entry[] items) {
      this.items = items;
      update();
   }

   public void update() {
      rows.removeAllElements();
      for (int i = 0; i < items.length; i++) {
         rows.addElement(items[i]);
         for (int j = 0; items[i].children != null && j < items[i].children.size(); j++) {
            rows.addElement(items[i].children.elementAt(j));
         }
      }
      // Clamps the cursor to the new rows: with 5 rows, cursor 7 becomes 4, and with no rows the
      // cursor becomes 0.
      cursor = Math.max(0, Math.min(cursor, rows.size() - 1));
   }

   public boolean isEmpty() {
      return rows.isEmpty();
   }

   public Entry getCurrent() {
      // Needs at least one row, since cursor 0 is otherwise out of range.
      return (Entry) rows.elementAt(cursor);
   }

   public Entry getSelected() {
      return getCurrent();
   }

   public int getSelectedIndex() {
      return cursor;
   }

   public void setSelectedIndex(int index) {
      // The index is not checked against the row count.
      cursor = index;
   }

   public int indexOf(String key) {
      for (int i = 0; i < rows.size(); i++) {
         // The key must not be null.
         if (key.equals(((Entry) rows.elementAt(i)).id)) {
            return i;
         }
      }
      return -1;
   }

   public Entry find(String key) {
      int index = indexOf(key);
      return index < 0 ? null : (Entry) rows.elementAt(index);
   }

   void move(int step) {
      if (!rows.isEmpty()) {
         // Adding the size keeps the index non-negative for a step of -1: with 4 rows, cursor 0
         // goes to 3.
         cursor = (cursor + step + rows.size()) % rows.size();
      }
   }

   public void onKey(int key) {
      if (key == -1 && cursor == 0) {
         container.focusPrevious();
      } else if (key == -1 || key == -2) {
         move(key == -1 ? -1 : 1);
      } else if (key == -5 && listener != null) {
         listener.run();
      }
   }

   public void paint(Graphics g) {
      // For example, font height 16 and style 2 give 16+2+4 = 22 pixels per row.
      int rowHeight = Fonts.main.getHeight() + 2 + 2 * style;
      // At least one row is drawn even when the list is shorter than a row.
      int shown = Math.max(1, height / rowHeight);
      // Scrolls up to the cursor, or down so the cursor is the last row shown: with 5 rows shown,
      // cursor 7 and first 0, first becomes 3.
      first = Math.min(first, cursor);
      first = Math.max(first, cursor - shown + 1);
      for (int i = first; i < rows.size() && i < first + shown; i++) {
         Entry row = (Entry) rows.elementAt(i);
         // Each paint gives rows the list's left and width, overriding their own widths.
         row.left = left;
         row.top = top + (i - first) * rowHeight + style;
         row.width = width;
         row.setHighlighted(i == cursor);
         row.paint(g);
      }
   }
}
