/*
 * Shows one tab per brush sub-category in a view pager. onActivityCreated binds the layout and
 * starts loadClassifyTypes. On success, onLoaded builds a pager adapter whose pages are
 * BrushListFragment instances, each given the brush id and its own sub-category id, then links the
 * tab layout to it. A failed load shows a toast and closes the activity.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.brush

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.ralteza.cantoneselearningtreasure.databinding.FragmentBrushManageBinding
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseFragment
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper
import com.ralteza.cantoneselearningtreasure.util.ToastUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * ## 画笔管理页：每个画笔二级分类一个标签页
 */
class BrushManageFragment : MYBaseFragment<FragmentBrushManageBinding, BrushManageViewModel>(),
    BrushManageViewModel.Listener {

    internal val viewModel: BrushManageViewModel by viewModel { parametersOf(arguments) }

    override fun getViewModel() = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setup(activity)
        // Set before the load, so onLoaded reaches this fragment.
        viewModel.listener = this
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel
        binding.headerLayout.setOnLeftImageViewClickListener { activity?.finish() }
        viewModel.loadClassifyTypes()
    }

    override fun onLoaded() {
        val types = viewModel.classifyTypes.orEmpty()
        // Only the visible page is resumed, and the others stay started.
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // The page count comes from labels while getItem indexes types, so both must hold one
            // entry per sub-category in the same order.
            override fun getCount() = viewModel.labels.size

            override fun getItem(position: Int): Fragment = BrushListFragment().apply {
                arguments = bundleOf("intent_brush_id" to this@BrushManageFragment.viewModel.brushId, "intent_brush_classify_id" to types[position].id)
            }

            override fun getPageTitle(position: Int) = viewModel.labels[position]
        }
        // Tabs take their titles from getPageTitle, so this must come after the adapter is set.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onError() {
        ToastUtil.show(this, "数据加载错误，请重新进入试试！")
        activity?.finish()
    }
}
