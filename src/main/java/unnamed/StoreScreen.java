/*
 * List screen that shows members as topic items and keeps an options menu for the current
 * selection. On layout, and on resize when the list is not empty, the selected item's target and
 * numeric target id are copied into static UserRequest fields and the options menu is rebuilt for
 * that selection. The soft menu holds only OK and Back.
 */
package unnamed;

public final class StoreScreen extends ListScreen {
   private MenuCommand coinsCommand;
   private MenuCommand sendCommand;
   private MenuCommand okCommand;
   private MenuCommand backCommand;
   private MenuCommand rankCommand;
   private MenuCommand upgradeCommand;
   private MenuCommand claimCommand;
   /**
    * Static, so one shop-item command is shared by every instance and created when the class
    * loads.
    */
   public static MenuCommand shopItemCommand = new MenuCommand(Texts.get().shopItemLabel, new StoreShopItemAction());

   public StoreScreen() {
      this.margin = 4;
   }

   private void populateMenu() {
      Member user = (Member)list.getSelected();
      // The menu object is emptied and reused instead of replaced, so the reference stored in
      // activeMenu stays the same.
      if (this.optionsMenu == null) {
         this.optionsMenu = new CommandList();
      } else {
         this.optionsMenu.clear();
      }

      this.optionsMenu.add(this.coinsCommand);
      this.optionsMenu.add(shopItemCommand);
      this.optionsMenu.add(this.claimCommand);
      this.optionsMenu.add(Commands.separator);
      this.optionsMenu.add(this.sendCommand);
      // Upgrade is offered only when the selected member's level is exactly 1.
      if (user.getLevel() == 1) {
         this.optionsMenu.add(this.upgradeCommand);
      }

      this.optionsMenu.add(this.rankCommand);
   }

   protected final void onShow() {
      layoutContent(screenWidth / 2, titleBar.height);
   }

   protected final void onSizeChanged(int w, int h) {
      // An empty list skips the target update and menu rebuild, but the margin is still reset.
      if (!this.list.isEmpty()) {
         UserRequest.target = this.list.getSelected().target;

         try {
            // An id that does not parse as a long, such as "abc", stores 0.
            UserRequest.targetId = Long.parseLong(this.list.getSelected().getTargetId());
         } catch (Throwable e) {
            UserRequest.targetId = 0L;
         }

         this.populateMenu();
      }

      this.margin = 4;
      super.onSizeChanged(w, h);
   }

   protected final void layoutContent(int centerX, int top) {
      // Unlike onSizeChanged there is no empty check, so a selection must exist here.
      UserRequest.target = this.list.getSelected().target;

      try {
         UserRequest.targetId = Long.parseLong(this.list.getSelected().getTargetId());
      } catch (Throwable e) {
         UserRequest.targetId = 0L;
      }

      this.populateMenu();
      // The options menu becomes the active menu before the base layout runs.
      this.activeMenu = this.optionsMenu;
      super.layout(centerX, top);
   }

   public StoreScreen(Member[] members) {
      this.claimCommand = new MenuCommand(Texts.get().claimLabel, new StoreClaimAction(this));
      this.coinsCommand = new MenuCommand(Texts.get().coinsLabel, new StoreCoinsAction(this));
      this.sendCommand = new MenuCommand(Texts.get().sendLabel, new StoreSendAction(this));
      this.backCommand = new MenuCommand(Texts.get().backLabel, new StoreBackAction(this));
      this.okCommand = new MenuCommand(Texts.get().okLabel, new StoreOkAction(this));
      this.rankCommand = new MenuCommand(Texts.get().rankLabel, new StoreRankAction(this));
      this.upgradeCommand = new MenuCommand(Texts.get().upgradeLabel, new StoreUpgradeAction(this));
      this.softMenu = new CommandList();
      this.softMenu.add(this.okCommand);
      this.softMenu.add(this.backCommand);
      this.list.setStyle(1);
      TopicItem[] topicItems = new TopicItem[members.length];

      for (int i = 0; i < topicItems.length; ++i) {
         topicItems[i] = new TopicItem();
         // Id and label are both the member number as text, so number 42 gives "42".
         topicItems[i].id = String.valueOf(members[i].getNumber());
         topicItems[i].setLabel(String.valueOf(members[i].getNumber()));
         topicItems[i].setIcon(members[i].getIcon());
         topicItems[i].note = Texts.get().topicNote;
         topicItems[i].editable = false;
         topicItems[i].setEnabled(true);
         topicItems[i].selected = false;
         topicItems[i].expanded = false;
      }

      this.list.setItems(topicItems);
   }

   public final void setItems(String title, Contact[] iconItems) {
      // Refreshes every contact before handing the array to the base class.
      for(int i = 0; i < iconItems.length; ++i) {
         iconItems[i].refresh();
      }

      super.setItems(title, iconItems);
   }
}
