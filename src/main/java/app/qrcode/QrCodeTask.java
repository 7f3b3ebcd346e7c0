/*
 * Renders text as a QR code sized to an ImageView and shows it there. When run, it reads the
 * view's current width and height and encodes the content with ZXing, using UTF-8, low error
 * correction and a two-module margin. It then paints the resulting matrix into an ARGB bitmap,
 * rounds the corners and sets the bitmap on the view. Any exception along the way is logged, and
 * the view is given a null bitmap instead.
 */
package app.qrcode;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.orhanobut.logger.Logger;

import app.util.AppUtilsKt;

public final class QrCodeTask implements Runnable {

    public final ImageView imageView;

    public final String content;

    public QrCodeTask(ImageView imageView, String content) {
        this.imageView = imageView;
        this.content = content;
    }


    @Override
    public final void run() {
        ImageView imageView = this.imageView;
        String content = this.content;
        // The size is read at run time, so the task must run after the view is laid out; a zero
        // width or height makes Bitmap.createBitmap throw, which ends in the null path.
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        float radius = AppUtilsKt.dpToPx(30F);

        String characterSet = CharacterSetECI.UTF8.name();
        String errorCorrectionLevel = ErrorCorrectionLevel.L.name();

        Bitmap bitmap;

        try {
            Map<EncodeHintType, Object> hintMap = new HashMap<>();
            int margin = 2;

            if (characterSet.length() > 0) {
                hintMap.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (errorCorrectionLevel.length() > 0) {
                hintMap.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            hintMap.put(EncodeHintType.MARGIN, margin);

            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hintMap);
            // Pixels are stored row by row: with width 200, point (3, 1) is at index 1 * 200 + 3 =
            // 203.
            int[] pixels = new int[width * height];
            // Black for set modules, white for the rest
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            bitmap = AppUtilsKt.roundedCorners(bitmap, radius);

        } catch (Exception e) {
            Logger.e(e, "createQrCodeBitmap");
            bitmap = null;
        }

        imageView.setImageBitmap(bitmap);
    }

}
