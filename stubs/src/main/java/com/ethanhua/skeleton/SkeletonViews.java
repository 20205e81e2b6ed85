// Stand-in for Skeleton (com.ethanhua.skeleton), not served by any registry: the placeholder views
// both screens make.
package com.ethanhua.skeleton;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import io.supercharge.shimmerlayout.ShimmerLayout;

/** Inflates the placeholder layout, wrapped in a ShimmerLayout when it should shimmer. */
final class SkeletonViews {

    private SkeletonViews() {
    }

    static View create(Context context, ViewGroup parent, int layoutResId, boolean shimmer, int colorResId,
                       int angle, int duration) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (!shimmer) {
            return inflater.inflate(layoutResId, parent, false);
        }
        final ShimmerLayout shimmerLayout = new ShimmerLayout(context);
        // A colour resource of 0 keeps ShimmerLayout's own default colour in this stub, whereas
        // the Skeleton library falls back to a shimmer colour resource of its own.
        if (colorResId != 0) {
            shimmerLayout.setShimmerColor(ContextCompat.getColor(context, colorResId));
        }
        shimmerLayout.setShimmerAngle(angle);
        shimmerLayout.setShimmerAnimationDuration(duration);
        View placeholder = inflater.inflate(layoutResId, shimmerLayout, false);
        ViewGroup.LayoutParams size = placeholder.getLayoutParams();
        shimmerLayout.setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
        shimmerLayout.addView(placeholder);
        shimmerLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                shimmerLayout.startShimmerAnimation();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                shimmerLayout.stopShimmerAnimation();
            }
        });
        return shimmerLayout;
    }
}
