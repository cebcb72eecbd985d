package event

/**
 * 手账本有增删改，账本列表重新加载
 */
class UpdateHandAccountEvent
