package app.ui.common.layout

import android.view.LayoutInflater
import android.view.View

interface LayoutProvider {
    fun getColumnCount(): Int

    fun getItemWidth(): Int

    fun getItemHeight(): Int

    fun getSpacing(): Int

    fun createView(inflater: LayoutInflater): View
}
