/*
 * Offers every service by title in a choice with the first one preselected; the menu title falls
 * back to the services label when none is set.
 */
package unnamed;

final class MainServicesAction implements Action {
   MainServicesAction(MainMenuScreen screen) {
   }

   public void run() {
      String[] titles = new String[Services.list.length];
      for (int i = 0; i < titles.length; i++) {
         titles[i] = Services.list[i].getTitle();
      }
      Ui.showChoice(Services.menuTitle == null ? Texts.get().servicesLabel : Services.menuTitle, titles, Services.list, 0);
   }
}
