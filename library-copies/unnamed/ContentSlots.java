package unnamed;

public final class ContentSlots implements je0 {
    public final je0 leadingSlot;
    public final je0 titleSlot;
    public final je0 trailingSlot;
    public final long leadingSize;
    public final long titleSize;
    public final long trailingSize;
    public final long bottomSize;
    public final eo bottomSlot;

    public ContentSlots(je0 leadingSlot, je0 titleSlot, je0 trailingSlot, long leadingSize, long titleSize, long trailingSize, long bottomSize, eo bottomSlot) {
        this.leadingSlot = leadingSlot;
        this.titleSlot = titleSlot;
        this.trailingSlot = trailingSlot;
        this.leadingSize = leadingSize;
        this.titleSize = titleSize;
        this.trailingSize = trailingSize;
        this.bottomSize = bottomSize;
        this.bottomSlot = bottomSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        cf0 composer = (cf0) obj;
        int intValue = ((Number) obj2).intValue();
        // Bit 0 together with the change state decides whether this pass renders; otherwise the
        // whole group is skipped.
        if (composer.N(intValue & 1, (intValue & 3) != 2)) {
            final h11 modifier = mv.x(e11.b, r2.a);
            final um column = sm.a(gh.k, s2.s, composer, 0);
            final int compositeHash = am.w(composer);
            final td1 locals = composer.l();
            final h11 materialized = jl2.H(composer, modifier);
            zo.d.getClass();
            composer.Y();
            boolean inserting = composer.S;
            final sp factory = ls0.V;
            // On first insertion the node is created from the factory; on later passes the
            // existing node is reused.
            if (inserting) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            final wm setMeasurePolicy = s2.I;
            vz0.S(setMeasurePolicy, composer, column);
            final wm setLocals = s2.H;
            vz0.S(setLocals, composer, locals);
            final wm setCompositeHash = s2.J;
            // The composite hash is written only when the node is new or the stored hash differs.
            if (composer.S || !to0.k(composer.K(), compositeHash)) {
                dh1.p(compositeHash, composer, compositeHash, setCompositeHash);
            }
            final wm setModifier = s2.G;
            vz0.S(setModifier, composer, materialized);
            final je0 leadingSlot = this.leadingSlot;
            // Each optional slot still opens and closes a group, with a different key for absent
            // and present, so group structure stays stable.
            if (leadingSlot == null) {
                composer.V(346092326);
            }
            else {
                composer.V(346092327);
                of.c(ir.a.a(new em(this.leadingSize)), mv.J(-1128150638, new l2(0, leadingSlot), composer), composer, 56);
            }
            composer.p(false);
            final je0 titleSlot = this.titleSlot;
            if (titleSlot == null) {
                composer.V(346396529);
            }
            else {
                composer.V(346396530);
                final t92 t2 = ge2.a(gh.u, composer);
                // The title content also receives the leading slot, so its layout can depend on
                // whether that slot is present.
                final eo titleContent = mv.J(71284337, new m2(0, leadingSlot, titleSlot), composer);
                l90.b(this.titleSize, t2, titleContent, composer, 384);
            }
            composer.p(false);
            final je0 trailingSlot = this.trailingSlot;
            if (trailingSlot == null) {
                composer.V(347174009);
            }
            else {
                composer.V(347174010);
                final t92 t3 = ge2.a(gh.w, composer);
                final eo trailingContent = mv.J(705583346, new l2(1, trailingSlot), composer);
                l90.b(this.trailingSize, t3, trailingContent, composer, 384);
            }
            composer.p(false);
            final oe alignment = s2.u;
            final gi0 alignModifier = new gi0(alignment);
            // The bottom slot sits in an aligned box that is always emitted.
            final g01 box = wf.c(s2.h, false);
            final int compositeHash2 = am.w(composer);
            final td1 locals2 = composer.l();
            final h11 materialized2 = jl2.H(composer, alignModifier);
            composer.Y();
            if (composer.S) {
                composer.k(factory);
            }
            else {
                composer.i0();
            }
            vz0.S(setMeasurePolicy, composer, box);
            vz0.S(setLocals, composer, locals2);
            if (composer.S || !to0.k(composer.K(), compositeHash2)) {
                dh1.p(compositeHash2, composer, compositeHash2, setCompositeHash);
            }
            vz0.S(setModifier, composer, materialized2);
            final t92 t4 = ge2.a(gh.q, composer);
            l90.b(this.bottomSize, t4, this.bottomSlot, composer, 0);
            // The two closing calls end the box and then the column, in reverse of the order they
            // were opened.
            composer.p(true);
            composer.p(true);
        }
        else {
            composer.Q();
        }
        return re2.a;
    }
}
