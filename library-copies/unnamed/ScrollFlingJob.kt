/*
 * Coroutine step that runs one fling through rd2.V, then moves targetState's g by the distance the
 * fling reports. It takes the velocity component that matches scroller.d, maps it through
 * scroller.e, and builds an iw block from that value, scroller.c and an is1 callback. Scroller,
 * target and the starting offset are kept in fields across the suspension, because locals are lost
 * on resume.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScrollFlingJob(
    val scroller: ls1,
    val targetState: vl1,
    velocity: Long,
    completion: cs?
) : m42(2, completion), je0 {

  var label = 0
  /**
   * Holds the invoke argument until the first run, which then reuses it to keep scroller for the
   * resume branch.
   */
  var activeScroller: Any? = null
  var startOffset: Long = 0L
  var target: vl1? = null
  val velocity: Long = velocity

  override fun create(p1: Any?, completion: cs?): cs {
    val job = ScrollFlingJob(scroller, targetState, velocity, completion)
    job.activeScroller = p1
    return job
  }

  override fun invoke(p1: Any?, completion: Any?): Any? {
    val job = create(p1 as ks1?, completion as cs?) as ScrollFlingJob
    return job.invokeSuspend(Unit)
  }

  public override fun invokeSuspend(result: Any?): Any? {
    val horizontal = aa1.Horizontal
    val suspended = COROUTINE_SUSPENDED
    val label = this.label
    var outcome = result
    val endOffset: Long
    val target: vl1
    val scroller: ls1
    if (label == 0) {
      qa0.A(result)
      val activeScroller = activeScroller as ks1?
      scroller = this.scroller
      val callback = is1(scroller, activeScroller)
      val c = scroller.c
      target = targetState
      endOffset = target.g
      val d = scroller.d
      val axisVelocity = if (d == horizontal) yg2.b(velocity) else yg2.c(velocity)
      val time = scroller.e(axisVelocity)
      this.activeScroller = scroller
      this.target = target
      // The update below adds the fling distance to this saved offset, not to whatever g holds
      // when the fling ends.
      this.startOffset = endOffset
      this.label = 1

      val flingBlock = iw(time, c, callback, null)
      outcome = rd2.V(c.b, flingBlock, this)
      if (outcome === suspended) {
        return suspended
      }
    } else {
      if (label != 1) {
        b70.n("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      endOffset = startOffset
      target = this.target as vl1
      scroller = activeScroller as ls1
      qa0.A(result)
    }
    // apply the consumed distance along the scroll axis
    val delta = scroller.e((outcome as Number).toFloat())
    target.g =
      if (scroller.d == horizontal) {
        // A horizontal scroller puts delta in the first float; otherwise delta goes in the second.
        yg2.a(endOffset, delta, 0f, 2)
      } else {
        yg2.a(endOffset, 0f, delta, 1)
      }
    return Unit
  }
}
