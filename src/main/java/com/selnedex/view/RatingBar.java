package com.selnedex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selnedex.R;

/**
 * A row of stars: the first selectedNumber stars are drawn selected, the rest empty. While enabled,
 * tapping the n-th star selects n stars; callers that only display a score call setEnabled(false).
 * Without starSelectedRes/starEmptyRes the stars are drawn in code (gold and grey).
 */
public class RatingBar extends LinearLayout {

    private int totalNumber = 5;
    private int selectedNumber = 0;
    private int starWidth;
    private int starHeight;
    private int starDistance;
    private Drawable starSelected;
    private Drawable starEmpty;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        int starSize = (int) (14 * density + 0.5f);
        starWidth = starSize;
        starHeight = starSize;
        starDistance = (int) (3 * density + 0.5f);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
            totalNumber = a.getInt(R.styleable.RatingBar_startTotalNumber, totalNumber);
            selectedNumber = a.getInt(R.styleable.RatingBar_selectedNumber, selectedNumber);
            starWidth = a.getDimensionPixelSize(R.styleable.RatingBar_starWidth, starWidth);
            starHeight = a.getDimensionPixelSize(R.styleable.RatingBar_starHeight, starHeight);
            starDistance = a.getDimensionPixelSize(R.styleable.RatingBar_starDistance, starDistance);
            starSelected = a.getDrawable(R.styleable.RatingBar_starSelectedRes);
            starEmpty = a.getDrawable(R.styleable.RatingBar_starEmptyRes);
            a.recycle();
        }
        if (starSelected == null) starSelected = star(0xFFFFB400);
        if (starEmpty == null) starEmpty = star(0xFFDDDDDD);
        for (int i = 0; i < totalNumber; i++) {
            ImageView iv = new ImageView(context);
            LayoutParams lp = new LayoutParams(starWidth, starHeight);
            if (i > 0) lp.leftMargin = starDistance;
            iv.setLayoutParams(lp);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            final int number = i + 1;
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isEnabled()) setSelectedNumber(number);
                }
            });
            addView(iv);
        }
        refresh();
    }

    /**
     * Selects the first number stars; values outside 0..total are clamped.
     */
    public void setSelectedNumber(int number) {
        selectedNumber = Math.max(0, Math.min(number, totalNumber));
        refresh();
    }

    public int getSelectedNumber() {
        return selectedNumber;
    }

    /**
     * Disabled stars are not clickable, so taps fall through to the row that holds the bar.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setClickable(enabled);
        }
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            Drawable d = (i < selectedNumber ? starSelected : starEmpty).getConstantState().newDrawable().mutate();
            ((ImageView) getChildAt(i)).setImageDrawable(d);
        }
    }

    /**
     * A five-pointed star on a 100 x 100 grid, filled with color.
     */
    private static Drawable star(int color) {
        Path path = new Path();
        for (int i = 0; i < 10; i++) {
            double r = (i % 2 == 0) ? 50 : 20;
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float x = (float) (50 + r * Math.cos(angle));
            float y = (float) (52 + r * Math.sin(angle));
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        path.close();
        ShapeDrawable d = new ShapeDrawable(new PathShape(path, 100, 100));
        d.getPaint().setColor(color);
        d.getPaint().setAntiAlias(true);
        d.setIntrinsicWidth(100);
        d.setIntrinsicHeight(100);
        return d;
    }
}
