/*
 * Syncs the open group's contacts with a fresh list from the server. New contacts and contacts
 * whose status changed are updated, renamed ones are renamed, and ones no longer listed are
 * removed. Nothing happens when no group is open.
 */
package unnamed;

import java.util.Vector;

final class MainRefreshAction implements Action {
   private final MainMenuScreen screen;

   MainRefreshAction(MainMenuScreen screen) {
      this.screen = screen;
   }

   public void run() {
      Group open = MainMenuScreen.getOpenGroup(screen);
      if (open == null) {
         return;
      }
      long id = open.getId();
      Contact[] fresh = Server.getInstance().getContacts(id);
      for (int i = 0; i < fresh.length; i++) {
         Contact known = (Contact) screen.list.find(fresh[i].getKey());
         // A new contact has no known row, so it also goes through updateItem.
         if (known == null || !known.getStatus().equals(fresh[i].getStatus())) {
            screen.updateItem(id, fresh[i]);
         }
         if (known != null && !known.getName().equals(fresh[i].getName())) {
            screen.renameItem(fresh[i].getName(), fresh[i].getKey());
         }
      }
      Vector contacts = screen.findGroup(id).children;
      // Walks backward from the end, so indexes not yet visited stay valid if a removal shrinks
      // the vector.
      for (int i = contacts.size() - 1; i >= 0; i--) {
         String key = ((Contact) contacts.elementAt(i)).getKey();
         boolean kept = false;
         for (int j = 0; j < fresh.length; j++) {
            // Every fresh key is checked; an empty answer, as after a failed request, removes all
            // contacts.
            kept |= key.equals(fresh[j].getKey());
         }
         if (!kept) {
            screen.removeItem(key, id);
         }
      }
   }
}
