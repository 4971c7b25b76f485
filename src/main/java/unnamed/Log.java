/*
 * Prints a debug line to standard output, tagged with the source class name.
 */
package unnamed;

public final class Log {
   public static void debug(Class source, String message) {
      System.out.println("[" + source.getName() + "] " + message);
   }
}
