package unnamed

import ltd.zbjs.shopsupplier.data.ProductSupplyFilter

/**
 * The `when` switch map of the supply-filter rows (FilterOptionsContent mode 4): indexed by a
 * [ProductSupplyFilter] ordinal, 1 for All (title 全部), 2 for Unavailable (title 停用/停供), 0 for
 * the filters titled by their own label.
 */
object FilterSwitchMaps {
    /**
     * Unset entries stay 0, so a new ProductSupplyFilter value takes the own-label branch with no
     * change here.
     */
    @JvmField
    val SUPPLY_FILTER_TITLES = IntArray(ProductSupplyFilter.entries.size).also {
        it[ProductSupplyFilter.All.ordinal] = 1
        it[ProductSupplyFilter.Unavailable.ordinal] = 2
    }
}
