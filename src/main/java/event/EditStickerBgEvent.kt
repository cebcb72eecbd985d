package event

import com.ralteza.cantoneselearningtreasure.data.bean.ResourcesItemModel

/**
 * 选中的手账页背景
 */
class EditStickerBgEvent(val model: ResourcesItemModel)
