/*
 * Configures an ImageDecoder once the image header is known. It takes the source size and the
 * request's target size and scale type, and computes a scale factor. Only when scaling is needed
 * does it record whether the image shrinks and set a target size. It then applies allocator,
 * memory policy, color space and premultiplication choices from the request options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final DecodeRequest request;
    public final BooleanHolder sizeHolder;

    public HeaderDecodedListener(DecodeRequest request, BooleanHolder sizeHolder) {
        this.request = request;
        this.sizeHolder = sizeHolder;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        Size size = imageInfo.getSize();
        int width = size.getWidth();
        int height = size.getHeight();
        DecodeRequest parentRequest = this.request;
        DecodeOptions decodeOptions = parentRequest.options;
        long packedSize = ImageSizing.packedTargetSize(width, height, decodeOptions.targetWidth, decodeOptions.targetHeight, (ScaleType) OptionAccess.get(decodeOptions, OptionKeys.SCALE_TYPE));
        // width in the high 32 bits, height in the low 32 bits
        int scaledWidth = (int) (packedSize >> 32);
        int scaledHeight = (int) (packedSize & 4294967295L);
        // A zero or negative source dimension, or a target equal to the source size, skips
        // resizing, and sizeHolder keeps its earlier value.
        if (width > 0 && height > 0 && (width != scaledWidth || height != scaledHeight)) {
            double scale = ImageSizing.scaleFactor(width, height, scaledWidth, scaledHeight, (ScaleType) OptionAccess.get(parentRequest.options, OptionKeys.SCALE_TYPE));
            boolean downscaled = scale < 1.0d;
            // The holder is true only for a scale below 1.0, such as 0.25 for 4000x3000 decoded as
            // 1000x750.
            this.sizeHolder.value = downscaled;
            // Downscaling always sets the target size, but upscaling (scale above 1.0) does so
            // only in EXACT resize mode.
            if (downscaled || parentRequest.options.resizeMode == ResizeMode.EXACT) {
                imageDecoder.setTargetSize(OptionAccess.roundToInt(width * scale), OptionAccess.roundToInt(scale * height));
            }
        }
        imageDecoder.setOnPartialImageListener(new NoOpPartialImageListener());
        DecodeOptions options = parentRequest.options;
        // Allocator 3 is ImageDecoder.ALLOCATOR_HARDWARE and 1 is ALLOCATOR_SOFTWARE, picked from
        // the requested bitmap config.
        imageDecoder.setAllocator(BitmapOptions.bitmapConfig(options) == Bitmap.Config.HARDWARE ? 3 : 1);
        // Allowing size reduction selects MEMORY_POLICY_LOW_RAM (0); otherwise
        // MEMORY_POLICY_DEFAULT (1).
        imageDecoder.setMemorySizePolicy(!(Boolean) OptionAccess.get(options, BitmapOptions.ALLOW_SIZE_REDUCTION) ? 1 : 0);
        OptionKey colorSpaceKey = BitmapOptions.COLOR_SPACE;
        // With no color space option, the decoder keeps its own choice.
        if ((ColorSpace) OptionAccess.get(options, colorSpaceKey) != null) {
            imageDecoder.setTargetColorSpace((ColorSpace) OptionAccess.get(options, colorSpaceKey));
        }
        // Turning off premultiplied alpha in the options makes the decoder return unpremultiplied
        // pixels.
        imageDecoder.setUnpremultipliedRequired(!(Boolean) OptionAccess.get(options, BitmapOptions.PREMULTIPLIED_ALPHA));
    }
}
