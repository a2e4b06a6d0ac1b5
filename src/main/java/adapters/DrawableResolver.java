package adapters;

import android.graphics.drawable.ColorDrawable;

import androidx.databinding.adapters.Converters;

public class DrawableResolver {
    public static ColorDrawable colorToDrawable(int color) {
        return Converters.convertColorToDrawable(color);
    }
}
