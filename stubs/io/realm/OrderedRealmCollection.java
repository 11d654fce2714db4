// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: ordered collection type (RealmResults, RealmList).
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {}
