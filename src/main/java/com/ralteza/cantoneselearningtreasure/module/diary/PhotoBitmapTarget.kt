/*
 * A Glide target that draws each loaded Bitmap into the photoView of the fragment's binding.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class PhotoBitmapTarget(private val fragment: LookPhotoFragment) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        fragment.binding.photoView
            .setImageBitmap(resource)
    }

    /**
     * This does nothing when the load is cleared, so the photoView keeps the last bitmap it was
     * given.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
