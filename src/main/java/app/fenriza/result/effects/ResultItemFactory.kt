/*
 * Turns an optional face snapshot into an ordered list of BitmapResult entries for one of four
 * effect types. Each branch starts with an entry for the snapshot's own bitmap, or a bundled
 * background drawable when it has none, and also wraps that bitmap in a BitmapResult.Frame. The
 * following entries carry bitmaps decoded from fixed drawables, each with a title from
 * StringDecoder and an integer value. Resources are fetched through AppComponentHolder on every
 * use, and a null snapshot or any other type gives a new empty list.
 */
package app.fenriza.result.effects

import android.content.res.Resources
import android.graphics.BitmapFactory
import app.base.core.di.component.holder.AppComponentHolder
import app.strings.StringDecoder
import app.camera.face.info.FaceSnapshot
import com.mc.cpyr.lib_camera.FaceType
import app.fenriza.face.result.R
import app.cache.loader.face.BitmapResult
import app.strings.StringDecoder as StringCipher

/**
 * Stateless singleton: every call decodes fresh bitmaps and returns a new mutable list, so callers
 * own the result and nothing is cached between calls.
 */
object ResultItemFactory {

    /**
     * Custom getter, so the base app component's context is looked up again each time a drawable
     * is decoded rather than being captured once.
     */
    private val resources: Resources get() = AppComponentHolder.baseAppComponent.context().resources

    /**
     * Builds the result items for the snapshot's effect type. The first item is always the
     * original photo (or the default background when the snapshot has none).
     */
    fun buildResultItems(snapshot: FaceSnapshot?): List<BitmapResult> {

        // A null snapshot gets a new empty list, so callers must not assume the leading
        // original-photo entry is present.
        snapshot ?: return ArrayList()
        // Only AGE_CHANGE, CARTOON, BACK_CHILDHOOD and SWAP_GENDER have branches; the list order
        // built in each is the order callers receive.
        return when (snapshot.type) {
            FaceType.AGE_CHANGE -> {

                // The same bitmap instance is used both as the entry image and inside its Frame,
                // so the two share one object.
                val frame =
                    snapshot.bitmap ?: BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_iv_nor_bg
                    )
                val bitmapResultList = ArrayList<BitmapResult>()

                // StringCipher is only an import alias of StringDecoder, so both names call the
                // same decode.
                val norTitle = StringCipher.decode(byteArrayOf(), 60)
                // The leading entry passes 0 as its integer, false for both flags and a Frame
                // flagged true; among the four branches, only these leading entries are built with
                // a Frame.
                bitmapResultList.add(
                    BitmapResult(
                        frame,
                        norTitle,
                        0,
                        false,
                        false,
                        BitmapResult.Frame(
                            true,
                            frame
                        )
                    )
                )

                // Despite the name, this holds a decoded drawable bitmap, not a title; the title
                // is the decoded string passed alongside it.
                val age80Title = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.magic_camera_result_age_80
                )
                // The first effect entry in each branch is the only one given true as the fourth
                // argument; the later entries here use the shorter constructor form.
                bitmapResultList.add(
                    BitmapResult(
                        age80Title,
                        StringDecoder.decode(byteArrayOf(), 84),
                        80,
                        true
                    )
                )

                val age70Title = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.magic_camera_result_age_70
                )
                bitmapResultList.add(
                    BitmapResult(
                        age70Title,
                        StringDecoder.decode(byteArrayOf(), 14),
                        70
                    )
                )

                val age60Title = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.magic_camera_result_age_60
                )
                bitmapResultList.add(
                    BitmapResult(
                        age60Title,
                        StringDecoder.decode(byteArrayOf(), 155),
                        60
                    )
                )

                val age50Title = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.magic_camera_result_age_50
                )
                bitmapResultList.add(
                    BitmapResult(
                        age50Title,
                        StringCipher.decode(byteArrayOf(), 169),
                        50
                    )
                )

                // Order is original, then 80, 70, 60, 50, so the integers run downward after the
                // leading 0.
                bitmapResultList
            }
            // Same shape as AGE_CHANGE but with a single effect entry built from the cartoon
            // drawable.
            FaceType.CARTOON -> {
                val frame =
                    snapshot.bitmap ?: BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_iv_nor_bg
                    )
                val bitmapResultList = ArrayList<BitmapResult>()

                val norTitle = StringDecoder.decode(byteArrayOf(), 215)
                bitmapResultList.add(
                    BitmapResult(
                        frame,
                        norTitle,
                        0,
                        false,
                        false,
                        BitmapResult.Frame(true, frame)

                    )
                )

                val animeTitle = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.magic_camera_result_cartoon
                )
                // The integer here is 50, the same value the AGE_CHANGE branch gives its last
                // entry.
                bitmapResultList.add(
                    BitmapResult(
                        animeTitle,
                        StringCipher.decode(byteArrayOf(), 67),
                        50,
                        true
                    )
                )

                bitmapResultList
            }
            // The integers here run upward (10, 20, 30), unlike the descending AGE_CHANGE order.
            FaceType.BACK_CHILDHOOD -> {
                val frame =
                    snapshot.bitmap ?: BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_iv_nor_bg)
                val bitmapResultList = ArrayList<BitmapResult>()

                val norTitle = StringCipher.decode(byteArrayOf(), 29)
                // Unlike the other branches, the leading entry here carries 10 instead of 0, the
                // same value as the first effect entry below.
                bitmapResultList.add(
                    BitmapResult(
                        frame,
                        norTitle,
                        10,
                        false,
                        false,
                        BitmapResult.Frame(true, frame)
                    )
                )

                val age10Title = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.magic_camera_result_age_10
                )
                // This 10-valued entry is the one flagged true, so it is the first effect entry
                // after the original.
                bitmapResultList.add(
                    BitmapResult(
                        age10Title,
                        StringCipher.decode(byteArrayOf(), 114),
                        10,
                        true
                    )
                )

                val age20Title = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.magic_camera_result_age_20
                )
                bitmapResultList.add(
                    BitmapResult(
                        age20Title,
                        StringDecoder.decode(byteArrayOf(), 80),
                        20
                    )
                )

                val age30Title = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.magic_camera_result_age_30
                )
                bitmapResultList.add(
                    BitmapResult(
                        age30Title,
                        StringDecoder.decode(byteArrayOf(), 194),
                        30
                    )
                )

                // Four entries in total: original, then the 10, 20 and 30 drawables.
                bitmapResultList
            }
            FaceType.SWAP_GENDER -> {
                val frame =
                    snapshot.bitmap ?: BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_iv_nor_bg
                    )
                val bitmapResultList = ArrayList<BitmapResult>()

                val norTitle = StringCipher.decode(byteArrayOf(), 201)
                // The leading entry here carries -1, so in this branch the values -1, 1 and 0 each
                // appear once and none repeats.
                bitmapResultList.add(
                    BitmapResult(
                        frame,
                        norTitle,
                        -1,
                        false,
                        false,
                        BitmapResult.Frame(
                            true,
                            frame
                        )
                    )
                )

                val manTitle =
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_gender_man
                    )
                // The man drawable comes first and gets 1 along with the true flag.
                bitmapResultList.add(
                    BitmapResult(
                        manTitle,
                        StringDecoder.decode(byteArrayOf(), 253),
                        1,
                        true
                    )
                )

                val womenTitle =
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_gender_woman
                    )
                // The woman drawable gets 0, the value other branches give their leading original
                // entry.
                bitmapResultList.add(
                    BitmapResult(
                        womenTitle,
                        StringCipher.decode(byteArrayOf(), 179),
                        0
                    )
                )

                bitmapResultList
            }
            else -> {
                // Any other FaceType gets a new empty list, so the leading original-photo entry is
                // absent here as well.
                ArrayList()
            }
        }
    }
}
