// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: base of the model classes; a managed object is the stored one.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners join the owning realm's shared list and get a null change set, staying silent after
 * deletion, where Realm passes an ObjectChangeSet reporting isDeleted().
 */
public abstract class RealmObject implements RealmModel {
    transient Realm realm;
    transient boolean removed;
    private transient List<Runnable> listeners;

    public final boolean isManaged() {
        return realm != null;
    }

    public final boolean isValid() {
        return !removed;
    }

    public final void deleteFromRealm() {
        if (realm == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        realm.remove(this);
    }

    public Realm getRealm() {
        return realm;
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmObjectChangeListener<E> listener) {
        if (realm == null) throw new IllegalArgumentException("Only managed objects can have listeners.");
        Runnable runnable = () -> {
            if (isValid()) listener.onChange((E) this, null);
        };
        if (listeners == null) listeners = new ArrayList<>();
        listeners.add(runnable);
        realm.changeListeners.add(runnable);
    }

    public final void removeAllChangeListeners() {
        if (listeners == null) return;
        realm.changeListeners.removeAll(listeners);
        listeners.clear();
    }
}
