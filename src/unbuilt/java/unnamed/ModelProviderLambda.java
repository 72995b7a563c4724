/*
 * Creates a model on demand. invoke casts the owner's factory to a one-argument function, calls it
 * with the captured KClass, casts the result to ProvidedModel and wraps it in a new
 * ProvidedModelHolder. Each call runs the factory again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class ModelProviderLambda implements Function0 {
    public final ModelProviderHost owner;
    public final KClass modelClass;

    @Override
    public final Object invoke() {
        return new ProvidedModelHolder((ProvidedModel) ((Function1) this.owner.factory).invoke(this.modelClass));
    }

    public ModelProviderLambda(final ModelProviderHost owner, final KClass modelClass) {
        this.owner = owner;
        this.modelClass = modelClass;
    }
}
