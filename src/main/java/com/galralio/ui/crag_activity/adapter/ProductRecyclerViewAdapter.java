/*
 * Shows a plain List of Product as rows with an optional thumbnail, brand, name and optional
 * price, and passes a tapped product to the listener; rows are bound the same way as in the
 * Realm-backed product adapter. The constructor keeps the list by reference, and getItem and
 * getItemCount read it directly, so changes appear only after the caller notifies the adapter.
 * Thumbnails load through Glide with the Context captured in onCreateViewHolder. A per-holder
 * progress drawable serves as the placeholder, and a broken-image drawable shows on failure.
 */
package com.galralio.ui.crag_activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galralio.MyApplication;
import com.galralio.R;
import com.galralio.model2.Product;

import java.util.List;

public class ProductRecyclerViewAdapter extends RecyclerView.Adapter<ProductRecyclerViewAdapter.ViewHolder> {

    private static final String TAG = ProductRecyclerViewAdapter.class.getSimpleName();

    private List<Product> products;

    private Context context;

    private OnCLickListener onCLickListener;

    public interface OnCLickListener {
        void onClick(Product product);
    }

    public ProductRecyclerViewAdapter(List<Product> productList, OnCLickListener onCLickListener) {
        this.products = productList;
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
        final Product product = getItem(position);

        // A null entry in the list binds nothing, which leaves the holder's earlier content and
        // listener in place.
        if (product != null) {
            // The VISIBLE call undoes a GONE set when this holder last showed a product without a
            // thumbnail.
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

            // Both price and currency must be present; 12.5 and "EUR" give "12.5 EUR", and
            // otherwise the view is hidden.
            if (product.getPrice() != null && product.getCurrency() != null) {
                holder.tvPrice.setText(product.getPrice() + " " + product.getCurrency());
                holder.tvPrice.setVisibility(View.VISIBLE);
            } else {
                holder.tvPrice.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCLickListener.onClick(product);
                }
            });
        }
    }

    /**
     * As with List.get, a position outside 0 to size − 1 throws IndexOutOfBoundsException.
     */
    public Product getItem(int position) {
        return products.get(position);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivThumb;
        public TextView tvBrand;
        public TextView tvName;
        public TextView tvPrice;

        public CircularProgressDrawable circularProgressDrawable;

        public ViewHolder(View itemView) {
            super(itemView);
            ivThumb = itemView.findViewById(R.id.ivThumb);
            tvBrand = itemView.findViewById(R.id.tvBrand);
            tvName = itemView.findViewById(R.id.tvName);
            tvPrice = itemView.findViewById(R.id.tvPrice);

            // One running drawable per holder is reused as the placeholder for every thumbnail
            // load into it. Its sizes scale with MyApplication.density, so at 2.0 the stroke is 8
            // and the radius 64.
            circularProgressDrawable = new CircularProgressDrawable(itemView.getContext());
            circularProgressDrawable.setStrokeWidth(4f * MyApplication.density);
            circularProgressDrawable.setCenterRadius(32f * MyApplication.density);
            circularProgressDrawable.start();
        }
    }

}
