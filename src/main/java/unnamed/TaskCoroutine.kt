/*
 * Sends a heartbeat over a WebSocket every 25 seconds for one connect attempt of a
 * RealtimeConnectionManager. It stops when the manager no longer wants the connection or a newer
 * attempt has begun. It also stops when an entry in the listener's pending map is too old, and
 * then schedules a reconnect. receiver holds the manager, first the RealtimeSocketListener and
 * second the WebSocket. Label 1 marks a resume after a delay, and every round's checks and send
 * run while holding the manager's monitor.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import okhttp3.WebSocket

/**
 * The realtime heartbeat, kind 1 of a suspend lambda that the build merged with library lambdas
 * (their kinds are in library-copies/unnamed/TaskCoroutine.kt).
 */
class TaskCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    var label: Int = 0
    val taskKind: Int
    val first: Any?
    val second: Any?
    val attempt: Long
    var receiver: Any? = null

    constructor(
        receiver: Any?,
        attempt: Long,
        first: Any?,
        second: Any?,
        completion: Continuation<*>?,
        taskKind: Int
    ) : super(2, completion) {
        this.taskKind = taskKind
        this.receiver = receiver
        this.attempt = attempt
        this.first = first
        this.second = second
    }

    /**
     * Only kind 1 is rebuilt, keeping receiver, attempt, first and second; any other kind throws.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return when (taskKind) {
            1 -> TaskCoroutine(receiver, attempt, first, second, completion, 1)
            else -> error("kind $taskKind is a library body")
        } as Continuation<Unit>
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // The body starts with a successful Unit result, so the first throwOnFailure passes.
        val arg = Result.success<Any?>(Unit)
        return (create(p1, p2 as Continuation<*>) as TaskCoroutine).invokeSuspend(arg)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (taskKind) {
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    this.label = 1
                    // The first heartbeat is sent only after an initial 25 s delay, and a resume
                    // at label 1 enters the loop directly.
                    if (Delays.delay(25000L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // every 25 s send a heartbeat, or report a timeout when a reply is older than 45 s
                do {
                    val manager = receiver as RealtimeConnectionManager
                    val listener = first as RealtimeSocketListener
                    val webSocket = second as WebSocket
                    synchronized(manager) {
                        // The loop stops once the socket is disconnected or a newer connect
                        // attempt has started.
                        if (!manager.shouldConnect || attempt != manager.connectAttempt.get()) {
                            return Unit
                        }
                        for (reply in listener.pending.values) {
                            // sentAt is compared with System.nanoTime(), so the limit is in
                            // nanoseconds. One stale entry is enough to schedule a reconnect for
                            // this attempt and end the loop.
                            if (System.nanoTime() - reply.sentAt > 45000000000L) {
                                manager.scheduleReconnect(attempt)
                                return Unit
                            }
                        }
                        // Each heartbeat takes a fresh ref from nextRef and records a PendingReply
                        // under that ref before the frame is sent.
                        val ref = manager.nextRef.getAndIncrement().toString()
                        listener.pending.put(ref, PendingReply("phoenix", null))
                        // The frame is a five-element JSON array of null, the ref, "phoenix",
                        // "heartbeat" and an empty object, serialized with manager.gson.
                        val frame = JsonArray()
                        frame.add(JsonNull.INSTANCE)
                        frame.add(ref)
                        frame.add("phoenix")
                        frame.add("heartbeat")
                        frame.add(JsonObject())
                        webSocket.send(manager.gson.toJson(frame))
                    }
                    this.label = 1
                } while (Delays.delay(25000L, this) !== COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            }
        }
        error("kind $taskKind is a library body")
    }

    private fun throwOnFailure(result: Result<Any?>) {
        // getOrThrow rethrows the exception of a failed Result, and a successful value is ignored.
        result.getOrThrow()
    }
}
