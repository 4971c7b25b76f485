/*
 * Settings read from the descriptor at start; serverUrl prefixes each request Server.get makes.
 */
package unnamed;

public final class AppConfig {
   public static AppConfig instance;
   public String serverUrl;
   public String smsNumber;
   public boolean usePrimaryPort;
}
