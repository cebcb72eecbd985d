/*
 * Hosts a two-page swipe screen whose pages are phonetic list fragments, and writes the selected
 * page index into the shared PhoneticViewModel. All setup happens once in onActivityCreated. It
 * first binds this fragment and its view model into the layout, then installs the pager adapter
 * and a page-change listener. The adapter builds page 0 as PhoneticListFragment and page 1 as
 * PhoneticListTwoFragment. It gives each a study_type argument that those fragments forward to
 * their own Koin view model.
 */
package com.ralteza.cantoneselearningtreasure.module.phonetic

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ralteza.cantoneselearningtreasure.databinding.FragmentPhoneticBinding
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper

class PhoneticFragment : MYBaseFragment<FragmentPhoneticBinding, PhoneticViewModel>() {

    /**
     * Renaming the getter to vm stops the property's JVM getter from clashing with the
     * getViewModel() override below.
     */
    @get:JvmName("vm")
    private val viewModel: PhoneticViewModel by viewModel()

    override fun isToolbarVisible(): Boolean {
        return false
    }


    /**
     * Two entries, one for each page that getCount reports.
     */
    val tabTitles = listOf("英语", "日语")

    override fun getViewModel(): PhoneticViewModel {
        return viewModel
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.translucent(requireActivity())
        StatusBarHelper.setStatusBarLightMode(requireActivity())
        binding.page = this
        binding.viewModel = viewModel
        // Needed so that LiveData read by the layout expressions, such as selectedIndex, updates
        // the bound views.
        binding.lifecycleOwner = this

        // There are only two pages, so a limit of 2 keeps both alive and swiping back does not
        // rebuild a list.
        binding.viewPager.offscreenPageLimit = 2
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT leaves the off-screen page started but not
        // resumed.
        binding.viewPager.adapter = object :
            FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getPageTitle(position: Int): CharSequence {
                return ""
            }

            // Any position other than 0 yields the second fragment. Each child is created by class
            // name through the fragment factory, and its arguments are set before attach, so the
            // child's Koin view model can read study_type.
            override fun getItem(position: Int): Fragment {
                return if (position == 0) {
                    childFragmentManager.fragmentFactory.instantiate(
                        requireContext().classLoader, PhoneticListFragment::class.java.name
                    ).apply {
                        arguments = Bundle().apply {
                            putInt("study_type", 1)
                        }
                    }
                } else {
                    childFragmentManager.fragmentFactory.instantiate(
                        requireContext().classLoader, PhoneticListTwoFragment::class.java.name
                    ).apply {
                        arguments = Bundle().apply {
                            putInt("study_type", 2)
                        }
                    }
                }
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
                super.setPrimaryItem(container, position, obj)
            }

            override fun getCount(): Int {
                return 2
            }
        }
        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Only selection is tracked, because the scroll callbacks above do nothing; the
                // bound layout sees the new index through selectedIndex.
                viewModel.selectedIndex.value = position
            }
        })
    }
}
