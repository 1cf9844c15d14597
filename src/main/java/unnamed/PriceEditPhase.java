package unnamed;

/**
 * Order matters: PriceEditorButtonLabel picks labels by ordinal.
 */
public enum PriceEditPhase {
    /**
     * Editing is the only phase whose secondary button reads 取消.
     */
    Editing,
    Submitting,
    Uncertain,
    Confirmed
}
