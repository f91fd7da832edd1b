/*
 * Creates NetworkTestViewModel when the requested class can hold it; any other class throws
 * IllegalArgumentException.
 */
package app.network.test

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * NetworkTestViewModel 的工厂类。
 */
class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check also passes for ViewModel itself or any supertype of NetworkTestViewModel.
        if (modelClass.isAssignableFrom(NetworkTestViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NetworkTestViewModel() as T
        }
        throw IllegalArgumentException(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 77))
    }
}
