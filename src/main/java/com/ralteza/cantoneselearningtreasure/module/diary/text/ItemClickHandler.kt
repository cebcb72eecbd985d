/*
 * Dispatches list item taps by the type given at construction. Type 0 selects a font color in
 * AddTextFragment, type 1 opens LgPlayerFragment for a RingDataBean from HomeFragment, and any
 * other value opens DetailFragment with a PhoneticBean's title from PhoneticListTwoFragment. Each
 * branch casts both the fragment and the item, so a type that does not match the host fragment or
 * list throws ClassCastException.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.text

import android.graphics.Color
import android.view.View
import com.ahzy.base.arch.BaseVMFragment
import com.ralteza.cantoneselearningtreasure.data.bean.FontColorBean
import com.ralteza.cantoneselearningtreasure.data.bean.PhoneticBean
import com.ralteza.cantoneselearningtreasure.data.bean.RingDataBean
import com.ralteza.cantoneselearningtreasure.module.detail.DetailFragment
import com.ralteza.cantoneselearningtreasure.module.home.HomeFragment
import com.ralteza.cantoneselearningtreasure.module.home.LgPlayerFragment
import com.ralteza.cantoneselearningtreasure.module.phonetic.PhoneticListTwoFragment
import com.ralteza.cantoneselearningtreasure.util.ItemClickListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ItemClickHandler(
    private val fragment: BaseVMFragment<*, *>,
    private val type: Int
) : ItemClickListener<Any?> {
    override fun onItemClick(view: View, view1: View, item: Any?, position: Int) {
        when (type) {
            0 -> {
                val fcFragment = fragment as AddTextFragment
                val colorBean = item as FontColorBean
                for (bean in fcFragment.viewModel.fontColors) {
                    // Single selection: only the tapped bean, compared with ==, stays selected.
                    bean.isSelected = bean == colorBean
                }
                fcFragment.viewModel.stateLiveData.value?.color = colorBean.color
                // All color cells are redrawn so the old mark clears; the adapter must already be
                // attached.
                fcFragment.binding.colorRecycleView.adapter!!.notifyDataSetChanged()
                colorBean.color.run {
                    // The text color is set in a coroutine on the main dispatcher, tied to the
                    // fragment's lifecycle scope.
                    fcFragment.lifecycleScope.launch(Dispatchers.Main) {
                        fcFragment.binding.editText.setTextColor(Color.parseColor(this@run))
                    }
                }
                }
            1-> {
                val homeFragment= fragment as HomeFragment
                val ringBean= item as RingDataBean
                 LgPlayerFragment.IntentLauncher.launch(
                     homeFragment,
                     ringBean
                 )
            }
            else->{
                val fragment=   fragment as PhoneticListTwoFragment
                val bean=item as PhoneticBean
                DetailFragment.Navigator.launch(
                    fragment,
                    bean.title
                )
            }

        }
    }
}
