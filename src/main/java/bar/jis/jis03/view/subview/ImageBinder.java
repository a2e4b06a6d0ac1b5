/*
 * Loads the image at a URL into an ImageView through Glide, scoping the request to the view's
 * context.
 */
package bar.jis.jis03.view.subview;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageBinder {
    public static final ImageBinder INSTANCE = new ImageBinder();

    public static final void imageUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    private ImageBinder() {
        super();
    }
}
