package com.ralteza.cantoneselearningtreasure.data.net

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the APIs on the base URL taken from the system property "app.base.url", read once per
 * provider (it must end with "/").
 */
class RetrofitServiceProvider {

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("app.base.url", "http://127.0.0.1:8080/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun getMyApi(): MyApi = retrofit.create(MyApi::class.java)

    fun getRingApi(): RingApi = retrofit.create(RingApi::class.java)
}
