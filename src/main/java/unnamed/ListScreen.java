/*
 * Shows a ListView under the title bar, laying it out and rebuilding the soft-key commands on each
 * showing, key press and size change. The soft menu, which starts with a back command, always
 * comes first, followed by the active menu if one is set. Subclasses override onShow to refresh
 * their rows, then call it here.
 */
package unnamed;

/**
 * A list laid out again when shown or moved, with the soft and active menus on its soft keys.
 */
public class ListScreen extends AppForm {
   public ListView list = new ListView();
   protected int margin;
   protected int screenWidth;
   protected CommandList optionsMenu;
   protected CommandList softMenu;
   protected CommandList activeMenu;

   public ListScreen() {
      softMenu = new CommandList();
      softMenu.addElement(new MenuCommand(Texts.get().backLabel, Ui.closeAction));
      add(list);
   }

   protected void showNotify() {
      screenWidth = getWidth();
      // The width is read before onShow so layout centres on the current width.
      onShow();
      super.showNotify();
   }

   protected void sizeChanged(int w, int h) {
      onSizeChanged(w, h);
   }

   protected void keyPressed(int key) {
      super.keyPressed(key);
      // Each key lays the screen out again, so changes made by the key's action show with the
      // right commands.
      onShow();
   }

   protected void onShow() {
      layout(screenWidth / 2, titleBar.height);
   }

   protected void onSizeChanged(int w, int h) {
      screenWidth = w;
      layout(w / 2, titleBar.height);
   }

   /**
    * Lays the list out under top, centred on centerX.
    */
   protected void layout(int centerX, int top) {
      list.left = margin;
      list.top = top;
      // For example, centre 120 with margin 0 gives width 240, so the list spans the screen.
      list.width = 2 * (centerX - margin);
      list.height = getHeight() - top;
      // Commands are cleared first so repeated layouts do not add the same commands to the mirror
      // list twice.
      clearCommands();
      for (int i = 0; i < softMenu.size(); i++) {
         addCommand((MenuCommand) softMenu.elementAt(i));
      }
      for (int i = 0; activeMenu != null && i < activeMenu.size(); i++) {
         addCommand((MenuCommand) activeMenu.elementAt(i));
      }
      repaint();
   }

   public void setItems(String title, Entry[] items) {
      titleBar.setTitle(title);
      list.setItems(items);
   }
}
