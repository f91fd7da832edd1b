/*
 * A plain mutable holder for one config group. Numbers start at 0 and texts and lists at null
 * until a parser or caller sets them.
 */
package app.console.config.model

/** The ad-flow group of the online config: the six start delays, the daily counters and their targets. */
class ConfigGroup {
    /**
     * The six delays are independent fields; nothing here orders them, checks their sign or fixes
     * their unit.
     */
    var firstDelay: Long = 0
    var secondDelay: Long = 0
    var thirdDelay: Long = 0
    var fourthDelay: Long = 0
    var fifthDelay: Long = 0
    var sixthDelay: Long = 0
    var label: String? = null
    var remark: String? = null
    var state: String? = null
    /**
     * A limit of 0 is also the unset default, so it cannot be told apart from an explicit 0.
     */
    var dailyLimit: Int = 0
    var countTargets: List<String>? = null
    var id: String? = null
    var idLimit: Int = 0
    var idTargets: List<String>? = null
    var detailId: String? = null
    var detailName: String? = null
    var detailNote: String? = null
    var detailLimit: Int = 0
    var detailTargets: List<String>? = null
    var pairId: String? = null
    var pairType: String? = null
    var pairName: String? = null
    var pairTargets: List<String>? = null
    var namedId: String? = null
    var namedTargets: List<String>? = null
    var extraId: String? = null
    var extraTargets: List<String>? = null
}
