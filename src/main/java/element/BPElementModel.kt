/*
 * Mutable holder for one page element's type, image source, position, size, text styling and
 * transform. Every field has a default, so a model can be created empty and filled one field at a
 * time.
 */
package element

/**
 * 手账页上的一个元素；type 1 为图片，其余为文字
 */
class BPElementModel {
    var type: Int = 0
    var path: String? = null
    var url: String? = null
    var style: Int = 0
    var x: Float = 0f
    var y: Float = 0f
    var width: Int = 0
    var height: Int = 0
    var text: String = ""
    var color: String? = null
    var fontSize: Int = 0
    var textSize: Int = 0
    var fontPath: String? = null
    var isUpdate: Boolean = false
    var isSelected: Boolean = false
    var flippedHorizontally: Boolean = false
    var matrix: FloatArray? = null
    var points: FloatArray = FloatArray(0)
}
