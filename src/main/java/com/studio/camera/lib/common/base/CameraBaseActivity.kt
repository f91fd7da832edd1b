/*
 * Fixes the order of a screen's start-up inside onCreate. Subclasses override only the hooks they
 * need, since each one does nothing by default.
 */
package com.studio.camera.lib.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity: on create it sets itself up, lets the subclass build its view, reads its data
 * and fills its views, in that order.
 */
abstract class CameraBaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hooks run after super.onCreate. The three that take savedInstanceState get null on a
        // fresh start.
        setupActivity()
        onInitView(savedInstanceState)
        initData(savedInstanceState)
        initView()
        onActivityCreate(savedInstanceState)
    }

    open fun setupActivity() {}

    open fun onInitView(savedInstanceState: Bundle?) {}

    open fun initData(savedInstanceState: Bundle?) {}

    open fun initView() {}

    open fun onActivityCreate(savedInstanceState: Bundle?) {}
}
