package com.selnedex.util;

/**
 * File-name suffix of a url or path, ignoring any query or fragment.
 */
public class FileFormatUtils {

    /**
     * The suffix with its dot, as in FileType's lists: "http://h/a/b.mp4?x=1" gives ".mp4".
     * A name without a dot gives "".
     */
    public static String getFormatName(String url) {
        String ext = getFileType(url);
        return ext.isEmpty() ? "" : "." + ext;
    }

    /**
     * The suffix without its dot: "http://h/a/b.mp4?x=1" gives "mp4". A name without a dot
     * gives "".
     */
    public static String getFileType(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('#');
        if (cut >= 0) path = path.substring(0, cut);
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return "";
        }
        return name.substring(dot + 1);
    }
}
