/*
 * Bundles four placement or state-tracking actions into one callback, picked by kind, which each
 * constructor fixes along with what goes into first, second and third. invoke casts those slots
 * back by kind: kind 0 places rows of items end-aligned, kind 1 records a state read, kind 2
 * arranges and offsets one child horizontally, and kind 3 places children at given main offsets
 * with measured cross offsets. Slot order differs per constructor, so kinds 0 and 2 keep density
 * in third, not second.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SegmentLayoutAction implements CoroutineCallback {
    /**
     * Selects the branch in invoke; each constructor sets a fixed value from 0 to 3.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Row width for kind 0, amount subtracted from the record version for kind 1, arrangement
     * extent for kind 2, and measuring extent for kind 3.
     */
    public final int extent;

    public SegmentLayoutAction(SnapshotState snapshotState, DerivedRecord derivedRecord, DerivedStateList derivedStateList, int extent) {
        this.kind = 1;
        this.first = snapshotState;
        this.second = derivedRecord;
        this.third = derivedStateList;
        this.extent = extent;
    }

    public SegmentLayoutAction(LayoutState layoutState, Density density, Dimensions dimensions, int extent) {
        this.kind = 2;
        this.first = layoutState;
        this.third = density;
        this.second = dimensions;
        this.extent = extent;
    }

    public SegmentLayoutAction(ArrayList rows, Density density, int extent, ArrayList rowOffsets) {
        this.kind = 0;
        this.first = rows;
        this.third = density;
        this.extent = extent;
        this.second = rowOffsets;
    }

    public SegmentLayoutAction(Dimensions[] dimensions, ChildMeasurer childMeasurer, int extent, int[] offsets) {
        this.kind = 3;
        this.first = dimensions;
        this.second = childMeasurer;
        this.extent = extent;
        this.third = offsets;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        LayoutDirection ltr = LayoutDirection.Ltr;
        int extent = this.extent;
        Object second = this.second;
        int row = 0;
        Object first = this.first;
        int inc;
        switch (kind) {
            case 0: {
                ArrayList rows = (ArrayList) first;
                Density density = (Density) this.third;
                ArrayList rowOffsets = (ArrayList) second;
                DrawScope drawScope = (DrawScope) obj;
                int rowCount = rows.size();
                while (row < rowCount) {
                    List positionedItems = (List) rows.get(row);
                    int itemCount = positionedItems.size();
                    int[] sizes = new int[itemCount];
                    for (int j = 0; j < itemCount; j++) {
                        // Each item's size plus an 8-dp gap converted to pixels, except the last
                        // item, which gets no trailing gap.
                        sizes[j] = ((Dimensions) positionedItems.get(j)).size + (j < positionedItems.size() - 1 ? density.toPx(8.0f) : 0);
                    }
                    int[] positions = new int[itemCount];
                    // Left-to-right rows end exactly at extent: with extent 100 and sizes 28 and
                    // 30 the sum is 58, so the items start at 42 and 70.
                    if (density.getLayoutDirection() == ltr) {
                        int sum = 0;
                        for (int j2 = 0; j2 < itemCount; j2++) {
                            sum += sizes[j2];
                        }
                        int offset = extent - sum;
                        int index = 0;
                        int j3 = 0;
                        while (j3 < itemCount) {
                            inc = sizes[j3];
                            positions[index] = offset;
                            offset += inc;
                            j3++;
                            index++;
                        }
                    } else {
                        // Otherwise positions run from 0 starting at the last index, so with sizes
                        // 28 and 30 the last item sits at 0 and the first at 30.
                        int cursor = 0;
                        for (int j4 = itemCount - 1; -1 < j4; j4--) {
                            inc = sizes[j4];
                            positions[j4] = cursor;
                            cursor += inc;
                        }
                    }
                    int k = positionedItems.size();
                    int m = 0;
                    for (; m < k; m++) {
                        // All items in a row share that row's vertical offset, so rowOffsets needs
                        // an entry for every row.
                        DrawScope.place(drawScope, (Dimensions) positionedItems.get(m), positions[m], ((Number) rowOffsets.get(row)).intValue());
                    }
                    row++;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SnapshotState state = (SnapshotState) first;
                DerivedRecord record = (DerivedRecord) second;
                DerivedStateList list = (DerivedStateList) this.third;
                // Reading the very state being derived is an error; other StateObject reads are
                // recorded and any other value is ignored.
                if (obj != state) {
                    if (obj instanceof StateObject) {
                        int offset2 = record.version - extent;
                        int index = list.indexOf(obj);
                        // Passes the smaller of record.version minus extent and the value already
                        // held for obj, or MAX_VALUE when obj is not listed; for version 5, extent
                        // 2 and a stored 1 it passes 1.
                        list.insert(Math.min(offset2, index >= 0 ? list.values[index] : Integer.MAX_VALUE), obj);
                    }
                    return Unit.INSTANCE;
                }
                CoroutineErrors.fail("A derived state calculation cannot read itself");
                // Reached only if fail returns normally.
                return null;
            }
            case 2: {
                LayoutState state2 = (LayoutState) first;
                Density density2 = (Density) this.third;
                Dimensions dims = (Dimensions) second;
                DrawScope drawScope2 = (DrawScope) obj;
                int layoutCount = state2.count;
                Arranger arranger = state2.arranger;
                Constraints constraints = state2.constraints;
                // The holder may be absent, in which case TouchCheck.create receives null info.
                LayoutInfoHolder infoHolder = (LayoutInfoHolder) state2.ref.get();
                LayoutInfo info = null;
                if (infoHolder != null) {
                    info = infoHolder.info;
                }
                int span = dims.size;
                Placement placement = TouchCheck.create(drawScope2, layoutCount, constraints, info, density2.getLayoutDirection() == LayoutDirection.Rtl, span);
                arranger.place(Orientation.Horizontal, placement, extent, span);
                // After arranging, moves the child left by the rounded size of the arranger's
                // bounds, keeping it on the top edge.
                DrawScope.placeAt(drawScope2, dims, Math.round(-arranger.bounds.size()), 0);
                return Unit.INSTANCE;
            }
            default: {
                Dimensions[] dimensions = (Dimensions[]) first;
                ChildMeasurer childMeasurer = (ChildMeasurer) second;
                int[] offsets = (int[]) this.third;
                DrawScope drawScope3 = (DrawScope) obj;
                int offsetIndex = 0;
                for (Dimensions dims2 : dimensions) {
                    // Calling getClass throws NullPointerException on a null element before
                    // anything is placed for it.
                    dims2.getClass();
                    Object data = dims2.getParentData();
                    SizeSpec spec;
                    if (data instanceof SizeSpec) {
                        spec = (SizeSpec) data;
                    } else {
                        spec = null;
                    }
                    // A SizeSpec in parent data with a strategy decides the cross offset; without
                    // one the measurer's sizes table supplies it.
                    SizeStrategy strategy = spec != null ? spec.strategy : null;
                    int crossOffset;
                    if (strategy != null) {
                        crossOffset = strategy.measure(extent, dims2.id, ltr);
                    } else {
                        crossOffset = childMeasurer.sizes.sizeOf(dims2.id, extent);
                    }
                    // offsets is indexed in step with dimensions, so it must be at least as long.
                    DrawScope.place(drawScope3, dims2, offsets[offsetIndex], crossOffset);
                    offsetIndex++;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
