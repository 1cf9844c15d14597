/*
 * Filters supplier products by a keyword, a supply filter and a price-edit filter, then sorts the
 * matches. A product is kept only if it passes all three tests in that order, and later tests are
 * skipped once one fails. The result is a new sorted list, and the input list is not changed.
 */
package ltd.zbjs.shopsupplier.data;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductFiltersKt {

  public static final List<SupplierProduct> filterSupplierProducts(List<SupplierProduct> products, String query, ProductSupplyFilter supplyFilter, ProductPriceFilter pricePolicyFilter) {

    // The query is trimmed, and a blank query turns off keyword matching.
    String keyword = StringsKt.trim(query).toString();
    List<SupplierProduct> matching = new ArrayList<>();

    for (SupplierProduct product : products) {
      boolean supplyMatches;
      if (keyword.length() != 0) {
        // Null fields are dropped. The keyword matches as a case-insensitive substring of the
        // name, SKU code or specification.
        List<String> searchable = CollectionsKt.listOfNotNull(new String[]{product.getName(), product.getSkuCode(), product.getSkuSpecification()});
        boolean keywordMatches = false;
        for (String text : searchable) {
          if (StringsKt.contains(text, keyword, true)) {
            keywordMatches = true;
            break;
          }
        }
        if (!keywordMatches) {
          continue;
        }
      }

      switch (supplyFilter) {
         case All:
          supplyMatches = true;
          break;
         case Available:
          supplyMatches = product.getAvailableForSupply();
          break;
         case Paused:
          // Paused requires an enabled, unarchived product whose status is "paused".
          supplyMatches = product.getEnabled() && !product.getArchived() && Intrinsics.areEqual(product.getSupplyStatus(), "paused");
          break;
         case Unavailable:
          // Unavailable covers any product that is disabled, archived or "discontinued", so a
          // paused product that is still enabled does not match.
          if (product.getEnabled() && !product.getArchived() && !Intrinsics.areEqual(product.getSupplyStatus(), "discontinued")) {
            supplyMatches = false;
          } else {
            supplyMatches = true;
          }
          break;
         default:
          // No current constant reaches this branch.
          throw new IllegalStateException();
      }

      if (supplyMatches) {
        boolean priceMatches;
        switch (pricePolicyFilter) {
           case All:
            priceMatches = true;
            break;
           case Editable:
            priceMatches = product.getCanEditPrice();
            break;
           case Managed:
            // Managed is the inverse of Editable, so together they split products by
            // getCanEditPrice.
            priceMatches = !product.getCanEditPrice();
            break;
           default:
            throw new IllegalStateException();
        }
        if (priceMatches) {
          matching.add(product);
        }
      }
    }

    // Sorted by name, then SKU code, then id
    return CollectionsKt.sortedWith(matching, new Comparator<SupplierProduct>() {
        @Override
        public final int compare(SupplierProduct a, SupplierProduct b) {
          // compareValues puts null before any value and compares strings by character code, not
          // by locale.
          int compare = ComparisonsKt.compareValues(a.getName(), b.getName());
          if (compare != 0) {
            return compare;
          }
          compare = ComparisonsKt.compareValues(a.getSkuCode(), b.getSkuCode());
          if (compare != 0) {
            return compare;
          }
          return ComparisonsKt.compareValues(a.getId(), b.getId());
        }
      });
  }
}
