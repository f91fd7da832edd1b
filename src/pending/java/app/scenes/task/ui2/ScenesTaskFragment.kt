/*
 * Shows a task list screen that shares the activity's view model. It sets the title and list
 * layout, starts loading, then wires three LiveData observers that fill the adapter, refresh
 * single rows and update the title. The load call gets a callback that consumes pendingResult.
 * TaskAdapterInit builds the adapter lazily, and the observers reach it and the binding through
 * this fragment.
 */
package app.scenes.task.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.arch.ui.page.binding.BaseBindingFragment
import app.model3.AdEventHandler
import app.feature.scenes.tracking.EventTracker
import app.feature.scenes.ui.core.databinding.FragmentScenesTaskBinding
import app.popup.ad.impl.PopupScenesViewModel
import app.util.misc.MiscUtils
import com.drakeet.multitype.MultiTypeAdapter
import app.strings.StringDecoder

internal class ScenesTaskFragment : BaseBindingFragment() {
    /**
     * The view model is scoped to the activity, so other fragments in the same activity get the
     * same instance.
     */
    val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }
    val adapter: MultiTypeAdapter by lazy(TaskAdapterInit)

    /**
     * Outside code sets this before a result arrives; PendingResultObserver calls it once and then
     * resets it to null.
     */
    var pendingResult: AdEventHandler<Fragment, Boolean>? = null

    override fun setupViews() {
        val eventName = byteArrayOf()
        for (i in eventName.size - 1 downTo 1) {
            eventName[i] = (eventName[i].toInt() xor eventName[i - 1].toInt()).toByte()
        }
        eventName[0] = (eventName[0].toInt() xor 155).toByte()
        // Records a screen event with the view model's event parameters before any view setup.
        EventTracker.track(String(eventName, Charsets.UTF_8), viewModel.eventParams())

        val title = (getBinding() as FragmentScenesTaskBinding).title
        val builder = MiscUtils.builderFor(byteArrayOf(), 84, title)
        val label = byteArrayOf()
        for (i in 23 downTo 1) {
            label[i] = (label[i].toInt() xor label[i - 1].toInt()).toByte()
        }
        label[0] = (label[0].toInt() xor 154).toByte()
        title.text = builder.append(String(label, Charsets.UTF_8))
            .append(StringDecoder.decode(byteArrayOf(), 216)).toString()

        // Loading starts before the observers are attached; its callback only touches
        // pendingResult, not the views.
        viewModel.loadTasks(PendingResultObserver(this))

        val taskList = (getBinding() as FragmentScenesTaskBinding).taskList
        // The layout manager is set here, while TaskListObserver attaches the adapter when the
        // first list arrives.
        taskList.layoutManager = LinearLayoutManager(requireContext())

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are not
        // duplicated when it is recreated.
        viewModel.titleFlag.observe(viewLifecycleOwner, SceneTitleObserver(this))
        viewModel.tasks.observe(viewLifecycleOwner, TaskListObserver(this))
        viewModel.changedIndex.observe(viewLifecycleOwner, ItemChangedObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        return FragmentScenesTaskBinding.inflate(inflater, group, false)
    }

    override fun initData() {}

    companion object {
        init {
            // Decoded when the class loads; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 117)
        }
    }
}
