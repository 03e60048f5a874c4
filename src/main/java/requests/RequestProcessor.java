/*
 * Holds the request compat layer, the use-case threads and the request listener it is built with.
 * All three are final and fixed at construction.
 */
package requests;

import compat.RequestCompat;

import usecase.RequestListener;
import usecase.UseCaseThreads;

public final class RequestProcessor {
    public final RequestCompat requestCompat;
    public final UseCaseThreads threads;
    public final RequestListener requestListener;

    public RequestProcessor(RequestCompat requestCompat, UseCaseThreads threads, RequestListener requestListener) {
        this.requestCompat = requestCompat;
        this.threads = threads;
        this.requestListener = requestListener;
    }
}
