/*
 * Handles taps in the font size list. It marks the tapped FontSizeBean as the only selected one,
 * stores its size plus 17 as the text size, refreshes the list and applies the size to the editor.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.text

import android.view.View
import com.ralteza.cantoneselearningtreasure.util.ItemClickListener
import com.ralteza.cantoneselearningtreasure.data.bean.FontSizeBean
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FontSizeItemClickListener(private val fragment: AddTextFragment) : ItemClickListener<Any> {
    override fun onItemClick(parent: View, view: View, data: Any, position: Int) {
        val bean = data as FontSizeBean
        // The equality check leaves exactly one entry selected.
        fragment.viewModel.fontSizes.forEach {
            it.isSelected = it == bean
        }
        // Adds 17 to the bean's size, so a size of 3 becomes a text size of 20.
        fragment.viewModel.stateLiveData.value?.textSize = bean.size+17
        fragment.binding.sizeRecycleView.adapter!!.notifyDataSetChanged()
        val size = fragment.viewModel.stateLiveData.value?.textSize!!.toFloat()
        // setEditTextSize is suspend and touches a view, so it runs in a Main-dispatched
        // coroutine.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.setEditTextSize(size)
        }
    }
}
