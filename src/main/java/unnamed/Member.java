package unnamed;

/**
 * A store member. Its icon is the badge of its level.
 */
public class Member extends Entry {
   long number;

   public long getNumber() {
      return number;
   }

   public int getIcon() {
      return icon;
   }

   public int getLevel() {
      return icon;
   }
}
