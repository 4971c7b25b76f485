/*
 * Opens the store and checks the upgrade command and the VIP purchase by SMS, reading the SMS line
 * that the connection printed to stdout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class StoreTest {
   StoreScreen store;

   @Before
   public void open() throws Exception {
      store = (StoreScreen) Phone.service(0);
   }

   @Test
   public void upgradeSendsTheChosenVipBySms() throws Exception {
      assertEquals("1002", store.list.items[1].label);
      Phone.press("Upgrade");
      // Choice 1 is VIP3, the second of vipLabels.
      Phone.press(1);
      assertTrue(Phone.out.toString().contains("SMS sms://5550100:8631 BUYVIP " + Ui.accountId + " VIP3"));
   }

   @Test
   public void upgradeIsOfferedOnLevelOneOnly() throws Exception {
      assertEquals("Upgrade", ((MenuCommand) store.activeMenu.elementAt(5)).getLabel());
      // Moving down one row turns the sixth menu entry from Upgrade into Rank.
      Phone.key(-2);
      assertEquals("Rank", ((MenuCommand) store.activeMenu.elementAt(5)).getLabel());
   }

   @Test
   public void theSecondaryPortServesWhenThePrimaryIsOff() {
      Ui.vipOptions = new ChoiceDialog("", Texts.get().vipLabels, null, 0);
      // With the primary port off, the SMS goes to port 8731 instead of 8631. The flag is restored
      // before the assertion so later tests get the primary port.
      AppConfig.instance.usePrimaryPort = false;
      new BuyVipCommand().run();
      AppConfig.instance.usePrimaryPort = true;
      assertTrue(Phone.out.toString().contains(":8731 BUYVIP " + Ui.accountId + " VIP1"));
   }
}
