// In-memory stand-in for Realm's android-adapters RealmRecyclerViewAdapter (not served): a RecyclerView adapter over live Realm data.
package io.realm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Refreshes the whole list with notifyDataSetChanged on any write to the data's realm while
 * attached, never with the per-item notifications Realm's adapter sends.
 */
public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<S> {
    private final boolean hasAutoUpdates;
    private final Runnable listener = this::notifyDataSetChanged;
    @Nullable
    private OrderedRealmCollection<T> adapterData;
    private boolean attached;

    public RealmRecyclerViewAdapter(@Nullable OrderedRealmCollection<T> data, boolean autoUpdate) {
        this(data, autoUpdate, true);
    }

    /** Any write refreshes the list, so updateOnModification changes nothing here. */
    public RealmRecyclerViewAdapter(@Nullable OrderedRealmCollection<T> data, boolean autoUpdate, boolean updateOnModification) {
        this.adapterData = data;
        this.hasAutoUpdates = autoUpdate;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attached = true;
        listen(adapterData, true);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        listen(adapterData, false);
        attached = false;
    }

    private void listen(@Nullable OrderedRealmCollection<T> data, boolean add) {
        Realm realm = data instanceof RealmResults ? ((RealmResults<T>) data).getRealm()
                : data instanceof RealmList ? ((RealmList<T>) data).getRealm() : null;
        if (!hasAutoUpdates || !attached || realm == null) return;
        realm.changeListeners.remove(listener);
        if (add) realm.changeListeners.add(listener);
    }

    @Override
    public int getItemCount() {
        return adapterData == null ? 0 : adapterData.size();
    }

    @Nullable
    public OrderedRealmCollection<T> getData() {
        return adapterData;
    }

    public void updateData(@Nullable OrderedRealmCollection<T> data) {
        listen(adapterData, false);
        adapterData = data;
        listen(adapterData, true);
        notifyDataSetChanged();
    }
}
