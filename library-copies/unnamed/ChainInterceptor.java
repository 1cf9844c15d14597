/*
 * Declares one method that maps a Request to a Response.
 */
package unnamed;

public interface ChainInterceptor {
    Response intercept(Request request);
}
