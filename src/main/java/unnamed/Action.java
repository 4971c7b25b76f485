/*
 * A callback with no arguments, run by commands, lists and dialogs.
 */
package unnamed;

public interface Action {
   void run();
}
