/*
 * Empties the bookmark store, selects then deselects it on Server, and closes the dialog.
 */
package unnamed;

final class ClearBookmarksAction implements Action {
   ClearBookmarksAction(BookmarkOptions options) {
   }

   public final void run() {
      BookmarkStore.getInstance().clear();
      Server.selectStore("bookmark");
      Server.selectStore(null);
      Ui.closeDialog();
   }
}
