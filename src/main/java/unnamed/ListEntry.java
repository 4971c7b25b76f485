/*
 * A one-line text row sized to its label: width is the text width plus 4, and height is the font
 * height plus 2. Paint draws an optional highlight, then the label in black (bold when selected),
 * then a grey border.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class ListEntry extends Component {
   public String label;
   public boolean bordered = true;
   public boolean selected;
   private boolean highlighted;

   public ListEntry(String label) {
      setLabel(label);
   }

   public void setLabel(String label) {
      this.label = label;
      // For example, a 30-pixel label gives width 34; ListView widens rows to the list's width
      // when painting.
      this.width = Fonts.main.stringWidth(label) + 4;
      this.height = Fonts.main.getHeight() + 2;
   }

   public void setHighlighted(boolean highlighted) {
      this.highlighted = highlighted;
   }

   public void paint(Graphics g) {
      if (highlighted) {
         Ui.drawHighlight(g, left, top, width, height, 40, 75);
      }
      Fonts.main.setColor(0);
      Fonts.main.setStyle(selected ? Font.STYLE_BOLD : Font.STYLE_PLAIN);
      Fonts.main.drawString(g, label, left + 2, top + 1, 0);
      // The style goes back to plain because Fonts.main is shared by every row.
      Fonts.main.resetStyle();
      if (bordered) {
         g.setColor(0xC0C0C0);
         g.drawRect(left, top, width - 1, height - 1);
      }
   }
}
