package event

import com.ralteza.cantoneselearningtreasure.data.bean.BrushEventModel

/**
 * 选中的画笔资源
 */
class BrushResEvent(val model: BrushEventModel)
