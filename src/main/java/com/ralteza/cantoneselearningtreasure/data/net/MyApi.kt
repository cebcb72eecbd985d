package com.ralteza.cantoneselearningtreasure.data.net

import com.ralteza.cantoneselearningtreasure.data.bean.FontDataModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 手帐素材接口。除字体外都返回原始 body，由调用方用 Gson 解析。
 */
interface MyApi {

    /** 资源一级分类（画笔、贴纸、背景…） */
    @GET("resource/types")
    suspend fun getAllType(@Query("typeList") typeList: String): Response<ResponseBody>

    /** 封面列表 */
    @GET("resource/covers")
    suspend fun getCoverList(@Query("typeList") typeList: String): Response<ResponseBody>

    /** 资源的抠图素材（背景为 header/body/footer） */
    @GET("resource/cut")
    suspend fun getCutImg(@Query("resourceInfoId") resourceInfoId: Long): Response<ResponseBody>

    /** 一级分类下的二级分类及其资源 */
    @GET("resource/seconds")
    suspend fun getSecondsRes(@Query("id") id: Long): Response<ResponseBody>

    /** 按标签名取分类及其资源 */
    @GET("resource/tag")
    suspend fun getTypeNameRes(
        @Query("typeList") typeList: String,
        @Query("tagName") tagName: String
    ): Response<ResponseBody>

    /** 字体列表 */
    @GET("font/list")
    suspend fun getFontListData(): FontDataModel?
}
