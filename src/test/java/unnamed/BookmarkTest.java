/*
 * Before each test, opens the bookmarks service and tops the bookmark store up to three entries:
 * it selects row 0, presses select, types a URL and presses OK. The tests then check the list rows
 * and the bookmark record store after deletes and a clear.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.TextBox;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;

public class BookmarkTest {
   BookmarkScreen screen;

   @Before
   public void open() throws Exception {
      screen = (BookmarkScreen) Phone.service(1);
      // Adds nothing once three are saved, since the tests share the app and its record store.
      for (int i = BookmarkStore.getInstance().size(); i < 3; i++) {
         screen.list.setSelectedIndex(0);
         Phone.key(-5);
         ((TextBox) Phone.current()).setString("http://site" + i);
         Phone.press("OK");
      }
   }

   static int saved() throws Exception {
      // Counts the records in the bookmark store, creating it if it is absent.
      return RecordStore.openRecordStore("bookmark", true).getNumRecords();
   }

   @Test
   public void deletesTheBookmarkAfterYes() throws Exception {
      screen.list.setSelectedIndex(2);
      Phone.press("Delete");
      Phone.press(1);
      // Choice 1 deletes nothing: five rows remain, the three bookmarks between a first and a last
      // row.
      assertEquals(5, screen.items.size());
      Phone.press("Delete");
      Phone.press(0);
      // Gives the delete two seconds to finish before checking the list and store.
      Thread.sleep(2000);
      assertEquals(4, screen.list.items.length);
      assertEquals("http://site2", screen.list.items[2].label);
      assertEquals(2, saved());
   }

   @Test
   public void clearsAllAfterYes() throws Exception {
      Phone.press("Clear bookmarks");
      Phone.press(0);
      assertEquals(2, screen.list.items.length);
      assertEquals(0, saved());
   }

   @Test
   public void neverDeletesTheFirstOrLastRow() throws Exception {
      Phone.press("Delete");
      Phone.press(0);
      screen.list.setSelectedIndex(4);
      Phone.press("Delete");
      Phone.press(0);
      assertEquals(3, BookmarkStore.getInstance().size());
   }
}
