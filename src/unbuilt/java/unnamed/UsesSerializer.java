/*
 * A runtime-visible annotation naming a serializer class, defaulting to KSerializer.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface UsesSerializer {
    Class with() default KSerializer.class;
}
