/*
 * Shows the stored bookmarks as rows rebuilt from BookmarkStore on each showing, between an add
 * row and a clear row. The screen is its own list listener. Select on the first row prompts for a
 * URL, adds it to the store and saves the store. Select on the last row runs the clear command,
 * and on any other row the delete command. Delete and clear also sit on the soft keys.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * The bookmarks between a first row that adds one and a last that clears all; select on a
 * bookmark deletes it after asking.
 */
public final class BookmarkScreen extends ListScreen implements Action {
   Vector items;
   private final MenuCommand deleteCommand = new MenuCommand(Texts.get().deleteLabel, new ConfirmBookmarkAction(this));
   private final MenuCommand clearCommand = new MenuCommand(Texts.get().clearLabel, new BookmarkOptions());

   BookmarkScreen() {
      // These are added after the back command that ListScreen puts first.
      softMenu.addElement(deleteCommand);
      softMenu.addElement(clearCommand);
      list.setListener(this);
   }

   protected void onShow() {
      BookmarkStore store = BookmarkStore.getInstance();
      // The rows are rebuilt each time so they follow the store after adds and clears; each URL
      // serves as both url and label.
      items = new Vector();
      items.addElement(new Bookmark(null, Texts.get().addBookmarkLabel));
      for (int i = 0; i < store.size(); i++) {
         items.addElement(new Bookmark((String) store.elementAt(i), (String) store.elementAt(i)));
      }
      items.addElement(new Bookmark(null, Texts.get().clearLabel));
      Entry[] rows = new Entry[items.size()];
      items.copyInto(rows);
      list.setItems(rows);
      // super lays the list out and puts the soft menu on the keys.
      super.onShow();
   }

   public void run() {
      int row = list.getSelectedIndex();
      // Row 0 is always the add row built in onShow.
      if (row == 0) {
         Ui.prompt(Texts.get().addBookmarkLabel, "http://", TextField.URL, new Action() {
            public void run() {
               BookmarkStore.getInstance().addElement(((TextBox) Ui.input).getString());
               // The store is saved right after the add so the record store matches the vector.
               Server.getInstance().saveStore("bookmark");
               Ui.goBack();
            }
         });
      } else {
         (row == items.size() - 1 ? clearCommand : deleteCommand).run();
      }
   }

   /**
    * Index of the row under the cursor, counting the add row as 0.
    */
   static int getFocusedIndex(BookmarkScreen screen) {
      return screen.list.getSelectedIndex();
   }

   /**
    * The screen's rows are its items.
    */
   static BookmarkScreen getListView(BookmarkScreen screen) {
      return screen;
   }
}
