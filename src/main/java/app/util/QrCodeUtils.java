/*
 * Renders a string as a QR code bitmap with ZXing. The text is encoded into a BitMatrix of the
 * requested size. That matrix is copied into a row-major pixel array with black modules on white,
 * and the array is loaded into an Android Bitmap.
 */
package app.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成工具
 *
 */
public final class QrCodeUtils {
    /**
     * 最常用的二维码实现方法
     *
     * @param str              二维码内容
     * @param qrCodeSideWidth  二维码宽度
     * @param qrCodeSideHeight 二维码高度
     * @return 二维码图片，编码失败时返回 null
     */
    public static Bitmap generateQRCode(String str, int qrCodeSideWidth, int qrCodeSideHeight) {
        try {
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            // 参数类型可查 EncodeHintType
            // 用于设置内容的编码
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            // UTF-8 lets non-ASCII content such as Chinese text encode correctly, and the margin
            // hint below keeps the quiet zone at 1.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // 设置二维码边的空度，非负数
            hints.put(EncodeHintType.MARGIN, 1);
            // 将内容转成矩阵
            BitMatrix bitMatrix = multiFormatWriter.encode(str, BarcodeFormat.QR_CODE, qrCodeSideWidth, qrCodeSideHeight, hints);
            // Holds width times height entries, and pixel (x, y) lands at y * width + x, e.g.
            // width 200 puts (3, 2) at index 403.
            int[] pixels = new int[qrCodeSideWidth * qrCodeSideHeight];
            // 二维矩阵转为一维像素数组，也就是一直横着排了
            for (int y = 0; y < qrCodeSideHeight; y++) {
                for (int x = 0; x < qrCodeSideWidth; x++) {
                    if (bitMatrix.get(x, y)) {
                        // 二维码前（码）值，黑色
                        pixels[y * qrCodeSideWidth + x] = 0xff000000;
                    } else {
                        // 二维码背景值，白色
                        pixels[y * qrCodeSideWidth + x] = 0xffffffff;
                    }
                }
            }
            // RGB_565 has no alpha channel, which is enough for opaque black and white.
            Bitmap bitmap = Bitmap.createBitmap(qrCodeSideWidth, qrCodeSideHeight,
                    Bitmap.Config.RGB_565);
            bitmap.setPixels(pixels, 0, qrCodeSideWidth, 0, 0,
                    qrCodeSideWidth, qrCodeSideHeight);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Only encoding errors are caught, and null tells the caller that no image was made.
        return null;
    }

}
