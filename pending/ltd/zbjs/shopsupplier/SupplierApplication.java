package ltd.zbjs.shopsupplier;

import android.app.Application;

import ltd.zbjs.shopsupplier.data.Network;
import ltd.zbjs.shopsupplier.data.SessionStore;
import ltd.zbjs.shopsupplier.data.SupplierRepository;

import unnamed.AppContainer;
import unnamed.AppLogger;
import unnamed.ApiService;
import unnamed.FunctionReferenceAdapter;

/**
 * Builds the shared data objects once per process and keeps them in the container.
 */
public final class SupplierApplication extends Application {
  public AppContainer container;

  @Override
  public final void onCreate() {
    super.onCreate();
    // A single SessionStore is shared by the network layer and the repository, so both see the
    // same session.
    SessionStore sessions = new SessionStore(this);
    Network network = new Network(sessions);
    SupplierRepository repository = new SupplierRepository(network.getApi(), sessions);
    container = new AppContainer(
      sessions,
      repository,
      new ApiService(network.getHttp(), network.getGson(),
        new FunctionReferenceAdapter(1, repository, SupplierRepository.class, "ticket",
          "ticket(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 6)),
      new AppLogger(this)
    );
  }
}
