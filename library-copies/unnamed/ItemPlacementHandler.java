package unnamed;

/**
 * Handler for placing items by hit position among tree nodes.
 */
public interface ItemPlacementHandler {

    /**
     * Accepts every node unless overridden.
     */
    public default boolean canHandle(ModifierNode node) {
        return true;
    }

    boolean accepts(ModifierNode node);

    int getPriority();

    void dispatch(TreeNode layoutNode, long position, HitResult result, int type, boolean inLayer);

    boolean canDrop(HitResult result, TreeNode layoutNode);

    boolean canEnter(TreeNode layoutNode);
}
