/*
 * Value holder for a request's URL, method and headers, with equality, hashing and a text form
 * built from them. The url must not be null, because equals and hashCode call methods on it
 * directly.
 */
package unnamed;

public final class NetworkRequest {
    public final String url;
    public final String method;
    public final RequestHeaders headers;

    public NetworkRequest(String url, String method, RequestHeaders headers) {
        this.url = url;
        this.method = method;
        this.headers = headers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj instanceof NetworkRequest) == false) return false;
        NetworkRequest other = (NetworkRequest) obj;
        // The method may be null on either side; url and headers must match exactly.
        if (!url.equals(other.url) || !Equality.equal(method, other.method) || !headers.equals(other.headers)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = url.hashCode() * 31;
        int result2 = HashUtils.combineString(method, result, 31);
        // Hashing uses the headers' values collection rather than the headers object.
        return (this.headers.values.hashCode() + result2) * 31;
    }

    @Override
    public final String toString() {
        // The text form always shows body=null.
        return "NetworkRequest(url=" + url + ", method=" + method + ", headers=" + headers + ", body=null)";
    }
}
