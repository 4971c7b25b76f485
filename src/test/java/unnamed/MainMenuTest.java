/*
 * Before each test, starts the app on the main menu, closes any open group with Cancel, and opens
 * the first group with select (key -5). The tests edit the server's data file, refresh, and check
 * the contacts, the selection, and the Help and Services commands.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;

import org.junit.Before;
import org.junit.Test;

public class MainMenuTest {
   MainMenuScreen menu;

   @Before
   public void start() throws Exception {
      Phone.start();
      menu = (MainMenuScreen) Phone.current();
      // Tests share one running app, so a group may still be open from an earlier test.
      if (MainMenuScreen.getOpenGroup(menu) != null) {
         Phone.press("Cancel");
      }
      menu.list.setSelectedIndex(0);
      Phone.key(-5);
   }

   @Test
   public void opensAndRefreshesAGroup() throws Exception {
      assertEquals("Bob", menu.list.find("bob").label);
      // Edits to the data file change what the server answers, and Refresh picks them up: Ann's
      // status, Bob's name and a new Eve row.
      Phone.edit("|Ann|online", "|Ann|away");
      Phone.edit("|Bob|", "|Robert|");
      Phone.edit("contact|1|bob", "contact|1|eve|Eve|new\ncontact|1|bob");
      Phone.press("Refresh");
      assertEquals("away", ((Contact) menu.list.find("ann")).getStatus());
      assertEquals("Robert", menu.list.find("bob").label);
      assertEquals("Eve", menu.list.find("eve").label);
      // Removing Eve's line makes the next refresh drop her row.
      Phone.edit("contact|1|eve|Eve|new\n", "");
      Phone.press("Refresh");
      assertNull(menu.list.find("eve"));
      int row = menu.list.getSelectedIndex();
      // Key -2 moves the selection down one row.
      Phone.key(-2);
      assertEquals(row + 1, menu.list.getSelectedIndex());
      assertEquals(Texts.get().helpText, ((Alert) Phone.press("Help")).getString());
      // Alerts are not in history, so goBack puts a screen from it back over the Help alert.
      Ui.goBack();
      assertEquals("Bookmarks", ((ChoiceDialog) Phone.press("Services")).labels[1]);
   }

   @Test
   public void updateItemSetsAKnownStatusOrAddsAnUnknownContact() {
      menu.updateItem(1, new Contact("ann", "Ann", "busy"));
      assertEquals("busy", ((Contact) menu.list.find("ann")).getStatus());
      // A known contact only changes status and leaves listener unset; an unknown one sets a
      // ContactAddedListener, which selects the new row when run.
      assertNull(menu.list.listener);
      menu.updateItem(1, new Contact("zoe", "Zoe", "new"));
      assertTrue(menu.list.listener instanceof ContactAddedListener);
      menu.list.listener.run();
      assertEquals(menu.list.indexOf("zoe"), menu.list.getSelectedIndex());
   }

   @Test
   public void removeItemKeepsTheSelectionOnItsRow() {
      menu.list.setSelectedIndex(menu.list.indexOf("bob"));
      // Removing ann above the selection must keep the selection on bob's row.
      menu.removeItem("ann", 1);
      assertEquals("bob", menu.list.getCurrent().id);
      menu.removeItem("bob", 2);
      assertEquals("bob", menu.list.getCurrent().id);
   }
}
