// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not served by any registry:
// only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

/**
 * Hosts its content (the children from XML) with a header above and a footer below. Pulling the
 * content down at its top, or autoRefresh(), refreshes: the header shows and the OnRefreshListener
 * is called until finishRefresh(). Scrolling the content to its end, or pulling it up there, loads
 * more: the footer shows and the OnLoadmoreListener is called until finishLoadmore().
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;

    private static final int ANIMATION_DURATION = 250;
    /** A pull moves the content by this share of the finger's travel. */
    private static final float DRAG_RATE = 0.5f;

    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mLoadmoreFinished;
    private boolean mEnableLoadmoreWhenContentNotFull;

    private RefreshState mState = RefreshState.None;
    /** How far the content is moved: above 0 the header shows, below 0 the footer shows. */
    private int mSpinner;
    private final int mHeaderHeight;
    private final int mFooterHeight;
    private final int mTouchSlop;

    private float mDownY;
    private boolean mDragging;
    private boolean mDraggingDown;
    private ValueAnimator mAnimator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private RecyclerView mObservedRecyclerView;
    private final RecyclerView.OnScrollListener mRecyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0) {
                checkReachedEnd();
            }
        }
    };
    private final ViewTreeObserver.OnScrollChangedListener mTreeScrollListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    checkReachedEnd();
                }
            };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * The library reads its srl attributes from XML, such as srlEnableRefresh, srlEnableLoadmore
     * and the header and footer heights. This stub reads none of them, so refresh and load more
     * start enabled and the heights stay fixed at 60 and 50 dp.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (60 * density + 0.5f);
        mFooterHeight = (int) (50 * density + 0.5f);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipChildren(true);
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    // ---------------------------------------------------------------- settings

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    /** True means everything is loaded: no more load-more until it is set back to false. */
    public void setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
        ensureHeaderAndFooter();
        mFooter.setLoadmoreFinished(finished);
    }

    public boolean isLoadmoreFinished() {
        return mLoadmoreFinished;
    }

    @Override
    public void setEnableLoadmoreWhenContentNotFull(boolean enable) {
        mEnableLoadmoreWhenContentNotFull = enable;
    }

    public void setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        addView(header.getView(), 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight));
    }

    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }

    // ---------------------------------------------------------------- refresh and load more

    /** Starts a refresh as if the user had pulled, right after the current message. */
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    /** Starts a refresh as if the user had pulled, after the given delay in milliseconds. */
    public boolean autoRefresh(int delayed) {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.None && mEnableRefresh && !mDragging) {
                    startRefresh();
                }
            }
        }, delayed);
        return true;
    }

    /**
     * The library passes through a RefreshFinish state and waits out the delay the header's finish
     * callback asks for before the content slides back. Here the state turns to None at once and
     * the content starts back straight away.
     */
    public void finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.None);
            ensureHeaderAndFooter();
            mHeader.onStateChanged(this, RefreshState.RefreshFinish);
        }
        if (!mDragging && mState == RefreshState.None) {
            animateSpinner(0);
        }
    }

    public void finishLoadmore() {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.None);
            ensureHeaderAndFooter();
            mFooter.onStateChanged(this, RefreshState.LoadFinish);
        }
        if (!mDragging && mState == RefreshState.None) {
            animateSpinner(0);
        }
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(mHeaderHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private void startLoadmore() {
        setState(RefreshState.Loading);
        animateSpinner(-mFooterHeight);
        if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        } else {
            finishLoadmore();
        }
    }

    /** Loads more when the content has been scrolled to its end. */
    private void checkReachedEnd() {
        if (mState != RefreshState.None || mDragging || !mEnableLoadmore || mLoadmoreFinished
                || mLoadmoreListener == null) {
            return;
        }
        View target = findScrollTarget();
        if (target != null && target.isShown() && !target.canScrollVertically(1)
                && target.canScrollVertically(-1)) {
            startLoadmore();
        }
    }

    /**
     * The header and footer only hear of state changes here. The library also calls them with each
     * pull offset, on release, and to start and end their animations.
     */
    private void setState(RefreshState state) {
        mState = state;
        ensureHeaderAndFooter();
        if (state == RefreshState.PullDownToRefresh || state == RefreshState.ReleaseToRefresh
                || state == RefreshState.Refreshing) {
            mHeader.onStateChanged(this, state);
        } else if (state == RefreshState.PullUpToLoad || state == RefreshState.ReleaseToLoad
                || state == RefreshState.Loading) {
            mFooter.onStateChanged(this, state);
        }
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mDownY;
                if (!mDragging && mState == RefreshState.None) {
                    View target = findScrollTarget();
                    boolean canScrollUp = target != null && target.canScrollVertically(-1);
                    boolean canScrollDown = target != null && target.canScrollVertically(1);
                    if (dy > mTouchSlop && mEnableRefresh && !canScrollUp) {
                        mDragging = true;
                        mDraggingDown = true;
                    } else if (dy < -mTouchSlop && mEnableLoadmore && !canScrollDown
                            && (canScrollUp || mEnableLoadmoreWhenContentNotFull)) {
                        mDragging = true;
                        mDraggingDown = false;
                    }
                    if (mDragging) {
                        mDownY += mDraggingDown ? mTouchSlop : -mTouchSlop;
                        if (mAnimator != null) {
                            mAnimator.cancel();
                        }
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (mDragging) {
                    onDrag((ev.getY() - mDownY) * DRAG_RATE);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    onRelease();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void onDrag(float offset) {
        if (mDraggingDown) {
            int spinner = (int) Math.max(0, offset);
            moveSpinner(spinner);
            setState(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            int spinner = (int) Math.min(0, offset);
            moveSpinner(spinner);
            boolean canLoad = !mLoadmoreFinished && -spinner >= mFooterHeight;
            setState(canLoad ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void onRelease() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadmore();
        } else {
            setState(RefreshState.None);
            animateSpinner(0);
        }
    }

    // ---------------------------------------------------------------- moving the content

    private void animateSpinner(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mSpinner == target) {
            return;
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        applySpinner();
    }

    /** Moves the content by the spinner and places the header or footer in the gap it leaves. */
    private void applySpinner() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isContent(child)) {
                child.setTranslationY(mSpinner);
            }
        }
        if (mHeader != null) {
            View header = mHeader.getView();
            int revealed = Math.max(mSpinner, 0);
            if (mHeader.getSpinnerStyle() == SpinnerStyle.Scale && revealed > mHeaderHeight) {
                // Past its own height the header stays centred in the gap.
                header.setTranslationY(revealed / 2f + mHeaderHeight / 2f);
            } else {
                header.setTranslationY(revealed);
            }
        }
        if (mFooter != null) {
            View footer = mFooter.getView();
            int revealed = Math.min(mSpinner, 0);
            if (mFooter.getSpinnerStyle() == SpinnerStyle.Scale && -revealed > mFooterHeight) {
                footer.setTranslationY(revealed / 2f - mFooterHeight / 2f);
            } else {
                footer.setTranslationY(revealed);
            }
        }
    }

    // ---------------------------------------------------------------- children

    private boolean isContent(View child) {
        return (mHeader == null || child != mHeader.getView()) && (mFooter == null || child != mFooter.getView());
    }

    /** The first scrolling view inside the content: the one whose ends decide pull and load more. */
    private View findScrollTarget() {
        View firstContent = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isContent(child) && child.getVisibility() != GONE) {
                firstContent = child;
                break;
            }
        }
        if (firstContent == null) {
            return null;
        }
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(firstContent);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                    || view instanceof NestedScrollView || view instanceof WebView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return firstContent;
    }

    private void ensureHeaderAndFooter() {
        if (mHeader == null) {
            // With no creator set, the library falls back to a BezierRadarHeader and a
            // BallPulseFooter; this stub falls back to ClassicsHeader and ClassicsFooter.
            RefreshHeader header = sHeaderCreater != null
                    ? sHeaderCreater.createRefreshHeader(getContext(), this)
                    : new ClassicsHeader(getContext());
            setRefreshHeader(header);
        }
        if (mFooter == null) {
            RefreshFooter footer = sFooterCreater != null
                    ? sFooterCreater.createRefreshFooter(getContext(), this)
                    : new ClassicsFooter(getContext());
            mFooter = footer;
            footer.setLoadmoreFinished(mLoadmoreFinished);
            addView(footer.getView(), 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The library throws when it holds more than three children. This stub takes any number
        // and treats every child that is not the header or footer as content.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mHeader == null && child instanceof RefreshHeader) {
                mHeader = (RefreshHeader) child;
            } else if (mFooter == null && child instanceof RefreshFooter) {
                mFooter = (RefreshFooter) child;
            }
        }
        ensureHeaderAndFooter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureHeaderAndFooter();
        getViewTreeObserver().addOnScrollChangedListener(mTreeScrollListener);
        View target = findScrollTarget();
        if (target instanceof RecyclerView) {
            mObservedRecyclerView = (RecyclerView) target;
            mObservedRecyclerView.addOnScrollListener(mRecyclerScrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mTreeScrollListener);
        if (mObservedRecyclerView != null) {
            mObservedRecyclerView.removeOnScrollListener(mRecyclerScrollListener);
            mObservedRecyclerView = null;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isContent(child) || child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(maxWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(maxHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
        int exactWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        if (mHeader != null) {
            mHeader.getView().measure(exactWidth, MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
        }
        if (mFooter != null) {
            mFooter.getView().measure(exactWidth, MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isContent(child) || child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        // The header waits just above the top edge and the footer just below the bottom edge;
        // applySpinner slides them into view.
        if (mHeader != null) {
            mHeader.getView().layout(0, -mHeaderHeight, width, 0);
        }
        if (mFooter != null) {
            mFooter.getView().layout(0, height, width, height + mFooterHeight);
        }
        applySpinner();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // The library builds its own LayoutParams subclass, which carries extra XML attributes
        // such as a background colour and spinner style; here children get plain
        // MarginLayoutParams, and those attributes are dropped.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }
}
