/*
 * Each fragment animates one rectangle of a picture on its own thread, taking its offset step by
 * step from one row of GridEffect.tiles every 25 ms and asking the current canvas to repaint. A
 * static count of running fragments, kept under the class lock, lets the last one to finish reset
 * the effect. Pictures are shared by index and made again when they are too small for the bounds
 * asked for. Paint draws nothing until the first step sets a point.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A cell of a picture over the screen that moves along row direction of GridEffect.tiles,
 * repainting; the last to end resets the effect. The pictures are blank images made here.
 */
final class Fragment implements Runnable {
   /**
    * There is one slot, so imageIdx must be 0.
    */
   private static final Image[] pictures = new Image[1];
   /**
    * Number of fragments started and not yet finished.
    */
   private static int running;
   private int x;
   private int y;
   private GridPoint point;
   private final int direction;
   private final int top;
   private final int bottom;
   private final int left;
   private final int right;
   private final int imageIdx;

   Fragment(int x, int y, int direction, int top, int bottom, int left, int right, int imageIdx) {
      this.x = x;
      this.y = y;
      this.direction = direction;
      this.top = top;
      this.bottom = bottom;
      this.left = left;
      this.right = right;
      this.imageIdx = imageIdx;
      Image picture = pictures[imageIdx];
      // A new picture replaces one made for smaller bounds.
      if (picture == null || picture.getWidth() < right || picture.getHeight() < bottom) {
         pictures[imageIdx] = Image.createImage(right, bottom);
      }
   }

   void start() {
      // The count is raised before the thread starts, so another fragment finishing early cannot
      // reset the effect while this one is still pending.
      synchronized (Fragment.class) {
         running++;
      }
      new Thread(this).start();
   }

   public void run() {
      // One step per point in the row, 25 ms apart, so a 20-point row takes about half a second.
      for (int step = 0; step < GridEffect.tiles[direction].length; step++) {
         point = GridEffect.tiles[direction][step];
         x = point.x;
         y = point.y;
         repaint();
         try {
            Thread.sleep(25);
         } catch (InterruptedException e) {
            // An interrupt ends the movement early but still counts the fragment as finished.
            break;
         }
      }
      synchronized (Fragment.class) {
         // Only the fragment that brings the count to zero resets the effect.
         if (--running == 0) {
            GridEffect.reset();
         }
      }
      // A final repaint shows the screen after the reset.
      repaint();
   }

   private static void repaint() {
      Displayable current = OlaMEMIDlet.display.getCurrent();
      // Only canvases are asked to repaint; other screens are left alone.
      if (current instanceof Canvas) {
         ((Canvas) current).repaint();
      }
   }

   void paint(Graphics g) {
      // A point marked not visible skips drawing for that step.
      if (point != null && point.visible) {
         // Copies the picture's region from left to right and top to bottom, moved by the current
         // point, then outlines it in the point's colour. For example, left 10, top 20, right 50,
         // bottom 40 at point (5,0) draws a 40x20 region at (15,20).
         g.drawRegion(pictures[imageIdx], left, top, right - left, bottom - top, 0, left + x, top + y, Graphics.TOP | Graphics.LEFT);
         g.setColor(point.color);
         g.drawRect(left + x, top + y, right - left - 1, bottom - top - 1);
      }
   }
}
