/*
 * Sets up a text-sticker editor. Color and size choices are built from string-array resources, and
 * the entries matching the values the view model read from its arguments are marked selected.
 * Those values are then applied to the edit text and written into the view model's BPElementModel.
 * Three adapters show colors, sizes and fonts; the font list starts empty and is filled through
 * onFontsChanged, which the view model reaches via its listener field.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.text

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ralteza.cantoneselearningtreasure.BR
import com.ralteza.cantoneselearningtreasure.util.ObjectUtils
import com.google.gson.Gson
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.data.bean.FontColorBean
import com.ralteza.cantoneselearningtreasure.data.bean.FontSizeBean
import com.ralteza.cantoneselearningtreasure.data.bean.FontTypeModel
import com.ralteza.cantoneselearningtreasure.databinding.FragmentAddTextBinding
import com.ralteza.cantoneselearningtreasure.dialog.ProgressDialog
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseFragment
import com.ralteza.cantoneselearningtreasure.util.AppLog
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.File

class AddTextFragment :
    MYBaseFragment<FragmentAddTextBinding, AddTextViewModel>(),
    AddTextViewModel.UpdateListener {

    /**
     * The arguments Bundle goes to the view model's constructor through Koin, which is where the
     * initial text, color, font path, size and update flag come from.
     */
    internal val viewModel: AddTextViewModel by viewModel { parametersOf(arguments) }

    override fun getViewModel() = viewModel

    /**
     * DownloadCallback and ProgressUpdater show, update and dismiss it; both do nothing while it
     * is null.
     */
    var progressDialog: ProgressDialog? = null
    override fun isToolbarVisible(): Boolean = false

    override fun onFontsChanged() {
        // Relies on the adapter attached in onActivityCreated; before that the adapter is null and
        // the cast fails.
        val adapter = binding.recyclerView.adapter as CommonAdapter<FontTypeModel>
        adapter.submitList(viewModel.fontTypes)
        AppLog.log(Gson().toJson(viewModel.fontTypes))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setup(activity)
        viewModel.listener = this
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel
        binding.headerLayout.setOnLeftImageViewClickListener { activity?.finish() }
        binding.headerLayout.setOnRightImageViewClickListener { sendText() }
        val colors = ArrayList<FontColorBean>()
        val colorCodes = requireActivity().resources.getStringArray(R.array.font_color_code)
        for (i in colorCodes.indices) {
            val bean = FontColorBean()
            bean.color = colorCodes[i]
            bean.isSelected = i == DEFAULT_INDEX
            colors.add(bean)
        }
        viewModel.fontColors = colors
        val sizes = ArrayList<FontSizeBean>()
        val sizeList = requireActivity().resources.getStringArray(R.array.font_size)
        for (i in sizeList.indices) {
            val bean = FontSizeBean()
            bean.size = sizeList[i].toInt()
            bean.isSelected = i == DEFAULT_INDEX
            sizes.add(bean)
        }
        viewModel.fontSizes = sizes
        // These write into the current BPElementModel in place rather than posting a new value, so
        // observers are not notified. Both lists need at least one entry, since index 0 is read.
        viewModel.stateLiveData.value?.color = viewModel.fontColors[DEFAULT_INDEX].color
        viewModel.stateLiveData.value?.textSize = 17 + viewModel.fontSizes[DEFAULT_INDEX].size
        viewModel.stateLiveData.value?.isUpdate = viewModel.isUpdate
        for (bean in viewModel.fontSizes) {
            // Example: a textSize of 20 gives sizeValue 3, so only a size entry of 3 stays
            // selected and the state takes 20. When nothing matches, every size ends unselected,
            // which clears the default mark, and the state keeps 17 plus the first entry.
            val sizeValue = (viewModel.textSize - 17.0).toInt()
            bean.isSelected = bean.size == sizeValue
            if (bean.isSelected) {
                viewModel.stateLiveData.value?.textSize = viewModel.textSize.toInt()
                binding.editText.textSize = viewModel.textSize
            }
        }
        // This runs only when a color was passed: the selection moves to the exact string match,
        // or to none if nothing matches. Color.parseColor throws on a string it cannot parse.
        if (ObjectUtils.isNotEmpty(viewModel.textColor)) {
            for (bean in viewModel.fontColors) {
                bean.isSelected = bean.color == viewModel.textColor
                if (bean.isSelected) {
                    viewModel.stateLiveData.value?.color = bean.color
                    binding.editText.setTextColor(Color.parseColor(bean.color))
                }
            }
        }
        // The font is applied only if the path is non-empty and the file still exists; otherwise
        // the default typeface stays.
        if (ObjectUtils.isNotEmpty(viewModel.fontFamilyPath) && File(viewModel.fontFamilyPath).exists()) {
            viewModel.stateLiveData.value?.fontPath = viewModel.fontFamilyPath
            binding.editText.typeface = Typeface.createFromFile(viewModel.fontFamilyPath)
        }
        binding.colorRecycleView.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        object : CommonAdapter<FontColorBean>(
            BR.viewModel, ListHelper.getSimpleItemCallback(),
            ItemClickHandler(this, 0)
        ) {
            override fun getLayoutId(): Int = R.layout.item_font_color
        }.apply {
            binding.colorRecycleView.adapter = this
        }
        (binding.colorRecycleView.adapter as CommonAdapter<FontColorBean>).submitList(viewModel.fontColors)
        binding.sizeRecycleView.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        object : CommonAdapter<FontSizeBean>(
            BR.viewModel, ListHelper.getSimpleItemCallback(),
            FontSizeItemClickListener(this)
        ) {
            override fun getLayoutId(): Int = R.layout.item_font_size
        }.apply {
            binding.sizeRecycleView.adapter = this
        }
        (binding.sizeRecycleView.adapter as CommonAdapter<FontSizeBean>).submitList(viewModel.fontSizes)
        // No list is submitted here; onFontsChanged submits fontTypes later.
        object : CommonAdapter<FontTypeModel>(
            BR.viewModel, ListHelper.getSimpleItemCallback(),
            FontTypeItemClickHandler(this, 0)
        ) {
            override fun getLayoutId(): Int = R.layout.item_font_gridview
        }.apply {
            binding.recyclerView.adapter = this
        }
        // Fetches the font list through the view model's execute; on success the view model builds
        // the font items, and on error fontErrorHandler handles it.
        viewModel.execute { viewModel.fetchFontList() }
            .onSuccess { viewModel.buildFontItems() }
            .onError { fontErrorHandler(it) }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
