/*
 * Expands and collapses a view by animating its layout height, or its width when the level flag is
 * set, and spins an optional indicator view by 180 degrees. A factory builds an instance from a
 * size in dp, converts it to pixels and sets the axis. toggle then reads the view's visibility to
 * choose a direction: a visible view shrinks from its current size to 0 and becomes GONE at the
 * end, and any other view is made VISIBLE at once and grows from 0 to the stored size. The
 * indicator's turn is chosen from the same visibility check, so it must run before the view is
 * opened.
 */
package com.selnedex.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.alsabex.base.log.XLog;

public class HiddenAnimUtils {
	/**
	 * Target size in pixels when animating height.
	 */
	private int mHeight;
	private int mWidth;
	private View hideView;

	private RotateAnimation animation;

	/**
	 * Indicator that is rotated and may get a new image; when null, no rotation runs and no image
	 * is set.
	 */
	private View down;
	/**
	 * Per instance, so setLevel and both factories switch the axis only for the instance they
	 * act on.
	 */
	private boolean isLevel;
    public HiddenAnimUtils setLevel(boolean level){
	    this.isLevel=level;
	    return this;
    }
	public static HiddenAnimUtils newOInstance(Context context, View hideView, View down, int orginHeight) {
		return new HiddenAnimUtils(context, hideView, down, orginHeight).setLevel(false);
	}

	/**
	 * Passing false for level gives the same vertical behaviour as newOInstance.
	 */
	public static HiddenAnimUtils newHInstance(Context context, View hideView, View down, int orginWidth,boolean level) {
		return new HiddenAnimUtils(context, hideView, down, orginWidth).setLevel(level);
	}


	private HiddenAnimUtils(Context context, View hideView, View down, int orginHeight) {
		this.hideView = hideView;
		this.down = down;
		float density = context.getResources().getDisplayMetrics().density;
		// Both fields are filled, so the axis can be chosen later. Example: 100 dp at density 1.5
		// gives (int)(150 + 0.5) = 150 px.
		mHeight = (int) (orginHeight * density + 0.5);
		mWidth = mHeight;
	}

	/**
	 * The image ids are used only when exactly two are given and down is an ImageView: index 0 on
	 * closing, index 1 on opening.
	 */
	public void toggle(int... mipmap) {
		// Runs first because openAnim sets VISIBLE at once, which would reverse the chosen
		// rotation.
		startAnimation();
		if (hideView.getVisibility() == View.VISIBLE) {
			closeAnimate(hideView);
			if (down instanceof ImageView && mipmap.length == 2)
				((ImageView) down).setImageResource(mipmap[0]);
		} else {
			openAnim(hideView);
			if (down instanceof ImageView && mipmap.length == 2)
				((ImageView) down).setImageResource(mipmap[1]);
		}
	}

	private void startAnimation() {
		if (down == null)
			return;
		// Closing turns 180 to 0 and opening turns 0 to 180; fillAfter keeps the end angle, so the
		// next toggle starts where this one stopped.
		if (hideView.getVisibility() == View.VISIBLE) {
			animation = new RotateAnimation(180f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
					RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		} else {
			animation = new RotateAnimation(0f, 180f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
					RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		}
		animation.setDuration(300);
		animation.setInterpolator(new LinearInterpolator());
		animation.setRepeatMode(RotateAnimation.REVERSE);
		animation.setFillAfter(true);
		down.startAnimation(animation);
	}

	private void openAnim(View v) {
		v.setVisibility(View.VISIBLE);
		ValueAnimator animator = createDropAnimator(v, 0, !isLevel?mHeight:mWidth);
		ValueAnimatorUtil.resetDurationScale();
		animator.start();

	}

	private void closeAnimate(final View view) {
		// Starts from the measured size rather than the stored one, so a view resized elsewhere
		// still collapses from where it is.
		int origHeight = !isLevel?view.getHeight():view.getWidth();
		ValueAnimator animator = createDropAnimator(view, origHeight, 0);
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// Hidden only at the end so the shrink stays visible; the next toggle then sees a
				// non-visible view and opens it.
				view.setVisibility(View.GONE);
			}
		});
		ValueAnimatorUtil.resetDurationScale();
		animator.start();

	}

	/**
	 * Builds a 1000 ms decelerating int animation whose frames write each value into the view's
	 * layout params.
	 */
	private ValueAnimator createDropAnimator(final View v, int start, int end) {
		ValueAnimator animator = ValueAnimator.ofInt(start, end);
		animator.setInterpolator(new DecelerateInterpolator());
		animator.setRepeatMode(ValueAnimator.RESTART);
		animator.setDuration(1000);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				int value = (int) valueAnimator.getAnimatedValue();
				XLog.e("=====", value);
				ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
				// isLevel is read on every frame, so changing it mid-animation switches the axis
				// being written.
				if(!isLevel) layoutParams.height = value;
				else layoutParams.width = value;
				v.setLayoutParams(layoutParams);
			}
		});
		return animator;
	}

}
