// Stand-in for Skeleton (com.ethanhua.skeleton), not served by any registry: only the members this
// app calls. The shimmer comes from the served io.supercharge:shimmerlayout.
package com.ethanhua.skeleton;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Placeholder screens shown while the real content loads. */
public class Skeleton {

    /** Shows placeholder rows in the list instead of its adapter until hide(). */
    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }

    /** Shows a placeholder layout in place of the view until hide(). */
    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
