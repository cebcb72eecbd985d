/*
 * Holds the state of the page-editing screen. It reads its starting values from the navigation
 * Bundle and exposes MutableLiveData flags for the layout. When it is built it fetches the
 * resource category list and remembers the brush and sticker category ids. EventBus events are
 * handled on the main thread and forwarded to the single PageEditCallback listener.
 * loadResourcesByInfoId fetches the pieces of one resource, orders them header, body, footer into
 * resourcesLive, and then notifies the same listener.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ralteza.cantoneselearningtreasure.data.bean.BrushEventModel
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity
import com.ralteza.cantoneselearningtreasure.data.bean.ResClassTypeBean
import com.ralteza.cantoneselearningtreasure.data.bean.ResInfoModel
import com.ralteza.cantoneselearningtreasure.data.bean.ResourcesItemModel
import com.ralteza.cantoneselearningtreasure.data.net.MyApi
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseViewModel
import element.BPElementModel
import event.BrushResEvent
import event.EditImageModelEvent
import event.EditStickerBgEvent
import event.EditTextModelEvent
import event.SelectAccountEntityEvent
import com.ralteza.cantoneselearningtreasure.util.AppLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.ralteza.cantoneselearningtreasure.util.ToastUtil

class AddBookPageViewModel(
    app: Application,
    val api: MyApi,
    bundle: Bundle
) : MYBaseViewModel(app) {
    /**
     * Stays 0 until the init request succeeds and some category label contains "画笔". If several
     * labels match, the last one wins.
     */
    var brushId:Long = 0
    var pasterId:Long = 0
    /**
     * 父页面导航携带数据
     */
    val handAccountId = bundle.getLong("intent_hand_account_id", 0)
    val handAccountDbId = bundle.getLong("intent_hand_account_db_id", 0)
    val accountName = bundle.getString("intent_hand_account_name", "")
    val bookName = bundle.getString("intent_hand_book_name", "")
    val accountResJson = bundle.getString("intent_Hand_account_resjson", "")
    /**
     * It is a var because selectStickerBg overwrites it with the chosen background's
     * resourceInfoId.
     */
    var bgResourceId = bundle.getLong("intent_hand_account_bg_resource_id", 0)
    val bgNum = bundle.getInt("intent_hand_account_bg_num", 0)

    /**
     * This is the only receiver of forwarded events and load results. While it is null, every
     * notification below is silently skipped.
     */
    var listener: PageEditCallback? = null

    val oCurrAngle = MutableLiveData(0)

    val oShowModuleFlag = MutableLiveData(false)

    val oShowLevelFlag = MutableLiveData(false)
    val oShowAngleFlag = MutableLiveData(false)
    val oShowRotateFlag = MutableLiveData(false)
    val oIsTextTickerFlag = MutableLiveData(false)
    val oIsBrushLayout = MutableLiveData(false)
    val selectedTabLive = MutableLiveData(0)
    val selectedColorLive = MutableLiveData(2)
    val zoomLive = MutableLiveData(0)
    val rotationAngle = MutableLiveData(0)
    val stickerComeNew = MutableLiveData(false)
    val isStickerComeOK = MutableLiveData(false)
    val stickerCaptureOK = MutableLiveData(false)
    val showDeleteStickIcon = MutableLiveData(false)
    val stickerCaptured = MutableLiveData(false)

    /**
     * 加载资源分类，记录画笔和贴纸分类 id
     */
    init {
        // The block's result (the parsed category list, or null when the body is null) is what
        // onSuccess receives as it.
        val task = execute {
            val response =api.getAllType("RESOURCE_POOL")
            // With Retrofit, body() is null for a non-successful HTTP response, so that case
            // yields null here instead of reaching the parser.
            if (response.body()!=null){
                Gson().fromJson(response.body()?.string(), ResClassTypeBean::class.java)?.data

            }else{
                null
            }
        }
        task.onSuccess {
            it?.let {
                // Labels are matched by substring, so one label containing both words would set
                // both brushId and pasterId.
                for (resClassifyTypeModel in it){
                    if (resClassifyTypeModel.label.contains("画笔")){
                        brushId = resClassifyTypeModel.id
                    }
                    if (resClassifyTypeModel.label.contains("背景")){
                        resClassifyTypeModel.id
                    }
                    if (resClassifyTypeModel.label.contains("贴纸")){
                        pasterId = resClassifyTypeModel.id
                    }
                }
            }
        }
        // On failure, brushId and pasterId keep their value of 0.
        task.onError {
            ToastUtil.show(app, "初始化数据错误")
        }
    }

    /**
     * Holds the header, body and footer pieces in that order, filled by loadResourcesByInfoId.
     */
    val resourcesLive = MutableLiveData<ArrayList<ResourcesItemModel>>()
    /**
     * Holds the body piece alone. If a response has no body piece it is not updated and keeps its
     * previous value.
     */
    val bodyItemLive = MutableLiveData<ResourcesItemModel>()

    val labelsLive = MutableLiveData<ArrayList<String>>()

    override fun isEventBusEnabled(): Boolean = true


    /**
     * 画笔资源选择结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun brushResEvent(drawBrushResEvent: BrushResEvent){
        listener?.onBrushResSelected(drawBrushResEvent.model)
    }



    /**
     * 编辑图片模型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun editBPImageModel(editBPImageModelEvent: EditImageModelEvent){
        listener?.onImageElementEdit(editBPImageModelEvent.model)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun editBPTextModel(editBPTextModelEvent: EditTextModelEvent){
        listener?.onTextElementEdit(editBPTextModelEvent.model)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectAccoutEntity(selectAccountEntityEvent: SelectAccountEntityEvent){
        listener?.onAccountSelected(selectAccountEntityEvent.model)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectStickerBg(editStickerBgEvent: EditStickerBgEvent){
        // The id is stored before the listener is notified, so a listener that reads bgResourceId
        // already sees the new choice.
        bgResourceId = editStickerBgEvent.model.resourceInfoId
        listener?.onStickerBgSelected(editStickerBgEvent.model)
    }

    fun loadResourcesByInfoId(resourceInfoId:Long){
        val task = execute {
            val response =api.getCutImg(resourceInfoId)
            if (response.body()!=null){
                val toJson = response.body()!!.string()
                AppLog.log(toJson)
                // Returns the parsed piece list. A null body returns null, which onSuccess treats
                // as no pieces at all.
                Gson().fromJson(toJson, ResInfoModel::class.java).data as List<ResourcesItemModel>
            }else{
                null
            }
        }
        task.onSuccess { it ->
            var headerModel: ResourcesItemModel? = null
            var bodyModel: ResourcesItemModel? = null
            var footerModel: ResourcesItemModel? = null

            it?.let {
                // Names must match exactly, and other names are ignored. A repeated name keeps its
                // last occurrence. For example, pieces [body, header, extra] produce [header,
                // body].
                for (resourcesItemModel in it) {
                    if (resourcesItemModel.name == "header") {
                        headerModel = resourcesItemModel
                    }
                    if (resourcesItemModel.name == "body") {
                        bodyModel = resourcesItemModel
                    }
                    if (resourcesItemModel.name == "footer") {
                        footerModel = resourcesItemModel
                    }
                }
            }
            // The order is fixed as header, body, footer whatever order the response uses. Missing
            // pieces are left out, so the list holds zero to three items.
            val mArrayList = ArrayList<ResourcesItemModel>()
            headerModel?.let {
                mArrayList.add(it)
            }
            bodyModel?.let {
                mArrayList.add(it)
                bodyItemLive.value = it
            }
            footerModel?.let {
                mArrayList.add(it)
            }

            // The list is published even when empty, so observers always get a fresh value before
            // the listener hears that loading finished.
            resourcesLive.value = mArrayList
            listener?.onResourcesLoaded()
        }
        // No LiveData changes on failure, so previously loaded resources stay in place.
        task.onError {
            AppLog.log("获取资源失败~")
            listener?.onResourcesFailed()
        }
    }

    interface PageEditCallback {
        fun onAccountSelected(model: HandAccoutEntity)

        /**
         * 选中画笔
         */
        fun onBrushResSelected(model: BrushEventModel)

        /**
         * 贴纸背景选择
         */
        fun onStickerBgSelected(model: ResourcesItemModel)

        fun onImageElementEdit(model: BPElementModel)

        fun onTextElementEdit(model: BPElementModel)



        /**
         * 资源加载完成回调
         */
        fun onResourcesLoaded()

        /**
         * 资源加载失败回调
         */
        fun onResourcesFailed()


        fun onRefresh()


        fun onPageReset()


    }
}
