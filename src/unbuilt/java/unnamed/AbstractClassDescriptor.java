/*
 * Supplies default answers for a class descriptor, leaving computeType, getTypeConstructor and
 * getDefaultType to subclasses. Most queries return an empty list, the NONE type, FINAL modality,
 * false, or a null receiver. substituteType returns the base type unchanged for an empty
 * substitution and otherwise wraps it with a substitutor. Several getters null-check a shared
 * constant and report a numbered code before throwing.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class AbstractClassDescriptor implements DeclarationDescriptor, ClassifierDescriptor {

    public abstract KotlinType computeType(SubstitutionSpec substitution);

    public KotlinType substituteType(SubstitutionSpec substitution) {

        // With an empty substitution the bare NONE type is returned, and no substitutor is built.
        if(substitution.isEmpty()) {

            KotlinType type = this.getNoneType();
            if(type == null) {
                // If throwNotNull returns, throw null still raises NullPointerException, so the
                // method never returns null.
                TypeNullReports.throwNotNull(12);
                throw null;
            }
            return type;
        }

        Substitutor substitutor = Substitutor.create(substitution);
        // Wraps the same base type as the empty case, paired with a substitutor built from this
        // substitution.
        return new SubstitutingType(this.getNoneType(), substitutor);

    }

    public AbstractClassDescriptor self() {
        return this;
    }

    public KotlinType getErrorType() {
        return KotlinTypes.NONE;
    }

    public ValueRepresentation getValueRepresentation() {
        // Throws UnsupportedOperationException on every call unless a subclass overrides it.
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract TypeConstructor getTypeConstructor();

    public Collection getSupertypes() {

        List emptyList = Collections.EMPTY_LIST;
        if(emptyList == null) {
            SupertypeNullReports.throwNotNull(16);
            throw null;
        }

        return emptyList;
    }

    public abstract KotlinType getDefaultType();

    public KotlinType getNoneType() {
        return KotlinTypes.NONE;
    }

    @Override
    public Annotations getAnnotations() {
        final Annotations EMPTY = AnnotationDefaults.EMPTY;
        if(EMPTY == null){
            DeclarationNullReports.throwNotNull(17);
            throw null;
        }
        return EMPTY;
    }

    public boolean isInline() {
        return false;
    }

    @Override
    public Modality getModality() {
        return Modality.FINAL;
    }

    @Override
    public List getValueParameters() {
        List emptyList = Collections.EMPTY_LIST;
        if(emptyList == null) {
            DeclarationNullReports.throwNotNull(18);
            throw null;
        }
       return emptyList;
    }

    public KotlinType getUnsubstitutedType() {

        // The module check runs before the type is read, so a failing check stops the call before
        // anything is returned.
        DescriptorChecks.checkHasModule(ModuleHelper.getModule(this));

        KotlinType type = this.getNoneType();
        if(type == null) {
            TypeNullReports.throwNotNull(17);
            throw null;
        }
        return type;
    }

    public List getDeclaredTypeParameters() {

        List emptyList = Collections.EMPTY_LIST;
        if(emptyList == null) {
            TypeNullReports.throwNotNull(6);
            throw null;
        }
        return emptyList;
    }

    public ReceiverParameterDescriptor getDispatchReceiverParameter() {
        return null;
    }

    public ExtensionReceiverParameter getExtensionReceiverParameter() {
        return null;
    }

    public boolean isExternal() {
        return false;
    }

    public boolean isActual() {
        return false;
    }

    public boolean isOperator() {
        return  false;
    }

    public boolean isInfix() {
        return false;
    }

    public ClassKind getKindOfDeclaration() {
        // Reports ENUM_ENTRY for every subclass that does not override this method.
        return ClassKind.ENUM_ENTRY;
    }
}
