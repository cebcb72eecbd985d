/*
 * Runs the VIP purchase screen over AhzyVipFragment with a VipViewModel built from the fragment
 * arguments. After goods load it pre-selects a discounted good. If such a good is selected, a back
 * press starts one shared countdown in the view model and shows a retention dialog with the
 * reduced price; without one, the screen closes at once. Leaving from the guide flow opens
 * MainActivity first.
 */
package com.ralteza.cantoneselearningtreasure.module.mine.vip

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.util.FinishHelper
import com.ahzy.base.util.RouteBuilder
import com.ahzy.common.data.bean.OrderStatusWithOutTokenResp
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ralteza.cantoneselearningtreasure.BR
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.databinding.DialogVipBackBinding
import com.ralteza.cantoneselearningtreasure.databinding.FragmentVipBinding
import com.ralteza.cantoneselearningtreasure.module.main.MainActivity
import com.rainy.dialog.bindDialog
import java.text.DecimalFormat
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper
import com.ralteza.cantoneselearningtreasure.util.ToastUtil

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {

    /**
     * The arguments bundle goes to VipViewModel's constructor, which reads from_guide from it.
     */
    private val viewModelLazy = viewModel<VipViewModel> {
        parametersOf(arguments)
    }

    override fun getViewModel() = viewModelLazy.value

    /** The one countdown loop; a second back press reuses it. */
    private var countDownJob: Job? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        StatusBarHelper.translucent(requireActivity())
        StatusBarHelper.setStatusBarLightMode(requireActivity())
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = getViewModel()
        mViewBinding.lifecycleOwner = this
    }

    override fun getPriceRecyclerView(): RecyclerView {
        return mViewBinding.priceRecyclerView
    }

    override fun getRecheckTextView(): TextView {
        return mViewBinding.reCheckVip
    }

    /**
     * On success the selected good is the first with reducedSwitch true, or null if there is none;
     * on failure a toast is shown and the screen finishes.
     */
    override fun onGoodsLoaded(isSuccess: Boolean) {

        super.onGoodsLoaded(isSuccess)
        if (isSuccess) {
            getViewModel().selectedGoodInfo =
                getViewModel().goodList?.firstOrNull { it.goodInfo.reducedSwitch == true }?.goodInfo
        } else {
            ToastUtil.show(this, "加载商品信息失败，请稍后再试")
            finish()
        }

        // With payment disabled, any WEPAY value in payChannel is replaced by ALIPAY for the
        // activity's lifetime, so the WeChat option in the dialog cannot stick.
        if(getViewModel().payEnabled.value == false){
//            只保留支付宝
            getViewModel().payChannel.observe(requireActivity()) {
                if (it == PayChannel.WEPAY) {
                    getViewModel().payChannel.postValue(PayChannel.ALIPAY)
                }
            }
        }
    }



    /**
     * FinishHelper gets true here and false on the plain back path.
     */
    override fun onPaySuccess(resp: OrderStatusWithOutTokenResp?) {
        if (getViewModel().fromGuide) {
            MainActivity.start(requireActivity())
        }
        FinishHelper.finish(true, this)
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_vip
    }

    override fun canExitByBack() = false

    /**
     * Always consumes the press; with no selected good it closes the screen, otherwise it shows
     * the dialog and stays.
     */
    override fun onBackPressed(): Boolean {
        val goodInfo = getViewModel().selectedGoodInfo
        if (goodInfo != null) {
            // 启动倒计时
            if (countDownJob == null) countDownJob = getViewModel().viewModelScope.launch {
                var delayMills = Random.nextLong(10, 50)
                delay(delayMills)
                while (true) {
                    var lastTime = getViewModel().countDown.value!! - delayMills
                    if (lastTime <= 0) {
                        lastTime = 3600 * 1000L - 1
                    }
                    getViewModel().countDown.setValue(lastTime)
                    delayMills = Random.nextLong(10, 50)
                    delay(delayMills)
                }
            }

            // Neither a touch outside nor back cancels the dialog; it is left only through its
            // buttons.
            bindDialog {
                widthScale = 0.8f
                layoutId = R.layout.dialog_vip_back
                cancelOutside = false
                setCancelable(false)
                dimAmount = 0.8f
                // The dialog binds the live countDown and shows realPrice minus reducedPrice to
                // two decimals, e.g. 30 minus 10.5 gives ￥19.50; the !! throws if reducedPrice is
                // null. onClickQq selects Alipay.
                action = { dialogBinding, dialog ->
                    dialogBinding as DialogVipBackBinding
                    dialogBinding.lifecycleOwner = this@VipFragment
                    dialogBinding.countDown = getViewModel().countDown
                    dialogBinding.mGoodInfo = goodInfo
                    dialogBinding.viewModel = getViewModel()
                    dialogBinding.onClickClose = View.OnClickListener {
                        // Closing ends the host activity directly instead of through FinishHelper.
                        dialog?.dismiss()
                        if (getViewModel().fromGuide) MainActivity.start(requireActivity())
                        this@VipFragment.requireActivity().finish()
                    }
                    dialogBinding.onClickPay =
                        VipPayClickListener(this@VipFragment, goodInfo, dialog.dialog)
                    dialogBinding.price.text = "￥" + DecimalFormat("0.00").format(
                        goodInfo.realPrice - goodInfo.reducedPrice!!
                    )
                    dialogBinding.onClickWechat = View.OnClickListener {
                        // This only changes payChannel; with payment disabled, the observer from
                        // onGoodsLoaded turns it back to ALIPAY.
                        this@VipFragment.getViewModel().selectPayChannel(PayChannel.WEPAY)
                    }
                    dialogBinding.onClickQq = VipAlipayClickListener(this@VipFragment)
                }
            }.show(this)

        } else {
            if (getViewModel().fromGuide) {
                MainActivity.start(requireActivity())
            }
            FinishHelper.finish(false, this)
        }

        return true
    }

    override fun getVariableId() = BR.viewModel
    override fun getAgreementTextView() = mViewBinding.vipAgreement
    override fun getHighlightColor() = resources.getColor(R.color.vip_agreement_highlight)

    /**
     * The from_guide extra put here is what VipViewModel.fromGuide reads.
     */
    object GuideLauncher {

        fun launch(
            fragment: BaseVMFragment<*, *>,
            fromGuide: Boolean
        ) {
            val builder = RouteBuilder.from(fragment)
            builder.putExtra("from_guide", fromGuide)
            builder.start(VipFragment::class.java)
        }
    }
}
