/*
 * Runs one deferred registration or clean-up action, chosen by the kind byte given at
 * construction, and casts target and argument to the types that case expects. Kinds 0 to 5 release
 * or remove registrations and observers, or add a listener. Any other kind decrements a reference
 * count on an attach tracker and, when the count reaches zero, detaches the view's delegate and
 * listeners.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ActionTask implements Task2 {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public ActionTask(final Object target,
                      final Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void execute() {
        final var kind = this.kind;
        final var argument = this.argument;
        final var target = this.target;
        // A kind that does not match the given target and argument fails with ClassCastException
        // on the casts below.
        switch (kind) {
            case 0: {
                final var self = (ItemState) target;
                final var registration = (PendingRegistration) argument;
                // Kind 0 chooses the undo step by which of primary or secondary is set; with
                // neither set it only logs.
                if (self.primary != null) {
                    registration.handle.release();
                } else if (self.secondary != null) {
                    registration.iterator.remove();
                } else {
                    Logger.error("Unreachable");
                }
                return;
            }
            case 1: {
                final var self = (ListenerHolder) target;
                final var listener = argument;
                self.listeners.add(listener);
                return;
            }
            case 2: {
                final var _this = (ItemsHolder) target;
                final var currentPlacement = (ValueMapper) argument;
                final var list = _this.items;
                list.remove(currentPlacement);
                return;
            }
            case 3: {
                final var _this = (ObserverRegistry) target;
                final var observer = (ObserverRegistry) argument;
                final var queue = _this.observers;
                queue.remove(observer);
                return;
            }
            case 4: {
                final var _this = (ObserverRegistry) target;
                final var holder = (EntryHolder) argument;
                // Kind 4 unwraps the holder's entry to its observer; a null value leaves
                // keyedObservers untouched.
                final var observer = (ObserverEntry) ((MapEntry) holder.entry).getValue();
                if (observer != null) {
                    final var key = observer.key;
                    _this.keyedObservers.remove(key);
                }
                return;
            }
            case 5: {
                final var _this = (ObserverRegistry) target;
                final var value = (ObserverKey) argument;
                _this.keyedObservers.remove(value);
                return;
            }
            default: {
                final var self = (AttachTracker) target;
                final var view = (View) argument;
                int i = self.refCount;
                self.refCount = i - 1;
                // Only the run whose decrement reaches zero tears down: refCount 2 becomes 1 and
                // nothing is detached, then a second run takes it to 0, clears the delegate and
                // listener, and removes the attach-state listener.
                if (i - 1 == 0) {
                    final WeakHashMap viewMap = ViewCompatRegistry.viewMap;
                    final var owner = view;
                    final var addTracker = owner;
                    final var wm = view;
                    ViewCompatApi.setDelegate(owner, null);
                    ViewHelper.setListener(addTracker, null);
                    wm.removeOnAttachStateChangeListener(self.listener);
                }
            }
        }
    }
}
