/*
 * A Member subtype that adds nothing to Member.
 */
package unnamed;

public class TopicItem extends Member {
}
