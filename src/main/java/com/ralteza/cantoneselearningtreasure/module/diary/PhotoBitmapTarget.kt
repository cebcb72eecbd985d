package com.ralteza.cantoneselearningtreasure.module.diary

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.ralteza.cantoneselearningtreasure.databinding.FragmentLookPhotoBinding
import f1.c_2

/**
 * Puts each loaded bitmap into the photo view.
 */
class PhotoBitmapTarget(private val fragment: LookPhotoFragment) : c_2<Bitmap>() {
    override fun b(resource: Bitmap) {
        (fragment.binding as FragmentLookPhotoBinding).photoView
            .setImageBitmap(resource)
    }

    /**
     * Left empty, so the photo view keeps whatever image it had.
     */
    override fun e(placeholder: Drawable?) {
    }
}
