/*
 * Runs one step of a layout node's measure or place pass, chosen by mode, and returns Unit. Mode 0
 * measures the outer coordinator with the stored constraints. Mode 1 lays out the children and
 * tracks their place order and alignment-line usage around placeChildren. Any other mode places
 * the outer coordinator at the stored position and z-index.
 */
package unnamed;

public final class NodeLayoutAction implements Supplier {
   public final int mode;
   public final LayoutNodeOwner owner;

   public NodeLayoutAction(LayoutNodeOwner owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int index = this.mode;
      Unit unit = Unit.INSTANCE;
      LayoutNodeOwner delegate = this.owner;
      switch (index) {
         case 0:
            delegate.layoutState.outerCoordinator().measure(delegate.measureConstraints);
            return unit;
         case 1:
            NodeLayoutState layoutState = delegate.layoutState;
            // The access count is reset before the children are placed.
            layoutState.coordinatesAccessCount = 0;
            LayoutNode node = layoutState.layoutNode;
            NodeList children = node.childrenVector();
            Object[] content = children.content;
            int size = children.size;

            // Each child's order is saved as previousPlaceOrder and then set to Integer.MAX_VALUE,
            // so any child that placeChildren does not place keeps that value and can be found
            // afterwards.
            for(index = 0; index < size; ++index) {
               LayoutNodeOwner child = ((LayoutNode)content[index]).layoutDelegate.measurePassDelegate;
               child.previousPlaceOrder = child.placeOrder;
               child.placeOrder = Integer.MAX_VALUE;
               child.placedByParent = false;
               // Children marked measured in the layout block go back to NotUsed before this pass.
               if (child.measuredByParent == LayoutState.InLayoutBlock) {
                  child.measuredByParent = LayoutState.NotUsed;
               }
            }

            children = node.childrenVector();
            content = children.content;
            size = children.size;

            // These flags are cleared so that placement can record which children's alignment
            // lines the parent reads.
            for(index = 0; index < size; ++index) {
               ((LayoutNode)content[index]).layoutDelegate.measurePassDelegate.alignmentLines.usedDuringParentLayout = false;
            }

            // While the inner coordinator places for alignment, the flag is set on every child's
            // inner coordinator for the length of placeChildren and cleared after it.
            if (delegate.innerCoordinator().placingForAlignment) {
               NodeCollection childNodes = (NodeCollection)node.children();
               index = ((NodeList)childNodes.vector).size;

               for(int childIndex = 0; childIndex < index; ++childIndex) {
                  ((LayoutNode)childNodes.get(childIndex)).nodes.innerCoordinator.placingForAlignment = true;
               }
            }

            // Placement assigns fresh place orders to the children it places.
            delegate.innerCoordinator().measureResult().placeChildren();
            if (delegate.innerCoordinator().placingForAlignment) {
               NodeCollection childNodes = (NodeCollection)node.children();
               index = ((NodeList)childNodes.vector).size;

               for(int childIndex = 0; childIndex < index; ++childIndex) {
                  ((LayoutNode)childNodes.get(childIndex)).nodes.innerCoordinator.placingForAlignment = false;
               }
            }

            children = node.childrenVector();
            content = children.content;
            size = children.size;

            boolean lookahead;
            for(index = 0; index < size; ++index) {
               LayoutNode child = (LayoutNode)content[index];
               NodeLayoutState childState = child.layoutDelegate;
               // A changed order means the parent must re-sort by z-order and invalidate its
               // layer.
               if (childState.measurePassDelegate.previousPlaceOrder != child.placeOrder()) {
                  node.onZSort();
                  node.invalidateLayer();
                  // A child still at Integer.MAX_VALUE was not placed this pass, so its subtree is
                  // marked not placed; the lookahead subtree is marked too when the child is
                  // detached from lookahead or needs it.
                  if (child.placeOrder() == Integer.MAX_VALUE) {
                     if (!childState.detachedFromLookahead && !LayoutQueries.needsLookahead(child)) {
                        lookahead = false;
                     } else {
                        lookahead = true;
                     }

                     if (lookahead) {
                        OwnerRef lookaheadDelegate = childState.lookaheadPassDelegate;
                        // getClass throws if the lookahead delegate is null.
                        lookaheadDelegate.getClass();
                        lookaheadDelegate.markSubtreeNotPlaced(false);
                     }

                     childState.measurePassDelegate.markSubtreeNotPlaced();
                  }
               }
            }

            children = node.childrenVector();
            content = children.content;
            size = children.size;
            index = 0;

            // This pass's usage flags are saved so the next pass can compare against them.
            while(index < size) {
               MeasureState alignment = ((LayoutNode)content[index]).layoutDelegate.measurePassDelegate.alignmentLines;
               alignment.previousUsedDuringParentLayout = alignment.usedDuringParentLayout;
               ++index;
            }

            return unit;
         default:
            NodeLayoutState state = delegate.layoutState;
            LookaheadPlacer lookaheadPlacer = state.outerCoordinator().lookaheadPlacer;
            PlacementScope scope;
            // Uses the lookahead placer's scope when there is one, otherwise the owner's placement
            // scope.
            if (lookaheadPlacer != null) {
               scope = lookaheadPlacer.placementScope;
            } else {
               scope = ((AndroidOwner)LayoutNodes.requireOwner(state.layoutNode)).getPlacementScope();
            }

            Function1 layerBlock = delegate.placeLayerBlock;
            Measurable coordinator;
            long position;
            float zIndex;
            // Both branches place at the stored position shifted by apparentToRealOffset and at
            // the stored z-index; they differ only in the layer block, which is null when none is
            // set.
            if (layerBlock == null) {
               coordinator = state.outerCoordinator();
               position = delegate.placePosition;
               zIndex = delegate.placeZIndex;
               // The scope is prepared with the coordinator before placeAt.
               scope.prepare(coordinator);
               coordinator.placeAt(IntOffsets.plus(position, coordinator.apparentToRealOffset), zIndex, (Function1)null);
            } else {
               coordinator = state.outerCoordinator();
               position = delegate.placePosition;
               zIndex = delegate.placeZIndex;
               scope.prepare(coordinator);
               coordinator.placeAt(IntOffsets.plus(position, coordinator.apparentToRealOffset), zIndex, layerBlock);
            }

            return unit;
      }
   }
}
