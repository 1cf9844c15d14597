package ltd.zbjs.shopsupplier.data;

import unnamed.Continuation;
import unnamed.Unit;

public interface SupplierSession {
   Object beginLogin(Continuation<? super String> continuation);

   Object beginLoginIfSignedOut(Continuation<? super String> continuation);

   Object clear(Continuation<? super Unit> continuation);

   Object currentTokens(Continuation<? super SessionTokens> continuation);

   /**
    * True only when the given login token is still the current one.
    */
   Object isLoginCurrent(String loginToken, Continuation<? super Boolean> continuation);

   /**
    * Compare-and-set: swaps tokens only if the stored ones still equal expected, and reports
    * whether it did.
    */
   Object replace(SessionTokens expected, SessionTokens next, Continuation<? super Boolean> continuation);

   Object save(SessionTokens tokens, Continuation<? super Unit> continuation);

   /**
    * Saves tokens only while loginToken is still current, so an old login cannot overwrite a newer
    * one.
    */
   Object saveLoginIfCurrent(String loginToken, SessionTokens tokens, Continuation<? super Boolean> continuation);
}
