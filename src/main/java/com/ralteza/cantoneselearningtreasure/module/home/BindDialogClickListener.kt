/*
 * Handles a reward-dialog click by starting the rewarded ad with a RewardAction for the title,
 * then closing the dialog held in the ref.
 */
package com.ralteza.cantoneselearningtreasure.module.home

import android.view.View
import com.ralteza.cantoneselearningtreasure.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

class BindDialogClickListener(
    private val fragment: HomeFragment,
    private val bindDialogRef: Ref.ObjectRef<CommonBindDialog<DialogRewardBinding>?>,
    private val title: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.showRewardAd(RewardAction(fragment, title))
        bindDialogRef.element?.dismiss()
        // Cancelling the timer keeps its onFinish from showing a second ad.
        fragment.countDownTimer?.cancel()
    }
}
