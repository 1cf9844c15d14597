@file:JvmName("DispatchButtonLabels")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The label of the retry button under an opened dispatch's load error: 重新读取 (OrderScreenLambda 20). */
@JvmField
val RETRY_LABEL: @Composable RowScope.() -> Unit = javaContent(-1470392686, OrderScreenLambda(20))

/** The label of the unconfirmed dispatch card's button: 查看本次提交 (OrderScreenLambda 9). */
@JvmField
val VIEW_SUBMISSION_LABEL: @Composable RowScope.() -> Unit = javaContent(-1470392697, OrderScreenLambda(9))
