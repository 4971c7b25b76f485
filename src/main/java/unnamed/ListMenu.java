/*
 * Draws a titled vertical list of text entries and moves a highlight through them by key or
 * pointer. The constructor stacks one row per item below the title, each one font height plus 2
 * pixels tall, and relayout repeats that placement after the origin moves. Key navigation moves
 * only selectedIndex and the highlight. select commits a choice by setting the entry's selected
 * flag and running onChange, and getSelectedIndex reports that committed entry.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class ListMenu extends Component {
    private int selectedIndex = 0;
    private String[] items;
    private String title;
    private ListEntry[] entries;
    /**
     * Run after select commits a new entry, when its callback flag is true.
     */
    public Action onChange = null;

    public ListMenu(String title, String[] items, int y, int top) {
        this.left = 10;
        this.top = top;
        this.title = title;
        this.items = items;
        this.entries = new ListEntry[items.length];
        // Width starts at the title width and grows to the widest entry.
        int maxWidth = Fonts.main.stringWidth(title);

        for(int idx = 0; idx < this.entries.length; ++idx) {
            this.entries[idx] = new ListEntry(items[idx]);
            this.entries[idx].bordered = false;
            this.entries[idx].left = this.left;
            this.entries[idx].top = top + (idx + 1) * (Fonts.main.getHeight() + 2);
            if (this.entries[idx].width > maxWidth) {
                maxWidth = this.entries[idx].width;
            }
        }

        // Needs at least one item; an empty array fails here.
        this.entries[0].setHighlighted(true);
        this.width = maxWidth;
        // One extra row is kept for the title, so 3 items at a font height of 14 give 4 * 16 = 64
        // pixels.
        this.height = (items.length + 1) * (Fonts.main.getHeight() + 2);
    }

    public final void relayout() {
        for(int idx = 0; idx < this.entries.length; ++idx) {
            this.entries[idx].left = this.left;
            this.entries[idx].top = this.top + (idx + 1) * (Fonts.main.getHeight() + 2);
        }

    }

    public final void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        // Fills inside a one-pixel border.
        g.fillRect(this.left + 1, this.top + 1, this.width - 2, this.height - 2);
        if (this.isFocused()) {
            Fonts.main.setColor(0);
            Fonts.main.setStyle(Font.STYLE_BOLD);
            Fonts.main.drawString(g, this.title, this.left, this.top, 0);
            Fonts.main.resetStyle();
            // The highlight box reaches one pixel past each side of the entry at selectedIndex.
            Ui.drawHighlight(g, this.entries[this.selectedIndex].left - 1, this.entries[this.selectedIndex].top - 1, this.entries[this.selectedIndex].width + 2, this.entries[this.selectedIndex].height, 40, 75);
        } else {
            Fonts.main.setColor(0);
            Fonts.main.drawString(g, this.title, this.left, this.top, 0);
        }

        for(int i = 0; i < this.entries.length; ++i) {
            this.entries[i].paint(g);
        }

        Log.debug(ListMenu.class, this.title + " - selected index: " + this.selectedIndex);
    }

    public final String getName() {
        return "compoList";
    }

    public final void onKey(int key) {
        if (key == -1) {
            // At the first entry with the container unscrolled, focus leaves this list. Otherwise
            // the index steps back with wraparound, so with 4 items and the container scrolled, 0
            // becomes 3.
            if (this.selectedIndex == 0 && container.scroll == 0) {
                container.focusPrevious();
            } else {
                this.entries[this.selectedIndex].setHighlighted(false);
                this.selectedIndex = (this.selectedIndex + this.items.length - 1) % this.items.length;
                this.entries[this.selectedIndex].setHighlighted(true);
            }
        } else if (key == -2) {
            // Mirror case: the last entry hands focus to the next component; otherwise 3 of 4
            // wraps to 0.
            if (this.selectedIndex == this.items.length - 1 && container.scroll == 0) {
                container.focusNext();
            } else {
                this.entries[this.selectedIndex].setHighlighted(false);
                this.selectedIndex = (this.selectedIndex + 1) % this.items.length;
                this.entries[this.selectedIndex].setHighlighted(true);
            }
        } else if (key == -5) {
            // Commits the highlighted entry and fires onChange.
            this.select(this.selectedIndex, true);
        }

        container.repaint();
    }

    public final void onPointer(int x, int y) {
        if (x >= this.left && x <= x + this.width && y >= this.top && y <= this.top + this.height) {
            for(int idx = 0; idx < this.entries.length; ++idx) {
                // Each entry whose bounds contain the point is committed with the callback.
                if (x >= this.entries[idx].left && x <= this.entries[idx].left + this.entries[idx].width && y >= this.entries[idx].top && y <= this.entries[idx].top + this.entries[idx].height) {
                    this.select(idx, true);
                }
            }
        }

        container.repaint();
    }

    public final void onPointerReleased(int x, int y) {
    }

    public final void select(int index, boolean callback) {
        // Picking the entry that is already selected does nothing, so onChange does not fire
        // again.
        if (!this.entries[index].selected) {
            this.selectedIndex = index;
            if (index >= 0 && index < this.entries.length) {
                // Clears every flag and highlight before marking the new entry, which keeps a
                // single selected entry.
                for(int idx = 0; idx < this.entries.length; ++idx) {
                    this.entries[idx].selected = false;
                    this.entries[idx].setHighlighted(false);
                }

                this.entries[index].selected = true;
                this.entries[index].setHighlighted(true);
            }

            if (callback && this.onChange != null) {
                this.onChange.run();
            }

        }
    }

    /**
     * Disposes the entries before the base class; afterwards entries is null and the list cannot
     * be used.
     */
    public final void dispose() {
        for(int i = 0; i < this.entries.length; ++i) {
            this.entries[i].dispose();
            this.entries[i] = null;
        }

        this.entries = null;
        super.dispose();
    }

    /**
     * Returns the committed entry, which can differ from the highlighted one after key navigation,
     * or 0 when nothing is committed.
     */
    public final int getSelectedIndex() {
        for(int i = 0; i < this.entries.length; ++i) {
            if (this.entries[i].selected) {
                return i;
            }
        }

        return 0;
    }

}
