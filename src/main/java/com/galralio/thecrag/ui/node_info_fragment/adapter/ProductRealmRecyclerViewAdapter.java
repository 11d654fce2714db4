/*
 * Shows Product records from a Realm collection as rows with a thumbnail, brand, name and an
 * optional price, and passes a tapped row's Product to a listener given at construction. The base
 * RealmRecyclerViewAdapter holds the data and, when asked, refreshes rows as the collection
 * changes. onCreateViewHolder inflates the row and stores the parent's Context for the Glide calls
 * in onBindViewHolder. Each ViewHolder caches its views and owns a running spinner that serves as
 * the image placeholder.
 */
package com.galralio.thecrag.ui.node_info_fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galralio.MyApplication;
import com.galralio.R;
import com.galralio.model2.Product;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class ProductRealmRecyclerViewAdapter extends RealmRecyclerViewAdapter<Product, ProductRealmRecyclerViewAdapter.ViewHolder>  {

    private static final String TAG = "ProductRealmRecyclerViewAdapter";

    /**
     * Receives the Product bound to the row that was tapped.
     */
    public interface OnCLickListener {
        void onClick(Product product);
    }

    /**
     * Captured in onCreateViewHolder and used by Glide in onBindViewHolder, so a holder must be
     * created before any bind.
     */
    private Context context;
    private OnCLickListener onCLickListener;

    /**
     * autoUpdate is passed to the base adapter so that changes to data notify the list.
     */
    public ProductRealmRecyclerViewAdapter(
            @Nullable OrderedRealmCollection<Product> data,
            boolean autoUpdate, OnCLickListener onCLickListener)
    {
        super(data, autoUpdate);

        this.onCLickListener = onCLickListener;
    }

    /**
     * updateOnModification is passed to the base adapter and decides whether edits to existing
     * products also refresh their rows.
     */
    public ProductRealmRecyclerViewAdapter(
            @Nullable OrderedRealmCollection<Product> data,
            boolean autoUpdate, boolean updateOnModification, OnCLickListener onCLickListener)
    {
        super(data, autoUpdate, updateOnModification);

        this.onCLickListener = onCLickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.thecrag_list_item_product, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Null entries are skipped, which leaves the recycled holder showing its previous contents
        // and listener.
        final Product product = getData().get(position);
        if (product != null) {

            // Visibility is set in both branches because holders are recycled; a product without a
            // thumbnail URL hides the image view instead of showing an earlier row's picture.
            if (product.getThumbUrl() != null) {
                holder.ivThumb.setVisibility(View.VISIBLE);
                // Glide shows the holder's spinner while loading and the broken-image drawable on
                // failure. Otherwise it cross-fades the center-cropped result into ivThumb.
                Glide.with(context)
                        .load(product.getThumbUrl())
                        .placeholder(holder.circularProgressDrawable)
                        .error(R.drawable.ic_baseline_broken_image_160)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .into(holder.ivThumb);
            } else {
                holder.ivThumb.setVisibility(View.GONE);
            }

            // Brand and name are set on every bind, so recycled rows never keep stale text.
            holder.tvBrand.setText(product.getBrand());
            holder.tvName.setText(product.getName());

            // A price is shown only when both the price and the currency are present. For example,
            // price 25 with currency EUR displays as "25 EUR". If either is null, the whole view
            // is hidden rather than showing a partial value.
            if (product.getPrice() != null && product.getCurrency() != null) {
                holder.tvPrice.setText(product.getPrice() + " " + product.getCurrency());
                holder.tvPrice.setVisibility(View.VISIBLE);
            } else {
                holder.tvPrice.setVisibility(View.GONE);
            }

            // The listener is reattached on each bind so a tap reports the product now at this
            // position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCLickListener.onClick(product);
                }
            });
        }
    }

    /**
     * Looks up the four row views once per holder and builds a spinner drawable for this holder
     * alone.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivThumb;
        public TextView tvBrand;
        public TextView tvName;
        public TextView tvPrice;

        public CircularProgressDrawable circularProgressDrawable;

        public ViewHolder(View view) {
            super(view);
            ivThumb = view.findViewById(R.id.ivThumb);
            tvBrand = view.findViewById(R.id.tvBrand);
            tvName = view.findViewById(R.id.tvName);
            tvPrice = view.findViewById(R.id.tvPrice);

            // The stroke of 4 and the radius of 32 are multiplied by MyApplication.density. The
            // animation starts at once so the placeholder already moves when Glide shows it.
            circularProgressDrawable = new CircularProgressDrawable(view.getContext());
            circularProgressDrawable.setStrokeWidth(4f * MyApplication.density);
            circularProgressDrawable.setCenterRadius(32f * MyApplication.density);
            circularProgressDrawable.start();
        }
    }
}
