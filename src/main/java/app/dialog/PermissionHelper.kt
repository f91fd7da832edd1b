package app.dialog

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.function.Consumer

/** Asks for the storage permissions a scene needs before it opens; answers whether they were granted. */
object PermissionHelper {
    private val STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    fun requestPermission(context: Context, key: String, callback: Consumer<Boolean>) {
        if (STORAGE.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            callback.accept(true)
            return
        }
        val activity = context as? ComponentActivity
        if (activity == null) {
            callback.accept(false)
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "scene_permission_$key",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            callback.accept(result.isNotEmpty() && result.values.all { it })
        }
        launcher.launch(STORAGE)
    }
}
