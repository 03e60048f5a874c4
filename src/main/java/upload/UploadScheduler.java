package upload;

import transport.TransportTarget;

import java.util.HashMap;

/** Keeps the next upload attempt of each transport target. */
public final class UploadScheduler {
    public final HashMap attempts = new HashMap();

    /** Records attempt as the target's next one; unless forced, an attempt already recorded stays. */
    public synchronized void schedule(TransportTarget target, int attempt, boolean force) {
        // Without force the first recorded attempt stays: scheduling 3 then 5 keeps 3, while a
        // forced 5 replaces it.
        if (force || !attempts.containsKey(target)) {
            attempts.put(target, attempt);
        }
    }
}
