/*
 * A vector of menu commands, as a named type for screens' menus.
 */
package unnamed;

import java.util.Vector;

public class CommandList extends Vector {
}
