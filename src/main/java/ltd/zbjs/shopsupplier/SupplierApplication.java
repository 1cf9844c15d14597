/*
 * Builds the app's shared object graph when the process starts. One SessionStore is created first
 * and feeds the Network. The Network's API client and the same store back the SupplierRepository.
 * The realtime connection manager gets the Network's HTTP client, its Gson and the repository's
 * ticket method as a callback.
 */
package ltd.zbjs.shopsupplier;

import android.app.Application;

import ltd.zbjs.shopsupplier.data.Network;
import ltd.zbjs.shopsupplier.data.SessionStore;
import ltd.zbjs.shopsupplier.data.SupplierRepository;

import unnamed.AppContainer;
import unnamed.RealtimeConnectionManager;
import unnamed.WechatAuth;

public final class SupplierApplication extends Application {
  /**
   * Null until onCreate assigns it, so readers must run after the application has been created.
   */
  public AppContainer graph;

  @Override
  public final void onCreate() {
    super.onCreate();
    SessionStore sessions = new SessionStore(this);
    Network network = new Network(sessions);
    SupplierRepository repository = new SupplierRepository(network.getApi(), sessions);
    graph = new AppContainer(
      sessions,
      repository,
      new RealtimeConnectionManager(network.getHttp(), network.getGson(),
        repository::ticket),
      new WechatAuth(this)
    );
  }
}
