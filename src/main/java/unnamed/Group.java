/*
 * A group row with a numeric id; its contacts are kept as children so ListView shows them under
 * it.
 */
package unnamed;

import java.util.Vector;

public class Group extends Entry {
   Group(String id, String name) {
      this.id = id;
      setLabel(name);
   }

   public long getId() {
      // Throws NumberFormatException if the id is not a decimal long.
      return Long.parseLong(id);
   }

   public void setContacts(Contact[] contacts) {
      // Null or empty contacts leave children null, so no rows follow the group.
      children = null;
      for (int i = 0; contacts != null && i < contacts.length; i++) {
         addContact(contacts[i]);
      }
   }

   public void addContact(Contact contact) {
      if (children == null) {
         children = new Vector();
      }
      children.addElement(contact);
   }

   public void removeContact(String key) {
      // Walks backward so a removal does not shift rows not yet checked, and removes every contact
      // with that key. It needs contacts added first, since children is null before that.
      for (int i = children.size() - 1; i >= 0; i--) {
         if (key.equals(((Entry) children.elementAt(i)).id)) {
            children.removeElementAt(i);
         }
      }
   }

   public void setExpanded(boolean expanded) {
      this.expanded = expanded;
   }

   public void setIconIndex(int index) {
      this.icon = index;
   }
}
