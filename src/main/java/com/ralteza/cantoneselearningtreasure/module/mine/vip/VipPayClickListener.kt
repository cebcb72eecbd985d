/*
 * On click, pays for the captured good through the fragment, then dismisses the given dialog, if
 * any, such as the retention dialog.
 */
package com.ralteza.cantoneselearningtreasure.module.mine.vip

import android.app.Dialog
import android.view.View
import com.ahzy.common.data.bean.GoodInfo

internal class VipPayClickListener(
    val fragment: VipFragment, val goodInfo: GoodInfo, val dialog: Dialog?
): View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.pay(goodInfo, true)
        dialog?.dismiss()
    }
}
