/*
 * Typed option builders for Glide image requests: every overridden setter calls RequestOptions and
 * casts the result back, so chained calls keep the GlideOptions type that GlideRequests works
 * with. Most static factories start a fresh instance per call. The six shared presets are built
 * once on first use and then autoCloned, so later edits copy them instead of changing the shared
 * object. apply merges another options object into this one.
 */
package bar.jis.jis03.model.util;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Extension of {@link RequestOptions} whose methods return {@link GlideOptions}
 * for use with the generated {@link GlideRequests}.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * Lazily built shared presets; each stays null until its factory first runs, then holds an
     * auto-cloning instance that later calls return.
     */
    private static GlideOptions fitCenterTransform0;
    private static GlideOptions centerInsideTransform1;
    private static GlideOptions centerCropTransform2;
    private static GlideOptions circleCropTransform3;
    private static GlideOptions noTransformation4;
    private static GlideOptions noAnimation5;

    /**
     * A new instance on each call, unlike the cached presets, because the transformation differs
     * with the argument.
     */
    public static GlideOptions bitmapTransform(Transformation<Bitmap> value) {
        return new GlideOptions().transform(value);
    }

    @SuppressWarnings("CheckResult")
    public static GlideOptions fitCenterTransform() {
        if (fitCenterTransform0 == null) {
            // fitCenter scales the whole image to fit inside the target, e.g. 400x200 into 100x100
            // gives 100x50.
            GlideOptions options = new GlideOptions().fitCenter();
            // autoClone makes any later setter on the returned object work on a copy, so one
            // caller cannot change what other callers receive.
            fitCenterTransform0 = options.autoClone();
        }
        return fitCenterTransform0;
    }

    @SuppressWarnings("CheckResult")
    public static GlideOptions centerInsideTransform() {
        if (centerInsideTransform1 == null) {
            // centerInside scales down only when the image is larger than the target and never
            // scales up.
            GlideOptions options = new GlideOptions().centerInside();
            centerInsideTransform1 = options.autoClone();
        }
        return centerInsideTransform1;
    }

    @SuppressWarnings("CheckResult")
    public static GlideOptions centerCropTransform() {
        if (centerCropTransform2 == null) {
            // centerCrop fills the target and crops the overflow: 400x200 into 100x100 scales to
            // 200x100, then trims 50 pixels from each side.
            GlideOptions options = new GlideOptions().centerCrop();
            centerCropTransform2 = options.autoClone();
        }
        return centerCropTransform2;
    }

    @SuppressWarnings("CheckResult")
    public static GlideOptions circleCropTransform() {
        if (circleCropTransform3 == null) {
            // Crops to a centered circle sized by the smaller target side.
            GlideOptions options = new GlideOptions().circleCrop();
            circleCropTransform3 = options.autoClone();
        }
        return circleCropTransform3;
    }

    public static GlideOptions decodeTypeOf(Class<?> value) {
        return new GlideOptions().decode(value);
    }

    public static GlideOptions diskCacheStrategyOf(DiskCacheStrategy value) {
        return new GlideOptions().diskCacheStrategy(value);
    }

    public static GlideOptions downsampleOf(DownsampleStrategy value) {
        return new GlideOptions().downsample(value);
    }

    public static GlideOptions encodeFormatOf(Bitmap.CompressFormat value) {
        return new GlideOptions().encodeFormat(value);
    }

    /**
     * Quality handed to Bitmap.compress when Glide encodes bitmaps; Bitmap.compress takes 0 to
     * 100.
     */
    public static GlideOptions encodeQualityOf(int value) {
        return new GlideOptions().encodeQuality(value);
    }

    public static GlideOptions errorOf(Drawable value) {
        return new GlideOptions().error(value);
    }

    /**
     * Resource id of the drawable shown when the load fails.
     */
    public static GlideOptions errorOf(int value) {
        return new GlideOptions().error(value);
    }

    /**
     * Preferred bitmap config, e.g. RGB_565 takes 2 bytes per pixel against 4 for ARGB_8888.
     */
    public static GlideOptions formatOf(DecodeFormat value) {
        return new GlideOptions().format(value);
    }

    /**
     * Time in microseconds of the video frame to decode.
     */
    public static GlideOptions frameOf(long value) {
        return new GlideOptions().frame(value);
    }

    @SuppressWarnings("CheckResult")
    public static GlideOptions noAnimation() {
        if (noAnimation5 == null) {
            // dontAnimate stops the loaded resource from being animated; this preset is cached
            // like the transform presets.
            GlideOptions options = new GlideOptions().dontAnimate();
            noAnimation5 = options.autoClone();
        }
        return noAnimation5;
    }

    @SuppressWarnings("CheckResult")
    public static GlideOptions noTransformation() {
        if (noTransformation4 == null) {
            // dontTransform clears all transformations, including the ones a view's scale type
            // would otherwise add.
            GlideOptions options = new GlideOptions().dontTransform();
            noTransformation4 = options.autoClone();
        }
        return noTransformation4;
    }

    /**
     * Sets any typed Option that lacks a dedicated method; T ties the value's type to the option's
     * type.
     */
    public static <T> GlideOptions option(Option<T> option, T value) {
        return new GlideOptions().set(option, value);
    }

    /**
     * Fixes the decode size in pixels instead of taking it from the target.
     */
    public static GlideOptions overrideOf(int width, int height) {
        return new GlideOptions().override(width, height);
    }

    /**
     * Uses one value for both sides, so overrideOf(200) equals overrideOf(200, 200).
     */
    public static GlideOptions overrideOf(int value) {
        return new GlideOptions().override(value);
    }

    public static GlideOptions placeholderOf(Drawable value) {
        return new GlideOptions().placeholder(value);
    }

    public static GlideOptions placeholderOf(int value) {
        return new GlideOptions().placeholder(value);
    }

    public static GlideOptions priorityOf(Priority value) {
        return new GlideOptions().priority(value);
    }

    public static GlideOptions signatureOf(Key value) {
        return new GlideOptions().signature(value);
    }

    /**
     * Glide rejects values outside 0 to 1; 0.5 on a 200x100 target loads at 100x50.
     */
    public static GlideOptions sizeMultiplierOf(float value) {
        return new GlideOptions().sizeMultiplier(value);
    }

    /**
     * Affects only the memory cache; disk caching still follows the disk cache strategy.
     */
    public static GlideOptions skipMemoryCacheOf(boolean value) {
        return new GlideOptions().skipMemoryCache(value);
    }

    /**
     * Timeout in milliseconds for network loads.
     */
    public static GlideOptions timeoutOf(int value) {
        return new GlideOptions().timeout(value);
    }

    @Override
    public GlideOptions apply(BaseRequestOptions<?> other) {
        // Each override below only narrows the return type. The superclass returns this instance
        // or a clone of it, and Object.clone keeps the runtime class, so the cast holds.
        return (GlideOptions) super.apply(other);
    }

    @Override
    public GlideOptions autoClone() {
        // Locks the options, and turns any later setter into clone-then-modify instead of a throw.
        return (GlideOptions) super.autoClone();
    }

    @Override
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @Override
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @Override
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @Override
    public GlideOptions decode(Class<?> clazz) {
        return (GlideOptions) super.decode(clazz);
    }

    @Override
    public GlideOptions disallowHardwareConfig() {
        return (GlideOptions) super.disallowHardwareConfig();
    }

    @Override
    public GlideOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    @Override
    public GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    @Override
    public GlideOptions downsample(DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    public GlideOptions encodeFormat(Bitmap.CompressFormat format) {
        return (GlideOptions) super.encodeFormat(format);
    }

    @Override
    public GlideOptions encodeQuality(int quality) {
        return (GlideOptions) super.encodeQuality(quality);
    }

    @Override
    public GlideOptions error(Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    public GlideOptions error(int resourceId) {
        return (GlideOptions) super.error(resourceId);
    }

    @Override
    public GlideOptions fallback(Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @Override
    public GlideOptions fallback(int resourceId) {
        return (GlideOptions) super.fallback(resourceId);
    }

    @Override
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    public GlideOptions format(DecodeFormat format) {
        return (GlideOptions) super.format(format);
    }

    @Override
    public GlideOptions frame(long value) {
        return (GlideOptions) super.frame(value);
    }

    @Override
    public GlideOptions lock() {
        // After lock, setters throw IllegalStateException unless autoClone is enabled.
        return (GlideOptions) super.lock();
    }

    @Override
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        // With true, a load not already in cache fails instead of fetching from the source.
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public GlideOptions optionalCenterCrop() {
        // Applies center crop only to resource types with a registered transformation and skips
        // the others, where centerCrop requires one.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @Override
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    public GlideOptions optionalTransform(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    @Override
    public <Y> GlideOptions optionalTransform(Class<Y> resourceClass,
                                              Transformation<Y> transformation) {
        // Optional form for a single resource class; unmatched types pass through untransformed.
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public GlideOptions override(int size) {
        // Same value for width and height.
        return (GlideOptions) super.override(size);
    }

    @Override
    public GlideOptions placeholder(Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    public GlideOptions placeholder(int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    @Override
    public GlideOptions priority(Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    public <Y> GlideOptions set(Option<Y> option, Y value) {
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public GlideOptions signature(Key key) {
        return (GlideOptions) super.signature(key);
    }

    @Override
    public GlideOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    public GlideOptions theme(Resources.Theme theme) {
        // Theme used to resolve attributes when loading placeholder, error and fallback resources.
        return (GlideOptions) super.theme(theme);
    }

    @Override
    public GlideOptions timeout(int value) {
        return (GlideOptions) super.timeout(value);
    }

    @Override
    public GlideOptions transform(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @SuppressWarnings("unchecked")
    @SafeVarargs
    @Override
    public final GlideOptions transform(Transformation<Bitmap>... transformations) {
        return (GlideOptions) super.transform(transformations);
    }

    @Override
    public <Y> GlideOptions transform(Class<Y> resourceClass, Transformation<Y> transformation) {
        // Registers the transformation for the given resource class only.
        return (GlideOptions) super.transform(resourceClass, transformation);
    }

    @SuppressWarnings("unchecked")
    @SafeVarargs
    @Override
    @Deprecated
    public final GlideOptions transforms(Transformation<Bitmap>... transformations) {
        // Same effect as transform with varargs; kept final for the same @SafeVarargs rule.
        return (GlideOptions) super.transforms(transformations);
    }

    @Override
    public GlideOptions useAnimationPool(boolean flag) {
        // Passed to RequestOptions as the flag that selects the animation thread pool.
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @Override
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    public GlideOptions clone() {
        // Glide resets the copy to unlocked and not auto-cloning, so it can be edited freely.
        return (GlideOptions) super.clone();
    }
}
