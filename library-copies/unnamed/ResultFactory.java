/*
 * Creates SlotBinding objects for a value. Mode 0 passes FileReader.policy and true, and any other
 * mode passes null and false; both record whether the value is null.
 */
package unnamed;

public final class ResultFactory extends ValueSlot {
    public final int mode;

    public ResultFactory(Supplier getResult, int modeNumber) {
        super(getResult);
        mode = modeNumber;
    }

    @Override
    public final SlotBinding create(Object value) {
        switch (mode) {
            case 0:
                SlotBinding t = new SlotBinding(this, value, value == null, FileReader.policy, null, true);
                return t;
            default:
                SlotBinding u = new SlotBinding(this, value, value == null, null, null, false);
                return u;
        }
    }
}
