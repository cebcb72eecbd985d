package event

import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity

/**
 * 选中的手账本
 */
class SelectAccountEntityEvent(val model: HandAccoutEntity)
