/*
 * Builds JunkDetailViewModel for ViewModelProvider, accepting any requested class that
 * JunkDetailViewModel can be assigned to.
 */
package com.app.sceneslib.ui.junkdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JunkDetailViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JunkDetailViewModel::class.java)) {
            return JunkDetailViewModel() as T
        }
        // Any other requested class ends in IllegalArgumentException.
        throw IllegalArgumentException(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 99))
    }
}
