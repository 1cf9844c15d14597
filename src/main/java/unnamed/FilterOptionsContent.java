/*
 * Composable slot content chosen by mode, built on one shared mutable state. Mode 0 shows a chip
 * for each fixed status key. Modes 1 and 3 show one of two texts depending on a Boolean state.
 * Mode 2 builds a navigation bar item for each tab, with colors resolved from the theme. Mode 4
 * and the default list the supply and price filter chips. Each selectable option builds its click
 * action from the option and the state and remembers it per option, so the number and order of
 * options must not change between compositions.
 */
package unnamed;

import java.util.List;

import ltd.zbjs.shopsupplier.data.ProductPriceFilter;
import ltd.zbjs.shopsupplier.data.ProductSupplyFilter;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.NavigationBarTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FilterOptionsContent implements Function3 {
   public final int mode;
   public final MutableState state;

   public FilterOptionsContent(MutableState state, int mode) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // The empty marker identifies a remembered slot that has never been written.
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      MutableState selection = this.state;
      // Each mode casts the state to its own type: a String key, a Boolean, a NavigationTab, a
      // ProductSupplyFilter or a ProductPriceFilter.
      switch (mode) {
         case 0:
            {
               ColumnScope scope = (ColumnScope) scopeArg;
               Composer composer = (Composer) composerArg;
               int flags = (Integer) changedArg;
               // getClass fails fast on a null scope.
               scope.getClass();
               // The body runs unless the flags masked with 0x11 equal 16, and bit 0 goes to the
               // composer as the second argument.
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  // Each fixed pair holds a key, which is compared with the state, and the label
                  // shown on the chip.
                  for (Pair option : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair("all", "\u5168\u90e8"),
                        new Pair("dispatched", "\u5f85\u63a5\u6536"),
                        new Pair("partially_received", "\u90e8\u5206\u63a5\u6536"),
                        new Pair("received", "\u5df2\u63a5\u6536"),
                        new Pair("shortage_only", "\u5168\u90e8\u7f3a\u8d27")})) {
                     String key = (String) option.getFirst();
                     String label = (String) option.getSecond();
                     // A chip is selected when the state string equals its key.
                     boolean selected = Intrinsics.areEqual((String) selection.getValue(), key);
                     // The click action is rebuilt when the state object or the key changes, or on
                     // first composition.
                     boolean changed = composer.changed(selection) | composer.changed(key);
                     Object onClick = composer.rememberedValue();
                     if (changed || onClick == empty) {
                        onClick = new DispatchTask(13, key, selection);
                        composer.updateRememberedValue(onClick);
                     }
                     FilterChips.filterChip(selected, (Function0) onClick, (Function2) ComposableLambdaKt.rememberComposableLambda(1118882210, true, new ChipLabelLambda(label, 0, (byte) 0), composer, 54),
                           SizeModifiers.heightIn(Modifier.Companion, 48.0F, Float.NaN), false, null, null, null, null, composer, 3456, 4080);
                  }
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 1:
            {
               RowScope scope = (RowScope) scopeArg;
               Composer composer = (Composer) composerArg;
               int flags = (Integer) changedArg;
               scope.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  // Picks one of two fixed texts from the Boolean state.
                  Texts.text(((Boolean) selection.getValue()).booleanValue() ? "\u5df2\u590d\u5236" : "\u590d\u5236", null, 0L,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 2:
            {
               RowScope scope = (RowScope) scopeArg;
               Composer composer = (Composer) composerArg;
               int flags = (Integer) changedArg;
               scope.getClass();
               // When the caller gave no scope bits, the scope's own change check supplies them: 4
               // if it changed, 2 if not.
               if ((flags & 6) == 0) {
                  flags |= composer.changed(scope) ? 4 : 2;
               }
               // Mask 0x13 includes the scope bits, so the body is skipped only when the masked
               // flags read 18, which is 16 plus the unchanged-scope value 2.
               if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                  // One item per NavigationTab entry, selected when the state holds that tab.
                  for (NavigationTab tab : (Iterable<NavigationTab>) NavigationTab.ENTRIES) {
                     boolean selected = (NavigationTab) selection.getValue() == tab;
                     // Keys on the tab's ordinal, so each tab's click action is rebuilt only when
                     // the state object or that ordinal changes.
                     boolean changed = composer.changed(selection) | composer.changed(tab.ordinal());
                     Object onClick = composer.rememberedValue();
                     if (changed || onClick == empty) {
                        onClick = new TabSelectLambda(1, tab, selection);
                        composer.updateRememberedValue(onClick);
                     }
                     Function0 onClickAction = (Function0) onClick;
                     Function2 icon = (Function2) ComposableLambdaKt.rememberComposableLambda(-1941949854, true, new TabSlotLambda(tab, 0), composer, 54);
                     Function2 label = (Function2) ComposableLambdaKt.rememberComposableLambda(821657573, true, new TabSlotLambda(tab, 1), composer, 54);
                     // Starting colors come from the current scheme: primary container tones for
                     // the selected item and surface variant for unselected ones.
                     CompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                     long selectedIcon = ColorSchemes.onPrimaryContainer((ColorScheme) composer.consume(colorSchemeLocal));
                     long selectedText = ColorSchemes.primary((ColorScheme) composer.consume(colorSchemeLocal));
                     long indicator = ColorSchemes.primaryContainer((ColorScheme) composer.consume(colorSchemeLocal));
                     long unselectedIcon = ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(colorSchemeLocal));
                     long unselectedText = ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(colorSchemeLocal));
                     // Disabled colors start as the unspecified value and take the defaults below
                     // whenever that value equals 16.
                     long disabled = ColorValues.UNSPECIFIED;
                     ColorScheme palette = (ColorScheme) composer.consume(colorSchemeLocal);
                     NavigationBarItemColors defaults = palette.getDefaultNavigationBarItemColorsCached$material3();
                     // Default item colors are built from the navigation bar tokens once per color
                     // scheme and cached on it; the disabled icon and text colors are the inactive
                     // ones at 0.38 alpha.
                     if (defaults == null) {
                        ColorSchemeKeyTokens iconToken;
                        ColorSchemeKeyTokens textToken;
                        defaults = NavItems.colors(ColorSchemeKt.fromToken(palette, NavigationBarTokens.INSTANCE.getItemActiveIconColor()), ColorSchemeKt.fromToken(palette, NavigationBarTokens.INSTANCE.getItemActiveLabelTextColor()),
                              ColorSchemeKt.fromToken(palette, NavigationBarTokens.INSTANCE.getItemActiveIndicatorColor()), ColorSchemeKt.fromToken(palette, iconToken = NavigationBarTokens.INSTANCE.getItemInactiveIconColor()),
                              ColorSchemeKt.fromToken(palette, textToken = NavigationBarTokens.INSTANCE.getItemInactiveLabelTextColor()), ColorValues.withAlpha(0.38F, ColorSchemeKt.fromToken(palette, iconToken)),
                              ColorValues.withAlpha(0.38F, ColorSchemeKt.fromToken(palette, textToken)));
                        palette.setDefaultNavigationBarItemColorsCached$material3(defaults);
                     }
                     // 16L marks an unspecified color, which falls back to the cached defaults
                     if (selectedIcon == 16L) {
                        selectedIcon = NavItems.selectedIconColor(defaults);
                     }
                     if (selectedText == 16L) {
                        selectedText = NavItems.selectedTextColor(defaults);
                     }
                     long indicatorColor = indicator != 16L ? indicator : NavItems.selectedIndicatorColor(defaults);
                     long unselectedIconColor = unselectedIcon != 16L ? unselectedIcon : NavItems.unselectedIconColor(defaults);
                     long unselectedTextColor = unselectedText != 16L ? unselectedText : NavItems.unselectedTextColor(defaults);
                     long disabledIconColor = disabled != 16L ? disabled : NavItems.disabledIconColor(defaults);
                     long disabledTextColor = disabled != 16L ? disabled : NavItems.disabledTextColor(defaults);
                     // The scope's change bits, flags & 0xe, are passed through, combined with
                     // fixed bits.
                     NavItems.item(scope, selected, onClickAction, icon, null, false, label,
                           NavItems.colors(selectedIcon, selectedText, indicatorColor, unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor),
                           composer, flags & 0xe | 0xd80c00);
                  }
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 3:
            {
               RowScope scope = (RowScope) scopeArg;
               Composer composer = (Composer) composerArg;
               int flags = (Integer) changedArg;
               scope.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  // Picks one of two fixed texts from the Boolean state.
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
               ColumnScope scope = (ColumnScope) scopeArg;
               Composer composer = (Composer) composerArg;
               int flags = (Integer) changedArg;
               scope.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  // One option chip per supply filter, in entry order.
                  for (ProductSupplyFilter filter : (Iterable<ProductSupplyFilter>) ProductSupplyFilter.getEntries()) {
                     String title;
                     // The switch table is indexed by ordinal: cases 1 and 2 use fixed titles, and
                     // any other value falls back to the filter's label.
                     switch (FilterSwitchMaps.SUPPLY_FILTER_TITLES[filter.ordinal()]) {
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
                     // The description joins a fixed prefix to the label.
                     String description = "\u4f9b\u8d27\u72b6\u6001\uff1a" + filter.getLabel();
                     boolean selected = (ProductSupplyFilter) selection.getValue() == filter;
                     // The click action is rebuilt when the state object or this filter's ordinal
                     // changes, or on first composition.
                     boolean changed = composer.changed(selection) | composer.changed(filter.ordinal());
                     Object onClick = composer.rememberedValue();
                     if (changed || onClick == empty) {
                        onClick = new DispatchTask(29, filter, selection);
                        composer.updateRememberedValue(onClick);
                     }
                     // Passes 0 as the changed flags.
                     SupplierComponents.OptionChip(title, description, selected, (Function0) onClick, composer, 0);
                  }
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               ColumnScope scope = (ColumnScope) scopeArg;
               Composer composer = (Composer) composerArg;
               int flags = (Integer) changedArg;
               scope.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  for (ProductPriceFilter filter : (Iterable<ProductPriceFilter>) ProductPriceFilter.getEntries()) {
                     // The All filter gets a fixed title, and every other filter shows its label.
                     String title = filter == ProductPriceFilter.All ? "\u5168\u90e8" : filter.getLabel();
                     // The description joins a fixed prefix to the label.
                     String description = "\u8c03\u4ef7\u6743\u9650\uff1a" + filter.getLabel();
                     boolean selected = (ProductPriceFilter) selection.getValue() == filter;
                     // The click action is rebuilt when the state object or this filter's ordinal
                     // changes, or on first composition.
                     boolean changed = composer.changed(selection) | composer.changed(filter.ordinal());
                     Object onClick = composer.rememberedValue();
                     if (changed || onClick == empty) {
                        onClick = new DispatchTask(28, filter, selection);
                        composer.updateRememberedValue(onClick);
                     }
                     SupplierComponents.OptionChip(title, description, selected, (Function0) onClick, composer, 0);
                  }
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
      }
   }
}
