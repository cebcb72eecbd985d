package com.ralteza.cantoneselearningtreasure.data.net

import com.ralteza.cantoneselearningtreasure.data.bean.RingDataBean
import com.ralteza.cantoneselearningtreasure.data.bean.RingPageBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 铃声库接口
 */
interface RingApi {

    /** px 为页码（从 0 开始），content 为该页的铃声 */
    @GET("ring/list")
    suspend fun getAudioList(
        @Query("category") category: String,
        @Query("appKey") appKey: String,
        @Query("px") px: Int = 0,
        @Query("pageSize") pageSize: Int = 20
    ): RingPageBean<List<RingDataBean>>
}
