package unnamed;

public abstract class DefaultSpecHolder {
    /**
     * One Spec built at class load and shared by every reader of DEFAULT_SPEC.
     */
    public static final Spec DEFAULT_SPEC = new Spec(15, Defaults.DEFAULT_LEVEL);
}
