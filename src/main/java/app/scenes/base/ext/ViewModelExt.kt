package app.scenes.base.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts [block] in the model's scope (written from GetTaskDataLambda). */
fun ViewModel.launchInScope(block: suspend () -> Unit): Job = viewModelScope.launch { block() }
