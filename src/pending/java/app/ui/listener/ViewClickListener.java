/*
 * Confirm-button handler owned by a binding. On click it reads the owner's current view model and,
 * when one is set, launches an UpdateFlagLambda for that view model on its scope through
 * CoroutineUtils. The owner must be a TableListBinding, because onClick casts it.
 */
package app.ui.listener;

import android.view.View;

import java.util.Objects;

import app.databinding.TableListBinding;
import app.console.list.ConsoleViewModel;
import app.console.list.UpdateFlagLambda;
import app.runtime.async.coroutine.scope.util.CoroutineUtils;
import support.binding.adapter.text.Collector;

public final class ViewClickListener implements View.OnClickListener {
    public interface ClickOwner {
    };

    public final ClickOwner owner;

    /**
     * id is accepted but not stored, so every instance behaves the same.
     */
    public ViewClickListener(ClickOwner owner, int id) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The view model is read at click time, so it follows later setViewModel calls; when it is
        // null the click does nothing.
        ConsoleViewModel viewModel = ((TableListBinding) owner).viewModel;
        if ((viewModel != null)) {
            Objects.requireNonNull(viewModel);
            CoroutineUtils.launch(Collector.scopeOf(viewModel), null, null, new UpdateFlagLambda(viewModel, null), 3, null);
        }
    }
}
