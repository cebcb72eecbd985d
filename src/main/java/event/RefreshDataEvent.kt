package event

/**
 * 手账页有增删改，页列表重新加载
 */
class RefreshDataEvent
