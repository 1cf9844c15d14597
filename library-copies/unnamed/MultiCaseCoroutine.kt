/*
 * Provides four suspending helpers. One starts a floating action mode on the host view's thread
 * and suspends until its completion is signalled. It then commits the session end state and
 * finishes the mode on that same thread. The others publish a profile as active while awaiting it,
 * turn a script run or its failure into a frame pair, and read stored data with one retry and a
 * default fallback.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode

import java.io.FileInputStream
import java.io.FileNotFoundException

private suspend fun executeActionMode(
    state: ActionModeState,
    process: ProcessTextAction
) {
    val host = state.host
    val dispatcher = state.dispatcher
    val window = SuspendCompletion()
    val initialCallback = ManagedActionModeCallback(
        window,
        { process.start(state) },
        { process.deliverActions(state) },
        host
    )
    // When callbackFactory is set it may wrap the managed callback; otherwise the managed callback
    // is used as is.
    val callback = state.callbackFactory?.invoke(initialCallback) ?: initialCallback
    // Action modes are started and finished on the view's own thread.
    if (Looper.myLooper() != host.handler?.looper) {
        val start = Runnable {
            state.mode = host.startActionMode(FloatingActionModeCallback(callback), ActionMode.TYPE_FLOATING)
        }.also { state.pendingFinish = it }
        host.post(start)
    } else {
        // A null mode on the view's thread returns before the try, so no await or teardown
        // happens.
        state.mode = host.startActionMode(FloatingActionModeCallback(callback), ActionMode.TYPE_FLOATING) ?: return
    }
    try {
        window.completion.await()
    } finally {
        dispatcher.commitSessionEndState()
        if (Looper.myLooper() != host.handler?.looper) {
            // The mode is read now: it is cleared below, before the posted teardown runs.
            val mode = state.mode
            val tearDown = Runnable {
                mode?.finish()
            }
            host.post(tearDown)
        } else {
            state.mode?.finish()
        }
        // Drops the posted start if it has not run yet, so it cannot start a mode after teardown.
        state.pendingFinish?.let(host::removeCallbacks)
        state.mode = null
    }
}

private suspend fun SelectionSync.sync(value: Profile) {
    try {
        activeProfile.value = value
        value.completion.await()
    } finally {
        // Reset even on failure or cancellation, so activeProfile is non-null only while awaiting.
        activeProfile.value = null
    }
}

private suspend fun Script.produceYieldedFrames(): ResultPair {
    val frame: TargetFrame = try {
        executeScript(true)
    } catch (e: Throwable) {
        // Any Throwable from the script becomes a TargetUnavailable frame instead of propagating.
        TargetUnavailable(e, executionSession().contextProvider())
    }
    return ResultPair(frame, true)
}

private suspend fun DataFile.readStoredData(): StoredData {
    try {
        return FileInputStream(file).use { parseStoredData(it) }
    } catch (e: FileNotFoundException) {
        // Read once more if the file exists by now, otherwise fall back to defaults.
        if (file.exists()) {
            try {
                return FileInputStream(file).use { parseStoredData(it) }
            } catch (e: Exception) {
                // A second not-found is mapped with the parent directory; other exceptions pass
                // through unchanged.
                throw if (e is FileNotFoundException) missingFileError(file.parent, e) else e
            }
        }
        // A file that still does not exist yields StoredData(true) rather than an error.
        return StoredData(true)
    }
}
