// Stand-in for Skeleton (com.ethanhua.skeleton), not served by any registry: only the members this
// app calls.
package com.ethanhua.skeleton;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * While shown, the placeholder stands where the view was and the view is neither drawn nor
 * touchable. The view stays in the hierarchy under its id (a holder takes its place in the parent),
 * so callers can still find it and change it; hide() puts it back as they left it.
 */
public class ViewSkeletonScreen {

    private final View mView;
    private final View mSkeletonView;
    private SkeletonHolder mHolder;
    private ViewGroup.LayoutParams mViewParams;

    private ViewSkeletonScreen(Builder builder) {
        mView = builder.mView;
        ViewGroup parent = mView.getParent() instanceof ViewGroup ? (ViewGroup) mView.getParent() : null;
        mSkeletonView = SkeletonViews.create(mView.getContext(), parent, builder.mLayoutResId, builder.mShimmer,
                builder.mColorResId, builder.mAngle, builder.mDuration);
    }

    private void show() {
        if (!(mView.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) mView.getParent();
        int index = parent.indexOfChild(mView);
        mViewParams = mView.getLayoutParams();
        parent.removeView(mView);
        mHolder = new SkeletonHolder(mView.getContext(), mView);
        mHolder.addView(mView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mHolder.addView(mSkeletonView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(mHolder, index, mViewParams);
    }

    public void hide() {
        if (mHolder == null) {
            return;
        }
        SkeletonHolder holder = mHolder;
        mHolder = null;
        ViewGroup parent = holder.getParent() instanceof ViewGroup ? (ViewGroup) holder.getParent() : null;
        int index = parent != null ? parent.indexOfChild(holder) : -1;
        holder.removeAllViews();
        if (parent != null) {
            parent.removeView(holder);
            parent.addView(mView, index, mViewParams);
        }
    }

    /** Takes the view's place while the placeholder shows: lays the view out but does not draw it. */
    private static class SkeletonHolder extends FrameLayout {
        private final View mCovered;

        SkeletonHolder(Context context, View covered) {
            super(context);
            mCovered = covered;
        }

        @Override
        protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
            return child != mCovered && super.drawChild(canvas, child, drawingTime);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return true;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    public static class Builder {
        private final View mView;
        private int mLayoutResId;
        private boolean mShimmer = true;
        private int mColorResId;
        private int mAngle = 20;
        private int mDuration = 1000;

        public Builder(View view) {
            mView = view;
        }

        /** The placeholder layout. */
        public Builder load(int skeletonLayoutResID) {
            mLayoutResId = skeletonLayoutResID;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            mShimmer = shimmer;
            return this;
        }

        /** A colour resource for the shimmer's light. */
        public Builder color(int shimmerColor) {
            mColorResId = shimmerColor;
            return this;
        }

        /** The slant of the shimmer's light, in degrees. */
        public Builder angle(int shimmerAngle) {
            mAngle = shimmerAngle;
            return this;
        }

        /** How long one pass of the shimmer takes, in milliseconds. */
        public Builder duration(int shimmerDuration) {
            mDuration = shimmerDuration;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
