/*
 * Submits a dispatch request and writes the outcome into the shared state flow. Results land only
 * while isDispatchActive accepts the submit id and the stored operation still has the same
 * request. A failure either clears the operation and sets demandError, or keeps the request and
 * marks it Uncertain.
 */
package unnamed

import java.util.concurrent.CancellationException
import retrofit2.HttpException

import ltd.zbjs.shopsupplier.data.DispatchErrorsKt.dispatchError

internal object DispatchSubmit {
    /**
     * Runs the block with the id only when isDispatchActive accepts it; otherwise it does nothing.
     */
    suspend fun SupplierDispatchState.runIfDispatchActive(submitId: Long, block: suspend (Long) -> Unit) {
        if (isDispatchActive(submitId)) {
            block(submitId)
        }
    }

    /** 提交发货请求，并按结果更新待确认的发货状态 */
    suspend fun SupplierDispatchState.submitDispatch(
        submitId: Long,
        operation: DispatchOperation
    ) {
        try {
            val dispatch = repository.createDispatch(operation.request)
            // 校验快照一致性
            check(
                dispatch.warehouseId == operation.demand.warehouse.id &&
                    dispatch.lines.all { created ->
                        val matched = operation.demand.lines.singleOrNull { it.lineKey == created.lineKey }
                        // singleOrNull gives null when a line key is missing or repeated in the
                        // demand, so that line fails the check. The required units must equal the
                        // demand's remaining units.
                        matched != null &&
                            created.assignmentId == matched.assignmentId &&
                            created.skuId == matched.skuId &&
                            created.productId == matched.productId &&
                            created.baseUnit == matched.baseUnit &&
                            created.requiredBaseUnits == matched.remainingBaseUnits
                    }
            ) { "发货快照不匹配，请核实本次提交。" }
            // A failed check throws IllegalStateException, which the catch below treats as not
            // rejected, so the operation ends Uncertain.
            if (!isDispatchActive(submitId)) return
            if (state.value.operation?.request == operation.request) {
                state.value = state.value.copy(
                    operation = operation.copy(
                        status = DispatchSubmitStatus.Confirmed,
                        dispatch = dispatch,
                        message = null
                    )
                )
                refreshDispatches()
                refreshDemands()
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so it is not recorded as a failed submission.
            throw error
        } catch (error: Exception) {
            if (!isDispatchActive(submitId)) return
            if (state.value.operation?.request != operation.request) return
            // 服务端明确拒绝的状态码
            val rejected = error is HttpException &&
                listOf(400, 401, 403, 404, 409, 422).contains(error.code())
            // For example, a 409 on a first attempt drops the operation and shows the error, while
            // a 409 on an operation that is already Uncertain keeps it Uncertain and appends a
            // fixed note.
            if (rejected && operation.status != DispatchSubmitStatus.Uncertain) {
                val message = dispatchError(error)
                state.value = state.value.copy(
                    demandError = message,
                    operation = null
                )
                return
            }
            // Any other failure, such as an IOException or HTTP 500, keeps the request with status
            // Uncertain and a fixed message.
            state.value = state.value.copy(
                operation = operation.copy(
                    status = DispatchSubmitStatus.Uncertain,
                    message = if (rejected) {
                        dispatchError(error) +
                            " \u539f\u63d0\u4ea4\u7ed3\u679c\u4ecd\u672a\u786e\u8ba4\uff0c\u5df2\u4fdd\u7559\u539f\u8bf7\u6c42\u7f16\u53f7\uff1b\u8bf7\u7ee7\u7eed\u6838\u5b9e\u539f\u8bf7\u6c42\u3002"
                    } else {
                        "\u5c1a\u672a\u786e\u8ba4\u672c\u6b21\u63d0\u4ea4\u7ed3\u679c\u3002\u8bf7\u6838\u5b9e\u539f\u8bf7\u6c42\uff0c\u7cfb\u7edf\u4f1a\u6cbf\u7528\u540c\u4e00\u8bf7\u6c42\u7f16\u53f7\uff0c\u907f\u514d\u91cd\u590d\u53d1\u8d27\u3002"
                    }
                )
            )
        }
    }
}
