/*
 * Two download hooks sharing url, name, path, MIME type, size and chat flags; only the first also
 * takes a listener.
 */
package com.selnedex.interfaces;

public interface QyDownLoadFileCallBack {

    void downLoadCallBack(String url, String fileName, String filePath, String mimeType, int fileSize, String accountId,int chatFlag,int isToMe, OnCallBackListener listener);

    void downLoadNoCallBack(String url, String fileName,String filePath, String mimeType, int fileSize,int chatFlag,int isToMe,String accountId);
}
