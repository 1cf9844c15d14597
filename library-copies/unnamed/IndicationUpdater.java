/*
 * A no-argument action over one clickable node, chosen by mode. Mode 0 refreshes the node's
 * indication factory from the LocalIndication composition local and returns Unit. Any other mode
 * performs a click and returns true.
 */
package unnamed;

public final class IndicationUpdater implements Supplier {
   public final int mode;
   public final ClickableNode clickable;

   public IndicationUpdater(ClickableNode clickable, int mode) {
      this.mode = mode;
      this.clickable = clickable;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            ClickableNode node = this.clickable;
            // Reads the current LocalIndication value as seen from this node; a null result goes
            // to the check with the message below.
            IndicationNodeFactory factory = (IndicationNodeFactory)Composition.currentValueOf(node, LocalIndication.LOCAL);
            if (factory == null) {
               Diagnostics.check("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + factory);
            }

            IndicationNodeFactory previous = node.indicationFactory;
            node.indicationFactory = factory;
            // The indication node is rebuilt only when an earlier factory existed and differs from
            // the new one; the first assignment just stores the factory.
            if (previous != null && !Equality.areEqual(factory, previous)) {
               IndicationInstance indication = node.indicationNode;
               // Rebuilds when a node already exists or indication is not lazy, so a lazy
               // indication not yet created is left alone.
               if (indication != null || !node.lazyIndication) {
                  if (indication != null) {
                     // The old node is removed from the delegation chain before
                     // initializeIndication builds one from the new factory.
                     node.undelegate(indication);
                  }

                  node.indicationNode = null;
                  node.initializeIndication();
               }
            }

            return Unit.INSTANCE;
         default:
            this.clickable.performClick();
            return Boolean.TRUE;
      }
   }
}
