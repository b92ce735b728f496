package top.lanreno.zcmh.app.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module; the Glide compiler generates GlideApp from it.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        // Glide reads no modules from the manifest; its configuration comes only from this
        // annotated module.
        return false;
    }
}
