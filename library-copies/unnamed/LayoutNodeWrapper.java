/*
 * Adapts an owner object to the ne1 methods, and kind picks how the owner is read: kind 0 casts it
 * to ly0, and any other kind casts it to a4. b, c, e and m forward to the matching member on that
 * owner. For kind 0, a resolves an alignment line value by walking from the owner up through E0
 * parents until one of them yields a value, possibly after running that ancestor's provider; other
 * kinds defer to the superclass.
 */
package unnamed;

public final class LayoutNodeWrapper extends ne1
{
    public final int kind;
    public final Object owner;

    public LayoutNodeWrapper(int kind, Object owner)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public float a(final li0 line) {
        switch (kind) {
            case 0:{
                je0 calculation = line.a;
                // NaN is the no-value result, returned when placeable.u is set or when the walk
                // reaches the top without a value.
                float result = Float.NaN;
                if (calculation != null) {
                    // A line with its own calculation a is answered by invoking it with this and
                    // NaN, without walking the tree.
                    result = ((Number) calculation.invoke(this, Float.NaN)).floatValue();
                } else {
                    ly0 placeable = (ly0) owner;
                    if (!placeable.u) {
                        final wl1 current = new wl1();
                        current.g = placeable;
                        // 沿父节点向上查找，直到得到该对齐线的值
                        while (true) {
                            final op1 values = ((ly0) current.g).w;
                            int index;
                            float value;
                            // k0 looks the line up in the keys b of the ancestor's w table, and
                            // the value is read from the parallel array c at that index; a missing
                            // table or a negative index gives NaN.
                            if (values != null && (index = ac.k0(values.b, line)) >= 0) {
                                value = values.c[index];
                            } else {
                                value = Float.NaN;
                            }
                            boolean missing = Float.isNaN(value);
                            Object currentPlaceable = current.g;
                            // On a hit, r0 is first called on that ancestor with the original's
                            // C0, then line.a converts the value using the ancestor's and the
                            // original's x0.
                            if (!missing) {
                                ((ly0) currentPlaceable).r0(placeable.C0(), line);
                                return line.a(value, ((ly0) current.g).x0(), placeable.x0());
                            }
                            ly0 candidate = (ly0) currentPlaceable;
                            je0 provider = candidate.n;
                            if (provider != null) {
                                fe0 filter = candidate.o;
                                // The provider runs only for lines that filter o accepts; a null
                                // or rejecting filter moves the walk on to the parent.
                                if (filter != null && (Boolean) filter.invoke(line)) {
                                    ly0 target = (ly0) current.g;
                                    t31 readers = target.q;
                                    // The readers map is created on first need and caches one qe1
                                    // per line; its g is refreshed with D0 each time.
                                    if (readers == null) {
                                        long[] emptyKeys = dr1.a;
                                        readers = new t31();
                                        target.q = readers;
                                    }
                                    Object reader = readers.g(line);
                                    if (reader == null) {
                                        reader = new qe1(target.D0(), target, line);
                                        readers.l(line, reader);
                                    }
                                    qe1 readScope = (qe1) reader;
                                    readScope.g = target.D0();
                                    final ua1 rootOwner = placeable.C0().t;
                                    if (rootOwner != null) {
                                        final xa1 snapshotObserver = ((a4) rootOwner).getSnapshotObserver();
                                        if (snapshotObserver != null) {
                                            // The provider runs only when both the root owner and
                                            // its observer exist; the table is then read again, so
                                            // a value stored during that run is returned.
                                            md block = new md(provider, current, line, 6);
                                            snapshotObserver.a.c(readScope, ly0.z, block);
                                        }
                                    }
                                    ((ly0) current.g).r0(placeable.C0(), line);
                                    final op1 updatedValues = ((ly0) current.g).w;
                                    int updatedIndex;
                                    float updatedValue;
                                    if (updatedValues != null && (updatedIndex = ac.k0(updatedValues.b, line)) >= 0) {
                                        updatedValue = updatedValues.c[updatedIndex];
                                    } else {
                                        updatedValue = Float.NaN;
                                    }
                                    if (!Float.isNaN(updatedValue)) {
                                        return line.a(updatedValue, ((ly0) current.g).x0(), placeable.x0());
                                    }
                                }
                            }
                            // With no value and no parent, r0 is still called on the topmost
                            // ancestor before NaN is returned.
                            final ly0 parent = ((ly0) current.g).E0();
                            if (parent == null) {
                                ((ly0) current.g).r0(placeable.C0(), line);
                                return result;
                            }
                            current.g = parent;
                        }
                    }
                }
                return result;
            }
            default:
                return super.a(line);

        }
    }

    @Override
    public final float b() {
        final int kind = this.kind;
        final Object owner = this.owner;
        switch (kind) {
            case 0:{
                return ((ly0) owner).b();
            }
            default:{
                return ((a4) owner).getDensity().b();
            }
        }
    }

    @Override
    public final vr0 c() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0 -> {
               return ((ly0) owner).getLayoutDirection();
            }
            default -> {
                return ((a4) owner).getLayoutDirection_2();
            }
        }
    }

    @Override
    public final int e() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0 -> {
                return ((ly0) owner).k0();
            }
            default -> {
                return ((a4) owner).getRoot().L.p.g;
            }
        }
    }

    @Override
    public final float m() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0 -> {
                return ((ly0) owner).m();
            }
            default -> {
                return ((a4) owner).getDensity().m();
            }
        }
    }
}
