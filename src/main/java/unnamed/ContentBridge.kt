package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/*
 * The Java composables hand their content around as plain Function2/Function3 objects (composer and changed
 * bits last), as compiled Compose does. These bridge the app's Kotlin content classes to them and back.
 */

/*
 * content2/content3 force [content]: it is a new lambda with its own restart group, so the caller's "same"
 * bits would let it skip in that fresh group even when the caller was invalidated to show new values.
 */

/** Runs [content] in the caller's [composer], as the body of a Function2 content class. */
@Suppress("UNCHECKED_CAST")
internal fun content2(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, changed or 1)
}

/** Runs [content] on [scope] in the caller's [composer], as the body of a Function3 content class. */
@Suppress("UNCHECKED_CAST")
internal fun <S> content3(scope: S, composer: Composer, changed: Int, content: @Composable S.() -> Unit) {
    (content as (S, Composer, Int) -> Unit)(scope, composer, changed or 1)
}

/** A Java content object (Function2 of composer and changed bits) as a composable slot. */
@Suppress("UNCHECKED_CAST")
internal fun slot(content: Any): @Composable () -> Unit = content as @Composable () -> Unit

/** A Java scoped content object (Function3 of scope, composer and changed bits) as a composable slot. */
@Suppress("UNCHECKED_CAST")
internal fun <S> scoped(content: Any): @Composable S.() -> Unit = content as @Composable S.() -> Unit

/** The changed bits a restart passes back to its function (what compiled restart lambdas compute; internal to the runtime). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal fun restartFlags(changed: Int): Int = androidx.compose.runtime.updateChangedFlags(changed or 1)
