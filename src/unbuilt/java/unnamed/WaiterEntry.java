/*
 * Holds a single renderer and prints it as WaiterEB(...) in toString.
 */
package unnamed;

public final class WaiterEntry {

    public final Renderer renderer;


    public WaiterEntry(Renderer renderer) {
        this.renderer = renderer;
    }


    @Override
    public final String toString() {
        return "WaiterEB(" + renderer + ")";
    }
}
