package unnamed;

/**
 * A point of GridEffect's table, with the colour of the fragment edge drawn at it.
 */
public final class GridPoint {
   public final int x;
   public final int y;
   public final int color;
   public final boolean visible;

   public GridPoint(int x, int y, int color, boolean visible) {
      this.x = x;
      this.y = y;
      this.color = color;
      this.visible = visible;
   }

   public static int defaultColor() {
      return 0x3050A0;
   }
}
