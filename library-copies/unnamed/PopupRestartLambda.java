/*
 * Re-invokes o7.a with the captured target, callback, options and content, adding the composer it
 * receives. The second argument is ignored.
 */
package unnamed;

public final class PopupRestartLambda implements je0 {

    public final ng1 target;

    public final ud0 callback;

    public final og1 options;

    public final eo content;

    public final int changed;

    public final int defaults;

    public PopupRestartLambda(ng1 target, ud0 callback, og1 options, eo content, int changed, int defaults) {
        this.target = target;
        this.callback = callback;
        this.options = options;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit before qa0.D is applied.
        o7.a(this.target, this.callback, this.options, this.content, (cf0) composer, qa0.D(this.changed | 1), this.defaults);
        return re2.a;
    }
}
