// Stand-in for Realm's Java library, whose native core does not load on the JVM: the order of a sort.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
