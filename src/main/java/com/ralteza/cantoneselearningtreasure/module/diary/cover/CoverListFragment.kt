/*
 * Shows the covers held by CoverListViewModel in a banner pager that leaves neighbouring pages
 * visible, and keeps the current page in the view model's selectedPosition. On submit it posts the
 * selected cover through EventBus and finishes the activity. onActivityCreated registers the
 * fragment as the view model's listener, so loadCovers reports back through onLoaded or onError.
 * Loading starts in onActivityCreated when coverIndex is DEFAULT_INDEX, and in onResume, after
 * refreshing the user, when it is 1. onLoaded builds the adapter and the pager layout, and its
 * page-change callback keeps the name label and the selection in step.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.cover

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.ahzy.common.AhzyCommon
import com.ralteza.cantoneselearningtreasure.data.adapter.ImageAdapter
import com.ralteza.cantoneselearningtreasure.databinding.FragmentCoverListBinding
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseFragment
import com.to.aboomy.pager2banner.ScaleInTransformer
import com.ralteza.cantoneselearningtreasure.util.ToastUtil
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper
import com.ralteza.cantoneselearningtreasure.util.AppLog
import kotlin.math.abs
import event.SelectCoverModelEvent
import org.greenrobot.eventbus.EventBus

class CoverListFragment : MYBaseFragment<FragmentCoverListBinding, CoverListViewModel>(),
    CoverListViewModel.CoverListListener {
    /**
     * The try catches the exception that requireActivity throws once the fragment is detached, so
     * a late error callback cannot crash.
     */
    override fun onError() {
        try {
            ToastUtil.show(requireActivity(), "数据加载错误，请重新进入试试！")
            activity?.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The coverIndex value for which covers load once in onActivityCreated rather than on
         * every resume.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Koin passes the fragment's arguments to the view model, which reads coverIndex from that
     * bundle.
     */
    internal val viewModel by viewModel<CoverListViewModel> { parametersOf(arguments) }

    override fun getViewModel() = viewModel

    var imageAdapter: ImageAdapter? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setup(activity)


        // The listener is set before loadCovers runs, so its result reaches this fragment.
        viewModel.listener = this@CoverListFragment
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel

        if (viewModel.coverIndex == DEFAULT_INDEX) {
            viewModel.loadCovers()
        }

        // 使用所选封面
        binding.tvHandleSubmit.setOnClickListener {
            // A null selection falls back to page 0. getOrNull means an empty list posts no event,
            // but the activity still finishes.
            viewModel.covers.getOrNull(viewModel.selectedPosition.value ?: 0)?.let {
                EventBus.getDefault().post(SelectCoverModelEvent(it))
            }
            activity?.finish()
        }
    }

    override fun onLoaded() {
        // A new adapter is built on each load and handed to the banner below, which replaces the
        // previous one.
        imageAdapter = ImageAdapter()
        imageAdapter?.items = viewModel.covers
        imageAdapter?.notifyDataSetChanged()

        // The label starts with the first cover's name, and the content layout is hidden when
        // there are no covers.
        if(viewModel.covers.size > 0){
            binding.layoutCont.visibility = View.VISIBLE
            binding.tvCoverName.text = viewModel.covers[0].name
        }else{
            binding.layoutCont.visibility = View.GONE
        }

        binding.banner.addPageTransformer(ScaleInTransformer())
        binding.banner.isAutoPlay = false

        // 30dp side width and 30dp page margin
        val banner = binding.banner
        // Converts 30dp to whole pixels by rounding; at density 3.0, 30 × 3 + 0.5 = 90.5 becomes
        // 90 px.
        val multiWidth = (requireActivity().resources.displayMetrics.density * 30.0f + 0.5f).toInt()
        var pageMargin = (requireActivity().resources.displayMetrics.density * 30.0f + 0.5f).toInt()
        if (pageMargin < 0) {
            pageMargin = 0
        }
        banner.addPageTransformer(MarginPageTransformer(pageMargin))
        // ViewPager2's first child is its internal RecyclerView. Padding it on both sides by
        // margin plus side width, with clipToPadding off, lets the adjacent pages show at the
        // edges; at density 3.0 that is 180 px on each side.
        val recyclerView = banner.viewPager2.getChildAt(0) as RecyclerView
        if (banner.viewPager2.orientation == ViewPager2.ORIENTATION_VERTICAL) {
            recyclerView.setPadding(banner.viewPager2.paddingLeft, abs(pageMargin) + multiWidth,
                banner.viewPager2.paddingRight, abs(pageMargin) + multiWidth)
        } else {
            recyclerView.setPadding(abs(pageMargin) + multiWidth, banner.viewPager2.paddingTop,
                abs(pageMargin) + multiWidth, banner.viewPager2.paddingBottom)
        }
        recyclerView.clipToPadding = false
        binding.banner.setAdapter(imageAdapter)

        // The click ignores its arguments and records the banner's current page instead.
        imageAdapter!!.onItemClick = { _, _, _ ->
            viewModel.selectedPosition.value = binding.banner.currentItem
        }

        binding.banner.setPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                viewModel.selectedPosition.value = position
                AppLog.log("position:" + position)

                // Indexes covers directly, relying on the adapter's items being this same list.
                binding.tvCoverName.text = viewModel.covers[position].name
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // With coverIndex 1, the user is refreshed and the covers are reloaded on every resume,
        // including the first one.
        if (viewModel.coverIndex == 1) {
            AhzyCommon.refreshUser(requireContext())
            viewModel.loadCovers()
        }
    }
}
