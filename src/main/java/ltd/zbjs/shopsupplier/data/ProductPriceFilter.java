/*
 * Price-edit filter options used by filterSupplierProducts. Each option carries a fixed label
 * string, and getEntries lists the options in declaration order.
 */
package ltd.zbjs.shopsupplier.data;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ProductPriceFilter {
  All("全部调价状态"),
  Editable("可自行调价"),
  Managed("后台维护价格");

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String label;

  ProductPriceFilter(String label) {
    this.label = label;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public final String getLabel() {
    return this.label;
  }
}
