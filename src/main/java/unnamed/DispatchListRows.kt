@file:JvmName("DispatchListRows")

package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The loading row atop an opened dispatch's list: a linear progress bar (OrderScreenLambda 1). */
@JvmField
val loadingRow: @Composable LazyItemScope.() -> Unit = javaContent(-1470392706, OrderScreenLambda(1))

/**
 * The review's notice above its lines (OrderScreenLambda 19): a shortfall is registered as shortage for the back
 * office, no re-dispatch is made.
 */
@JvmField
val shortageNotice: @Composable LazyItemScope.() -> Unit = javaContent(-1470392687, OrderScreenLambda(19))
