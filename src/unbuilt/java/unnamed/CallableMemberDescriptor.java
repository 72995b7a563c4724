/*
 * Declares a callable member that can read and replace its overridden descriptors, copy itself
 * with a new owner, modality and annotations, and give its original.
 */
package unnamed;

import java.util.Collection;

public interface CallableMemberDescriptor extends CallableDescriptor, ModuleOwner {

    @Override
    Collection getOverriddenDescriptors();

    void setOverriddenDescriptors(Collection descriptors);

    CallableMemberDescriptor copyWith(DescriptorOwner owner, Modality modality, Annotations annotations);

    CallableMemberDescriptor getOriginal();

    int getKind();
}
