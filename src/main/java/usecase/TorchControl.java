/*
 * Holds the FlashControl and threads it was given, both fixed at construction.
 */
package usecase;

public final class TorchControl {
    public final FlashControl flashControl;
    public final UseCaseThreads threads;

    public TorchControl(FlashControl flashControl, UseCaseThreads threads) {
        this.flashControl = flashControl;
        this.threads = threads;
    }
}
