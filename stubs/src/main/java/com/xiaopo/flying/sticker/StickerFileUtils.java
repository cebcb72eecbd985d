// Stand-in for the unserved sticker view library's StickerFileUtils: writes a bitmap to a file.
package com.xiaopo.flying.sticker;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class StickerFileUtils {

    /** Writes the bitmap as JPEG; a failed write throws IllegalStateException. */
    public static void saveBitmap(File file, Bitmap bitmap) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
