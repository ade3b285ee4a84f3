/*
 * Sorts Tag objects by their tag names using String.compareTo, a case-sensitive comparison by
 * character code, so "Zeta" comes before "alpha"; it keeps the InstanceHolder passed in at
 * construction.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1;

import aero.panasonic.inflight.services.contentdiscovery.v1.data.Tag;

import java.util.Comparator;

/**
 * Comparator for two instances of Tag on TagName
 */
final class TagNameComparator implements Comparator<Tag> {

    private InstanceHolder owner;

    TagNameComparator(InstanceHolder owner) {
        this.owner = owner;
    }

    @Override
    public final int compare(Tag lhs, Tag rhs) {
        String lhsName = lhs.getTagName().getName();
        String rhsName = rhs.getTagName().getName();
        return lhsName.compareTo(rhsName);
    }
}
