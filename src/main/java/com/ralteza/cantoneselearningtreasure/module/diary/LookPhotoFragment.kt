/*
 * Shows one saved page of a hand account book and offers edit, copy, delete and save actions. The
 * page entity and the book name come from LookPhotoViewModel, which reads them from the fragment
 * arguments. Edit and save do nothing when the entity is absent. Copy and delete run through the
 * view model's execute, and separate objects built on this fragment handle success and failure.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import android.os.Bundle
import android.view.View
import com.ralteza.cantoneselearningtreasure.R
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


    internal val viewModel: LookPhotoViewModel by viewModel {
        parametersOf(arguments)
    }

    override fun getViewModel() = viewModel


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setup(activity)
        binding.lifecycleOwner = this
        binding.page = this
        // The header shows the page name, or null when no entity was passed.
        binding.headerLayout.setMidText(viewModel.currentDesc?.name)
        binding.headerLayout.setOnLeftImageViewClickListener {
            requireActivity().finish()
        }
        // The image is loaded as a bitmap from the entity's path into a target that holds this
        // fragment.
        Glide.with(requireContext()).asBitmap().load(viewModel.currentDesc?.path)
            .into(PhotoBitmapTarget(this))
        // 编辑：the saved page opens in the editor, which updates its row on save; this page closes, so saving returns to the book's pages
        binding.root.findViewById<View>(R.id.tvEditPage).setOnClickListener {
            // Without an entity in the arguments there is nothing to edit.
            val desc = viewModel.currentDesc ?: return@setOnClickListener
            val bundle = Bundle()
            // Null ids and numbers are sent as 0.
            bundle.putLong("intent_hand_account_db_id", desc.id ?: 0)
            bundle.putString("intent_Hand_account_resjson", desc.resJson)
            bundle.putLong("intent_hand_account_bg_resource_id", desc.resourceInfoId ?: 0)
            bundle.putInt("intent_hand_account_bg_num", desc.pageNum ?: 0)
            bundle.putLong("intent_hand_account_id", desc.accoutId ?: 0)
            bundle.putString("intent_hand_account_name", viewModel.name)
            bundle.putString("intent_hand_book_name", desc.name)
            AddBookPageFragment.navigateTo(this, bundle)
            requireActivity().finish()
        }
        binding.root.findViewById<View>(R.id.tvCopyPage).setOnClickListener {
            // The copy runs inside execute, and only the follow-up matching its outcome runs.
            viewModel.execute { CopyDescEntityLambda(this@LookPhotoFragment)() }
                .onSuccess { CopySuccessLambda(this@LookPhotoFragment)() }
                .onError { CopyFailureLambda(this@LookPhotoFragment)() }
        }
        binding.root.findViewById<View>(R.id.tvDeletePage).setOnClickListener {
            viewModel.execute { DeleteCurrentDescLambda(this@LookPhotoFragment)() }
                .onSuccess { DeleteSuccessLambda(this@LookPhotoFragment)() }
                .onError { DeleteFailedCoroutine(this@LookPhotoFragment).invoke() }
        }
        binding.root.findViewById<View>(R.id.tvSavePage).setOnClickListener {
            val path = viewModel.currentDesc?.path ?: return@setOnClickListener
            // The bitmap is decoded again from the path instead of being taken from the view, and
            // the target also receives the path.
            Glide.with(this).asBitmap().load(path).into(BitmapSaveTarget(this, path))
        }
    }

}
