/*
 * Removes media records one at a time from a FIFO queue, reporting each outcome to a caller.
 * enqueue wraps each item's record in a Task and starts processNext, which polls the head, stores
 * it in current and hands it to removeItem. removeItem submits a background removal whose status
 * decides what happens next: a removal reports true at once, while a permission rejection parks a
 * continuation on the task until onActivityResult delivers the user's answer. Every reported
 * result triggers the next processNext, so removals run strictly one after another.
 */
package app.gallery.removal

import android.app.Activity
import android.content.Context
import app.core.util.system.props.SystemPropertyWriter
import app.gallery.base.bean.MediaItem
import app.model3.ResultCallback
import app.gallery.job.TaskRunner
import app.gallery.job.recycled.MediaRemover
import app.gallery.job.recycled.RemoveCallbackTask
import app.gallery.core.job.step.JobStep
import app.model.transfer.Record
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder
import app.strings.StringDecoder as TextCodec
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue

/**
 * The queue and current are shared by enqueue, processNext and onActivityResult.
 */
class RemoveQueue {
    companion object {
        const val DEFAULT_MODE = 0

        init {
            // The decoded value is discarded.
            StringDecoder.decode(byteArrayOf(), 95)
        }
    }

    val queue = LinkedBlockingQueue<Task>()
    /**
     * Equality and hashCode use only recordId and ignore onResult, so two tasks for the same
     * record compare equal, which queue.remove relies on.
     */
    class Task(val item: Record, var onResult: ((Boolean) -> Unit)? = null) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val task = other as Task
            return item.recordId == task.item.recordId
        }

        override fun hashCode(): Int {
            return Objects.hash(item.recordId)
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 39)).append(item)
                .append(TextCodec.decode(byteArrayOf(), 0))
                .append(onResult)
            return BuilderDecoder.build(byteArrayOf(45), 4, builder)
        }
    }
    /**
     * The task whose removal is in progress; onActivityResult reads it to route the confirmation
     * result.
     */
    var current: Task? = null

    fun removeItem(
        context: Context,
        item: Task,
        callback: ResultCallback<Boolean>
    ) {
        // Written before every attempt, including retries from onActivityResult.
        SystemPropertyWriter.write(
            TextCodec.decode(byteArrayOf(), 62),
            TextCodec.decode(byteArrayOf(), 44) + item.item.recordId
        )
        // The RemoveCallbackTask only carries source, context and the status handler; these are
        // moved into a MediaRemover wrapped in a JobStep, which is what actually runs.
        TaskRunner().submit(
            RemoveCallbackTask(item.item, context) {
                // Any status besides these two calls no callback, so the queue does not advance
                // for that task.
                when (it) {
                    RemoveStatus.REMOVED -> {
                        SystemPropertyWriter.write(
                            StringDecoder.decode(byteArrayOf(), 152),
                            StringDecoder.decode(byteArrayOf(), 244)
                        )
                        callback.accept(true)
                    }

                    // The callback is not called here; the continuation is stored on the same Task
                    // object held in current, and each new rejection replaces it.
                    RemoveStatus.REJECT_BY_PERMISSION -> {
                        SystemPropertyWriter.write(
                            TextCodec.decode(byteArrayOf(), 47),
                            StringDecoder.decode(byteArrayOf(), 235)
                        )
                        // Retried or given up once the confirmation result arrives in onActivityResult.
                        item.onResult = {
                            SystemPropertyWriter.write(
                                StringDecoder.decode(byteArrayOf(), 243),
                                StringDecoder.decode(byteArrayOf(), 196) + item.item.recordId +
                                    StringDecoder.decode(byteArrayOf(), 217) + it
                            )
                            if (it) {
                                // The retry passes the same callback, so processNext resumes only
                                // after the retried attempt reports a result.
                                removeItem(context, item, callback)
                            } else {
                                callback.accept(false)
                            }
                        }
                    }

                    else -> {}
                }
            }.let { task ->
                MediaRemover(JobStep(task.source), task.context, task.onRemoved)
            }
        )
    }

    fun processNext(context: Context, callback: ResultCallback<Record>) {
        SystemPropertyWriter.write(
            TextCodec.decode(byteArrayOf(), 232),
            StringDecoder.decode(byteArrayOf(), 112) + queue.size
        )
        // On an empty queue the chain simply stops, and the callback is not invoked.
        if (queue.isNotEmpty()) {
            queue.poll()?.let {
                SystemPropertyWriter.write(
                    StringDecoder.decode(byteArrayOf(), 174),
                    StringDecoder.decode(byteArrayOf(), 129) + it.item.recordId
                )
                // Set before removeItem so a rejection can be answered through onActivityResult.
                current = it
                queue.remove(it)
                removeItem(context, it) { ret ->
                    SystemPropertyWriter.write(
                        StringDecoder.decode(byteArrayOf(), 229),
                        TextCodec.decode(byteArrayOf(), 113) + it.item.recordId +
                            StringDecoder.decode(byteArrayOf(), 16) + ret
                    )
                    // The callback gets the record on success and null on failure, once per task.
                    if (ret) {
                        callback.accept(it.item)
                    } else {
                        callback.accept(null)
                    }
                    // For example, with tasks A, B and C: A is removed and reported, then B is
                    // polled. B is rejected and waits; a denial reports null, then C is polled.
                    processNext(context, callback)
                }
            }
        }
    }

    fun enqueue(
        context: Context, list: List<MediaItem>,
        callback: ResultCallback<Record>
    ) {
        // Items whose source is null are skipped without notice.
        list.forEach {
            val r = it.source
            if (r != null) {
                queue.add(Task(r))
            }
        }
        // Starts the chain right after adding.
        processNext(context,callback)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Only request code 100 is handled; other codes are ignored.
        if (requestCode == 100) {
            // Any result other than RESULT_OK counts as a denial.
            if (resultCode == Activity.RESULT_OK) {
                SystemPropertyWriter.write(
                    StringDecoder.decode(byteArrayOf(), 107),
                    TextCodec.decode(byteArrayOf(), 88) + current?.item?.recordId
                )
                // If no task is current or it has no pending continuation, only a property is
                // written.
                current?.onResult?.let {
                    it.invoke(true)
                } ?: SystemPropertyWriter.write(
                    StringDecoder.decode(byteArrayOf(), 141),
                    StringDecoder.decode(byteArrayOf(), 250)
                )
            } else {
                SystemPropertyWriter.write(
                    TextCodec.decode(byteArrayOf(), 74),
                    TextCodec.decode(byteArrayOf(), 42) + current?.item?.recordId
                )
                current?.onResult?.let {
                    it.invoke(false)
                } ?: SystemPropertyWriter.write(
                    TextCodec.decode(byteArrayOf(), 0),
                    TextCodec.decode(byteArrayOf(), 228)
                )
            }
        }
    }

}
