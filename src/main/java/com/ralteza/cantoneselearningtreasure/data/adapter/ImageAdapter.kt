/*
 * Shows each item as a full-size, centre-cropped ImageView loaded from the item's url. Clicks go
 * to onItemClick with the clicked view, the item and the holder's current adapter position.
 */
package com.ralteza.cantoneselearningtreasure.data.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralteza.cantoneselearningtreasure.data.bean.ResourcesItemModel
import com.ralteza.cantoneselearningtreasure.util.BindingAdapters

/**
 * 封面轮播的页面：每项一张图片，点击交给 onItemClick
 */
class ImageAdapter : RecyclerView.Adapter<ImageAdapter.ImageHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller must call one of the notify
     * methods itself.
     */
    var items: List<ResourcesItemModel> = emptyList()

    var onItemClick: ((View, ResourcesItemModel, Int) -> Unit)? = null

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ImageHolder(ImageView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        scaleType = ImageView.ScaleType.CENTER_CROP
    })

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val item = items[position]
        BindingAdapters.setImageUrl(holder.imageView, item.url)
        // The item is fixed when the holder is bound, but the position is read when the click
        // happens. If the holder has been removed, that position is NO_POSITION (-1).
        holder.imageView.setOnClickListener { onItemClick?.invoke(it, item, holder.bindingAdapterPosition) }
    }
}
