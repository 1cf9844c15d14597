/*
 * Runs one of three suspendable steps, chosen by kind and driven by a label state machine that
 * returns COROUTINE_SUSPENDED when the awaited call suspends and is later re-entered with that
 * call's result. Kinds 0 and 1 read a target from a ka2 receiver (z for kind 0, y for kind 1) and
 * pass it, with value and an easing chosen by the receiver's x flag, to j9.a. Kind 2 packs value
 * into a k71, hands it to a je0 looked up through a uo receiver, and returns the low float of the
 * reply. invoke never runs this instance; it runs a fresh copy built by create.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CollectAnimationSuspend : m42, je0 {

    /**
     * Resume point: 0 before the first run, 1 once the awaited call has been started; any other
     * value takes the error branch.
     */
    var label = 0
    /**
     * Selects the branch in create, invoke and invokeSuspend; the second constructor always sets
     * it to 2.
     */
    val kind: Int
    val receiver: Any?
    var value = 0f

    constructor(receiver: ka2, value: Float, completion: cs?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.value = value
    }

    /**
     * Leaves value at 0f; for this kind, create sets it afterwards from the invoke argument.
     */
    constructor(receiver: uo, completion: cs?) : super(2, completion) {
        this.receiver = receiver
        kind = 2
    }

    /**
     * For kinds 0 and 1 the argument is ignored and the stored value is carried over; for kind 2
     * the argument must be a Number and becomes the new value, so 3 becomes 3.0f.
     */
    override fun create(someObject: Any?, completion: cs?): cs {
        return when (kind) {
            0 -> CollectAnimationSuspend(receiver as ka2, value, completion, 0)
            1 -> CollectAnimationSuspend(receiver as ka2, value, completion, 1)
            else -> CollectAnimationSuspend(
                this.receiver as uo,
                completion
            ).apply { value = (someObject as Number).toFloat() }
        }
    }

    override fun invoke(someObject: Any?, completion: Any?): Any? {
        return when (this.kind) {
            0 -> (create(someObject as pt?, completion as cs?) as CollectAnimationSuspend).invokeSuspend(Unit)
            1 -> (create(someObject as pt?, completion as cs?) as CollectAnimationSuspend).invokeSuspend(Unit)
            else -> {
                // The argument is converted to Float before it reaches create, so the Number cast
                // there succeeds.
                val floatValue = (someObject as Number).toFloat()
                (create(floatValue, completion as cs?) as CollectAnimationSuspend).invokeSuspend(Unit)
            }
        }
    }

    public override fun invokeSuspend(data: Any?): Any? {
        val coroutineSuspend = COROUTINE_SUSPENDED

        val tmpReceiver = receiver
        when (kind) {
            0 -> {
                val animation = this.receiver as ka2
                when (label) {
                    0 -> {
                        qa0.A(data)

                        // A null z ends the step with Unit and j9.a is never called.
                        val target = animation.z ?: return Unit
                        val easing = if (animation.x) v42.f else animation.w

                        // The label is set before the call, so a later resume lands in branch 1
                        // instead of starting the animation again.
                        label = 1
                        if (j9.a(target, value, easing, this) === coroutineSuspend) {
                            return coroutineSuspend
                        }
                        return Unit
                    }
                    1 -> {
                        qa0.A(data)
                        return Unit
                    }
                    else -> {
                        // A label other than 0 or 1 means the step was resumed without ever being
                        // started; null is returned after the report.
                        b70.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

            }
            1 -> {
                val animation = tmpReceiver as ka2
                when (label) {
                    0 -> {
                        qa0.A(data)
                        // Same flow as kind 0, except that the target comes from y instead of z.
                        val target = animation.y ?: return Unit
                        val easing = if (animation.x) v42.f else animation.w

                        label = 1
                        if (j9.a(target, value, easing, this) === coroutineSuspend) {
                            return coroutineSuspend
                        }

                        return Unit
                    }
                    1 -> {
                        qa0.A(data)
                        return Unit
                    }
                    else -> {
                        b70.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {

                val textView = tmpReceiver as uo
                val scrolling: Any?
                when (label) {
                    0 -> {
                        qa0.A(data)
                        val target = value
                        // If no je0 is found, the throw happens before c(cv1.w) runs, so that call
                        // is skipped.
                        val interceptor = textView.a
                            .d
                            .g
                            .g(ru1.e) as je0?
                            ?: throw dh1.f("Required value was null.")

                        textView.a
                            .d
                            .c(cv1.w)

                        // (0f, target) packed as the raw bits of both floats
                        val vel = k71((0.0f.toRawBits().toLong() shl 32) or (target.toRawBits().toLong() and 0xffffffffL))
                        // For target 2f the packed long is 0x40000000, since 0f contributes zero
                        // high bits; the mask keeps a negative target's sign from spreading into
                        // the high half.
                        this.label = 1

                        scrolling = interceptor.invoke(vel, this)
                        if (scrolling === coroutineSuspend) return coroutineSuspend
                    }
                    1 -> {
                        qa0.A(data)
                        // On resume, the interceptor's reply arrives as data instead of as a
                        // return value.
                        scrolling = data
                    }
                    else -> {
                        b70.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // the low 32 bits hold the second coordinate
                val velX = Float.fromBits(((scrolling as k71).a and 0xffffffffL).toInt())
                // A reply packed from (0f, 1.5f) yields 1.5f, which is what the caller receives.
                return velX
            }
        }

    }


}
