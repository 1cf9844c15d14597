/*
 * Walks the control words of a grouped slot table and hands the element of each full slot to a qv1
 * scope through b, suspending after every element. Control bytes are packed eight to a Long, and a
 * byte below 128 marks a full slot whose element sits at index group * 8 + slot. Before each
 * hand-off the cursor (group, shifted bits, slot, slot count) is saved into the fields. At label 1
 * it is restored, and the scan steps past the slot just handed out. Case 0 yields an mz0 built
 * from matching entries of s60.h's b and c arrays; cases 1 to 3 yield entries of a single array.
 */
package unnamed

class ScatterMapCollector(
    @JvmField val captured: Any?,
    completion: cs?,
    @JvmField val caseIndex: Int
) : zn1(completion), je0 {

    /**
     * These fields hold the scan cursor only between a suspension and the next resume; at label 0
     * they carry nothing.
     */
    @JvmField var controlBytes: LongArray? = null
    @JvmField var maxGroup: Int = 0
    @JvmField var groupIndex: Int = 0
    @JvmField var slotsPerGroup: Int = 0
    @JvmField var slotIndex: Int = 0
    @JvmField var bitmask: Long = 0L
    @JvmField var resumeLabel: Int = 0
    @JvmField var scope: Any? = null
    @JvmField var source: Any? = null

    override fun create(value: Any?, completion: cs?): cs =
        when (caseIndex) {
            0 -> ScatterMapCollector(captured as s60, completion, 0)
            1 -> ScatterMapCollector(captured as s60, completion, 1)
            2 -> ScatterMapCollector(captured as fr1, completion, 2)
            else -> ScatterMapCollector(captured as x12, completion, 3)
        }.also {
            // value becomes the qv1 scope that receives the elements.
            it.scope = value
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as qv1, p2 as cs) as ScatterMapCollector).invokeSuspend(re2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val done = re2.a
        val suspended = qt.COROUTINE_SUSPENDED
        val sequenceScope: qv1
        val iterated: Any?
        val metadata: LongArray
        val lastGroup: Int
        var group: Int
        var bits = 0L
        var slots = 0
        var slot = 0
        var found = false
        when (resumeLabel) {
            0 -> {
                qa0.A(result)
                sequenceScope = scope as qv1
                when (caseIndex) {
                    0 -> {
                        val map = captured as s60
                        iterated = map
                        metadata = map.h.a
                    }
                    1 -> {
                        val entries = (captured as s60).h
                        iterated = entries.b
                        metadata = entries.a
                    }
                    2 -> {
                        val set = (captured as fr1).g
                        iterated = set.b
                        metadata = set.a
                    }
                    else -> {
                        val entries = (captured as x12).h as t31
                        iterated = entries.c
                        metadata = entries.a
                    }
                }
                // Example: a metadata array of 5 words gives lastGroup 3. Fewer than 2 words gives
                // a negative value, and the body ends with done at once.
                lastGroup = metadata.size - 2
                if (lastGroup < 0) return done
                group = 0
            }
            1 -> {
                slot = slotIndex
                slots = slotsPerGroup
                bits = bitmask
                group = groupIndex
                lastGroup = maxGroup
                metadata = controlBytes!!
                iterated = if (caseIndex == 0) source as s60 else source as Array<*>
                sequenceScope = scope as qv1
                qa0.A(result)
                // Step past the slot that was handed out last time
                while (true) {
                    // Shifting by one byte drops the slot handed out last. Reaching the slot count
                    // moves on to the next group only when the current group was a full 8-slot one
                    // and not the last.
                    bits = bits shr 8
                    if (++slot >= slots) {
                        if (slots == 8 && group != lastGroup) {
                            group++
                            break
                        }
                        return done
                    }
                    if ((bits and 0xffL) < 128L) {
                        found = true
                        break
                    }
                }
            }
            else -> {
                b70.n("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (!found) {
            // Scan the metadata groups for the next full slot (control byte below 0x80)
            scan@ while (true) {
                bits = metadata[group]
                // A group is skipped whole when every byte has bit 7 set and bit 0 clear, since
                // then no byte is below 128.
                if ((bits.inv() shl 7) and bits and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // Gives 8 slots for any group before lastGroup and 7 for lastGroup itself.
                    // With lastGroup 3, group 1 gives -2, inverted 1, shifted 0, so 8; group 3
                    // gives 0, inverted -1, shifted 1, so 7.
                    slots = 8 - ((group - lastGroup).inv() ushr 31)
                    slot = 0
                    while (slot < slots) {
                        if ((bits and 0xffL) < 128L) break@scan
                        bits = bits shr 8
                        slot++
                    }
                    if (slots != 8) return done
                }
                if (group == lastGroup) return done
                group++
            }
        }
        // Example: group 2, slot 5 gives index 21.
        val index = (group shl 3) + slot
        val element: Any? = if (caseIndex == 0) {
            val entries = (iterated as s60).h
            mz0(1, entries.b[index], entries.c[index])
        } else {
            (iterated as Array<*>)[index]
        }
        scope = sequenceScope
        source = iterated
        controlBytes = metadata
        maxGroup = lastGroup
        groupIndex = group
        bitmask = bits
        slotsPerGroup = slots
        slotIndex = slot
        resumeLabel = 1
        // After each hand-off the body reports qt.COROUTINE_SUSPENDED and continues at label 1
        // when resumed.
        sequenceScope.b(element, this)
        return suspended
    }
}
