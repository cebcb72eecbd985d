/*
 * Maps a study title to a bundled text asset and loads that text into content while the view model
 * is being built. Nothing reads the title again after init, so content and failed are final once
 * construction ends. A title with no matching file, or a file that cannot be read, leaves failed
 * set to true.
 */
package com.ralteza.cantoneselearningtreasure.module.detail

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseViewModel
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

class DetailViewModel(app: Application, args: Bundle): MYBaseViewModel(app) {

    companion object {
        //页面启动传值参数
        const val ARGUMENT_SET_TITLE = "study_title"
    }

    // 学习标题
    val studyTitle: String? = args.getString(ARGUMENT_SET_TITLE)

    /**
     * Holds the whole asset text. It keeps its initial value when no file matches the title.
     */
    var content: String = ""

    // 标题没有对应的文件时为 true
    val failed = MutableLiveData<Boolean>(false)

    init {

        // Titles are matched exactly, so a title of "交通工具" loads "jiaotong.txt". Any other title,
        // or null when the argument is absent, falls through to else and gives no file.
        val file = when (studyTitle) {
            "江湖情义古惑仔" -> "guhuo.txt"
            "日常打招呼金句" -> "jinju.txt"
            "粤语土味情话" -> "tuwei.txt"
            "零基础，粤语学习教材" -> "home_yueyu_study.txt"
            "粤语天天练 | 情感对话" -> "qinggan.txt"
            "情人节浪漫表白" -> "langman.txt"
            "日常聊天气" -> "liaotian.txt"
            "粤讲粤情深 | 粤语电台" -> "diantai.txt"
            "致敬经典 | 精选粤语歌曲" -> "gequ.txt"
            "粤语速成 | 900句高频口语精讲" -> "yue_900.txt"
            "日常入门精选100词" -> "jing_100.txt"
            "海量粤语词汇" -> "yue_cihui.txt"
            "十句日常必备口语班" -> "bibei.txt"
            "交通工具" -> "jiaotong.txt"
            "房产经济" -> "fangchan.txt"
            "日常应对" -> "yingdui.txt"
            "日常用语" -> "riyong.txt"
            "服饰美容" -> "fushi.txt"
            "生活用语" -> "shenghuo.txt"
            "生病就医" -> "shengbing.txt"
            "礼貌用语" -> "limao.txt"
            "起居家常" -> "qiju.txt"
            "逛街购物" -> "guangjie.txt"
            "银行金融" -> "yinhang.txt"
            "餐饮烹调" -> "canyin.txt"
            "靓女加个微信吧" -> "liangnv.txt"
            "笑中带泪喜剧之王" -> "xiju.txt"
            "超经典港片台词" -> "jingdian.txt"
            "粤语学习 | 5000句学粤语脱口说" -> "yue_5000.txt"
            "十大爆火粤语词句" -> "baohuo.txt"
            "打电话常用语" -> "changyong.txt"
            else -> null
        }

        // A listed title can still fail here, because readAsset sets failed itself when the asset
        // is missing or unreadable.
        if (file != null) {
            content = readAsset(file)
        } else {
            failed.value = true
        }
    }

    /**
     * Decodes as UTF-8 and ends every line with "\n", including the last. If opening or reading
     * throws, the error is printed, failed is set, and whatever was read so far is returned,
     * possibly nothing.
     */
    fun readAsset(fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            val inputStream: InputStream = app.assets.open(fileName)
            val bufferedReader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                stringBuilder.append(line).append("\n")
            }
            bufferedReader.close()
            inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
            // On a read error, content still receives the lines read before the failure, while
            // failed tells observers the text is incomplete.
            failed.value = true
        }
        return stringBuilder.toString()
    }

}
