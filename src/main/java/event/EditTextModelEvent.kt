package event

import element.BPElementModel

/**
 * 要加到手账页上的文字元素
 */
class EditTextModelEvent(val model: BPElementModel)
