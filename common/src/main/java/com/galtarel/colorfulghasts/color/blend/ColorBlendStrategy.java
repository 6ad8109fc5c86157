/*
 * Combines a current ARGB tint with an incoming one into a new packed ARGB value.
 */
package com.galtarel.colorfulghasts.color.blend;

public interface ColorBlendStrategy {
    int blend(int currentArgb, int incomingTintArgb);
}
