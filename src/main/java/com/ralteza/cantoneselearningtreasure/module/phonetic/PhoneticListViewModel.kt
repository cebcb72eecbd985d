/*
 * Holds two fixed, in-memory lists of PhoneticBean items for a study screen: twelve phrase
 * categories and five courses. Each item has a numeric id, a drawable and a title, and courses
 * also carry a tag line. Both lists are built once when the view model is constructed and are
 * exposed as mutable ArrayLists, so changes made through one reference are seen by every holder of
 * this instance.
 */
package com.ralteza.cantoneselearningtreasure.module.phonetic

import android.app.Application
import android.os.Bundle
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.data.bean.PhoneticBean
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseViewModel

@Suppress("unused")
class PhoneticListViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    /**
     * Ids run 1 to 12 in list order, but the drawable suffixes do not follow that order (id 2 uses
     * category_05, ids 10 to 12 use 02 to 04), so an id cannot be used to pick a drawable.
     */
    val phraseCategories = arrayListOf(
        PhoneticBean(1, R.drawable.bg_study_category_01, "礼貌用语"),
        PhoneticBean(2, R.drawable.bg_study_category_05, "日常用语"),
        PhoneticBean(3, R.drawable.bg_study_category_06, "生活用语"),
        PhoneticBean(4, R.drawable.bg_study_category_07, "日常应对"),
        PhoneticBean(5, R.drawable.bg_study_category_08, "起居家常"),
        PhoneticBean(6, R.drawable.bg_study_category_09, "逛街购物"),
        PhoneticBean(7, R.drawable.bg_study_category_10, "生病就医"),
        PhoneticBean(8, R.drawable.bg_study_category_11, "服饰美容"),
        PhoneticBean(9, R.drawable.bg_study_category_12, "餐饮烹调"),
        PhoneticBean(10, R.drawable.bg_study_category_02, "房产经济"),
        PhoneticBean(11, R.drawable.bg_study_category_03, "交通工具"),
        PhoneticBean(12, R.drawable.bg_study_category_04, "银行金融"),
    )

    /**
     * Courses use the four-argument PhoneticBean form; in each fourth string, two labels are
     * separated by two spaces.
     */
    val courseList = arrayListOf(
        PhoneticBean(1, R.drawable.bg_home_course_01, "粤语学习 | 5000句学粤语脱口说", "教育培训  通用技"),
        PhoneticBean(2, R.drawable.bg_home_course_02, "粤讲粤情深 | 粤语电台", "情感生活  治愈"),
        PhoneticBean(3, R.drawable.bg_home_course_03, "粤语速成 | 900句高频口语精讲", "口语学习  快速入门"),
        PhoneticBean(4, R.drawable.bg_home_course_04, "粤语天天练 | 情感对话", "个人成长  心理健康"),
        PhoneticBean(5, R.drawable.bg_home_course_05, "致敬经典 | 精选粤语歌曲", "流行音乐  欣赏金曲"),
    )

    init {
        bundle.getInt("study_type")
    }

}
