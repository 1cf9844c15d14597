/*
 * Wraps a closeable delegate together with its file system and metadata, with a closed flag
 * guarded by a private lock. close sets the flag and closes the delegate. From then on getSource
 * and getDelegate throw IllegalStateException, while getFileSystem and getMetadata still return
 * their values.
 */
package unnamed;

import java.io.Closeable;

public final class FileHandleWrapper implements ClosableResource {
   public boolean closed;
   public final FileSystemRef fileSystem;
   public final FileMetadata metadata;
   public final Object lock;
   public final Delegate delegate;

   public FileHandleWrapper(Delegate delegate, FileSystemRef fileSystem, FileMetadata metadata) {
      this.fileSystem = fileSystem;
      this.metadata = metadata;
      this.lock = new Object();
      this.delegate = delegate;
   }

   @Override
   public final void close() {
      // Holding the lock while closing stops close from interleaving with the closed checks in
      // getSource and getDelegate.
      synchronized (this.lock) {
         this.closed = true;
         Closeable closeable = this.delegate;
         if (closeable != null) {
            try {
               // A RuntimeException from the delegate propagates, while a checked exception is
               // caught and dropped, so close still ends with closed set.
               closeable.close();
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
            }
         }
      }
   }

   @Override
   public final FileSystemRef getFileSystem() {
      return this.fileSystem;
   }

   @Override
   public final Source getSource() {
      synchronized (this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }
      }

      return null;
   }

   @Override
   public final FileMetadata getMetadata() {
      return this.metadata;
   }

   @Override
   public final Delegate getDelegate() {
      synchronized (this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         } else {
            Delegate current = this.delegate;
            if (current != null) {
               return current;
            } else {
               throw null;
            }
         }
      }
   }
}
