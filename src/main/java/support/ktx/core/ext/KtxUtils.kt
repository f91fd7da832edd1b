package support.ktx.core.ext

import android.content.Context
import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object KtxUtils {
    @JvmStatic
    fun getColor(context: Context, id: Int, theme: Resources.Theme?): Int = ResourcesCompat.getColor(context.resources, id, theme)

    @JvmStatic
    fun viewModelScope(model: ViewModel): CoroutineScope = model.viewModelScope
}
