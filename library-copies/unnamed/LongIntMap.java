/*
 * Stores int values under long keys in one open-addressed table. keys and values are parallel
 * arrays indexed by slot, and control holds one byte per slot: 128 for empty, 254 for deleted, 255
 * for the end sentinel, or a 7-bit hash tag for a live entry. Each probe reads eight control bytes
 * at once starting from any slot, so the bytes of the first group are copied again after the
 * sentinel. insert either overwrites an existing key or claims a slot from findEmptySlot, and the
 * in-place cleanup or growth keeps mask, size and growthLeft consistent.
 */
package unnamed;

import java.util.Arrays;

// Open-addressing map from long keys to int values, with one control byte per slot in groups of eight.
public final class LongIntMap {
    /**
     * Eight control bytes are packed per long: slot i sits in byte i & 7 of word i >> 3, lowest
     * byte first. Probes also read word + 1, so allocate adds words past the last slot.
     */
    public long[] control = HashTables.emptyControl;
    public long[] keys = LongArrays.EMPTY;
    public int[] values = IntArrays.EMPTY;
    /**
     * Slot count and probe mask together: start positions are h & mask, byte mask holds the
     * sentinel, and keys and values have mask entries each.
     */
    public int mask;
    public int size;
    public int growthLeft;

    public LongIntMap(int capacity) {
        if (capacity < 0) {
            CoroutineErrors.illegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocate(HashTables.capacityForSize(capacity));
    }

    // SwissTable extended-long-word probe for the first empty/deleted slot from hash h1.
    public final int findEmptySlot(int h1) {
        int msk = this.mask;
        int pos = h1 & msk;
        int step = 0;
        while (true) {
            long[] ctrl = this.control;
            int word = pos >> 3;
            int shift = (pos & 7) << 3;
            long w0 = ctrl[word] >>> shift;
            long w1 = ctrl[word + 1] << (64 - shift);
            // Builds an eight-byte window starting at pos from the high bytes of word and the low
            // bytes of word + 1. When shift is 0, Java treats a long shift by 64 as a shift by 0,
            // and the (-shift) >> 63 term is 0 then and all ones otherwise, so w1 is dropped
            // instead of OR-ing in the whole next word.
            long word2 = w1 & (-shift) >> 63 | w0;
            // A byte passes when its top bit is set and its lowest bit is clear. That holds for
            // 128 and 254 but not for 255 or a tag below 128, so empty and deleted slots both
            // count and the sentinel never does.
            long v = word2 & (~word2 << 7);
            long empties = v & 0x8080808080808080L;
            if (empties != 0) {
                return (pos + (Long.numberOfTrailingZeros(empties) >> 3)) & msk;
            }
            // Each step is 8 larger than the last (8, 16, 24, ...). The loop ends only on a window
            // that holds an empty or deleted byte, so the table must have at least one.
            step += 8;
            pos = (pos + step) & msk;
        }
    }

    public final int findKeyIndex(long key) {
        int hc = Long.hashCode(key);
        // The hash is multiplied and then XOR-ed with its own left shift by 16. The low 7 bits
        // become the tag stored in control and the upper 25 bits the start value h1, the same
        // split that insert uses.
        int m = hc * -862048943;
        int m2 = m ^ m << 16;
        int tag = m2 & 0x7f;
        int h1 = m2 >>> 7;
        int msk = this.mask;
        int pos = h1 & msk;
        int step = 0;
        while (true) {
            long[] ctrl = this.control;
            int word = pos >> 3;
            int shift = (pos & 7) << 3;
            long w0 = ctrl[word] >>> shift;
            long w1 = ctrl[word + 1] << (64 - shift);
            long word2 = w1 & (-shift) >> 63 | w0;
            long broadcast = tag * 0x0101010101010101L;
            long eq = word2 ^ broadcast;
            // This is a zero-byte test on word2 XOR the tag repeated in all eight bytes, where a
            // matching byte becomes 0. The test can also flag a byte that does not match, so each
            // candidate's key is compared.
            long candidates = (~eq & (eq - 0x0101010101010101L)) & 0x8080808080808080L;
            while (candidates != 0) {
                int idx = (pos + (Long.numberOfTrailingZeros(candidates) >> 3)) & msk;
                if (this.keys[idx] == key) {
                    return idx;
                }
                candidates &= candidates - 1;
            }
            // This test needs the top bit set and bit 1 clear, which holds only for 128. The
            // lookup therefore stops at a truly empty slot, keeps probing past deleted slots and
            // the sentinel, and returns -1 for a missing key.
            long v = word2 & (~word2 << 6);
            if ((v & 0x8080808080808080L) != 0) {
                return -1;
            }
            step += 8;
            pos = (pos + step) & msk;
        }
    }

    public final int getOrThrow(long key) {
        int idx = findKeyIndex(key);
        if (idx >= 0) {
            return this.values[idx];
        }
        CoroutineErrors.noSuchElement(Preconditions.concat("Cannot find value for key ", key));
        return 0;
    }

    public final void allocate(int capacity) {
        long[] ctrl;
        // Any positive request gets a mask of at least 7, one full group. A capacity of 0 keeps
        // the shared empty control array and a mask of 0.
        int msk = capacity > 0 ? Math.max(7, HashTables.roundUpCapacity(capacity)) : 0;
        this.mask = msk;
        if (msk == 0) {
            ctrl = HashTables.emptyControl;
        } else {
            // Counts whole words for the slots, the sentinel and eight copied bytes: mask 7 gives
            // (22 & ~7) >> 3 = 2 words, and mask 15 gives 3.
            int wordsCount = ((msk + 15) & ~7) >> 3;
            ctrl = new long[wordsCount];
            // The constant has the same bits as 0x8080808080808080L, so every control byte starts
            // at 128, empty.
            Arrays.fill(ctrl, 0, wordsCount, -9187201950435737472L);
        }
        this.control = ctrl;
        // Sets byte mask to 255 as the sentinel; for mask 15 that is word 1 at shift (15 & 7) * 8
        // = 56.
        int lastIdx = msk >> 3;
        long old = ctrl[lastIdx];
        long sentinel = ((long) msk) & 7;
        long sentinelMask = 255L << (sentinel << 3);
        ctrl[lastIdx] = (old & ~sentinelMask) | sentinelMask;
        this.growthLeft = HashTables.maxLoad(this.mask) - this.size;
        this.keys = new long[this.mask];
        this.values = new int[this.mask];
    }

    /**
     * Takes the value before the key. An existing key only has its value overwritten. A new key
     * takes the first empty or deleted slot on its probe path, and the table is cleaned up or
     * grown first when growthLeft is 0 and that slot is empty.
     */
    public final void insert(int value, long key) {
        int hc = Long.hashCode(key) * -862048943;
        int m2 = hc ^ hc << 16;
        int h1 = m2 >>> 7;
        int tag = m2 & 0x7f;
        int msk = this.mask;
        int pos = h1 & msk;
        int step = 0;
        while (true) {
            long[] ctrl = this.control;
            int word = pos >> 3;
            int shift = (pos & 7) << 3;
            long w0 = ctrl[word] >>> shift;
            long w1 = ctrl[word + 1] << (64 - shift);
            long word2 = w1 & (-shift) >> 63 | w0;
            long tagBits = tag;
            long eq = word2 ^ tagBits * 0x0101010101010101L;
            long candidates = (~eq & (eq - 0x0101010101010101L)) & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0) {
                    index = (pos + (Long.numberOfTrailingZeros(candidates) >> 3)) & msk;
                    if (this.keys[index] != key) {
                        candidates &= candidates - 1;
                        continue;
                    }
                } else {
                    // probing stops only at a group that holds an empty slot
                    if ((~word2 << 6 & word2 & 0x8080808080808080L) == 0) {
                        step += 8;
                        pos = (pos + step) & msk;
                        break;
                    }
                    int empty = findEmptySlot(h1);
                    // Byte 254 marks a deleted slot, and reusing one costs no growth. Only an
                    // empty pick while growthLeft is 0 forces a cleanup or a resize.
                    if (this.growthLeft == 0 && ((this.control[empty >> 3] >> ((empty & 7) << 3)) & 0xFFL) != 254L) {
                        int currentMask = this.mask;
                        // Cleanup is chosen when mask exceeds 8 and size * 32 <= mask * 25,
                        // meaning at most 25/32 of the slots are live. Mask 15 allows up to 11
                        // entries here; otherwise the table grows.
                        if (currentMask > 8 && Long.compareUnsigned(this.size * 32L, currentMask * 25L) <= 0) {
                            // few live entries: turn deleted slots back into empty ones and rehash in place
                            long[] table = this.control;
                            int capacity = this.mask;
                            long[] ks = this.keys;
                            int[] vs = this.values;
                            int numGroups = (capacity + 7) >> 3;
                            for (int g = 0; g < numGroups; g++) {
                                long matched = table[g] & 0x8080808080808080L;
                                // Per byte, a marker byte with the top bit set gives 0x7F + 0x01 =
                                // 0x80, empty, and a tag byte gives 0xFF cleared to 0xFE, deleted.
                                // No carry crosses bytes, so every live entry is now flagged 254
                                // as still needing a home and every free slot is empty.
                                table[g] = (~matched + (matched >>> 7)) & 0xfefefefefefefefeL;
                            }
                            // set sentinel
                            int lastIdx = ArrayExtensions.lastIndex(table);
                            int beforeLast = lastIdx - 1;
                            // The conversion also turned the sentinel into 128. This line restores
                            // 255 in the top byte of the word before the last, and the next line
                            // recopies word 0 into the last word.
                            table[beforeLast] = table[beforeLast] & 0x00FFFFFFFFFFFFFFL | 0xFF00000000000000L;
                            table[lastIdx] = table[0];
                            int i = 0;
                            while (i != capacity) {
                                int groupIdx = i >> 3;
                                int byteShift = (i & 7) << 3;
                                long slotByte = (table[groupIdx] >> byteShift) & 0xFFL;
                                if (slotByte == 128L || slotByte != 254L) {
                                    i++;
                                    continue;
                                }
                                int kh = Long.hashCode(ks[i]) * -862048943;
                                int km = kh ^ kh << 16;
                                int kh1 = km >>> 7;
                                int target = findEmptySlot(kh1);
                                int home = kh1 & capacity;
                                // If the free slot found and i fall in the same eight-slot window
                                // counted from the key's home, moving gains nothing. The entry
                                // stays where it is and only gets its tag back.
                                if (((target - home) & capacity) / 8 == ((i - home) & capacity) / 8) {
                                    table[groupIdx] = (long) (km & 0x7f) << byteShift | table[groupIdx] & ~(255L << byteShift);
                                    table[table.length - 1] = table[0] & 0x00FFFFFFFFFFFFFFL | 0x8000000000000000L;
                                    i++;
                                    continue;
                                }
                                int targetGroup = target >> 3;
                                long targetWord = table[targetGroup];
                                int targetShift = (target & 7) << 3;
                                // An empty target receives the entry and slot i becomes empty.
                                // Otherwise the target is another unplaced entry: the two are
                                // swapped, and i-- makes the loop handle slot i again with the
                                // entry swapped into it.
                                if (((targetWord >> targetShift) & 0xFFL) == 128L) {
                                    table[targetGroup] = targetWord & ~(255L << targetShift) | (long) (km & 0x7f) << targetShift;
                                    table[groupIdx] = table[groupIdx] & ~(255L << byteShift) | 128L << byteShift;
                                    ks[target] = ks[i];
                                    ks[i] = 0L;
                                    vs[target] = vs[i];
                                    vs[i] = 0;
                                } else {
                                    table[targetGroup] = (long) (km & 0x7f) << targetShift | targetWord & ~(255L << targetShift);
                                    long k = ks[target];
                                    ks[target] = ks[i];
                                    ks[i] = k;
                                    int v = vs[target];
                                    vs[target] = vs[i];
                                    vs[i] = v;
                                    i--;
                                }
                                table[table.length - 1] = table[0] & 0x00FFFFFFFFFFFFFFL | 0x8000000000000000L;
                                i++;
                            }
                            this.growthLeft = HashTables.maxLoad(this.mask) - this.size;
                        } else {
                            // Growth keeps the old arrays, allocates the larger table, and
                            // reinserts each live slot (control byte below 128) through
                            // findEmptySlot, which now probes the new control. Keys are already
                            // distinct, so no key comparisons are made.
                            int newCapacity = HashTables.grownCapacity(this.mask);
                            long[] oldControl = this.control;
                            long[] oldKeys = this.keys;
                            int[] oldValues = this.values;
                            int oldMask = this.mask;
                            allocate(newCapacity);
                            long[] newControl = this.control;
                            long[] newKeys = this.keys;
                            int[] newValues = this.values;
                            int resizedMask = this.mask;
                            for (int i = 0; i < oldMask; i++) {
                                if (((oldControl[i >> 3] >> ((i & 7) << 3)) & 0xFFL) < 128L) {
                                    long k = oldKeys[i];
                                    int kh = Long.hashCode(k) * -862048943;
                                    int km = kh ^ kh << 16;
                                    int slot = findEmptySlot(km >>> 7);
                                    int slotGroup = slot >> 3;
                                    int byteShift = (slot & 7) << 3;
                                    newControl[(((slot - 7) & resizedMask) + (resizedMask & 7)) >> 3] = newControl[slotGroup] =
                                            newControl[slotGroup] & ~(255L << byteShift) | (long) (km & 0x7f) << byteShift;
                                    newKeys[slot] = k;
                                    newValues[slot] = oldValues[i];
                                }
                            }
                        }
                        empty = findEmptySlot(h1);
                    }
                    this.size++;
                    long[] table = this.control;
                    int slotWord = empty >> 3;
                    long old = table[slotWord];
                    int slotShift = (empty & 7) << 3;
                    this.growthLeft -= ((old >> slotShift) & 0xFFL) == 128L ? 1 : 0;
                    // For a slot below 7, the copy index ((empty - 7) & mask) + (mask & 7) lands
                    // after the sentinel: mask 15 and slot 3 give 12 + 7 = 19, in word 2. From
                    // slot 7 upward the index is the slot itself, so both writes hit the same
                    // word.
                    int newMask = this.mask;
                    // write the tag and its mirrored copy after the last group
                    table[(((empty - 7) & newMask) + (newMask & 7)) >> 3] = table[slotWord] =
                            old & ~(255L << slotShift) | tagBits << slotShift;
                    index = ~empty;
                }
                if (index < 0) {
                    index = ~index;
                }
                this.keys[index] = key;
                this.values[index] = value;
                return;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LongIntMap)) return false;
        LongIntMap o = (LongIntMap) other;
        if (o.size != this.size) return false;
        long[] keys = this.keys;
        int[] values = this.values;
        long[] ctrl = this.control;
        int last = ctrl.length - 2;
        long empty = -9187201950435737472L;
        if (last < 0) return true;
        int i = 0;
        while (true) {
            long w = ctrl[i];
            long nw = w;
            long ww = (~nw << 7) & nw;
            long mask = 0x8080808080808080L;
            // A word is skipped when every byte has its top bit set and low bit clear, meaning it
            // holds only 128 or 254 bytes and no live entry.
            if ((ww & mask) == empty) {
                // every slot in this group is empty
            } else {
                int bitCount = 8;
                // neg is 1 only when i == last, so the final scanned word checks just 7 bytes and
                // skips its top byte, the sentinel. For mask 15, last is 1 and that word covers
                // slots 8 to 14.
                int neg = (~(i - last)) >>> 31;
                bitCount -= neg;
                for (int j = 0; j < bitCount; j++) {
                    if (((nw & 0xFF) < 128L)) {
                        int slot = (i << 3) + j;
                        long k = keys[slot];
                        int v = values[slot];
                        int idx = o.findKeyIndex(k);
                        if (idx < 0 || v != o.values[idx]) return false;
                    }
                    nw >>= 8;
                }
                if (bitCount != 8) return true;
            }
            if (i == last) return true;
            i++;
        }
    }

    @Override
    public final int hashCode() {
        long[] keys = this.keys;
        int[] values = this.values;
        long[] ctrl = this.control;
        int result = 0;
        int last = ctrl.length - 2;
        long empty = -9187201950435737472L;
        if (last < 0) return 0;
        int i = 0;
        while (true) {
            long w = ctrl[i];
            long ww = (~w << 7) & w;
            if ((ww & 0x8080808080808080L) == empty) {
                // fully empty
            } else {
                int bitCount = 8;
                int neg = (~(i - last)) >>> 31;
                bitCount -= neg;
                for (int j = 0; j < bitCount; j++) {
                    if (((w & 0xFF) < 128L)) {
                        int slot = (i << 3) + j;
                        long k = keys[slot];
                        int v = values[slot];
                        int kh = Long.hashCode(k);
                        int vh = Integer.hashCode(v);
                        // Summing key hash XOR value hash per entry makes the result independent
                        // of slot order, so it agrees with equals across different capacities and
                        // insertion orders.
                        result += kh ^ vh;
                    }
                    w >>= 8;
                }
                if (bitCount != 8) return result;
            }
            if (i == last) return result;
            i++;
        }
    }

    @Override
    public final String toString() {
        if (this.size == 0) return "{}";
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        long[] keys = this.keys;
        int[] values = this.values;
        long[] ctrl = this.control;
        int seen = 0;
        int last = ctrl.length - 2;
        long empty = -9187201950435737472L;
        if (last >= 0) {
            int i = 0;
            while (true) {
                long w = ctrl[i];
                long ww = (~w << 7) & w;
                if ((ww & 0x8080808080808080L) == empty) {
                } else {
                    int bitCount = 8;
                    int neg = (~(i - last)) >>> 31;
                    bitCount -= neg;
                    for (int j = 0; j < bitCount; j++) {
                        if (((w & 0xFF) < 128L)) {
                            int slot = (i << 3) + j;
                            long k = keys[slot];
                            int v = values[slot];
                            sb.append(k).append('=').append(v);
                            seen++;
                            if (seen < this.size) sb.append(", ");
                        }
                        w >>= 8;
                    }
                    if (bitCount != 8) break;
                }
                if (i == last) break;
                i++;
            }
        }
        sb.append('}');
        return sb.toString();
    }

}
