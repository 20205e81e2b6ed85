package com.selnedex.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPageAdapter for callers that hold the tab titles in a List: pages and titles come from a
 * ViewPageAdapter built with the titles as an array (ViewPageAdapter is final, so this delegates
 * rather than extends).
 */
public class ViewPage2Adapter extends FragmentPagerAdapter {

    private final ViewPageAdapter mPages;

    public ViewPage2Adapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mPages = titles == null ? new ViewPageAdapter(fm, context, fragments)
                : new ViewPageAdapter(fm, context, fragments, titles.toArray(new String[0]));
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mPages.getItem(position);
    }

    @Override
    public int getCount() {
        return mPages.getCount();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mPages.getPageTitle(position);
    }
}
