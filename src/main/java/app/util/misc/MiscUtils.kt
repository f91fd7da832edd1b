/*
 * Small standalone top-level helpers. Most of them build text by appending strings, numbers, chars
 * or objects to a StringBuilder or StringBuffer, then return it or pass it to Log or ErrorLogger.
 * Many check a view or value with Preconditions before using it, with the message taken from
 * StringDecoder.decode on a byte array and an offset. Others fill maps, lists, tables or a
 * security provider, set text spans, start an activity or do small arithmetic. The file holds no
 * state of its own. Call order matters only when a caller passes the same builder or map to
 * several helpers, since their appends and puts then pile up in that order.
 */
package app.util.misc

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.media2.common.MediaItem
import androidx.recyclerview.widget.RecyclerView

import com.kwad.sdk.core.b.a_2
import com.umeng.commonsdk.debug.UMLogUtils
import com.vimedia.ad.common.ADParam

import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.util.Arrays
import java.util.HashMap
import java.util.Hashtable
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.internal.Ref

import runtime.internal.checks.Preconditions

import bridge.async.core.impl.AsyncBridge

import app.menu.plus.item.PlusMenuItemBinding
import app.crash.handler.FragmentNavigator
import app.main.ui.ads.binding.AdCardsBinding
import app.main.ui.ads.binding.ByteArrayHolder
import app.sdk.ad.platform.core.feed.FeedCard
import app.sdk.ad.platform.core.feed.channel.ChannelInfo
import app.sdk.ad.platform.core.log.ErrorLogger
import app.sdk.ad.platform.core.request.SdkRequestFactory
import app.sdk.ad.platform.core.guide.GuideFirstBinding
import app.sdk.ad.platform.core.coroutine.CoroutineUtils
import app.analytics.tracking.EventDispatcher
import app.strings.StringDecoder
import app.strings.StringDecoder as XorCodec

import app.strings.StringDecoder as StringCipher
import androidx.fragment.app.FragmentManager
import cleaner.media.player.CleanViewModel
import cleaner.media.player.FileEntry

import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.DERObjectIdentifier
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

/**
 * Runs Objects.requireNonNull on obj, arr1 and arr2 in that order, each with its own message, so a
 * failure reports the message of the first null argument. The result is the byte count of arr2's
 * data, e.g. a 16-byte array gives 16.
 */
fun checkArrayLength(obj: AdCardsBinding, msg1: String, arr1: ByteArrayHolder, msg2: String, arr2: ByteArrayHolder, msg3: String): Int {
    val result1 = obj
    Objects.requireNonNull(result1, msg1)
    val result2 = arr1
    Objects.requireNonNull(result2, msg2)
    val result3 = arr2
    Objects.requireNonNull(result3, msg3)
    return arr2.data.size
}

fun checkNonNullArgs(obj: AdCardsBinding, msg1: String, arr1: ByteArrayHolder, msg2: String, arr2: ByteArrayHolder, msg3: String) {
    val result1 = obj
    Objects.requireNonNull(result1, msg1)
    val result2 = arr1
    Objects.requireNonNull(result2, msg2)
    val result3 = arr2
    Objects.requireNonNull(result3, msg3)
    // The length is read but not used
    val length = arr2.data.size
}

fun applyStatusBarColor(idxMsg: ByteArray, off: Int, window: Window, color: Int): View {
    // The message is decoded from idxMsg at off on every call, before the check on window runs,
    // because it is an argument.
    Preconditions.requireNotNull(window, StringDecoder.decode(idxMsg, off))
    // The color is a packed ARGB int, e.g. 0xFF000000 for opaque black.
    window.statusBarColor = color
    // decorView is the window's top-level view.
    return window.decorView
}

fun concatWithObject(prefix: String?, obj: Any?): String {
    // Kotlin's String?.plus renders null operands as "null", so concatWithObject(null, 5) gives
    // "null5".
    return prefix + obj
}

fun addLengthToInt(s: String?, base: Int): Int {
    // s.toString() on null gives "null", so a null s counts as 4 characters: addLengthToInt(null,
    // 1) returns 5.
    return s.toString().length + base
}

fun getDisplayMetricsFor(idxMsg: ByteArray, off: Int, res: Resources): DisplayMetrics {
    val result = res
    Preconditions.checkNotNull(result, StringDecoder.decode(idxMsg, off))
    return result.displayMetrics
}

fun appendTwoToBuffer(first: String?, second: String?): StringBuffer {
    val result1 = StringBuffer()
    // StringBuffer appends a null String as the text "null".
    return result1.append(first).append(second)
}

fun concatWithFile(prefix: String?, file: File?): String {
    return prefix + file
}

fun appendCharToBuilder(sb: StringBuilder, prefix: String?, ch: Char): String {
    sb.append(prefix)
    // The builder passed in is changed in place, and the returned text is the whole builder,
    // including whatever it held before.
    return sb.append(ch).toString()
}

fun joinThreeStrings(capacity: Int, s1: String?, s2: String?, s3: String?): String {
    // capacity only sizes the first buffer, so a small value still works by growing, while a
    // negative one throws NegativeArraySizeException.
    return StringBuilder(capacity).append(s1).append(s2).append(s3).toString()
}

fun newBuilderForView(idxMsg: ByteArray, off: Int, view: TextView): StringBuilder {
    val result2 = view
    Preconditions.checkNotNull(result2, StringDecoder.decode(idxMsg, off))
    // Only view is checked; the returned builder is new, empty and unrelated to the view.
    return StringBuilder()
}

fun appendMixedValues(sb: StringBuilder, n1: Int, p1: String?, n2: Int, p2: String?) {
    sb.append(n1)
    sb.append(p1)
    sb.append(n2)
    sb.append(p2)
}

fun newBuilderForTextView(idxMsg: ByteArray, off: Int, view: TextView): StringBuilder {
    val result2 = view
    Preconditions.checkNotNull(result2, StringCipher.StringDecoder.decode(idxMsg, off))
    return StringBuilder()
}

fun logConcatBoolean(prefix: String?, flag: Boolean, tag: String?) {
    // The Boolean becomes "true" or "false" by concatenation before being passed with tag to
    // a_2.a, e.g. "ready=" and true give "ready=true".
    a_2.a(tag, prefix + flag)
}

fun buildMixedBuilder(initialCap: Int, s1: String?, n1: Int, s2: String?, n2: Int): StringBuilder {
    return StringBuilder(initialCap).append(s1).append(n1).append(s2).append(n2)
}

fun multiplyAddInts(a: Int, b: Int, c: Int, d: Int): Int {
    // Int arithmetic wraps on overflow without an error; a=2, b=3, c=4, d=5 gives 6 + 4 + 5 = 15.
    return (a * b) + c + d
}

fun appendDecodedBytes(idxMsg: ByteArray, off: Int, sb: StringBuilder, s: String?) {
    sb.append(StringDecoder.decode(idxMsg, off))
    sb.append(s)
}

fun joinMixedString(s1: String?, n1: Int, s2: String?, n2: Int, s3: String?): String {
    return StringBuilder().append(s1).append(n1).append(s2).append(n2).append(s3).toString()
}

fun appendSequenceSize(seq: ASN1Sequence, sb: StringBuilder): String {
    // Appends the element count of seq as decimal digits.
    sb.append(seq.size())
    return sb.toString()
}

fun logMapAndThrowable(map: Map<*, *>, sb: StringBuilder, tag: String, t: Throwable, prefix: Int, suffix: Int): Int {
    sb.append(map.toString())
    ErrorLogger.log(tag, sb.toString(), t)
    // The return value is only prefix + suffix and does not depend on the map, the builder or the
    // logging.
    return prefix + suffix
}

fun logInfo(prefix: String?, message: String?, tag: String?) {
    Log.i(tag, prefix + message)
}

fun logError(prefix: String?, message: String?, tag: String?) {
    Log.e(tag, prefix + message)
}

fun concatWithChar(s: String?, ch: Char): String {
    // The char is added as one character, e.g. "ab" and 'c' give "abc".
    return s + ch
}

fun appendDecodedToString(idxMsg: ByteArray, off: Int, sb: StringBuilder): String {
    sb.append(StringDecoder.decode(idxMsg, off))
    return sb.toString()
}

fun buildWithLong(initialCap: Int, s1: String?, n: Long, s2: String?): String {
    return StringBuilder(initialCap).append(s1).append(n).append(s2).toString()
}

fun putAndCreateList(map: HashMap<String, ArrayList<String>>, firstKey: String, firstVal: ArrayList<String>, secondKeyPart: String, secondVal: String): ArrayList<String> {
    // map.put replaces any list already stored under firstKey.
    map.put(firstKey, firstVal)
    // The returned list holds secondKeyPart then secondVal and is not added to map, so the caller
    // decides where it goes.
    val list = ArrayList<String>()
    list.add(secondKeyPart)
    list.add(secondVal)
    return list
}

fun putTwoProviderEntries(provider: BouncyCastleProvider, k1: String, v1: String, k2: String, v2: String): StringBuilder {
    // The provider is a java.security.Provider, which is a property table, so put replaces an
    // existing entry; if k1 equals k2, v2 is what remains.
    provider.put(k1, v1)
    provider.put(k2, v2)
    // The returned builder is new and empty.
    return StringBuilder()
}

fun buildWithLongTail(initialCap: Int, s1: String?, n: Long, s2: String?): StringBuilder {
    return StringBuilder(initialCap).append(s1).append(n).append(s2)
}

fun setImageVisibility(idxMsg: ByteArray, off: Int, view: ImageView, vis: Int) {
    val result2 = view
    Preconditions.checkNotNull(result2, StringDecoder.decode(idxMsg, off))
    // vis is View.VISIBLE, INVISIBLE or GONE; GONE also gives up the view's layout space.
    view.visibility = vis
}

fun putLocatedKey(name: String, location: String, table: Hashtable<AsyncBridge, String>, value: String) {
    // Whether an earlier entry is replaced depends on how AsyncBridge defines equals and hashCode
    // for the name and location pair.
    val key = AsyncBridge(name, location)
    table.put(key, value)
}

fun buildWithIntAndStrings(initialCap: Int, s1: String?, n1: Int, s2: String?, s3: String?): String {
    return StringBuilder(initialCap).append(s1).append(n1).append(s2).append(s3).toString()
}

fun lerpDouble(a: Double, b: Double, t: Double, base: Double): Double {
    // Adds the scaled difference of a and b to base, e.g. a=10, b=4, t=0.5, base=1 gives 1 + 6 *
    // 0.5 = 4.0.
    return base + (a - b) * t
}

fun concatTwo(s1: String?, s2: String?): String {
    return s1 + s2
}

fun buildMixedBuilder2(s1: String?, n1: Int, s2: String?, n2: Int, s3: String?): StringBuilder {
    return StringBuilder().append(s1).append(n1).append(s2).append(n2).append(s3)
}

fun appendIntChar(sb: StringBuilder, n: Int, ch: Char): String {
    sb.append(n)
    sb.append(ch)
    return sb.toString()
}

fun appendClassName(obj: Any, sb: StringBuilder, suffix: String?): String {
    sb.append(obj.javaClass.name)
    sb.append(suffix)
    return sb.toString()
}

fun putDecodedAndClear(idxMsg: ByteArray, off: Int, table: EventDispatcher, holder: HashMap<String, Any?>) {
    // holder is cleared right after register returns, so on return it is always empty and can be
    // filled again by the caller.
    table.register(StringCipher.StringDecoder.decode(idxMsg, off), holder)
    holder.clear()
}

/**
 * Each key takes the value given just before it in the parameter list: k1 gets m, k2 gets v1, k3
 * gets v2 and k4 gets v3. With m=1, v1=2, v2=3, v3=4 the map ends with k1=1, k2=2, k3=3, k4=4, and
 * equal keys keep the later value.
 */
fun putIntsInMap(m: Int, map: HashMap<String, Int>, k1: String, v1: Int, k2: String, v2: Int, k3: String, v3: Int, k4: String) {
    map.put(k1, m)
    map.put(k2, v1)
    map.put(k3, v2)
    map.put(k4, v3)
}

fun appendTwoChars(sb: StringBuilder, s: String?, c1: Char, c2: Char): String {
    sb.append(s)
    sb.append(c1)
    return sb.append(c2).toString()
}

fun checkDecodedBoolean(idxMsg: ByteArray, off: Int, flag: Boolean): Boolean {
    Preconditions.checkNotNull(flag, StringDecoder.decode(idxMsg, off))
    return flag
}

fun enqueueMediaTask(queue: FileEntry, mediaItem: MediaItem, start: Int, end: Int) {
    // The new CleanViewModel receives the same queue object it is enqueued on, together with the
    // item and the start and end values.
    queue.enqueue(CleanViewModel(queue, mediaItem, start, end))
}

fun logIntBuilder(sb: StringBuilder, n: Int, tag: String?) {
    sb.append(n)
    Log.i(tag, sb.toString())
}

fun appendIntAndString(sb: StringBuilder, n: Int, s: String?): String {
    sb.append(n)
    sb.append(s)
    return sb.toString()
}

fun appendDecodedReturn(idxMsg: ByteArray, off: Int, sb: StringBuilder): String {
    sb.append(StringCipher.StringDecoder.decode(idxMsg, off))
    return sb.toString()
}

fun appendDecodedAndInt(idxMsg: ByteArray, off: Int, sb: StringBuilder, v: Int) {
    sb.append(StringDecoder.decode(idxMsg, off))
    sb.append(v)
}

fun createCounterWith(count: Int): PlusMenuItemBinding.Counter {
    val counter = PlusMenuItemBinding.Counter()
    counter.setCount(count)
    return counter
}

fun buildStringTriple(prefix: String?, n: Int, suffix: String?): StringBuilder {
    return StringBuilder().append(prefix).append(n).append(suffix)
}

fun logBuilderAndString(sb: StringBuilder, s: String?, tag: String?) {
    sb.append(s)
    Log.i(tag, sb.toString())
}

fun concatIdentifier(oid: DERObjectIdentifier?, suffix: String?): String {
    // Kotlin's toString on a null oid gives "null", so the suffix is still appended.
    return oid.toString() + suffix
}

fun startActivityWithFlags(ctx: Context, target: Class<*>, flags: Int) {
    val intent = Intent(ctx, target)
    // addFlags ORs flags into the intent. Starting an activity from a Context that is not an
    // Activity needs Intent.FLAG_ACTIVITY_NEW_TASK among them, or Android throws
    // AndroidRuntimeException.
    intent.addFlags(flags)
    ctx.startActivity(intent)
}

fun logErrorWithThrowable(prefix: String?, t: Throwable?, tag: String?) {
    Log.e(tag, prefix + t)
}

fun appendDecodedAndInt2(idxMsg: ByteArray, off: Int, sb: StringBuilder, v: Int) {
    sb.append(StringCipher.StringDecoder.decode(idxMsg, off))
    sb.append(v)
}

fun getFromListReversed(list: List<*>, offset: Int): Any? {
    // Indexes from the end: offset 1 gives the last element and an offset equal to size gives the
    // first. Offset 0, or one larger than size, throws IndexOutOfBoundsException.
    return list[list.size - offset]
}

fun concatStrInt(s: String?, n: Int): String {
    return s + n
}

fun buildIntStrStr(sb: StringBuilder, n: Int, s1: String?, s2: String?): String {
    sb.append(n)
    sb.append(s1)
    sb.append(s2)
    return sb.toString()
}

fun appendStrLongStr(sb: StringBuilder, s1: String?, n: Long, s2: String?) {
    sb.append(s1)
    sb.append(n)
    sb.append(s2)
}

fun putIdentifier(oid: String, ht: Hashtable<String, DERObjectIdentifier>, key: String) {
    // DERObjectIdentifier parses the dotted-number oid text and rejects malformed input with
    // IllegalArgumentException; Hashtable.put replaces an entry already under key.
    ht.put(key, DERObjectIdentifier(oid))
}

fun formatLocaleString(args: Array<Any?>, count: Int, locale: Locale, format: String, message: String): String {
    // Arrays.copyOf keeps the first count args and pads with nulls when count exceeds args.size. A
    // format with more specifiers than supplied args throws MissingFormatArgumentException, and
    // locale sets number formatting such as the decimal separator of %.1f.
    val s = String.format(locale, format, *Arrays.copyOf(args, count))
    Preconditions.checkNotNull(s, message)
    return s
}

fun concatFileString(prefix: String?, file: File?, suffix: String?): String {
    return prefix + file + suffix
}

fun putMapAndLogThrowable(map: HashMap<*, *>, sb: StringBuilder, tag: String, t: Throwable) {
    sb.append(map.toString())
    ErrorLogger.log(tag, sb.toString(), t)
}

fun logExceptionError(message: String?, e: Exception?, tag: String?) {
    Log.e(tag, message + e)
}

fun concatIntString(s1: String?, n: Int, s2: String?): String {
    return s1 + n + s2
}

fun getAdapterFromView(idxMsg: ByteArray, off: Int, view: RecyclerView): RecyclerView.Adapter<*>? {
    val result2 = view
    Preconditions.checkNotNull(result2, StringCipher.StringDecoder.decode(idxMsg, off))
    // Returns null when no adapter has been set on the view.
    return result2.adapter
}

fun setSpanForeground(color: Int, ss: SpannableString, start: Int, end: Int, flags: Int) {
    // setSpan throws IndexOutOfBoundsException if start or end is outside the text or end is
    // before start. flags such as Spanned.SPAN_EXCLUSIVE_EXCLUSIVE decide whether the span grows
    // when text is inserted at its edges.
    ss.setSpan(ForegroundColorSpan(color), start, end, flags)
}

fun appendUrl(url: String, sb: StringBuilder): String {
    sb.append(UMLogUtils.makeUrl(url))
    return sb.toString()
}

fun logStringConcat(prefix: String?, message: String?, tag: String?) {
    a_2.a(tag, prefix + message)
}

fun appendCharMiddle(sb: StringBuilder, s1: String?, ch: Char, s2: String?) {
    sb.append(s1)
    sb.append(ch)
    sb.append(s2)
}

fun decodeStringCharset(idxMsg: ByteArray, off: Int, bytes: ByteArray, charset: Charset): String {
    // The decoded value is not used
    XorCodec.xorDecode(idxMsg, off)
    return String(bytes, charset)
}

fun appendDecodedWithObject(idxMsg: ByteArray, off: Int, sb: StringBuilder, obj: Any?): String {
    sb.append(StringCipher.StringDecoder.decode(idxMsg, off))
    sb.append(obj)
    return sb.toString()
}

fun concatUri(prefix: String?, uri: Uri?): String {
    return prefix + uri
}

fun logDebugInt(message: String?, n: Int, tag: String?) {
    Log.d(tag, message + n)
}

fun logWarnLong(sb: StringBuilder, n: Long, tag: String?) {
    sb.append(n)
    Log.w(tag, sb.toString())
}

fun logBoolThrowable(sb: StringBuilder, flag: Boolean, tag: String, t: Throwable) {
    sb.append(flag)
    ErrorLogger.log(tag, sb.toString(), t)
}

fun setClickableView(idxMsg: ByteArray, off: Int, view: TextView, clickable: Boolean) {
    val result2 = view
    Preconditions.checkNotNull(result2, StringCipher.StringDecoder.decode(idxMsg, off))
    view.isClickable = clickable
}

fun setLinearVisibility(idxMsg: ByteArray, off: Int, view: LinearLayout, vis: Int) {
    val result2 = view
    Preconditions.checkNotNull(result2, StringDecoder.decode(idxMsg, off))
    view.visibility = vis
}

fun appendAndIncrement(counter: AtomicInteger, sb: StringBuilder): String {
    // getAndIncrement appends the value from before the increment: a counter at 7 appends "7" and
    // is left at 8, and concurrent callers each get a different number.
    sb.append(counter.getAndIncrement())
    return sb.toString()
}

fun concatLong(s: String?, n: Long): String {
    return s + n
}

fun concatThree(s1: String?, s2: String?, s3: String?): String {
    return s1 + s2 + s3
}

fun putMapReturnNew(map: HashMap<String, Any>, key: String, value: HashMap<Any, Any>, initialCap: Int): HashMap<Any, Any> {
    map.put(key, value)
    // The returned map is new and empty with the given initial capacity, and is linked to neither
    // map nor value.
    return HashMap<Any, Any>(initialCap)
}

fun getAdapterFromRecycler(idxMsg: ByteArray, off: Int, view: RecyclerView): RecyclerView.Adapter<*>? {
    val result2 = view
    Preconditions.checkNotNull(result2, StringDecoder.decode(idxMsg, off))
    return result2.adapter
}

fun setSystemUiFlags(idxMsg: ByteArray, off: Int, view: View, vis: Int) {
    val result2 = view
    Preconditions.checkNotNull(result2, StringDecoder.decode(idxMsg, off))
    // systemUiVisibility replaces the whole flag set, so any flag not in vis is cleared.
    view.systemUiVisibility = vis
}

fun fillThreeArrays(
    buf1: ByteArray,
    n1: Int,
    from: Int,
    v1: Byte,
    buf2: ByteArray,
    n2: Int,
    to: Int,
    v2: Byte,
    buf3: ByteArray,
    n3: Int,
    end: Int,
    v3: Byte
) {
    // Arrays.fill uses a half-open range: buf1 gets v1 from index n1 up to but not including from,
    // e.g. n1=2, from=5 fills indices 2, 3 and 4. The same holds for the next two calls. A start
    // above its end throws IllegalArgumentException, and an index outside the array throws
    // ArrayIndexOutOfBoundsException.
    Arrays.fill(buf1, n1, from, v1)
    Arrays.fill(buf2, n2, to, v2)
    Arrays.fill(buf3, n3, end, v3)
}

fun putListAddMap(
    map: HashMap<String, Any>,
    key: String,
    value: List<Any>,
    list: ArrayList<Any>,
    subMap: HashMap<Any, Any>
): HashMap<Any, Any> {
    map.put(key, value)
    list.add(subMap)
    // value goes into map and subMap into list; the returned map is a third, new and empty one.
    return HashMap<Any, Any>()
}

fun appendPrefixAndString(sb: StringBuilder, suffix: String?): String {
    sb.append(SdkRequestFactory.sdkTag())
    sb.append(suffix)
    return sb.toString()
}

fun concatFive(s1: String?, s2: String?, s3: String?, s4: String?, s5: String?): StringBuilder {
    return StringBuilder().append(s1).append(s2).append(s3).append(s4).append(s5)
}

fun appendDecodedAndString(idxMsg: ByteArray, off: Int, sb: StringBuilder, s: String?): String {
    sb.append(StringCipher.StringDecoder.decode(idxMsg, off))
    sb.append(s)
    return sb.toString()
}

fun logDebugBuilder(sb: StringBuilder, s: String?, tag: String?) {
    sb.append(s)
    Log.d(tag, sb.toString())
}

fun logWarnInts(capacity: Int, s1: String?, n: Int, tag: String?) {
    val sb = StringBuilder(capacity)
    sb.append(s1)
    sb.append(n)
    Log.w(tag, sb.toString())
}

fun decodeAndPut(idxMsg: ByteArray, off: Int, table: EventDispatcher, holder: HashMap<String, Any?>) {
    table.register(StringDecoder.decode(idxMsg, off), holder)
    holder.clear()
}

fun newBuilderFromString(s: String?): StringBuilder {
    val temp = StringBuilder()
    return temp.append(s)
}

fun setVisibilityTextView(idxMsg: ByteArray, off: Int, view: TextView, vis: Int) {
    val result2 = view
    Preconditions.checkNotNull(result2, StringCipher.StringDecoder.decode(idxMsg, off))
    view.visibility = vis
}

fun concatBuffer(s1: String?, s2: String?): String {
    return StringBuffer().append(s1).append(s2).toString()
}

fun appendLongString(sb: StringBuilder, n: Long, s: String?): String {
    sb.append(n)
    sb.append(s)
    return sb.toString()
}

fun putCallResult(item: FeedCard, map: HashMap<String, Any?>, key: String) {
    val value = item.timestamp
    // Stores item.timestamp, replacing any value already under key.
    map.put(key, value)
}

fun logParamId(param: ADParam, sb: StringBuilder, tag: String?) {
    val id = param.getId()
    sb.append(id)
    Log.i(tag, sb.toString())
}

fun appendClassNameOnly(obj: Any, sb: StringBuilder): String {
    sb.append(obj.javaClass.name)
    return sb.toString()
}

fun newMapWithPair(k1: String, v1: String): HashMap<String, String> {
    val map = HashMap<String, String>()
    map.put(k1, v1)
    return map
}

fun concatThreeBuffer(s1: String?, s2: String?, s3: String?): String {
    return StringBuffer().append(s1).append(s2).append(s3).toString()
}

fun concatFragment(prefix: String?, frag: Fragment?, suffix: String?): String {
    return prefix + frag + suffix
}

fun sumFourInts(a: Int, b: Int, c: Int, d: Int): Int {
    return a + b + c + d
}

fun putPairAndGetLong(map: HashMap<String, Any?>, key1: String, val1: String, obj: FeedCard, key2: String): Long? {
    map.put(key1, val1)
    val name = obj.name
    // If key2 equals key1, this name overwrites val1.
    map.put(key2, name)
    // The timestamp is read after both puts and is not stored in map.
    return obj.timestamp
}

fun buildFiveMixed(capacity: Int, s1: String?, n1: Int, s2: String?, n2: Int): String {
    return StringBuilder(capacity).append(s1).append(n1).append(s2).append(n2).toString()
}

fun appendErrorCode(error: Int, sb: StringBuilder, tag: String, t: Throwable) {
    // error is turned into text by SdkRequestFactory.errorName before it is appended and logged
    // with t.
    val name = SdkRequestFactory.errorName(error)
    sb.append(name)
    ErrorLogger.log(tag, sb.toString(), t)
}

fun requireNonNullRef(obj: Any): Ref.ObjectRef<*> {
    CoroutineUtils.ensureNotNull(obj)
    // The returned ObjectRef starts with a null element; obj is only checked and is not stored in
    // it.
    return Ref.ObjectRef<Any>()
}

fun appendParamClassName(param: CipherParameters, sb: StringBuilder): String {
    val className = param.javaClass.name
    sb.append(className)
    return sb.toString()
}

fun buildFourStrings(capacity: Int, s1: String?, s2: String?, s3: String?, s4: String?): String {
    val sb = StringBuilder(capacity)
    sb.append(s1)
    sb.append(s2)
    sb.append(s3)
    sb.append(s4)
    return sb.toString()
}

fun appendDecodedAndStr(idxMsg: ByteArray, off: Int, sb: StringBuilder, s: String?): String {
    val decoded = StringDecoder.decode(idxMsg, off)
    sb.append(decoded)
    sb.append(s)
    return sb.toString()
}

fun appendThreeStrings(sb: StringBuilder, s1: String?, s2: String?, s3: String?): String {
    sb.append(s1)
    sb.append(s2)
    sb.append(s3)
    return sb.toString()
}

fun logValueOfThrowable(value: String?, sb: StringBuilder, tag: String, t: Throwable) {
    sb.append(value)
    ErrorLogger.log(tag, sb.toString(), t)
}

fun concatTwoBuilder(s1: String?, s2: String?): StringBuilder {
    return StringBuilder().append(s1).append(s2)
}

fun appendFourStrings(sb: StringBuilder, s1: String?, s2: String?, s3: String?, s4: String?) {
    sb.append(s1)
    sb.append(s2)
    sb.append(s3)
    sb.append(s4)
}

fun buildLongBuilder(s1: String?, n: Long, s2: String?): StringBuilder {
    return StringBuilder().append(s1).append(n).append(s2)
}

fun divideAndString(counterView: GuideFirstBinding, divisor: Long): String {
    val result = counterView.count / divisor
    return result.toString()
}

fun buildFourBuilder(initialCap: Int, s1: String?, s2: String?, s3: String?, s4: String?): StringBuilder {
    return StringBuilder(initialCap).append(s1).append(s2).append(s3).append(s4)
}

fun buildIntLong(initialCap: Int, s: String?, n: Long): String {
    return StringBuilder(initialCap).append(s).append(n).toString()
}

fun optIntFromJson(defaultValue: String, obj: JSONObject, name: String): Int {
    // defaultValue is parsed before the lookup, so text that is not a valid Int throws
    // NumberFormatException even when name is present. optInt turns numeric strings into numbers,
    // e.g. "42" gives 42, and returns the default when the value is missing or not a number.
    return obj.optInt(name, defaultValue.toInt())
}

fun createBundleWithKey(idxMsg: ByteArray, off: Int, key: String): Bundle {
    val result = key
    Preconditions.requireNotNull(result, StringDecoder.decode(idxMsg, off))
    // The returned Bundle is new and empty; key is only checked and is not put into it.
    return Bundle()
}

fun concatIntStr(n: Int, s: String?): String {
    // A null s renders as "null", so 3 and null give "3null".
    return n.toString() + s
}

fun newBuilderWithChar(ch: Char): StringBuilder {
    val result1 = StringBuilder()
    return result1.append(ch)
}

fun createEmptyHolder(idxMsg: ByteArray, off: Int, key: String): HashMap<String, Any?> {
    val result2 = key
    Preconditions.requireNotNull(result2, StringCipher.StringDecoder.decode(idxMsg, off))
    return HashMap<String, Any?>()
}

fun setLayoutFragment(idxMsg: ByteArray, off: Int, view: FrameLayout, navigator: FragmentNavigator, manager: FragmentManager, frag: Fragment, tag: String) {
    val result2 = view
    Preconditions.checkNotNull(result2, StringDecoder.decode(idxMsg, off))
    // view.id serves as the container id passed to navigator.showFragment.
    navigator.showFragment(manager, frag, view.id, tag)
}

fun appendExceptionLabel(adapter: RecyclerView, sb: StringBuilder): String {
    // getDeclaredMethod finds only a no-argument method named exceptionLabel declared on
    // RecyclerView itself, and throws NoSuchMethodException otherwise. isAccessible lets it be
    // called whatever its visibility, and invoke runs it on the given view; a null result is
    // appended as "null".
    val label = RecyclerView::class.java.getDeclaredMethod("exceptionLabel").apply { isAccessible = true }.invoke(adapter)
    sb.append(label)
    return sb.toString()
}

fun concatIOException(s: String?, e: IOException?): String {
    return s + e
}

fun logDebugParam(param: ADParam, sb: StringBuilder, tag: String?) {
    val id = param.getId()
    sb.append(id)
    Log.d(tag, sb.toString())
}

fun createEmptyHolder2(idxMsg: ByteArray, off: Int, key: String): HashMap<String, Any?> {
    Preconditions.requireNotNull(key, StringDecoder.decode(idxMsg, off))
    return HashMap<String, Any?>()
}

fun putMapOfObject(obj: FeedCard, map: HashMap<String, Any?>, key: String) {
    val value = obj.name
    map.put(key, value)
}

fun appendThreeStrings2(sb: StringBuilder, s1: String?, s2: String?, s3: String?) {
    sb.append(s1)
    sb.append(s2)
    sb.append(s3)
}

fun newBuilderWithStr(head: String, tail: String?): StringBuilder {
    // StringBuilder(head) starts with head's text and room for 16 more characters.
    val result1 = StringBuilder(head)
    return result1.append(tail)
}

fun newBufferWithStr(s: String?): StringBuffer {
    val result1 = StringBuffer()
    return result1.append(s)
}

fun addPairToList(a: String, b: String, list: MutableList<ChannelInfo>) {
    val info = ChannelInfo(a, b)
    // The list keeps insertion order, so the new ChannelInfo goes at the end, and duplicates are
    // allowed.
    list.add(info)
}

fun newBuilderChar(s: String?, ch: Char): StringBuilder {
    val result1 = StringBuilder()
    result1.append(s)
    return result1.append(ch)
}

fun logBuilderInts(sb: StringBuilder, n1: Int, p: String?, n2: Int, tag: String?) {
    sb.append(n1)
    sb.append(p)
    sb.append(n2)
    Log.i(tag, sb.toString())
}

fun appendMixedFour(sb: StringBuilder, n: Int, s1: String?, s2: String?, s3: String?) {
    sb.append(n)
    sb.append(s1)
    sb.append(s2)
    sb.append(s3)
}

fun appendTwoAndReturn(sb: StringBuilder, s1: String?, s2: String?): String {
    sb.append(s1)
    sb.append(s2)
    return sb.toString()
}

fun newBuilderThree(s1: String?, s2: String?, s3: String?): StringBuilder {
    return StringBuilder().append(s1).append(s2).append(s3)
}

fun putBuilderWithProvider(sb: StringBuilder, oid: DERObjectIdentifier?, provider: BouncyCastleProvider, value: String) {
    sb.append(oid)
    // The builder's whole text, including earlier content and the oid's toString or "null",
    // becomes the provider key and replaces any existing value for it.
    val key = sb.toString()
    provider.put(key, value)
}

fun setSpanStyle(style: Int, ss: SpannableString, start: Int, end: Int, flags: Int) {
    // style is a Typeface constant such as Typeface.BOLD or Typeface.ITALIC.
    val styleSpan = StyleSpan(style)
    ss.setSpan(styleSpan, start, end, flags)
}

fun newIntRef(obj: Any): Ref.IntRef {
    CoroutineUtils.ensureNotNull(obj)
    // The returned IntRef's element starts at 0.
    return Ref.IntRef()
}

fun newMapOfTwo(k1: String, v1: String, k2: String, v2: String): HashMap<String, String> {
    val map = HashMap<String, String>()
    map.put(k1, v1)
    map.put(k2, v2)
    return map
}

fun appendObjectPair(idxMsg: ByteArray, off: Int, sb: StringBuilder, obj: Any?): String {
    val decoded = StringDecoder.decode(idxMsg, off)
    sb.append(decoded)
    sb.append(obj)
    return sb.toString()
}

fun lerpFloat(a: Float, b: Float, t: Float, c: Float): Float {
    val diff = a - b
    // For example, a=3, b=1, t=2, c=0.5 gives 2 * 2 + 0.5 = 4.5.
    return diff * t + c
}

fun setLinearVisibility2(idxMsg: ByteArray, off: Int, view: LinearLayout, vis: Int) {
    val result2 = view
    Preconditions.checkNotNull(result2, StringCipher.StringDecoder.decode(idxMsg, off))
    view.visibility = vis
}

fun concatFour(s1: String?, n1: Int, s2: String?, n2: Int): String {
    return s1 + n1 + s2 + n2
}

fun hashMultiply(s: String, n1: Int, n2: Int): Int {
    // Equal text always gives an equal hash, and the sum and product wrap on Int overflow; "a"
    // hashes to 97, so n1=3, n2=2 gives (97 + 3) * 2 = 200.
    val hash = s.hashCode()
    return (hash + n1) * n2
}

// Both strings are lower-cased before the check
fun containsIgnoreCase(s: String, query: String): Boolean {
    // The lowercasing uses the device locale, so results can differ by locale. The query is
    // lowercased the same way.
    val lower = s.lowercase(Locale.getDefault())
    // An empty query always matches, since every string contains the empty string.
    return lower.contains(query.lowercase(Locale.getDefault()))
}

fun appendParserPosition(parser: XmlPullParser, sb: StringBuilder, suffix: String?): String {
    // positionDescription is text describing where the parser currently is in the input.
    val desc = parser.positionDescription
    sb.append(desc)
    sb.append(suffix)
    return sb.toString()
}

fun buildIntStr(initialCap: Int, s: String?, n: Int): String {
    return StringBuilder(initialCap).append(s).append(n).toString()
}

fun appendDecodedString(idxMsg: ByteArray, off: Int, sb: StringBuilder, suffix: String?) {
    val decoded = StringCipher.StringDecoder.decode(idxMsg, off)
    sb.append(decoded)
    sb.append(suffix)
}

fun concatException(prefix: String?, e: Exception?): String {
    return prefix + e
}

fun fileExists(path: String): Boolean {
    // A relative path is resolved against the process's working directory; exists is true for
    // directories as well as files.
    val result2 = File(path)
    return result2.exists()
}

fun addFourToList(list: ArrayList<String>, a: String, b: String, c: String, d: String) {
    // All four strings are added in order a, b, c, d, and duplicates are kept.
    list.add(a)
    list.add(b)
    list.add(c)
    list.add(d)
}

fun appendExceptionString(e: Exception, sb: StringBuilder): String {
    // Exception.toString gives the class name, followed by ": " and the message when there is one.
    val eStr = e.toString()
    sb.append(eStr)
    return sb.toString()
}
