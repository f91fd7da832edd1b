/*
 * A Gson model holding one age id, which is zero until set.
 */
package app.main.lib.network.client.model

/** One age to change the face to. */
class ChangeAgeParam {
    var id: Long = 0
}
