/*
 * Removes the focused bookmark from the store and from the list, selecting and then deselecting
 * the bookmark store on Server in between, and saves the store last. Only entries strictly between
 * the first and last are removed: with 5 items, indices 1 to 3. A null url returns early with the
 * dialog still open, and any exception is discarded.
 */
package unnamed;

final class RemoveBookmarkAction implements Action {
   private ConfirmBookmarkAction source;

   RemoveBookmarkAction(ConfirmBookmarkAction confirmBookmarkAction) {
      this.source = confirmBookmarkAction;
   }

   public final void run() {
      try {
         int focusedIndex;
         if ((focusedIndex = BookmarkScreen.getFocusedIndex(this.source.list)) > 0 && BookmarkScreen.getListView(this.source.list).items != null && BookmarkScreen.getListView(this.source.list).items.size() > 0 && focusedIndex < BookmarkScreen.getListView(this.source.list).items.size() - 1) {
            String wapUrl;
            if ((wapUrl = ((Bookmark)BookmarkScreen.getListView(this.source.list).items.get(focusedIndex)).url) == null) {
               return;
            }

            Ui.closeDialog();
            Ui.showWaiting();
            BookmarkStore.getInstance().remove(wapUrl);
            Server.selectStore("bookmark");
            Server.selectStore(null);
            BookmarkScreen.getListView(this.source.list).items.remove(focusedIndex);
            Server.getInstance().saveStore("bookmark");
         }

      } catch (Exception e) {
      }
   }
}
