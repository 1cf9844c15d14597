package unnamed;

public abstract class DefaultSpecHolder {
    /**
     * One Spec built at class load and shared by every reader of DEFAULT_SPEC: 15 ms with linear
     * easing (the level follows the fraction).
     */
    public static final Spec DEFAULT_SPEC = new Spec(15, fraction -> fraction);
}
