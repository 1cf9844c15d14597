/*
 * Coroutine step that makes one suspending call to pipeline.b and finishes with Unit, discarding
 * that call's result. Kind 0 wraps source in a new ph1 first, while kinds 1 and 2 pass source
 * unchanged and behave the same here. create builds a copy that keeps kind, and invoke runs that
 * copy; the invoke argument is only cast, never used.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FetchStep : m42, je0 {

  var label = 0
  val kind: Int
  val pipeline: b31
  val source: oh1

  constructor(source: oh1, pipeline: b31, completion: cs?) : super(2, completion) {
    kind = 0
    this.source = source
    this.pipeline = pipeline
  }

  constructor(pipeline: b31, source: oh1, completion: cs?, kind: Int) : super(2, completion) {
    this.kind = kind
    this.pipeline = pipeline
    this.source = source
  }

  override fun create(value: Any?, completion: cs?): cs {
    return when (kind) {
      0 -> FetchStep(source, pipeline, completion)
      1 -> FetchStep(pipeline, source, completion, 1)
      else -> FetchStep(pipeline, source, completion, 2)
    }
  }

  override fun invoke(p1: Any?, completion: Any?): Any? {
    val step = create(p1 as pt?, completion as cs?) as FetchStep
    return step.invokeSuspend(Unit)
  }

  public override fun invokeSuspend(result: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    val label = this.label
    if (label == 0) {
      qa0.A(result)
      if (kind == 0) {
        val host = ph1(source)
        // The label is set before the call, so a resumption goes straight to returning Unit.
        this.label = 1
        if (pipeline.b(host, this) === suspended) return suspended
      } else {
        this.label = 1
        if (pipeline.b(source, this) === suspended) return suspended
      }
    } else {
      // Any label other than 0 or 1 is reported as a resume without a start and yields null.
      if (label != 1) {
        b70.n("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      qa0.A(result)
    }
    return Unit
  }
}
