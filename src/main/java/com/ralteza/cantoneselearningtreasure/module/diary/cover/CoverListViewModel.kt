/*
 * Loads the cover list from MyApi and holds it for CoverListFragment, along with the selected
 * page. loadCovers runs the request inside execute and parses the raw body with Gson into a
 * ResResultBean. It then replaces covers with that bean's data and reports onLoaded or onError to
 * the listener.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.cover

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ralteza.cantoneselearningtreasure.data.bean.ResResultBean
import com.ralteza.cantoneselearningtreasure.data.bean.ResourcesItemModel
import com.ralteza.cantoneselearningtreasure.data.net.MyApi
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseViewModel
import com.ahzy.common.AhzyCommon

class CoverListViewModel(
    application: Application,
    private val api: MyApi,
    bundle: Bundle
) :
    MYBaseViewModel(application) {

    open interface CoverListListener {
        fun onLoaded()
        fun onError()
    }

    var listener: CoverListListener? = null

    /**
     * Falls back to 0 when the key is absent, which matches the fragment's DEFAULT_INDEX.
     */
    val coverIndex: Int = bundle.getInt("intent_select_cover_index", 0)

    val selectedPosition = MutableLiveData(0)

    val covers = arrayListOf<ResourcesItemModel>()

    init {
        val user = AhzyCommon.getUser(application)
        user?.mStatus
    }

    fun loadCovers() {
        val task = execute {
            val coversRes = api.getCoverList("RESOURCE_POOL")

            coversRes.body()?.let { body ->
                val string = body.string()
                // covers is cleared only once the body parses into a bean, so a missing body
                // leaves the previous list in place.
                Gson().fromJson(string, ResResultBean::class.java)?.let { resCovers ->
                    covers.clear()
                    resCovers.data?.forEach {
                        covers.add(it)
                    }
                }
            }

        }
        task.onSuccess {
            listener?.onLoaded()
        }
        task.onError {
            listener?.onError()
        }
    }
}
