package unnamed

import ltd.zbjs.shopsupplier.data.SessionStore
import ltd.zbjs.shopsupplier.data.SupplierRepository

/** What the view model is built from; SupplierApplication makes one per process (its graph). */
class AppContainer(
    @JvmField val sessionStore: SessionStore,
    @JvmField val repository: SupplierRepository,
    @JvmField val realtime: RealtimeConnectionManager,
    @JvmField val wechat: WechatAuth,
)
