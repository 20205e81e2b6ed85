/*
 * Lets a buyer register a product by name, maker, packing size, phone and package photos. The
 * photo grid is backed by ImgList, which ends with an empty string that stands for the add-photo
 * tile. Picked images are uploaded one at a time through UpdateImg, their returned URIs take the
 * tile's place, and the tile is appended again afterwards. SubmitGoods joins the list into one
 * comma-separated string and posts it together with the form fields.
 */
package com.selnedex.activity

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.entity.UploadImgInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.UserOpinionAdapter
import com.selnedex.util.SelectFileUtil
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil

import java.io.File

import org.json.JSONObject

/**
 * 买家端-商品登记
 * */
class UserLogGoodsActivity:BaseActivity<OnBaseActivityHttp<*>>(){
    lateinit var mUserOpinionAdapter: UserOpinionAdapter
    var mImgUrl=""
    /**
     * Holds uploaded image URIs followed by the empty add-tile entry; each change to it is
     * followed by setData so the grid is redrawn.
     */
    var ImgList:MutableList<String> ?= null
    lateinit var mImgList: MutableList<String>
    override fun initHttp(): OnBaseActivityHttp<*>  = OnBaseActivityHttp<Any>()

    override fun initView() {
        setTitle(findViewById<TitleView>(R.id.tl_view),"商品登记",false)
    }

    override fun initData() {
        ImgList = ArrayList()
        ImgList!!.add("")
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            SubmitGoods()
        }
        mUserOpinionAdapter = UserOpinionAdapter().init(this,ImgList!!) as UserOpinionAdapter
        RclViewHelp.initRcLmGrid(this,findViewById<RecyclerView>(R.id.recyclerView_img),3,mUserOpinionAdapter)
        mUserOpinionAdapter.setAllItemViewClickListener { position, viewId ->
            when(viewId){
                com.selnedex.purchase.R.id.iv_img->{
                    // Only the trailing tile opens the gallery, and 10-position caps the total.
                    // For example, with 3 photos the tile sits at index 3, so up to 7 more may be
                    // picked.
                    if(position == ImgList!!.size -1 ){
                        SelectFileUtil.selectGalleryImageMore(this@UserLogGoodsActivity,10-position,false)
                    }
                }
                com.selnedex.purchase.R.id.iv_img_delete->{
                    ImgList!!.remove(ImgList!![position])
                    mUserOpinionAdapter.setData(ImgList!!)
                }
            }
        }
        findViewById<TextView>(R.id.tv_finish).setOnClickListener {
            finish()
        }
    }

    override fun initAlbum(list: MutableList<String>) {
        mImgList = list
        // The tile is dropped first so that new URIs are added after the existing photos and the
        // tile can be put back at the end.
        ImgList!!.remove("")
        UpdateImg(0)
    }

    private fun UpdateImg(i:Int){
        // This ends the recursion: once every picked file is uploaded, the add tile returns and
        // the grid refreshes.
        if(i == mImgList.size){
            ImgList!!.add("")
            mUserOpinionAdapter.setData(ImgList!!)
            return
        }
        val param = HashMap<String,File>()
        param["file"] = File(mImgList[i])
        ApiClient.requestJsonNetFileHeader(this@UserLogGoodsActivity, "https://api.shop.example/common/upload","上传中...",param,object : ResultListener{
            override fun onSuccess(json: String, msg: String) {
                val info =  FastJsonUtil.getObject(json, UploadImgInfo::class.java)
                ImgList!!.add(info.uri)
                // The next upload starts only after this one succeeds, so requests never overlap
                // and URIs keep the order in which they were picked.
                UpdateImg(i+1)
            }

            override fun onFailure(msg: String) {
                toast(msg)
                // A failure stops the chain; URIs uploaded so far stay in the list and the add
                // tile is restored.
                ImgList!!.add("")
                mUserOpinionAdapter.setData(ImgList!!)
            }

        })
    }
    private fun SubmitGoods(){
        // Submission is refused only when the name is empty and the list holds just the tile,
        // meaning no photo was uploaded.
        if(findViewById<EditText>(R.id.et_pm).text.isEmpty()&&ImgList!!.size == 1&&ImgList!![0]==""){
            toast("请输入品名或至少上传一张包装图")
            return
        }
        mImgUrl = ""
        // Every entry gets a trailing comma, including the empty tile, so URIs a and b become
        // "a,b,,".
        for(item in ImgList!!){
            mImgUrl += "$item,"
        }
        val jsonObj = JSONObject()
        jsonObj.put("goodsName", findViewById<EditText>(R.id.et_pm).text.toString())
        jsonObj.put("manufactory", findViewById<EditText>(R.id.et_sccj).text.toString())
        jsonObj.put("packingSpec", findViewById<EditText>(R.id.et_gg).text.toString())
        jsonObj.put("phone", findViewById<EditText>(R.id.et_mobile).text.toString())
        jsonObj.put("source", "2")
        jsonObj.put("goodsImgs", mImgUrl)
        ApiClient.requestJsonNetHandle(this,"https://api.shop.example/product/goodsInfoApply","提交中...",jsonObj,object :ResultListener{
            override fun onSuccess(json: String, msg: String) {
                toast(msg)
                // On success the completion panel appears, and its finish button, wired in
                // initData, closes the screen.
                findViewById<LinearLayout>(R.id.ll_finish_log).visibility=View.VISIBLE
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    override fun initContentView(): Int  = R.layout.activity_log_goods
}
