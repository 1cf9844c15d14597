/*
 * Runs one of many small callbacks through a single one-argument invoke method. The tag chosen at
 * construction selects a branch, and that branch casts the two captured objects and the call
 * argument to the types it needs. Some branches clean up on completion by detaching, unregistering
 * or removing a pending runnable. Others draw shapes, fills and outlines, register observers and
 * return a disposable that undoes the registration, adjust scroll or selection state, or fill a
 * context menu. Most branches return UnitValue.INSTANCE; the rest return a newly built handle,
 * disposable or saved entry.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class CaptureLambda implements CoroutineCallback {
    /**
     * Fixed at construction. It decides which branch of invoke runs, and so which types first,
     * second and the argument must have.
     */
    public final int tag;
    /**
     * Each branch casts first and second to its own types, so a tag paired with captures of other
     * types fails with ClassCastException on the first invoke.
     */
    public final Object first;
    public final Object second;

    public CaptureLambda(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (tag) {
            case 0: {
                Pipeline owner = (Pipeline) first;
                PipelineStage item = (PipelineStage) second;
                Throwable cause = (Throwable) arg0;
                // The stage is detached whatever the completion cause is, including a null cause
                // from normal completion.
                owner.detach(item);
                return UnitValue.INSTANCE;
            }
            case 1: {
                QueryOwner runnable = (QueryOwner) first;
                QueryListener listener = (QueryListener) second;
                TaskScope scope = (TaskScope) arg0;
                // Each call builds a fresh handle that pairs the owner with the listener wrapped
                // in ListenerAdapter variant 0.
                return new QueryHandle(runnable, new ListenerAdapter(0, listener));
            }
            case 2: {
                PopupView popupView = (PopupView) first;
                PlacementProvider positionProvider = (PlacementProvider) second;
                DisposableScope lifecycleOwner = (DisposableScope) arg0;
                // The provider is set before refreshPosition, so the refresh places the popup with
                // the new provider. The returned SimpleDisposable(0) is what the caller keeps for
                // later disposal.
                popupView.setPositionProvider(positionProvider);
                popupView.refreshPosition();
                return new SimpleDisposable(0);
            }
            case 3: {
                TaskHolder marker = (TaskHolder) first;
                Signal signal = (Signal) second;
                ResultEvent listener = (ResultEvent) arg0;
                UnitValue unit = UnitValue.INSTANCE;
                // Cancels any running job and completes any pending waiter with the unit value,
                // which releases whoever is waiting on the signal.
                CancelableJob job = marker.job;
                if (job != null) {
                    job.cancel();
                }
                // The field is cleared only after the cancel, so a second invocation finds no job
                // and does nothing.
                marker.job = null;
                SettleWaiter waiter = signal.waiter;
                if (waiter != null) {
                    waiter.complete(unit);
                }
                // Clearing the waiter stops a later invocation from completing the same waiter
                // twice.
                signal.waiter = null;
                return unit;
            }
            case 4: {
                ShapePath target = (ShapePath) first;
                BorderNode params = (BorderNode) second;
                // Strokes the captured path using the width stored on the border node at the time
                // of drawing.
                PaintScope.strokePath((PaintScope) arg0, target, params.strokeWidth);
                return UnitValue.INSTANCE;
            }
            case 5: {
                FillSource fill = (FillSource) first;
                PaintStyle style = (PaintStyle) second;
                LayerScope scope = (LayerScope) arg0;
                // drawInner runs before fillArea, so the fill is painted over the inner content
                // rather than under it.
                scope.drawInner();
                DrawOps.fillArea(scope, fill, style, 0.0f, null, 60);
                return UnitValue.INSTANCE;
            }
            case 6: {
                FillHolder fillHolder = (FillHolder) first;
                PaintStyle style = (PaintStyle) second;
                LayerScope scope = (LayerScope) arg0;
                scope.drawInner();
                // Unlike the branch above, the fill is read from the holder on every draw, so a
                // new value in fillHolder.fill shows without building a new callback.
                DrawOps.fillArea(scope, fillHolder.fill, style, 0.0f, null, 60);
                return UnitValue.INSTANCE;
            }
            case 7: {
                HandleSource source = (HandleSource) first;
                RegisteredHandle handle = (RegisteredHandle) second;
                Throwable cause = (Throwable) arg0;
                source.registry.unregister(handle);
                return UnitValue.INSTANCE;
            }
            case 8: {
                IndicationState indication = (IndicationState) first;
                PaintStyle style = (PaintStyle) second;
                LayerScope scope = (LayerScope) arg0;
                scope.drawInner();
                // Inner content is always drawn. The outline is added only while pressed or
                // hovered; because || short-circuits, hover state is read only when not pressed.
                if (((Boolean) indication.pressedState.getValue()).booleanValue() || ((Boolean) indication.hoveredState.getValue()).booleanValue()) {
                    DrawOps.outlineArea(scope, style, 0L, 0L, 0.0f, null, 126);
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                Pipeline owner = (Pipeline) first;
                PipelineHook item = (PipelineHook) second;
                Throwable cause = (Throwable) arg0;
                // Same detach-on-completion as the stage branch, applied to a pipeline hook.
                owner.detach(item);
                return UnitValue.INSTANCE;
            }
            case 12: {
                LooperExecutor handler = (LooperExecutor) first;
                ScheduledRunnable runnable = (ScheduledRunnable) second;
                Throwable cause = (Throwable) arg0;
                // Removing the runnable from the handler's queue keeps it from running after the
                // awaiting work has ended, whatever the cause.
                handler.handler.removeCallbacks(runnable);
                return UnitValue.INSTANCE;
            }
            case 13: {
                ObserverRegistry state = (ObserverRegistry) first;
                LifecycleWatcher listener = (LifecycleWatcher) second;
                DisposableScope lifecycleOwner = (DisposableScope) arg0;
                // The listener is registered before active is set to true, so it is already in
                // place when the active state is published. The returned disposable (variant 0)
                // holds both objects so it can undo this.
                state.observers.register(listener);
                state.active.setValue(Boolean.TRUE);
                return new RemovalDisposable(0, state, listener);
            }
            case 14: {
                SavedEntry observer = (SavedEntry) first;
                Object listener = second;
                DisposableScope lifecycleOwner = (DisposableScope) arg0;
                // Tracks the listener on the entry's registered set and returns a variant 1
                // disposable that keeps the entry and listener for removal.
                observer.registered.track(listener);
                return new RemovalDisposable(1, observer, listener);
            }
            case 15: {
                SavedStateStore sender = (SavedStateStore) first;
                SaveKey receiver = (SaveKey) second;
                Map restoredValues = (Map) arg0;
                // Builds a new saved entry from the store, the restored values passed in as the
                // argument, and the key. The caller receives the entry itself.
                SavedEntry actions = new SavedEntry(sender, restoredValues, receiver);
                return actions;
            }
            case 16: {
                SnapshotChange sender = (SnapshotChange) first;
                ChangeOrigin receiver = (ChangeOrigin) second;
                ChangeEntry info = new ChangeEntry(arg0, receiver);
                // Entries are appended, so their order in the list follows the order of the calls.
                sender.entries.add(info);
                return UnitValue.INSTANCE;
            }
            case 17: {
                ShadowSpec sender = (ShadowSpec) first;
                ShapePath receiver = (ShapePath) second;
                PaintScope paintScope = (PaintScope) arg0;
                boolean shadowed = sender.shadowed;
                float elevation = sender.elevation;
                // The shadowed flag picks the drawing routine. Both routines get elevation and
                // spread converted to pixels by the same scope, so a 4-unit elevation is scaled by
                // that scope's density before drawing.
                if (shadowed) {
                    PaintScope.drawShadowed(paintScope, receiver, paintScope.toPixels(elevation), paintScope.toPixels(sender.spread));
                } else {
                    PaintScope.drawFlat(paintScope, receiver, paintScope.toPixels(elevation), paintScope.toPixels(sender.spread));
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                ValueSink sender = (ValueSink) first;
                ValueListener receiver = (ValueListener) second;
                // The sink always receives the value; the listener is optional and is told after
                // the sink.
                sender.accept(arg0);
                if (receiver != null) {
                    receiver.onValue(arg0);
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                RecomposeLoop subscription = (RecomposeLoop) first;
                Throwable error = (Throwable) second;
                Throwable cause = (Throwable) arg0;
                // All of this runs under the loop's lock, so the close cause and the phase change
                // appear together to other code holding that lock.
                synchronized (subscription.lock) {
                    // The cause is kept only when both error and cause exist and the cause is not
                    // a cancellation; it is then attached to error as suppressed. A null error
                    // leaves closeCause null.
                    if (error == null || cause == null) {
                        cause = null;
                    } else {
                        if (cause instanceof CancellationException) {
                            cause = null;
                        }
                        if (cause != null) {
                            CommonUtils.addSuppressedTo(error, cause);
                        }
                    }
                    subscription.closeCause = error;
                    StateCell update = subscription.phase;
                    RunState shutDownRequest = RunState.ShutDown;
                    // getClass() throws NullPointerException here if phase is missing, before the
                    // swap is tried.
                    update.getClass();
                    update.swap(null, shutDownRequest);
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                InsetsTracker tracker = (InsetsTracker) first;
                InsetsSnapshot last = (InsetsSnapshot) second;
                InsetsSnapshot current = (InsetsSnapshot) arg0;
                InsetsChange change = new InsetsChange(last, current);
                tracker.latest.setValue(change);
                return UnitValue.INSTANCE;
            }
            case 22: {
                ScrollDispatcher scroller = (ScrollDispatcher) first;
                ScrollSettings config = (ScrollSettings) second;
                WheelDelta delta = (WheelDelta) arg0;
                // A reversed wheel flips the sign. For example, a reversed delta is multiplied by
                // -1 before dispatch, so the content scrolls the other way.
                float sign = delta.reversed ? -1.0f : 1.0f;
                long offset = delta.offset;
                // The axis picks the mode passed to OffsetMath.copy (1 for horizontal, 2
                // otherwise) before the copied offset is scaled and dispatched.
                if (config.axis == ScrollAxis.Horizontal) {
                    scroller.dispatchScroll(1, OffsetMath.times(sign, OffsetMath.copy(offset, 0.0f, 1)));
                } else {
                    scroller.dispatchScroll(1, OffsetMath.times(sign, OffsetMath.copy(offset, 0.0f, 2)));
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                TaskScope scope = (TaskScope) first;
                TextHandler callback = (TextHandler) second;
                RichText inner = (RichText) arg0;
                // Starts the text callback asynchronously in the captured scope rather than
                // running it in this call, so invoke returns before the callback finishes.
                CoroutinesKt.launchTask(scope, null, new SuspendBlock(callback, inner, null, 27), 1);
                return UnitValue.INSTANCE;
            }
            case 24: {
                SelectionManager manager = (SelectionManager) first;
                CoroutineCallback onSubmit = (CoroutineCallback) second;
                SelectionRange selection = (SelectionRange) arg0;
                // The manager's selection is updated before onSubmit runs, so the callback sees
                // the manager already holding the same range it is given.
                manager.updateSelection(selection);
                onSubmit.invoke(selection);
                return UnitValue.INSTANCE;
            }
            case 25: {
                SelectionManager input = (SelectionManager) first;
                Context context = (Context) second;
                MenuBuilderScope menuScope = (MenuBuilderScope) arg0;
                // The scope is synced before any items are added and again after the last one.
                menuScope.sync();
                MenuItemList menuItems = menuScope.items;
                MenuItemKind kind = MenuItemKind.Autofill;
                boolean canCopy = input.canCopy();
                SelectionAction copyAction = new SelectionAction(input, 7);
                Resources resources = context.getResources();
                MenuClickHandler copyClick = new MenuClickHandler(copyAction, null, 0);
                // The copy entry is added only when the manager reports that copying is possible.
                // Its label comes from the platform's copy string and its icon from the copy
                // action drawable.
                if (canCopy) {
                    Object copyKey = MenuIds.COPY_ID;
                    String out = resources.getString(android.R.string.copy);
                    menuItems.add(new ContextMenuEntry(copyKey, out, android.R.attr.actionModeCopyDrawable, copyClick));
                }
                MenuItemKind kind2 = MenuItemKind.Autofill;
                SelectableRegistry registry = input.registry;
                ArrayList allRanges = registry.sortedSelectables(input.containerCoordinates());
                // true when every selectable with text is selected over its whole length
                boolean allSelected;
                check: {
                    // Selectables with empty text are skipped. For example, text of length 5 with
                    // a subselection from 0 to 5 counts as full, but 1 to 5 gives 4, which is not
                    // 5, and clears the flag. An empty list leaves the flag true.
                    if (!allRanges.isEmpty()) {
                        int max = allRanges.size();
                        for (int idx = 0; idx < max; idx++) {
                            SelectableText selectable = (SelectableText) allRanges.get(idx);
                            RichText selection = selectable.getText();
                            if (selection.text.length() != 0) {
                                SelectionRange subselection = (SelectionRange) registry.subselections().lookup(selectable.selectableId);
                                if (subselection == null
                                        || Math.abs(subselection.start.offset - subselection.end.offset) != selection.text.length()) {
                                    allSelected = false;
                                    break check;
                                }
                            }
                        }
                    }
                    allSelected = true;
                }
                SelectionAction contentAlignment = new SelectionAction(input, 8);
                SelectionAction decorative = new SelectionAction(input, 9);
                Resources resources2 = context.getResources();
                MenuClickHandler selectAllClick = new MenuClickHandler(decorative, contentAlignment, 0);
                // Select all is offered only when some text is not yet fully selected. The click
                // handler holds two selection actions, variants 9 and 8.
                if (!allSelected) {
                    Object selectAllKey = MenuIds.SELECT_ALL_ID;
                    String out2 = resources2.getString(android.R.string.selectAll);
                    menuItems.add(new ContextMenuEntry(selectAllKey, out2, android.R.attr.actionModeSelectAllDrawable, selectAllClick));
                }
                menuScope.sync();
                return UnitValue.INSTANCE;
            }
            case 26: {
                ShapePath buttonShape = (ShapePath) first;
                OutlineNode contentShape = (OutlineNode) second;
                // Strokes the button's path with the stroke width taken from the outline node.
                PaintScope.strokePath((PaintScope) arg0, buttonShape, contentShape.strokeWidth);
                return UnitValue.INSTANCE;
            }
        }
    }
}
