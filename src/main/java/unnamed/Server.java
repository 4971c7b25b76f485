/*
 * Talks to the server and the record stores. Every request goes through get, which reads the whole
 * UTF-8 answer from serverUrl plus a path and splits it into lines and fields; on any failure it
 * shows an alert and returns no rows, so callers build empty arrays. The typed getters turn rows
 * into groups, contacts, members, conversations and messages by field position. The user, account
 * and profile requests turn an answer into a lasting alert, which they open and record in their
 * request state. Record stores are cached by name as vectors of strings, read once and written
 * back whole by saveStore.
 */
package unnamed;

import java.io.Reader;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.rms.RecordStore;

/**
 * The game server, asked by HTTP GET; it answers lines of fields split by '|', or "ERROR code".
 * Also keeps the phone's record stores.
 */
public final class Server {
   /**
    * The single instance; the record store methods are static and use the same cache.
    */
   private static final Server server = new Server();
   /**
    * Maps each store name to its cached vector of records.
    */
   private static final Hashtable stores = new Hashtable();
   /**
    * Name of the store selectStore last chose; it is saved when another one is chosen.
    */
   private static String selected;

   public static Server getInstance() {
      return server;
   }

   /**
    * The answer's lines split into fields; no lines when the server could not be asked.
    */
   private String[][] get(String path) {
      try {
         Reader in = new InputStreamReader(Connector.openInputStream(AppConfig.instance.serverUrl + path), "UTF-8");
         StringBuffer body = new StringBuffer();
         // Reads one char at a time to the end of the stream, since the answer's length is not
         // known.
         for (int c = in.read(); c != -1; c = in.read()) {
            body.append((char) c);
         }
         in.close();
         // Trimming drops the final newline, so "a|b\n" gives one line.
         String[] lines = body.toString().trim().split("\n");
         // "ERROR 42" gives code 42; a code that is not a number lands in the general catch
         // instead.
         if (lines[0].startsWith("ERROR ")) {
            throw new CodedException(Long.parseLong(lines[0].substring(6)));
         }
         // An empty answer splits into one empty line, which counts as no rows.
         String[][] rows = new String[lines[0].length() == 0 ? 0 : lines.length][];
         for (int i = 0; i < rows.length; i++) {
            // Each '|' separates fields, so "A|B|3" gives A, B and 3; the backslashes make the bar
            // literal in the regular expression.
            rows[i] = lines[i].split("\\|");
         }
         return rows;
      } catch (CodedException e) {
         Ui.showAlert(Texts.get().errorText + " " + e.getCode());
      } catch (Exception e) {
         Ui.showAlert(Texts.get().errorText + ": " + e);
      }
      // Reached after either alert.
      return new String[0][];
   }

   Group[] getGroups() {
      String[][] rows = get("/group");
      Group[] groups = new Group[rows.length];
      for (int i = 0; i < rows.length; i++) {
         // Field 0 is the id and field 1 the name, so each row needs at least two fields.
         groups[i] = new Group(rows[i][0], rows[i][1]);
      }
      return groups;
   }

   Contact[] getContacts(long group) {
      String[][] rows = get("/contact?of=" + group);
      Contact[] contacts = new Contact[rows.length];
      for (int i = 0; i < rows.length; i++) {
         // The fields are key, name and status, in that order.
         contacts[i] = new Contact(rows[i][0], rows[i][1], rows[i][2]);
      }
      return contacts;
   }

   Member[] getMembers() {
      String[][] rows = get("/member");
      Member[] members = new Member[rows.length];
      for (int i = 0; i < rows.length; i++) {
         members[i] = new Member();
         // Field 0 is the member number and field 1 the icon, which Member also reports as its
         // level.
         members[i].number = Long.parseLong(rows[i][0]);
         members[i].setIcon(Integer.parseInt(rows[i][1]));
      }
      return members;
   }

   Conversation[] getConversations() {
      String[][] rows = get("/conversation");
      Conversation[] conversations = new Conversation[rows.length];
      for (int i = 0; i < rows.length; i++) {
         // Field 2 is the unread count and must be a decimal int.
         conversations[i] = new Conversation(rows[i][0], rows[i][1], Integer.parseInt(rows[i][2]));
      }
      return conversations;
   }

   Vector getMessages(String conversation) {
      String[][] rows = get("/message?of=" + conversation);
      Vector messages = new Vector();
      for (int i = 0; i < rows.length; i++) {
         // Only the first field of each line is kept, as the message text.
         messages.addElement(rows[i][0]);
      }
      return messages;
   }

   /**
    * The answer is not used; an error still shows an alert through get.
    */
   void deleteMessage(String conversation, short index) {
      get("/delete?of=" + conversation + "&index=" + index);
   }

   /**
    * The answer is not used; an error still shows an alert through get.
    */
   void markRead(String conversation, short index) {
      get("/read?of=" + conversation + "&index=" + index);
   }

   /**
    * The server's answer to a request, as an alert; null when there is none.
    */
   private Alert answer(String kind, String value, String param) {
      // For example, kind user, value 7 and param x ask for "/user?of=7&param=x".
      String[][] rows = get("/" + kind + "?of=" + value + "&param=" + param);
      if (rows.length == 0) {
         return null;
      }
      StringBuffer text = new StringBuffer();
      for (int i = 0; i < rows.length; i++) {
         text.append(rows[i][0]).append('\n');
      }
      // The value titles the alert, and the FOREVER timeout keeps it up until it is dismissed.
      Alert alert = new Alert(value, text.toString(), null, AlertType.INFO);
      alert.setTimeout(Alert.FOREVER);
      return alert;
   }

   void requestUser(String requestId, String param) {
      // loading is cleared whatever the answer; loaded keeps its old value when there is no
      // answer.
      UserRequest.loading = false;
      // target is set even to null, so a request with no answer clears the previous one.
      if ((UserRequest.target = answer("user", requestId, param)) != null) {
         UserRequest.loaded = true;
         Ui.open(UserRequest.target);
      }
   }

   /**
    * The account that answers becomes the phone's account.
    */
   void requestAccount(String account, String param) {
      AccountRequest.loading = false;
      if ((AccountRequest.target = answer("account", account, param)) != null) {
         AccountRequest.loaded = true;
         // Only an answered request changes and saves the account id.
         Ui.accountId = account;
         Ui.saveSettings();
         Ui.open(AccountRequest.target);
      }
   }

   void requestProfile(String status, boolean notify) {
      ProfileRequest.loading = false;
      // The flag is sent as the text true or false.
      if ((ProfileRequest.target = answer("profile", status, String.valueOf(notify))) != null) {
         ProfileRequest.loaded = true;
         Ui.open(ProfileRequest.target);
      }
   }

   /**
    * The named record store's records, read into records the first time it is asked for.
    */
   static Vector store(String name, Vector records) {
      // Only the first call reads the store; later calls return the cached vector and ignore
      // records.
      if (!stores.containsKey(name)) {
         try {
            RecordStore store = RecordStore.openRecordStore(name, true);
            // Record ids are taken as 1 up to the record count, in order.
            for (int id = 1; id <= store.getNumRecords(); id++) {
               byte[] record = store.getRecord(id);
               // A record with no data comes back as an empty string.
               records.addElement(record == null ? "" : new String(record, "UTF-8"));
            }
            store.closeRecordStore();
         } catch (Exception e) {
            Log.debug(Server.class, "store " + name + " not read: " + e);
         }
         // The vector is cached even when reading fails, so that store keeps whatever records
         // holds and is not read again.
         stores.put(name, records);
      }
      return (Vector) stores.get(name);
   }

   /**
    * Selects the store to work on; the store selected before is saved as it is left.
    */
   static void selectStore(String name) {
      // The first selection has nothing to save.
      if (selected != null) {
         server.saveStore(selected);
      }
      selected = name;
   }

   void saveStore(String name) {
      // The store must already be cached by store().
      Vector records = (Vector) stores.get(name);
      try {
         try {
            // The store is deleted and made again so the saved records replace the old ones
            // instead of adding to them; deleting a store that does not exist yet throws, which is
            // ignored.
            RecordStore.deleteRecordStore(name);
         } catch (Exception e) {
         }
         RecordStore store = RecordStore.openRecordStore(name, true);
         for (int i = 0; i < records.size(); i++) {
            // Each element is saved as its toString in UTF-8, the form that store() reads back.
            byte[] record = records.elementAt(i).toString().getBytes("UTF-8");
            store.addRecord(record, 0, record.length);
         }
         store.closeRecordStore();
      } catch (Exception e) {
         Log.debug(Server.class, "store " + name + " not saved: " + e);
      }
   }
}
