package top.lanreno.zcmh.app.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.Target;
import com.comic.myapp.R;

import java.io.File;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import top.lanreno.zcmh.app.utils.GlideApp;

/**
 * Picture loading through Glide.
 */
public class G {

    /**
     * Loads url into the view.
     */
    public static void img(Context context, String url, ImageView view) {
        GlideApp.with(context).load(url).into(view);
    }

    /**
     * Loads url into the view, with the default picture while loading and when it is missing
     * (avatars, frames).
     */
    public static void imgMoren(Context context, String url, ImageView view) {
        // placeholder shows while loading, error after a failed load, fallback for a null url; all
        // three use the same picture.
        GlideApp.with(context).load(url)
                .placeholder(R.drawable.img_moren)
                .error(R.drawable.img_moren)
                .fallback(R.drawable.img_moren)
                .into(view);
    }

    /**
     * Loads url into the view without the cross-fade, so a recycled row does not flash.
     */
    public static void imgfix(Context context, String url, ImageView view) {
        GlideApp.with(context).load(url)
                .placeholder(R.drawable.img_moren)
                .dontAnimate()
                .into(view);
    }

    /**
     * Loads a downloaded page from disk at its own size (the reader's pages keep their height).
     */
    public static void imgfixRead(Context context, File file, ImageView view) {
        // SIZE_ORIGINAL skips downsampling to the view's size, so a tall page keeps its full pixel
        // height, and memory grows with the page.
        GlideApp.with(context).load(file)
                .override(Target.SIZE_ORIGINAL)
                .dontAnimate()
                .into(view);
    }

    /**
     * Loads url centre-cropped and blurred by the given radius (backgrounds).
     */
    public static void imgBlurCenter(Context context, String url, ImageView view, int radius) {
        // Order matters: the crop runs first, so the blur works on the cropped picture, not the
        // whole source.
        GlideApp.with(context).load(url)
                .transform(new CenterCrop(), new BlurTransformation(radius))
                .into(view);
    }

    /**
     * Cancels a load into the view and frees its picture.
     */
    public static void clear(Context context, View view) {
        // Clearing by view stops a pending load from finishing into a view that has since been
        // reused.
        GlideApp.with(context).clear(view);
    }

    /**
     * Blurs the bitmap: scales it down, box-blurs it twice, and lets the view scale it back up.
     */
    private static class BlurTransformation extends BitmapTransformation {

        /**
         * ID and radius together make the cache key, so renaming ID leaves old cached blurred
         * pictures unused.
         */
        private static final String ID = "top.lanreno.zcmh.app.tools.G.BlurTransformation";
        /**
         * The blur runs on a picture scaled down by this factor on each side, which is 1/16 of the
         * pixels; the radius is divided by it too.
         */
        private static final int SAMPLING = 4;

        private final int radius;

        BlurTransformation(int radius) {
            // A radius below 1 becomes 1, so 0 and negative values still blur a little.
            this.radius = Math.max(1, radius);
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // The max keeps a side under 4 pixels from scaling to zero. For example, 1080x600
            // becomes 270x150.
            int width = Math.max(1, toTransform.getWidth() / SAMPLING);
            int height = Math.max(1, toTransform.getHeight() / SAMPLING);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
            int[] pixels = new int[width * height];
            small.getPixels(pixels, 0, width, 0, 0, width, height);
            // The radius is in source pixels and shrinks by SAMPLING on the small picture, to at
            // least 1. For example, radius 25 gives 6.
            int r = Math.max(1, radius / SAMPLING);
            // Two box passes give a smoother blur, closer to a Gaussian, than one.
            boxBlur(pixels, width, height, r);
            boxBlur(pixels, width, height, r);
            // The result keeps the small size and the view scales it back up, which softens it
            // further; outWidth and outHeight are not used.
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            result.setPixels(pixels, 0, width, 0, 0, width, height);
            // createScaledBitmap returns the source itself when the sizes already match, and
            // recycling that would destroy Glide's input.
            if (small != toTransform) {
                small.recycle();
            }
            return result;
        }

        /**
         * One horizontal and one vertical pass of a box blur of the given radius.
         */
        private static void boxBlur(int[] pixels, int width, int height, int r) {
            // The horizontal pass writes into tmp so every average reads unblurred neighbours; the
            // vertical pass then writes back into pixels.
            int[] tmp = new int[pixels.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    tmp[y * width + x] = average(pixels, y * width, 1, x, width, r);
                }
            }
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    pixels[y * width + x] = average(tmp, x, width, y, height, r);
                }
            }
        }

        /**
         * Averages the pixels at pos-r..pos+r along one row or column, reading start + i*step. The
         * window is clipped at the edges, so an edge pixel averages fewer values: r=2 at pos 0
         * averages 3.
         */
        private static int average(int[] src, int start, int step, int pos, int length, int r) {
            int a = 0, red = 0, green = 0, blue = 0, n = 0;
            for (int i = Math.max(0, pos - r); i <= Math.min(length - 1, pos + r); i++) {
                int c = src[start + i * step];
                // The unsigned shift keeps alpha 255 positive instead of sign-extending it.
                a += c >>> 24;
                red += (c >> 16) & 0xff;
                green += (c >> 8) & 0xff;
                blue += c & 0xff;
                n++;
            }
            // n is at least 1 because pos lies within 0..length-1. Each channel average stays
            // within 0..255, so no bits spill into the next channel.
            return ((a / n) << 24) | ((red / n) << 16) | ((green / n) << 8) | (blue / n);
        }

        @Override
        public boolean equals(Object o) {
            // Equal radius means equal output, which lets Glide reuse cached results; this must
            // agree with hashCode and the disk key.
            return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return ID.hashCode() + radius;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The key must change whenever the output changes. For example, radius 10 gives the
            // key text ID + "10".
            messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
        }
    }
}
