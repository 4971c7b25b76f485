/*
 * Holds two static effects that share class state: a 36 by 40 table of grid points computed from
 * an integer ratio table, and a screen split into animated fragments. The static initializer
 * scales the ratio table and allocates the empty point table, so buildTiles must run before tiles
 * is read. spawn sets the fragment array and the active flag, and paint then draws every fragment.
 * reset drops the fragments, and paint draws nothing until the next spawn.
 */
package unnamed;

import java.util.Random;

import javax.microedition.lcdui.Graphics;

public final class GridEffect {
    /**
     * Read only through scaledRatios, which holds each entry divided by ten.
     */
    private static int[] ratioTable = new int[]{0, 874, 1762, 2679, 3639, 4662, 5772, 7001, 8390, 10000,
            11918, 14282, 17320, 21445, 27473, 37322, 56728, 114362, Integer.MAX_VALUE, -114362, -56728, -37322, -27473,
            -21445, -17323, -14282, -11918, -10000, -8390, -7001, -5773, -4662, -3639, -2679, -1762, -874, 0};
    private static Random random;
    /**
     * Each ratioTable entry divided by ten with truncation: 1762 becomes 176 and -114362 becomes
     * -11436.
     */
    private static int[] scaledRatios;
    /**
     * A 36 by 40 grid whose entries stay null until buildTiles runs.
     */
    public static GridPoint[][] tiles;
    /**
     * Set by spawn and cleared by reset; paint checks it before touching fragments.
     */
    private static boolean active;
    private static Fragment[] fragments;

    /**
     * Computes rows 0 to 9 and mirrors each into further rows with sign flips, so all 36 rows get
     * one point per column.
     */
    public static void buildTiles() {
        int row;
        int col;
        for (row = 0; row <= 9; ++row) {
            for (col = 0; col < 40; ++col) {
                GridPoint tile;
                int sqrt;
                int y;
                // Rows 0 to 4 use the ratios at indices 0, 2, 4, 6 and 8. Rows 5 to 9 copy rows 4
                // down to 0 with x and y swapped, so those earlier rows must already be filled,
                // which the outer row loop ensures.
                if (row < 5) {
                    int angle = row * 10;
                    int x = col;
                    // For column 10 on row 1 the ratio is 176, so the product is 100000000 /
                    // 1030976 = 96. With x at most 39 the numerator stays below the int limit.
                    int ratioProduct = angle == 90 ? 0 : x * x * 1000 * 1000 / (1000000 + scaledRatios[angle / 5] * scaledRatios[angle / 5]);

                    // rounded integer square root, capped at 50
                    sqrt = 50;
                    for (int i = 0; i < 50; ++i) {
                        if (i * i == ratioProduct) {
                            sqrt = i;
                            break;
                        }

                        if (i * i >= ratioProduct) {
                            // For a product of 88 the loop stops at i = 10. 100 - 88 = 12 is not
                            // below 88 - 81 = 7, so the result is 9.
                            sqrt = i * i - ratioProduct < ratioProduct - (i - 1) * (i - 1) ? i : i - 1;
                            break;
                        }
                    }

                    int tanIndex = angle / 5;
                    // Continuing the example, the root of 96 rounds to 10 and y = 176 * 10 / 1000
                    // = 1, which gives the point (10, 1).
                    y = angle == 90 ? x : scaledRatios[tanIndex] * sqrt / 1000;

                    tile = new GridPoint(sqrt, y, GridPoint.defaultColor(), true);
                } else {
                    tile = new GridPoint(tiles[9 - row][col].y, tiles[9 - row][col].x, GridPoint.defaultColor(), true);
                }

                tiles[row][col] = tile;
                tiles[18 - row][col] = new GridPoint(-tile.x, tile.y, GridPoint.defaultColor(), true);
                tiles[row + 18][col] = new GridPoint(-tile.x, -tile.y, GridPoint.defaultColor(), true);
                // Row 0 gets no fourth copy because 36 - 0 would index past the last row.
                if (row > 0) {
                    tiles[36 - row][col] = new GridPoint(tile.x, -tile.y, GridPoint.defaultColor(), true);
                }
            }
        }
    }

    public static void reset() {
        active = false;
        fragments = null;
        // Asks the VM to collect the dropped fragments now.
        System.gc();
    }

    /**
     * Tiles the screen into columns 100 pixels wide and rows 50 high, both counts rounded down,
     * and spreads the bounds by integer division. A 240 by 320 screen gives 2 columns and 6 rows,
     * 12 fragments, with column edges 0, 120, 240 and row edges 0, 53, 106. A screen narrower than
     * 100 or shorter than 50 gives an empty array.
     */
    public static void spawn(int x, int screenHeight, int y, int screenWidth, int imageIdx) {
        active = true;
        int cols = screenWidth / 100;
        int rows = screenHeight / 50;
        fragments = new Fragment[cols * rows];
        int idx = 0;

        int row;
        int rowTop;
        int rowBottom;
        int col;
        int colLeft;
        int colRight;
        int direction;
        // Fragments are stored column by column.
        for (col = 0; col < cols; ++col) {
            colLeft = col * screenWidth / cols;
            colRight = (col + 1) * screenWidth / cols;

            for (row = 0; row < rows; ++row) {
                rowTop = row * screenHeight / rows;
                rowBottom = (row + 1) * screenHeight / rows;
                // nextInt may be negative, so the remainder lies in -2..2. After taking the
                // absolute value and adding 3, the value passed on is 3, 4 or 5.
                direction = random.nextInt() % 3;
                if (direction < 0) {
                    direction = -direction;
                }

                direction += 3;
                fragments[idx] = new Fragment(0, 0, direction, rowTop, rowBottom, colLeft, colRight, imageIdx);
                fragments[idx].start();
                ++idx;
            }
        }
    }

    public static void paint(Graphics g) {
        try {
            if (active) {
                // An exception from one fragment is caught below, so the fragments after it are
                // not drawn in that frame.
                for (int i = 0; i < fragments.length; i++) {
                    fragments[i].paint(g);
                }
            }
        } catch (Exception e) {
        }
    }

    static {
        int[] sinTable = new int[37];
        sinTable[1] = 871;
        sinTable[2] = 1736;
        sinTable[3] = 2588;
        sinTable[4] = 3420;
        sinTable[5] = 4226;
        sinTable[6] = 4999;
        sinTable[7] = 5735;
        sinTable[8] = 6427;
        sinTable[9] = 7071;
        sinTable[10] = 7660;
        sinTable[11] = 8191;
        sinTable[12] = 8660;
        sinTable[13] = 9063;
        sinTable[14] = 9396;
        sinTable[15] = 9659;
        sinTable[16] = 9848;
        sinTable[17] = 9961;
        sinTable[18] = 10000;
        sinTable[19] = 9961;
        sinTable[20] = 9848;
        sinTable[21] = 9659;
        sinTable[22] = 9396;
        sinTable[23] = 9063;
        sinTable[24] = 8660;
        sinTable[25] = 8191;
        sinTable[26] = 7660;
        sinTable[27] = 7071;
        sinTable[28] = 6427;
        sinTable[29] = 5735;
        sinTable[30] = 5000;
        sinTable[31] = 4226;
        sinTable[32] = 3420;
        sinTable[33] = 2588;
        sinTable[34] = 1736;
        sinTable[35] = 871;

        int[] cosTable = new int[37];
        cosTable[0] = 10000;
        cosTable[1] = 9961;
        cosTable[2] = 9848;
        cosTable[3] = 9659;
        cosTable[4] = 9396;
        cosTable[5] = 9063;
        cosTable[6] = 8660;
        cosTable[7] = 8191;
        cosTable[8] = 7660;
        cosTable[9] = 7071;
        cosTable[10] = 6427;
        cosTable[11] = 5735;
        cosTable[12] = 5000;
        cosTable[13] = 4226;
        cosTable[14] = 3420;
        cosTable[15] = 2588;
        cosTable[16] = 1736;
        cosTable[17] = 871;
        cosTable[19] = -871;
        cosTable[20] = -1736;
        cosTable[21] = -2588;
        cosTable[22] = -3420;
        cosTable[23] = -4226;
        cosTable[24] = -4999;
        cosTable[25] = -5735;
        cosTable[26] = -6427;
        cosTable[27] = -7071;
        cosTable[28] = -7660;
        cosTable[29] = -8191;
        cosTable[30] = -8660;
        cosTable[31] = -9063;
        cosTable[32] = -9396;
        cosTable[33] = -9659;
        cosTable[34] = -9848;
        cosTable[35] = -9961;
        cosTable[36] = -10000;

        random = new Random();
        // Seeded from the clock, so fragment directions differ between runs.
        random.setSeed(System.currentTimeMillis());
        scaledRatios = new int[ratioTable.length];

        for (int i = 0; i < scaledRatios.length; i++) {
            scaledRatios[i] = ratioTable[i] / 10;
        }

        // Filled only by buildTiles; active starts false, so paint draws nothing before spawn.
        tiles = new GridPoint[36][40];
        active = false;
    }
}
