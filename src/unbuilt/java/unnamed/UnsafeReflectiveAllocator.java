/*
 * Creates instances of a given class by calling a stored Method with the class and a stored
 * integer. Before the call, it asks MultiRoleHolder whether the class can be instantiated.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class UnsafeReflectiveAllocator extends qa1 {
    public final int constructorId;
    public final Method getConstructorId;

    public UnsafeReflectiveAllocator(int constructorId, Method method) {
        this.getConstructorId = method;
        this.constructorId = constructorId;
    }

    @Override
    public final Object a(Class cls) throws InvocationTargetException, IllegalAccessException {
        String uninstantiableReason = MultiRoleHolder.uninstantiableReason(cls);
        // A null reason means the class can be instantiated. Any non-null reason is passed to
        // Checks.fail with the reason appended to a fixed message.
        if (uninstantiableReason == null) {
            // The null receiver means the stored Method must be static, because invoke throws
            // NullPointerException for an instance method with no receiver.
            return this.getConstructorId.invoke(null, new Object[]{cls, Integer.valueOf(this.constructorId)});
        }
        Checks.fail("UnsafeAllocator is used for non-instantiable type: ".concat(uninstantiableReason));
        return null;
    }
}
