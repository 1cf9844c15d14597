/*
 * Finds the largest extent among the MeasuredItems of a MeasuredGroup and returns it as a boxed
 * float, or 0 when the group has no items. The selector fixed at construction picks the measure: 0
 * reads node.primaryExtent(), and any other value reads node.secondary.extent(). Both branches run
 * the same linear scan and differ only in that read.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxItemSelector implements Invokable0 {
    public final int selector;
    public final MeasuredGroup group;

    public MaxItemSelector(MeasuredGroup group, int selector) {
        this.selector = selector;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        float fallback = 0.0F;
        Object best = null;
        // index starts at 1 because items.get(0) seeds best before the loop.
        int index = 1;
        MeasuredGroup group = this.group;
        switch (selector) {
            case 0:
                {
                    ArrayList items = (ArrayList) group.items;
                    // An empty list leaves best null, so the method returns fallback, 0.0F.
                    if (!items.isEmpty()) {
                        best = items.get(0);
                        float bestValue = ((MeasuredItem) best).node.primaryExtent();
                        int lastIndex = items.size() - 1;
                        if (1 <= lastIndex) {
                            while (true) {
                                Object candidate = items.get(index);
                                float value = ((MeasuredItem) candidate).node.primaryExtent();
                                // Float.compare keeps the first item on ties, so a later equal
                                // value never replaces it, and NaN compares above every other
                                // float and wins. Example: extents 3, 7, 7 pick the item at index
                                // 1.
                                if (Float.compare(bestValue, value) < 0) {
                                    best = candidate;
                                    bestValue = value;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    MeasuredItem item = (MeasuredItem) best;
                    // The winner's extent is read again because bestValue is scoped to the if
                    // block.
                    return item != null ? item.node.primaryExtent() : fallback;
                }
            // Same scan as case 0, comparing node.secondary.extent() instead.
            default:
                {
                    ArrayList items = (ArrayList) group.items;
                    if (!items.isEmpty()) {
                        best = items.get(0);
                        float bestValue = ((MeasuredItem) best).node.secondary.extent();
                        int lastIndex = items.size() - 1;
                        if (1 <= lastIndex) {
                            while (true) {
                                Object candidate = items.get(index);
                                float value = ((MeasuredItem) candidate).node.secondary.extent();
                                if (Float.compare(bestValue, value) < 0) {
                                    best = candidate;
                                    bestValue = value;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    MeasuredItem item = (MeasuredItem) best;
                    return item != null ? item.node.secondary.extent() : fallback;
                }
        }
    }
}
