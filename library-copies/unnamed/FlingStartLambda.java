/*
 * Receives a Long time value and builds a ba from initialValue and the current d() and e() of
 * state. It hands the ba to gb0.p together with factor, animation and onFrame, then stores it in
 * result.g for the caller to read.
 */
package unnamed;

public final class FlingStartLambda implements fe0 {
    public final y9 state;

    public final Object initialValue;

    public final ia typeInfo;

    public final da animation;

    public final float factor;

    public final wl1 result;

    public final fe0 onFrame;

    public FlingStartLambda(wl1 result, Object initialValue, y9 state, ia typeInfo, da animation, float factor, fe0 onFrame) {
        this.result = result;
        this.initialValue = initialValue;
        this.state = state;
        this.typeInfo = typeInfo;
        this.animation = animation;
        this.factor = factor;
        this.onFrame = onFrame;
    }

    @Override
    public final Object invoke(Object changed) {
        // The argument must be a Long, and it fills both time slots of the new ba.
        long longValue = ((Long) changed).longValue();
        y9 state = this.state;
        ba baVar = new ba(this.initialValue, state.d(), this.typeInfo, longValue, state.e(), longValue, new j42(this.animation, 1));
        gb0.p(baVar, longValue, this.factor, state, this.animation, this.onFrame);
        this.result.g = baVar;
        return re2.a;
    }
}
