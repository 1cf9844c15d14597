/*
 * Turns a Context into a connectivity checker: it returns a kq wrapping the application context's
 * ConnectivityManager. It returns jq.a instead when no manager exists, when the permission result
 * is not 0, or when building kq throws.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;

public final class NetworkConnectivityFactory extends ue0 implements fe0 {

    /**
     * A shared single instance; the constructor arguments describe this function reference to the
     * base class ue0.
     */
    public static final NetworkConnectivityFactory INSTANCE = new NetworkConnectivityFactory(1, lq.class, "ConnectivityChecker", "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1);

    public NetworkConnectivityFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        Context applicationContext = ((Context) p0).getApplicationContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService(ConnectivityManager.class);
        if (connectivityManager == null) {
            return jq.a;
        }
        int permission;
        if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_NETWORK_STATE")) {
            // The check uses this process's pid and uid, and 0 means the permission is granted.
            permission = applicationContext.checkPermission("android.permission.ACCESS_NETWORK_STATE", android.os.Process.myPid(), android.os.Process.myUid());
        } else {
            permission = new s61(applicationContext).a.areNotificationsEnabled() ? 0 : -1;
        }
        if (permission != 0) {
            return jq.a;
        }
        try {
            return new kq(connectivityManager);
        } catch (Exception unused) {
            return jq.a;
        }
    }
}
