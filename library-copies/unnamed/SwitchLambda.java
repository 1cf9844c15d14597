package unnamed;

/**
 * Single callback type that serves several call sites. The kind chosen at construction selects the
 * switch branch, and the captured object is cast to whatever type that branch expects, so kind and
 * captured must always be paired consistently.
 */
public final class SwitchLambda implements Transformer {
    public final int kind;
    public final Object captured;

    /**
     * Fixes kind to 6, the branch that clears the owner of the captured SafeCancellable and
     * unlocks it. The hint argument is ignored.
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
        int zero=0;
        boolean z=true;
        Object captured=this.captured;
        // Each branch reads only the arguments it needs; the others may be anything, including
        // null.
        switch (kind) {
            case 0:
                ((ThrowableHandler) captured).invoke((Throwable) o);
                return u;
            case 1:
                SelectionController selectionController = (SelectionController) captured;
                // Branch 1 expects o and o2 as start and end offsets and o3 as a flag. When the
                // flag is true the offsets are taken as already transformed, so the offset mapping
                // is skipped.
                int i=((Integer) o).intValue();
                int i2=((Integer) o2).intValue();
                boolean b=((Boolean) o3).booleanValue();
                boolean z2 = z;
                int transformedStartOffset = b ? i : selectionController.offsetMapping.transformOffset(i);
                int transformedEndOffset = b ? i2 : selectionController.offsetMapping.transformOffset(i2);
                long selection = selectionController.textFieldValue.selection;
                // the selection packs its start into the high and its end into the low 32 bits
                if (!selectionController.editable || (transformedStartOffset == (int) (selection >> 32) && transformedEndOffset == (int) (selection & 0xffffffffL))) {
                    z2 = false;
                } else {
                    int min = Math.min(transformedStartOffset, transformedEndOffset);
                    int max = Math.max(transformedStartOffset, transformedEndOffset);
                    HandleState handleStateNone = HandleState.None;
                    // An out-of-range offset, below 0 or past the text length, hides the toolbar
                    // and handles and returns false instead of applying the selection.
                    if (min < 0 || max > selectionController.textFieldValue.annotatedString.text.length()) {
                        FieldState fieldState = selectionController.handleState;
                        fieldState.setShowFloatingToolbar(false);
                        fieldState.setHandleState(handleStateNone);
                        z2 = false;
                    } else {
                        // A collapsed range (start equals end) or an already-transformed request
                        // hides the handles. Only a real transformed range marks the selection as
                        // active.
                        if (b || transformedStartOffset == transformedEndOffset) {
                            FieldState fieldState2 = selectionController.handleState;
                            fieldState2.setShowFloatingToolbar(false);
                            fieldState2.setHandleState(handleStateNone);
                        } else {
                            selectionController.handleState.setSelectionActive(true);
                        }
                        // The new value keeps the same text and changes only the selection range.
                        // It is reported through onValueChange rather than written into
                        // textFieldValue directly.
                        selectionController.inputState.onValueChange.invoke(new TextFieldValue(selectionController.textFieldValue.annotatedString, SnapshotOps.textRange(transformedStartOffset, transformedEndOffset), null));
                    }
                }
                return Boolean.valueOf(z2);
            case 5:
                Dispatcher dispatcher = (Dispatcher) captured;
                LockHolder pg = (LockHolder) o;
                LockHolder pg2 = (LockHolder) o2;
                // Only the value of the second argument is forwarded; the first is unused.
                long  j=pg2.value;
                dispatcher.handler.onPosition(j, EventSource.DEFAULT);
                return u;
            case 6:
                SafeCancellable safe = (SafeCancellable) captured;
                Throwable th = (Throwable) o;
                Unit u2 = (Unit) o2;
                // The owner is cleared before unlock is called, with null passed to both. The
                // throwable and the unit argument are ignored.
                SafeCancellable.ownerUpdater.set(safe, null);
                safe.unlock(null);
                return u;
            case 9:
                PositionState positionState = (PositionState) captured;
                Modifier modifier = (Modifier) o;
                UiComposer composer7 = (UiComposer) o2;
                // The group opened here must be closed by end(false) before the branch returns,
                // because the branch returns a Modifier.
                composer7.startReplaceGroup(-1914520728);
                ScreenDensity density = (ScreenDensity) composer7.consume(UiLocals.LOCAL_DENSITY);
                Object obj4 = composer7.rememberedValue();
                if (obj4 == empty) {
                    // The size state starts as PackedSize(0) and is remembered once for the life
                    // of this composition slot.
                    obj4 = ComposeLambdas.mutableStateOf(new PackedSize(0L));
                    composer7.updateRememberedValue(obj4);
                }
                StateHolder sizeState = (StateHolder) obj4;
                // The provider is rebuilt when positionState changes and the size callback is
                // rebuilt when density changes. Each uses its own remembered slot, read in the
                // same order every time.
                boolean h = composer7.changed(positionState);
                Object obj5 = composer7.rememberedValue();
                if (h || obj5 == empty) {
                    obj5 = new PairLambda(25, positionState, sizeState);
                    composer7.updateRememberedValue(obj5);
                }
                ValueProvider ud = (ValueProvider) obj5;
                boolean f2 = composer7.changedInstance(density);
                Object obj6 = composer7.rememberedValue();
                if (f2 || obj6 == empty) {
                    obj6 = new DensityLambda(density, sizeState, 0);
                    composer7.updateRememberedValue(obj6);
                }
                Modifier a = ImageSizing.then(modifier, new SizeModifierElement(ud, (CoroutineCallback) obj6));
                composer7.end(false);
                return a;
            case 10:
                Throwable th2 = (Throwable) o;
                Unit u3 = (Unit) o2;
                Releasable releasable = (Releasable) captured;
                final ExecutionContext context = (ExecutionContext) o3;
                // Only release is called; the throwable, unit and context arguments are ignored.
                releasable.release();
                return u;
            case 13:
                ValueProvider provider = (ValueProvider) captured;
                MeasureContext measureContext = (MeasureContext) o;
                ChildMeasurable measurable = (ChildMeasurable) o2;
                LayoutConstraints constraints = (LayoutConstraints) o3;
                // A NaN height from the provider means no explicit height, which is treated as 0
                // before it is constrained.
                float g3 = ((Dimension) provider.get()).value;
                long j20 = constraints.value;
                int t = ConstraintHelpers.constrainHeight(!Dimension.same(g3, Float.NaN) ? measureContext.roundToPx(g3) : zero, j20);
                // The child is measured with the height constrained to t. The copy keeps the other
                // bounds of the incoming constraints.
                MeasuredChild child = measurable.measure(LayoutConstraints.copy(constraints.value, 0, 0, t, 0, 11));
                return measureContext.layout(child.width, child.height, EmptyMapHolder.INSTANCE, new PlaceLambda(child, 12));
            // Every kind not matched above lands here, so the captured object must be a
            // FieldState. The same remember pattern as branch 9 is used.
            default:
                FieldState fieldState3 = (FieldState) captured;
                Modifier modifier3 = (Modifier) o;
                UiComposer composer10 = (UiComposer) o2;
                composer10.startReplaceGroup(1980580247);
                ScreenDensity density2 = (ScreenDensity) composer10.consume(UiLocals.LOCAL_DENSITY);
                Object obj7 = composer10.rememberedValue();
                if (obj7 == empty) {
                    obj7 = ComposeLambdas.mutableStateOf(new PackedSize(0L));
                    composer10.updateRememberedValue(obj7);
                }
                StateHolder sizeState2 = (StateHolder) obj7;
                boolean h3 = composer10.changed(fieldState3);
                Object obj8 = composer10.rememberedValue();
                if (h3 || obj8 == empty) {
                    obj8 = new StateLambda(4, fieldState3, sizeState2);
                    composer10.updateRememberedValue(obj8);
                }
                ValueProvider ud2 = (ValueProvider) obj8;
                boolean f3 = composer10.changedInstance(density2);
                Object obj9 = composer10.rememberedValue();
                if (f3 || obj9 == empty) {
                    obj9 = new DensityLambda(density2, sizeState2, 2);
                    composer10.updateRememberedValue(obj9);
                }
                Modifier a2 = ImageSizing.then(modifier3, new SizeModifierElement(ud2, (CoroutineCallback) obj9));
                composer10.end(false);
                return a2;
        }
    }
}
