/*
 * Closes the dialog and sends "BUYVIP", the account id and the selected VIP label by Ui.sendSms.
 * The port is 8631 or 8731 by usePrimaryPort, and 8631 if reading that setting throws.
 */
package unnamed;

final class BuyVipCommand implements Action {
   BuyVipCommand(){}

   public final void run() {
      Ui.closeDialog();
      String port = String.valueOf(8631);

      try {
         if (AppConfig.instance.usePrimaryPort) {
            port = String.valueOf(8631);
         } else {
            port = String.valueOf(8731);
         }
      } catch (Exception e) {
         port = String.valueOf(8631);
      }

      Ui.sendSms(new StringBuffer("BUYVIP ").append(Ui.accountId).append(" ").append(Ui.vipOptions.labels[Ui.vipOptions.selected]).toString(), port, new BuyVipCallback(this));
   }
}
