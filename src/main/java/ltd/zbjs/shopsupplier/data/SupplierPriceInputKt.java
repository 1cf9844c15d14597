/*
 * Converts between decimal price text and whole cents, allowing at most two decimals.
 */
package ltd.zbjs.shopsupplier.data;

import java.math.BigDecimal;
import java.util.regex.Pattern;

import kotlin.Result.Failure;
import kotlin.text.StringsKt;

public final class SupplierPriceInputKt {
   public static final Long parseSupplierPriceCents(String text) {
      String input = StringsKt.trim(text).toString();
      Pattern pattern = Pattern.compile("[0-9]+(?:\\.[0-9]{1,2})?");
      if (!pattern.matcher(input).matches()) {
         return null;
      } else {
         Object result;
         try {
            // "12.5" becomes 1250; a digit string too long for a long makes longValueExact throw,
            // and the result is null.
            result = new BigDecimal(input).movePointRight(2).longValueExact();
         } catch (Throwable e) {
            result = new Failure(e);
         }

         Long cents = (Long) (result instanceof Failure ? null : result);
         // Zero inputs such as "0.00" pass the pattern but are rejected here.
         return cents != null && cents.longValue() > 0L ? cents : null;
      }
   }

   public static final String supplierPriceInput(long cents) {
      // For positive cents this reverses the parser, e.g. 1250 gives "12.50".
      return BigDecimal.valueOf(cents, 2).toPlainString();
   }
}
