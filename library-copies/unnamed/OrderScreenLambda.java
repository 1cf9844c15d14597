/*
 * Dispatches a three-argument transform to one of four bodies chosen by the case index set at
 * construction. Case 0 renders styled content into a composer. Cases 5, 6 and 7 measure the child
 * passed as the second argument under the packed constraint bits from the third, then return the
 * result of the density's layout call with the size and a placement object.
 */
package unnamed;

/**
 * Each instance always runs the same branch, because caseIndex is final and only the constructor
 * sets it.
 */
public final class OrderScreenLambda implements Transformer {
    public final int caseIndex;

    public OrderScreenLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object transform(Object p1, Object p2, Object p3) {
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0: {
                Modifier p1Modifier = (Modifier) p1;
                Composer p2Composer = (Composer) p2;
                int mask = ((Integer) p3).intValue();
                // When neither the 2 bit nor the 4 bit of the mask is set, the composer is asked
                // whether p1 changed: 4 means changed and 2 means unchanged.
                if ((mask & 6) == 0) {
                    mask |= p2Composer.changed(p1Modifier) ? 4 : 2;
                }
                // Rendering is skipped only when shouldExecute returns false. Its second argument
                // is false only when the mask bits selected by 19 equal exactly 18. For example, a
                // mask of 18 gives false and a mask of 20 gives true.
                if (!p2Composer.shouldExecute(1 & mask, (mask & 19) != 18)) {
                    p2Composer.skipToGroupEnd();
                } else {
                    Composables.render(ChannelFactory.styledText(Palette.box(Modifier2.background(Dp2.zero, 0.0F, Alignment.START, 1).then(Palette.colors), Alignment.CENTER), p1Modifier.padding, CoroutinesKt.DEFAULT), p2Composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Density density = (Density) p1;
                Constraints constraints = (Constraints) p2;
                // Ten units become whole pixels through the density, and the doubled padding is
                // passed as the horizontal amount, with the incoming bits, to
                // ConstraintsUtils.constraints before measuring.
                int horizontalPadding = density.roundToPx(10.0F);
                long measureConstraints = ((SizeConstraints) p3).constraintBits;
                int horizontalPaddingSum = horizontalPadding * 2;
                long contentConstraints = ConstraintsUtils.constraints(horizontalPaddingSum, 0, measureConstraints);
                Dimensions renders = constraints.measure(contentConstraints);
                // Both paddings come off the measured width. For example, 10 px padding and a 100
                // px wide child give a layout width of 80.
                int width = renders.width - horizontalPaddingSum;
                int height = renders.height;
                // The single padding and the measured child go to Measure for placement; 1 here
                // and 0 in case 6 are the only difference between the two Measure calls.
                return density.layout(width, height, EmptyMaps.INSTANCE, new Measure(horizontalPadding, 1, renders));
            }
            case 6: {
                Density density = (Density) p1;
                Constraints constraints = (Constraints) p2;
                int verticalPadding = density.roundToPx(10.0F);
                long measureConstraints = ((SizeConstraints) p3).constraintBits;
                int verticalPaddingSum = verticalPadding * 2;
                // This is the vertical form of case 5. A 60 px tall child with 10 px padding
                // reports a height of 40, and the width passes through unchanged.
                long contentConstraints = ConstraintsUtils.constraints(0, verticalPaddingSum, measureConstraints);
                Dimensions renders = constraints.measure(contentConstraints);
                int width = renders.width;
                int height = renders.height - verticalPaddingSum;
                return density.layout(width, height, EmptyMaps.INSTANCE, new Measure(verticalPadding, 0, renders));
            }
            case 7: {
                Density density = (Density) p1;
                Constraints constraints = (Constraints) p2;
                // The incoming constraints are used unchanged, and the layout takes exactly the
                // child's measured size.
                Dimensions renders = constraints.measure(((SizeConstraints) p3).constraintBits);
                int width = renders.width;
                int height = renders.height;
                Measurer measureBlock = new Measurer(18);
                return density.layoutContent(width, height, EmptyMaps.INSTANCE, measureBlock, new Placer(renders, 1));
            }
        }
    }
}
