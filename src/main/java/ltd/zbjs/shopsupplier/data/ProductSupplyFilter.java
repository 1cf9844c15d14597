/*
 * Supply-status filter options used by filterSupplierProducts. Each option carries a fixed label
 * string, and getEntries lists the options in declaration order.
 */
package ltd.zbjs.shopsupplier.data;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ProductSupplyFilter {
  All("全部供货状态"),
  Available("可供货"),
  Paused("暂停供货"),
  Unavailable("已停用 / 停供");

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String label;

  ProductSupplyFilter(String label) {
    this.label = label;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public final String getLabel() {
    return this.label;
  }
}
