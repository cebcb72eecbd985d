// Stand-in for the maker's com.ahzy.base.arch.BaseViewModel: AndroidViewModel with a coroutine task helper and EventBus registration.
package com.ahzy.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val app: Application get() = getApplication()

    init {
        if (isEventBusEnabled()) EventBus.getDefault().register(this)
    }

    /** True registers this view model on the default EventBus for its whole life. */
    open fun isEventBusEnabled(): Boolean = false

    /** Runs [block] off the main thread; the task's callbacks run on the main thread afterwards. */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Task<T> {
        val task = Task<T>()
        // Dispatched (not immediate), so a block that finishes at once still finds the callbacks attached.
        viewModelScope.launch(Dispatchers.Main) {
            val result = try {
                Result.success(withContext(Dispatchers.IO, block))
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess { value -> task.success?.invoke(this, value) }
                .onFailure { error -> task.error?.invoke(this, error) }
        }
        return task
    }

    override fun onCleared() {
        super.onCleared()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    class Task<T> {
        internal var success: (suspend CoroutineScope.(T) -> Unit)? = null
        internal var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

        fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): Task<T> = apply { success = block }

        fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): Task<T> = apply { error = block }
    }
}
