// Stand-in for Realm's Java library, whose native core does not load on the JVM: whether string matching heeds case.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
