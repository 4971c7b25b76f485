/*
 * One shared drawing font and colour. Style changes fetch a font of the same face and size, and
 * each draw sets the colour and font on the Graphics first.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class Fonts {
   public static final Fonts main = new Fonts();
   private int color;
   private Font font = Font.getDefaultFont();

   public int stringWidth(String text) {
      return font.stringWidth(text);
   }

   public int getHeight() {
      return font.getHeight();
   }

   public void setColor(int color) {
      this.color = color;
   }

   public void setStyle(int style) {
      // Font objects cannot be changed, so a style change fetches a new one.
      font = Font.getFont(font.getFace(), style, font.getSize());
   }

   public void resetStyle() {
      setStyle(Font.STYLE_PLAIN);
   }

   public void drawString(Graphics g, String text, int x, int y, int anchor) {
      g.setColor(color);
      g.setFont(font);
      // Anchor 0 is taken as top-left.
      g.drawString(text, x, y, anchor == 0 ? Graphics.TOP | Graphics.LEFT : anchor);
   }
}
