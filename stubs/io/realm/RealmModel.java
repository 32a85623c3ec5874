// Stand-in for Realm's Java library, whose native core does not load on the JVM: the mark of a stored model.
package io.realm;

public interface RealmModel {
}
