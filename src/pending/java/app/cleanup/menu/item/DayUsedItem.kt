/*
 * Shows a header line giving how many days the app has been with the user. createView inflates the
 * layout, keeps binding and sets its root as the holder's view, and bindView then fills the title,
 * so createView must run first.
 */
package app.cleanup.menu.item

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import app.context2.AppContext
import app.util.TextSpans
import app.scenes.ui.R
import app.ui.databinding2.RelativeHeaderBinding
import app.ui.list.ViewHolderBase
import support.binding.AdActionHelper
import app.strings.StringDecoder as StringCipher

class DayUsedItem(context: Context) : ViewHolderBase<Int>(context) {

    lateinit var binding: RelativeHeaderBinding

    override fun createView(context: Context): View {
        binding = AdActionHelper.inflate(LayoutInflater.from(context), R.layout.cleanup_day_used, null, false)
        setView(binding.root)
        return contentView
    }

    /**
     * data counts from zero, so the text shows data + 1; for example, data 0 reads as day 1. The
     * same number is passed to colorize, so that number is tinted.
     */
    override fun bindView(context: Context, data: Int) {
        binding.titleView.text = TextSpans.colorize(
            String.format(
                AppContext.getResources2().getString(R.string.scenes_x_day_partner_with_you),
                AppContext.getResources2().getText(R.string.app_name),
                "${data + 1}"
            ),
            arrayOf("${data + 1}"),
            Color.parseColor(StringCipher.decrypt(byteArrayOf(), 208)),
        )
    }
}
