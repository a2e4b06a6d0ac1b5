package compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatDrawableManager;

import java.util.WeakHashMap;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ColorStateListInflaterCompat;

public abstract class ContextColorCompat {

  /**
   * One TypedValue per thread, reused by isColorResource to avoid an allocation on every lookup.
   * Each thread gets its own, so concurrent lookups never share one.
   */
  public static final ThreadLocal<TypedValue> typedValueHolder = new ThreadLocal<TypedValue>();
  /**
   * Weak keys let a Context be collected along with its cached lists. All access goes through
   * cacheLock because neither WeakHashMap nor SparseArray is synchronized.
   */
  public static final WeakHashMap<Context, SparseArray<CacheEntry>> colorStateListCache = new WeakHashMap<Context, SparseArray<CacheEntry>>(0);
  public static final Object cacheLock = new Object();

  public static void addCachedColorStateList(Context context, int resId, ColorStateList value) {
    synchronized (cacheLock) {
      final WeakHashMap<Context, SparseArray<CacheEntry>> cache = colorStateListCache;

      SparseArray<CacheEntry> contextCache = cache.get(context);
      if (contextCache == null) {
        contextCache = new SparseArray<CacheEntry>();
        cache.put(context, contextCache);
      }
      // append is fast for increasing keys and falls back to a normal put otherwise, so an
      // existing entry for resId is replaced.
      contextCache.append(resId, new CacheEntry(value, context.getResources().getConfiguration()));
    }
  }

  public static ColorStateList getCachedColorStateList(Context context, int resId) {
    synchronized (cacheLock) {
      final SparseArray<CacheEntry> entries = colorStateListCache.get(context);
      if (entries != null && entries.size() > 0) {
        final CacheEntry entry = entries.get(resId);
        if (entry != null) {
          // Compare against the cached value's Configuration
          if (entry.configuration.equals(context.getResources().getConfiguration())) {
            return entry.colorStateList;
          } else {
            // We have a cache entry, but it's for the wrong configuration. Remove it
            entries.remove(resId);
          }
        }
      }
      return null;
    }
  }

  public static ColorStateList getColorStateList(Context context, int resId) {
    // From API 23 the platform resolves themed color state lists itself, so the local cache is
    // bypassed entirely.
    if (Build.VERSION.SDK_INT >= 23) {
      return context.getColorStateList(resId);
    }
    // Else we'll try and return from our cache
    final ColorStateList value = getCachedColorStateList(context, resId);
    if (value != null) {
      // Cache hit, so use it
      return value;
    }

    final ColorStateList csl = inflateColorStateList(context, resId);
    if (csl != null) {
      // If we inflated it, add it to the cache and return
      addCachedColorStateList(context, resId, csl);
      return csl;
    }

    // If we reach here then we couldn't inflate the state list, so just fall back to
    // ContextResources
    return ContextCompat.getColorStateList(context, resId);
  }

  public static Drawable getDrawable(Context context, int resId) {
    return AppCompatDrawableManager.get().getDrawable(context, resId);
  }

  public static TypedValue getTypedValue() {
    TypedValue typedValue = typedValueHolder.get();
    if (typedValue == null) {
      typedValue = new TypedValue();
      typedValueHolder.set(typedValue);
    }
    return typedValue;
  }

  public static ColorStateList inflateColorStateList(Context context, int resId) {
    if (isColorResource(context, resId)) {
      // If the resource is just a single color, don't try and inflate it
      return null;
    }
    final Resources r = context.getResources();
    final XmlResourceParser parser = r.getXml(resId);
    try {
      return ColorStateListInflaterCompat.createFromXml(r, parser, context.getTheme());
    } catch (Exception e) {
      return null;
    } finally {
      parser.close();
    }
  }

  public static boolean isColorResource(Context context, int resId) {
    final Resources r = context.getResources();
    final TypedValue value = getTypedValue();
    // Passing true follows resource references, so an alias that points at a plain color is still
    // reported as a color.
    r.getValue(resId, value, true);
    return value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
  }

  public static class CacheEntry {
    public final ColorStateList colorStateList;
    public final Configuration configuration;

    public CacheEntry(ColorStateList csl, Configuration config) {
      colorStateList = csl;
      configuration = config;
    }
  }
}
