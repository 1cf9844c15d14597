package unnamed;

/**
 * Source of a hit test: which node type it looks for and how it passes into child layout nodes.
 */
public interface HitTestSource {

    /**
     * Accepts every node unless overridden.
     */
    public default boolean canHandle(ModifierNode node) {
        return true;
    }

    /**
     * Unlike canHandle, accepts has no default, so every implementation must decide.
     */
    boolean accepts(ModifierNode node);

    int entityType();

    void childHitTest(TreeNode layoutNode, long position, HitResult result, int type, boolean inLayer);

    boolean canDrop(HitResult result, TreeNode layoutNode);

    boolean shouldHitTestChildren(TreeNode layoutNode);
}
