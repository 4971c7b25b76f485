/*
 * Paints a two-row bar, with the title centred on the top row and the commands in equal slots on
 * the bottom row. The selected command is highlighted only while the bar has focus. Key -2 passes
 * focus on, -5 runs the listener, and -3 or -4 cycles the selection.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A title over a row of commands; focused, left and right pick one and select runs the listener.
 */
public class TitleBar extends Component {
   public MenuCommand[] commands;
   public int selected;
   private String title = "";
   private Action listener;

   public TitleBar() {
      // Each row is one font line plus 2 pixels of padding; with a 12-pixel font the bar is 28
      // high.
      height = 2 * (Fonts.main.getHeight() + 2);
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public void setListener(Action listener) {
      this.listener = listener;
   }

   public void paint(Graphics g) {
      int w = container.getWidth();
      int row = height / 2;
      g.setColor(0x3050A0);
      g.fillRect(0, 0, w, height);
      Fonts.main.setColor(0xFFFFFF);
      Fonts.main.drawString(g, title, w / 2, 1, Graphics.TOP | Graphics.HCENTER);
      for (int i = 0; commands != null && i < commands.length; i++) {
         // Slot starts use i*w/n, so rounding is spread out: with w=240 and n=7 they start at 0,
         // 34, 68, 102, each 34 wide.
         int x = i * w / commands.length;
         if (i == selected && isFocused()) {
            Ui.drawHighlight(g, x, row, w / commands.length, row, 40, 75);
         }
         // The clip keeps a long label out of the next slot, and the following line restores a
         // full clip.
         g.setClip(x, row, w / commands.length, row);
         Fonts.main.drawString(g, commands[i].getLabel(), x + 1, row + 1, 0);
         g.setClip(0, 0, w, container.getHeight());
      }
   }

   public void onKey(int key) {
      if (key == -2) {
         container.focusNext();
      } else if (key == -5 && listener != null) {
         listener.run();
      } else if ((key == -3 || key == -4) && commands != null) {
         // Left adds n-1, which steps back one modulo n: with 3 commands, 0 becomes 2, and right
         // turns 2 into 0.
         selected = (selected + (key == -3 ? commands.length - 1 : 1)) % commands.length;
      }
   }
}
