package com.ralteza.cantoneselearningtreasure.module.diary

import android.os.Bundle
import org.koin.core.parameter.parametersOf
import com.bumptech.glide.Glide
import com.ralteza.cantoneselearningtreasure.databinding.FragmentLookPhotoBinding
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper

class LookPhotoFragment :
    MYBaseFragment<FragmentLookPhotoBinding, LookPhotoViewModel>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }


    override val viewModel: LookPhotoViewModel by viewModel {
        parametersOf(arguments)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setup(activity)
        getBinding().lifecycleOwner = this
        getBinding().page = this
        // entity is null when the argument is missing. The safe calls then pass null to the header
        // and to Glide.
        getBinding().headerLayout.setMidText(viewModel.currentDesc?.name)
        getBinding().headerLayout.setOnLeftImageViewClickListener {
            requireActivity().finish()
        }
        // Decoded as a Bitmap and handed to PhotoBitmapTarget with this fragment.
        Glide.with(requireContext()).asBitmap().load(viewModel.currentDesc?.path)
            .into(PhotoBitmapTarget(this))
    }

    override fun isPagingEnabled(): Boolean {
        return false
    }

}
