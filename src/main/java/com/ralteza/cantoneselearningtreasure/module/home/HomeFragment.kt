/*
 * Runs the home screen: a tab-filtered phonetic list on top, three short ringtone sections below,
 * and entry points for login, reward and VIP dialogs. The fragment registers itself as the
 * ViewModel callback before starting the load. onDataChanged then pushes mViewModel.filteredList
 * into the top list. Tab changes and onResume feed the selected type back into the ViewModel. Each
 * emission of ringLiveData rebuilds the section adapters from fresh slices. Every ringtone tap, in
 * any list, opens LgPlayerFragment with the tapped item.
 */
package com.ralteza.cantoneselearningtreasure.module.home

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.adapter.ItemClickListener
import com.ahzy.base.arch.list.createPageAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.ahzy.common.AhzyLib
import com.ahzy.common.module.wechatlogin.WechatLoginUtil
import com.google.android.material.tabs.TabLayout
import com.ralteza.cantoneselearningtreasure.BR
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.data.bean.PhoneticBean
import com.ralteza.cantoneselearningtreasure.data.bean.RingDataBean
import com.ralteza.cantoneselearningtreasure.databinding.FragmentHomeBinding
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseListFragment
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.CommonBindDialog
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.util.VipUtil
import com.ralteza.cantoneselearningtreasure.databinding.DialogRewardBinding
import com.ralteza.cantoneselearningtreasure.module.mine.vip.VipFragment
import kotlin.jvm.internal.Ref
import com.rainy.dialog.bindDialog
import manager.TabSelectedManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper

class HomeFragment : MYBaseListFragment<FragmentHomeBinding, HomeViewModel, RingDataBean>(),
    HomeViewModel.ViewModelCallback {
    // 提供创建和获取 ViewModel 实例的代理
    private val mViewModel by viewModel<HomeViewModel>()

    /**
     * Only cancelled here, in the close listener of showDialog; it stays nullable so closing works
     * even when no countdown was ever started.
     */
    var countDownTimer: CountDownTimer? = null

    override fun getViewModel(): HomeViewModel = mViewModel

    /**
     * The main list is not paged, so no load-more footer or trigger is used.
     */
    override fun getLoadMoreType() = LoadMoreType.NONE

    /**
     * Rows use item_ringtone and receive both the ViewModel and the click listener through the
     * BR.viewModel and BR.onItemClickListener binding variables.
     */
    private val pageAdapter = createPageAdapter<RingDataBean>(R.layout.item_ringtone, BR.viewModel, BR.onItemClickListener)

    override fun getListAdapter(): CommonAdapter<RingDataBean> {
        return pageAdapter
    }

    override fun onDataChanged() {
        // Relies on the adapter installed on recyclerTop in onActivityCreated; until then the
        // adapter is null and the cast cannot succeed.
        val adapter = binding.recyclerTop.adapter as CommonAdapter<PhoneticBean>
        // Scrolling runs in the commit callback, after the diff is applied, so a newly filtered
        // list is shown from its first item.
        adapter.submitList(mViewModel.filteredList) {
            binding.recyclerTop.scrollToPosition(0)
        }
    }

    override fun onItemClick(itemView: View, view: View, item: RingDataBean, position: Int) {
        LgPlayerFragment.IntentLauncher.launch(this, item)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarHelper.translucent(requireActivity())
        StatusBarHelper.setStatusBarLightMode(requireActivity())
        binding.page = this
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
        // The callback is assigned before loadData so that results reported during loading reach
        // this fragment.
        mViewModel.callback = this
        mViewModel.loading.value = true
        mViewModel.loadData()
        // Top list of PhoneticBean rows with layout item_home; taps go through
        // PhoneticItemClickListener instead of the ringtone player.
        binding.recyclerTop.adapter =
            object : CommonAdapter<PhoneticBean>(
                diffCallback = ListHelper.getSimpleItemCallback(),
                itemClickListener = PhoneticItemClickListener(this),
                variableId = BR.viewModel
            ) {
                override fun getLayoutId(): Int = R.layout.item_home
            }



        binding.root.findViewById<View>(R.id.home_vocabulary).setOnClickListener { openVocabulary() }
        binding.root.findViewById<View>(R.id.home_play_all).setOnClickListener {
            // Acts only on a non-null, non-empty ring list, which is handed whole to
            // PlayerOpenAction; an empty list does nothing.
            mViewModel.ringLiveData.value?.takeIf { it.isNotEmpty() }?.let(PlayerOpenAction(this))
        }

        runWithSwitch("home_ad") {

        }


        // Filtering is called directly because selectTab on a tab that is already selected reaches
        // onTabReselected, which is empty, so onTabSelected might never run for index 0.
        mViewModel.filterByType(DEFAULT_INDEX)

        val tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 通知 ViewModel 过滤数据
                mViewModel.filterByType(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        }

        // 设置 Tab 选择监听器
        binding.tabLayout.addOnTabSelectedListener(tabListener)

        // 主动触发一次选择，确保初始数据加载

        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(DEFAULT_INDEX)) // 默认选中第一个

        // Every emission replaces all three adapters rather than resubmitting, so the sections
        // always match the latest data.
        mViewModel.ringLiveData.observe(viewLifecycleOwner) { data ->
            binding.recycleOne.adapter = object : CommonAdapter<RingDataBean>(
                diffCallback = ListHelper.getSimpleItemCallback(),
                itemClickListener = { root, tag, item, position ->
                    LgPlayerFragment.IntentLauncher.launch(this@HomeFragment, item)
                },
                variableId = BR.viewModel
            ) {
                override fun getLayoutId(): Int = R.layout.item_ringtone
            }.apply {
                // With more than 9 items this section shows indices 0 to 2; otherwise it shows the
                // whole list. For example, 12 items give the first 3, but 9 items show all 9 here
                // and in the next section.
                if (data.size > 9) submitList(data.slice(0..2)) else submitList(data)
            }

            binding.recycleTwo.adapter =
                object : CommonAdapter<RingDataBean>(
                    diffCallback = ListHelper.getSimpleItemCallback(),
                    itemClickListener = object : ItemClickListener<Any?> {
                        override fun onItemClick(view: View, tag: View, item: Any?, position: Int) {
                            LgPlayerFragment.IntentLauncher.launch(this@HomeFragment, item as RingDataBean)
                        }
                    },
                    variableId = BR.viewModel
                ) {
                    override fun getLayoutId(): Int = R.layout.item_ringtone
                }.apply {
                    if (data.size > 9) {


                        // Takes indices 3 to 5, the block after the first section.
                        submitList(data.slice(3..5))
                    } else {
                        submitList(data)
                    }
                }
            binding.recycleThree.adapter = object : CommonAdapter<RingDataBean>(
                diffCallback = ListHelper.getSimpleItemCallback(),
                itemClickListener = object : ItemClickListener<Any?> {
                    override fun onItemClick(view: View, tag: View, item: Any?, position: Int) {
                        LgPlayerFragment.IntentLauncher.launch(this@HomeFragment, item as RingDataBean)
                    }
                },
                variableId = BR.viewModel
            ) {
                override fun getLayoutId(): Int = R.layout.item_ringtone
            }.apply {
                // Unlike the other two, this section reads mViewModel.voiceList at emission time,
                // not the observed data. Above 9 entries it shows indices 6 to 8; otherwise it
                // shows the whole voiceList.
                mViewModel.voiceList.size.apply {
                    if (this > 9) submitList(mViewModel.voiceList.slice(6..8)) else submitList(mViewModel.voiceList)
                }

            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen re-reads the stored selection, so a choice made elsewhere
        // updates typeLiveData.
        mViewModel.typeLiveData.value = TabSelectedManager.getSelected(this)
    }

    fun showLoginDialog(location: String) {
        // Declared before the lambdas so they can reach the dialog created below; they read it at
        // click time, by which point it is assigned.
        var dialog: BaseDialog? = null
        val onExitLogin = {
            AhzyLib.getInstance()?.let {
                // Both the token and its expiry are cleared. Nothing is cleared if AhzyLib.getInstance()
                // returns null, but the toast and dismiss still happen.
                it.getBasePreferences()?.removeToken()
                it.getBasePreferences()?.removeTokenExpiredTimestamp()

            }
            Toast.makeText(requireContext(), "已用登录", Toast.LENGTH_SHORT).show()
            dialog?.dismiss()
        }
        // Opens a second, separate VIP dialog; ll_video_vip is also a dismiss id, so the reward
        // dialog is not left under it.
        val onVideoVip = {
            bindDialog {
                layoutId = R.layout.layout_vip_dialog
                gravity = Gravity.CENTER
                isCancelable = true
                widthScale = 0.85f
            }.show(this)
        }
        val onWechatLogin = {
            WechatLoginUtil().run {
                loginStateListener = object : WechatLoginUtil.LoginStateListener {
                    override fun loginSuccess() {
                    }

                    override fun loginError(errorCode: Int) {
                    }

                }
                // Starts WeChat login against this dialog; the success and error callbacks are
                // empty, so nothing here reacts to the outcome.
                dialog?.let { loginWechat(this@HomeFragment, it) }

            }
        }
        dialog = bindDialog {
            layoutId = R.layout.layout_reward_dialog
            gravity = Gravity.CENTER
            isCancelable = true
            widthScale = 0.85f

            // ll_year_vip and ll_week_vip have no branch in the when below, so clicking them
            // triggers nothing in this listener.
            dismissClickIds.addAll(listOf(R.id.ll_video_vip, R.id.ll_year_vip, R.id.ll_week_vip))
            clickIds.addAll(listOf(R.id.wechat_login, R.id.exit_login))
            onBindClick = (object : BaseDialog.BindDialogClickListener {
                override fun onClick(dialog: BaseDialog, id: Int, tag: Any?) {
                    when (id) {
                        R.id.ll_video_vip -> {
                            onVideoVip()
                        }

                        R.id.wechat_login -> {
                            onWechatLogin()
                        }

                        R.id.exit_login -> {
                            onExitLogin()
                        }
                    }
                }
            })
        }
        dialog.show(this)
    }

    /** 看视频免费使用一次：确认或倒计时结束后播放激励视频，获得奖励才打开该标题的详情 */
    fun showDialog(title: String) {
        // The ref lets BindDialogClickListener reach the dialog; also fills it right after
        // construction, before any listener is built.
        val dialogRef = Ref.ObjectRef<CommonBindDialog<DialogRewardBinding>?>()
        val dialog = CommonBindDialog<DialogRewardBinding>().also { dialogRef.element = it }
        val close = View.OnClickListener {
            // The timer is cancelled before dismissing so a running countdown does not keep
            // ticking after the dialog is gone.
            countDownTimer?.cancel()
            dialog.dismiss()
        }
        val pay = View.OnClickListener {
            // Closes first, then opens the VIP guide with false, so the reward dialog never stays
            // behind the guide.
            close.onClick(it)
            VipFragment.GuideLauncher.launch(this, false)
        }
        // All layout, texts and click wiring come from RewardDialogConfigurer, which must run
        // before show.
        RewardDialogConfigurer(this, close, BindDialogClickListener(this, dialogRef, title), pay, title).invoke(dialog)
        dialog.show(this)
    }

    /** 海量粤语词汇：未开通会员先弹奖励弹窗 */
    private fun openVocabulary() {
        // Users who need VIP go through AhzyVipFragment with the title and detail actions;
        // everyone else opens the vocabulary detail at once.
        if (VipUtil.needVip()) AhzyVipFragment.start(requireActivity(), VocabularyTitleAction(this), VocabularyDetailAction(this))
        else VocabularyDetailAction(this).invoke()
    }

    companion object {
        /**
         * Shared by the initial filterByType call and the initial tab selection, so both start on
         * the same tab.
         */
        const val DEFAULT_INDEX = 0
    }
}
