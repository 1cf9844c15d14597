/*
 * A two-argument callback that casts its first argument to cf0 and forwards the stored tag and
 * flag, with the updated change mask, to one of two renderers chosen by kind. It always returns
 * re2.a.
 */
package unnamed;

public final class FlaggedContentInvoker implements je0
{
    public final int kind;
    public final String $tag;
    public final boolean $unflaggedContent;
    public final int $$changed;
    
    public FlaggedContentInvoker(final int $$changed, final int kind, final String $tag, final boolean $unflaggedContent) {
        this.kind = kind;
        this.$tag = $tag;
        this.$unflaggedContent = $unflaggedContent;
        this.$$changed = $$changed;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final cf0 composer = (cf0)o;
        switch (this.kind) {
            case 0:
                // The change mask is OR'd with 1 before qa0.D, so bit 0 is always set; for
                // example, 6 becomes 7.
                lq.j(this.$tag, this.$unflaggedContent, composer, qa0.D(this.$$changed | 1));
                return re2.a;
            // Every kind other than 0 goes to a01.l.
            default:
                a01.l(this.$tag, this.$unflaggedContent, composer, qa0.D(this.$$changed | 1));
                return re2.a;
        }
    }
}
