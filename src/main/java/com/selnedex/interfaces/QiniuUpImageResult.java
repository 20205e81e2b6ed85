/*
 * Upload result callback: a success flag plus a list of file strings.
 */
package com.selnedex.interfaces;

import java.util.List;

public interface QiniuUpImageResult {
    void onResult(boolean isOk, List<String> fileList);
}
