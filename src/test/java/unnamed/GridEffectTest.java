/*
 * Checks one entry of GridEffect's tile table, and that a spawned effect paints the pixel at (60,
 * 30) of a black image white at first and leaves it black once finished.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class GridEffectTest {
   static int painted() {
      Image image = Image.createImage(200, 100);
      image.getGraphics().setColor(0);
      image.getGraphics().fillRect(0, 0, 200, 100);
      GridEffect.paint(image.getGraphics());
      int[] pixel = new int[1];
      // Reads the single pixel at (60, 30); the mask drops the alpha byte.
      image.getRGB(pixel, 0, 1, 60, 30, 1, 1);
      return pixel[0] & 0xFFFFFF;
   }

   @Test
   public void tilesFollowTheRatioTable() {
      GridEffect.buildTiles();
      assertEquals(9, GridEffect.tiles[2][10].x);
      assertEquals(3, GridEffect.tiles[2][10].y);
   }

   @Test
   public void fragmentsCoverTheScreenUntilTheyAreDone() throws Exception {
      Phone.start();
      // Waits for the app to settle after start before spawning the effect.
      Thread.sleep(2000);
      GridEffect.spawn(0, 100, 0, 200, 0);
      Thread.sleep(50);
      assertEquals(0xFFFFFF, painted());
      Thread.sleep(2000);
      assertEquals(0, painted());
   }
}
