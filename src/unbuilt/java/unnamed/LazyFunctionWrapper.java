/*
 * Wraps a member and supplies its setter from a lazily created callable, which an
 * IndexedInitializer builds on first use by getSetter or set. Both copy methods rebuild the
 * wrapper for a new owner and annotations from the current descriptor, so each copy gets a fresh
 * lazy setter of its own.
 */
package unnamed;

public final class LazyFunctionWrapper extends MemberWrapper implements SettableMember {

    public final LazyValue lazySetter;

    public LazyFunctionWrapper(OwnerContext owner, String name, String signature, Object boundReceiver) {
        super(owner, name, signature, boundReceiver);
        // Both constructors set up the initializer the same way, so every instance, copies
        // included, has its own lazy setter.
        IndexedInitializer initializer = new IndexedInitializer(this, (byte) 10);
        this.lazySetter = LazyFactory.create(LazyMode.PUBLICATION, initializer);
    }

    @Override
    public final Setter getSetter() {
        return (SetterCallable) this.lazySetter.getValue();
    }

    public LazyFunctionWrapper(OwnerContext owner, MemberDescriptor descriptor, MemberAnnotations annotations) {
        super(owner, descriptor, annotations);
        IndexedInitializer initializer = new IndexedInitializer(this, (byte) 10);
        this.lazySetter = LazyFactory.create(LazyMode.PUBLICATION, initializer);
    }

    @Override
    public final MemberWrapper copyFor(OwnerContext newOwner, MemberAnnotations newAnnotations) {
        return new LazyFunctionWrapper(newOwner, getDescriptor(), newAnnotations);
    }

    @Override
    public final CopyableMember createCopy(OwnerContext newOwner, MemberAnnotations newAnnotations) {
        return new LazyFunctionWrapper(newOwner, getDescriptor(), newAnnotations);
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((SetterCallable) this.lazySetter.getValue()).call(receiver, value);
    }
}
