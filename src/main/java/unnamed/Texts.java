/*
 * The user-visible strings live in one shared instance returned by get. Callers read the fields
 * directly, and several arrays are read by index, so their order matters.
 */
package unnamed;

public final class Texts {
   private static final Texts texts = new Texts();

   final String mainTitle = "Ola";
   final String servicesLabel = "Services";
   /**
    * Indexed by Services' kind: 0 is the store, 1 the bookmarks, 2 the messages. MainMenuTest
    * expects Bookmarks at index 1 of the Services choice.
    */
   final String[] serviceTitles = {"Store", "Bookmarks", "Messages"};
   final String helpLabel = "Help";
   /**
    * MainMenuTest compares the Help alert's text with this field.
    */
   final String helpText = "Select opens or closes a group. Refresh shows the open group's changes.";
   final String upLabel = "Up";
   final String downLabel = "Down";
   final String refreshLabel = "Refresh";
   final String backLabel = "Back";
   final String exitLabel = "Exit";
   final String cancelLabel = "Cancel";
   final String okLabel = "OK";
   final String yesLabel = "Yes";
   final String noLabel = "No";
   final String homeLabel = "Home";
   final String statusLabel = "Status";
   final String searchLabel = "Search";
   final String settingsLabel = "Settings";
   /**
    * profileItems and accountItems become the rows of the status and settings forms that TabScreen
    * builds.
    */
   final String[] profileItems = {"Online", "Away", "Busy"};
   final String[] accountItems = {"main", "family"};
   final String noticeText = "Search is on the web site.";
   final String passcodeText = "Passcode";
   /**
    * RequestTest expects the five-character passcode 12345 to be refused with this text.
    */
   final String passcodeTooShortText = "The passcode needs 8 characters.";
   final String passcodeSavedText = "Passcode saved:";
   final String errorText = "Server error";
   final String waitText = "Please wait...";
   final String coinsLabel = "Coins";
   final String shopItemLabel = "Shop item";
   final String claimLabel = "Claim";
   final String sendLabel = "Send";
   final String rankLabel = "Rank";
   final String upgradeLabel = "Upgrade";
   final String topicNote = ">";
   /**
    * StoreUpgradeAction builds one buy command per label, so adding a label adds a choice.
    * StoreTest expects VIP3 at index 1 and VIP1 at index 0.
    */
   final String[] vipLabels = {"VIP1", "VIP3", "VIP12"};
   final String vipSentText = "VIP request sent; VIP starts once paid.";
   final String vipFailedText = "VIP request not sent.";
   final String addBookmarkLabel = "Add bookmark";
   final String clearLabel = "Clear bookmarks";
   final String deleteLabel = "Delete";
   final String deleteBookmarkQuestion = "Delete this bookmark?";
   final String clearBookmarksQuestion = "Delete all bookmarks?";
   final String markReadLabel = "Mark read";

   public static Texts get() {
      return texts;
   }
}
