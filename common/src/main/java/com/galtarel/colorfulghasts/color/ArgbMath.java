/*
 * Averages two packed ARGB colours channel by channel, rounding halves up.
 */
package com.galtarel.colorfulghasts.color;

public final class ArgbMath {
    private ArgbMath() {}

    public static int average(int a, int b) {
        int aA = (a >>> 24) & 0xFF;
        int aR = (a >>> 16) & 0xFF;
        int aG = (a >>> 8) & 0xFF;
        int aB = (a) & 0xFF;

        int bA = (b >>> 24) & 0xFF;
        int bR = (b >>> 16) & 0xFF;
        int bG = (b >>> 8) & 0xFF;
        int bB = (b) & 0xFF;

        int oA = avg8(aA, bA);
        int oR = avg8(aR, bR);
        int oG = avg8(aG, bG);
        int oB = avg8(aB, bB);

        return (oA << 24) | (oR << 16) | (oG << 8) | oB;
    }

    private static int avg8(int x, int y) {
        // Adding 1 before the shift rounds up, so avg8(255, 0) = 128 and avg8(10, 11) = 11; the
        // sum is at most 511, so it cannot overflow.
        return (x + y + 1) >> 1;
    }
}
