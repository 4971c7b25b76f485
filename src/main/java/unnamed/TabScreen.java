/*
 * Lays out a list filling the space below the title bar. It also builds the status and settings
 * forms with this screen as their parent, and four menu commands over them.
 */
package unnamed;

/**
 * A list under a title bar whose commands lead home, to search, and to the status and settings
 * forms.
 */
public class TabScreen extends AppForm {
   public ListView list;
   protected MenuCommand homeCommand;
   protected MenuCommand statusCommand;
   protected MenuCommand searchCommand;
   protected MenuCommand settingsCommand;

   protected void initLayout() {
      list = new ListView();
      // The list starts where the title bar ends, so titleBar must already have its height.
      list.top = titleBar.height;
      list.width = getWidth();
      list.height = getHeight() - list.top;
      add(list);
      // The forms go into Ui's shared fields, so each layout replaces the ones an earlier layout
      // made.
      Ui.profileForm = new AppForm(Texts.get().statusLabel, Texts.get().profileItems, (short) 10, this);
      Ui.accountForm = new AppForm(Texts.get().settingsLabel, Texts.get().accountItems, (short) 13, this);
      homeCommand = new MenuCommand(Texts.get().homeLabel, new SetCurrentDisplayAction(true, this));
      statusCommand = new MenuCommand(Texts.get().statusLabel, new ShowScreenAction(Ui.profileForm, this));
      searchCommand = new MenuCommand(Texts.get().searchLabel, new ShowMessageAction());
      settingsCommand = new MenuCommand(Texts.get().settingsLabel, new ShowScreenAction(Ui.accountForm, this));
   }

   public void refresh() {
      repaint();
   }
}
