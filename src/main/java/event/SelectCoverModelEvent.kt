package event

import com.ralteza.cantoneselearningtreasure.data.bean.ResourcesItemModel

/**
 * 选中的手账本封面
 */
class SelectCoverModelEvent(val resourcesItem: ResourcesItemModel)
