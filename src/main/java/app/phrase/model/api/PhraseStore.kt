/*
 * Quota and progress are read and written as whole values, each write replacing the stored one.
 * clear is the step that lets a new day start again from defaults.
 */
package app.phrase.model.api

import app.phrase.state.Position
import app.phrase.state.Quota

/** The game's day: its answer quota and how far the player got. */
interface PhraseStore {
    /** Drops a quota and progress kept from an earlier day. */
    fun clear()

    fun getState(): Quota
    fun getProgress(): Position

    /** Keeps [quota] as the day's quota (the callers' name for saving it). */
    fun remove(quota: Quota)

    /** Keeps [position] as the day's progress. */
    fun put(position: Position)
}
