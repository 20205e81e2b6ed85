/*
 * Wraps Android runtime permission checks and requests. The check methods read the current grant
 * state and return at once. The request methods only start the system dialog, and their results
 * arrive later through the Activity's permission callback under the given request code, or, in
 * getPermissionsUtil, through the grantor library's PermissionListener. Location is judged two
 * ways: haveLocation needs both coarse and fine granted, while getLocation accepts either.
 */
package com.selnedex.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

public class PermissionsMUtil {
    /*
    检查权限是否都已授予
     */
    public static boolean checkPermissions(Context context, String... permissions) {
        // Returns false at the first permission not granted. With no permissions passed, the loop
        // is skipped and the result is true.
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /*
    请求多个权限
     */
    public static void requestPermissions(Activity context, int REQUEST_CODE, String... permissions) {
        // Nothing is returned; the outcome reaches the activity's onRequestPermissionsResult under
        // REQUEST_CODE.
        ActivityCompat.requestPermissions(context, permissions, REQUEST_CODE);
    }
    /**
     * 一次性申请所需权限
     */
    public static void permissionsUtil(final Context context) {
        // 申请的权限数组
        String permissions[] = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,//定位
                Manifest.permission.SYSTEM_ALERT_WINDOW,//添加在WindowManager上层
                Manifest.permission.CAMERA,//相机
                Manifest.permission.ACCESS_FINE_LOCATION//定位
        };
        // 申请权限
        ActivityCompat.requestPermissions((Activity) context,
                permissions, 10101);
    }

    public static void getPermissionsUtil(final Context context) {
            // Requests camera, storage, phone state and both location permissions in one call. On
            // denial the listener passes the context to showDialog; on grant it does nothing.
            PermissionsUtil.requestPermission(context, new PermissionListener() {
                @Override
                public void permissionGranted(String[] permissions) {
                }

                @Override
                public void permissionDenied(String[] permissions) {
                    showDialog(context);
                }
            }, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                    , Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION
                    , Manifest.permission.ACCESS_FINE_LOCATION});
        }
    public static void showDialog(Context context) {

    }

    /**
     * 判断定位权限
     * 简单的直接返回 Boolean 没有回调
     */
    public static boolean haveLocation(Context activity) {
        //检查是否有相应的权限
        int coarsePermission = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        int finePermission = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // Both coarse and fine location must be granted, so having only coarse returns false here,
        // whereas getLocation would return true.
        return coarsePermission == PackageManager.PERMISSION_GRANTED
                && finePermission == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * 判断存储权限
     */
    public static boolean haveReadAndWrite(Context activity){
        //检查是否有相应的权限
        int permission = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionR = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Write and read storage must both be granted for true.
        return permission == PackageManager.PERMISSION_GRANTED
                && permissionR == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查是否打开定位权限
     */
    public static boolean getLocation(Activity context) {
        //检查权限是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
        boolean coarsePermission = context.getPackageManager().checkPermission("android.permission.ACCESS_COARSE_LOCATION", context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        // Asks PackageManager about this app's own package by permission name rather than going
        // through ContextCompat, and returns true when either location permission is granted.
        boolean finePermission = context.getPackageManager().checkPermission("android.permission.ACCESS_FINE_LOCATION", context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        return coarsePermission || finePermission;
    }

}
