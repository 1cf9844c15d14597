/*
 * Runs one of many small jobs through a single no-argument Supplier: get() switches on kind and
 * casts the two captured objects to the types that branch expects. Most branches perform a side
 * effect and return Unit.INSTANCE; others build and return a value such as a pointer icon, a
 * slot-path holder, a placement or an offset. Branch 18 handles an HTTP/2 settings update: it
 * merges and stores peer settings, then schedules a second DispatchTask of kind 19 that reports
 * them to the connection's listener, sharing the merged settings through an AnimatableHolder.
 * Other branches walk composer slot tables, modifier node chains and a hash set's metadata.
 */
package unnamed;

import android.graphics.Rect;
import android.view.KeyEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DispatchTask implements Supplier {
    /**
     * Chosen at construction; it fixes the branch of get() and so the required types of first and
     * second.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Returns whatever the key handler reports for this event.
                return KeyHandler.dispatchKeyEvent((KeyHandler) first, (KeyEvent) this.second);
            case 1: {
                DragState dragState = (DragState) first;
                Host host = (Host) this.second;
                Job jobX = dragState.jobX;
                Job jobY = dragState.jobY;
                Float lastX = dragState.lastX;
                Float lastY = dragState.lastY;
                // Each delta is the current animated value minus the last value seen, and is 0
                // when either is missing. For example, lastX 10 and a current value of 14 give
                // deltaX 4.
                float deltaX = (jobX == null || lastX == null) ? 0.0f : ((Number) jobX.value.get()).floatValue() - lastX.floatValue();
                float deltaY = (jobY == null || lastY == null) ? 0.0f : ((Number) jobY.value.get()).floatValue() - lastY.floatValue();
                // Handle views are relaid out only when something moved. On the first call the
                // last values are null, so both deltas are 0.
                if (!(deltaX == 0.0f && deltaY == 0.0f)) {
                    int idFor = host.idFor(dragState.handle);
                    Anchor anchor = (Anchor) host.root().get(host.startId);
                    if (anchor != null) {
                        // An IllegalStateException from computing bounds is swallowed here, so a
                        // failing start handle does not stop the end handle or the invalidate
                        // below.
                        try {
                            HandleView handleView = host.startHandle;
                            if (handleView != null) {
                                Rect rect = host.boundsOf(anchor);
                                handleView.view.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException e) {
                        }
                    }
                    Anchor anchor2 = (Anchor) host.root().get(host.endId);
                    if (anchor2 != null) {
                        try {
                            HandleView handleView2 = host.endHandle;
                            if (handleView2 != null) {
                                Rect rect = host.boundsOf(anchor2);
                                handleView2.view.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException e) {
                        }
                    }
                    host.view.invalidate();
                    // After redrawing, the selector updates apply to the node behind the dragged
                    // handle's id, and only if that anchor has a layout node.
                    Anchor anchor3 = (Anchor) host.root().get(idFor);
                    if (anchor3 != null) {
                        AnchorInfo anchorInfo = anchor3.info;
                        LayoutNode layoutNode = anchorInfo == null ? null : anchorInfo.node;
                        if (layoutNode != null) {
                            if (jobX != null) {
                                host.startSelector.update(idFor, jobX);
                            }
                            if (jobY != null) {
                                host.endSelector.update(idFor, jobY);
                            }
                            host.onNodeChanged(layoutNode);
                        }
                    }
                }
                // Last values are recorded even when nothing moved, so the next call measures from
                // this point.
                if (jobX != null) {
                    dragState.lastX = (Float) jobX.value.get();
                }
                if (jobY != null) {
                    dragState.lastY = (Float) jobY.value.get();
                }
                return Unit.INSTANCE;
            }
            case 2:
                ((AnimatableHolder) first).value = ((Supplier) this.second).get();
                return Unit.INSTANCE;
            case 3:
                ((ObservedChange) first).notifyChanged(this.second);
                return Unit.INSTANCE;
            case 4: {
                MeasureNode measureNode = (MeasureNode) first;
                MeasureContext scope = (MeasureContext) this.second;
                measureNode.measured = measureNode.measurer.measure(scope.source.constraints(), scope.getLayoutDirection(), scope);
                return Unit.INSTANCE;
            }
            case 5: {
                MutableState newRef = (MutableState) this.second;
                Selection selection = (Selection) first;
                // The new selection is written only when its bounds or value differ from the
                // stored one, which avoids writing an equal selection.
                if (!Comparisons.sameBounds(selection.bounds, ((Selection) newRef.getValue()).bounds) || !Equality.same(selection.value, ((Selection) newRef.getValue()).value)) {
                    newRef.setValue(selection);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Supplier supplier = (Supplier) first;
                NodeCoordinator nodeCoordinator = (NodeCoordinator) this.second;
                // A non-null placement from the supplier wins. Otherwise the coordinator's
                // position is used, but only while the coordinator is attached; if it is detached
                // the result is null.
                if (supplier != null) {
                    Placement placement = (Placement) supplier.get();
                    if (placement != null) {
                        return placement;
                    }
                }
                if (!nodeCoordinator.state().attached) {
                    nodeCoordinator = null;
                }
                if (nodeCoordinator != null) {
                    return OffsetUtil.create(0L, Vectors.toOffset(nodeCoordinator.position));
                }
                return null;
            }
            case 7: {
                ChangeHandler changeHandler = (ChangeHandler) first;
                changeHandler.onChange.invoke((ChangeEvent) this.second);
                return Unit.INSTANCE;
            }
            case 8:
                // Wraps source and target in a pair and builds a pointer icon from it.
                return PointerIcons.create(new PairResult((Source) first, (Target) this.second));
            case 9: {
                Composer composer = ((SlotFinder) first).composer;
                Object target = this.second;
                SlotTable slotTable = composer.table;
                // The reader is closed in finally, so an exception during the search does not
                // leave it open.
                SlotReader reader = slotTable.openReader();
                Position position = null;
                try {
                    // find the first group whose node or slots hold the target, directly or through a Ref
                    int next;
                    search:
                    for (int group = 0; group < slotTable.groupCount; group = next) {
                        if (reader.isNode(group)) {
                            Object slot = reader.get(group);
                            // A slot matches if it is the target itself or a Ref whose value is
                            // the target. Node groups are checked first, giving a position with no
                            // slot index.
                            if (slot == target || (slot instanceof Ref ? ((Ref) slot).value : null) == target) {
                                position = new Position(group, null);
                                break search;
                            }
                        }
                        int[] groups = reader.groups;
                        int anchor = Groups.dataAnchor(groups, group);
                        next = group + 1;
                        // The slot count of a group runs from its data anchor to the next group's
                        // anchor, held in entry 4 of that group's 5-int record, or to slotsSize
                        // for the last group. For example, an anchor of 10 and a next anchor of 14
                        // give 4 slots.
                        int slotCount = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - anchor;
                        for (int index = 0; index < slotCount; index++) {
                            Object slot = reader.groupSlot(group, index);
                            if (slot == target || (slot instanceof Ref ? ((Ref) slot).value : null) == target) {
                                position = new Position(group, index);
                                break search;
                            }
                        }
                    }
                } finally {
                    reader.close();
                }
                List list;
                if (position != null) {
                    SlotReader pathReader = slotTable.openReader();
                    ArrayList path;
                    try {
                        // A second reader turns the found group and slot index into a path of
                        // groups, and it is also closed in finally.
                        path = Equality.groupPath(pathReader, position.first, position.second);
                    } finally {
                        pathReader.close();
                    }
                    // The path inside the table is put first and joined with the composer's
                    // current path. A target that is not found yields an empty list.
                    list = Snapshots.concat(path, composer.currentPath());
                } else {
                    list = EmptyList.INSTANCE;
                }
                return new ItemsHolder(list, composer.slots);
            }
            case 10: {
                ActionValue action = (ActionValue) first;
                // The supplier is read at each get(), so the box reflects the input at call time.
                return new ValueBox(ComposeRuntime.unpack(action.apply((Input) ((Supplier) this.second).get())));
            }
            case 11: {
                Store store = (Store) first;
                store.onChange.invoke((ValueHolder2) this.second);
                return Unit.INSTANCE;
            }
            case 14:
                ((AnimatableHolder) first).value = ((IntCallable) this.second).getInt();
                return Unit.INSTANCE;
            case 15:
                ((AnimatableHolder) first).value = Measurements.measure((Transform) this.second, Defaults.DEFAULT);
                return Unit.INSTANCE;
            case 16:
                ((Binder) first).bind((ModifierNode) this.second);
                return Unit.INSTANCE;
            case 17: {
                Connection connection = (Connection) first;
                Stream stream = (Stream) this.second;
                try {
                    // If the listener throws IOException, the failure is logged at level 4 and the
                    // stream is closed with PROTOCOL_ERROR. An IOException from that close is
                    // ignored, so get() still returns normally.
                    connection.listener.onStream(stream);
                } catch (IOException e) {
                    Platform.current.log("Http2Connection.Listener failure for " + connection.name, 4, e);
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException e2) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                SettingsTask settingsTask = (SettingsTask) first;
                Settings settings = (Settings) this.second;
                AnimatableHolder animatableHolder = new AnimatableHolder();
                Connection connection = (Connection) settingsTask.connection;
                long delta;
                Stream[] streams = null;
                // The writer is locked before the connection. Code that synchronizes on the writer
                // cannot write between the settings being stored and applyAndAck writing the
                // acknowledgement.
                synchronized (connection.writer) {
                    synchronized (connection) {
                        Settings peerSettings = connection.peerSettings;
                        Settings settings2 = new Settings();
                        // Copies each of the 10 setting bits present in the peer settings, then
                        // overlays the new ones. For example, peer bits 1 and 4 with new bits 4
                        // and 7 give bits 1, 4 and 7, with bit 4 taking the new value.
                        for (int bit = 0; bit < 10; bit++) {
                            if ((1 << bit & peerSettings.mask) != 0) {
                                settings2.set(bit, peerSettings.values[bit]);
                            }
                        }
                        for (int bit = 0; bit < 10; bit++) {
                            if ((1 << bit & settings.mask) != 0) {
                                settings2.set(bit, settings.values[bit]);
                            }
                        }
                        animatableHolder.value = settings2;
                        // Delta is how much count() changed between the old peer settings and the
                        // merged ones. Streams are copied to an array only when that is non-zero
                        // and streams exist.
                        delta = (long) settings2.count() - peerSettings.count();
                        if (delta != 0L && !connection.streams.isEmpty()) {
                            streams = (Stream[]) connection.streams.values().toArray(new Stream[0]);
                        }
                        Settings applied = (Settings) animatableHolder.value;
                        connection.peerSettings = applied;
                        // Reporting to the listener is queued as kind 19 on the connection's task
                        // queue, which reads the merged settings from the shared holder.
                        TaskRunner.execute(connection.queue, connection.name + " onSettings", 0L, new DispatchTask(19, connection, animatableHolder), 6);
                    }
                    try {
                        // If writing the acknowledgement fails, the whole connection is closed
                        // with PROTOCOL_ERROR as both error codes.
                        connection.writer.applyAndAck((Settings) animatableHolder.value);
                    } catch (IOException e) {
                        ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                        connection.close(protocolError, protocolError, e);
                    }
                }
                // Windows are adjusted after both locks are released, using the array taken while
                // locked. For example, if count() went from 3 to 5, each stream gains 2 and its
                // waiters are woken; a negative delta shrinks the window without waking anyone.
                if (streams != null) {
                    for (Stream stream : streams) {
                        synchronized (stream) {
                            stream.windowSize += delta;
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 19:
                ((Connection) first).listener.onSettings((Connection) first, (Settings) ((AnimatableHolder) this.second).value);
                return Unit.INSTANCE;
            case 20: {
                LayoutNode layoutNode = (LayoutNode) first;
                AnimatableHolder animatableHolder2 = (AnimatableHolder) this.second;
                NodeChain nodeChain = layoutNode.nodeChain;
                // The chain is walked only if its tail's aggregate kinds include the bit tested by
                // & 8, and each entry is visited only if its own kinds include that bit.
                if ((nodeChain.tail.aggregateChildKindSet & 8) != 0) {
                    for (ModifierNode entry = nodeChain.head; entry != null; entry = entry.child) {
                        if ((entry.kindSet & 8) != 0) {
                            ModifierNode node = entry;
                            MutableVector mutableVector = null;
                            while (node != null) {
                                if (node instanceof PointerNode) {
                                    PointerNode pointerNode = (PointerNode) node;
                                    // A node that should start replaces the holder's value with a
                                    // fresh started state. A node that should end marks whichever
                                    // state the holder currently has.
                                    if (pointerNode.shouldStart()) {
                                        PointerState pointerState = new PointerState();
                                        animatableHolder2.value = pointerState;
                                        pointerState.started = true;
                                    }
                                    if (pointerNode.shouldEnd()) {
                                        ((PointerState) animatableHolder2.value).ended = true;
                                    }
                                    pointerNode.dispatch((PointerEvents) animatableHolder2.value);
                                } else if ((node.kindSet & 8) != 0 && node instanceof DelegatingNode) {
                                    ModifierNode delegate2 = ((DelegatingNode) node).delegate;
                                    int count = 0;
                                    for (; delegate2 != null; delegate2 = delegate2.parent) {
                                        if ((delegate2.kindSet & 8) != 0) {
                                            if (++count == 1) {
                                                node = delegate2;
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = new MutableVector(new ModifierNode[16]);
                                                }
                                                if (node != null) {
                                                    mutableVector.add(node);
                                                    node = null;
                                                }
                                                mutableVector.add(delegate2);
                                            }
                                        }
                                    }
                                    // With exactly one match the loop continues on that delegate
                                    // without popping.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending node from the vector once the current one
                                // is done.
                                node = Nodes.pop(mutableVector);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 21:
                return new CombinedFlow((Owner) first, EmptyMap.INSTANCE, (Listener) this.second);
            case 22:
                // The callback runs only when the latch counter reads zero at this moment;
                // otherwise the branch does nothing.
                if (((Counter) ((Latch) first).counter).get() == 0) {
                    ((Callback) this.second).run();
                }
                return Unit.INSTANCE;
            case 23: {
                HashSetImpl hashSetImpl = (HashSetImpl) first;
                Consumer consumer = (Consumer) this.second;
                Object[] elements = hashSetImpl.keys;
                long[] metadata = hashSetImpl.metadata;
                // Length is the index of the last metadata word the loop visits, which is two less
                // than the array length.
                int length = metadata.length - 2;
                if (length >= 0) {
                    int groupIndex = 0;
                    // each metadata word covers eight slots; a byte below 0x80 marks a full slot
                    while (true) {
                        long group = metadata[groupIndex];
                        // A word is skipped whole when the mask test shows none of its slots are
                        // full.
                        if ((((~group) << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                            // Each word before the last covers 8 slots, and the last covers 7. For
                            // example, with 4 metadata words, length is 2: words 0 and 1 scan 8
                            // slots and word 2 scans 7, then the loop stops.
                            int bitCount = 8 - ((~(groupIndex - length)) >>> 31);
                            for (int offset = 0; offset < bitCount; offset++) {
                                if ((255L & group) < 128L) {
                                    // The element index is the word index times 8 plus the slot
                                    // offset. For example, word 1, offset 3 is element 11.
                                    consumer.accept(elements[(groupIndex << 3) + offset]);
                                }
                                group >>= 8;
                            }
                            if (bitCount != 8) {
                                break;
                            }
                        }
                        if (groupIndex == length) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 24:
                ((AnimatableHolder) first).value = Measurements.measure((Transformer) this.second, Defaults.DEFAULT);
                return Unit.INSTANCE;
            case 25: {
                SelectionController selectionController = (SelectionController) first;
                long packedValue = ((OffsetValue) ((MutableState) this.second).getValue()).packedValue;
                SelectionRange range = selectionController.getRange();
                // This fixed packed value is returned when there is no range or no anchor.
                long j2 = 9205357640488583168L;
                if (range != null) {
                    SelectionAnchor cursor = selectionController.getAnchor();
                    // A null anchor maps to -1 and keeps the fixed value. Mappings 1 and 2
                    // hit-test the dragged position against the start or the end of the range.
                    int i13 = cursor == null ? -1 : SelectionMapping.$SwitchMap$unnamed$SelectionAnchor[cursor.ordinal()];
                    if (i13 != -1) {
                        if (i13 == 1) {
                            j2 = Equality.hitOffset(selectionController, packedValue, range.start);
                        } else if (i13 == 2) {
                            j2 = Equality.hitOffset(selectionController, packedValue, range.end);
                        } else if (i13 == 3) {
                            // A cursor anchor is rejected by failing, and null is returned after
                            // that call.
                            CoroutineErrors.fail("SelectionContainer does not support cursor");
                            return null;
                        } else {
                            CoroutineErrors.unreachable();
                            return null;
                        }
                    }
                }
                return new Offset(j2);
            }
        }

    }
}
