package ltd.zbjs.shopsupplier.data;

import android.content.Context;

import java.util.List;

import unnamed.CompletableJob;
import unnamed.ContextScope;
import unnamed.ContinuationTask;
import unnamed.CoroutineContexts;
import unnamed.CoroutineDispatcher;
import unnamed.CoroutineHelpers;
import unnamed.CoroutineScope;
import unnamed.CorruptionHandler;
import unnamed.DataStore;
import unnamed.DataStoreDelegate;
import unnamed.DataStoreImpl;
import unnamed.DataStoreSingletonDelegate;
import unnamed.DataStoreWrapper;
import unnamed.Dispatchers;
import unnamed.FileProducer;
import unnamed.FileStorage;
import unnamed.IoDispatcher;
import unnamed.Jobs;
import unnamed.KProperty;
import unnamed.MigrationSet;
import unnamed.NoReceiver;
import unnamed.PropertyRef1;
import unnamed.UnaryFunction;

/**
 * Holds the single session DataStore shared by the whole process.
 */
public final class SessionStoreKt {
   static final KProperty[] $$delegatedProperties = {new PropertyRef1(NoReceiver.INSTANCE, SessionStoreKt.class, "sessionDataStore",
         "getSessionDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
   private static final DataStoreDelegate sessionDataStore$delegate;

   static {
      // The migrations producer and scope are captured here and used only when the store is first
      // built.
      MigrationSet produceMigrations = new MigrationSet(4);
      CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
      IoDispatcher io = IoDispatcher.INSTANCE;
      // A supervisor job keeps one failed store coroutine from cancelling the rest of the scope.
      CompletableJob job = Jobs.supervisorJob();
      ContextScope scope = CoroutineHelpers.createScope(CoroutineContexts.plus(io, job));
      sessionDataStore$delegate = new DataStoreSingletonDelegate(scope, produceMigrations);
   }

   static final DataStore getSessionDataStore(Context context) {
      DataStoreDelegate delegate = sessionDataStore$delegate;
      DataStoreSingletonDelegate singleton = (DataStoreSingletonDelegate) delegate;
      // Unlocked fast path; after creation the instance is returned without taking the lock.
      DataStoreWrapper instance = singleton.instance;
      if (instance == null) {
         DataStoreWrapper created;
         // the store is built once, on first use
         synchronized (singleton.lock) {
            // Rechecked under the lock so two threads racing on first use cannot build two stores
            // over the same file.
            if (singleton.instance == null) {
               // The application context is used so the store never holds an Activity alive.
               Context applicationContext = context.getApplicationContext();
               UnaryFunction migrationsProducer = singleton.produceMigrations;
               List migrations = (List) migrationsProducer.invoke(applicationContext);
               CoroutineScope storeScope = singleton.scope;
               FileProducer fileProducer = new FileProducer(applicationContext, singleton);
               FileStorage storage = new FileStorage(new FileProducer(3, fileProducer));
               CorruptionHandler corruptionHandler = new CorruptionHandler(3);
               List initTasks = CoroutineHelpers.listOf(new ContinuationTask(migrations, null, 11));
               DataStoreImpl dataStore = new DataStoreImpl(storage, initTasks, corruptionHandler, storeScope);
               DataStoreWrapper wrapped = new DataStoreWrapper(29, dataStore);
               singleton.instance = new DataStoreWrapper(29, wrapped);
            }
            created = singleton.instance;
         }
         return created;
      }
      return instance;
   }
}
