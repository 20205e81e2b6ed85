/*
 * Logs how long network requests take by appending timestamped lines to a text file at the root of
 * external storage. saveData builds the line with formatTime, createSDFile makes sure the file
 * exists, and writeSDFile appends to it. deleteSDFile removes the same file. requestAllPower, the
 * only instance method, asks for storage permission and is reached through the lazily created
 * getInstance singleton.
 */
package com.selnedex.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SaveFileNetworkRequestRecordUtil {
    public static SaveFileNetworkRequestRecordUtil mUtils;

    public static SaveFileNetworkRequestRecordUtil getInstance() {
        if (mUtils == null) {
            synchronized (SaveFileNetworkRequestRecordUtil.class) {
                if (mUtils == null) {
                    mUtils = new SaveFileNetworkRequestRecordUtil();
                }
            }
        }
        return mUtils;
    }

    /**
     * Durations up to one second print in ms, so 800 gives "800ms". Longer values print in seconds
     * or minutes: 1500 gives "1.5s" and 90000 gives "1.5m".
     */
    public static String formatTime(long recTime) {
        double time = recTime * 1.0;
        double seconds = (time / 1000);
        if (seconds <= 1) {
            return "网络请求耗时  " + recTime + "ms";
        }
        if (seconds > 1 &&( time / (1000 * 60))<1) {
            return "网络请求耗时  " + seconds + "s";
        }
        double minutes = (time / (1000 * 60));
        // Exactly 60000 ms fails the seconds test, since one minute is not below one, and also
        // fails this minutes test, since it is not above one. It therefore falls to the ms line,
        // as does any value of an hour or more.
        if (minutes > 1 &&( time / (1000 * 60*60))<1) {
            return "网络请求耗时  " + minutes + "m";
        }
        return "网络请求耗时  " + recTime + "ms";
    }

    public static void saveData(long start, long end, String url) {
        try {
            // The timestamp uses the device's default locale and time zone, and the pattern
            // carries Chinese year, month and day markers.
            String format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date(System.currentTimeMillis()));
            // The duration is end - start. Any result up to 1000, negatives included, prints in
            // ms.
            format = format + "网络接口：" + url + "请求成功耗时：" + formatTime(end - start) + "\n\n";
            createSDFile("网络访问时间.txt", format);
            Log.e("=========", start + "===========" + end);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private static void save(final String result, Activity mActivity) {
    }

    private static void createSDFile(String fileName, String content) throws IOException {
        // 取得sd卡文件路径
        String path = Environment.getExternalStorageDirectory().getPath();
        // Builds the path the same way as deleteSDFile, so both reach the same file.
        File file = new File(path + "//" + fileName);
        if (!file.exists()) {
            file.createNewFile();
        }
        //向文件写入内容
        writeSDFile(content, fileName, path);
    }

    public static void deleteSDFile() {
        String path = Environment.getExternalStorageDirectory().getPath();
        File file = new File(path + "//" + "网络访问时间.txt");
        if (file.exists() && !file.isDirectory()) {
            file.delete();
        }
    }


    private static void writeSDFile(String str, String fileName, String SDPATH) {
        try {
            // The true flag opens the file in append mode, so each record is added to the end
            // instead of replacing earlier ones. Any exception while writing is swallowed.
            FileWriter fw = new FileWriter(SDPATH + "//" + fileName, true);
            File f = new File(SDPATH + "//" + fileName);

            //开始向文件写入内容 os为文件写入流
            fw.write(str);
            FileOutputStream os = new FileOutputStream(f, true);
            DataOutputStream out = new DataOutputStream(os);
            out.close();
            System.out.println(out);
            fw.flush();
            fw.close();
            System.out.println(fw);

        } catch (Exception e) {
        }
    }


    /**
     * Requests write and read storage with request code 1, but only when write is not granted and
     * no rationale is due. If a rationale should be shown, nothing is requested.
     */
    public void requestAllPower(Activity activity) {
        //当activity拿不到权限,返回的是-1,并且在没有提示给用户的情况下返回false
        if ((ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) &&
                (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            //填入请求权限方法
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);

        }
    }
}
