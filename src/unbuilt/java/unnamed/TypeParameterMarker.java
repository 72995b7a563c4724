/*
 * Classifier marker for type parameters that exposes a shared defaults instance as DEFAULT.
 */
package unnamed;

public interface TypeParameterMarker extends ClassifierMarker {
    TypeParameterMarkerDefaults DEFAULT = TypeParameterMarkerDefaults.INSTANCE;
}
