package com.selnedex.usermodule.entity;

import com.selnedex.usermodule.localdata.ExpenseInfo;

/**
 * Express fee of GoodsFreigightInfo (key, and the freight as text in value): ExpenseInfo.ExpressBean.
 */
public class Express extends ExpenseInfo.ExpressBean {
}
