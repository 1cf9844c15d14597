/*
 * Lays out up to three optional slots (icon, title and text), then a button slot, and gives each
 * slot its own stored color. invoke reads a bit mask from its second argument. Only when
 * composer.N accepts that mask does it set up an outer node and emit each present slot inside a
 * group that V opens and p(false) closes. It then sets up an inner aligned node for the buttons
 * and closes both nodes with two p(true) calls; otherwise it calls composer.Q. Both node setups
 * follow the same sequence and share the same factory and setter values.
 */
package unnamed;

public final class ContentSlots implements je0 {
    public final je0 icon;
    public final je0 title;
    public final je0 text;
    public final long iconContentColor;
    public final long titleContentColor;
    public final long textContentColor;
    public final long buttonContentColor;
    public final eo buttons;

    public ContentSlots(je0 icon, je0 title, je0 text, long iconContentColor, long titleContentColor, long textContentColor, long buttonContentColor, eo buttons) {
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.iconContentColor = iconContentColor;
        this.titleContentColor = titleContentColor;
        this.textContentColor = textContentColor;
        this.buttonContentColor = buttonContentColor;
        this.buttons = buttons;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        cf0 composer = (cf0) obj;
        int changed = ((Number) obj2).intValue();
        // The two low bits of changed decide the second argument to composer.N: it is false only
        // when those bits equal 2, e.g. changed = 6 gives 6 & 3 = 2.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            final h11 modifier = mv.x(e11.b, r2.a);
            final um column = sm.a(gh.k, s2.s, composer, 0);
            final int compositeHash = am.w(composer);
            final td1 locals = composer.l();
            final h11 materialized = jl2.H(composer, modifier);
            zo.d.getClass();
            composer.Y();
            boolean inserting = composer.S;
            final sp factory = ls0.V;
            // When composer.S is set, k is called with factory; otherwise i0 is called, and both
            // paths go on to the same setter calls.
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
            // The composite hash is written only when inserting or when the value from K differs
            // from it.
            if (composer.S || !to0.k(composer.K(), compositeHash)) {
                dh1.p(compositeHash, composer, compositeHash, setCompositeHash);
            }
            final wm setModifier = s2.G;
            vz0.S(setModifier, composer, materialized);
            final je0 icon = this.icon;
            // Each optional slot opens a group with V, using one of two keys that depend on
            // whether the slot is present. The p(false) after the branch closes the group in both
            // cases, so the open and close calls stay paired whether or not the slot is null.
            if (icon == null) {
                composer.V(346092326);
            }
            else {
                composer.V(346092327);
                of.c(ir.a.a(new em(this.iconContentColor)), mv.J(-1128150638, new l2(0, icon), composer), composer, 56);
            }
            composer.p(false);
            final je0 title = this.title;
            if (title == null) {
                composer.V(346396529);
            }
            else {
                composer.V(346396530);
                final t92 titleStyle = ge2.a(gh.u, composer);
                // The title content also receives the icon, so its layout can depend on
                // whether the icon is present.
                final eo titleContent = mv.J(71284337, new m2(0, icon, title), composer);
                l90.b(this.titleContentColor, titleStyle, titleContent, composer, 384);
            }
            composer.p(false);
            final je0 text = this.text;
            if (text == null) {
                composer.V(347174009);
            }
            else {
                composer.V(347174010);
                final t92 textStyle = ge2.a(gh.w, composer);
                final eo textContent = mv.J(705583346, new l2(1, text), composer);
                l90.b(this.textContentColor, textStyle, textContent, composer, 384);
            }
            composer.p(false);
            final oe alignment = s2.u;
            final gi0 alignModifier = new gi0(alignment);
            // The buttons sit in an aligned box that is always emitted.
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
            final t92 buttonStyle = ge2.a(gh.q, composer);
            l90.b(this.buttonContentColor, buttonStyle, this.buttons, composer, 0);
            // These two p(true) calls pair with the two node setups: the first closes the inner
            // button node, the second the outer node set up at the top.
            composer.p(true);
            composer.p(true);
        }
        else {
            composer.Q();
        }
        return re2.a;
    }
}
