/*
 * Keeps two class-keyed maps, one of object adapters and one of value encoders. Putting a class
 * into one map removes it from the other. The constructor seeds String, Boolean and Date as value
 * encoders, and register moves a class to the adapter map.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements AdapterConfig {
    /**
     * The static encoders are built once and shared by every instance.
     */
    public static final DateAdapter dateFactory;
    public static final ObjectEncoderLambda defaultSerializer;
    public final ObjectEncoderLambda fallback;
    public boolean flag = false;
    public final HashMap serializers;
    public final HashMap factories;
    public static final ValueEncoderLambda booleanFactory;
    public static final ValueEncoderLambda stringFactory;

    static {
        defaultSerializer = new ObjectEncoderLambda(0);
        stringFactory = new ValueEncoderLambda(0);
        booleanFactory = new ValueEncoderLambda(1);
        dateFactory = new DateAdapter();
    }

    public TypeAdapterRegistry() {
        HashMap hashMap = new HashMap();
        this.serializers = hashMap;
        HashMap hashMap2 = new HashMap();
        this.factories = hashMap2;
        this.fallback = defaultSerializer;
        hashMap2.put(String.class, stringFactory);
        hashMap.remove(String.class);
        hashMap2.put(Boolean.class, booleanFactory);
        hashMap.remove(Boolean.class);
        hashMap2.put(Date.class, dateFactory);
        hashMap.remove(Date.class);
    }

    /**
     * Registering String here replaces its built-in value encoder. Returns this for chaining.
     */
    public final AdapterConfig register(Class cls, ObjectAdapter adapter) {
        this.serializers.put(cls, adapter);
        this.factories.remove(cls);
        return this;
    }
}
