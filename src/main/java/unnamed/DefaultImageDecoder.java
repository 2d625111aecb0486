/*
 * Picks a decoder for an encoded image by its format. When parsed metadata gives no format, the
 * format is first sniffed from the image stream. The image then goes to the decoder registered for
 * that format in decoderMap or, when none is registered, to a FallbackDecoder built around this
 * object. decodeBitmap is a separate path: it decodes through the platform decoder and wraps the
 * bitmap reference together with the image's width and height.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public final class DefaultImageDecoder implements ImageDecoder {
    public final FallbackDecoder fallbackDecoder;
    public final HashMap decoderMap;
    public final PlatformDecoder platformDecoder;

    public DefaultImageDecoder(PlatformDecoder platformDecoder, HashMap decoderMap) {
        this.fallbackDecoder = new FallbackDecoder(this);
        this.platformDecoder = platformDecoder;
        this.decoderMap = decoderMap;
    }

    @Override
    public final CloseableImage decode(
            EncodedImage encodedImage,
            int length,
            mf6 resizeOptions2,
            ImageDecodeOptions imageDecodeOptions) {
        // Throws NullPointerException right away when no options are passed.
        imageDecodeOptions.getClass();
        encodedImage.parseMetaData();
        ImageFormat imageFormat = encodedImage.imageFormat;
        // Stream detection runs only for a null or UNKNOWN format, and the detected format is
        // written back onto encodedImage. Without a stream, the format is left as it was and goes
        // straight to the map lookup.
        if (imageFormat == null || imageFormat == ImageFormat.UNKNOWN) {
            InputStream inputStream = encodedImage.getInputStream();
            if (inputStream != null) {
                ki4 holder = tq3.d;
                try {
                    imageFormat = StreamReader.detectFormat(inputStream);
                } catch (IOException e) {
                    AppRegistry.logException(e);
                    throw null;
                }
                encodedImage.imageFormat = imageFormat;
            }
        }

        ImageFormat imageFormat2 = imageFormat;

        ImageDecoder imageDecoder = (ImageDecoder) this.decoderMap.get(imageFormat2);

        if (imageDecoder != null) {
            return imageDecoder.decode(encodedImage, length, resizeOptions2, imageDecodeOptions);
        }
        FallbackDecoder fallbackDecoder = this.fallbackDecoder;
        return fallbackDecoder.decode(encodedImage, length, resizeOptions2, imageDecodeOptions);
    }

    public final yq1 decodeBitmap(
            EncodedImage encodedImage, ImageDecodeOptions imageDecodeOptions) {
        Bitmap.Config config = imageDecodeOptions.a;
        // The last two arguments are passed as null, so only the encoded image and the bitmap
        // config from the options drive the platform decode.
        CloseableReference<Bitmap> result = this.platformDecoder.decodeFromEncodedImageWithColorSpace(encodedImage, config, null, null);

        yq1 closeableImage;
        try {
            result.getClass();
            ws3 info = ws3.d;
            encodedImage.parseMetaData();
            int width = encodedImage.width;
            encodedImage.parseMetaData();
            int height = encodedImage.height;
            closeableImage = new yq1(result, info, width, height);
            Boolean rounded = Boolean.FALSE;
            if (a40.c.contains("is_rounded")) {
                closeableImage.a.put("is_rounded", rounded);
            }
        } catch (Throwable throwable) {
            CloseableReference.closeSafely(result);
            throw throwable;
        }
        result.close();
        return closeableImage;
    }
}
