/*
 * Bundles a bound scope, an executor and an ExecutorDispatcher, all fixed at construction;
 * RequestProcessor and most of the controls take one of these.
 */
package usecase;

import async.ExecutorDispatcher;

import config.BoundScope;

import java.util.concurrent.Executor;

public final class UseCaseThreads {
    public final BoundScope scope;
    public final Executor executor;
    public final ExecutorDispatcher dispatcher;

    public UseCaseThreads(BoundScope scope, Executor executor, ExecutorDispatcher dispatcher) {
        this.scope = scope;
        this.executor = executor;
        this.dispatcher = dispatcher;
    }
}
