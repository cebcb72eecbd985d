package com.ralteza.cantoneselearningtreasure.util

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Binding adapters the *BindingImpl classes call. */
object BindingAdapters {
    @JvmStatic
    @JvmOverloads
    fun setImageUrl(view: ImageView, url: String?, placeholder: Drawable? = null, error: Drawable? = null) {
        // A bare name (ic_hand_account_01) is one of the app's mipmaps or drawables.
        val res = view.resources
        val id = if (url == null || url.contains('/')) 0 else res.getIdentifier(url, "mipmap", view.context.packageName)
            .takeIf { it != 0 } ?: res.getIdentifier(url, "drawable", view.context.packageName)
        Glide.with(view).load(if (id != 0) id else url).placeholder(placeholder).error(error).into(view)
    }

    /** VISIBLE when true, else GONE */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** INVISIBLE when true, else VISIBLE */
    @JvmStatic
    fun setInvisible(view: View, invisible: Boolean) {
        view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }
}
