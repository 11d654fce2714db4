// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: live query results, re-read after each write.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

/**
 * Re-runs the query when the realm's version moved since the last read; isValid stays true even
 * where Realm's turns false after closing.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final Realm realm;
    private final Supplier<List<E>> evaluator;
    private List<E> items;
    private long itemsVersion;
    private final List<Runnable> listeners = new ArrayList<>();

    RealmResults(Realm realm, Supplier<List<E>> evaluator) {
        this.realm = realm;
        this.evaluator = evaluator;
    }

    private List<E> items() {
        if (items == null || (realm != null && itemsVersion != realm.version)) {
            itemsVersion = realm == null ? 0 : realm.version;
            items = Collections.unmodifiableList(evaluator.get());
        }
        return items;
    }

    @Override
    public E get(int location) {
        return items().get(location);
    }

    @Override
    public int size() {
        return items().size();
    }

    /** Iterates a snapshot, as Realm does, so writes made while iterating don't shift it. */
    @Override
    public Iterator<E> iterator() {
        return items().iterator();
    }

    public boolean isValid() {
        return true;
    }

    public boolean isManaged() {
        return realm != null;
    }

    public Realm getRealm() {
        return realm;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, () -> new ArrayList<>(items()));
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public boolean deleteAllFromRealm() {
        List<E> objects = items();
        for (E object : objects) ((RealmObject) object).deleteFromRealm();
        return !objects.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        addListener(() -> listener.onChange(this));
    }

    /**
     * The change set passed is null, where Realm passes an OrderedCollectionChangeSet.
     */
    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        addListener(() -> listener.onChange(this, null));
    }

    private void addListener(Runnable runnable) {
        listeners.add(runnable);
        if (realm != null) realm.changeListeners.add(runnable);
    }

    public void removeAllChangeListeners() {
        if (realm != null) realm.changeListeners.removeAll(listeners);
        listeners.clear();
    }

    void notifyListeners() {
        for (Runnable listener : new ArrayList<>(listeners)) listener.run();
    }
}
