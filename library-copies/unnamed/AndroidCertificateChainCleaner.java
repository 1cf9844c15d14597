/*
 * Cleans a server certificate chain by passing it to the platform's X509TrustManagerExtensions,
 * which returns the chain it verified for the given host. A CertificateException comes back out as
 * an SSLPeerUnverifiedException. Instances compare equal by the identity of the wrapped trust
 * manager.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class AndroidCertificateChainCleaner extends of {

    public final X509TrustManager trustManager;

    public final X509TrustManagerExtensions extensions;

    public AndroidCertificateChainCleaner(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        this.trustManager = x509TrustManager;
        this.extensions = x509TrustManagerExtensions;
    }

    /**
     * Two cleaners are equal only when they hold the very same trustManager instance. The
     * extensions field plays no part, and hashCode agrees with this by using the identity hash.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AndroidCertificateChainCleaner) && ((AndroidCertificateChainCleaner) obj).trustManager == this.trustManager;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    @Override
    public final List n(String host, List chain) {
        // These getClass calls throw NullPointerException on a null chain or host before any other
        // work.
        chain.getClass();
        host.getClass();
        X509Certificate[] array = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
        try {
            List trusted = this.extensions.checkServerTrusted(array, "RSA", host);
            trusted.getClass();
            return trusted;
        } catch (CertificateException e) {
            // The original CertificateException stays attached as the cause of the new exception.
            SSLPeerUnverifiedException sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
            sSLPeerUnverifiedException.initCause(e);
            throw sneakyThrow(sSLPeerUnverifiedException);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
