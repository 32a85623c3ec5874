// Stand-in for Realm's Java library, whose native core does not load on the JVM: a list of models held by a model.
package io.realm;

import java.util.ArrayList;

public class RealmList<E extends RealmModel> extends ArrayList<E> {
}
