/*
 * Gives callers one object, MiscUtils, whose static methods reach the top-level helpers of package
 * app.util.misc. The first group passes its arguments unchanged to the helper of the same name.
 * The later groups are more names that route back into that first group, so a change to one helper
 * shows under every name that reaches it. Only a few methods do their own work: applyViewFlags,
 * setColor, the screen-size and parse methods, the Gson pair, and the view checks built on
 * checked. Most take a byte array and an offset that are decoded into a message or name along the
 * way.
 */
package app.util.misc

import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.EventDispatcher
import app.strings.StringDecoder
import java.util.HashMap
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import runtime.internal.checks.Preconditions

/**
 * The callers' `MiscUtils.x(...)` entry: the helpers of MiscUtils.kt under their own names, and the
 * other names the callers use for the same forms (a decoded piece appended to a builder, a
 * view checked before it is used, an event's parameter map handed to the dispatcher).
 */
object MiscUtils {
    /**
     * Forwards unchanged to the app.util.misc function of the same name. The same holds for each
     * one-line method down to the four-argument appendDecodedString, unless a comment here names
     * another target.
     */
    @JvmStatic fun applyStatusBarColor(idxMsg: ByteArray, off: Int, window: Window, color: Int): View = app.util.misc.applyStatusBarColor(idxMsg, off, window, color)
    /** Sets [view]'s system-UI flags once the view is checked (the decoded message is the check's). */
    @JvmStatic fun applyViewFlags(idxMsg: ByteArray, off: Int, view: View, flags: Int) {
        // The view is checked first, with a message decoded from idxMsg at off, so a null view
        // fails before its flags are touched.
        Preconditions.requireNotNull(view, StringDecoder.decode(idxMsg, off))
        // systemUiVisibility is deprecated on newer Android releases; the suppression only hides
        // that warning.
        @Suppress("DEPRECATION")
        view.systemUiVisibility = flags
    }
    @JvmStatic fun getDisplayMetricsFor(idxMsg: ByteArray, off: Int, res: Resources): DisplayMetrics = app.util.misc.getDisplayMetricsFor(idxMsg, off, res)
    @JvmStatic fun appendCharToBuilder(sb: StringBuilder, prefix: String?, ch: Char): String = app.util.misc.appendCharToBuilder(sb, prefix, ch)
    @JvmStatic fun newBuilderForView(idxMsg: ByteArray, off: Int, view: TextView): StringBuilder = app.util.misc.newBuilderForView(idxMsg, off, view)
    @JvmStatic fun newBuilderForTextView(idxMsg: ByteArray, off: Int, view: TextView): StringBuilder = app.util.misc.newBuilderForTextView(idxMsg, off, view)
    @JvmStatic fun appendDecodedBytes(idxMsg: ByteArray, off: Int, sb: StringBuilder, s: String?) = app.util.misc.appendDecodedBytes(idxMsg, off, sb, s)
    @JvmStatic fun concatWithChar(s: String?, ch: Char): String = app.util.misc.concatWithChar(s, ch)
    @JvmStatic fun appendDecodedToString(idxMsg: ByteArray, off: Int, sb: StringBuilder): String = app.util.misc.appendDecodedToString(idxMsg, off, sb)
    /**
     * Reaches appendDecodedToString, not a helper named appendDecodedString; the four-argument
     * appendDecodedString further down goes elsewhere.
     */
    @JvmStatic fun appendDecodedString(idxMsg: ByteArray, off: Int, sb: StringBuilder): String = app.util.misc.appendDecodedToString(idxMsg, off, sb)
    @JvmStatic fun concatTwo(s1: String?, s2: String?): String = app.util.misc.concatTwo(s1, s2)
    @JvmStatic fun putDecodedAndClear(idxMsg: ByteArray, off: Int, table: EventDispatcher, holder: HashMap<String, Any?>) = app.util.misc.putDecodedAndClear(idxMsg, off, table, holder)
    @JvmStatic fun checkDecodedBoolean(idxMsg: ByteArray, off: Int, flag: Boolean): Boolean = app.util.misc.checkDecodedBoolean(idxMsg, off, flag)
    @JvmStatic fun appendDecodedReturn(idxMsg: ByteArray, off: Int, sb: StringBuilder): String = app.util.misc.appendDecodedReturn(idxMsg, off, sb)
    @JvmStatic fun appendDecodedAndInt(idxMsg: ByteArray, off: Int, sb: StringBuilder, v: Int) = app.util.misc.appendDecodedAndInt(idxMsg, off, sb, v)
    /**
     * Reaches appendDecodedAndInt, the same helper as the line above.
     */
    @JvmStatic fun appendTextAndNumber(idxMsg: ByteArray, off: Int, sb: StringBuilder, v: Int) = app.util.misc.appendDecodedAndInt(idxMsg, off, sb, v)
    /**
     * Reaches appendDecodedReturn.
     */
    @JvmStatic fun appendTextAndBuild(idxMsg: ByteArray, off: Int, sb: StringBuilder): String = app.util.misc.appendDecodedReturn(idxMsg, off, sb)
    /**
     * Reaches appendDecodedToString.
     */
    @JvmStatic fun appendTextToString(idxMsg: ByteArray, off: Int, sb: StringBuilder): String = app.util.misc.appendDecodedToString(idxMsg, off, sb)
    @JvmStatic fun concatIntString(s1: String?, n: Int, s2: String?): String = app.util.misc.concatIntString(s1, n, s2)
    /**
     * getAdapterFromView and getAdapterFromRecycler reach two different helpers, so a change to
     * one does not carry over to the other.
     */
    @JvmStatic fun getAdapterFromView(idxMsg: ByteArray, off: Int, view: RecyclerView): RecyclerView.Adapter<*>? = app.util.misc.getAdapterFromView(idxMsg, off, view)
    @JvmStatic fun setSpanForeground(color: Int, ss: SpannableString, start: Int, end: Int, flags: Int) = app.util.misc.setSpanForeground(color, ss, start, end, flags)
    @JvmStatic fun appendDecodedWithObject(idxMsg: ByteArray, off: Int, sb: StringBuilder, obj: Any?): String = app.util.misc.appendDecodedWithObject(idxMsg, off, sb, obj)
    @JvmStatic fun setClickableView(idxMsg: ByteArray, off: Int, view: TextView, clickable: Boolean) = app.util.misc.setClickableView(idxMsg, off, view, clickable)
    @JvmStatic fun setLinearVisibility(idxMsg: ByteArray, off: Int, view: LinearLayout, vis: Int) = app.util.misc.setLinearVisibility(idxMsg, off, view, vis)
    @JvmStatic fun getAdapterFromRecycler(idxMsg: ByteArray, off: Int, view: RecyclerView): RecyclerView.Adapter<*>? = app.util.misc.getAdapterFromRecycler(idxMsg, off, view)
    @JvmStatic fun setSystemUiFlags(idxMsg: ByteArray, off: Int, view: View, vis: Int) = app.util.misc.setSystemUiFlags(idxMsg, off, view, vis)
    /**
     * Reaches setSystemUiFlags.
     */
    @JvmStatic fun applyInt(idxMsg: ByteArray, off: Int, view: View, vis: Int) = app.util.misc.setSystemUiFlags(idxMsg, off, view, vis)
    @JvmStatic fun appendDecodedAndString(idxMsg: ByteArray, off: Int, sb: StringBuilder, s: String?): String = app.util.misc.appendDecodedAndString(idxMsg, off, sb, s)
    /**
     * decodeAndPut and putDecodedAndClear are separate helpers; every dispatch name further down
     * uses decodeAndPut.
     */
    @JvmStatic fun decodeAndPut(idxMsg: ByteArray, off: Int, table: EventDispatcher, holder: HashMap<String, Any?>) = app.util.misc.decodeAndPut(idxMsg, off, table, holder)
    @JvmStatic fun newBuilderFromString(s: String?): StringBuilder = app.util.misc.newBuilderFromString(s)
    @JvmStatic fun setVisibilityTextView(idxMsg: ByteArray, off: Int, view: TextView, vis: Int) = app.util.misc.setVisibilityTextView(idxMsg, off, view, vis)
    @JvmStatic fun createBundleWithKey(idxMsg: ByteArray, off: Int, key: String): Bundle = app.util.misc.createBundleWithKey(idxMsg, off, key)
    @JvmStatic fun concatIntStr(n: Int, s: String?): String = app.util.misc.concatIntStr(n, s)
    @JvmStatic fun createEmptyHolder(idxMsg: ByteArray, off: Int, key: String): HashMap<String, Any?> = app.util.misc.createEmptyHolder(idxMsg, off, key)
    /**
     * createEmptyHolder2 is a helper of its own; the parameter-map names further down use
     * createEmptyHolder only.
     */
    @JvmStatic fun createEmptyHolder2(idxMsg: ByteArray, off: Int, key: String): HashMap<String, Any?> = app.util.misc.createEmptyHolder2(idxMsg, off, key)
    @JvmStatic fun newBuilderChar(s: String?, ch: Char): StringBuilder = app.util.misc.newBuilderChar(s, ch)
    @JvmStatic fun setSpanStyle(style: Int, ss: SpannableString, start: Int, end: Int, flags: Int) = app.util.misc.setSpanStyle(style, ss, start, end, flags)
    @JvmStatic fun appendObjectPair(idxMsg: ByteArray, off: Int, sb: StringBuilder, obj: Any?): String = app.util.misc.appendObjectPair(idxMsg, off, sb, obj)
    @JvmStatic fun setLinearVisibility2(idxMsg: ByteArray, off: Int, view: LinearLayout, vis: Int) = app.util.misc.setLinearVisibility2(idxMsg, off, view, vis)
    /**
     * Overloaded by arity: this four-argument form reaches the helper named appendDecodedString,
     * while the three-argument form above reaches appendDecodedToString.
     */
    @JvmStatic fun appendDecodedString(idxMsg: ByteArray, off: Int, sb: StringBuilder, suffix: String?) = app.util.misc.appendDecodedString(idxMsg, off, sb, suffix)

    // Builders ended with a decoded piece.
    @JvmStatic fun appendAndBuild(idxMsg: ByteArray, off: Int, sb: StringBuilder): String = appendDecodedToString(idxMsg, off, sb)
    /**
     * Every name in this group ends in appendDecodedToString whatever it suggests, and
     * finishWithChar appends no character of its own.
     */
    @JvmStatic fun appendDecodedAndBuild(idxMsg: ByteArray, off: Int, sb: StringBuilder): String = appendDecodedToString(idxMsg, off, sb)
    @JvmStatic fun appendDecodedAndGet(idxMsg: ByteArray, off: Int, sb: StringBuilder): String = appendDecodedToString(idxMsg, off, sb)
    @JvmStatic fun appendDecoded(idxMsg: ByteArray, off: Int, sb: StringBuilder): String = appendDecodedToString(idxMsg, off, sb)
    @JvmStatic fun build(idxMsg: ByteArray, off: Int, sb: StringBuilder): String = appendDecodedToString(idxMsg, off, sb)
    @JvmStatic fun finish(idxMsg: ByteArray, off: Int, sb: StringBuilder): String = appendDecodedToString(idxMsg, off, sb)
    @JvmStatic fun finishText(idxMsg: ByteArray, off: Int, sb: StringBuilder): String = appendDecodedToString(idxMsg, off, sb)
    @JvmStatic fun finishWithChar(idxMsg: ByteArray, off: Int, sb: StringBuilder): String = appendDecodedToString(idxMsg, off, sb)
    @JvmStatic fun finishWithDecoded(idxMsg: ByteArray, off: Int, sb: StringBuilder): String = appendDecodedToString(idxMsg, off, sb)
    @JvmStatic fun endWithDecoded(idxMsg: ByteArray, off: Int, sb: StringBuilder): String = appendDecodedToString(idxMsg, off, sb)

    // A decoded piece and a value appended to a builder; the builder's text is returned.
    @JvmStatic fun appendDecoded(idxMsg: ByteArray, off: Int, sb: StringBuilder, value: Any?): String = appendDecodedWithObject(idxMsg, off, sb, value)
    /**
     * All of these reach appendDecodedWithObject, and the Int forms box the number into its Any?
     * parameter. appendDecoded exists with three arguments above and with four here, and the two
     * reach different helpers.
     */
    @JvmStatic fun appendDecodedWith(idxMsg: ByteArray, off: Int, sb: StringBuilder, value: Any?): String = appendDecodedWithObject(idxMsg, off, sb, value)
    @JvmStatic fun appendDecodedInt(idxMsg: ByteArray, off: Int, sb: StringBuilder, value: Int): String = appendDecodedWithObject(idxMsg, off, sb, value)
    @JvmStatic fun appendInt(idxMsg: ByteArray, off: Int, sb: StringBuilder, value: Int): String = appendDecodedWithObject(idxMsg, off, sb, value)
    @JvmStatic fun appendText(idxMsg: ByteArray, off: Int, sb: StringBuilder, value: Any?): String = appendDecodedWithObject(idxMsg, off, sb, value)
    @JvmStatic fun appendValue(idxMsg: ByteArray, off: Int, sb: StringBuilder, value: Any?): String = appendDecodedWithObject(idxMsg, off, sb, value)
    @JvmStatic fun appendTo(idxMsg: ByteArray, off: Int, sb: StringBuilder, value: Any?): String = appendDecodedWithObject(idxMsg, off, sb, value)
    @JvmStatic fun appendWithValue(idxMsg: ByteArray, off: Int, sb: StringBuilder, value: Any?): String = appendDecodedWithObject(idxMsg, off, sb, value)
    @JvmStatic fun joinDecoded(idxMsg: ByteArray, off: Int, sb: StringBuilder, value: Any?): String = appendDecodedWithObject(idxMsg, off, sb, value)
    @JvmStatic fun concatDecoded(idxMsg: ByteArray, off: Int, sb: StringBuilder, value: Any?): String = appendDecodedWithObject(idxMsg, off, sb, value)

    /**
     * createBuilder and toStringBuilder reach newBuilderFromString; concat reaches concatTwo.
     */
    @JvmStatic fun createBuilder(s: String?): StringBuilder = newBuilderFromString(s)
    @JvmStatic fun toStringBuilder(s: String?): StringBuilder = newBuilderFromString(s)
    @JvmStatic fun concat(s1: String?, s2: String?): String = concatTwo(s1, s2)

    // A view checked for null (with a decoded message) and a new builder for its text.
    @JvmStatic fun newTextBuilder(idxMsg: ByteArray, off: Int, view: View): StringBuilder = checked(idxMsg, off, view).let { StringBuilder() }
    /**
     * Each checks the view through checked and then returns a new, empty builder; the view's text
     * is not copied into it.
     */
    @JvmStatic fun builderFor(idxMsg: ByteArray, off: Int, view: View): StringBuilder = checked(idxMsg, off, view).let { StringBuilder() }
    @JvmStatic fun decodedStringBuilder(idxMsg: ByteArray, off: Int, view: View): StringBuilder = checked(idxMsg, off, view).let { StringBuilder() }

    /**
     * checked returns the same view, so the property is set on its result in one expression, and a
     * null view fails before anything is set.
     */
    @JvmStatic fun setViewClickable(idxMsg: ByteArray, off: Int, view: View, clickable: Boolean) { checked(idxMsg, off, view).isClickable = clickable }
    @JvmStatic fun applyVisibility(idxMsg: ByteArray, off: Int, view: View, vis: Int) { checked(idxMsg, off, view).visibility = vis }
    /**
     * applyToView reaches setSystemUiFlags, resolveView reaches applyStatusBarColor, and resolve
     * reaches getAdapterFromView.
     */
    @JvmStatic fun applyToView(idxMsg: ByteArray, off: Int, view: View, vis: Int) = setSystemUiFlags(idxMsg, off, view, vis)
    @JvmStatic fun resolveView(idxMsg: ByteArray, off: Int, window: Window, color: Int): View = applyStatusBarColor(idxMsg, off, window, color)
    @JvmStatic fun resolve(idxMsg: ByteArray, off: Int, view: RecyclerView): RecyclerView.Adapter<*>? = getAdapterFromView(idxMsg, off, view)

    /**
     * Three more names for getDisplayMetricsFor.
     */
    @JvmStatic fun displayMetrics(idxMsg: ByteArray, off: Int, res: Resources): DisplayMetrics = getDisplayMetricsFor(idxMsg, off, res)
    @JvmStatic fun displayMetricsOf(idxMsg: ByteArray, off: Int, res: Resources): DisplayMetrics = getDisplayMetricsFor(idxMsg, off, res)
    @JvmStatic fun getDisplayMetrics(idxMsg: ByteArray, off: Int, res: Resources): DisplayMetrics = getDisplayMetricsFor(idxMsg, off, res)
    /**
     * Reads Resources.getSystem(), so no context is needed and the figures ignore any per-activity
     * or per-app configuration; getScreenHeight reads the same metrics.
     */
    @JvmStatic fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
    @JvmStatic fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
    @JvmStatic fun getFromListReversed(list: List<*>, offset: Int): Any? = app.util.misc.getFromListReversed(list, offset)

    /**
     * setColorSpan and setForegroundSpan reach setSpanForeground; setStyleSpan reaches
     * setSpanStyle.
     */
    @JvmStatic fun setColorSpan(color: Int, ss: SpannableString, start: Int, end: Int, flags: Int) = setSpanForeground(color, ss, start, end, flags)
    @JvmStatic fun setForegroundSpan(color: Int, ss: SpannableString, start: Int, end: Int, flags: Int) = setSpanForeground(color, ss, start, end, flags)
    @JvmStatic fun setStyleSpan(style: Int, ss: SpannableString, start: Int, end: Int, flags: Int) = setSpanStyle(style, ss, start, end, flags)

    /** The text with each place the keyword stands in it drawn in the colour. */
    @JvmStatic
    fun setColor(text: String, keyword: String, color: Int): SpannableString {
        // A new SpannableString over the text; the input String itself is not changed.
        val spans = SpannableString(text)
        // An empty keyword is stopped here. Otherwise indexOf would match it at every index, and a
        // search that advances by a length of zero would never end. Matching is case-sensitive.
        var start = if (keyword.isEmpty()) -1 else text.indexOf(keyword)
        while (start >= 0) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at a match's edges out of the colour.
            setSpanForeground(color, spans, start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The next search starts after the match, so matches never overlap. In "abcabc" with
            // "bc", spans cover 1–3 and 4–6; in "aaa" with "aa", only 0–2 is coloured.
            start = text.indexOf(keyword, start + keyword.length)
        }
        return spans
    }

    // An event's parameter map, and its hand-over to the dispatcher under a decoded name.
    @JvmStatic fun newParamMap(idxMsg: ByteArray, off: Int, key: String): HashMap<String, Any?> = createEmptyHolder(idxMsg, off, key)
    /**
     * newParamMap, createParams and newEventMap all reach createEmptyHolder with idxMsg, off and
     * key unchanged.
     */
    @JvmStatic fun createParams(idxMsg: ByteArray, off: Int, key: String): HashMap<String, Any?> = createEmptyHolder(idxMsg, off, key)
    @JvmStatic fun newEventMap(idxMsg: ByteArray, off: Int, key: String): HashMap<String, Any?> = createEmptyHolder(idxMsg, off, key)
    /**
     * dispatchEvent, dispatchState and trackEvent all reach decodeAndPut with the dispatcher and
     * the map unchanged.
     */
    @JvmStatic fun dispatchEvent(idxMsg: ByteArray, off: Int, table: EventDispatcher, holder: HashMap<String, Any?>) = decodeAndPut(idxMsg, off, table, holder)
    @JvmStatic fun dispatchState(idxMsg: ByteArray, off: Int, table: EventDispatcher, holder: HashMap<String, Any?>) = decodeAndPut(idxMsg, off, table, holder)
    @JvmStatic fun trackEvent(idxMsg: ByteArray, off: Int, table: EventDispatcher, holder: HashMap<String, Any?>) = decodeAndPut(idxMsg, off, table, holder)

    /**
     * "1.5" gives 1.5 in any locale; text that is not a number throws NumberFormatException.
     */
    @JvmStatic fun parseFloat(s: String): Float = s.toFloat()

    /**
     * One Gson, built when MiscUtils is first used and shared by gson() and parseList.
     */
    private val gson = Gson()
    @JvmStatic fun gson(): Gson = gson
    /**
     * The parameterized List of type tells Gson the element class, so elements come back as that
     * type rather than as generic maps; a null json string gives null.
     */
    @JvmStatic fun <T> parseList(json: String?, type: Class<T>): List<T>? =
        gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type)

    private fun <V : View> checked(idxMsg: ByteArray, off: Int, view: V): V {
        // The message is an ordinary argument, so it is decoded on every call, even when the view
        // is present; the view is returned unchanged so callers can chain on it.
        Preconditions.checkNotNull(view, StringDecoder.decode(idxMsg, off))
        return view
    }
}
