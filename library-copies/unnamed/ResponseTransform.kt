/*
 * Coroutine step whose kind selects how its input is passed to next and what is returned. Kind 0
 * throws ln for an r51 whose a is outside 200..299 and not 304, and otherwise returns next's
 * result. Kind 1 returns next's p31 after setting its b.h AtomicBoolean to true. Kind 2 passes
 * next a new p31 built from a LinkedHashMap copy of input.a() and returns that p31, not next's
 * result. Kind 3 returns Unit. create keeps kind and stores the argument in input, and invoke runs
 * that copy.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResponseTransform(
  val next: je0,
  completion: cs?,
  val kind: Int
) : m42(2, completion), je0 {

  var label = 0
  var input: Any? = null

  override fun create(value: Any?, completion: cs?): cs {
    val transform = when(kind){
      0 -> ResponseTransform(next, completion, 0)
      1 -> ResponseTransform(next, completion, 1)
      2 -> ResponseTransform(next, completion, 2)
      else -> ResponseTransform(next, completion, 3)
    }
    transform.input = value
    return transform
  }

  override fun invoke(p1: Any?, completion: Any?): Any? {
    val transform = when(kind){
      0 -> create(p1 as r51?, completion as cs?)
      1 -> create(p1 as p31?, completion as cs?)
      2 -> create(p1 as p31?, completion as cs?)
      else -> create(p1 as pt?, completion as cs?)
    } as ResponseTransform
    return transform.invokeSuspend(Unit)
  }

  public override fun invokeSuspend(result: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    val label = this.label
    var r: Any? = null
    when(kind){
      0 -> {
        if (label == 0) {
          qa0.A(result)
          val status = (input as r51).a
          // Statuses 204 and 304 pass; 302 and 404 throw, the latter with the message "HTTP 404".
          if (status !in 200..299 && status != 304) {
            throw ln("HTTP ${(input as r51).a}")
          }
          this.label = 1
          r = next.invoke((input as r51),this)
          if (r === suspended) return suspended
        } else if (label != 1) {
          b70.n("call to 'resume' before 'invoke' with coroutine")
          return null
        } else {
          qa0.A(result)
          // On resume, next's result arrives as result.
          r = result
        }
      }
      1 -> {
        if (label == 0) {
          qa0.A(result)
          this.label = 1
          r = next.invoke((input) as p31?,this)
          if (r === suspended) return suspended
        } else if (label != 1) {
          b70.n("call to 'resume' before 'invoke' with coroutine")
          return null
        } else {
          qa0.A(result)
          r = result
        }
        // This runs on both the direct and the resumed path, so the flag is set whichever way next
        // completed.
        r = r as p31
        (r.b.h as AtomicBoolean).set(true)
      }
      2 -> {
        if (label == 0) {
          qa0.A(result)
          r = p31(
            LinkedHashMap(((input as p31).a())),
            false
          )
          // The copy is saved in input because locals are lost across suspension; the resume
          // branch returns it from there.
          input = r
          this.label = 1
          if(next.invoke(r,this) === suspended) return suspended
        } else if (label != 1) {
          b70.n("call to 'resume' before 'invoke' with coroutine")
          return null
        } else {
          r = input as p31?
          qa0.A(result)
        }
      }
      else -> {
        if (label == 0) {
          qa0.A(result)
          r = input as pt?
          this.label = 1
          if(next.invoke(r,this) === suspended) return suspended
        } else if (label != 1) {
          b70.n("call to 'resume' before 'invoke' with coroutine")
          return null
        } else {
          qa0.A(result)
        }
        // Kind 3 discards whatever next produced.
        r = Unit
      }
    }
    return r
  }
}
