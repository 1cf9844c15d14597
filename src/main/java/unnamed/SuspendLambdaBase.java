package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda, the base of compiled suspend lambdas, for the app's hand-written one
 * (TaskCoroutine). Kotlin source cannot extend it (it is internal to the standard library); Java can.
 */
public abstract class SuspendLambdaBase extends SuspendLambda {
    @SuppressWarnings("unchecked")
    public SuspendLambdaBase(int arity, Continuation<?> completion) {
        // arity counts the continuation too, so a lambda taking one CoroutineScope passes 2.
        super(arity, (Continuation<Object>) completion);
    }
}
