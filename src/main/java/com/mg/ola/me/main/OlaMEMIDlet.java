/*
 * Starts the application once: it records the display and MIDlet instance for other classes, fills
 * the shared configuration from descriptor properties, loads settings and builds the grid effect's
 * tiles, then opens the main menu and loads its groups.
 */
package com.mg.ola.me.main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.AppConfig;
import unnamed.GridEffect;
import unnamed.MainMenuScreen;
import unnamed.Ui;

public class OlaMEMIDlet extends MIDlet {
   public static Display display;
   public static OlaMEMIDlet instance;

   protected void startApp() {
      // startApp runs again after a pause; a non-null display marks that setup has already run.
      if (display != null) {
         return;
      }
      instance = this;
      display = Display.getDisplay(this);
      AppConfig.instance = new AppConfig();
      AppConfig.instance.serverUrl = getAppProperty("Server-URL");
      AppConfig.instance.smsNumber = getAppProperty("SMS-Number");
      // Only the exact value false turns the primary port off; a missing property leaves it on.
      AppConfig.instance.usePrimaryPort = !"false".equals(getAppProperty("Primary-Port"));
      Ui.loadSettings();
      GridEffect.buildTiles();
      MainMenuScreen menu = new MainMenuScreen();
      Ui.open(menu);
      menu.loadGroups();
   }

   protected void pauseApp() {
   }

   protected void destroyApp(boolean unconditional) {
   }
}
