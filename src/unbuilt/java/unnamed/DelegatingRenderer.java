/*
 * Renderer that passes each render call, with its segment and index unchanged, to the
 * RendererDelegate given at construction.
 */
package unnamed;

public final class DelegatingRenderer implements Renderer {
    public final RendererDelegate delegate;

    public DelegatingRenderer(RendererDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void render(ChannelSegment segment, int i) {
        delegate.render(segment, i);
    }
}
