/*
 * Runs one teardown routine chosen by kind, casting target to the type that routine needs. Kinds 0
 * to 9 each have their own branch, and any other value falls to the sb2 branch. A target that does
 * not match its kind's type fails with ClassCastException when a() runs.
 */
package unnamed;

import android.view.ActionMode;

import java.util.concurrent.CopyOnWriteArrayList;

import ltd.zbjs.shopsupplier.R;

public final class DisposeRunnable implements b10 {
    public final Object target;
    public final int kind;

    public DisposeRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                yy dialog = (yy) this.target;
                dialog.dismiss();
                dialog.m.f();
                return;
            case 1:
                kg1 layout = (kg1) this.target;
                layout.f();
                // The tag is cleared before the view is removed through v, so the removed view no
                // longer carries the lifecycle-owner tag.
                layout.setTag(R.id.view_tree_lifecycle_owner, null);
                layout.v.removeViewImmediate(layout);
                return;
            case 2:
                n8 toolbar = (n8) this.target;
                ry1 controller = toolbar.e;
                ar pending = controller.h;
                // h may be null. A non-null value gets b() before controller.a() runs, and the
                // action mode reference is cleared even when it was already null.
                if (pending != null) {
                    pending.b();
                }
                controller.a();
                ActionMode actionMode = toolbar.h;
                if (actionMode != null) {
                    actionMode.finish();
                }
                toolbar.h = null;
                return;
            case 3:
                // Iterating a CopyOnWriteArrayList walks a snapshot, so cancel calls that change
                // the list do not disturb the loop.
                for (ui call : (CopyOnWriteArrayList<ui>) ((rd) this.target).a) {
                    call.cancel();
                }
                return;
            case 4:
                de value = (de) ((ee) this.target).c.getValue();
                if (value != null) {
                    value.close();
                    return;
                }
                return;
            case 5:
                ((k82) this.target).m();
                return;
            case 6:
                ((ot0) this.target).d = null;
                return;
            case 7:
                zt0 owner = (zt0) this.target;
                gz handle = owner.c;
                if (handle != null) {
                    handle.a = false;
                }
                owner.c = null;
                return;
            case 8:
                ut0 node = (ut0) this.target;
                // Sets f, zeroes d and drops the node from node.b.g, then calls b() on e before
                // unlinking it.
                node.f = true;
                node.d = 0;
                node.b.g.remove(node);
                ut0 next = node.e;
                if (next != null) {
                    next.b();
                }
                node.e = null;
                return;
            case 9:
                eu1 entry = (eu1) this.target;
                entry.l();
                entry.o.setValue(Boolean.FALSE);
                return;
            default:
                ((sb2) this.target).i();
                return;
        }
    }
}
