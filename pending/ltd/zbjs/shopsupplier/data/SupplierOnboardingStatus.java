package ltd.zbjs.shopsupplier.data;

import unnamed.ChannelFactory;
import unnamed.EnumEntries;

public enum SupplierOnboardingStatus {
   PendingApproval,
   NotLinked;

   /**
    * The entries list is built once from values() when the class loads.
    */
   private static final EnumEntries<SupplierOnboardingStatus> $ENTRIES = ChannelFactory.enumEntries(values());

   public static EnumEntries<SupplierOnboardingStatus> getEntries() {
      return $ENTRIES;
   }
}
