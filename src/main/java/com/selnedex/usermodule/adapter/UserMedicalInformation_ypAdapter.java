/*
 * Shows one row per symptom entry, with its goods name in brackets and a nested grid of selectable
 * symptom labels. Each bind builds a fresh label list from the entry's symptoms, with only the
 * first label preselected, and creates a new child adapter over that list. Tapping a label toggles
 * it but never clears the last selected one. Each change is reported to the hosting activity
 * through setSymptomSelected with the entry's goods id. The add icon opens an input dialog whose
 * text becomes a new selected label, so setActivity must be called before any tap or confirmation
 * reaches these handlers.
 */
package com.selnedex.usermodule.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.help.RclViewHelp;
import com.selnedex.interfaces.OnCallBackListener;
import com.selnedex.usermodule.activity.UserMedicalInformationActivity;
import com.selnedex.usermodule.entity.LabelsInfo;
import com.selnedex.usermodule.entity.UserSymptomsInfo;
import com.selnedex.view.dialog.EditDialog;
import com.alsabex.base.Toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class UserMedicalInformation_ypAdapter extends BaseQuickAdapter<UserSymptomsInfo.SymptomListBean, BaseViewHolder> {

    private UserMedicalInformationActivity activity;
    public void setActivity(UserMedicalInformationActivity activity) {
        this.activity = activity;
    }

    private OnChildViewClickListener childViewClickListener;

    public void setChildViewClickListener(OnChildViewClickListener childViewClickListener) {
        this.childViewClickListener = childViewClickListener;
    }

    public interface OnChildViewClickListener {

        void click(int postion, UserSymptomsInfo.SymptomListBean item);
    }

    public UserMedicalInformation_ypAdapter(List<UserSymptomsInfo.SymptomListBean> list) {
        super(R.layout.item_user_medicalinformation_goodsinfo_activity, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserSymptomsInfo.SymptomListBean item) {
        helper.setText(com.selnedex.purchase.R.id.tv_name,"["+item.getGoodsName()+"]");
        setListener(helper, item);
        List<LabelsInfo> listLabels = new ArrayList<>();

        listLabels.clear();
        for (int i=0; i<item.getSymptom().size(); i++){
            // Example: symptoms ["A","B"] give label A selected and label B unselected.
            listLabels.add(new LabelsInfo(item.getSymptom().get(i),i==0?true:false));
        }
        UserMedicalInformation_ypChildAdapter adapterChild = new UserMedicalInformation_ypChildAdapter(listLabels);
        RecyclerView view = helper.getView(R.id.rv_labels);
        // The child adapter registers tv_lab as a child-click view, so taps on a label arrive here
        // with that label's position in listLabels.
        adapterChild.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Counts the labels that are currently selected, so the last selected one cannot
                // be cleared.
                int selectedCount=0;
                for (int i=0; i<listLabels.size(); i++){
                    if (listLabels.get(i).getSelected()){
                        selectedCount++;
                    }
                }
                // With only A selected, tapping A gives selectedCount 1 on a selected target, so a
                // toast asks for at least one label and nothing changes; tapping B selects it
                // instead.
                if ((selectedCount <= 1) && listLabels.get(position).getSelected()){
                    ToastUtil.toast("至少选择一个标签");
                    return;
                }
                listLabels.get(position).setSelected(!listLabels.get(position).getSelected());
                // The activity receives the goods id, the label text and the new selected state.
                activity.setSymptomSelected(item.getGoodsId(),listLabels.get(position).getContext(),listLabels.get(position).getSelected());
                adapter.notifyDataSetChanged();
            }
        });
        // Lays the labels out in a wrapping grid bound to the child adapter.
        RclViewHelp.initRcLmGridWrap(mContext, view, adapterChild);




        // Replaces the listener that setListener put on this same view.
        helper.getView(R.id.tv_addIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EditDialog.Builder()
                        .setContext(mContext)
                        .setTitle("添加症状")
                        .setContentColor(R.color.black_text)
                        .setContentStr("请输入症状")
                        .setTitleColor(R.color.black_text)
                        .setCancelColor(R.color.black_text)
                        .setCancelStr("取消")
                        .setCancelVisible(true)
                        .setSureColor(R.color.green_three)
                        .setSureStr("添加")
                        .setSureVisible(true)
                        .setWindowWith(0.8)
                        .setOnTaskClickListener(new OnCallBackListener<String>() {
                            @Override
                            public void callBack(String object) {
                                // The confirmed text joins the shared label list already selected,
                                // so the toggle rule above counts it.
                                listLabels.add(new LabelsInfo(object,true));
                                activity.setSymptomSelected(item.getGoodsId(),object,true);
                                adapterChild.notifyDataSetChanged();

                            }
                        })
                        .build()
                        .show();
            }
        });

    }

    private void setListener(BaseViewHolder helper, UserSymptomsInfo.SymptomListBean item) {
        helper.getView(R.id.tv_addIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }


}
