package com.selnedex.view.dialog.pickerview.config;

import com.selnedex.view.dialog.pickerview.data.Type;
import com.selnedex.view.dialog.pickerview.listener.OnDateSetListener;

/**
 * Settings of a picker and its wheels; the defaults suit CustomPickerDialog.
 */
public class PickerConfig {
    public Type mType = Type.YEAR_MONTH_DAY;
    /** Text size of the wheel rows, in sp. */
    public int mWheelTVSize = 14;
    public int mWheelTVNormalColor = 0xFF999999;
    public int mWheelTVSelectorColor = 0xFF404040;
    /** Whether the wheels repeat endlessly. */
    public boolean cyclic = false;
    public int mThemeColor = 0xFF35A4FF;
    public String mTitleString = "请选择日期";
    public String mCancelString = "取消";
    public String mSureString = "确定";
    public OnDateSetListener mCallBack;
}
