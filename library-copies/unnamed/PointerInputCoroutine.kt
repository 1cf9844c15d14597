/*
 * Runs one of thirteen suspendable bodies chosen by caseIndex, all behind the same create, invoke
 * and invokeSuspend entry points. invoke builds a fresh instance, through create except in case 8,
 * and starts it with invokeSuspend. create copies the captured target into that instance, except
 * in case 7, which stores the incoming value instead. Each suspending body stores its next
 * resumeLabel before a suspending call and returns qt.COROUTINE_SUSPENDED when that call does, so
 * the next invokeSuspend resumes at the stored label. Case 4 never suspends and reuses resumeLabel
 * as a requested index.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class PointerInputCoroutine : m42, je0 {

    /**
     * Selects the body that create, invoke and invokeSuspend run; the first constructor fixes it
     * at 4 and the second at 7, and any value outside 0 to 11 falls to the final ka2 body.
     */
    @JvmField val caseIndex: Int
    /**
     * Captured object that each body reads; in case 7 it holds the pt scope instead.
     */
    @JvmField var target: Any? = null
    /**
     * State label read on entry to invokeSuspend: 0 starts a body, 1 (or 2 in cases 5 and 9)
     * resumes after a suspension, and any other value reaches the b70.n message. In case 4 the
     * same field holds the requested index instead.
     */
    @JvmField var resumeLabel: Int = 0

    /**
     * Used for case 4: the index is kept in resumeLabel, and the case 4 body reads it from there
     * rather than treating it as a label.
     */
    constructor(state: tu0, index: Int, completion: cs?)
        : super(2, completion) {
        this.caseIndex = 4
        this.target = state
        this.resumeLabel = index
    }

    /**
     * Used for case 7; target stays null here until create fills it with the scope.
     */
    constructor(arity: Int, completion: cs?)
        : super(arity, completion) {
        this.caseIndex = 7
    }

    constructor(capturedInput: Any?, completion: cs?, cases: Int)
        : super(2, completion) {
        this.caseIndex = cases
        this.target = capturedInput
    }

    /**
     * Returns a new instance of the same case with the captured target copied over, so each run
     * starts at label 0 on its own state; case 4 carries its index along, and case 7 takes value
     * as its target.
     */
    override fun create(value: Any?, completion: cs?): cs =
        when (caseIndex) {
            0 -> PointerInputCoroutine(target as sc, completion, 0)
            1 -> PointerInputCoroutine(target as dw, completion, 1)
            2 -> PointerInputCoroutine(target as pc0, completion, 2)
            3 -> PointerInputCoroutine(target as wm0, completion, 3)
            4 -> PointerInputCoroutine(target as tu0, resumeLabel, completion)
            5 -> PointerInputCoroutine(target as xy0, completion, 5)
            6 -> PointerInputCoroutine(target as e21, completion, 6)
            7 -> PointerInputCoroutine(2, completion).also { it.target = value }
            8 -> PointerInputCoroutine(target as eu1, completion, 8)
            9 -> PointerInputCoroutine(target as s42, completion, 9)
            10 -> PointerInputCoroutine(target as du, completion, 10)
            11 -> PointerInputCoroutine(target as fe0, completion, 11)
            else -> PointerInputCoroutine(target as ka2, completion, 12)
        }

    /**
     * Case 4 returns done whatever its body returns. Case 5 returns qt.COROUTINE_SUSPENDED because
     * its body leaves only by suspending. Case 8 ignores p1 and builds the instance without
     * create.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val done = re2.a
        return when (caseIndex) {
            4 -> {
                (create(p1 as qr1, p2 as cs) as PointerInputCoroutine).invokeSuspend(done)
                done
            }
            5 -> {
                (create(p1 as pt, p2 as cs) as PointerInputCoroutine).invokeSuspend(done)
                qt.COROUTINE_SUSPENDED
            }
            8 -> PointerInputCoroutine(target as eu1, p2 as cs, 8).invokeSuspend(done)
            else -> (create(p1 as pt, p2 as cs) as PointerInputCoroutine).invokeSuspend(done)
        }
    }

    /**
     * Dispatches on caseIndex and then on resumeLabel. A body that ends without suspending returns
     * re2.a; a body waiting on a call returns qt.COROUTINE_SUSPENDED and is re-entered later with
     * that call's result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val done: Any? = re2.a
        val suspended = qt.COROUTINE_SUSPENDED
        return when (caseIndex) {
            // Chains two uj stages that share k50.g, -2 and yg.SUSPEND. The first stage runs over
            // owner.m, starting from qc(null, owner); the second runs over a qc wrapper of
            // g(owner, null, 5). The resulting pj is collected into pc(owner).
            0 -> {
                val owner = target as sc
                when (resumeLabel) {
                    0 -> {
                        qa0.A(result)
                        val updates = owner.m
                        val start = qc(null, owner)
                        val flowContext = k50.g
                        val overflow = yg.SUSPEND
                        val upstream = uj(start, updates, flowContext, -2, overflow)
                        val transform = g(owner, null, 5)
                        val mapped = qc(transform as je0, null as cs?)
                        val downstream: pj = uj(mapped, upstream, flowContext, -2, overflow)
                        val collector = pc(owner)
                        // Set before collect, so a suspended collection re-enters through the
                        // label-1 branch and ends with done.
                        resumeLabel = 1
                        if (downstream.collect(collector, this) === suspended) suspended else done
                    }
                    1 -> {
                        qa0.A(result)
                        done
                    }
                    else -> {
                        // Reached when resumeLabel is neither 0 nor 1; every body handles this
                        // case the same way, returning null after the message.
                        b70.n("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            1 -> {
                val owner = target as dw
                when (resumeLabel) {
                    0 -> {
                        qa0.A(result)
                        // Three new ul1 holders go to the tj collector with the owner, so each run
                        // of this body starts from fresh holders.
                        val first = ul1()
                        val second = ul1()
                        val third = ul1()
                        val flow = owner.u.a()
                        val collector = tj(first, second, third, owner, 2)
                        resumeLabel = 1
                        if (flow.collect(collector, this) === suspended) suspended else done
                    }
                    1 -> {
                        qa0.A(result)
                        done
                    }
                    else -> {
                        b70.n("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            2 -> when (resumeLabel) {
                0 -> {
                    qa0.A(result)
                    val owner = target as pc0
                    resumeLabel = 1
                    if (am.j(owner, null, this) === suspended) suspended else done
                }
                1 -> {
                    qa0.A(result)
                    done
                }
                else -> {
                    b70.n("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            3 -> when (resumeLabel) {
                0 -> {
                    qa0.A(result)
                    // The da held in wm0.i, the initial 0.0f, the mv.R spec and pu1(8) all go to
                    // gb0.f, and the body completes after that call.
                    val animatable = (target as wm0).i as da
                    val initial: Any = 0.0f
                    val spec = mv.R(0.0f, 400.0f, 0.5f, 1)
                    resumeLabel = 1
                    if (gb0.f(animatable, initial, spec, pu1(8), this) === suspended) suspended else done
                }
                1 -> {
                    qa0.A(result)
                    done
                }
                else -> {
                    b70.n("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // Runs to the end without suspending. Example: with index 3 and position at (3, 0),
            // the tracker is left alone; at (3, 5) or (2, 0), tracker.c() runs and tracker.b is
            // cleared before position is reset to (3, 0).
            4 -> {
                qa0.A(result)
                val state = target as tu0
                // For this case the label field carries the requested index
                val index = resumeLabel
                val position = state.e
                if ((position.b as fc1).g() != index || (position.c as fc1).g() != 0) {
                    val tracker = state.n
                    tracker.c()
                    tracker.b = null
                }
                position.b(index, 0)
                position.d = null
                val remeasurement = state.k
                // k() runs only when state.k is present.
                remeasurement?.k()
                done
            }
            // Alternates between two waits: l on channel node.K, and, whenever node.F is set,
            // qa0.p(context).a on a uf0 built from ju0(11), after which node.F.d() runs. Label 1
            // means the channel wait resumed, so the first channel wait is skipped. Label 2 means
            // the other wait resumed, so the pending d() runs before the channel is awaited again.
            5 -> {
                val node = target as xy0
                val label = resumeLabel
                var skipFirstAwait = false
                if (label != 0) {
                    if (label == 1) {
                        qa0.A(result)
                        skipFirstAwait = true
                    } else if (label != 2) {
                        b70.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    } else {
                        qa0.A(result)
                        val pending = node.F
                        if (pending != null) {
                            (pending as af1).d()
                        }
                    }
                } else {
                    qa0.A(result)
                }
                if (!skipFirstAwait) {
                    val channel = node.K
                    if (channel != null) {
                        resumeLabel = 1
                        if (channel.l(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // The loop ends only by break after a suspension, so this body returns
                // qt.COROUTINE_SUSPENDED; a call that completes at once just moves on to the next
                // step.
                while (true) {
                    if (node.F != null) {
                        val frameCallback = ju0(11)
                        resumeLabel = 2
                        if (qa0.p(context).a(uf0(frameCallback, 1), this) === suspended) {
                            break
                        }
                        // node.F is read again after the wait instead of reusing the earlier
                        // value.
                        val pending = node.F
                        if (pending != null) {
                            (pending as af1).d()
                        }
                    }
                    val channel = node.K
                    if (channel != null) {
                        resumeLabel = 1
                        if (channel.l(this) === suspended) {
                            break
                        }
                    }
                }
                suspended
            }
            // Unlike the other bodies, this one returns the result of am.s unchanged, and on
            // resume it returns the delivered result rather than done.
            6 -> when (resumeLabel) {
                0 -> {
                    qa0.A(result)
                    val gate = (target as e21).g
                    resumeLabel = 1
                    am.s(g(gate, null, 22), this)
                }
                1 -> {
                    qa0.A(result)
                    result
                }
                else -> {
                    b70.n("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // Repeats the qa0.p(context).a wait on ju0(20) while vz0.C(scope.g()) holds, and
            // returns done once it is false, which may already be true on the first check.
            7 -> {
                val scope: pt
                when (resumeLabel) {
                    0 -> {
                        qa0.A(result)
                        scope = target as pt
                    }
                    1 -> {
                        scope = target as pt
                        qa0.A(result)
                    }
                    else -> {
                        b70.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (vz0.C(scope.g())) {
                    val frameCallback = ju0(20)
                    // Stored again before suspending so the label-1 branch can read the scope back
                    // from target.
                    target = scope
                    resumeLabel = 1
                    if (qa0.p(context).a(frameCallback, this) === suspended) {
                        return suspended
                    }
                }
                done
            }
            // Takes the pending item from state.g(), splits it into an oa and the m92 offset, and
            // passes both to the lf1 handler state.A. A null item or a null handler ends the body
            // with done without suspending.
            8 -> {
                val state = target as eu1
                when (resumeLabel) {
                    0 -> {
                        qa0.A(result)
                        val pending = state.g()
                        if (pending != null) {
                            val data = pending.g as oa
                            val offset = (pending.h as m92).a
                            val handler = state.A
                            if (handler != null) {
                                resumeLabel = 1
                                if ((handler as lf1).d(data, offset, this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                        done
                    }
                    1 -> {
                        qa0.A(result)
                        done
                    }
                    else -> {
                        b70.n("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            9 -> {
                val node = target as s42
                when (resumeLabel) {
                    0 -> {
                        qa0.A(result)
                        val handler: PointerInputEventHandler = node.w
                        // Label 2 is stored before the call, and the resume branch accepts 1 and 2
                        // alike. The node itself is passed as the handler's receiver.
                        resumeLabel = 2
                        if (handler.invoke(node, this) === suspended) suspended else done
                    }
                    1, 2 -> {
                        qa0.A(result)
                        done
                    }
                    else -> {
                        b70.n("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            10 -> when (resumeLabel) {
                0 -> {
                    qa0.A(result)
                    val owner = target as du
                    resumeLabel = 1
                    if (am.s(cu(owner, null, 0), this) === suspended) suspended else done
                }
                1 -> {
                    qa0.A(result)
                    done
                }
                else -> {
                    b70.n("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            11 -> when (resumeLabel) {
                0 -> {
                    qa0.A(result)
                    val block = target as fe0
                    resumeLabel = 1
                    // The captured fe0 is invoked with this instance as its continuation, so its
                    // completion resumes here at label 1.
                    if (block.invoke(this) === suspended) suspended else done
                }
                1 -> {
                    qa0.A(result)
                    done
                }
                else -> {
                    b70.n("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            else -> {
                // Same shape as case 1, but with a single ul1 holder passed to the i10 collector.
                val owner = target as ka2
                when (resumeLabel) {
                    0 -> {
                        qa0.A(result)
                        val latest = ul1()
                        val flow = owner.u.a()
                        val collector = i10(8, latest, owner)
                        resumeLabel = 1
                        if (flow.collect(collector, this) === suspended) suspended else done
                    }
                    1 -> {
                        qa0.A(result)
                        done
                    }
                    else -> {
                        b70.n("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
        }
    }
}
