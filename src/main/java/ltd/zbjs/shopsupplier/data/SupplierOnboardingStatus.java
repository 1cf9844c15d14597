package ltd.zbjs.shopsupplier.data;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * The two onboarding states a pending supplier login can report; getEntries returns them in
 * declaration order.
 */
public enum SupplierOnboardingStatus {
   PendingApproval,
   NotLinked;

   private static final EnumEntries<SupplierOnboardingStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<SupplierOnboardingStatus> getEntries() {
      return $ENTRIES;
   }
}
