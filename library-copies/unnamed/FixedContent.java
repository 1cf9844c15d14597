/*
 * Implements a two-argument callback whose behavior is fixed by the kind passed at construction,
 * with invoke switching on that kind. Kind 0 folds values into a comma-separated string and kind 1
 * appends items to a StringBuilder. Kinds 23 to 25 push a value into a layout node, and kind 27
 * merges an element into a modifier chain. Kind 28 and every kind not listed, such as 2 through
 * 22, reach branches that combine the modifier with plus. Both arguments are cast to the types
 * each branch expects, so a mismatched pair throws ClassCastException.
 */
package unnamed;

public final class FixedContent implements Function2 {
    /**
     * Selects the branch taken by invoke and never changes after construction.
     */
    public final int kind;

    public FixedContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Dp2 base = Dp2.BASE;
        switch (this.kind) {
            case 0:
                String acc = (String) obj;
                Composition next = (Composition) obj2;
                // Calling getClass on a null reference throws NullPointerException, so these calls
                // act as null checks before use.
                acc.getClass();
                next.getClass();
                // Works as a fold step: an empty accumulator yields just next, and otherwise a
                // comma and space join them, so "a" followed by an item printing as b gives "a,
                // b".
                return acc.length() == 0 ? next.toString() : acc + ", " + next;
            case 1:
                StringBuilder sb = (StringBuilder) obj;
                ModifierInfo modifierInfo = (ModifierInfo) obj2;
                // The separator is skipped while the builder holds at most one character, so a
                // builder seeded with one opening character gets no comma before its first item:
                // "[" receives none, while "[x" receives ", " before the next item.
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                // Returns the same builder so the calls can be chained as a fold.
                sb.append(modifierInfo);
                return sb;
            case 23:
                ((LayoutNode) ((Node) obj)).setDensity((Layout) obj2);
                return Unit.INSTANCE;
            case 24:
                LayoutNode layoutNode = (LayoutNode) ((Node) obj);
                Modifiers modifiers = (Modifiers) obj2;
                // The new modifiers are stored first, and the values below are then read out of
                // them by key.
                layoutNode.modifiers = modifiers;
                NodeChain nodeChain = layoutNode.chain;
                ResultFactory resultFactory = NodeKeys.ATTACHED;
                ModifierMap modifierMap = (ModifierMap) modifiers;
                modifierMap.getClass();
                // Looks up the ATTACHED entry in the map and hands it to the node.
                layoutNode.attachModifier((AttachedValue) ModifierElementBase.find(modifierMap, resultFactory));
                MeasurePolicy measurePolicy = (MeasurePolicy) ModifierElementBase.find(modifierMap, NodeKeys.MEASURE_POLICY);
                // This is an identity comparison, so the invalidation work below runs only when a
                // different policy object arrives, and passing the same policy again does nothing
                // here.
                if (layoutNode.measurePolicy != measurePolicy) {
                    layoutNode.measurePolicy = measurePolicy;
                    layoutNode.invalidateMeasurements();
                    // A node without a parent has its owner view invalidated instead, and a node
                    // with neither parent nor owner skips this step.
                    LayoutNode parent = layoutNode.getParent();
                    if (parent != null) {
                        parent.invalidateLayout();
                    } else {
                        Owner owner = layoutNode.owner;
                        if (owner != null) {
                            ((OwnerView) owner).invalidate();
                        }
                    }
                    layoutNode.requestRemeasure();
                    // After the remeasure request, every node in the chain from head through each
                    // child is told that the policy changed.
                    for (ModifierNode modifierNode = nodeChain.head; modifierNode != null; modifierNode = modifierNode.child) {
                        modifierNode.onMeasurePolicyChanged();
                    }
                }
                layoutNode.setLayoutDirection((Density) ModifierElementBase.find(modifierMap, NodeKeys.DIRECTION));
                ModifierNode modifierNode2 = nodeChain.head;
                // The head's aggregateChildMask is checked first, so the whole walk is skipped
                // when it lacks bit 32768.
                if ((modifierNode2.aggregateChildMask & 32768) != 0) {
                    // Walks the chain from head and handles each node whose own kindSet has bit
                    // 32768, returning once the current node's aggregateChildMask no longer has
                    // that bit.
                    while (modifierNode2 != null) {
                        if ((modifierNode2.kindSet & 32768) != 0) {
                            ModifierNode modifierNode3 = modifierNode2;
                            MutableVector mutableVector = null;
                            // Visits the matching node and its delegates depth first, using
                            // mutableVector as a stack created lazily with room for 16; pop
                            // supplies the next node, and the loop ends when it yields null.
                            while (modifierNode3 != null) {
                                if (modifierNode3 instanceof DelegatingNode) {
                                    ModifierNode modifierNode4 = ((ModifierNode) (DelegatingNode) modifierNode3).delegate;
                                    // An attached delegate is reset now, while a detached one is
                                    // only flagged with needsUpdate.
                                    if (modifierNode4.isAttached) {
                                        NodeChainKt.resetNode(modifierNode4);
                                    } else {
                                        modifierNode4.needsUpdate = true;
                                    }
                                } else if ((modifierNode3.kindSet & 32768) != 0 && (modifierNode3 instanceof ModifierChain)) {
                                    ModifierNode modifierNode5 = ((ModifierChain) modifierNode3).delegateHead;
                                    int i3 = 0;
                                    while (modifierNode5 != null) {
                                        if ((modifierNode5.kindSet & 32768) != 0) {
                                            // Counts matching delegates: the first is held in
                                            // modifierNode3, and from the second on both the held
                                            // node and each further match are pushed onto the
                                            // stack.
                                            i3++;
                                            if (i3 == 1) {
                                                modifierNode3 = modifierNode5;
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = new MutableVector(new ModifierNode[16]);
                                                }
                                                if (modifierNode3 != null) {
                                                    mutableVector.add(modifierNode3);
                                                    modifierNode3 = null;
                                                }
                                                mutableVector.add(modifierNode5);
                                            }
                                        }
                                        modifierNode5 = modifierNode5.child;
                                    }
                                    // A single matching delegate is visited directly instead of popping the stack.
                                    if (i3 == 1) {
                                        continue;
                                    }
                                }
                                modifierNode3 = ChannelFactory.pop(mutableVector);
                            }
                        }
                        if ((modifierNode2.aggregateChildMask & 32768) != 0) {
                            modifierNode2 = modifierNode2.child;
                        } else {
                            return Unit.INSTANCE;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 25:
                ((LayoutNode) ((Node) obj)).setModifiers((Constraints) obj2);
                return Unit.INSTANCE;
            case 26:
                ((Integer) obj2).getClass();
                ((LayoutNode) ((Node) obj)).getClass();
                return Unit.INSTANCE;
            case 27:
                Modifier modifier = (Modifier) obj;
                Composition added = (Composition) obj2;
                modifier.getClass();
                // Same null-check idiom as kind 0.
                added.getClass();
                // Any element already keyed like added is removed first, so added appears at most
                // once. A remaining FIRST-keyed element stays in front. Empty remainder gives added
                // alone. Only that element gives (element, added). That element plus others gives
                // (element, (added, others)). No such element gives (added, rest).
                Modifier rest = modifier.removeKey(added.getKey());
                if (rest != EmptyModifier.INSTANCE) {
                    ComposedKey composedKey = ComposedKey.FIRST;
                    Element element = (Element) rest.getElement(composedKey);
                    if (element != null) {
                        Modifier remainder = rest.removeKey(composedKey);
                        return remainder == EmptyModifier.INSTANCE ? new CombinedModifier(element, added) : new CombinedModifier(element, new CombinedModifier(added, remainder));
                    }
                    return new CombinedModifier(added, rest);
                }
                return added;
            case 28:
                // Kind 28 and the default branch do the same thing.
                return ((Modifier) obj).plus((Composition) obj2);
            default:
                return ((Modifier) obj).plus((Composition) obj2);
        }
    }
}
