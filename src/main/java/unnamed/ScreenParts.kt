/*
 * Shows one product in an alert dialog whose body is a scrollable column of label/value rows. The
 * rows are built from a list of pairs, so adding a row means adding one pair.
 */
@file:JvmName("ScreenParts")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import ltd.zbjs.shopsupplier.data.ProductPriceFilter
import ltd.zbjs.shopsupplier.data.SupplierProduct

/** 商品详情: a product's SKU, specification, unit, supply status, supply price and who sets the price; 关闭 ([onDismiss]). */
@Composable
fun ProductDetailDialog(product: SupplierProduct, onDismiss: () -> Unit) {
    // Tapping 关闭 and dismissing the dialog both call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { OrderScreenLambda(22).invoke(this, currentComposer, 0) } },
        title = { FixedContent(8).invoke(currentComposer, 0) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                Text(product.name, style = MaterialTheme.typography.titleMedium)
                // Any status other than "available" or "discontinued" reads as 已暂停.
                val supplyStatus = when (product.supplyStatus) {
                    "available" -> "可供货"
                    "discontinued" -> "已停止"
                    else -> "已暂停"
                }
                // A null price shows the placeholder text instead of a formatted amount.
                val price = product.purchasePriceCents
                // A disabled assignment shows 分配已停用 whatever its supply status; pairs appear on
                // screen in list order.
                val rows = listOf(
                    "SKU" to product.skuCode,
                    "规格" to (product.skuSpecification ?: "—"),
                    "采购单位" to product.purchaseUnitName,
                    "供货状态" to if (product.enabled) supplyStatus else "分配已停用",
                    "供货价" to if (price != null) SupplierComponents.formatCurrency(price) else "暂无可用供货价",
                    "调价权限" to (if (product.canEditPrice) ProductPriceFilter.Editable else ProductPriceFilter.Managed).label,
                )
                // Each pair becomes one InfoRow under the product name.
                for ((label, value) in rows) {
                    SupplierComponents.InfoRow(label, value, currentComposer, 0)
                }
            }
        },
    )
}
