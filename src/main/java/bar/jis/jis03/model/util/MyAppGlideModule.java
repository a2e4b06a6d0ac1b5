package bar.jis.jis03.model.util;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide's AppGlideModule implementation for this app; enables the generated Glide API.
 */
@com.bumptech.glide.annotation.GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
