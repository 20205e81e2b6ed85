/*
 * Lets the user edit the store's qualification images and submit them. initData loads the current
 * qualification info, binds its qcList to an AptitudeAdapter in the recycler view and wires the
 * title's right text to submit. Events arrive through onMyEvent, which records the target row (and
 * image slot) and opens the gallery. The chosen paths come back in initAlbum, which uploads them
 * one at a time through updateImg or UpdateChangeImg, each calling itself from its success
 * callback. Each row's images live in qcPic as one comma-joined string that these methods rebuild
 * and that submit cleans up and sends.
 */
package com.selnedex.activity

import com.selnedex.R
import com.selnedex.adapter.AptitudeAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.entity.Qc
import com.selnedex.entity.StoreAptitudeInfo
import com.selnedex.entity.UploadImgInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.util.EventMassage
import com.selnedex.util.SelectFileUtil
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil
import java.io.File
import kotlinx.android.synthetic.main.activity_aptitude_change.*
import org.json.JSONArray
import org.json.JSONObject

//资质修改
class AptitudeChangeActivity:BaseActivity<OnBaseActivityHttp<*>>() {
    /**
     * Assigned only when the info request in initData succeeds; the events, initAlbum and submit
     * all read it, so they must not run before that.
     */
    lateinit var mStoreAptitudeInfo: StoreAptitudeInfo
    lateinit var mListData:List<String>
    /**
     * Set to 0 by an add event and 1 by a change event; initAlbum reads it to choose between
     * updateImg and UpdateChangeImg.
     */
    var TypeChange=1
    lateinit var mAptitudeAdapter: AptitudeAdapter
    /**
     * Row in qcList that the current pick targets.
     */
    var mSelectIndex=0
    /**
     * Position of the replaced image within the row's qcPic split on commas, taken from the second
     * number of the CHANGE_IMG data.
     */
    var mSelectIndexChild=0
    lateinit var mImgList:List<String>
    /**
     * Comma-joined list being built for the targeted row; written back to qcPic only after the
     * last upload succeeds.
     */
    var imgurl=""
    /**
     * Uri of the most recent upload during a change; with the single image that CHANGE_IMG allows,
     * it is the replacement.
     */
    var imgChangeUrl=""
    override fun initContentView(): Int {
        return R.layout.activity_aptitude_change
    }

    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun onMyEvent(massage: EventMassage<*>) {
        when(massage.tag){
            //添加资质图片
            "ADD_APTITUDE_IMG"->{
                TypeChange=0
                mSelectIndex=massage.data as Int
                // Caps a row at four images: with qcPic "a,b" the split has 2 pieces, so up to 2
                // more may be picked.
                SelectFileUtil.selectGalleryImageMore(this,
                    4-mStoreAptitudeInfo.qcList[mSelectIndex].qcPic.split(",").size,false)
            }
            //更换图片
            "CHANGE_IMG"->{
                TypeChange=1
                // Data is "row,child", e.g. "2,1" targets the second image of the third row.
                mSelectIndex=massage.data.toString().split(",")[0].toInt()
                mSelectIndexChild=massage.data.toString().split(",")[1].toInt()
                SelectFileUtil.selectGalleryImageMore(this,1,false)
            }
        }

    }

    override fun initView() {

    }

    override fun initAlbum(list: MutableList<String>) {
        // Reset for each batch so nothing from an earlier batch carries over.
        imgurl=""
        mImgList=list
        if(TypeChange==0){
            val mList=mStoreAptitudeInfo?.qcList?.get(mSelectIndex)?.qcPic?.split(",")
            if (mList != null) {
                 // Every non-empty piece is kept, so a trailing comma or an empty qcPic adds nothing.
                 for (i in mList.indices){
                     if (mList[i].isNotEmpty()) imgurl+="${mList[i]},"
                     }
                 }
            updateImg(0)
        }else{
            UpdateChangeImg(0)
        }

    }
    //修改信息
    private fun UpdateChangeImg(index:Int) {
        // Runs once every picked file is uploaded: rebuilds the row from its non-empty pieces,
        // putting imgChangeUrl at position mSelectIndexChild, e.g. "a,b,c" with child 1 and new
        // uri x becomes "a,x,c,".
        if(index==mImgList.size){
                     val mList=mStoreAptitudeInfo?.qcList?.get(mSelectIndex)?.qcPic?.split(",")
                     // i stays an index into the unfiltered split, so it is compared with the same
                     // position the CHANGE_IMG event carried.
                     for (i in mList!!.indices.filter { mList[it].isNotEmpty() }){
                if(i!=mSelectIndexChild){
                    imgurl+="${mList[i]},"
                }else{
                    imgurl+="$imgChangeUrl,"
                }
            }
            mStoreAptitudeInfo?.qcList?.get(mSelectIndex)?.qcPic=imgurl
            mAptitudeAdapter?.notifyDataSetChanged()
            return
        }
        // Uploads one file per call; the next index is requested only from onSuccess, so uploads
        // run in order and never overlap.
        val map = mapOf<String,Any>("file" to File(mImgList[index]),"upType" to "waterMarkImage")
        ApiClient.requestJsonNetFileHeader(this,"https://files.store.example/common/upload","",map,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    val uploadimgInfo = FastJsonUtil.getObject(json, UploadImgInfo::class.java)
                    imgChangeUrl=uploadimgInfo.uri
                    UpdateChangeImg(index+1)
                }
                // On failure the chain stops and qcPic keeps its old value, since it is only
                // written at the end.
                override fun onFailure(msg: String) {
                    toast(msg)

                }
            })
    }

    //添加上传图片
    private fun updateImg(index:Int) {
       // At this point imgurl holds the kept pieces followed by the new uris, each with a trailing
       // comma.
       if(index==mImgList.size){
           mStoreAptitudeInfo?.qcList?.get(mSelectIndex)?.qcPic=imgurl
           mAptitudeAdapter?.notifyDataSetChanged()
           return
       }
        val map = mapOf<String,Any>("file" to File(mImgList[index]),"upType" to "waterMarkImage")
        ApiClient.requestJsonNetFileHeader(this,"https://files.store.example/common/upload","",map,
            object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                val uploadimgInfo = FastJsonUtil.getObject(json, UploadImgInfo::class.java)
               // The trailing comma is what the next split expects.
               imgurl+="${uploadimgInfo.uri},"
                updateImg(index+1)
            }
            // A failed upload ends the batch; uris already added to imgurl are never written to
            // qcPic.
            override fun onFailure(msg: String) {
                toast(msg)

            }
        })
    }


    override fun initData() {
        setTitle(tl_view,"更换资质","提交",13f,R.color.green_00B7AB)
        tl_view.setOnRigthTextClickListener(object : TitleView.OnRigthTextClickListener {
            override fun onClick() {
                submit()
            }
        })
        ApiClient.requestJsonNetHandleHeader(this,"https://api.store.example/firm/getQcInfoForSub","",object :ResultListener{
            override fun onSuccess(json: String, msg: String) {
                mStoreAptitudeInfo = FastJsonUtil.getObject(json, StoreAptitudeInfo::class.java)
                mAptitudeAdapter = AptitudeAdapter().init(this@AptitudeChangeActivity,mStoreAptitudeInfo.qcList as MutableList<Qc>,1) as AptitudeAdapter
                RclViewHelp.initRcLmVertical(this@AptitudeChangeActivity,my_recycler_view,mAptitudeAdapter)
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }
     //修改资质信息
   private fun submit(){
       val mJsonObject= JSONObject()
        // Firm fields are sent back as loaded; only qcList is built from the edited rows.
        mJsonObject?.put("firmAddress",mStoreAptitudeInfo?.firmAddress)
       mJsonObject?.put("firmArea",mStoreAptitudeInfo?.firmArea)
       mJsonObject?.put("firmAreaId",mStoreAptitudeInfo?.firmAreaId)
       mJsonObject?.put("firmCat1",mStoreAptitudeInfo?.firmCat1)
       mJsonObject?.put("firmCat2List",mStoreAptitudeInfo?.firmCat2List)
       mJsonObject?.put("firmContact",mStoreAptitudeInfo?.firmContact)
       mJsonObject?.put("firmId",mStoreAptitudeInfo?.firmId)
       mJsonObject?.put("firmName",mStoreAptitudeInfo?.firmName)
       val mJArray= JSONArray()
       var i=0
       mStoreAptitudeInfo?.qcList?.forEach {

           // Required rows lose one trailing comma and must not be empty; the return leaves submit
           // itself because forEach is inline, so nothing is sent when any required row is empty.
           if(it.isRequired=="1"){
               if(it.qcPic.endsWith(",")){
                   it.qcPic=it.qcPic.substring(0,it.qcPic.length-1)
               }
               if(it.qcPic.isEmpty()){
                   toast("${it.qcName}不能为空")
                   return
               }
               var mChildObject= JSONObject()
               mChildObject?.put("isRequired",it.isRequired)
               mChildObject?.put("qcCode",it.qcCode)
               mChildObject?.put("qcName",it.qcName)
               mChildObject?.put("qcPic",it.qcPic)
               // i advances only for rows that are sent, so the array has no gaps.
               mJArray.put(i++,mChildObject)
           }else{
               //非必选
               if(it.qcPic.length>0){
                   // Optional rows are sent only when they have images, with qcPic as it stands,
                   // trailing comma included.
                   var mChildObject= JSONObject()
                   mChildObject?.put("isRequired",it.isRequired)
                   mChildObject?.put("qcCode",it.qcCode)
                   mChildObject?.put("qcName",it.qcName)
                   mChildObject?.put("qcPic",it.qcPic)
                   mJArray.put(i++,mChildObject)
               }
           }
       }
       mJsonObject?.put("qcList",mJArray)
       // Success shows the server message and opens MainActivity; failure only shows the message
       // and leaves the edits in place for another try.
       ApiClient.requestJsonNetHandle(this,"https://api.store.example/firm/subFirmQcInfo","提交中...",mJsonObject,object :ResultListener{
           override fun onSuccess(json: String, msg: String) {
               toast(msg)
               startXActivity(MainActivity::class.java)
           }
           override fun onFailure(msg: String) {
               toast(msg)
           }
       })
   }
}
