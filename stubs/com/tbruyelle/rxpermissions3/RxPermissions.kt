// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, served only from JitPack, not Maven
// Central): the members the permission helper calls, asking through the activity's result registry.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.ReplaySubject

/** One permission's answer. */
class Permission(
    @JvmField val name: String,
    @JvmField val granted: Boolean,
    @JvmField val shouldShowRequestPermissionRationale: Boolean
)

class RxPermissions(private val activity: FragmentActivity) {
    constructor(fragment: androidx.fragment.app.Fragment) : this(fragment.requireActivity())

    companion object {
        /** The item that starts a request when it passes through [ensureEach]. */
        @JvmField val TRIGGER = Any()
        private var requests = 0
    }

    fun ensureEach(vararg permissions: String): ObservableTransformer<Any, Permission> = EnsureEach(this, arrayOf(*permissions))

    /** True when all [permissions] are granted. */
    fun request(vararg permissions: String): Observable<Boolean> = requestEach(*permissions).all { it.granted }.toObservable()

    /** Answers each permission: granted ones at once, the others after the system dialog. */
    fun requestEach(vararg permissions: String): Observable<Permission> {
        // No permissions here gives an empty stream, and request then gives true; RxPermissions
        // throws IllegalArgumentException instead.
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        val held = Observable.fromIterable(permissions.filter { it !in missing }.map { Permission(it, true, false) })
        if (missing.isEmpty()) return held
        val answers = ReplaySubject.create<Permission>()
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register("rx_permissions_" + ++requests, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            missing.forEach { answers.onNext(Permission(it, result[it] == true, ActivityCompat.shouldShowRequestPermissionRationale(activity, it))) }
            answers.onComplete()
        }
        // The system dialog is launched as soon as requestEach is called, even if nothing
        // subscribes; RxPermissions asks only on subscription.
        launcher.launch(missing.toTypedArray())
        // Granted permissions come first here; RxPermissions answers in the order the permissions
        // were asked.
        return held.concatWith(answers)
    }
}

/** ensureEach's transformer: each item from upstream asks for [permissions] and emits one answer each. */
class EnsureEach(private val rxPermissions: RxPermissions, private val permissions: Array<String>) : ObservableTransformer<Any, Permission> {
    override fun apply(upstream: Observable<Any>): ObservableSource<Permission> = upstream.flatMap { rxPermissions.requestEach(*permissions) }
}
