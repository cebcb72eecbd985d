/*
 * Screen for creating a new hand account book. The name is edited in a dialog, the cover is picked
 * on CoverManageFragment, and the save button builds an entity from both. The view model comes
 * lazily from Koin with this fragment's arguments. The fragment registers itself as the view
 * model's coverSelectListener, so a cover choice lands in coverModel. An observer on coverModel
 * redraws the cover image. Saving reads coverModel and bookName at click time and runs
 * saveHandAccout in lifecycleScope.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity
import com.ralteza.cantoneselearningtreasure.dialog.EditBookNameDialog
import com.ralteza.cantoneselearningtreasure.module.diary.cover.CoverManageFragment
import com.ralteza.cantoneselearningtreasure.util.BindingAdapters
import com.ralteza.cantoneselearningtreasure.util.DateUtil
import java.util.Date
import kotlinx.coroutines.launch
import com.ahzy.base.util.RouteBuilder
import com.google.gson.Gson
import com.ralteza.cantoneselearningtreasure.data.bean.ResourcesItemModel
import com.ralteza.cantoneselearningtreasure.databinding.FragmentAddHandAccoutBookBinding
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseFragment
import com.ralteza.cantoneselearningtreasure.util.AppLog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper

/**
 * ## 添加手帐书页面
 */
class AddHandAccoutBookFragment : MYBaseFragment<FragmentAddHandAccoutBookBinding, AddHandAccoutBookViewModel>(),AddHandAccoutBookViewModel.CoverSelectListener  {

    // ==================== ByViewModel ====================
    val viewModelLazy: Lazy<AddHandAccoutBookViewModel> = viewModel { parametersOf(arguments) }

    /**
     * The first call creates the view model, passing the arguments Bundle as the Koin parameter.
     */
    override fun getViewModel(): AddHandAccoutBookViewModel = viewModelLazy.value

    override fun isAdEnabled(): Boolean = false

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        StatusBarHelper.setup(activity)
        // This is needed so LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this
        // Makes onCoverSelected below the target for cover choices made through the view model.
        getViewModel().coverSelectListener = this
        binding.page = this
        binding.viewModel = getViewModel()
        // The action is empty, so nothing runs in this fragment whichever way the switch goes.
        runWithSwitch("diary_inter") {}
        // 名称：点击弹出输入框
        binding.tvEditName.text = getViewModel().bookName.value
        // The name text is read once above. The dialog's listener gets both the dialog and this
        // fragment to apply a new name.
        binding.tvEditName.setOnClickListener {
            val dialog = EditBookNameDialog()
            dialog.horizontalMarginDp = 22
            dialog.clickListener = EditBookNameClickListener(dialog, this)
            dialog.show(childFragmentManager, EditBookNameDialog::class.java.name)
        }
        // 封面：点击去选择封面
        val coverView = binding.root.findViewById<ImageView>(R.id.ivBookCover)
        // Before any cover is chosen, coverModel is null and a null url is passed to setImageUrl.
        getViewModel().coverModel.observe(this) { BindingAdapters.setImageUrl(coverView, it?.url) }
        coverView.setOnClickListener { RouteBuilder.from(this).start(CoverManageFragment::class.java) }
        binding.root.findViewById<View>(R.id.btnSaveBook).setOnClickListener {
            val cover = getViewModel().coverModel.value
            // The id is null for a new entity. Cover url and name are null when no cover was
            // chosen, and the date is formatted at the moment of the click.
            val entity = HandAccoutEntity(null, cover?.url, getViewModel().bookName.value, cover?.name, DateUtil.format(Date()))
            // The suspend save runs in the fragment's lifecycle scope, so it is cancelled if the
            // fragment is destroyed.
            lifecycleScope.launch { saveHandAccout(entity) }
        }
    }

    override fun onCoverSelected(resourcesItemModel: ResourcesItemModel) {
        // Setting value must happen on the main thread, and it fires the coverModel observer,
        // which reloads the cover image.
        getViewModel().coverModel.value = resourcesItemModel
        AppLog.log(Gson().toJson(resourcesItemModel))
    }



    // =========================================================================
    // 导航器
    // =========================================================================
    object Navigator {
        /**
         * The any argument goes to RouteBuilder.from as the starting point. A null bundle leaves
         * the builder's own bundle untouched.
         */
        fun open(any: Any, bundle: Bundle? = null) {
            val builder = RouteBuilder.from(any)
            if (bundle != null) {
                builder.bundle = bundle
            }
            builder.start(AddHandAccoutBookFragment::class.java)
        }
    }
}
