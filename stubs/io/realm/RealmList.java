// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: list field of a model (a plain list; managed once stored).
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {
    transient Realm realm;

    public RealmList() {
    }

    public boolean isManaged() {
        return realm != null;
    }

    public boolean isValid() {
        return true;
    }

    public Realm getRealm() {
        return realm;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, () -> new ArrayList<>(this));
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }
}
