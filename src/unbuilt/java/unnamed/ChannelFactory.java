/*
 * Implements ql0.a by building an xu from the request's a field and the given params, together
 * with the clock and executor it was constructed with.
 */
package unnamed;

public final class ChannelFactory implements ql0 {
    public final eb4 clock;
    public final b71 executor;

    public ChannelFactory(eb4 clock, b71 executor) {
        this.clock = clock;
        this.executor = executor;
    }

    @Override
    public final rl0 a(rh4 request, vc3 params) {
        xu channel = new xu(request.a, params, clock, executor);
        return channel;
    }
}
