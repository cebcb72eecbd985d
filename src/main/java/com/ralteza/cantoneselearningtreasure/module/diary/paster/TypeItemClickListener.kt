/*
 * Handles a tap on a category: it marks the tapped category selected by matching ids, stores its
 * position in the fragment, scrolls recycleView toward that position, then refreshes
 * recycleTypeView so the selection change is drawn.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.paster

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralteza.cantoneselearningtreasure.data.bean.ResClassifyTypeModel
import com.ralteza.cantoneselearningtreasure.util.ItemClickListener

class TypeItemClickListener(
    private val fragment: PasterListFragment
) : ItemClickListener<ResClassifyTypeModel> {
    override fun onItemClick(parent: View, childView: View, item: ResClassifyTypeModel, position: Int) {
        for (bean in fragment.getViewModel().pasterTypes ?: emptyList()) {
            // Comparing ids clears every other category, so only the tapped one stays selected
            // unless ids repeat.
            bean.selected = bean.id == item.id
            if (bean.selected == true) {
                fragment.selectedIndex = position

                //父级位置移动
                fragment.binding.let {
                    var layoutManager =
                        it.recycleView.layoutManager as LinearLayoutManager //获取LinearLayoutManager
                    var firstItem = layoutManager.findFirstVisibleItemPosition() //第一个可见视图
                    var lastItem = layoutManager.findLastVisibleItemPosition() //最后一个可见视图
                    // Positions at or before the first visible item go straight to
                    // scrollToPosition, and positions past the last visible item set needsScroll
                    // first.
                    if (position > firstItem) {
                        if (position <= lastItem) {
                            //获取要置顶的项在当前屏幕的位置，position减去第一个可见视图
                            val movePosition = position - firstItem
                            // Example: with first visible 3 and tapped 5, the child index is 2,
                            // and scrolling by that child's top moves it to the top edge.
                            if (movePosition >= 0 && movePosition <= layoutManager.childCount) {
                                val top = layoutManager.getChildAt(movePosition)?.top //获取顶部高度
                                top?.let { top ->
                                    //平滑滚动偏移一个top高度
                                    it.recycleView.smoothScrollBy(0, top)
                                }
                            }
                            //已在可见范围内，只做平滑滚动
                            return@let
                        } else {
                            //将跳转项变为第一个可见位置
                            fragment.needsScroll = true
                        }
                    }
                    layoutManager.scrollToPosition(position);
                }
            }
        }
        //刷新分类列表
        fragment.binding.recycleTypeView.adapter?.notifyDataSetChanged()
    }
}
