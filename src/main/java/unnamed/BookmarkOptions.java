/*
 * Asks whether to clear all bookmarks with No preselected (index 1); Yes runs
 * ClearBookmarksAction.
 */
package unnamed;

final class BookmarkOptions implements Action {
   public void run() {
      String[] buttonLabels = {Texts.get().yesLabel, Texts.get().noLabel};
      Action[] callbacks = {new ClearBookmarksAction(this), Ui.closeAction};
      Ui.showChoice(Texts.get().clearBookmarksQuestion, buttonLabels, callbacks, 1);
   }
}
