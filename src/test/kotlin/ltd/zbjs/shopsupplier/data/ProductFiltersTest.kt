package ltd.zbjs.shopsupplier.data

import ltd.zbjs.shopsupplier.data.ProductFiltersKt.filterSupplierProducts
import org.junit.Assert.assertEquals
import org.junit.Test

/** The products tab's search and its supply-status and price-permission chips. */
class ProductFiltersTest {
    private fun product(id: String, name: String, sku: String, spec: String?, status: String = "available",
                        enabled: Boolean = true, archived: Boolean = false, editable: Boolean = true) =
        SupplierProduct(id, name, sku, spec, "箱", enabled, archived, status, 1, 100, true, true, editable, 1000)

    /**
     * The two 苹果 share a SKU, so id is the last tie-breaker.
     */
    private val products = listOf(
        product("d", "番茄", "TMT-5", "5kg/箱", status = "paused", editable = false),
        product("c", "苹果", "APL-10", null),
        product("b", "苹果", "APL-10", "10kg/箱", status = "paused", archived = true),
        product("a", "鸡蛋", "EGG-30", "30枚/板", status = "discontinued"),
        product("e", "牛奶", "MLK-12", "12盒", status = "paused", enabled = false),
    )

    private fun ids(query: String, supply: ProductSupplyFilter = ProductSupplyFilter.All, price: ProductPriceFilter = ProductPriceFilter.All) =
        filterSupplierProducts(products, query, supply, price).map { it.id }.joinToString("")

    @Test
    fun searchAndChipsNarrowTheListSortedByNameSkuAndId() {
        // A blank query keeps every product; the list comes sorted by name, then SKU, then id.
        assertEquals("edbca", ids("  "))
        // The trimmed query is looked for in the name, SKU or specification, in any case.
        assertEquals("e", ids("牛奶"))
        // Lowercase apl matches APL-10; b and c tie on name and SKU, so id puts b first.
        assertEquals("bc", ids(" apl "))
        // Only the spec counts: every product's unit is 箱, yet a, c and e are left out.
        assertEquals("db", ids("箱"))
        // Only c is available: a is discontinued, b is archived, d and e are paused.
        assertEquals("c", ids("", ProductSupplyFilter.Available))
        // Paused is only an enabled, unarchived product's pause; disabled, archived or discontinued is Unavailable.
        assertEquals("d", ids("", ProductSupplyFilter.Paused))
        // e is disabled, b is archived and a is discontinued.
        assertEquals("eba", ids("", ProductSupplyFilter.Unavailable))
        // Editable needs the price flag on an enabled, unarchived product: e and b have the flag
        // yet count as Managed with d.
        assertEquals("ca", ids("", price = ProductPriceFilter.Editable))
        assertEquals("edb", ids("", price = ProductPriceFilter.Managed))
        // Search and both chips apply together.
        assertEquals("b", ids("apl", ProductSupplyFilter.Unavailable, ProductPriceFilter.Managed))
        // An empty result when the chips exclude every match.
        assertEquals("", ids("番茄", ProductSupplyFilter.Available))
    }
}
