/*
 * Adapts a no-argument action into a Boolean callback that runs the action only when given true;
 * MYBaseListFragment uses it as a reward ad success action.
 */
package com.ralteza.cantoneselearningtreasure.module.base

class ConditionalAction(private val action: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            action()
        }
    }
}
