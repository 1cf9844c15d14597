/*
 * Supplies small fixed pieces of composable content, each picked by an integer kind. invoke takes
 * a Composer and an Integer of changed flags and asks the Composer through shouldExecute whether
 * to run. For most kinds it then emits one icon or one text; otherwise it skips the rest of the
 * group. Kinds 2 to 22 have cases. The only state kept between calls is the warning icon vector
 * that kind 14 builds once and stores in IconCache.warningAmberIcon for later renders.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.outlined.ArrowBackKt;
import androidx.compose.material.icons.outlined.RefreshKt;
import androidx.compose.material.icons.outlined.SearchKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 whose two-argument behaviour is picked by kind. Every case casts both arguments to
 * the types that case expects, so a kind paired with the wrong argument types fails with
 * ClassCastException. A kind without a case here throws IllegalStateException.
 */
public final class FixedContent implements Function2 {
    /**
     * Set at construction and read on every invoke to select the case; it never changes.
     */
    public final int kind;

    public FixedContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only cases 13 and 15 use this, as the start of their padding-then-size chain.
        Modifier base = Modifier.Companion;
        // Each case returns from inside the switch, so none falls through into the next.
        switch (this.kind) {
            // Cases 2, 3, 12 and 22 draw nothing and only skip the group when shouldExecute says
            // no. obj2 carries the changed flags as an Integer. Bit 0 is passed as is. The second
            // argument is false only when the low two bits equal 2: 2 gives false, while 0, 1 and
            // 3 give true.
            case 2:
                Composer composer = (Composer) obj;
                // Trace: obj2 = 6 gives 6 & 3 = 2, so false and 6 & 1 = 0 are passed; obj2 = 7
                // gives 7 & 3 = 3, so true and 1 are passed.
                if (!composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    composer.skipToGroupEnd();
                }
                // Both the run path and the skip path return Kotlin's Unit, as every case does.
                return Unit.INSTANCE;
            // Same body as case 2: the flags are checked and the group may be skipped, with
            // nothing emitted.
            case 3:
                Composer composer2 = (Composer) obj;
                if (!composer2.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // In every drawing case the content is emitted only when shouldExecute returns true;
            // otherwise skipToGroupEnd is called instead, so each call either emits or skips,
            // never both. The strings are passed unchanged to IconKt.Icon and Texts.text.
            case 4:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // An outlined back arrow from the auto-mirrored set, which Compose flips in
                    // right-to-left layouts. The string becomes its content description, the
                    // modifier is null and 0L is passed for the colour.
                    IconKt.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Outlined.INSTANCE), "返回需求", null, 0L, composer3, 48, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Only the string and the trailing int arguments are given; every other
                    // parameter is passed as null, zero or false.
                    Texts.text("发货单明细", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Same back-arrow icon as case 4, with a different content description.
                    IconKt.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Outlined.INSTANCE), "返回发货记录", null, 0L, composer5, 48, 12);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Outlined refresh icon; like the arrow cases, it gets a content description,
                    // a null modifier and 0L as colour.
                    IconKt.Icon(RefreshKt.getRefresh(Icons.Outlined.INSTANCE), "刷新仓库接收状态", null, 0L, composer6, 48, 12);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer7 = (Composer) obj;
                if (composer7.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Same text call as case 5, differing only in the string.
                    Texts.text("商品详情", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer8 = (Composer) obj;
                if (composer8.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Text call of the same shape as cases 5 and 8.
                    Texts.text("采购单明细", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer9 = (Composer) obj;
                if (composer9.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Back-arrow icon of the same shape as cases 4 and 6.
                    IconKt.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Outlined.INSTANCE), "返回采购单列表", null, 0L, composer9, 48, 12);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer10 = (Composer) obj;
                if (composer10.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Refresh icon of the same shape as case 7.
                    IconKt.Icon(RefreshKt.getRefresh(Icons.Outlined.INSTANCE), "刷新采购单明细", null, 0L, composer10, 48, 12);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Like cases 2 and 3, this kind only checks the flags and may skip; it emits no
            // content.
            case 12:
                Composer composer11 = (Composer) obj;
                if (!composer11.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer12 = (Composer) obj;
                // Unlike the arrow and refresh cases, this icon has a null content description and
                // an explicit modifier.
                if (composer12.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // The colour is read from MaterialTheme's colour scheme on each render, so
                    // it follows whichever scheme is currently provided. Padding 12 is
                    // applied before size 36.
                    IconKt.Icon(DispatchPageParts.largeIcon(), null, SizeModifiers.size(PaddingModifiers.padding(base, 12.0f), 36.0f), ColorSchemes.primary(MaterialTheme.INSTANCE.getColorScheme(composer12, 6)), composer12, 432, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer13 = (Composer) obj;
                if (composer13.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // The warning icon is built on first render and stored in
                    // IconCache.warningAmberIcon. Later renders reuse the stored vector instead
                    // of rebuilding the path.
                    ImageVector imageVector = IconCache.warningAmberIcon;
                    // A null field means no render has built the vector yet; only then is the path
                    // below built.
                    if (imageVector == null) {
                        // Named Outlined.WarningAmber; all four size arguments are 24.
                        ImageVector.Builder imageVectorBuilder = IconBuilder.create("Outlined.WarningAmber", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = VectorKt.getDefaultFillType();
                        // Every subpath below is filled with this one black SolidColor.
                        SolidColor solidColor = IconBuilder.solidColor(ColorValues.BLACK);
                        PathBuilder pathBuilder = new PathBuilder();
                        // Inner triangle: apex (12, 5.99), down to a base from (19.53, 19) to
                        // (4.47, 19), then drawn back to the apex rather than closed with close().
                        pathBuilder.moveTo(12.0f, 5.99f);
                        pathBuilder.lineTo(19.53f, 19.0f);
                        pathBuilder.lineTo(4.47f, 19.0f);
                        pathBuilder.lineTo(12.0f, 5.99f);
                        // Outer triangle: apex (12, 2) to (1, 21), then 22 to the right to (23,
                        // 21), then back up to the apex.
                        pathBuilder.moveTo(12.0f, 2.0f);
                        pathBuilder.lineTo(1.0f, 21.0f);
                        pathBuilder.horizontalLineToRelative(22.0f);
                        pathBuilder.lineTo(12.0f, 2.0f);
                        pathBuilder.close();
                        // From (13, 16) this traces (11, 16), (11, 18), (13, 18) and back, giving
                        // a 2 by 2 square below the bar.
                        pathBuilder.moveTo(13.0f, 16.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.close();
                        // From (13, 10) this traces (11, 10), (11, 14), (13, 14) and back, giving
                        // a 2 by 4 bar above the square.
                        pathBuilder.moveTo(13.0f, 10.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.close();
                        // All subpaths go into one path, so they share the single black fill.
                        IconBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
                        imageVector = imageVectorBuilder.build();
                        // Stored before drawing, so every later render of kind 14 takes the cached
                        // vector and skips the build.
                        IconCache.warningAmberIcon = imageVector;
                    }
                    // Null content description, null modifier and 0L colour; only the vector
                    // differs from a plain icon call.
                    IconKt.Icon(imageVector, null, null, 0L, composer13, 48, 12);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer14 = (Composer) obj;
                if (composer14.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Same pattern as case 13, with padding 16, size 28 and the onSurfaceVariant
                    // colour of the current scheme.
                    IconKt.Icon(SearchKt.getSearch(Icons.Outlined.INSTANCE), null, SizeModifiers.size(PaddingModifiers.padding(base, 16.0f), 28.0f), ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer14, 6)), composer14, 432, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer15 = (Composer) obj;
                if (composer15.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Text call of the same shape as case 5.
                    Texts.text("操作未完成", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer16 = (Composer) obj;
                if (composer16.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Text call of the same shape as case 5.
                    Texts.text("历史采购单处理", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer17 = (Composer) obj;
                if (composer17.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Back-arrow icon as in case 4, with its own content description.
                    IconKt.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Outlined.INSTANCE), "返回账户", null, 0L, composer17, 48, 12);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer18 = (Composer) obj;
                if (composer18.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Refresh icon as in case 7, with its own content description.
                    IconKt.Icon(RefreshKt.getRefresh(Icons.Outlined.INSTANCE), "刷新全部数据", null, 0L, composer18, 48, 12);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer19 = (Composer) obj;
                if (composer19.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Text call of the same shape as case 5.
                    Texts.text("搜索名称、SKU 或规格", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer20 = (Composer) obj;
                if (composer20.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Text call of the same shape as case 5.
                    Texts.text("调整供货价", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Last flags-only case, same as cases 2, 3 and 12.
            case 22:
                Composer composer21 = (Composer) obj;
                if (!composer21.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        // Reached only when kind matches no case, since each case returns; the message includes
        // the kind value.
        throw new IllegalStateException("FixedContent kind " + this.kind);
    }
}
