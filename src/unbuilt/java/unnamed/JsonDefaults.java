/*
 * Builds Gson's ordered list of built-in type adapter factories once, when the class loads, from
 * the settings of a default-configured instance, then makes the list unmodifiable. Static fields
 * are set in the order they appear: DEFAULT_NAMING_POLICY, EMPTY_CONTEXT and ANNOTATION_FACTORY
 * come first, then DEFAULT_INSTANCE, whose instance fields the static block reads. Order matters
 * because Gson asks the factories in list order, so earlier entries take precedence and the
 * reflective factory at the end acts as the fallback. Optional adapters for SQL and java.time
 * types are added only when their support is present.
 */
package unnamed;

import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.ArrayTypeAdapter;
import com.google.gson.internal.bind.CollectionTypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.bind.JavaTimeTypeAdapters;
import com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory;
import com.google.gson.internal.bind.MapTypeAdapterFactory;
import com.google.gson.internal.bind.NumberTypeAdapter;
import com.google.gson.internal.bind.ObjectTypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;

import j$.util.DesugarCollections;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class JsonDefaults {

    /**
     * Must be assigned before DEFAULT_INSTANCE is built, because that instance's fieldNamingPolicy
     * field copies it.
     */
    public static final DefaultNamingPolicy DEFAULT_NAMING_POLICY = DefaultNamingPolicy.DEFAULT;

    public static final int DEFAULT_INDENT_LEVEL = 1;
    public static final int DEFAULT_DEPTH = 1;
    public static final int MAX_DEPTH = 2;

    public static final GsonContext EMPTY_CONTEXT = new GsonContext(4, Collections.EMPTY_MAP, Collections.EMPTY_LIST);

    /**
     * This one instance is added to the list and is also passed to the reflective factory at the
     * end, so both share it.
     */
    public static final JsonAdapterAnnotationTypeAdapterFactory ANNOTATION_FACTORY = new JsonAdapterAnnotationTypeAdapterFactory(EMPTY_CONTEXT);

    /**
     * Built after EMPTY_CONTEXT and ANNOTATION_FACTORY, and before the static block reads its
     * fields.
     */
    public static final JsonDefaults DEFAULT_INSTANCE = new JsonDefaults();

    public static final List BUILT_IN_FACTORIES;

    static {
        ArrayList factories = new ArrayList();

        factories.add(com.google.gson.internal.bind.b.B);

        // Passes the default instance's dateStyle, which is 1.
        factories.add(ObjectTypeAdapter.d(DEFAULT_INSTANCE.dateStyle));

        factories.add(DEFAULT_INSTANCE.excluder);

        // The copy is reversed so the last factory added is asked first, and the instance's own
        // list is left unchanged. Both lists are empty on the default instance, so this step and
        // the next add nothing.
        List serializers = DEFAULT_INSTANCE.serializerFactories;
        if (!serializers.isEmpty()) {
            List serializersInverted = new ArrayList(serializers);
            Collections.reverse(serializersInverted);
            factories.addAll(serializersInverted);
        }

        List deserializers = DEFAULT_INSTANCE.deserializerFactories;
        if (!deserializers.isEmpty()) {
            List deserializersInverted = new ArrayList(deserializers);
            Collections.reverse(deserializersInverted);
            factories.addAll(deserializersInverted);
        }

        boolean sqlTypesSupported = com.google.gson.internal.sql.a.a;
        ArrayAdapterFactory sqlMilliseconds = null;
        ArrayAdapterFactory sqlDeprecated = null;
        ArrayAdapterFactory sqlNanoseconds = null;

        int nullFlag = DEFAULT_INSTANCE.serializeNullsFlag;
        // Both flags are 2 on the default instance, so this block is skipped. If either differed,
        // one factory from bind.a would be added, followed by the two sql.a factories when SQL
        // types are supported.
        if (nullFlag != 2 || DEFAULT_INSTANCE.complexMapKeyFlag != 2) {
            ArrayAdapterFactory sqlMilliseconds2 = com.google.gson.internal.bind.a.b_2.a(nullFlag, DEFAULT_INSTANCE.complexMapKeyFlag);
            if (sqlTypesSupported) {
                sqlNanoseconds = com.google.gson.internal.sql.a.c.a(nullFlag, DEFAULT_INSTANCE.complexMapKeyFlag);
                sqlDeprecated = com.google.gson.internal.sql.a.b.a(nullFlag, DEFAULT_INSTANCE.complexMapKeyFlag);
            }
            sqlMilliseconds = sqlMilliseconds2;
            factories.add(sqlMilliseconds);
            if (sqlTypesSupported) {
                factories.add(sqlNanoseconds);
                factories.add(sqlDeprecated);
            }
        }

        factories.add(com.google.gson.internal.bind.b.r);
        factories.add(com.google.gson.internal.bind.b.g);
        factories.add(com.google.gson.internal.bind.b.d);
        factories.add(com.google.gson.internal.bind.b.e);
        factories.add(com.google.gson.internal.bind.b.f);

        // version is final and set to 1, so this branch is not taken; if it were, throw null would
        // raise a NullPointerException.
        if (DEFAULT_INSTANCE.version == 0) {
            throw null;
        }

        com.google.gson.b longAdapter = com.google.gson.internal.bind.b.k;
        // The long, double and float adapters are each registered for both the primitive and the
        // boxed class.
        factories.add(com.google.gson.internal.bind.b.f(long.class, Long.class, longAdapter));
        com.google.gson.b doubleAdapter = com.google.gson.internal.bind.b.m;
        factories.add(com.google.gson.internal.bind.b.f(double.class, Double.class, doubleAdapter));
        com.google.gson.b floatAdapter = com.google.gson.internal.bind.b.l;
        factories.add(com.google.gson.internal.bind.b.f(float.class, Float.class, floatAdapter));

        int numberStrategy = DEFAULT_INSTANCE.timeStyle;
        // A timeStyle of 2, the default here, uses the shared NumberTypeAdapter.b; any other value
        // builds a new factory from that value.
        factories.add(numberStrategy == 2 ? NumberTypeAdapter.b : NumberTypeAdapter.d(numberStrategy));
        factories.add(com.google.gson.internal.bind.b.h);
        factories.add(com.google.gson.internal.bind.b.i);
        // The same long adapter is wrapped for AtomicLong and for AtomicLongArray elements.
        factories.add(com.google.gson.internal.bind.b.e(AtomicLong.class, com.google.gson.internal.bind.b.c(longAdapter)));
        factories.add(com.google.gson.internal.bind.b.e(AtomicLongArray.class, com.google.gson.internal.bind.b.d(longAdapter)));
        factories.add(com.google.gson.internal.bind.b.j);
        factories.add(com.google.gson.internal.bind.b.n);
        factories.add(com.google.gson.internal.bind.b.s);

        factories.add(com.google.gson.internal.bind.b.t);
        factories.add(com.google.gson.internal.bind.b.o);
        factories.add(com.google.gson.internal.bind.b.p);
        factories.add(com.google.gson.internal.bind.b.q);
        factories.add(com.google.gson.internal.bind.b.u);
        factories.add(com.google.gson.internal.bind.b.v);
        factories.add(com.google.gson.internal.bind.b.x);
        factories.add(com.google.gson.internal.bind.b.y);
        factories.add(com.google.gson.internal.bind.b.A);
        factories.add(com.google.gson.internal.bind.b.w);
        factories.add(com.google.gson.internal.bind.b.b);
        factories.add(DefaultDateTypeAdapter.c);
        factories.add(com.google.gson.internal.bind.b.z);

        // JDK-specific time adapters:
        ArrayAdapterFactory timeAdapter = null;
        try {
            // Reading a field first initializes the class inside the try
            com.google.gson.b timeTypeAdapter = JavaTimeTypeAdapters.a;
            // Creating an instance through reflection checks that the no-arg constructor can be
            // called. Any failure jumps to the catch, leaving timeAdapter null so no java.time
            // factory is added.
            JavaTimeTypeAdapters.class.getDeclaredConstructor().newInstance();
            timeAdapter = JavaTimeTypeAdapters.j;
        } catch (ReflectiveOperationException | LinkageError ignored) {
        }
        if (timeAdapter != null) {
            factories.add(timeAdapter);
        }

        // All factories in sql.a.d are added, in their own order.
        factories.addAll(com.google.gson.internal.sql.a.d);

        // Array, collection and map adapters:
        factories.add(ArrayTypeAdapter.c);
        factories.add(com.google.gson.internal.bind.b.a);
        // The collection and map factories share EMPTY_CONTEXT with the annotation and reflective
        // factories.
        factories.add(new CollectionTypeAdapterFactory(EMPTY_CONTEXT));
        factories.add(new MapTypeAdapterFactory(EMPTY_CONTEXT));
        factories.add(ANNOTATION_FACTORY);
        factories.add(com.google.gson.internal.bind.b.C);

        // The default queue is empty, so this returns the shared empty list.
        List volatileFields = toUnmodifiableList(DEFAULT_INSTANCE.reflectionFactoryQueue);
        int indentStrategy = DEFAULT_INSTANCE.indentLevel;
        Excluder contextExcluder = DEFAULT_INSTANCE.excluder;
        // Added last, so it is asked only after every more specific factory has declined.
        factories.add(new ReflectiveTypeAdapterFactory(EMPTY_CONTEXT, indentStrategy, contextExcluder, ANNOTATION_FACTORY, volatileFields));
        factories.trimToSize();

        // The list is trimmed to size and wrapped once, and only the unmodifiable view is kept.
        BUILT_IN_FACTORIES = DesugarCollections.unmodifiableList(factories);
    }

    /**
     * Returns a read-only list that later changes to the source cannot affect. An empty source
     * gives the shared empty list, and a single element gives a singleton list, read with get(0)
     * for a List and through the iterator otherwise. Larger sources are copied to an array first;
     * for example, an ArrayDeque [x, y] becomes a fixed list [x, y].
     */
    public static List toUnmodifiableList(AbstractCollection collectionOfAdapterFactories) {
        if (collectionOfAdapterFactories.isEmpty()) {
            return Collections.EMPTY_LIST;
        } else if (collectionOfAdapterFactories.size() == 1) {
            return collectionOfAdapterFactories instanceof List ?
                    Collections.singletonList(((List) collectionOfAdapterFactories).get(0)) :
                    Collections.singletonList(collectionOfAdapterFactories.iterator().next());
        } else {
            return DesugarCollections.unmodifiableList(Arrays.asList(collectionOfAdapterFactories.toArray()));
        }
    }

    public final Excluder excluder = Excluder.n;
    public final int version = 1;
    public final int indentLevel = DEFAULT_INDENT_LEVEL;
    public final HashMap typeAdapterCache = new HashMap();
    public final ArrayList serializerFactories = new ArrayList();
    public final ArrayList deserializerFactories = new ArrayList();
    /**
     * Together with complexMapKeyFlag, a value of 2 makes the static block skip the date and SQL
     * factories.
     */
    public final int serializeNullsFlag = 2;
    public final int complexMapKeyFlag = 2;
    public final boolean escapeHtmlChars = true;
    public final DefaultNamingPolicy fieldNamingPolicy = DEFAULT_NAMING_POLICY;
    /**
     * dateStyle is 1 and is passed to ObjectTypeAdapter.d; timeStyle is 2 and chooses the number
     * factory.
     */
    public final int dateStyle = DEFAULT_DEPTH;
    public final int timeStyle = MAX_DEPTH;
    public final ArrayDeque reflectionFactoryQueue = new ArrayDeque();

    public JsonDefaults() {
    }
}
