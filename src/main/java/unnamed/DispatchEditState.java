package unnamed;

/**
 * Order matters: DispatchActionLabel picks labels by ordinal.
 */
public enum DispatchEditState {
    Editing,
    Submitting,
    Uncertain,
    Confirmed
}
