package event

import element.BPElementModel

/**
 * 要加到手账页上的图片元素
 */
class EditImageModelEvent(val model: BPElementModel)
