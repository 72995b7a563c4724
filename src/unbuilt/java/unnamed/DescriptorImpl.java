/*
 * Describes a function declaration that carries its own container data, type table, name resolver,
 * type-checker state and supertype set alongside the base descriptor. The constructor hands the
 * declaration parts to BaseFunctionDescriptor and stores the five extra values, which the getters
 * return unchanged. Both copy hooks route through copy, which reuses every extra value and the
 * attached data for a new owner. The declaration always reports itself as not expected, actual,
 * external or inline.
 */
package unnamed;

public final class DescriptorImpl extends BaseFunctionDescriptor implements BannerAdCallbacks {
    /**
     * Extra context returned by the matching getters and carried unchanged into every copy.
     */
    public final ContainerData containingDescriptor;
    public final NameResolver nameResolver;
    public final TypeTable typeTable;
    public final SupertypeSet supertypeSet;
    public final TypeCheckerState typeCheckerState;

    /**
     * A null source is replaced with SourceInfo.EMPTY before reaching the superclass, so the base
     * never receives null.
     */
    public DescriptorImpl(AbstractClassDescriptor containingDeclaration, OriginalDescriptor original, AnnotationList annotations,
                   boolean newExperimental, int kind, ContainerData containingDescriptor,
                   TypeTable typeTable, NameResolver nameResolver, TypeCheckerState typeCheckerState,
                   SupertypeSet supertypeSet, SourceInfo source) {
        super(containingDeclaration, original, annotations, newExperimental, kind,
                source == null ? SourceInfo.EMPTY : source);
        this.containingDescriptor = containingDescriptor;
        this.typeTable = typeTable;
        this.nameResolver = nameResolver;
        this.typeCheckerState = typeCheckerState;
        this.supertypeSet = supertypeSet;
    }

    @Override
    public final boolean isExpectedDeclaration() {
        return false;
    }

    @Override
    public final ContainerBase getContainingDescriptor() {
        return this.containingDescriptor;
    }

    @Override
    public final TypeTable getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final NameResolver getNameResolver() {
        return this.nameResolver;
    }

    @Override
    public final SupertypeSet getSupertypeSet() {
        return this.supertypeSet;
    }

    /**
     * The new descriptor shares this one's extra values and experimental flag; only owner,
     * original, kind, annotations and source change. attachedData is assigned after construction,
     * so both descriptors refer to the same object.
     */
    public final DescriptorImpl copy(DeclarationOwner newOwner, CallableMember original, int kind, AnnotationList annotations,
                    SourceInfo source) {
        DescriptorImpl copy = new DescriptorImpl(
                (AbstractClassDescriptor) newOwner, (OriginalDescriptor) original, annotations,
                this.experimental, kind, this.containingDescriptor, this.typeTable,
                this.nameResolver, this.typeCheckerState, this.supertypeSet, source);
        copy.attachedData = this.attachedData;
        return copy;
    }

    /**
     * The name argument is ignored, so both copy hooks give identical results for the same inputs.
     */
    @Override
    public final BaseFunctionDescriptor createCopy(int kind, AnnotationList annotations, DeclarationOwner newOwner,
                    CallableMember original, MemberName name, SourceInfo source) {
        return copy(newOwner, original, kind, annotations, source);
    }

    @Override
    public final CopyableMember makeCopy(int kind, AnnotationList annotations, DeclarationOwner newOwner,
                    CallableMember original, MemberName name, SourceInfo source) {
        return copy(newOwner, original, kind, annotations, source);
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isActualDeclaration() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }
}
