// Stand-in for PhotoPick-Master (com.awen.photo), not served by any registry: only the members this app
// calls.
package com.awen.photo.photopick.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.awen.photo.photopick.ui.PhotoPagerActivity;

import java.util.ArrayList;

/** Opens a full-screen pager of images. */
public class PhotoPagerConfig {

    /** Intent extras the viewer activity reads. */
    public static final String EXTRA_IMAGE_URLS = "com.awen.photo.extra.IMAGE_URLS";
    public static final String EXTRA_POSITION = "com.awen.photo.extra.POSITION";
    public static final String EXTRA_USER_BUNDLE = "com.awen.photo.extra.USER_BUNDLE";

    private PhotoPagerConfig() {
    }

    public static class Builder {
        private final Activity mActivity;
        private final Class<?> mViewerClass;
        private ArrayList<String> mBigImageUrls = new ArrayList<>();
        private int mPosition;
        private boolean mOpenDownAnimate = true;
        private Bundle mBundle;

        /** Shows the images in PhotoPagerActivity. */
        public Builder(Activity activity) {
            this(activity, PhotoPagerActivity.class);
        }

        /** Shows the images in the given activity, which reads the same extras. */
        public Builder(Activity activity, Class<?> clazz) {
            mActivity = activity;
            mViewerClass = clazz;
        }

        public Builder setBigImageUrls(ArrayList<String> bigImageUrls) {
            mBigImageUrls = bigImageUrls;
            return this;
        }

        /** The image shown first, from 0. */
        public Builder setPosition(int position) {
            mPosition = position;
            return this;
        }

        /** Whether the viewer opens with a fade; false opens it at once. */
        public Builder setOpenDownAnimate(boolean openDownAnimate) {
            mOpenDownAnimate = openDownAnimate;
            return this;
        }

        /** Extra values handed to the viewer activity. */
        public Builder setBundle(Bundle bundle) {
            mBundle = bundle;
            return this;
        }

        /** Starts the viewer. */
        public void build() {
            Intent intent = new Intent(mActivity, mViewerClass);
            intent.putStringArrayListExtra(EXTRA_IMAGE_URLS, mBigImageUrls);
            intent.putExtra(EXTRA_POSITION, mPosition);
            if (mBundle != null) {
                intent.putExtra(EXTRA_USER_BUNDLE, mBundle);
            }
            mActivity.startActivity(intent);
            if (mOpenDownAnimate) {
                mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } else {
                mActivity.overridePendingTransition(0, 0);
            }
        }
    }
}
