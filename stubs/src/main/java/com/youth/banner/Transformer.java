// Stand-in for Banner 1.4.x (com.youth.banner, youth5201314), not served by any registry: only the
// members this app calls.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Page animations for Banner.setBannerAnimation. */
public class Transformer {

    /** Plain sliding pages. */
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
    /** The page that leaves shrinks into the background while the next one slides over it. */
    public static final Class<? extends ViewPager.PageTransformer> ForegroundToBackground =
            ForegroundToBackgroundTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        }
    }

    public static class ForegroundToBackgroundTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            float width = page.getWidth();
            page.setPivotX(width / 2f);
            page.setPivotY(page.getHeight() / 2f);
            if (position < 0f && position > -1f) {
                // Leaving to the left: it stays in place and shrinks.
                float scale = Math.max(0.5f, 1f + position * 0.5f);
                page.setScaleX(scale);
                page.setScaleY(scale);
                page.setTranslationX(-width * position);
            } else {
                page.setScaleX(1f);
                page.setScaleY(1f);
                page.setTranslationX(0f);
            }
        }
    }
}
