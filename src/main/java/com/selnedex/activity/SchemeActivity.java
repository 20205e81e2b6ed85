/*
 * Handles a link opened into the app. It reads invite query parameters from the intent URI, stamps
 * them with the current time, saves them in the application and forwards them in a bundle to a
 * main screen chosen by account type. A firm account goes to MainActivity and a user account to
 * UserMainActivity. Any other type clears the login and goes to the start screen, as does a
 * missing login. onNewIntent repeats these steps for a link that arrives while this screen is
 * running.
 */
package com.selnedex.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.selnedex.R;
import com.selnedex.base.MyApplication;
import com.selnedex.httprequest.base.OnBaseActivityHttp;
import com.selnedex.usermodule.activity.UserMainActivity;
import com.selnedex.usermodule.entity.InviteInfo;

import java.util.Date;

public class SchemeActivity extends HxMainActivity {

    @Override
    protected OnBaseActivityHttp initHttp() {
        return null;
    }

    @Override
    protected void initBase() {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_scheme;
    }

    @Override
    protected void initView() {
        // getQueryParameter returns null for an absent parameter, so any of these values can be
        // null in the saved InviteInfo.
        Uri uri = getIntent().getData();
        String userId = uri.getQueryParameter("utmUserId");
        String goodsId = uri.getQueryParameter("goodsId");
        String stm = uri.getQueryParameter("stm");
        String type = uri.getQueryParameter("type");
        String id = uri.getQueryParameter("id");
        String pioneerId = uri.getQueryParameter("pioneerUserId");
        // Milliseconds since the epoch, stored with the invite.
        long currentTimeMillis = new Date().getTime();
        InviteInfo info = new InviteInfo(false, userId, goodsId, stm, currentTimeMillis, type, id, pioneerId);
        // Saved before the login check, so the invite is kept whichever branch runs below.
        MyApplication.getInstance().saveInviteInfo(info);
        Bundle bundle = new Bundle();
        // MainActivity reads this key in initBundle and onNewIntent.
        bundle.putParcelable("inviteInfo", info);

        if (MyApplication.getInstance().checkUser()) {
            String userFirmType = MyApplication.getInstance().getUserFirmType();
            switch (userFirmType) {
                case "firm":
                    startXActivity(MainActivity.class, bundle);
                    break;
                case "user":
                    startXActivity(UserMainActivity.class, bundle);
                    break;
                default:
                    MyApplication.getInstance().removeLogin();
                    startXActivity(StartJumpActivity.class);
                    break;
            }
        } else {
            startXActivity(StartJumpActivity.class);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Same steps as initView, applied to the link in the new intent.
        Uri uri = intent.getData();
        String userId = uri.getQueryParameter("utmUserId");
        String goodsId = uri.getQueryParameter("goodsId");
        String stm = uri.getQueryParameter("stm");
        String type = uri.getQueryParameter("type");
        String id = uri.getQueryParameter("id");
        String pioneerId = uri.getQueryParameter("pioneerUserId");
        long currentTimeMillis = new Date().getTime();
        InviteInfo info = new InviteInfo(false, userId, goodsId, stm, currentTimeMillis, type, id, pioneerId);
        MyApplication.getInstance().saveInviteInfo(info);
        Bundle bundle = new Bundle();
        bundle.putParcelable("inviteInfo", info);
        if (MyApplication.getInstance().checkUser()) {
            String userFirmType = MyApplication.getInstance().getUserFirmType();
            switch (userFirmType) {
                case "firm":
                    startXActivity(MainActivity.class, bundle);
                    break;
                case "user":
                    startXActivity(UserMainActivity.class, bundle);
                    break;
                default:
                    MyApplication.getInstance().removeLogin();
                    startXActivity(StartJumpActivity.class);
                    break;
            }
        } else {
            MyApplication.getInstance().saveInviteInfo(info);
            startXActivity(StartJumpActivity.class);
        }
    }
}
