/*
 * Reports whether the VIP request was sent, as an info screen or an alert.
 */
package unnamed;

final class BuyVipCallback {
   BuyVipCallback(BuyVipCommand command) {
   }

   void done(boolean sent) {
      if (sent) {
         Ui.showInfo(Texts.get().vipSentText);
      } else {
         Ui.showAlert(Texts.get().vipFailedText);
      }
   }
}
