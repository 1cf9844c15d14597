/*
 * Turns a 403 login response into a pending-onboarding result by strictly parsing its error body
 * as a JSON object whose only fields are "error" and "user_id", both strings. Any other status, a
 * missing body, an extra or malformed field, a non-canonical user ID or an unknown error code
 * yields null, so a caller can treat null as "not an onboarding case". Parse errors are wrapped in
 * a Failure instead of thrown, while an IOException from reading the body still propagates.
 */
package ltd.zbjs.shopsupplier.data;

import java.io.IOException;
import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result.Failure;
import retrofit2.HttpException;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import kotlin.collections.CollectionsKt;
import okhttp3.ResponseBody;

public final class SupplierOnboardingErrorsKt {
   public static final SupplierLoginResult.Pending supplierOnboardingResult(HttpException exception) throws IOException {
      SupplierLoginResult.Pending pending = null;
      if (exception.code() == 403) {
         ResponseBody body = exception.response().errorBody();
         if (body != null) {
            String json = body.string();
            if (json != null) {
               Object result;
               try {
                  JsonReader reader = new JsonReader(new StringReader(json));
                  SupplierLoginResult.Pending parsed;
                  try {
                     // Strict mode is set before reading so the reader uses that mode for the
                     // whole object.
                     reader.setStrictness(Strictness.STRICT);
                     reader.beginObject();
                     LinkedHashMap<String, String> fields = new LinkedHashMap<>();
                     // only "error" and "user_id", each once and as a string value
                     while (reader.hasNext()) {
                        String name = reader.nextName();
                        // A repeated key, as in {"error":"a","error":"b"}, is rejected here
                        // instead of letting the later value overwrite the earlier one.
                        if (!CollectionsKt.listOf(new String[]{"error", "user_id"}).contains(name) || fields.containsKey(name)
                              || reader.peek() != JsonToken.STRING) {
                           throw new IllegalArgumentException("Failed requirement.");
                        }
                        fields.put(name, reader.nextString());
                     }
                     reader.endObject();
                     // nothing may follow the object
                     if (reader.peek() != JsonToken.END_DOCUMENT) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }
                     String userId = fields.get("user_id");
                     if (userId == null) {
                        throw new IllegalArgumentException("Required value was null.");
                     }
                     // UUID.fromString also accepts shortened groups such as "1-2-3-4-5", which
                     // prints back as "00000001-0002-0003-0004-000000000005" and so fails the
                     // comparison; only the canonical form passes, and upper-case input is
                     // returned in lower case.
                     String normalizedUserId = UUID.fromString(userId).toString();
                     if (!normalizedUserId.equalsIgnoreCase(userId)) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }
                     String error = fields.get("error");
                     SupplierOnboardingStatus status;
                     if (Intrinsics.areEqual(error, "supplier_approval_pending")) {
                        status = SupplierOnboardingStatus.PendingApproval;
                     } else if (Intrinsics.areEqual(error, "supplier_not_linked")) {
                        status = SupplierOnboardingStatus.NotLinked;
                     } else {
                        status = null;
                     }
                     // Only the two known error codes produce a result; a well-formed body with
                     // any other code still returns null.
                     parsed = status == null ? null : new SupplierLoginResult.Pending(status, normalizedUserId);
                  } catch (Throwable e) {
                     // Closes the reader, keeping any close failure attached to e, before
                     // rethrowing into the outer catch, which records it as a Failure.
                     CloseableKt.closeFinally(reader, e);
                     throw e;
                  }
                  reader.close();
                  result = parsed;
               } catch (Throwable e) {
                  result = new Failure(e);
               }
               if (!(result instanceof Failure)) {
                  pending = (SupplierLoginResult.Pending) result;
               }
            }
         }
      }
      return pending;
   }
}
