/*
 * Update screen opened by MainActivity for the UPDETED_APP event. It applies the Alphaactivty
 * theme, then starts the version download check if storage access is granted and finishes at once
 * if it is not. A result for request code 111 whose first entry is granted also runs the check.
 */
package com.selnedex.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.selnedex.R;
import com.selnedex.base.BaseActivity;
import com.selnedex.httprequest.base.OnBaseActivityHttp;
import com.selnedex.util.PermissionsMUtil;
import com.selnedex.util.VersionUpDatedDownLoadUtil;

public class UpdatedAppActivity extends BaseActivity {

    @Override
    protected int initContentView() {
        return R.layout.activity_updated_app;
    }

    @Override
    protected void initBase() {
        setTheme(R.style.Alphaactivty);
    }

    @Override
    public void initView() {
        if (PermissionsMUtil.checkPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            checkUpdated();
        } else {
            // No permission is requested here; the screen simply closes.
            finish();
        }

    }

    private void checkUpdated() {
        //初始化检查版本更新
        VersionUpDatedDownLoadUtil.getInstance().initDownLoad(this, 0, getPackageName(), false);
    }

    @Override
    public void initBundle(Bundle bundle) {

    }

    @Override
    protected OnBaseActivityHttp<?> initHttp() {
        // Returns an empty helper, whereas MainActivity and SchemeActivity return null.
        return new OnBaseActivityHttp<>();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkUpdated();
            }
        }
    }
}
