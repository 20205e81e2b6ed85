/*
 * Tests whether a URL's format name from FileFormatUtils matches an entry in FileType's audio or
 * office list.
 */
package com.selnedex.util;

import com.alsabex.base.util.FileType;

public class XStringUtil {

    /**
     * 链接地址是否包含什么样的文件类型,判断地址字符串的包含类型
     *
     * @param fileTypeEnum 必须填写：OFFICE, AUDIO
     */
    public static boolean getUrlHasFileType(String url, FileTypeEnum fileTypeEnum) {
        // Only AUDIO checks the audio list; any other value, including OFFICE, checks the office
        // list. The format name is recomputed for each list entry.
        if (fileTypeEnum == FileTypeEnum.AUDIO) {
            for (String str : FileType.getAudioFileType()) {
                if (str.equals(FileFormatUtils.getFormatName(url))) {
                    return true;
                }
            }
        } else {
            for (String str : FileType.getOfficeFileType()) {
                if (str.equals(FileFormatUtils.getFormatName(url))) {
                    return true;
                }
            }
        }
        return false;
    }

    //默认包含的文件类型，只包含两种
    public enum FileTypeEnum {OFFICE, AUDIO}
}
