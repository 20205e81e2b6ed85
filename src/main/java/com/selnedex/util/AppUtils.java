package com.selnedex.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.Html;

import java.io.ByteArrayOutputStream;

/**
 * App checks used before paying and sharing, plus small text and bitmap helpers.
 */
public class AppUtils {

    /**
     * 支付宝是否安装: true when some app answers the Alipay scheme.
     */
    public static boolean checkAliPayInstalled(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * 微信是否安装: true when the WeChat package is installed.
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The plain text of an html fragment: tags dropped, entities decoded, image placeholders
     * removed and surrounding blanks trimmed. Null gives "".
     */
    public static String getTextFromHtml(String html) {
        if (html == null) {
            return "";
        }
        CharSequence spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html);
        String text = spanned.toString();
        return text.replace("\uFFFC", "").trim();
    }

    /**
     * True when the bitmap, compressed as a quality 100 JPEG, is larger than kb kilobytes.
     */
    public static boolean isOverSize(Bitmap bitmap, int kb) {
        if (bitmap == null) {
            return false;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.size() > kb * 1024;
    }
}
