/*
 * Cross-fades an ImageView from whatever it currently shows to a new bitmap over 1000 ms, using a
 * two-layer TransitionDrawable. The first call installs a new TransitionDrawable; later calls
 * reuse it, moving its previous end image into the start layer, so each switch fades from the
 * image that was last faded in.
 */
package com.selnedex.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

public class ViewSwitchUtils {
    public static void startSwitchBackgroundAnim(ImageView iv, Bitmap bitmap) {
        Drawable oldBg = iv.getDrawable();

        TransitionDrawable tempTransitionDrawable = null;
        // In the reused case, layer 1, found by the id set below, holds the last target image and
        // becomes the new start layer.
        if (oldBg instanceof TransitionDrawable) {
            tempTransitionDrawable = (TransitionDrawable) oldBg;
            oldBg = tempTransitionDrawable.findDrawableByLayerId(tempTransitionDrawable.getId(1));
        } else if (!(oldBg instanceof BitmapDrawable)) {
            oldBg = new ColorDrawable(0xffC2C2C2);
        }

        Drawable[] arrayDrawable = new Drawable[2];
        arrayDrawable[0] = oldBg;
        arrayDrawable[1] = new BitmapDrawable(bitmap);

        TransitionDrawable transitionDrawable = tempTransitionDrawable;
        if (transitionDrawable == null) {
            transitionDrawable = new TransitionDrawable(arrayDrawable);
            // Ids 0 and 1 let later calls find the layers through getId.
            transitionDrawable.setId(0, 0);
            transitionDrawable.setId(1, 1);
            // Cross-fade also fades the start layer out, rather than drawing the new layer over
            // it.
            transitionDrawable.setCrossFadeEnabled(true);
            iv.setImageDrawable(transitionDrawable);
        } else {
            transitionDrawable.setDrawableByLayerId(transitionDrawable.getId(0), oldBg);
            transitionDrawable.setDrawableByLayerId(transitionDrawable.getId(1), arrayDrawable[1]);
        }

        transitionDrawable.startTransition(1000);
    }
}
