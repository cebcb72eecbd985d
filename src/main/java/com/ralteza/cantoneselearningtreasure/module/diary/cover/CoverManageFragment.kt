/*
 * Builds the cover-management screen as a one-page pager that holds a cover list. In
 * onActivityCreated it sets up the status bar, binds itself and the Koin-provided
 * CoverManageViewModel to the layout, and installs a FragmentPagerAdapter whose only page is a
 * CoverListFragment. It then links the tab layout to that pager. The base class gets the same view
 * model instance through getViewModel.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.cover

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.ahzy.base.arch.BaseViewModel
import com.ralteza.cantoneselearningtreasure.databinding.FragmentCoverManageBinding
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper

class CoverManageFragment : MYBaseFragment<FragmentCoverManageBinding, BaseViewModel>() {
    /**
     * Lazy Koin delegate, resolved on first access; the binding and getViewModel both read it, so
     * they share one instance.
     */
    private val viewModelLazy = viewModel<CoverManageViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarHelper.setup(getActivity())

        binding.setLifecycleOwner(this)
        binding.setPage(this)
        binding.setViewModel(viewModelLazy.value)
        binding.vpContent.offscreenPageLimit = 1
        binding.vpContent.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return 1
            }

            override fun getItem(position: Int): Fragment {
                // The page is built through the child fragment manager's factory from the class
                // name. Its position is stored under "intent_select_cover_index", and since
                // getCount is 1 that value is always 0.
                return childFragmentManager.fragmentFactory
                    .instantiate(
                        requireContext().classLoader,
                        CoverListFragment::class.java.name
                    )
                    .apply {
                        arguments = Bundle().apply {
                            putInt("intent_select_cover_index", position)
                        }
                    }
            }

            // An empty title means the tab that setupWithViewPager makes for the page shows no
            // text.
            override fun getPageTitle(position: Int): CharSequence {
                return ""
            }
        }
        // This runs after the adapter is set, because TabLayout builds its tabs from the pager's
        // adapter.
        binding.coverTabLayout.setupWithViewPager(binding.vpContent)
    }

    override fun getViewModel(): BaseViewModel {
        return viewModelLazy.value
    }

}
