package ltd.zbjs.shopsupplier.data;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Holds the single session DataStore shared by the whole process.
 */
public final class SessionStoreKt {
   static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(CallableReference.NO_RECEIVER, SessionStoreKt.class, "sessionDataStore",
         "getSessionDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
   private static final ReadOnlyProperty sessionDataStore$delegate;

   static {
      // The migrations producer and scope are captured here and used only when the store is first
      // built.
      Function1 produceMigrations = context -> CollectionsKt.emptyList();
      CoroutineDispatcher io = Dispatchers.getIO();
      // A supervisor job keeps one failed store coroutine from cancelling the rest of the scope.
      CompletableJob job = SupervisorKt.SupervisorJob(null);
      CoroutineScope scope = CoroutineScopeKt.CoroutineScope(io.plus(job));
      sessionDataStore$delegate = PreferenceDataStoreDelegateKt.preferencesDataStore("supplier_session", null, produceMigrations, scope);
   }

   static final DataStore getSessionDataStore(Context context) {
      // the store is built once, on first use
      // Unlocked fast path; after creation the instance is returned without taking the lock.
      // Rechecked under the lock so two threads racing on first use cannot build two stores
      // over the same file.
      // The application context is used so the store never holds an Activity alive.
      return (DataStore) sessionDataStore$delegate.getValue(context, $$delegatedProperties[0]);
   }
}
