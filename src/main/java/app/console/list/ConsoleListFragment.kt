/*
 * Builds a debug console list in which each row reports one slice of the current configuration
 * entry from ConfigManager as text. The fragment inflates its binding, hands the list widget to
 * the base class and supplies the row objects from loadItems. Every row extends ConsoleItemB:
 * fetchState reads the current entry, picks a sub-value through readValue and, only when both
 * exist, formats it in checkStateImpl. Several rows also await counters from CounterDatabase or
 * the elapsed value from AppClock, so formatting suspends. Labels and separators come from
 * StringDecoder calls, imported under three aliases.
 */
package app.console.list

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.console.clock.AppClock
import app.api.signed.model.ConfigEntry
import app.api.signed.ConfigManager
import app.console.config.model.ConfigGroup
import app.console.config.model.EntryList
import app.console.config.model.StatusInfo
import app.console.config.model.SwitchConfig
import app.console.config.model.TypeGroup
import app.console.databinding.PppLayoutConsoleListBinding
import app.stats.db.CounterDatabase
import app.strings.StringDecoder as StringConcat
import app.strings.StringDecoder as StringCipher
import com.tz.gg.appproxy.config.bean.WinMsg
import kotlinx.coroutines.rx3.await
import app.strings.StringDecoder as TextCodec

/**
 * Rows are supplied by loadItems, and the binding created in createBinding provides both the title
 * and the RecyclerView.
 */
class ConsoleListFragment : AbsConsoleFragment() {

    /**
     * Assigned only in createBinding, so onActivityCreated and getRecyclerView rely on that call
     * having run first, or they throw UninitializedPropertyAccessException.
     */
    lateinit var binding: PppLayoutConsoleListBinding


    /**
     * Inflates with attachToParent set to false and keeps the binding before returning it, so
     * later callbacks can reach the title and list.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return PppLayoutConsoleListBinding.inflate(inflater, container, false).apply {
            binding = this
        }
    }


    /**
     * Thirteen rows are added in this fixed sequence, and an initial capacity of 16 leaves room
     * without regrowth.
     */
    override suspend fun loadItems(): ArrayList<AbsConsoleFragment.ConsoleItem> {
        val list = ArrayList<AbsConsoleFragment.ConsoleItem>(16)
        addItem(list, FirstDelayCi())
        addItem(list, SwitchConfigCi())
        addItem(list, TypeGroupCi())
        addItem(list, EntryListCi())
        addItem(list, StatusInfoCi())
        addItem(list, GroupInfoCi())
        addItem(list, WinMsgCi())
        addItem(list, CountCi())
        addItem(list, IdCountCi())
        addItem(list, DetailCountCi())
        addItem(list, PairCountCi())
        addItem(list, NamedCountCi())
        addItem(list, ExtraCi())
        return list
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Runs after super so the base class has finished its own setup before the title is bound.
        binding.setTitle(TextCodec.decode(byteArrayOf(), 117))
    }

    /**
     * Lets the base class reach the list widget; it depends on binding being set.
     */
    override fun getRecyclerView(): RecyclerView = binding.list

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCleanup() {

    }


    /**
     * Template for one row: a missing configuration entry yields one fixed text, a missing
     * sub-value yields another, and only non-null data reaches checkStateImpl, so subclasses never
     * null-check the entry or the value itself.
     */
    abstract class ConsoleItemB<F>(title: CharSequence) : AbsConsoleFragment.SimpleCi(title) {

        override suspend fun fetchState(): CharSequence {
            val data = ConfigManager.current()
            return if (data == null) TextCodec.decode(byteArrayOf(), 140) else {
                val value = readValue(data)
                if (value == null) StringCipher.decode(byteArrayOf(), 116) else checkStateImpl(data, value)
            }
        }


        /**
         * Returning null here short-circuits fetchState to its fallback text without calling
         * checkStateImpl.
         */
        abstract fun readValue(cfg: ConfigEntry): F?

        abstract suspend fun checkStateImpl(cfg: ConfigEntry, value: F): CharSequence

    }

    /**
     * Fixes the type parameter to ConfigGroup, so every subclass formats cfg.group and falls back
     * when the entry has no group.
     */
    abstract class ConsoleItemSimple(title: CharSequence) : ConsoleItemB<ConfigGroup>(title) {

        override fun readValue(cfg: ConfigEntry): ConfigGroup? = cfg.group
    }



    /**
     * Reports, for six delay thresholds of the group, whether the elapsed value has already
     * reached each one.
     */
    class FirstDelayCi : ConsoleItemSimple(StringCipher.decode(byteArrayOf(), 113)) {

        override suspend fun checkStateImpl(cfg: ConfigEntry, value: ConfigGroup): CharSequence {
            val first = getDelayStatus(value.firstDelay, TextCodec.decode(byteArrayOf(), 146))
            val second = getDelayStatus(value.secondDelay, StringCipher.decode(byteArrayOf(), 5))
            val third = getDelayStatus(value.thirdDelay, StringCipher.decode(byteArrayOf(), 185))
            val fourth = getDelayStatus(value.fourthDelay, StringCipher.decode(byteArrayOf(), 47))
            val fifth = getDelayStatus(value.fifthDelay, StringCipher.decode(byteArrayOf(), 243))
            val sixth = getDelayStatus(value.sixthDelay, TextCodec.decode(byteArrayOf(), 63))
            // The six results are chained in order, first to sixth, each later part added with its
            // own decoded separator.
            val builder = StringConcat.startBuilder(first)
            StringConcat.appendTagged(byteArrayOf(), 102, builder, second)
            StringConcat.appendField(byteArrayOf(), 57, builder, third)
            StringConcat.appendTagged(byteArrayOf(), 186, builder, fourth)
            StringConcat.appendTagged(byteArrayOf(), 224, builder, fifth)
            return StringConcat.finishTagged(byteArrayOf(), 135, builder, sixth)
        }

        /**
         * Awaits one elapsed value from AppClock and appends the Boolean to the label, so a delay
         * of 500 with elapsed 800 gives the label followed by "true". Each call reads the clock
         * separately, so the six results may use slightly different elapsed values.
         */
        suspend fun getDelayStatus(delay: Long, label: String): String {
            return AppClock.elapsed().map { elapsed -> label + (elapsed >= delay) }.await()
        }
    }

    class SwitchConfigCi : ConsoleItemB<SwitchConfig>(StringCipher.decode(byteArrayOf(), 195)) {

        /**
         * A null switchConfig sends the row to the base-class fallback.
         */
        override fun readValue(cfg: ConfigEntry): SwitchConfig? = cfg.switchConfig

        /**
         * Relies on the value's toString, followed by a decoded separator, its extra field and a
         * closing bracket.
         */
        override suspend fun checkStateImpl(cfg: ConfigEntry, value: SwitchConfig): CharSequence =
            "$value${StringCipher.decode(byteArrayOf(), 46)}${value.extra}]"
    }

    class TypeGroupCi : ConsoleItemB<TypeGroup>(TextCodec.decode(byteArrayOf(), 155)) {

        override fun readValue(cfg: ConfigEntry): TypeGroup? = cfg.typeGroup

        /**
         * Each of the four parts is optional; a missing part appends the text "null" instead of
         * failing.
         */
        override suspend fun checkStateImpl(cfg: ConfigEntry, value: TypeGroup): CharSequence {
            val builder = StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 122))
                .append(value.primary?.type)
                .append(StringCipher.decode(byteArrayOf(), 154))
                .append(value.secondary?.type)
                .append(TextCodec.decode(byteArrayOf(), 232))
                .append(value.backup?.type)
                .append(StringCipher.decode(byteArrayOf(), 32))
            return StringConcat.finishWithChar(builder, value.extra?.type, '}')
        }
    }

    class EntryListCi : ConsoleItemB<EntryList>(StringCipher.decode(byteArrayOf(), 90)) {

        override fun readValue(cfg: ConfigEntry): EntryList? = cfg.entryList

        override suspend fun checkStateImpl(cfg: ConfigEntry, value: EntryList): CharSequence {
            // A null entries list counts as 0, so the row shows a number either way.
            val count = value.entries?.size ?: 0
            return StringCipher.decode(byteArrayOf(), 254) + count
        }
    }

    class StatusInfoCi : ConsoleItemB<StatusInfo>(TextCodec.decode(byteArrayOf(), 93)) {

        override fun readValue(cfg: ConfigEntry): StatusInfo? = cfg.statusInfo

        /**
         * Shows the whole object through its toString, wrapped in braces.
         */
        override suspend fun checkStateImpl(cfg: ConfigEntry, value: StatusInfo): CharSequence = "{$value}"
    }

    class GroupInfoCi : ConsoleItemSimple(StringCipher.decode(byteArrayOf(), 94)) {

        /**
         * Label and remark go through appendField, and the group state is appended last after a
         * decoded separator.
         */
        override suspend fun checkStateImpl(cfg: ConfigEntry, value: ConfigGroup): CharSequence {
            val label = value.label
            val remark = value.remark
            val builder = StringBuilder()
            StringConcat.appendField(byteArrayOf(), 97, builder, label)
            StringConcat.appendField(byteArrayOf(), 159, builder, remark)
            return builder.append(TextCodec.decode(byteArrayOf(), 72)).append(value.state).toString()
        }
    }

    class WinMsgCi : ConsoleItemB<List<WinMsg>>(TextCodec.decode(byteArrayOf(), 185)) {

        override fun readValue(cfg: ConfigEntry): List<WinMsg>? = cfg.winMsgs

        /**
         * Summarises the message list as a total plus a count per category.
         */
        override suspend fun checkStateImpl(cfg: ConfigEntry, value: List<WinMsg>): CharSequence {
            val s: String
            // The base class never passes null, so this branch is taken only for an empty list.
            if (value.isNullOrEmpty()) {
                s = TextCodec.decode(byteArrayOf(), 27)
            } else {
                // messages counted per category
                val map = ArrayMap<String?, Int>(4)
                // Tally per cateType; a null category is counted under the null key, which
                // ArrayMap accepts. Messages with categories a, a, b give a=2 and b=1.
                for (msg in value) {
                    val count = map[msg.cateType] ?: 0
                    map[msg.cateType] = count + 1
                }
                val builder = StringBuilder()
                // ArrayMap iterates in its own key order, not in the order categories first
                // appear, so the sequence of pairs may differ from the messages.
                for (entry in map.entries) {
                    // The separator goes only between pairs, never before the first.
                    if (builder.isNotEmpty()) {
                        builder.append(TextCodec.decode(byteArrayOf(), 238))
                    }
                    builder.append(entry.key)
                    builder.append(TextCodec.decode(byteArrayOf(), 6))
                    builder.append(entry.value)
                }
                // For three messages this yields the prefix, 3, a separator, the pairs and a
                // closing brace.
                s = StringCipher.decode(byteArrayOf(), 255) + value.size +
                        StringCipher.decode(byteArrayOf(), 204) + builder.toString() + "}"
            }
            return s
        }
    }

    class CountCi : ConsoleItemSimple(StringCipher.decode(byteArrayOf(), 11)) {

        override suspend fun checkStateImpl(cfg: ConfigEntry, value: ConfigGroup): CharSequence {
            // Combines the configured daily limit with a stored counter and the joined target
            // list.
            val limit = value.dailyLimit
            val dao = CounterDatabase.dao()
            // counter key, decoded in place
            val keyBytes = byteArrayOf()
            // Each byte from the end down to index 1 is XORed with its predecessor; going downward
            // means every byte uses a predecessor that is still unmodified.
            for (i in 14 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it is XORed with a fixed constant instead.
            keyBytes[0] = (78 xor keyBytes[0].toInt()).toByte()
            // The key bytes are read as UTF-8, and the counter query is awaited before formatting
            // continues.
            val count = dao.queryCount(String(keyBytes, Charsets.UTF_8)).await()
            val list = value.countTargets
            // A null target list stays null and is handed to appendTagged as null.
            val joined = if (list != null) joinItems(list) else null
            val builder = StringBuilder()
            StringConcat.appendTagged(byteArrayOf(), 152, builder, joined)
            // Count and limit appear as count(limit), so a count of 3 and a limit of 10 give
            // "3(10)" after the separator.
            return builder.append(StringCipher.decode(byteArrayOf(), 191)).append(count).append('(').append(limit)
                .append(')').toString()
        }
    }

    class IdCountCi : ConsoleItemSimple(StringCipher.decode(byteArrayOf(), 124)) {

        override suspend fun checkStateImpl(cfg: ConfigEntry, value: ConfigGroup): CharSequence {
            val list = value.idTargets
            val joined = if (list != null) joinItems(list) else null
            val dao = CounterDatabase.dao()
            // counter key, decoded in place
            val keyBytes = byteArrayOf()
            // Same backward XOR pass as in CountCi, but bounded by the array length rather than a
            // fixed index.
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (124 xor keyBytes[0].toInt()).toByte()
            val count = dao.queryCount(String(keyBytes, Charsets.UTF_8)).await()
            val limit = value.idLimit
            val builder = StringBuilder()
            builder.append(TextCodec.decode(byteArrayOf(), 243))
            builder.append(value.id)
            StringConcat.appendTagged(byteArrayOf(), 172, builder, joined)
            val builder3 = builder.append(TextCodec.decode(byteArrayOf(), 226)).append(count).append('(').append(limit)
            // The parenthesis opened after the count is presumably closed by the finishing call
            // together with its suffix.
            return StringConcat.finishWithSuffix(byteArrayOf(), 207, builder3)
        }
    }

    /**
     * Shows the detail identifier, name, targets, stored count against detailLimit, then label,
     * note and remark.
     */
    class DetailCountCi : ConsoleItemSimple(TextCodec.decode(byteArrayOf(), 0)) {

        override suspend fun checkStateImpl(cfg: ConfigEntry, value: ConfigGroup): CharSequence {
            val limit = value.detailLimit
            val dao = CounterDatabase.dao()
            // counter key, decoded in place
            val keyBytes = byteArrayOf()
            // Backward XOR pass as above, with its own constant for the first byte.
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (140 xor keyBytes[0].toInt()).toByte()
            val count = dao.queryCount(String(keyBytes, Charsets.UTF_8)).await()
            val name = value.detailName
            val label = value.label
            val remark = value.remark
            val note = value.detailNote
            val list = value.detailTargets
            val joined = if (list != null) joinItems(list) else null
            val builder = StringBuilder()
            builder.append(StringCipher.decode(byteArrayOf(), 173))
            builder.append(value.detailId)
            StringConcat.appendTagged(byteArrayOf(), 46, builder, name)
            StringConcat.appendTagged(byteArrayOf(), 35, builder, joined)
            builder.append(StringCipher.decode(byteArrayOf(), 182))
            builder.append(count)
            builder.append('(')
            builder.append(limit)
            StringConcat.appendTagged(byteArrayOf(), 225, builder, label)
            StringConcat.appendField(byteArrayOf(), 55, builder, note)
            return StringConcat.finishField(byteArrayOf(), 149, builder, remark)
        }
    }

    /**
     * Reports two stored figures: a count under one key and a total under a second key.
     */
    class PairCountCi : ConsoleItemSimple(StringCipher.decode(byteArrayOf(), 142)) {

        override suspend fun checkStateImpl(cfg: ConfigEntry, value: ConfigGroup): CharSequence {
            val list = value.pairTargets
            val joined = if (list != null) joinItems(list) else null
            val name = value.pairName
            val dao = CounterDatabase.dao()
            // counter key, decoded in place
            val keyBytes = byteArrayOf()
            for (i in 14 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (173 xor keyBytes[0].toInt()).toByte()
            val count = dao.queryCount(String(keyBytes, Charsets.UTF_8)).await()
            // A separate dao handle is fetched for the total query.
            val totalDao = CounterDatabase.dao()
            // total key, decoded in place
            val totalKeyBytes = byteArrayOf()
            for (i in 17 downTo 1) {
                totalKeyBytes[i] = (totalKeyBytes[i].toInt() xor totalKeyBytes[i - 1].toInt()).toByte()
            }
            totalKeyBytes[0] = (totalKeyBytes[0].toInt() xor 106).toByte()
            // The total query takes 0 as its second argument, and its result is awaited before
            // formatting.
            val total = totalDao.queryTotal(String(totalKeyBytes, Charsets.UTF_8), 0).await()
            val builder = StringBuilder()
            builder.append(TextCodec.decode(byteArrayOf(), 28))
            builder.append(value.pairId)
            builder.append(StringCipher.decode(byteArrayOf(), 79))
            builder.append(value.pairType)
            StringConcat.appendTagged(byteArrayOf(), 143, builder, joined)
            StringConcat.appendTagged(byteArrayOf(), 29, builder, name)
            // The total is printed before the count, each after its own separator.
            val builder5 = builder.append(TextCodec.decode(byteArrayOf(), 159)).append(total)
                .append(TextCodec.decode(byteArrayOf(), 213))
                .append(count)
            return StringConcat.closeWithSuffix(byteArrayOf(), 126, builder5)
        }
    }

    class NamedCountCi : ConsoleItemSimple(StringCipher.decode(byteArrayOf(), 219)) {

        override suspend fun checkStateImpl(cfg: ConfigEntry, value: ConfigGroup): CharSequence {
            val list = value.namedTargets
            val joined = if (list != null) joinItems(list) else null
            val dao = CounterDatabase.dao()
            // counter key, decoded in place
            val keyBytes = byteArrayOf()
            // Fixed upper index 12 for this key, with the same backward XOR pass.
            for (i in 12 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (186 xor keyBytes[0].toInt()).toByte()
            val count = dao.queryCount(String(keyBytes, Charsets.UTF_8)).await()
            val builder = StringBuilder()
            builder.append(TextCodec.decode(byteArrayOf(), 121))
            builder.append(value.namedId)
            StringConcat.appendField(byteArrayOf(), 126, builder, joined)
            val builder3 = builder.append(TextCodec.decode(byteArrayOf(), 227)).append(count)
            return StringConcat.closeWithSuffix(byteArrayOf(), 243, builder3)
        }
    }

    /**
     * Shows the extra identifier and joined targets; a null list is concatenated as the text
     * "null".
     */
    class ExtraCi : ConsoleItemSimple(StringCipher.decode(byteArrayOf(), 34)) {

        override suspend fun checkStateImpl(cfg: ConfigEntry, value: ConfigGroup): CharSequence {
            val list = value.extraTargets
            val joined = if (list != null) joinItems(list) else null
            return TextCodec.decode(byteArrayOf(), 137) + value.extraId +
                    TextCodec.decode(byteArrayOf(), 233) + joined + "}"
        }
    }

    companion object {
        /**
         * Returns "" for an empty list; otherwise each item is prefixed with two newlines and
         * joined with the default ", ", so [a, b] becomes "\n\na, \n\nb".
         */
        private fun joinItems(list: List<*>): String =
            if (list.isEmpty()) "" else list.joinToString { "\n\n" + it }
    }
}
