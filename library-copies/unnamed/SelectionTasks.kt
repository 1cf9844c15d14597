/*
 * Two suspend helpers for text selection. The first records an anchor at the start position and
 * then hands step and end handlers to the tracker. The second maps a suggested range into
 * transformed offsets and applies it only if the field's state is unchanged.
 */
package unnamed

internal object SelectionTasks {
    /** 记录手势起点后开始跟踪手势 */
    suspend fun PointerScope.trackFromPosition(
        tracker: GestureTracker,
        node: GestureNode,
        target: GestureTarget,
        position: Long,
        callback: GestureCallback
    ) {
        tracker.anchor = node.anchorAt(target, position)
        tracker.track(
            GestureStepHandler(node, tracker, callback, this),
            GestureEndHandler(node, tracker, target, 3)
        )
    }

    /** 按建议范围调整选区；文本或偏移映射已变化时不做处理 */
    suspend fun applySuggestedSelection(
        suggester: SelectionSuggester,
        text: String,
        selection: SelectionRange,
        previousSelection: SelectionRange?,
        controller: TextSelectionController,
        offsetMap: OffsetMap
    ) {
        val suggested = suggester.suggestSelection(text, selection) ?: return
        // packedValue holds the start in its high 32 bits and the end in its low 32 bits; for
        // example, 0x0000000300000007 gives 3 and 7 before mapping.
        val packed = suggested.packedValue
        val transformed = SelectionRange(
            offsetMap.toTransformed((packed shr 32).toInt()),
            offsetMap.toTransformed((packed and 0xffffffffL).toInt())
        )
        // suggestSelection can suspend, so the text and the offset map are checked again
        // afterwards; the offset map is compared by identity.
        if (transformed != previousSelection &&
            controller.currentValue().annotatedText.text == text &&
            offsetMap === controller.offsetMap
        ) {
            controller.onValueChange(
                TextSelectionController.createValue(controller.currentValue().annotatedText, transformed)
            )
            controller.lastSelection = transformed
        }
    }
}
