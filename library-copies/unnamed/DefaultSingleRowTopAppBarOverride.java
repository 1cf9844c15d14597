/*
 * Composes a top app bar from the scope. It first rejects a missing or infinite expanded height,
 * then derives a target background color from the scope and animates toward it. It builds a box
 * layout node whose modifier draws that color, adds semantics and takes pointer input. It then
 * hands the colors, title, text styles, navigation icon, actions row and height to
 * SheetLayouts.layout inside that node. Each rememberedValue call reads the next slot of the
 * current group, so the remember blocks must keep the same order on every composition.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Composable single-row top app bar driven entirely by the passed scope. It holds no fields of its
 * own, so one shared instance serves every call.
 */
public final class DefaultSingleRowTopAppBarOverride {
   public static final DefaultSingleRowTopAppBarOverride INSTANCE = new DefaultSingleRowTopAppBarOverride();

   public final void SingleRowTopAppBar(SingleRowTopAppBarOverrideScope scope, Composer composer, int changed) {
      float expandedHeight = scope.expandedHeight;
      composer.startRestartGroup(2137486921);
      // A changed scope adds 4 and an unchanged one adds 2. The body is skipped only when the low
      // two bits read 2.
      int dirty = changed | (composer.changed(scope) ? 4 : 2);

      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         TopAppBarColors colors = scope.colors;
         // Masking off the sign bit leaves a value at or above 2139095040, the raw bits of
         // positive infinity, for both infinities and for every NaN.
         if (Float.isNaN(expandedHeight) || (Float.floatToRawIntBits(expandedHeight) & Integer.MAX_VALUE) >= 2139095040) {
            CoroutineErrors.illegalState("The expandedHeight is expected to be specified and finite");
            return;
         }

         // The derived target is rebuilt when the colors object changes, or on first composition
         // while the slot still holds the empty marker.
         boolean colorsChanged = composer.changed(colors) | composer.changed((Object)null);
         Object targetColor = composer.rememberedValue();
         EmptyMarker empty = ComposerEmpties.EMPTY;
         if (colorsChanged || targetColor == empty) {
            targetColor = Store2.derived(new BottomSheetLambda(0, scope));
            composer.updateRememberedValue(targetColor);
         }

         // Animates toward the derived target with the theme motion spec, so the color drawn
         // behind the bar changes gradually.
         StateSource animatedColor = ContentColors.animate(((Color)((StateSource)targetColor).getValue()).value, Composables.motionSpec(Theme.DefaultEffects, composer), composer);
         // Wraps the scope's actions in a remembered composable lambda, which is passed to the
         // layout call as the actions row.
         ComposableLambda actionsRow = ComposableLambdas.rememberLambda(-1658896622, new BottomSheetSlotLambda(3, scope), composer);
         // Starts a replace group and ends it at once, so an empty group takes its place in the
         // slot table.
         composer.startReplaceGroup(690108113);
         composer.end(false);
         Modifier modifier = scope.modifier;
         Dp2 base = Dp2.INSTANCE;
         // base is applied to the outer modifier here, and again to the content modifier below.
         modifier = modifier.then(base);
         boolean colorChanged = composer.changed(animatedColor);
         Object drawBlock = composer.rememberedValue();
         if (colorChanged || drawBlock == empty) {
            // The draw block captures animatedColor, so it is rebuilt only when that state object
            // changes.
            drawBlock = new BottomSheetLambda2(animatedColor, 0);
            composer.updateRememberedValue(drawBlock);
         }

         modifier = ImageSizing.drawBehind(modifier, (Function1)drawBlock);
         Object semanticsBlock = composer.rememberedValue();
         // The semantics block and the pointer handler capture nothing from the scope, so each is
         // created on first composition and reused afterwards.
         if (semanticsBlock == empty) {
            semanticsBlock = new ClickableNode2(5, (byte)0);
            composer.updateRememberedValue(semanticsBlock);
         }

         modifier = SuspendPoints.semantics(modifier, false, (Function1)semanticsBlock);
         Object pointerHandler = composer.rememberedValue();
         if (pointerHandler == empty) {
            pointerHandler = BottomSheetContent2.INSTANCE;
            composer.updateRememberedValue(pointerHandler);
         }

         modifier = Modifiers.pointerInput(modifier, Unit.INSTANCE, (PointerInputEventHandler)pointerHandler);
         // A box measure policy aligned to the top start; the node built below receives this
         // policy, the composition local map, the key hash and the modifier.
         ComposerMeasure measurePolicy = BoxLayouts.measurePolicy(ComposeNode.TOP_START, false);
         int keyHash = Composer2.currentCompositeKeyHash(composer);
         CompositionLocalMap localMap = composer.currentCompositionLocalMap();
         modifier = ImageSizing.materialize(composer, modifier);
         NodeFactory.COMPANION.getClass();
         composer.startReusableNode();
         // While inserting, a new layout node is created; on recomposition the existing node is
         // reused.
         if (composer.inserting) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         Composables.updateNode(ComposeNode.SET_MEASURE_POLICY, composer, measurePolicy);
         Composables.updateNode(ComposeNode.SET_LOCAL_MAP, composer, localMap);
         ComposeNodeSetter keyHashSetter = ComposeNode.SET_COMPOSITE_KEY_HASH;
         // The key hash is written only on insert or when it differs from the remembered value.
         if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
            Preconditions.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
         }

         Composables.updateNode(ComposeNode.SET_MODIFIER, composer, modifier);
         // The inner content gets base plus padding taken from the scope's window insets.
         Modifier contentModifier = ModifierOps.decorate(ComposableLambdas.padding(base, scope.windowInsets));
         ResultFactory local = SheetLayouts.LOCAL;
         // Keeps only the scope bits. A value of 4 means the scope changed, so the layout callback
         // is recreated.
         dirty &= 14;
         boolean scopeChanged;
         if (dirty == 4) {
            scopeChanged = true;
         } else {
            scopeChanged = false;
         }

         Object callback = composer.rememberedValue();
         if (scopeChanged || callback == empty) {
            callback = new BottomSheetLambda4();
            composer.updateRememberedValue(callback);
         }

         LayoutCallback layoutCallback = (LayoutCallback)callback;
         long navigationIconColor = colors.navigationIconColor;
         long titleColor = colors.titleColor;
         long actionIconColor = colors.actionIconColor;
         long subtitleColor = colors.subtitleColor;
         ComposableLambda title = scope.title;
         TextStyleSpec titleTextStyle = scope.titleTextStyle;
         TextStyleSpec subtitleTextStyle = scope.subtitleTextStyle;
         SuspendFunction navigationIcon = scope.navigationIcon;
         float height = scope.expandedHeight;
         // The title alpha supplier depends on nothing that changes, so it is created once and
         // remembered.
         Object titleAlpha = composer.rememberedValue();
         if (titleAlpha == empty) {
            titleAlpha = new BottomSheetLambda5(12);
            composer.updateRememberedValue(titleAlpha);
         }

         SheetLayouts.layout(contentModifier, layoutCallback, navigationIconColor, titleColor, subtitleColor, actionIconColor, title, titleTextStyle, subtitleTextStyle, (Supplier)titleAlpha, navigationIcon, actionsRow, height, composer, 0);
         // Closes the reusable node started above.
         composer.end(true);
      } else {
         // With no change, the group's previous output is kept unchanged.
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // On invalidation, reruns this function with the same scope and flags.
         scopeUpdate.block = new BottomSheetLambda6(changed, 5, this, scope);
      }
   }
}
