/*
 * A contact row keyed by id, with the name it shows and its status drawn as the note.
 */
package unnamed;

/**
 * A contact of a group; its status is the row's note.
 */
public class Contact extends Entry {
   private String name;

   Contact(String key, String name, String status) {
      this.id = key;
      this.name = name;
      this.note = status;
   }

   public String getKey() {
      return id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getStatus() {
      return note;
   }

   public void setStatus(String status) {
      this.note = status;
   }

   public void refresh() {
      // The label only follows the name after refresh; setName alone leaves the row showing the
      // old name.
      setLabel(name);
   }
}
