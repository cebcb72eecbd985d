package com.ralteza.cantoneselearningtreasure.module.diary

// 空实现的 Function0<Unit> 对象
object NoOpUnitFunction : Function0<Unit> {
    /**
     * Shared do-nothing callback wherever a Function0 is required.
     */
    override fun invoke(): Unit {
        // 不做任何事情
    }
}
