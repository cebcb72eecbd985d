// Stand-in for the maker framework's VIP page: lists the goods, picks the pay channel, and every payment answers unpaid.
package com.ahzy.common.module.mine.vip

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.adapter.ItemClickListener
import com.ahzy.common.AhzyCommon
import com.ahzy.common.CommonUtils
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.data.bean.OrderStatusWithOutTokenResp
import com.ahzy.common.data.bean.PayChannel
import androidx.recyclerview.widget.DiffUtil

abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>() {

    val mViewBinding: VB get() = binding

    /** The page layout; its binding comes from the VB type argument. */
    abstract fun getLayoutId(): Int

    abstract fun getPriceRecyclerView(): RecyclerView

    abstract fun getRecheckTextView(): TextView

    abstract fun getAgreementTextView(): TextView

    abstract fun getHighlightColor(): Int

    /** The variable under which item_good binds its GoodInfoWrap. */
    abstract fun getVariableId(): Int

    /** false sends the back key to onBackPressed. */
    open fun canExitByBack(): Boolean = true

    override fun isBackIntercepted(): Boolean = !canExitByBack()

    open fun onGoodsLoaded(isSuccess: Boolean) {}

    abstract fun onPaySuccess(resp: OrderStatusWithOutTokenResp?)

    fun finish() {
        requireActivity().finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        super.onActivityCreated(savedInstanceState)
        val itemLayout = resources.getIdentifier("item_good", "layout", requireContext().packageName)
        val adapter = object : CommonAdapter<GoodInfoWrap>(getVariableId(), SAME_WRAP,
            ItemClickListener { _, _, item, _ -> getViewModel().goodList?.forEach { it.select.set(it === item) } }) {
            override fun getLayoutId(): Int = itemLayout
        }
        getPriceRecyclerView().layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        getPriceRecyclerView().adapter = adapter
        val goods = getViewModel().loadGoods()
        adapter.submitList(goods)
        onGoodsLoaded(goods.isNotEmpty())

        val agreement = "开通即同意《会员服务协议》"
        getAgreementTextView().text = SpannableString(agreement).apply {
            setSpan(ForegroundColorSpan(getHighlightColor()), agreement.indexOf('《'), agreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        getRecheckTextView().setOnClickListener {
            AhzyCommon.refreshUser(requireContext())
            if (CommonUtils.isUnlocked(requireContext())) onPaySuccess(null)
            else Toast.makeText(requireContext(), "未查询到会员信息", Toast.LENGTH_SHORT).show()
        }
    }

    /** Starts paying for [goodInfo] ([reduced]: the back-press discount) through the chosen channel; no payment completes. */
    fun pay(goodInfo: GoodInfo, reduced: Boolean) {
        if (!AhzyCommon.isLoggedIn(requireContext())) {
            Toast.makeText(requireContext(), "请登录后使用该功能~", Toast.LENGTH_SHORT).show()
            return
        }
        val channel = if (getViewModel().payChannel.value == PayChannel.ALIPAY) "支付宝" else "微信"
        val price = AhzyVipViewModel.priceText(goodInfo, reduced)
        Toast.makeText(requireContext(), "${channel}支付 ￥$price 未完成", Toast.LENGTH_SHORT).show()
    }

    companion object {
        private val SAME_WRAP = object : DiffUtil.ItemCallback<GoodInfoWrap>() {
            override fun areItemsTheSame(oldItem: GoodInfoWrap, newItem: GoodInfoWrap) = oldItem === newItem
            override fun areContentsTheSame(oldItem: GoodInfoWrap, newItem: GoodInfoWrap) = oldItem.goodInfo == newItem.goodInfo
        }

        /** VIP holders get [onVip]; anyone else gets [onNotVip]. */
        fun start(activity: Activity, onNotVip: () -> Unit, onVip: () -> Unit) {
            if (CommonUtils.isUnlocked(activity)) onVip() else onNotVip()
        }
    }
}
