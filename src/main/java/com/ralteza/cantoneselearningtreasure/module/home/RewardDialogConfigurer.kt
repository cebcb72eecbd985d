/*
 * Sets up the reward dialog's layout, its width and a bind action that starts the countdown and
 * wires the three click listeners.
 */
package com.ralteza.cantoneselearningtreasure.module.home

import android.view.View
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog

class RewardDialogConfigurer(
    private val fragment: HomeFragment,
    private val closeClickListener: View.OnClickListener,
    private val confirmClickListener: View.OnClickListener,
    private val payClickListener: View.OnClickListener,
    private val title: String
) : (Any?) -> Unit {
    /**
     * t must be a CommonBindDialog of DialogRewardBinding, or else the cast throws.
     */
    override fun invoke(t: Any?) {
        (t as CommonBindDialog<DialogRewardBinding>)
            .run {
                this.layoutId = R.layout.dialog_reward
                this.widthScale = 0.8f
                // Storing the timer on the fragment lets a click handler such as
                // BindDialogClickListener cancel it before its onFinish shows the ad.
                action = { dialogBinding, dialog ->
                    fragment.countDownTimer =
                        RewardCountdownTimer(dialogBinding, fragment, dialog.dialog, title).apply { start() }
                    dialogBinding.onClickClose =closeClickListener
                    dialogBinding.onClickConfirm = confirmClickListener
                    dialogBinding.onClickPay= payClickListener
                }
            }
    }
}
