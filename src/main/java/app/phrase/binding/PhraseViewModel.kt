/*
 * Holds the phrase screen's state in LiveData and reacts to award callbacks. Construction starts
 * two coroutines, one running loadNext and one running loadData. When the controller from
 * renderLazy reports an amount, onAwardAmount posts an ad status and pauses. For paid awards it
 * then reloads data and increments finishCount. findCurrentItem uses pageData to pick the tag
 * whose name matches the group title.
 */
package app.phrase.binding

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.core.component.AppComponentHolder
import app.phrase.data.AwardDialogController
import app.phrase.data.AwardListener
import app.phrase.data.PhraseRepository
import app.phrase.state.ItemGroup
import app.phrase.state.PhraseState
import app.phrase.state.Setting
import app.phrase.state.Tag
import app.strings.StringDecoder as StringAppender
import app.strings.StringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.delay
import app.strings.StringDecoder as StringCipher

class PhraseViewModel : BaseViewModel(), AwardListener {
    companion object {
        const val DEFAULT_VALUE: Int = 0

        init {
            StringCipher.decrypt(byteArrayOf(), 72)
        }
    }

    /**
     * The repository is built by PhraseRepositoryFactory on the first read of repository, not when
     * the ViewModel is constructed.
     */
    private val repositoryDelegate = lazy(PhraseRepositoryFactory)

    val repository: PhraseRepository
        get() = repositoryDelegate.value

    val pageData = MutableLiveData<ItemGroup>()
    val resultData = MutableLiveData<PhraseState>()
    val errorData = MutableLiveData<Setting>()

    /**
     * Starts at 0 and grows by one for each paid award handled in onAwardAmount.
     */
    val finishCount = MutableLiveData(DEFAULT_VALUE)
    /**
     * Set to 1 when paid and 2 otherwise, and only for a positive amount.
     */
    val adStatus = MutableLiveData<Int>()

    /**
     * Created on first access with this ViewModel as its listener, so the controller's callbacks
     * reach onAwardAmount and onAwardReceived.
     */
    val renderLazy: Lazy<AwardDialogController> = lazy {
        AwardDialogController().apply {
            listener = this@PhraseViewModel
        }
    }
    /**
     * Read inside coroutines launched by onAwardAmount; volatile makes writes from other threads
     * visible there.
     */
    @Volatile var paid = false
    var enabled = false

    init {
        launch {
            loadNext()
        }
        launch {
            loadData()
        }
    }

    override fun onAwardAmount(value: Float) {
        Log.i(
            StringCipher.decrypt(byteArrayOf(), 106),
            StringCipher.decrypt(byteArrayOf(), 246) + paid + StringDecoder.decode(byteArrayOf(), 137) + value
        )
        launch {
            if (value > DEFAULT_VALUE) {
                if (paid) {
                    adStatus.value = 1
                } else {
                    adStatus.value = 2
                }
                // paid is read again after this pause, so a change during the 300 ms decides
                // whether the reload and the increment happen.
                delay(300)
            }
            if (paid) {
                this@PhraseViewModel.launch {
                    loadData()
                }
                // A null value counts as 0, so the result becomes 1.
                val current = finishCount.value ?: DEFAULT_VALUE
                finishCount.value = current + 1
            }
        }
    }

    override fun onAwardReceived(amount: Float, reward: Int, type: GameAwardType) {
        val tag = StringDecoder.decode(byteArrayOf(), 64)
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 158))
        builder.append(amount)
        StringAppender.appendDecoded(byteArrayOf(), 135, builder, reward)
        Log.i(tag, builder.append(StringDecoder.decode(byteArrayOf(), 37)).append(type).toString())
    }

    fun findCurrentItem(): Tag? {
        val group = pageData.value
        if (group == null) {
            Log.i(StringDecoder.decode(byteArrayOf(), 217), StringCipher.decrypt(byteArrayOf(), 145))
            return null
        }
        // Returns null when no tag name equals the title; with several matches the first one wins.
        return group.tags.firstOrNull { it.name == group.title }
    }

    fun showToast(text: String) {
        val context = AppComponentHolder.baseAppComponent.context()
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    object PhraseRepositoryFactory : Function0<PhraseRepository> {
        override fun invoke(): PhraseRepository {
            return PhraseRepository()
        }
    }
}
