// Stand-in for PhotoPick-Master (com.awen.photo), not served by any registry: only the members this app
// calls. The real library loads images with Fresco; this stand-in's viewer uses Glide instead.
package com.awen.photo;

import android.content.Context;

public class FrescoImageLoader {

    /**
     * Sets up the image pipeline of the photo viewer. The viewer here loads with Glide, which sets
     * itself up on first use, so there is nothing to prepare.
     */
    public static void init(Context context) {
    }
}
