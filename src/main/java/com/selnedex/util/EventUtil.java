/*
 * Tests whether a touch event falls within a view, and defines integer event codes 1 to 7.
 */
package com.selnedex.util;

import android.view.MotionEvent;
import android.view.View;

public class EventUtil {
    /**
     * 判断点击事件是否在某个View内部
     * @param view
     * @param event
     * @return
     */
    public static boolean inRangeOfView(View view,MotionEvent event){
        int[]location = new int[2];
        view.getLocationOnScreen(location);
        int x = location [0];
        int y = location [1];
        // Compares getX/getY, which are relative to the receiving view, with the view's on-screen
        // corner; edges count as inside, so a view at 100,200 sized 50 by 40 accepts x from 100 to
        // 150.
        if(event.getX() < x || event.getX() > (x + view.getWidth()) || event.getY() < y || event.getY() > (y + view.getHeight())){
            return false;
        }
        return true;
    }

    public static final int LOSETOKEN =1;
    public static final int CLOSE1 = 2;
    public static final int FLUSHUSERINFO = 3;
    public static final int SELECTTYPE = 4;
    public static final int FLUSHADDRESS = 5;
    public static final int SELECTADDRESS = 6;
    public static final int SELECTFENLEI = 7;


}
