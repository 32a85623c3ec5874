// Stand-in for Realm's Java library, whose native core does not load on the JVM: the base of stored models.
package io.realm;

/**
 * Empty here, while Realm's RealmObject offers isValid and deleteFromRealm.
 */
public abstract class RealmObject implements RealmModel {
}
