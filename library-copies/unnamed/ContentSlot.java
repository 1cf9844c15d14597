/*
 * Captures the arguments of SlotKt.slot and makes that call later as a two-argument function that
 * receives the composer; the second argument is ignored.
 */
package unnamed;

public final class ContentSlot implements Function2 {
    public final SlotType content;
    public final String id;
    public final Modifier modifier;
    public final long iconRotation;
    public final int changed;
    public final int defaults;

    public ContentSlot(SlotType content, String id, Modifier modifier, long iconRotation, int changed, int defaults) {
        this.content = content;
        this.id = id;
        this.modifier = modifier;
        this.iconRotation = iconRotation;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Bit 0 is forced on in the change mask before it is updated; defaults is passed through
        // unchanged.
        int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
        SlotKt.slot(this.content, this.id, this.modifier, this.iconRotation, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
