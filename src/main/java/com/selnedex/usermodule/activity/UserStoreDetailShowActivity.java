/*
 * Shows a store information screen. onCreate inflates the layout and binds its views through
 * ButterKnife, then initView sets the height of a bar view, gives the type and scope texts a
 * hidden indent, and fills a vertical RecyclerView through a LicenceAdapter. Clicks on the back
 * image and on one more layout both go to onViewClicked.
 */
package com.selnedex.usermodule.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnedex.help.RclViewHelp;
import com.selnedex.hxy.ui.BaseActivity;
import com.selnedex.purchase.R;
import com.selnedex.usermodule.adapter.LicenceAdapter;
import com.selnedex.util.HeightBarViewUtil;

import java.util.ArrayList;
import java.util.List;

public class UserStoreDetailShowActivity extends BaseActivity {

    /**
     * Ids written as plain R resolve to the imported purchase-module R; fully qualified ids
     * resolve to com.selnedex.R.
     */
    @BindView(com.selnedex.R.id.store_logo)
    ImageView storeLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(com.selnedex.R.id.tv_store_type_t)
    TextView tvStoreTypeT;
    @BindView(com.selnedex.R.id.tv_store_type)
    TextView tvStoreType;
    @BindView(com.selnedex.R.id.tv_store_fanwei)
    TextView tvStoreFanwei;
    @BindView(com.selnedex.R.id.recycle_xkz)
    RecyclerView recycleXkz;
    @BindView(com.selnedex.R.id.rel_view)
    View relView;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(com.selnedex.R.id.ll_top)
    RelativeLayout llTop;
    /**
     * initView replaces this list, so the instance created here never reaches the adapter.
     */
    List<String> licenceList = new ArrayList<>();
    LicenceAdapter licenceAdapter;
    @BindView(com.selnedex.R.id.ll_ewm)
    LinearLayout llEwm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.selnedex.R.layout.activity_user_store_detail_show);
        // Binding must follow setContentView, because the lookup starts at the decor view and a
        // missing id throws.
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        HeightBarViewUtil.barHeight(this, relView);
        // A transparent six-character prefix indents the first line of the text.
        SpannableStringBuilder builder = new SpannableStringBuilder("首行缩减首行" + tvStoreFanwei.getText());
        // The span covers exactly the six prefix characters, and the original text keeps its
        // color; text later inserted at index 0 would also be transparent.
        builder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvStoreFanwei.setText(builder);
        SpannableStringBuilder builder1 = new SpannableStringBuilder("首行缩减首行" + tvStoreType.getText());
        builder1.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvStoreType.setText(builder1);
        licenceList = new ArrayList<>();
        // The adapter receives four entries, each an empty string.
        licenceList.add("");
        licenceList.add("");
        licenceList.add("");
        licenceList.add("");
        licenceAdapter = new LicenceAdapter(licenceList);
        RclViewHelp.initRcLmVertical(this, recycleXkz, licenceAdapter);
    }

    protected void initData() {

    }

    @OnClick({R.id.img_back, com.selnedex.R.id.ll_ewm})
    public void onViewClicked(View view) {
        // Only the back image finishes the activity; a click on ll_ewm reaches this method and
        // nothing happens.
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

}
