/*
 * Shows the VIP labels as a choice, one buy command per label, with the first preselected, and
 * keeps the dialog in Ui.vipOptions.
 */
package unnamed;

final class StoreUpgradeAction implements Action {
   StoreUpgradeAction(StoreScreen screen) {
   }

   public void run() {
      Action[] buy = new Action[Texts.get().vipLabels.length];
      for (int i = 0; i < buy.length; i++) {
         buy[i] = new BuyVipCommand();
      }
      Ui.vipOptions = Ui.showChoice(Texts.get().upgradeLabel, Texts.get().vipLabels, buy, 0);
   }
}
