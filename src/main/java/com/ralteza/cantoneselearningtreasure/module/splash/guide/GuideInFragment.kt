/*
 * Shows a three-page image guide in a ViewPager, with a button that moves to the next page. On the
 * last page, the button opens VipFragment through its GuideLauncher and finishes the host
 * activity. Setup happens in onActivityCreated: data binding receives the fragment, the
 * Koin-provided view model and the lifecycle owner, then the pager gets an adapter. In that
 * adapter, hydrate creates an empty ImageView and populate sets the drawable for the page's
 * position. The page count, the offscreen limit and the last-page test all derive from
 * guideImages.
 */
package com.ralteza.cantoneselearningtreasure.module.splash.guide

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.databinding.FragmentGuideInBinding
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseFragment
import com.ralteza.cantoneselearningtreasure.module.mine.vip.VipFragment
import com.qmuiteam.qmui.widget.QMUIPagerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper

class GuideInFragment : MYBaseFragment<FragmentGuideInBinding, GuideInViewModel>() {

    /**
     * The delegated property gets a private getter whose default JVM name, getViewModel, would
     * clash with the override of getViewModel() below.
     */
    @get:JvmName("vm")
    private val viewModel by viewModel<GuideInViewModel>()

    private val guideImages = arrayOf(
        R.drawable.bg_spalash_guide_01,
        R.drawable.bg_spalash_guide_02,
        R.drawable.bg_spalash_guide_03,
    )

    override fun isToolbarVisible(): Boolean = false

    override fun getViewModel(): GuideInViewModel = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.translucent(requireActivity())
        binding.page = this
        binding.viewModel = viewModel
        // Setting a lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this@GuideInFragment

        runWithSwitch("guide_show") {}

        // With three images, clicks on pages 0 and 1 advance the pager; a click on page 2 (size −
        // 1) opens the VIP screen.
        binding.next.setOnClickListener {
            // The last page leads on to the VIP page, which opens the main screen when it closes.
            if (binding.viewPager.currentItem < guideImages.size - 1) binding.viewPager.currentItem++
            else { VipFragment.GuideLauncher.launch(this, true); requireActivity().finish() }
        }

        binding.viewPager
            .apply {
                // A limit of 2 keeps all three pages attached from any position, so each page is
                // created once and is not destroyed while swiping.
                offscreenPageLimit = guideImages.size - 1
                adapter = object : QMUIPagerAdapter() {
                    // Only creates and attaches the page view; the drawable for the position is
                    // set in populate().
                    override fun hydrate(container: ViewGroup, position: Int): ImageView {
                        val imageView = ImageView(requireContext())
                        imageView.scaleType = ImageView.ScaleType.FIT_XY
                        container.addView(imageView)
                        return imageView
                    }

                    // The item is the ImageView that hydrate returned, so an equality check
                    // identifies its view.
                    override fun isViewFromObject(view: View, item: Any): Boolean = view == item

                    override fun populate(container: ViewGroup, item: Any, position: Int) {
                        val imageView = item as ImageView
                        imageView.setImageDrawable(requireContext().getDrawable(guideImages[position]))
                    }

                    // The view is removed only when the item is an ImageView; any other item is
                    // ignored.
                    override fun destroy(container: ViewGroup, position: Int, item: Any) {
                        val imageView: ImageView? = item as? ImageView
                        imageView?.let {
                            container.removeView(imageView)
                        }
                    }

                    override fun getCount(): Int = guideImages.size
                }
            }
    }

    companion object {

        const val INITIAL_INDEX = 0
    }

}
