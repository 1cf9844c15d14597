package unnamed;

import java.util.List;

import ltd.zbjs.shopsupplier.data.ProductPriceFilter;
import ltd.zbjs.shopsupplier.data.ProductSupplyFilter;

/**
 * Composable content lambdas chosen by mode, all backed by one state. Modes: 0 status chips, 1 and
 * 3 copy labels, 2 navigation tabs, 4 supply filter rows, and otherwise price filter rows.
 */
public final class FilterOptionsContent implements Function3 {
   public final int mode;
   public final MutableStateSource state;

   public FilterOptionsContent(MutableStateSource state, int mode) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      int mode = this.mode;
      int unchangedFlag = 2;
      EmptyMarker empty = ComposerEmpties.EMPTY;
      Unit unit = Unit.INSTANCE;
      StateSource selection = this.state;
      boolean skip = false;
      switch (mode) {
         case 0:
            {
               ColumnContentScope scope = (ColumnContentScope) o;
               Composer composer = (Composer) o1;
               int flags = (Integer) o2;
               scope.getClass();
               // The body runs unless the masked flags equal 16, meaning no input changed. The low
               // bit can still force a run.
               if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                  for (MatchResult option : (List<MatchResult>) Composer2.listOf(new MatchResult[]{new MatchResult("all", "\u5168\u90e8"),
                        new MatchResult("dispatched", "\u5f85\u63a5\u6536"),
                        new MatchResult("partially_received", "\u90e8\u5206\u63a5\u6536"),
                        new MatchResult("received", "\u5df2\u63a5\u6536"),
                        new MatchResult("shortage_only", "\u5168\u90e8\u7f3a\u8d27")})) {
                     String key = (String) option.first;
                     String label = (String) option.second;
                     boolean selected = Equality.areEqual((String) selection.getValue(), key);
                     // Keyed on both the state and the key, so each chip keeps its own remembered
                     // click lambda across recompositions.
                     boolean changed = composer.changed(selection) | composer.changed(key);
                     Object onClick = composer.rememberedValue();
                     if (changed || onClick == empty) {
                        onClick = new SelectOptionLambda(13, key, selection);
                        composer.updateRememberedValue(onClick);
                     }
                     // NaN leaves the maximum height unset, so chips are at least 48 tall with no
                     // upper limit.
                     Chips.filterChip(selected, (Supplier) onClick, ComposableLambdas.rememberLambda(1118882210, new ChipLabelLambda(label, 0, (byte) 0), composer),
                           SizeModifiers.heightIn(Dp2.INSTANCE, 48.0F, Float.NaN), false, null, null, null, null, composer, 3456, 4080);
                  }
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 1:
            {
               RowContentScope scope = (RowContentScope) o;
               Composer composer = (Composer) o1;
               int flags = (Integer) o2;
               scope.getClass();
               if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                  // The label follows the boolean state, switching between two fixed texts.
                  Texts.text(((Boolean) selection.getValue()).booleanValue() ? "\u5df2\u590d\u5236" : "\u590d\u5236", null, 0L,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 2:
            {
               RowContentScope scope = (RowContentScope) o;
               Composer composer = (Composer) o1;
               int flags = (Integer) o2;
               scope.getClass();
               // Scope change is computed only if the caller left bits 6 empty: 4 for changed, 2
               // for unchanged.
               if ((flags & 6) == 0) {
                  flags |= composer.changed(scope) ? 4 : unchangedFlag;
               }
               // This mask also covers the scope bit, so 18 is the value meaning nothing changed.
               if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                  for (NavigationTab tab : (Iterable<NavigationTab>) NavigationTab.ENTRIES) {
                     boolean selected = (NavigationTab) selection.getValue() == tab;
                     // Keyed on the tab's ordinal instead of the tab object.
                     boolean changed = composer.changed(selection) | composer.changedInt(tab.ordinal());
                     Object onClick = composer.rememberedValue();
                     if (changed || onClick == empty) {
                        onClick = new TabSelectLambda(1, tab, selection);
                        composer.updateRememberedValue(onClick);
                     }
                     Supplier onClickAction = (Supplier) onClick;
                     ComposableLambda icon = ComposableLambdas.rememberLambda(-1941949854, new TabSlotLambda(tab, 0), composer);
                     ComposableLambda label = ComposableLambdas.rememberLambda(821657573, new TabSlotLambda(tab, 1), composer);
                     ResultFactory colorSchemeLocal = ColorSchemes.LOCAL_COLOR_SCHEME;
                     // Explicit colors come from the current color scheme. Any equal to 16L fall
                     // back to the defaults below.
                     long selectedIcon = ((ColorPalette) composer.consume(colorSchemeLocal)).onPrimaryContainer;
                     long selectedText = ((ColorPalette) composer.consume(colorSchemeLocal)).primary;
                     long indicator = ((ColorPalette) composer.consume(colorSchemeLocal)).primaryContainer;
                     long unselectedIcon = ((ColorPalette) composer.consume(colorSchemeLocal)).onSurfaceVariant;
                     long unselectedText = ((ColorPalette) composer.consume(colorSchemeLocal)).onSurfaceVariant;
                     long disabled = Color.defaultColor;
                     ColorPalette palette = (ColorPalette) composer.consume(colorSchemeLocal);
                     NavItemColors defaults = palette.navItemColorsCache;
                     // Defaults are built once per palette and cached on it. Disabled colors are
                     // the unselected icon and text tokens at 0.38 alpha.
                     if (defaults == null) {
                        ColorToken iconToken;
                        ColorToken textToken;
                        defaults = new NavItemColors(ColorSchemes.fromToken(palette, Equality.SELECTED_ICON_TOKEN), ColorSchemes.fromToken(palette, Equality.SELECTED_TEXT_TOKEN),
                              ColorSchemes.fromToken(palette, Equality.INDICATOR_TOKEN), ColorSchemes.fromToken(palette, iconToken = Equality.UNSELECTED_ICON_TOKEN),
                              ColorSchemes.fromToken(palette, textToken = Equality.UNSELECTED_TEXT_TOKEN), Color.withAlpha(0.38F, ColorSchemes.fromToken(palette, iconToken)),
                              Color.withAlpha(0.38F, ColorSchemes.fromToken(palette, textToken)));
                        palette.navItemColorsCache = defaults;
                     }
                     // 16L marks an unspecified color, which falls back to the cached defaults
                     if (selectedIcon == 16L) {
                        selectedIcon = defaults.selectedIconColor;
                     }
                     if (selectedText == 16L) {
                        selectedText = defaults.selectedTextColor;
                     }
                     long indicatorColor = indicator != 16L ? indicator : defaults.selectedIndicatorColor;
                     long unselectedIconColor = unselectedIcon != 16L ? unselectedIcon : defaults.unselectedIconColor;
                     long unselectedTextColor = unselectedText != 16L ? unselectedText : defaults.unselectedTextColor;
                     long disabledIconColor = disabled != 16L ? disabled : defaults.disabledIconColor;
                     long disabledTextColor = disabled != 16L ? disabled : defaults.disabledTextColor;
                     NavItems.item(scope, selected, onClickAction, icon, null, false, label,
                           new NavItemColors(selectedIcon, selectedText, indicatorColor, unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor),
                           composer, flags & 0xe | 0xd80c00);
                  }
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 3:
            {
               RowContentScope scope = (RowContentScope) o;
               Composer composer = (Composer) o1;
               int flags = (Integer) o2;
               scope.getClass();
               // The ternary reduces to the condition itself, since skip is always false.
               if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : skip)) {
                  Texts.text(((Boolean) selection.getValue()).booleanValue() ? "\u7533\u8bf7\u7f16\u53f7\u5df2\u590d\u5236"
                        : "\u590d\u5236\u7533\u8bf7\u7f16\u53f7", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 4:
            {
               ColumnContentScope scope = (ColumnContentScope) o;
               Composer composer = (Composer) o1;
               int flags = (Integer) o2;
               scope.getClass();
               if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                  for (ProductSupplyFilter filter : (Iterable<ProductSupplyFilter>) ProductSupplyFilter.getEntries()) {
                     String title;
                     // The switch map works by ordinal. The first two cases get fixed titles and
                     // the rest use the filter's own label, so reordering the entries changes
                     // which filter gets which title.
                     switch (FilterSwitchMaps.$SwitchMap$unnamed$NavigationTab[filter.ordinal()]) {
                        case 1:
                           title = "\u5168\u90e8";
                           break;
                        case 2:
                           title = "\u505c\u7528/\u505c\u4f9b";
                           break;
                        default:
                           title = filter.getLabel();
                           break;
                     }
                     // The description prefixes the filter label with a fixed caption.
                     String description = StringJoins.concat("\u4f9b\u8d27\u72b6\u6001\uff1a", filter.getLabel());
                     boolean selected = (ProductSupplyFilter) selection.getValue() == filter;
                     boolean changed = composer.changed(selection) | composer.changedInt(filter.ordinal());
                     Object onClick = composer.rememberedValue();
                     if (changed || onClick == empty) {
                        onClick = new SelectOptionLambda(29, filter, selection);
                        composer.updateRememberedValue(onClick);
                     }
                     FilterRows.optionRow(title, description, selected, (Supplier) onClick, composer, 0);
                  }
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               ColumnContentScope scope = (ColumnContentScope) o;
               Composer composer = (Composer) o1;
               int flags = (Integer) o2;
               scope.getClass();
               if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                  for (ProductPriceFilter filter : (Iterable<ProductPriceFilter>) ProductPriceFilter.getEntries()) {
                     // Only All gets a fixed title. Every other filter shows its own label.
                     String title = filter == ProductPriceFilter.All ? "\u5168\u90e8" : filter.getLabel();
                     String description = StringJoins.concat("\u8c03\u4ef7\u6743\u9650\uff1a", filter.getLabel());
                     boolean selected = (ProductPriceFilter) selection.getValue() == filter;
                     boolean changed = composer.changed(selection) | composer.changedInt(filter.ordinal());
                     Object onClick = composer.rememberedValue();
                     if (changed || onClick == empty) {
                        onClick = new SelectOptionLambda(28, filter, selection);
                        composer.updateRememberedValue(onClick);
                     }
                     FilterRows.optionRow(title, description, selected, (Supplier) onClick, composer, 0);
                  }
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
      }
   }
}
