/*
 * Reads a whole file from the app's assets folder into a UTF-8 string.
 */
package com.selnedex.util.emoji;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class FileUtil {
    // 将assets文件夹下面的文件转换为字符串
    public static String readAssetsFile(Context context, String fileName) {
        String result = "";
        InputStream inputStream;
        try {
            inputStream = context.getAssets().open(fileName);
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            result = new String(buffer, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
            // On IOException the method returns a fixed message text instead of throwing or
            // returning empty, so the caller receives that text as if it were the file content.
            return "读取错误，请检查文件是否存在";
        }
        return result;
    }
}
