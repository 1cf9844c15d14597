/*
 * Runs one call to worker.fetch as a suspend lambda and returns Unit when that call ends. Both
 * kinds take the same path; kind only decides which kind create builds, 0 for 0 and 1 for anything
 * else. Label 0 calls fetch, label 1 is the resume after fetch suspended, and any other label is
 * an error.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class WorkerCoroutine(worker: Fetcher, completion: Continuation<*>?, kind: Int) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    val worker = worker
    val kind = kind
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (kind) {
            0 -> WorkerCoroutine(worker, completion, kind = 0)
            else -> WorkerCoroutine(worker, completion, kind = 1)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope?
        val continuation = completion as Continuation<*>
        return when (kind) {
            0 -> (this.create(coroutineScope, continuation) as WorkerCoroutine).invokeSuspend(Unit)
            else -> (this.create(coroutineScope, continuation) as WorkerCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val done = kotlin.Unit
        val fetcher = worker
        when (kind) {
            0 -> {
                if (this.label == 0) {
                    throwOnFailure(result)
                    this.label = 1
                    // If fetch completes without suspending, Unit is returned at once. Otherwise
                    // control falls through to return COROUTINE_SUSPENDED, with label already set
                    // to 1.
                    if (fetcher.fetch(this) !== COROUTINE_SUSPENDED) {
                        return done
                    }
                } else {
                    if (this.label == 1) {
                        // On resume, throwOnFailure checks the result before Unit is returned,
                        // whatever fetch produced.
                        throwOnFailure(result)
                        return done
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                if (this.label == 0) {
                    throwOnFailure(result)
                    this.label = 1
                    if (fetcher.fetch(this) !== COROUTINE_SUSPENDED) {
                        return done
                    }
                } else {
                    if (this.label == 1) {
                        throwOnFailure(result)
                        return done
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }

        return COROUTINE_SUSPENDED
    }
}
