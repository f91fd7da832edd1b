/*
 * Loads pages of message records, maps them into list items, splices two styled inserted items
 * into each page and publishes the result as view state. loadMessages drives paging: a newest
 * request resets the page counter and cancels any running load, while other requests append the
 * next page and are dropped while one is in flight. Results and errors are handled on the main
 * thread, update itemsSubject and tell the view to show loading, content or error. Every
 * subscription joins one composite that is disposed when the ViewModel is cleared.
 */
package app.cache.store

import java.util.LinkedList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.list.paging.PagingConfig
import app.base.list.state.StateLiveData
import app.base.list.state.ViewState
import app.cache.log.provider.LogProvider
import app.cache.store.model.SpecialRecord
import app.cache.store.model.SpecialRecordItem
import app.cache.store.style.PrimaryStyle
import app.cache.store.style.SecondaryStyle
import app.cache.store.style.StyleTypes
import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder as StringCodec
import app.ui.list.item.InsertedItem
import data.MessageDataSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import view.MessageListView

class MessageListPresenter(
    private val source: MessageDataSource,
    private val view: MessageListView,
    private val config: PagingConfig
) : ViewModel() {

    /**
     * Index of the next page to request; loadMessages resets it to 0 for a newest load and raises
     * it by one after each successful page.
     */
    private var pageIndex = 0

    /**
     * Current list state; every success replaces it with a new list rather than mutating the old
     * one.
     */
    private val itemsSubject = StateLiveData<List<Any>>()
    /**
     * One pending page request; loadMoreMessage acts only when it holds a value and consumes it.
     */
    private val pageRequests = MutableLiveData<Int>()
    private val recentIds = RecentIds()
    private val disposables = CompositeDisposable()

    /**
     * The loadMessages request in flight, or null; doFinally clears it so the next request can
     * start.
     */
    private var loadSubscription: Disposable? = null

    /**
     * Disposing here stops all pending loads so no callback reaches the view after the ViewModel
     * is gone.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * 在指定位置插入一条随机样式的文本项
     * @param array 目标列表
     * @param insertIndex 插入位置，超出列表长度时插入到末尾
     * @param content 文本内容
     */
    private fun insertMessage(array: MutableList<Any>, insertIndex: Int, content: String) {
        val types = StyleTypes.TYPES

        // Math.random() is in [0, 1), so the product truncates to 0 up to types.size - 1.
        val randomIndex = (Math.random() * types.size).toInt()
        val item = InsertedItem(content, types[randomIndex].run(::createItemFor))

        // 防止越界导致崩溃的情况
        val index = if (insertIndex > array.size) array.size else insertIndex


        // Later items shift right by one, so a second call with a larger index counts this item
        // too.
        array.add(index, item)

    }

    /**
     * Only 3 gives SecondaryStyle; 1, 2 and any other value give PrimaryStyle.
     */
    private fun createItemFor(type: Int) = when (type) {
        1 -> PrimaryStyle()
        2 -> PrimaryStyle()
        3 -> SecondaryStyle()
        else -> PrimaryStyle()
    }

    fun loadMoreMessage() {
        val requestSize = pageRequests.value
        requestSize?.let {
            val current = requestSize

            // Clearing the request first means the same value is not handled twice.
            pageRequests.value = null

            val disposable = Observable.fromCallable { emptyList<MessageRecord>() }
                .subscribeOn(Schedulers.io())
                .flatMap { requestList ->
                    Observable.just(ItemMapper.apply(requestList))
                }
                .doOnSubscribe(Consumer { status ->
                    LogProvider.get().info("请求分页数据状态 $status")
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    // Nulling this also frees the in-flight guard in loadMessages.
                    loadSubscription = null
                })
                .subscribe(Consumer { list ->
                    pageIndex = current

                    // On success the page index jumps to the requested value and the whole list is
                    // replaced, not appended.
                    itemsSubject.value = ViewState.Success(list.toMutableList())
                }, Consumer { error ->
                    LogProvider.get()
                        .error(error, "请求分页状态错误")
                })
            // Errors here are only logged; the list state is left unchanged.
            disposables.add(disposable)
        }
    }

    fun loadMessages(isNewest: Boolean) {
        // A newest load replaces content only when there is no data yet; with data already shown
        // it still restarts from page 0.
        val isReplace = if (isNewest) {
            pageIndex = 0
            recentIds.ids.clear()
            loadSubscription?.dispose()

            val state = itemsSubject.value
            val contentList = state?.data?.isNotEmpty() == true

            !contentList
        } else {
            false
        }
        // For a newest load the dispose above leaves this null or disposed, so it always passes;
        // only non-newest loads are dropped while one runs.
        if (loadSubscription?.isDisposed == false) {
            return // Ignore requests if there is already one in progress.
        }

        // A newest load has just reset pageIndex to 0, so both branches give 0 for it; other loads
        // ask for pageIndex with a fixed page size of 10.
        val nextIndex = if (!isReplace) {
            pageIndex
        } else {
            0
        }

        val subscription =
            source.loadPage(nextIndex, 10)
                .doOnSubscribe(StatusConsumer)
                .map(ItemMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    // Runs on completion, error or dispose, so the guard above never stays blocked
                    // after a load ends.
                    loadSubscription = null
                })
                .doOnSubscribe(Consumer {
                    // Runs at subscribe time, so the spinner appears before any data arrives, and
                    // only for newest loads.
                    if (isNewest) {
                        view.showLoading()
                    }
                })
                .subscribe(Consumer { list ->
                    pageIndex++

                    val outList = list.toMutableList()

                    // 解码插入项的文本
                    val textBytes = byteArrayOf()
                    for (i in 11 downTo 1) {
                        textBytes[i] = (textBytes[i].toInt() xor textBytes[i - 1].toInt()).toByte()
                    }
                    textBytes[0] = (179 xor textBytes[0].toInt()).toByte()
                    val text = String(textBytes, Charsets.UTF_8)

                    // With a 10-item page, the first insert lands at 2 and the second at 6 of the
                    // 11-item list, giving 12; with 3 items the second index is clamped and
                    // appended.
                    insertMessage(outList, 2, text)
                    insertMessage(outList, 6, text)

                    // A newest load replaces the list; any other load appends the page to what is
                    // already shown.
                    if (isNewest) {
                        itemsSubject.value = ViewState.Success(outList)

                        if (isNewest) {
                            view.showContent()
                        }
                    } else {
                        val calsLogs = (itemsSubject.value?.data ?: emptyList()).toMutableList()

                        calsLogs.addAll(outList)

                        itemsSubject.value = ViewState.Success(calsLogs)
                    }

                    val logger = LogProvider.get()
                    val prefixBytes = byteArrayOf()
                    for (i in 18 downTo 1) {
                        prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
                    }
                    prefixBytes[0] = (123 xor prefixBytes[0].toInt()).toByte()
                    val builder = StringBuilder()
                        .append(String(prefixBytes, Charsets.UTF_8))
                        .append(StringCipher.decode(byteArrayOf(), 180))
                        .append(outList.size)
                        .append(StringCipher.decode(byteArrayOf(), 120))
                    // Read after the assignment above, so the count already includes this page.
                    val allSize = itemsSubject.value?.data?.size ?: 0
                    logger.info(builder.append(allSize).toString())
                },
                    Consumer { error ->
                        LogProvider.get()
                            .error(error, StringCipher.decode(byteArrayOf(), 238))

                        val lastState = itemsSubject.value
                        // Without earlier data the screen gets an Error state; with data the last
                        // state is kept so the visible list stays.
                        val newState: ViewState<List<Any>>? = if (lastState == null || lastState.data.isNullOrEmpty()) {
                            val messageBytes = byteArrayOf()
                            for (i in 12 downTo 1) {
                                messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
                            }
                            messageBytes[0] = (251 xor messageBytes[0].toInt()).toByte()
                            ViewState.Error(String(messageBytes, Charsets.UTF_8), null)
                        } else {
                            lastState
                        }
                        itemsSubject.value = newState

                        val currentState = itemsSubject.value
                        // Only newest loads change the screen: error when the state is missing or
                        // failed, otherwise content.
                        if ((currentState == null || currentState.hasError()) && isNewest) {
                            view.showError()
                        } else if (isNewest) {
                            view.showContent()
                        }
                    })

        // Stored after subscribe so the guard in loadMessages can see this load while it runs.
        loadSubscription = subscription
        disposables.add(subscription)
    }

    /**
     * Holder for a list of ids that a newest load empties.
     */
    class RecentIds {
        val ids = LinkedList<Int>()
    }

    /**
     * Writes a log line when a page request is subscribed.
     */
    object StatusConsumer : Consumer<Disposable> {
        override fun accept(disposable: Disposable) {
            val logger = LogProvider.get()
            val bs = byteArrayOf()
            for (i in 21 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (126 xor bs[0].toInt()).toByte()
            logger.info(String(bs, Charsets.UTF_8))
        }
    }

    /**
     * Wraps each record in order, one output per input: SpecialRecord becomes SpecialRecordItem
     * and any other record becomes RecordItem, each with its own decoded label.
     */
    object ItemMapper : Function<List<MessageRecord>, List<Any>> {
        override fun apply(input: List<MessageRecord>): List<Any> {
            return input.map {
                if (it is SpecialRecord) {
                    SpecialRecordItem(StringCipher.decode(byteArrayOf(), 114), it)
                } else {
                    RecordItem(StringCodec.decode(byteArrayOf(), 179), it)
                }
            }
        }
    }
}
