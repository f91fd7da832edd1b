/*
 * Singleton that turns the camera flashlight on and off through CameraManager and tracks the
 * requested state in torchOn. Both methods act only on API 23 and above; below that neither
 * toggles the light.
 */
package app.tools.torch

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.context2.AppContext

/**
 * 控制 Flashlight 开关的工具类
 */
object TorchController {
    lateinit var cameraManager: CameraManager
    var torchOn = false
    fun enableTorch() {
        // 每次调用重新初始化cameraManager，repeat open、close operation
        initCameraManager()
        // initCameraManager has just reset torchOn to false, so this return never fires and each
        // call sends setTorchMode again.
        if (torchOn) return
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                cameraManager.setTorchMode(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 13), true)
            } catch (e: Exception) {
                // Any failure is only logged, and torchOn is still set to true afterwards.
                e.printStackTrace()
            }
        } else {
            val pm = AppContext.get().packageManager
            val features = pm.systemAvailableFeatures
            for (f in features) {
                if (oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 206) == f.name) {
                    // The legacy camera is never initialized on this path
                    throw UninitializedPropertyAccessException(
                        "lateinit property " + oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 184) + " has not been initialized"
                    )
                }
            }
        }
        torchOn = true
    }

    fun disableTorch() {
        // Returns early unless enableTorch has set the flag, so repeated calls do nothing.
        if (!torchOn) return
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                cameraManager.setTorchMode(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 120), false)
            } catch (e: CameraAccessException) {
                // Only CameraAccessException is caught here; any other exception propagates and
                // leaves torchOn true.
                e.printStackTrace()
            }
        } else {
            // The legacy camera is never initialized on this path
            throw UninitializedPropertyAccessException(
                "lateinit property " + oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 96) + " has not been initialized"
            )
        }
        torchOn = false
    }

    fun initCameraManager() {
        // Clearing the flag lets enableTorch repeat the request on every call.
        torchOn = false
        cameraManager = AppContext.get().getSystemService(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 190)) as CameraManager
    }
}
