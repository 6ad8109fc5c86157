/*
 * Stateless blend, used through the shared INSTANCE, that returns the per-channel average of the
 * current and incoming tints.
 */
package com.galtarel.colorfulghasts.color.blend;

import com.galtarel.colorfulghasts.color.ArgbMath;

public final class AverageBlendStrategy implements ColorBlendStrategy {
    public static final AverageBlendStrategy INSTANCE = new AverageBlendStrategy();

    private AverageBlendStrategy() {}

    @Override
    public int blend(int currentArgb, int incomingArgb) {
        return ArgbMath.average(currentArgb, incomingArgb);
    }
}
