/*
 * No-argument callback fired for a click on an animation list.
 */
package com.selnedex.interfaces;

public interface OnAnimationListClick {
    void animationListClick();
}
