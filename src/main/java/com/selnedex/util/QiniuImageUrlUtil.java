/*
 * Builds media URLs by putting a fixed base address before an image key, and both key overloads
 * give the same result. qiniuVideoCover instead appends a fixed query suffix to a full URL.
 */
package com.selnedex.util;

public class QiniuImageUrlUtil {
    public static String qiniuImageUrl(String goodsTitleImg){

        return "http://media.example/"+goodsTitleImg;
    }
    public static String qiniuImageUrl80(String goodsTitleImg){

        return "http://media.example/"+goodsTitleImg;
    }
    public static String qiniuVideoCover(String goodsTitleImg){

        return goodsTitleImg+"?vframe/jpg/offset/1";
    }
    public static String qiniuImageUrl(){
        return "http://media.example/";
    }
}
