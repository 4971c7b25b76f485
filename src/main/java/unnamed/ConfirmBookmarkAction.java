package unnamed;

// Action to delete a bookmark with confirmation dialog
final class ConfirmBookmarkAction implements Action {
    final BookmarkScreen list; // Reference to bookmark list screen

    ConfirmBookmarkAction(BookmarkScreen list) {
        this.list = list;
    }

    @Override
    public void run() {
        // Labels and callbacks pair by position: yes removes, no closes the dialog.
        String[] buttonLabels = {Texts.get().yesLabel, Texts.get().noLabel};
        Action[] callbacks = {new RemoveBookmarkAction(this), Ui.closeAction};
        Ui.showChoice(Texts.get().deleteBookmarkQuestion, buttonLabels, callbacks, 1);
    }
}
