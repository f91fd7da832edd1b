/*
 * Describes a flow as a start point, a style, an ordered list of raw path strings and optional
 * sense parameters, and answers lookups over those paths. Every public accessor first calls
 * parser, which lazily splits each raw path into a name and an ad name, records names in order for
 * step lookups and in a map for membership, and builds a flow key. Equality and hashing rest only
 * on that key, and parsed state is transient, so it is rebuilt after deserialization.
 */
package com.tz.gg.appproxy.config.bean

import app.util.misc.MiscUtils
import app.strings.StringDecoder
import app.strings.StringDecoder as TextDecoder
import java.io.Serializable

class FlowPath
/**
 * @param from point
 * @param style 流程 style
 * @param paths 流程路径 list
 */(val from: String, val style: String, val paths: List<String>, val senseParams: String = "") :
    Serializable {

    // Path names in the order of paths, so step n maps to index n-1; duplicate names stay in this
    // list.
    @Transient
    private var pathNames: MutableList<String> = ArrayList()

    // Name-to-entry map; when two raw paths share a name, the later entry replaces the earlier
    // one.
    @Transient
    private var pathHash: Map<String, PathEntry> = emptyMap()

    @Transient
    private var _flowKey: String = ""

    // Read back from a stream, the flow is built anew so its parsed fields start empty, not null
    private fun readResolve(): Any = FlowPath(from, style, paths, senseParams)

    private fun parser() {
        // Runs the split only while the map is empty; with at least one path the map gets at least
        // one key, so parsing happens once, while an empty paths list leaves both collections
        // empty.
        if (paths.isNotEmpty() && pathHash.isNullOrEmpty()) {
            val pathHash = HashMap<String, PathEntry>()
            pathNames.clear()
            for (pathRaw in paths) {
                val entry: PathEntry = if (!pathRaw.isNullOrEmpty()) {
                    // a path entry holds the path name and, optionally, its ad name
                    val s: List<String> = pathRaw.split(*arrayOf<String>())
                    if (s.isEmpty()) {
                        PathEntry("", "")
                    } else if (s.size == 1) {
                        PathEntry(s[0], "")
                    } else {
                        PathEntry(s[0], s[1])
                    }
                } else {
                    PathEntry("", "")
                }
                // An empty or null raw path still yields an entry with an empty name, which keeps
                // step numbering aligned with paths.
                pathHash[entry.pathName] = entry
                pathNames.add(entry.pathName)
            }
            this.pathHash = pathHash
        }

        // The key is built once: start point, style and trimmed sense parameters form the head,
        // and the joined paths follow it.
        if (_flowKey.isNullOrEmpty()) {
            val sense = senseParams.trim().toString().ifEmpty { "" }
            _flowKey = paths.joinToString(StringDecoder.decode(byteArrayOf(), 147)) { it }
            _flowKey = MiscUtils.newBuilderChar(arrayOf<String>(from, style, sense).joinToString(
                StringDecoder.decode(byteArrayOf(), 121)), '/').append(_flowKey).toString()
        }
    }


    fun containsPath(path: String): Boolean {
        parser()
        return if (path.isEmpty()) {
            false
        } else {
            pathHash.containsKey(path)
        }
    }

    fun containsStep(step: Int): Boolean {
        return containsPath(getStepPath(step))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowPath) return false

        // Both sides must be parsed before comparing, since the key is filled lazily.
        parser()
        other.parser()
        return _flowKey == other._flowKey
    }

    override fun hashCode(): Int {
        parser()
        // Uses the same key as equals, so equal flows give equal hash codes.
        return _flowKey.hashCode() * 31
    }

    fun getFlowKey(): String {
        parser()
        return _flowKey
    }

    val param: MutableMap<String, String>
        get() = hashMapOf<String, String>(TextDecoder.decode(byteArrayOf(), 174) to getFlowKey())

    fun getPathAdName(pathName: String): String {
        parser()
        // An unknown or empty name gives an empty ad name rather than null.
        return if (pathName.isEmpty()) "" else pathHash[pathName]?.adName ?: ""
    }

    fun getStepAdName(step: Int): String {
        return getPathAdName(getStepPath(step))
    }

    fun getStepPath(step: Int): String {
        parser()
        // Steps are 1-based: with three paths, step 3 reads index 2, while step 0 or 4 falls
        // outside and yields an empty string.
        return if ((step - 1) in 0..<pathNames.size) {
            pathNames[step - 1]
        } else {
            ""
        }
    }

    // Value type for one parsed path; equality and hash cover both the name and the ad name.
    class PathEntry(@JvmField val pathName: String, @JvmField val adName: String) {
        override fun equals(other: Any?): Boolean {
            return if (other is PathEntry) {
                this === other ||
                        pathName == other.pathName && adName == other.adName
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            return pathName.hashCode() * 31 + adName.hashCode()
        }

        override fun toString(): String {
            return MiscUtils.appendDecodedReturn(
                byteArrayOf(48), 25,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 140)).append(pathName)
                    .append(StringDecoder.decode(byteArrayOf(), 246)).append(adName)
            )

        }


    }
}
