/*
 * Opens a full-screen image viewer through PhotoPagerConfig.Builder with a list of image URLs, the
 * index to show first and the down animation turned off. The single-URL overload wraps its URL in
 * a one-item list at index 0. The Class overload opens the given viewer class and adds a Bundle
 * with the list size and position.
 */
package com.selnedex.util;

import android.app.Activity;
import android.os.Bundle;

import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.alsabex.base.log.XLog;

import java.util.ArrayList;
import java.util.List;

public class ReadBigImageUtil {
    public static void readingBigImage(Activity activity, List<?> imgList, int Position) {
        if (activity==null){
            return;
        }
        try {
            new PhotoPagerConfig.Builder(activity)
                    .setBigImageUrls((ArrayList<String>) imgList)
                    .setPosition(Position)
                    .setOpenDownAnimate(false)
                    .build();
        }catch (Exception e){
        }
    }
    public static void readingBigImage(Activity activity, String url) {
        XLog.d("使用地址："+url);
        List<String> list=new ArrayList<>();
        list.add(url);
        if (activity==null){
            return;
        }
        try {
            new PhotoPagerConfig.Builder(activity)
                    .setBigImageUrls((ArrayList<String>) list)
                    .setPosition(0)
                    .setOpenDownAnimate(false)
                    .build();
        }catch (Exception e){
        }
    }

    public static void readingBigImage(Activity activity, List<?> imgList, int Position, Class<?> cla) {
        Bundle bundle = new Bundle();
        // This overload has no null check and no try, so a null activity or list, or a list of the
        // wrong type, throws to the caller.
        bundle.putInt("size", imgList.size());
        bundle.putInt("position", Position);
        new PhotoPagerConfig.Builder(activity, cla)
                .setBigImageUrls((ArrayList<String>) imgList)
                .setPosition(Position)
                .setOpenDownAnimate(false)
                .setBundle(bundle)
                .build();
    }
}
