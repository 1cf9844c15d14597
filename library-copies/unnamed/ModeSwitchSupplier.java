/*
 * Does one of two jobs chosen by kind. Kind 0 keeps the owner's active ModeAnimation in step with
 * the ModeSwitch read from the owner's local. It cancels and clears the animation when no mode is
 * present, and starts and stores a new one when a mode exists but nothing is running. Kind 1 is
 * handed to that animation as its supplier.
 */
package unnamed;

public final class ModeSwitchSupplier implements Supplier {
    public final ModeHost owner;
    public final int kind;

    @Override
    public final Object execute() {
        switch(kind) {
            case 0: {
                ModeHost self = owner;
                final ModeSwitch mode = (ModeSwitch)ComposeUtils.getLocal(self, ModeKeys.KEY);
                ModeAnimation existing = self.activeAnimation;
                // With no mode, any running animation is cancelled before the reference is
                // dropped.
                if (mode == null) {
                    if (existing != null) {
                        self.cancelAnimation(existing);
                    }
                    self.activeAnimation = null;
                } else if (existing == null) {
                    ModeCallback listener = new ModeCallback(self);
                    ModeSwitchSupplier type = new ModeSwitchSupplier(self, 1);
                    Density d = self.density;
                    boolean enabled = self.enabled;
                    float progress = self.progress;
                    DefaultSpec spec = DefaultSpecHolder.DEFAULT_SPEC;
                    ModeAnimation animation = new ModeAnimation(
                            d,
                            enabled,
                            progress,
                            listener,
                            type
                    );
                    // Starting before storing means activeAnimation is set only after
                    // startAnimation returns normally.
                    self.startAnimation(animation);
                    self.activeAnimation = animation;
                }

                return Unit.INSTANCE;
            }
            default: {
                final ModeSwitch mode = (ModeSwitch)ComposeUtils.getLocal(owner, ModeKeys.KEY);
                // Any kind other than 0 returns ModeDefaults.FALLBACK.
                return ModeDefaults.FALLBACK;
            }
        }
    }

    public ModeSwitchSupplier(ModeHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

}
