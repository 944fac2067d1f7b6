package options;

import com.bumptech.glide.request.RequestOptions;

/**
 * Preset Glide options for the photo pickers and previews: the image is centred and cropped to
 * fill its view.
 */
public class ImageOptions {

    public static RequestOptions defaultOptions() {
        return new RequestOptions().centerCrop();
    }
}
