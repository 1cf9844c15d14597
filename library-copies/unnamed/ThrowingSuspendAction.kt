/*
 * A suspend action whose first step sets label to 1 and then throws a NullPointerException; create
 * always builds a new instance with arity 1.
 */
package unnamed

import kotlin.coroutines.Continuation

class ThrowingSuspendAction(arity: Int, completion: Continuation<*>?) : SuspendLambdaBase(arity, completion), Function1<Any?, Any?> {
    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<*> {
        return ThrowingSuspendAction(1, completion)
    }

    /**
     * A new instance starts at label 0, so this call reaches the throwing step and the exception
     * passes out of invoke.
     */
    override fun invoke(completion: Any?): Any? {
        val action = this.create(completion as Continuation<*>) as ThrowingSuspendAction
        action.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        if (label == 0) {
            throwOnFailure(result)
            this.label = 1
            throw NullPointerException()
        } else {
            if (label == 1) {
                throwOnFailure(result)
                return Unit
            } else {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
