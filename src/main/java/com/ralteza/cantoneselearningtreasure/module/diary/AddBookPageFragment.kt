/*
 * Edits one diary page: a vertical strip of background images in a scroll view, with text and
 * image stickers placed on a StickerView above it, and two drawing canvases (myview and
 * graffitiView) whose strokes can be cropped into image stickers. The view model loads resources
 * and reports back through the PageEditCallback methods, which rebuild the background strip, add
 * or replace stickers and switch the active brush canvas. zoomLive is the shared switch between
 * the canvases: onBrushResSelected and the brush back button set it, and saveCroppedSticker reads
 * it to choose which canvas to crop. onActivityCreated wires the views, restores saved elements
 * from accountResJson and sizes the background area. Saving runs through showEditDescDialog, which
 * renders the sticker view to a JPEG and then updates or inserts a HandAccoutDescEntity holding
 * the sticker JSON.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.util.RouteBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.data.bean.BrushEventModel
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutDescEntity
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity
import com.ralteza.cantoneselearningtreasure.data.bean.ResourcesItemModel
import com.ralteza.cantoneselearningtreasure.data.db.HandAccoutDataBase
import com.ralteza.cantoneselearningtreasure.databinding.FragmentAddBookPageBinding
import com.ralteza.cantoneselearningtreasure.dialog.EditBookDescNameDialog
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseFragment
import com.xiaopo.flying.sticker.DeleteIconEvent
import com.xiaopo.flying.sticker.FlipHorizontallyEvent
import com.xiaopo.flying.sticker.RotateIconEvent
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.ZoomIconEvent
import element.BPElementModel
import event.RefreshDataEvent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.ralteza.cantoneselearningtreasure.util.AppLog
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.ralteza.cantoneselearningtreasure.util.ScreenUtils
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerFileUtils
import com.xiaopo.flying.sticker.StickerIcon
import com.xiaopo.flying.sticker.StickerIconConfig
import com.xiaopo.flying.sticker.TextSticker
import com.ralteza.cantoneselearningtreasure.util.ActivityHelper
import com.ralteza.cantoneselearningtreasure.util.BitmapSaver
import com.ralteza.cantoneselearningtreasure.util.ToastUtil
import com.ralteza.cantoneselearningtreasure.util.ObjectUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Serves as both the fragment and the view model's PageEditCallback; onActivityCreated registers
 * this instance as the view model's listener before it starts any resource load.
 */
class AddBookPageFragment :
    MYBaseFragment<FragmentAddBookPageBinding, AddBookPageViewModel>(),
    AddBookPageViewModel.PageEditCallback {

    /**
     * Koin creates the view model lazily on first access and passes the fragment's arguments
     * bundle to it as the parameter.
     */
    internal val viewModel: AddBookPageViewModel by viewModel {
        parametersOf(arguments)
    }

    override fun getViewModel(): AddBookPageViewModel = viewModel

    /**
     * Returns false; the back key is handled instead by the root view's key listener set in
     * onActivityCreated, which first closes the brush or engraver panel.
     */
    override fun isBackIntercepted(): Boolean = false

    /**
     * 背景资源加载失败
     */
    override fun onResourcesFailed() {
        // A failed background load shows a toast and finishes the hosting activity, so the page is
        // never left open without backgrounds.
        ToastUtil.show(this, "加载背景资源失败，请重试~")
        activity?.finish()
    }

    override fun onRefresh() {}

    /**
     * 资源加载成功后处理
     */
    override fun onResourcesLoaded() {
        // Inserts bodyItemLive's item bgNum times at index 1, so the first resource stays in front
        // and the copies go between it and the rest; for example [A, B] with bgNum 2 becomes [A,
        // body, body, B]. bodyItemLive.value!! throws if that LiveData is empty while the list
        // exists.
        if (getViewModel().bgNum > 0) {
            val contains = getViewModel().resourcesLive.value
            for (i in 0 until getViewModel().bgNum) {
                if (contains != null) {
                    contains.add(1, getViewModel().bodyItemLive.value!!)
                }
            }
            // The list was changed in place, so writing it back to the LiveData is what notifies
            // observers of the new contents.
            getViewModel().resourcesLive.value = contains
        }
        // Rebuilds the image strip from the list just updated, so the inserted copies appear as
        // extra pages.
        loadBackgroundItems()
    }

    /**
     * 设置画笔图案
     */
    override fun onPageReset() {
        // Passes the labels list to myview as its pattern sources; the result is null when
        // labelsLive has no value yet.
        binding.myview.patternUrls = getViewModel().labelsLive.value
    }

    /**
     * 加载背景数据到缩略图列表
     */
    fun loadBackgroundItems() {
        // They replace the fixed height set in onActivityCreated so the layout fits all images.
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.llBgLayout.layoutParams = params
        // Clears the previous images so that a second background selection does not stack a new
        // strip under the old one.
        binding.llBg.removeAllViews()

        // The strip is hidden while the child views are being replaced and made visible again
        // after the loop.
        binding.llBgLayout.visibility = View.INVISIBLE

        getViewModel().resourcesLive.value?.forEach {

            val imageView = ImageView(requireActivity()).apply {
                // Each image fills the width with wrap-content height; adjustViewBounds lets the
                // height follow the image's aspect ratio once Glide delivers the bitmap.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                adjustViewBounds = true
            }

            // Glide loads asynchronously, so the images appear after this method returns and the
            // strip's final height grows as they arrive.
            Glide.with(requireActivity())
                .load(it.url).into(imageView)
            binding.llBg.addView(imageView)
        }

        binding.llBgLayout.visibility = View.VISIBLE

        /*资源个数大于等于3显示缩略图按钮栏*/
        if (getViewModel().resourcesLive.value?.size!! >= 3) {
            // With fewer than three resources the menu's visibility is left as it was; size!!
            // throws if resourcesLive holds no list.
            binding.layoutNumMenu.visibility = View.VISIBLE
        }
        // The scroll to the top is posted 100 ms later so that it runs after the new children have
        // been added and laid out, not against the old content height.
        binding.scrollView.postDelayed({
            binding.scrollView.scrollTo(0, 0)
        }, 100)
    }

    /**
     * 加载文字元素
     */
    override fun onTextElementEdit(bpTextBean: BPElementModel) {
        // The drawable of the currently handled sticker is reused only when that sticker is a
        // TextSticker; otherwise a blank bitmap of the computed size becomes the new sticker's
        // drawable.
        val sticker = binding.stickView.handingSticker
        val oldSticker = if (sticker is TextSticker) sticker else null
        val oldTextSticker = oldSticker?.getDrawable()

        val textSize = bpTextBean.fontSize

        val density = resources.displayMetrics.scaledDensity
        // Pixel size used only to measure the height below; with fontSize 16 and scaledDensity 3
        // it is 3 * 16 + 1.5 = 49.5 px.
        val textPxSize = density * textSize + 1.5f
        var realWidth = bpTextBean.width
        if (bpTextBean.width <= 0) {
            // Estimates the width as one scaled glyph per character; with fontSize 16,
            // scaledDensity 3 and 10 characters it is (48 + 0.5) * 10 = 485, giving realWidth 485.
            // Text shorter than 5 characters gets four glyph widths, so 3 characters give 3 * 16 *
            // 4 = 192.
            var boundWidth = (density * textSize + 0.5f) * bpTextBean.text.length.toFloat()
            if (bpTextBean.text.length < 5) {
                boundWidth = density * textSize * 4
            }

            // Caps the estimate at 90% of the screen width; on a 1080 px wide screen any estimate
            // above 972 becomes 972 and the text wraps instead.
            if (boundWidth > 0.9 * ScreenUtils.screenWidth(requireActivity())) {
                boundWidth = (0.9 * ScreenUtils.screenWidth(requireActivity())).toInt().toFloat()
            }
            realWidth = (boundWidth + 0.5f).toInt()
        }

        var realHeight = bpTextBean.height
        if (bpTextBean.height <= 0) {
            // The height is measured by laying the text out centered inside realWidth with no
            // extra line spacing and with font padding included, so wrapped text yields the height
            // of every line.
            val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
            paint.textSize = textPxSize
            realHeight = StaticLayout(
                bpTextBean.text,
                paint,
                realWidth,
                Layout.Alignment.ALIGN_CENTER,
                1.0f,
                0.0f,
                true
            ).height
        }

        // The bitmap here is blank; it only gives the sticker its width and height when no earlier
        // text drawable exists.
        val textSticker = TextSticker(
            requireActivity(), oldTextSticker
                ?: BitmapDrawable(
                    requireActivity().resources, Bitmap.createBitmap(realWidth, realHeight, Bitmap.Config.ARGB_8888)
                )
        ).apply {
            // These icons belong to this sticker only. The icon with index 1 carries a
            // StickerIconConfig built from 50 dp and 90% of the screen width, where the view-wide
            // icons set in onActivityCreated use RotateIconEvent at that index.
            icons =
                listOf(
                    StickerIcon(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.sticker_ic_close_white_18dp
                        ), 0
                    ).apply {
                        iconEvent = DeleteIconEvent()
                    },
                    StickerIcon(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_flip_black
                        ), 2
                    ).apply {
                        iconEvent = FlipHorizontallyEvent()
                    },
                    StickerIcon(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.sticker_ic_scale_white_18dp
                        ), 3
                    ).apply {
                        iconEvent = ZoomIconEvent()
                    },
                    StickerIcon(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_edit_black
                        ), 1
                    ).apply {
                        iconEvent =
                            StickerIconConfig(
                                true,
                                false,
                                ScreenUtils.dp2px(requireContext(), 50),
                                (ScreenUtils.screenWidth(this@AddBookPageFragment.context) * 0.9).toInt(),
                                0,
                                0
                            )
                    }
                )
            text = bpTextBean.text
            // The color is applied only when the model has one; Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            val hasColor = ObjectUtils.isNotEmpty(bpTextBean.color)
            paint.let {
                if (hasColor) {
                    setTextColor(bpTextBean.color.toString())
                    paint.color = Color.parseColor(textColor)
                }
                // The font size passes through computeTextSize before it becomes both the base
                // text size and the scaled text size.
                paint.textSize = computeTextSize(textSize.toFloat())
                setTextSize(paint.textSize)
                computeTextSize(textSize.toFloat())
                paint.textSize = computeTextSize(textSize.toFloat())
                setScaledTextSize(paint.textSize)
                setFlippedHorizontally(bpTextBean.flippedHorizontally)
                // A saved matrix restores the sticker's earlier transform; a model without one
                // keeps the sticker's default placement.
                if (ObjectUtils.isNotEmpty(bpTextBean.matrix)) {
                    applyMatrix(bpTextBean.matrix)
                }
            }
            fontPath = bpTextBean.fontPath
            // Called after the text, color, sizes and fontPath are assigned so that the layout is
            // built from their final values.
            updateLayout()
        }

        // When the model is marked selected and a sticker is being handled, the new text sticker
        // takes that sticker's matrix, flip flags and slot in the stickers list, so its position
        // and drawing order stay the same. Otherwise it is added as a new sticker, carrying its
        // saved points if it has any.
        if (bpTextBean.isSelected && binding.stickView.handingSticker != null) {
            /*用新的文字贴纸替换当前选中的贴纸*/
            val stickView = binding.stickView
            if (stickView.handingSticker != null) {
                textSticker.setMatrix(stickView.handingSticker.matrix)
                val current = stickView.handingSticker
                textSticker.isFlippedVertically = current.isFlippedVertically
                textSticker.isFlippedHorizontally = current.isFlippedHorizontally
                val stickers = stickView.stickers
                // Replacing the sticker at its index, rather than removing it and adding the new
                // one, keeps the original stacking order among the other stickers.
                stickers.set(stickers.indexOf(current), textSticker)
                stickView.handingSticker = textSticker
                stickView.invalidate()
            }
            if (oldTextSticker != null) {
                textSticker.setBoundsOffset(oldTextSticker.getBounds().width(), 0)
            }
        } else {
            if (ObjectUtils.isNotEmpty(bpTextBean.points)) {
                textSticker.points = bpTextBean.points
            }
            // New stickers go through addSticker, which makes the StickerView take ownership of
            // them and draw them.
            binding.stickView.addSticker(textSticker)
        }
    }

    /**
     * 加载图片
     */
    override fun onImageElementEdit(bpImageBean: BPElementModel) {
        // Paths that begin with "http" are loaded as a Bitmap through Glide and handled in the
        // callback; every other path, including a null path, goes to the synchronous file decode
        // in the else branch.
        AppLog.log("===addBPImageModel===")
        /*如果图片地址是网络图片*/
        if (bpImageBean.path?.startsWith("http") == true) {

            Glide.with(requireContext())
                .asBitmap()
                .load(bpImageBean.path)
                .into(object : CustomTarget<Bitmap>() {
                    // Nothing is released here; the sticker keeps drawing the bitmap it received
                    // in onResourceReady.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        AppLog.log("===网络图片大小===")
                        AppLog.log("width:${resource.width};height:${resource.height}")
                        // Saved points are applied only when at least one coordinate is non-zero;
                        // for example [0, 0, 0, 0] or an empty list adds the sticker with its
                        // default placement instead.
                        val drawableSticker = DrawableSticker(BitmapDrawable(resource)).apply {
                            x = bpImageBean.x
                            y = bpImageBean.y
                            path = bpImageBean.path
                            isFlippedHorizontally = bpImageBean.flippedHorizontally

                            if (ObjectUtils.isNotEmpty(bpImageBean.points)) {
                                if (bpImageBean.points.any { it != 0f }) {
                                    points = bpImageBean.points
                                } else {
                                    binding.stickView.addSticker(this)
                                    // Because apply is inline, this return leaves onResourceReady
                                    // itself, so the addSticker call after the block is skipped
                                    // and the sticker is added only once.
                                    return
                                }
                            } else {
                                binding.stickView.addSticker(this)
                                return
                            }
                        }
                        binding.stickView.addSticker(drawableSticker)

                        // Logs the saved points next to the points of the sticker now being
                        // handled, for comparison.
                        if (binding.stickView.handingSticker != null) {
                            AppLog.log("onResourceReady1:${Gson().toJson(bpImageBean.points)}")
                            AppLog.log("onResourceReady2:${Gson().toJson(binding.stickView.handingSticker.points)}")
                        }
                    }
                })
        } else {
            // The file is decoded on the calling thread. Unlike the network branch, saved points
            // are applied here whenever the list is non-empty, including when all of its values
            // are zero.
            val bitmap = BitmapFactory.decodeFile(bpImageBean.path)
            val drawableSticker2 = DrawableSticker(BitmapDrawable(resources, bitmap)).apply {
                x = bpImageBean.x
                y = bpImageBean.y
                path = bpImageBean.path
                isFlippedHorizontally = bpImageBean.flippedHorizontally
                if (ObjectUtils.isNotEmpty(bpImageBean.points)) {
                    points = bpImageBean.points
                }
            }
            binding.stickView.addSticker(drawableSticker2)
        }
    }

    /**
     * 将画笔绘制的区域裁剪为图片贴纸
     */
    fun saveCroppedSticker() {
        // zoomLive 1 selects myview, the canvas shown for brush type 1; any other value selects
        // graffitiView. Both branches render the whole canvas to a bitmap, crop it to the bounding
        // box of the recorded strokes, save the crop as a JPEG, add it as an image sticker and
        // then clear the strokes.
        if (getViewModel().zoomLive.value == 1) {
            val myview = binding.myview
            val bitmap = Bitmap.createBitmap(myview.width, myview.height, Bitmap.Config.ARGB_8888)
            myview.draw(Canvas(bitmap))
            val beans = binding.myview.tapList
            // With no recorded taps nothing is saved or added, and the rendered bitmap is
            // discarded.
            if (beans.size > 0) {
                /*定义左上角的点*/
                val rectPointTL = PointF(beans[0].x, beans[0].y)
                /*定义右下角的点*/
                val rectPointRB = PointF(beans[0].x, beans[0].y)
                AppLog.log("====全部坐标====")
                AppLog.log(Gson().toJson(beans))
                // tapHeight is added to both crop dimensions so that the pattern drawn at the
                // farthest points is included; taps with x from 100 to 300 and tapHeight 40 give
                // cropWidth 300 - 100 + 40 = 240.
                val size = binding.myview.tapHeight.toFloat()
                for (item in beans) {
                    if (item.x < rectPointTL.x) rectPointTL.x = item.x
                    if (item.x < rectPointTL.x) rectPointTL.x = item.x
                    if (item.y < rectPointTL.y) rectPointTL.y = item.y
                    if (item.y < rectPointTL.y) rectPointTL.y = item.y
                    if (item.x > rectPointRB.x) rectPointRB.x = item.x
                    if (item.x > rectPointRB.x) rectPointRB.x = item.x
                    if (item.y > rectPointRB.y) rectPointRB.y = item.y
                    if (item.y > rectPointRB.y) rectPointRB.y = item.y
                }
                AppLog.log("====开始坐标====")
                AppLog.log(Gson().toJson(rectPointTL))
                AppLog.log("====结束坐标====")
                AppLog.log(Gson().toJson(rectPointRB))

                val cropWidth = abs(rectPointRB.x - rectPointTL.x + size).toInt()
                val cropHeight = abs(rectPointRB.y - rectPointTL.y + size).toInt()
                var x = abs(rectPointTL.x).toInt()
                var y = abs(rectPointTL.y).toInt()

                if (x < 0) {
                    x = 0
                }
                if (y < 0) {
                    y = 0
                }

                // The width and height are cut back so the crop stays inside the rendered bitmap;
                // with a 1080 px bitmap, x 900 and cropWidth 240, the width becomes 1080 - 900 =
                // 180.
                val newBitmap = Bitmap.createBitmap(
                    bitmap,
                    x,
                    y,
                    if (x + cropWidth > bitmap.width) bitmap.width - x else cropWidth,
                    if (y + cropHeight > bitmap.height) bitmap.height - y else cropHeight
                )
                // The file name comes from the current time in milliseconds, placed in the
                // activity's save directory.
                val filePath =
                    "${ActivityHelper.getSaveDir(requireActivity())}${File.separator}${System.currentTimeMillis()}.jpg"
                BitmapSaver.save(requireActivity(), newBitmap, filePath)

                // The crop's top-left corner becomes the sticker position; scrollView.scrollY is
                // added to y so the sticker is placed offset by the current scroll position of the
                // page.
                val elementModel = BPElementModel().apply {
                    width = newBitmap.width
                    height = newBitmap.height
                    path = filePath
                    this.x = rectPointTL.x
                    this.y = rectPointTL.y + binding.scrollView.scrollY
                    // type 1 marks an image element; the restore loop in onActivityCreated uses
                    // the same value to choose between onImageElementEdit and onTextElementEdit.
                    type = 1
                }
                // The path has no http prefix, so onImageElementEdit takes its file branch and
                // decodes the file that was just written.
                onImageElementEdit(elementModel)

                // The strokes, points and cache lists are emptied and the canvas is redrawn, so
                // the cropped drawing leaves the canvas and lives on only as the sticker.
                val tapes = binding.myview.beans
                if (tapes != null) {
                    if (tapes.size > 0) {
                        binding.myview.beans.clear()
                    }
                }

                val points = binding.myview.points
                if (points != null) {
                    if (points.size > 0) {
                        points.clear()
                    }
                }

                val caches = binding.myview.cache
                if (caches != null) {
                    if (caches.size > 0) {
                        caches.clear()
                    }
                }

                binding.myview.invalidate()
            }

        } else {
            val graffitiView = binding.graffitiView
            val bitmap = Bitmap.createBitmap(graffitiView.width, graffitiView.height, Bitmap.Config.ARGB_8888)
            graffitiView.draw(Canvas(bitmap))
            val beans = binding.graffitiView.tapeList
            if (beans.size > 0) {
                /*定义左上角的点*/
                val rectPointTL = PointF(beans[0].start.x, beans[0].start.y)
                /*定义右下角的点*/
                val rectPointRB = PointF(beans[0].end.x, beans[0].end.y)
                AppLog.log("====全部坐标====")
                AppLog.log(Gson().toJson(beans))
                for (item in beans) {
                    if (item.start.x < rectPointTL.x) rectPointTL.x = item.start.x
                    if (item.end.x < rectPointTL.x) rectPointTL.x = item.end.x
                    if (item.start.y < rectPointTL.y) rectPointTL.y = item.start.y
                    if (item.end.y < rectPointTL.y) rectPointTL.y = item.end.y
                    if (item.start.x > rectPointRB.x) rectPointRB.x = item.start.x
                    if (item.end.x > rectPointRB.x) rectPointRB.x = item.end.x
                    if (item.start.y > rectPointRB.y) rectPointRB.y = item.start.y
                    if (item.end.y > rectPointRB.y) rectPointRB.y = item.end.y
                }
                AppLog.log("====开始坐标====")
                AppLog.log(Gson().toJson(rectPointTL))
                AppLog.log("====结束坐标====")
                AppLog.log(Gson().toJson(rectPointRB))
                val size = binding.graffitiView.tapeHeight

                // The box is widened by half the tape height on every side; a tape from (100, 200)
                // to (300, 250) with tapeHeight 20 gives x 90, y 190, width 220 and height 70.
                val cropWidth = abs(rectPointRB.x - rectPointTL.x + size).toInt()
                val cropHeight = abs(rectPointRB.y - rectPointTL.y + size).toInt()
                var x = (rectPointTL.x - size / 2).toInt()
                var y = (rectPointTL.y - size / 2).toInt()

                // Near the top or left edge the offset can go below zero; minimum x 5 with
                // tapeHeight 20 gives -5, which is raised to 0 here.
                if (x < 0) {
                    x = 0
                }
                if (y < 0) {
                    y = 0
                }

                val newBitmap = Bitmap.createBitmap(
                    bitmap,
                    x,
                    y,
                    if (x + cropWidth > bitmap.width) bitmap.width - x else cropWidth,
                    if (y + cropHeight > bitmap.height) bitmap.height - y else cropHeight
                )
                val filePath =
                    "${ActivityHelper.getSaveDir(requireActivity())}${File.separator}${System.currentTimeMillis()}.jpg"
                BitmapSaver.save(requireActivity(), newBitmap, filePath)


                onImageElementEdit(
                    BPElementModel().apply {
                        width = newBitmap.width
                        height = newBitmap.height
                        type = 1
                        path = filePath
                        // The sticker position uses the offset before it was raised to 0, so for a
                        // stroke near an edge the sticker may start at a negative coordinate while
                        // the crop started at 0.
                        this.x = rectPointTL.x - size / 2
                        this.y = rectPointTL.y - size / 2 + binding.scrollView.scrollY
                    }
                )

                // Only graffitiView's tapes list is cleared, and the canvas is redrawn only when
                // there was something to clear.
                val tapes = binding.graffitiView.tapes
                tapes?.let {
                    if (it.size > 0) {
                        it.clear()
                        binding.graffitiView.invalidate()
                    }
                }
            }
        }
    }

    /**
     * 背景选择后处理事件
     */
    override fun onStickerBgSelected(resourcesItemModel: ResourcesItemModel) {
        // Forwards the chosen resourceInfoId to the view model, the same call onActivityCreated
        // makes with bgResourceId.
        getViewModel().loadResourcesByInfoId(resourcesItemModel.resourceInfoId)
    }

    /**
     * 选择账本后处理事件
     */
    override fun onAccountSelected(handAccoutEntity: HandAccoutEntity) {
        // Updates the account stored on the dialog and the dialog's title text; the call has no
        // effect if the dialog has never been created.
        editDescDialog?.let {
            it.account = handAccoutEntity
            it.titleView?.setText(handAccoutEntity.name)
        }
    }

    /**
     * 笔刷资源包被选中后处理事件
     */
    override fun onBrushResSelected(brushResEvent: BrushEventModel) {
        // Type 1 fetches the cut images for the selected resource, filters them into the view
        // model when the fetch succeeds, and shows myview. Every other type passes the type and
        // url to graffitiView as its brush and shows that canvas instead.
        if (brushResEvent.type == 1) {
            getViewModel().execute { getViewModel().fetchCutImages(brushResEvent.resourceInfoId) }
                .onSuccess { getViewModel().filterResources(it) }
            binding.graffitiView.visibility = View.GONE
            binding.myview.visibility = View.VISIBLE
        } else {
            binding.graffitiView.setBrush(brushResEvent.type, brushResEvent.url)
            binding.graffitiView.visibility = View.VISIBLE
            binding.myview.visibility = View.GONE
        }

        // Storing the type lets saveCroppedSticker crop the canvas that is now visible; setting
        // oIsBrushLayout to true shows the brush layout through the observer registered in
        // onActivityCreated.
        getViewModel().zoomLive.value = brushResEvent.type
        getViewModel().oIsBrushLayout.value = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.translucent(activity)
        // Registering the listener before the loads further down lets their callbacks reach this
        // fragment.
        getViewModel().listener = this
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = getViewModel()
        // The root view must be focusable and hold focus to receive the key events used by the
        // back handling below.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back first closes the brush layout, then the engraver, restoring the background
                // strip and the edit bar each time; only when neither is visible is the key left
                // to the default handling.
                if (binding.layoutBackgrounId.isVisible) {
                    binding.layoutBackgrounId.isVisible = false
                    binding.llBgLayout.visibility = View.VISIBLE
                    binding.llEdit.visibility = View.VISIBLE
                    return@setOnKeyListener true     //false就不拦截back事件  默认false
                } else if (binding.engraver.isVisible) {
                    binding.engraver.isVisible = false
                    binding.llBgLayout.visibility = View.VISIBLE
                    binding.llEdit.visibility = View.VISIBLE
                    return@setOnKeyListener true     //false就不拦截back事件  默认false
                } else {
                    return@setOnKeyListener false     //false就不拦截back事件  默认false
                }
            }
            return@setOnKeyListener false
        }

        // The left header icon opens the dialog with isCloseCurrent true, so cancelling it also
        // closes the page; the right icon keeps the page open on cancel.
        binding.headerLayout.setOnLeftImageViewClickListener {
            showEditDescDialog(true)
        }
        binding.headerLayout.setOnRightImageViewClickListener {
            showEditDescDialog(false)
        }
        // Leaving brush mode hides the brush layout, sets oIsBrushLayout to false and zoomLive to
        // 0, and shows graffitiView in place of myview.
        binding.brushBack.setOnLeftImageViewClickListener {
            binding.layoutBackgrounId.visibility = View.GONE
            getViewModel().oIsBrushLayout.value = false
            getViewModel().zoomLive.value = 0
            binding.graffitiView.visibility = View.VISIBLE
            binding.myview.visibility = View.GONE
        }
        binding.speedSeek.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                AppLog.log("progress: $progress")
                binding.stickView.rotation = progress.toFloat()
                AppLog.log("rotation: ${binding.stickView.rotation}")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // The custom angle turns the selected sticker (the rotate button sets progress = angle * 100 / 360).
        binding.speedSeek.setOnSeekBarChangeListener(StickerRotationListener(this))
        binding.brushSize.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // The pen size is applied to both canvases only when the drag ends, not while the
            // thumb is moving.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                binding.graffitiView.setPenSize(seekBar.progress)
                binding.myview.setPenSize(seekBar.progress)
            }
        })

        /*设置贴纸模版拖动的旋转缩放图标*/
        binding.stickView.setIcons(
            listOf(
                StickerIcon(ContextCompat.getDrawable(requireContext(), R.drawable.sticker_ic_close_white_18dp), 0).apply {
                    iconEvent = DeleteIconEvent()
                },
                StickerIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_flip_black), 2).apply {
                    iconEvent = FlipHorizontallyEvent()
                },
                StickerIcon(ContextCompat.getDrawable(requireContext(), R.drawable.sticker_ic_scale_white_18dp), 3).apply {
                    iconEvent = ZoomIconEvent()
                },
                StickerIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_compass_black), 1).apply {
                    iconEvent = RotateIconEvent()
                }
            )
        )
        // The sticker view gets a white background, which the rendered bitmap saved from it in the
        // dialog's confirm handler is drawn over.
        binding.stickView.setBackgroundColor(Color.WHITE)
        val stickView = binding.stickView
        stickView.locked = false
        stickView.invalidate()
        stickView.constrained = true
        stickView.postInvalidate()


        binding.stickView.onStickerOperationListener = object : StickerView.OnStickerOperationListener {
            override fun onStickerAdded(sticker: Sticker) {
                AppLog.log("onStickerAdded")
            }

            override fun onStickerClicked(sticker: Sticker) {
                AppLog.log("onStickerClicked")
            }

            override fun onStickerDeleted(sticker: Sticker) {
                AppLog.log("deleted")
            }

            override fun onStickerDragFinished(sticker: Sticker) {
                AppLog.log("onStickerDragFinished")
            }

            override fun onStickerTouchedDown(sticker: Sticker) {
                AppLog.log("onStickerTouchedDown")
            }

            override fun onStickerZoomFinished(sticker: Sticker) {
                AppLog.log("onStickerZoomFinished")
            }

            override fun onStickerFlipped(sticker: Sticker) {
                AppLog.log("onStickerFlipped")
            }

            override fun onStickerDoubleTapped(sticker: Sticker) {
                AppLog.log("onStickerDoubleTapped")
            }

            override fun onStickerLongPressed(sticker: Sticker) {
                AppLog.log("onStickerLongPressed")
            }

        }
        // The sticker panel follows the selection.
        binding.stickView.onStickerOperationListener = StickerActionListener(this)
        // The brush screen (canvas, size and undo bar) shows while a brush is in use.
        getViewModel().oIsBrushLayout.observe(viewLifecycleOwner) { binding.layoutBackgrounId.isVisible = it }

        // Touching the scroll view clears isUnLocked on the handled sticker; returning false lets
        // the scroll view go on scrolling.
        binding.scrollView.setOnTouchListener { _, _ ->
            if (binding.stickView.handingSticker != null &&
                binding.stickView.handingSticker.isUnLocked
            ) {
                binding.stickView.handingSticker.isUnLocked = false
            }
            AppLog.log("----scrollViewOnTouch----")
            false
        }

        // Returns false so that the StickerView still processes the touch itself.
        binding.stickView.setOnTouchListener { _, _ ->
            AppLog.log("----StickerViewOnTouch----")
            false
        }

        // A positive bgResourceId loads that background when the page opens; zero or a negative
        // value leaves the background to be chosen later.
        if (getViewModel().bgResourceId > 0) {
            getViewModel().loadResourcesByInfoId(getViewModel().bgResourceId)
        }

        // Saved elements are rebuilt from the JSON while the sticker view is hidden: type 1
        // elements go to onImageElementEdit and all others to onTextElementEdit.
        if (ObjectUtils.isNotEmpty(getViewModel().accountResJson)) {
            binding.stickView.visibility = View.INVISIBLE
            val typeToken = object : TypeToken<MutableList<BPElementModel?>?>() {}.type
            val beans = Gson().fromJson<List<BPElementModel>>(getViewModel().accountResJson, typeToken)
            for (item in beans) {
                if (item.type == 1) {
                    onImageElementEdit(item)
                } else {
                    onTextElementEdit(item)
                }
            }

            // After 2000 ms, each text element's trimmed text and points are written to the
            // handled sticker when it is a TextSticker, and the sticker view is shown again.
            // lifecycleScope cancels this coroutine if the fragment is destroyed before then.
            lifecycleScope.launch {
                delay(2000)
                beans.forEach {
                    if (it.type != 1 && binding.stickView.handingSticker != null && binding.stickView.handingSticker is TextSticker) {
                        (binding.stickView.handingSticker as TextSticker).text = it.text.trim()
                        binding.stickView.handingSticker.points = it.points
                    }
                    AppLog.log("onResourceReady3:${Gson().toJson(it.points)}")
                    AppLog.log("onResourceReady4:${Gson().toJson(binding.stickView.handingSticker?.points)}")
                }

                binding.stickView.visibility = View.VISIBLE
            }
        }

        /*获取屏幕高度*/
        val screenHeight = ScreenUtils.screenHeight(requireActivity())

        /*根据屏幕高度计算编辑的高度，预留底栏高度 dp*/
        val height = screenHeight - ScreenUtils.dp2px(requireActivity(), 135)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.height = height
        // This fixed height stays in force until loadBackgroundItems sets wrap-content layout
        // params.
        binding.llBgLayout.layoutParams = params

        runWithSwitch("diary_inter") { }
    }

    /**
     * Created on the first call to showEditDescDialog and reused after that, so later calls show
     * the same instance again.
     */
    private var editDescDialog: EditBookDescNameDialog? = null

    /**
     * The arguments bundle is built only when the dialog is first created, so later changes to the
     * view model's account id or names do not reach the dialog. The callback is assigned again on
     * every call, so isCloseCurrent always comes from the most recent click.
     */
    fun showEditDescDialog(isCloseCurrent: Boolean?) {
        if (editDescDialog == null) {
            val handAccountId = getViewModel().handAccountId
            val accountName = getViewModel().accountName
            val bookName = getViewModel().bookName
            editDescDialog = EditBookDescNameDialog()
            val bundle = Bundle()
            bundle.putLong("intent_hand_account_id", handAccountId)
            bundle.putString("intent_hand_account_name", accountName)
            bundle.putString("intent_hand_book_name", bookName)
            editDescDialog?.arguments = bundle
        }
        editDescDialog?.horizontalMarginDp = 22
        editDescDialog?.isCancelable = true
        editDescDialog?.show(
            requireActivity().supportFragmentManager,
            EditBookDescNameDialog::class.java.name
        )
        // show() commits a fragment transaction, so a callback assigned right after it is already
        // in place before the user can press any button.
        editDescDialog?.callback = object : EditBookDescNameDialog.OnEditListener {
            override fun onConfirm(name: String?, account: HandAccoutEntity?) {
                //截取贴纸图片
                // The name has second resolution, so two saves in the same second share a file
                // name.
                val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
                val currentDate = simpleDateFormat.format(Date())
                var stickPath =
                    "${ActivityHelper.getSaveDir(requireActivity())}${File.separator}${currentDate}.jpg"
                // The sticker view is rendered and written to this file; if saveBitmap throws
                // IllegalArgumentException or IllegalStateException the file is set to null and no
                // database write or message follows.
                var file = if (TextUtils.isEmpty(stickPath)) null else File(stickPath)
                file?.let {
                    binding.layoutNumMenu.visibility = View.GONE
                    try {
                        StickerFileUtils.saveBitmap(it, binding.stickView.createBitmap())
                    } catch (e: IllegalArgumentException) {
                        file = null
                    } catch (e: IllegalStateException) {
                        file = null
                    }

                    file?.let { saveFile ->
                        getViewModel().execute {
                            val stickerNum = getViewModel().resourcesLive.value?.size?.minus(3)
                            if (getViewModel().handAccountDbId > 0) {
                                val handAccoutDescEntity = HandAccoutDescEntity(
                                    id = getViewModel().handAccountDbId,
                                    accoutId = account?.id,
                                    name = name,
                                    path = saveFile.absolutePath,
                                    resJson = binding.stickView.stickerJsonStr,
                                    resourceInfoId = getViewModel().bgResourceId,
                                    pageNum = stickerNum
                                )
                                HandAccoutDataBase.getInstance().handAccoutDescDao()
                                    .update(handAccoutDescEntity)
                                Unit
                            } else {
                                val handAccoutDescEntity = HandAccoutDescEntity(
                                    id = null,
                                    accoutId = account?.id,
                                    name = name,
                                    path = saveFile.absolutePath,
                                    resJson = binding.stickView.stickerJsonStr,
                                    resourceInfoId = getViewModel().bgResourceId,
                                    pageNum = stickerNum
                                )
                                HandAccoutDataBase.getInstance().handAccoutDescDao()
                                    .insert(handAccoutDescEntity)
                            }
                        }.onSuccess {
                            // The toast is posted to the main thread.
                            launch(Dispatchers.Main) {
                                ToastUtil.show(this@AddBookPageFragment, "保存成功")
                            }
                            // A newly inserted page opens HandAccoutBookDescFragment with the
                            // account id and name; an updated page posts RefreshDataEvent on the
                            // default EventBus. In both cases the current activity then finishes.
                            if (getViewModel().handAccountDbId <= 0) {
                                val bundle = Bundle()
                                account?.id?.let { id ->
                                    bundle.putLong("intent_hand_account_id", id)
                                }
                                bundle.putString("intent_hand_account_name", getViewModel().accountName)
                                RouteBuilder.from(this@AddBookPageFragment)
                                        .apply {
                                            this.bundle = bundle
                                        }
                                    .start(HandAccoutBookDescFragment::class.java)
                            } else {
                                EventBus.getDefault().post(RefreshDataEvent())
                            }
                            activity?.finish()
                        }.onError {
                            // On failure a toast is shown and the activity stays open, so the user
                            // can try to save again.
                            launch(Dispatchers.Main) {
                                ToastUtil.show(this@AddBookPageFragment, "保存失败")
                            }
                        }
                    }
                }
            }

            override fun onReset() {
                // Opens SelectHandAccountFragment on top while the dialog object stays referenced
                // by editDescDialog.
                RouteBuilder.from(this@AddBookPageFragment)
                    .start(SelectHandAccountFragment::class.java)
            }

            override fun onCancel() {
                // The callback belongs to editDescDialog, so the field has been set by the time
                // onCancel can run.
                editDescDialog!!.dismiss()
                if (isCloseCurrent == true) {
                    activity?.finish()
                }
            }
        }
    }

    companion object {
        /**
         * Starts this fragment from any BaseVMFragment, handing the given bundle to RouteBuilder
         * together with the target class.
         */
        fun navigateTo(any: BaseVMFragment<*, *>, bundle: Bundle?) {
            RouteBuilder.from(any).apply { this.bundle = bundle }
                .start(AddBookPageFragment::class.java)
        }
    }
}
