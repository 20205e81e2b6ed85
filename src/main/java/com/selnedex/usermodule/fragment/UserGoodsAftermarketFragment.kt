/*
 * Shows five fixed after-sales entries, each with a title and a body text, in a vertical list.
 * `initKView` creates the backing list and the adapter that shares it. `initKData` appends the
 * entries in display order and then refreshes the adapter once. `initKView` has to run first,
 * because both fields are lateinit and only assigned there.
 */
package com.selnedex.usermodule.fragment

import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.adapter.AfterMarketAdapter
import com.selnedex.usermodule.localdata.IntroduceInfo

class UserGoodsAftermarketFragment : BaseFragment<Any?>() {
    /**
     * This list is shared with `afterMarketAdapter`, so the rows added in `initKData` are what the
     * adapter displays.
     */
    private lateinit var aftermarket: MutableList<IntroduceInfo>
    private lateinit var afterMarketAdapter: AfterMarketAdapter
    override fun setContentView(): Int {
        return R.layout.fragment_user_goods_aftermarket
    }

    override fun initHttp(): Any? {
        return Any()
    }

    override fun initKView() {
        aftermarket = ArrayList()
        afterMarketAdapter = AfterMarketAdapter(aftermarket)
        // Uses the host `activity` as the context for the vertical list setup.
        RclViewHelp.initRcLmVertical(activity, requireView().findViewById<RecyclerView>(R.id.recycle_list), afterMarketAdapter)
    }

    override fun initKData() {
        // Each `IntroduceInfo` takes a title followed by a body. The order of these calls is the
        // order of the rows on screen.
        aftermarket.add(
            IntroduceInfo(
                "品质保障",
                "样例药房在售商品均由正规实体签约商家供货，商家提供品质保证。在购物过程中发现任何商家、商品存在经营或者质量问题，请直接向平台投诉举报。"
            )
        )
        aftermarket.add(
            IntroduceInfo(
                "提供发票",
                "样例药房所有在售商家均可提供商品发票。发票由订单对应的商家向您开具，与您所订购货物一起寄送给您。如您在下订单时没有要求开具发票，则需要您承担因此所产生的运费。如您在收到发票后发现票据抬头、内容或金额错误，请您将原发票寄回，并致电400-555-0100，由客服人员协助您向商家办理更换发票事宜。如是因您填写错误所造成的发票更换问题，则需要您承担因此所产生的相关费用。"
            )
        )
        // The body uses `\n` and leading spaces so that numbered points and their wrapped
        // continuation lines appear indented as separate lines.
        aftermarket.add(
            IntroduceInfo(
                "退换货政策",
                "您在样例药房购买的商品（含保健食品、健康产品，个别商家另有说明的除外），如符合以下条件，商家将提供无条件退换货服务：\n1、自您签收商品之日起7日内提出申请。\n2、商品及商品本身的外包装没有破损，没有拆封使用，保持商家出售时\n     的原质原样，不影响二次销售。\n3、确保商品及配件、附带品或者赠品、保修卡、三包凭证、发票、发货\n     清单齐全。\n4、如果成套商品中有部分商品存在质量问题，在办理退货时，必须提供\n     成套商品。\n5、食品、贴身用品、化妆品、玩具、特价商品等若无质量问题恕不退换\n     ，确有质量问题依照国家对该种商品的法定退换原则执行。"
            )
        )
        aftermarket.add(
            IntroduceInfo(
                "退换货流程",
                "1、联系商家客服或自行确认所购商品是否符合退换货政策。\n2、在线提交退换货申请及相关证明。\n3、退换货申请通过后寄回商品。\n4、确认商家为您重寄的商品或者退款。"
            )
        )
        aftermarket.add(
            IntroduceInfo(
                "特殊说明",
                "因药品是特殊商品，依据中华人民共和国《药品经营质量管理规范》及其实施细则（GSP）、《互联网药品交易服务审批暂行规定》等法律、法规的相关规定：药品一经售出，无质量问题，不退不换。"
            )
        )
        // A single full refresh after all appends. Entries are added rather than replaced, so the
        // list holds exactly five rows only after one call that follows `initKView`.
        afterMarketAdapter.notifyDataSetChanged()
    }
}
