/*
 * A shared separator command; its null action makes it do nothing when run.
 */
package unnamed;

public final class Commands {
   public static final MenuCommand separator = new MenuCommand("----", null);
}
