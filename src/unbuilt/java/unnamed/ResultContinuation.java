/*
 * Holds the saved locals and state of a suspended BannerAdLoader.loadBanner call so that it can
 * resume.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl {
    public Dispatcher options;
    public Object result;
    public SourceFlow sourceFlow;
    public Dispatcher token;
    public int label;
    public final BannerAdLoader owner;
    public long offset;
    public LoadLock session;
    public String semaphore;
    public Session collector;
    public TaskDispatcher dispatcher;

    public ResultContinuation(final BannerAdLoader owner,
                              final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object arg) {
        this.result = arg;
        // Mark the call as a resumption
        label |= Integer.MIN_VALUE;
        // Re-enters loadBanner with this continuation; arg was stored in result first so the
        // resumed call can read it.
        return owner.loadBanner(null, null, null, this);
    }
}
