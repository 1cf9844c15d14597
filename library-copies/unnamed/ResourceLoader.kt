/*
 * Coroutine step that forwards its invoke argument, as an r42 request, to p52.g together with
 * scope, fetcher, transform and store, then finishes with Unit. It suspends whenever that call
 * does. create copies the four fields into a new instance and stores the argument in request, and
 * invoke runs that instance.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResourceLoader(
  val scope: pt,
  val fetcher: mh1,
  val transform: ke0,
  val store: ms,
  completion: cs?
) : zn1(completion), je0 {

  var label = 0
  var request: Any? = null

  override fun create(value: Any?, completion: cs?): cs {
    val loader = ResourceLoader(scope, fetcher, transform, store, completion)
    loader.request = value
    return loader
  }

  override fun invoke(p1: Any?, completion: Any?): Any? {
    val loader = create(p1 as r42?, completion as cs?) as ResourceLoader
    return loader.invokeSuspend(Unit)
  }

  public override fun invokeSuspend(result: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    val label = this.label
    if (label == 0) {
      qa0.A(result)
      val request = request as r42?
      this.label = 1
      // The result of p52.g is not kept; on resume, only label 1 is accepted before returning
      // Unit.
      if (p52.g(request,scope,fetcher,transform,store,this) === suspended) return suspended
    } else {
      if (label != 1) {
        b70.n("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      qa0.A(result)
    }
    return Unit
  }
}
