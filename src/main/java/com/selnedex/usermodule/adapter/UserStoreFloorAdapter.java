/*
 * Renders each store floor by stamping it with the store's firm id and then handing the whole
 * floor object to the StoreGoodsHomeView inside the row.
 */
package com.selnedex.usermodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.usermodule.localdata.StoreFloorInfo;
import com.selnedex.view.StoreGoodsHomeView;

import java.util.List;

public class UserStoreFloorAdapter extends BaseQuickAdapter<StoreFloorInfo, BaseViewHolder>{
    private String firmId;
    public UserStoreFloorAdapter(List<StoreFloorInfo> data,String firmId) {
        super(R.layout.item_store_goods_floor,data);
        this.firmId = firmId;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreFloorInfo item) {
        // Writes the id into the list item itself on every bind, so the view and any other holder
        // of the item can read it.
        item.setFirmId(firmId);
        StoreGoodsHomeView view=helper.getView(R.id.store_floor);
        view.setData(item);
    }
}
