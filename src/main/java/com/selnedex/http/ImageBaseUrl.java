/*
 * Builds full image URLs from a stored path: the base address, then the path, then a size-specific
 * suffix chosen by an enum.
 */
package com.selnedex.http;

public class ImageBaseUrl {
    public static String baseUrl="http://img.example/";

    private static String end750="?imageView2/1/w/750/h/419/q/75|imageslim";
    private static String end340="?imageView2/1/w/340/h/200/q/75|imageslim";
    private static String end200="?imageView2/1/w/200/h/200/q/75|imageslim";

    /**
     * IMAGE_NULL returns the base alone and ignores url; a null enum matches no branch and falls
     * through to the 750 suffix.
     */
    public static String show(String url, ImageUrlEnum imageUrlEnum){
        if (imageUrlEnum==ImageUrlEnum.IMAGE_URL_750)
            return baseUrl+url+end750;
        else  if (imageUrlEnum==ImageUrlEnum.IMAGE_URL_340)
            return baseUrl+url+end340;
        else  if (imageUrlEnum==ImageUrlEnum.IMAGE_URL_200)
            return baseUrl+url+end200;
        else  if (imageUrlEnum==ImageUrlEnum.IMAGE_NULL)
            return baseUrl;
        return baseUrl+url+end750;
    }

    public enum ImageUrlEnum{
        IMAGE_URL_200,
        IMAGE_URL_340,
        IMAGE_URL_750,

        IMAGE_NULL;
    }
}
