/*
 * Bundles several unrelated three-argument callbacks into one class: kind picks a branch, and
 * captured supplies the object that branch works on. The branches forward a throwable, apply a
 * text selection range, report a position, unlock or release on completion, measure a child at a
 * provided height, and build size-tracking modifiers inside a composition. The composition
 * branches pair each rememberedValue read with an updateRememberedValue in a fixed order between
 * startReplaceGroup and end.
 */
package unnamed;

public final class SwitchLambda implements Transformer {
    public final int kind;
    public final Object captured;

    /**
     * This constructor always selects kind 6, with the given SafeCancellable as captured.
     */
    public SwitchLambda(SafeCancellable safe, Hint hint) {
        this.kind = 6;
        this.captured = safe;
    }

    public SwitchLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        final int kind=this.kind;
        final ModifierCompanion m=ModifierCompanion.INSTANCE;
        final EmptyMarker empty=ComposerDefaults.EMPTY;
        final Unit u=Unit.INSTANCE;
        Object captured=this.captured;
        switch (kind) {
            case 0:
                ((ThrowableHandler) captured).invoke((Throwable) o);
                return u;
            case 1:
                SelectionController selectionController = (SelectionController) captured;
                int startOffset=((Integer) o).intValue();
                int endOffset=((Integer) o2).intValue();
                // The third argument says whether the offsets are already transformed; if not,
                // both pass through the controller's offset mapping first.
                boolean alreadyTransformed=((Boolean) o3).booleanValue();
                boolean applied = true;
                int transformedStartOffset = alreadyTransformed ? startOffset : selectionController.offsetMapping.transformOffset(startOffset);
                int transformedEndOffset = alreadyTransformed ? endOffset : selectionController.offsetMapping.transformOffset(endOffset);
                long selection = selectionController.textFieldValue.selection;
                // the selection packs its start into the high and its end into the low 32 bits
                if (!selectionController.editable || (transformedStartOffset == (int) (selection >> 32) && transformedEndOffset == (int) (selection & 0xffffffffL))) {
                    // Nothing changes when the field is not editable, or when the range already
                    // equals the current selection. For example, offsets 3 and 7 against a
                    // selection packed as start 3 and end 7 return false.
                    applied = false;
                } else {
                    // Using min and max lets a reversed range, with the end before the start, pass
                    // the same bounds check.
                    int min = Math.min(transformedStartOffset, transformedEndOffset);
                    int max = Math.max(transformedStartOffset, transformedEndOffset);
                    HandleState handleStateNone = HandleState.None;
                    // A range outside 0 to the text length hides the toolbar and the handles, and
                    // returns false without sending a new value.
                    if (min < 0 || max > selectionController.textFieldValue.annotatedString.text.length()) {
                        FieldState fieldState = selectionController.handleState;
                        fieldState.setShowFloatingToolbar(false);
                        fieldState.setHandleState(handleStateNone);
                        applied = false;
                    } else {
                        // A collapsed or already-transformed range hides the toolbar and handles;
                        // any other range marks the selection active. In both cases the new range
                        // is sent through onValueChange, and applied stays true.
                        if (alreadyTransformed || transformedStartOffset == transformedEndOffset) {
                            FieldState fieldState2 = selectionController.handleState;
                            fieldState2.setShowFloatingToolbar(false);
                            fieldState2.setHandleState(handleStateNone);
                        } else {
                            selectionController.handleState.setSelectionActive(true);
                        }
                        selectionController.inputState.onValueChange.invoke(new TextFieldValue(selectionController.textFieldValue.annotatedString, SnapshotOps.textRange(transformedStartOffset, transformedEndOffset), null));
                    }
                }
                return Boolean.valueOf(applied);
            case 5:
                Dispatcher dispatcher = (Dispatcher) captured;
                LockHolder pg = (LockHolder) o;
                LockHolder pg2 = (LockHolder) o2;
                // Only the second holder's value is used; it is reported to the handler with the
                // default event source.
                long  position=pg2.value;
                dispatcher.handler.onPosition(position, EventSource.DEFAULT);
                return u;
            case 6:
                SafeCancellable safe = (SafeCancellable) captured;
                Throwable th = (Throwable) o;
                Unit u2 = (Unit) o2;
                // The owner is cleared through the atomic updater before unlock runs with a null
                // owner.
                SafeCancellable.ownerUpdater.set(safe, null);
                safe.unlock(null);
                return u;
            case 9:
                PositionState positionState = (PositionState) captured;
                Modifier modifier = (Modifier) o;
                UiComposer composer7 = (UiComposer) o2;
                // Between this group start and end(false), three rememberedValue reads each pair
                // with their own update, so their order must stay fixed.
                composer7.startReplaceGroup(-1914520728);
                ScreenDensity density = (ScreenDensity) composer7.consume(UiLocals.LOCAL_DENSITY);
                Object sizeValue = composer7.rememberedValue();
                // The size state is created once, holding a packed size of 0, and the same
                // instance is reused on later calls.
                if (sizeValue == empty) {
                    sizeValue = ComposeLambdas.mutableStateOf(new PackedSize(0L));
                    composer7.updateRememberedValue(sizeValue);
                }
                StateHolder sizeState = (StateHolder) sizeValue;
                boolean positionStateChanged = composer7.changed(positionState);
                Object providerValue = composer7.rememberedValue();
                // The provider is rebuilt when positionState changed or on the first call, so it
                // always captures the current state together with the shared size state.
                if (positionStateChanged || providerValue == empty) {
                    providerValue = new PairLambda(25, positionState, sizeState);
                    composer7.updateRememberedValue(providerValue);
                }
                ValueProvider stateProvider = (ValueProvider) providerValue;
                boolean densityChanged = composer7.changedInstance(density);
                Object sizeCallbackValue = composer7.rememberedValue();
                // The size callback is rebuilt whenever the density instance changes, so it always
                // works with the current density.
                if (densityChanged || sizeCallbackValue == empty) {
                    sizeCallbackValue = new DensityLambda(density, sizeState, 0);
                    composer7.updateRememberedValue(sizeCallbackValue);
                }
                // Returns the incoming modifier extended with an element that reads through the
                // provider and writes through the callback.
                Modifier sized = ImageSizing.then(modifier, new SizeModifierElement(stateProvider, (CoroutineCallback) sizeCallbackValue));
                composer7.end(false);
                return sized;
            case 10:
                Throwable th2 = (Throwable) o;
                Unit u3 = (Unit) o2;
                Releasable releasable = (Releasable) captured;
                final ExecutionContext context = (ExecutionContext) o3;
                // Releases the captured resource and returns Unit.
                releasable.release();
                return u;
            case 13:
                ValueProvider provider = (ValueProvider) captured;
                MeasureContext measureContext = (MeasureContext) o;
                ChildMeasurable measurable = (ChildMeasurable) o2;
                LayoutConstraints constraints = (LayoutConstraints) o3;
                // The height is read from the provider on every measure. NaN is treated as 0
                // pixels; any other value is rounded to pixels. Either result then goes through
                // ConstraintHelpers.constrainHeight with the incoming constraints.
                float height = ((Dimension) provider.get()).value;
                long constraintsValue = constraints.value;
                int constrainedHeight = ConstraintHelpers.constrainHeight(!Dimension.same(height, Float.NaN) ? measureContext.roundToPx(height) : 0, constraintsValue);
                // The child is measured with the constrained height. The copy keeps the other
                // bounds of the incoming constraints.
                MeasuredChild child = measurable.measure(LayoutConstraints.copy(constraints.value, 0, 0, constrainedHeight, 0, 11));
                // Lays out at the child's measured size and places the child through PlaceLambda.
                return measureContext.layout(child.width, child.height, EmptyMapHolder.INSTANCE, new PlaceLambda(child, 12));
            default:
                // Any kind not listed above, not only kind 14, lands here and treats captured as a
                // FieldState. This mirrors case 9, with a different group key, a StateLambda
                // provider and callback variant 2.
                FieldState fieldState3 = (FieldState) captured;
                Modifier modifier3 = (Modifier) o;
                UiComposer composer10 = (UiComposer) o2;
                composer10.startReplaceGroup(1980580247);
                ScreenDensity density2 = (ScreenDensity) composer10.consume(UiLocals.LOCAL_DENSITY);
                Object sizeValue2 = composer10.rememberedValue();
                if (sizeValue2 == empty) {
                    sizeValue2 = ComposeLambdas.mutableStateOf(new PackedSize(0L));
                    composer10.updateRememberedValue(sizeValue2);
                }
                StateHolder sizeState2 = (StateHolder) sizeValue2;
                boolean fieldStateChanged = composer10.changed(fieldState3);
                Object providerValue2 = composer10.rememberedValue();
                if (fieldStateChanged || providerValue2 == empty) {
                    // Rebuilt when the field state changed or on the first call, in the same way
                    // as the provider in case 9.
                    providerValue2 = new StateLambda(4, fieldState3, sizeState2);
                    composer10.updateRememberedValue(providerValue2);
                }
                ValueProvider stateProvider2 = (ValueProvider) providerValue2;
                boolean densityChanged2 = composer10.changedInstance(density2);
                Object sizeCallbackValue2 = composer10.rememberedValue();
                if (densityChanged2 || sizeCallbackValue2 == empty) {
                    sizeCallbackValue2 = new DensityLambda(density2, sizeState2, 2);
                    composer10.updateRememberedValue(sizeCallbackValue2);
                }
                Modifier sized2 = ImageSizing.then(modifier3, new SizeModifierElement(stateProvider2, (CoroutineCallback) sizeCallbackValue2));
                composer10.end(false);
                return sized2;
        }
    }
}
