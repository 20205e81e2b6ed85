/*
 * Tests SMS login behind a slider puzzle. Asking for a code opens the puzzle dialog. A slide away
 * from the gap the server recorded brings a fresh puzzle and no code, while a slide onto that gap
 * sends the code, which then signs the account in. slider finds the dialog's SeekBar by a
 * depth-first walk of the view tree and slideTo imitates a finished drag. passPuzzle combines them
 * for other tests that meet the same dialog.
 */
package com.selnedex.usermodule.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.base.MyApplication;
import com.selnedex.imagecode.widget.BlockPuzzleDialog;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** SMS login: the slider check before an SMS code is sent (only a passed check gets the code), then the code logs in. */
public class UserCodeLoginActivityTest extends ShopTestBase {

    /**
     * Depth-first search that returns the first SeekBar under view, view itself included, or null
     * when there is none.
     */
    static SeekBar slider(View view) {
        if (view instanceof SeekBar) {
            return (SeekBar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SeekBar found = slider(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Passes the slider check that the screen just opened, as the user would. */
    public static void passPuzzle(com.selnedex.standin.StandInServer server) {
        SeekBar bar = slider(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Waits until the dialog enables the bar, which marks the puzzle as ready to be answered.
        waitFor("the puzzle", bar::isEnabled);
        slideTo(bar, server.shop.captcha.lastGap);
    }

    /**
     * Setting the progress alone does not submit an answer. The check runs from the listener's
     * stop-tracking callback, so slideTo calls it by hand, as releasing the drag would.
     */
    static void slideTo(SeekBar bar, int x) {
        bar.setProgress(x);
        Shadows.shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void aMissedSlideGetsANewPuzzleAndAPassedOneGetsTheSmsCodeThatLogsIn() {
        UserCodeLoginActivity login = launch(UserCodeLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_loginName)).setText("13800000001");
        login.findViewById(com.selnedex.purchase.R.id.tv_get_code).performClick();

        Dialog puzzle = ShadowDialog.getLatestDialog();
        assertTrue(puzzle instanceof BlockPuzzleDialog);
        SeekBar bar = slider(puzzle.getWindow().getDecorView());
        waitFor("the puzzle", bar::isEnabled);
        int gap = server.shop.captcha.lastGap;
        // Moves 40 off the gap, down when the gap is above 100 and up otherwise, so the slide
        // misses while staying in range: a gap of 150 gives 110, and a gap of 60 gives 100.
        slideTo(bar, gap > 100 ? gap - 40 : gap + 40);
        waitFor("a new puzzle", () -> bar.isEnabled() && texts(puzzle.getWindow().getDecorView()).contains("验证失败，请重试"));
        // A failed check must not issue any SMS code.
        assertTrue(server.shop.captcha.smsCodes.isEmpty());

        // The refresh drew a new puzzle, so lastGap now holds its gap and this slide passes.
        slideTo(bar, server.shop.captcha.lastGap);
        waitFor("the SMS code", () -> server.shop.captcha.smsCodes.containsKey("13800000001"));
        TextView getCode = login.findViewById(com.selnedex.purchase.R.id.tv_get_code);
        waitFor("the countdown", () -> getCode.getText().toString().endsWith("s后重新获取"));

        ((EditText) login.findViewById(R.id.et_code)).setText(server.shop.captcha.smsCodes.get("13800000001"));
        ((CheckBox) login.findViewById(R.id.cb_agree_service)).setChecked(true);
        login.findViewById(R.id.btn_registered).performClick();
        // A successful login opens the main screen, stores a token the server maps to U2001, sets
        // the push alias from the account id and consumes the SMS code so it cannot be used again.
        assertEquals(UserMainActivity.class.getName(), nextStart("the main screen").getComponent().getClassName());
        assertEquals("U2001", server.shop.tokens.get(MyApplication.getInstance().getToken()));
        assertEquals("jld_person_U2001", JPushInterface.currentAlias());
        assertTrue(server.shop.captcha.smsCodes.isEmpty());
    }
}
