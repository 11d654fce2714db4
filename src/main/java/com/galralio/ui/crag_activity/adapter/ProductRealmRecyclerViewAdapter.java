/*
 * Shows a Realm collection of Product records as rows with an optional thumbnail, brand, name and
 * optional price, and passes a tapped product to the listener. RealmRecyclerViewAdapter supplies
 * the item count and, with autoUpdate, refreshes rows when the collection changes. Thumbnails load
 * through Glide with the Context captured in onCreateViewHolder. A spinning progress drawable kept
 * per ViewHolder shows while loading, and a broken-image drawable shows if the load fails.
 */
package com.galralio.ui.crag_activity.adapter;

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

public class ProductRealmRecyclerViewAdapter extends RealmRecyclerViewAdapter<Product, ProductRealmRecyclerViewAdapter.ViewHolder> {

    private static final String TAG = ProductRealmRecyclerViewAdapter.class.getSimpleName();

    private Context context;

    private OnCLickListener onCLickListener;

    public interface OnCLickListener {
        void onClick(Product product);
    }

    public ProductRealmRecyclerViewAdapter(@Nullable OrderedRealmCollection<Product> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
    }

    public ProductRealmRecyclerViewAdapter(@Nullable OrderedRealmCollection<Product> data, boolean autoUpdate, boolean animateResults, OnCLickListener onCLickListener) {
        super(data, autoUpdate, animateResults);
        this.onCLickListener = onCLickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.thecrag_list_item_product, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Product product = getData().get(position);

        // A null product binds nothing, so the recycled holder keeps the content and click
        // listener of the row it showed before.
        if (product != null) {
            // A product without a thumbnail URL hides the image view instead of leaving a blank
            // gap. The other branch must set VISIBLE again, because this holder may have been
            // hidden for an earlier row.
            if (product.getThumbUrl() != null) {
                holder.ivThumb.setVisibility(View.VISIBLE);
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

            holder.tvBrand.setText(product.getBrand());
            holder.tvName.setText(product.getName());

            // Both price and currency are needed, and if either is missing the price view is
            // hidden; a price of 12.5 with currency "EUR" shows as "12.5 EUR".
            if (product.getPrice() != null && product.getCurrency() != null) {
                holder.tvPrice.setText(product.getPrice() + " " + product.getCurrency());
                holder.tvPrice.setVisibility(View.VISIBLE);
            } else {
                holder.tvPrice.setVisibility(View.GONE);
            }

            // Set again on each bind so that a recycled row reports the product it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCLickListener.onClick(product);
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivThumb;
        public TextView tvBrand;
        public TextView tvName;
        public TextView tvPrice;

        /**
         * Created once per holder and started at once, so the same running drawable serves as the
         * placeholder for every load into this holder.
         */
        public CircularProgressDrawable circularProgressDrawable;

        public ViewHolder(View itemView) {
            super(itemView);
            ivThumb = itemView.findViewById(R.id.ivThumb);
            tvBrand = itemView.findViewById(R.id.tvBrand);
            tvName = itemView.findViewById(R.id.tvName);
            tvPrice = itemView.findViewById(R.id.tvPrice);

            circularProgressDrawable = new CircularProgressDrawable(itemView.getContext());
            // Both sizes scale with MyApplication.density, so at 2.0 the stroke is 8 and the
            // center radius 64.
            circularProgressDrawable.setStrokeWidth(4f * MyApplication.density);
            circularProgressDrawable.setCenterRadius(32f * MyApplication.density);
            circularProgressDrawable.start();
        }
    }

}
