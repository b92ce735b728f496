/*
 * Supplies the pages for BannerLayout. Each entry in the list becomes one full-size,
 * center-cropped ImageView, bound by position. A click handler reports the tapped page's current
 * adapter position to whichever listener is set when the tap happens.
 */
package top.lanreno.zcmh.view.recyclerviewbanner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import top.lanreno.zcmh.app.tools.G;

/**
 * The pages of a BannerLayout: one picture per URL, a tap reports its position.
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.Holder> {

    private final Context mContext;
    /**
     * Held as given, not copied; a null list reads as zero pages.
     */
    private final List<String> mUrls;
    private BannerLayout.ItemClickListener mListener;

    public BannerAdapter(Context context, List<String> urls) {
        mContext = context;
        mUrls = urls;
    }

    public void setOnItemClickListener(BannerLayout.ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Same as setOnItemClickListener; either name replaces the single listener.
     */
    public void setItemClickListener(BannerLayout.ItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Filling the parent in both directions makes each page as large as the banner, so one
        // page fills it at a time.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        G.img(mContext, mUrls.get(position), holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still gets taps; with
                // none set the tap does nothing.
                if (mListener != null) {
                    // The position is read when tapped rather than captured at bind time, and can
                    // be RecyclerView.NO_POSITION if the row is no longer in the adapter.
                    mListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mUrls == null ? 0 : mUrls.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
