/*
 * Generic wrapper for payloads nested under a top-level data key.
 */
package ltd.zbjs.shopsupplier.data

data class Document<T>(val data: T)
