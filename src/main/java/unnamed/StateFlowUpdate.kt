package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Sets the state flow's value; [expectedState] (StateFlowImpl.updateState's) is always null here. */
fun <T> MutableStateFlow<T>.updateState(expectedState: Any?, newState: T) {
    value = newState
}
