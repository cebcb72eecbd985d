package com.ralteza.cantoneselearningtreasure.util

/** 用户协议 / 隐私政策 pages, shipped in assets */
object AppUrls {
    const val AGREEMENT_URL = "file:///android_asset/agreement.html"
    const val PRIVACY_URL = "file:///android_asset/privacy.html"
}
