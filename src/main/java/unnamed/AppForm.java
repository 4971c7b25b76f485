/*
 * A canvas that holds components in the order they are added and paints them over a white
 * background, with the grid effect drawn on top. Keys go to the focused component, and pointer
 * presses go to each component under the pointer. Each add makes the new component focused, so the
 * one added last takes keys first. Commands are mirrored in a list beside the canvas so
 * clearCommands can remove them all before a screen adds a fresh set.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Components under a title bar; keys go to the focused one. A form's value is the choice of its
 * ListMenu; OK asks for the passcode, then sends the request of its mode.
 */
public class AppForm extends Canvas {
   public int scroll = 0;
   public String value;
   public TitleBar titleBar = new TitleBar();
   private final Vector components = new Vector();
   /**
    * Mirror of the commands added through addCommand, so clearCommands can remove each one from
    * the canvas.
    */
   final CommandList commands = new CommandList();
   /**
    * Index into components; it starts at the title bar and moves to each newly added component.
    */
   private int focus;

   public AppForm() {
      titleBar.width = getWidth();
      add(titleBar);
   }

   AppForm(String title, final String[] items, final short mode, AppForm home) {
      this();
      titleBar.setTitle(title);
      // The menu sits 4 pixels below the title bar.
      final ListMenu menu = new ListMenu(title, items, 0, titleBar.height + 4);
      add(menu);
      // Until the menu changes, the value is the first item, so items must not be empty.
      value = items[0];
      menu.onChange = new Action() {
         public void run() {
            value = items[menu.getSelectedIndex()];
         }
      };
      addCommand(new MenuCommand(Texts.get().okLabel, new Action() {
         public void run() {
            Ui.askPasscode(mode);
         }
      }));
      addCommand(new MenuCommand(Texts.get().passcodeText, new SendNameAction()));
      addCommand(new MenuCommand(Texts.get().backLabel, new ReturnToScreenAction(home, null)));
   }

   protected void add(Component component) {
      component.container = this;
      components.addElement(component);
      focus = components.size() - 1;
   }

   Component focused() {
      return (Component) components.elementAt(focus);
   }

   public void focusNext() {
      // Wraps around: with 3 components, focus 2 goes to 0.
      focus = (focus + 1) % components.size();
      repaint();
   }

   public void focusPrevious() {
      // Adding the size before taking the remainder keeps the result non-negative: with 3
      // components, focus 0 becomes 2.
      focus = (focus + components.size() - 1) % components.size();
      repaint();
   }

   public void addCommand(MenuCommand command) {
      commands.addElement(command);
      super.addCommand(command);
   }

   public void clearCommands() {
      for (int i = 0; i < commands.size(); i++) {
         removeCommand((MenuCommand) commands.elementAt(i));
      }
      commands.removeAllElements();
   }

   protected void showNotify() {
      // Each showing starts the grid effect over the whole canvas.
      GridEffect.spawn(0, getHeight(), 0, getWidth(), 0);
   }

   protected void paint(Graphics g) {
      g.setColor(0xFFFFFF);
      g.fillRect(0, 0, getWidth(), getHeight());
      for (int i = 0; i < components.size(); i++) {
         ((Component) components.elementAt(i)).paint(g);
      }
      // The effect is drawn last, over every component.
      GridEffect.paint(g);
   }

   protected void keyPressed(int key) {
      focused().onKey(key);
      repaint();
   }

   protected void pointerPressed(int x, int y) {
      for (int i = 0; i < components.size(); i++) {
         Component c = (Component) components.elementAt(i);
         // Bounds are half-open, so a press at x equal to left+width misses. Every component hit
         // gets the press, and when components overlap the last one hit keeps the focus.
         if (x >= c.left && x < c.left + c.width && y >= c.top && y < c.top + c.height) {
            focus = i;
            c.onPointer(x, y);
         }
      }
      repaint();
   }
}
