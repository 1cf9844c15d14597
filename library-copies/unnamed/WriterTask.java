/*
 * Task that runs one of two jobs fixed by its constructor: for a Connection it calls
 * sendPingIfNeeded, and for a TaskQueue it closes idle entries. Each runOnce call returns a delay
 * in nanoseconds, 0 after acting and -1 when there is nothing to wait for. The queue job scans the
 * entries under their own locks, then rechecks its pick under that entry's lock before removing
 * it, and closes it outside the lock.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public final class WriterTask extends NamedTask {
    /**
     * 1 selects the connection branch and 0 the queue branch; owner must have the matching type
     * for the casts in runOnce.
     */
    public final int switching_field;
    public final Object owner;

    public WriterTask(Connection connection) {
        super(Util.concat(new StringBuilder(), connection.name, " writer"), true);
        this.switching_field = 1;
        this.owner = connection;
    }

    @Override
    public final long runOnce() {
        switch (this.switching_field) {
            case 0: {
                // Closes the entry that has been idle longest once it is due, and returns the delay until the next run.
                TaskQueue taskQueue = (TaskQueue) this.owner;
                long nanoTime = System.nanoTime();
                // target starts one past the age limit, so an idle entry counts as expired when
                // nextNanos <= now - baseNanos. Example: now 10000 and baseNanos 3000 give target
                // 7001, so nextNanos 7000 expires and 7001 does not.
                long target = nanoTime - taskQueue.baseNanos + 1L;
                Iterator iterator = taskQueue.tasks.iterator();
                TaskEntry chosen = null;
                long oldestNanos = Long.MAX_VALUE;
                int idleCount = 0;
                TaskEntry expired = null;
                TaskEntry oldest = null;
                int inUseCount = 0;
                while (iterator.hasNext()) {
                    TaskEntry entry = (TaskEntry) iterator.next();
                    synchronized (entry) {
                        if (taskQueue.computeDelay(entry, nanoTime) > 0) {
                            inUseCount++;
                        } else {
                            long nextNanos = entry.nextNanos;
                            // Lowering target to each expired nextNanos leaves expired holding the
                            // expired entry with the smallest nextNanos.
                            if (nextNanos < target) {
                                expired = entry;
                                target = nextNanos;
                            }
                            idleCount++;
                            if (nextNanos < oldestNanos) {
                                oldest = entry;
                                oldestNanos = nextNanos;
                            }
                        }
                    }
                }
                // An expired entry is closed first; failing that, more than five idle entries
                // close the oldest one whatever its age, and five or fewer close nothing.
                if (expired != null) {
                    chosen = expired;
                } else if (idleCount > 5) {
                    target = oldestNanos;
                    chosen = oldest;
                } else {
                    target = -1L;
                }
                long result;
                if (chosen != null) {
                    evict: {
                        synchronized (chosen) {
                            // Rechecked under the entry lock: if the entry gained futures or its
                            // nextNanos moved since the scan, nothing is closed, but the result is
                            // still 0, so the scan repeats at once.
                            if (!chosen.futures.isEmpty() || chosen.nextNanos != target) {
                                break evict;
                            }
                            chosen.canceled = true;
                            taskQueue.tasks.remove(chosen);
                        }
                        Closeables.closeQuietly(chosen.closeable);
                        // When the last entry is removed, the runner is checked under its backend
                        // lock, and coordinate is called if the runner's queue is empty.
                        if (taskQueue.tasks.isEmpty()) {
                            TaskRunner taskRunner = taskQueue.runner;
                            synchronized (taskRunner.backend) {
                                if (taskRunner.isEmptyQueue()) {
                                    taskRunner.backend.coordinate(taskRunner);
                                }
                            }
                        }
                    }
                    result = 0L;
                } else {
                    // When nothing was picked, this waits until the oldest idle entry reaches the
                    // age limit, waits baseNanos if only in-use entries exist, or returns -1 if
                    // there are none. Example: now 10000, baseNanos 3000 and oldest 8000 give
                    // 1000.
                    result = oldest != null ? oldestNanos + taskQueue.baseNanos - nanoTime : inUseCount > 0 ? taskQueue.baseNanos : -1L;
                }
                return result;
            }
            default: {
                Connection connection = (Connection) this.owner;
                try {
                    if (connection.sendPingIfNeeded()) {
                        return 0L;
                    }
                } catch (Exception e) {
                    // sendPingIfNeeded may throw IOException without declaring it
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    // The IO failure is passed on with code 2, and the branch then falls through
                    // to return -1.
                    Connection.failConnection(connection, (IOException) e, 2);
                }
                return -1L;
            }
        }
    }

    public WriterTask(TaskQueue taskQueue, String str) {
        super(str, true);
        this.switching_field = 0;
        this.owner = taskQueue;
    }
}
