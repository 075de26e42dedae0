package com.mibetra.dontfail.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public class ImageCompressor {
    public static final int PROFILE = 1;
    public static final int QUESTION = 2;
    public static final float QP_MAX_DIMENSION = 1500.0f;
    public static final float DP_MAX_DIMENSION = 500.0f;
    public static int QP_QUALITY_FACTOR = 75;
    public static int DP_QUALITY_FACTOR = 50;

    // Runs each task directly on the calling thread
    private final Executor compressionExecutor = Runnable::run;

    /**
     * TO BE USED ONLY FOR IMAGES PERSISTED ON THE DEVICE
     * <p>
     * An image compression operation that returns the compressed file as the result
     *
     * @param destinationDirectory The directory to save the compressed image to
     * @param type                 The type of image being compressed (either PROFILE or QUESTION)
     * @param fileToCompress       The file that contains the image to be compressed
     * @param listener             The listener which will be informed of compression result and
     *                             result value callbacks
     */
    public void compressImage(final File destinationDirectory, final int type, final File fileToCompress, final ImageCompressorCallback listener) {
        // An unknown type or a null file reports FAILURE with no output file.
        compressionExecutor.execute(() -> {
            if (type != PROFILE && type != QUESTION) {
                listener.onComplete(new ImageCompressorResult(ImageCompressorResult.FAILURE, null));
                return;
            }
            if (fileToCompress == null) {
                listener.onComplete(new ImageCompressorResult(ImageCompressorResult.FAILURE, null));
                return;
            }
            Bitmap original = BitmapFactory.decodeFile(fileToCompress.getPath());
            if (original == null) {
                listener.onComplete(new ImageCompressorResult(ImageCompressorResult.FAILURE, null));
                return;
            }
            // Only the longer side is capped, and the aspect ratio is kept. For example, a
            // QUESTION image of 3000x2000 gives a ratio of 0.5 and becomes 1500x1000, and a
            // PROFILE image of 1000x800 becomes 500x400. Images under the cap keep a ratio of 1.
            float maxSize = Math.max(original.getWidth(), original.getHeight());
            float ratio = 1.0f;
            if (type == PROFILE && maxSize >= DP_MAX_DIMENSION) {
                ratio = DP_MAX_DIMENSION / maxSize;
            } else if (type == QUESTION && maxSize >= QP_MAX_DIMENSION) {
                ratio = QP_MAX_DIMENSION / maxSize;
            }
            Bitmap compressed = Bitmap.createScaledBitmap(original, (int) (original.getWidth() * ratio), (int) (original.getHeight() * ratio), false);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PROFILE images use JPEG quality 50 and QUESTION images use 75.
            compressed.compress(Bitmap.CompressFormat.JPEG, (type == PROFILE ? DP_QUALITY_FACTOR : QP_QUALITY_FACTOR), baos);
            byte[] compressedImg = baos.toByteArray();
            // The output name is fixed, so each call overwrites the previous pic.jpg in the
            // destination directory.
            File output = new File(destinationDirectory, "pic.jpg");
            try {
                FileOutputStream fos = new FileOutputStream(output);
                fos.write(compressedImg);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                listener.onComplete(new ImageCompressorResult(ImageCompressorResult.FAILURE, null));
                return;
            }
            listener.onComplete(new ImageCompressorResult(ImageCompressorResult.SUCCESS, output));
        });
    }

    /**
     * Compresses an image and returns a result in the form of the compressed image's file
     *
     * @param type              The type of image to be compressed, either PROFILE or QUESTION
     * @param imageBitmap       The bitmap representation of the image
     * @param outputFileAbsPath The absolute path to the output file
     * @param listener          The result listener for this pipeline
     */
    public void compressImage(final int type, final Bitmap imageBitmap, final String outputFileAbsPath, final ImageCompressorCallback listener) {
        // This overload uses the same scaling and quality rules as the file overload. The bitmap
        // is passed in and the caller chooses the output path.
        compressionExecutor.execute(() -> {
            if (type != PROFILE && type != QUESTION) {
                Log.e("DF-ImageCompressor", "That's not a valid image type!");
                listener.onComplete(new ImageCompressorResult(ImageCompressorResult.FAILURE, null));
                return;
            }
            // For example, a 4000x3000 QUESTION bitmap gives a ratio of 0.375 and becomes
            // 1500x1125.
            float maxSize = Math.max(imageBitmap.getWidth(), imageBitmap.getHeight());
            float ratio = 1.0f;
            if (type == PROFILE && maxSize >= DP_MAX_DIMENSION) {
                ratio = DP_MAX_DIMENSION / maxSize;
            } else if (type == QUESTION && maxSize >= QP_MAX_DIMENSION) {
                ratio = QP_MAX_DIMENSION / maxSize;
            }
            Bitmap compressed = Bitmap.createScaledBitmap(imageBitmap, (int) (imageBitmap.getWidth() * ratio), (int) (imageBitmap.getHeight() * ratio), false);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            compressed.compress(Bitmap.CompressFormat.JPEG, (type == PROFILE ? DP_QUALITY_FACTOR : QP_QUALITY_FACTOR), baos);
            byte[] compressedImg = baos.toByteArray();
            File output = new File(outputFileAbsPath);
            try {
                FileOutputStream fos = new FileOutputStream(output);
                fos.write(compressedImg);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                listener.onComplete(new ImageCompressorResult(ImageCompressorResult.FAILURE, null));
                return;
            }
            listener.onComplete(new ImageCompressorResult(ImageCompressorResult.SUCCESS, output));
        });
    }


    /**
     * Scales question images down, rotates them if required and compresses them into
     * "pic.jpg" in the cache directory.
     *
     * @param applicationContext The application context that is passed around (e.g getApplicationContext)
     * @param imageBitmap        The bitmap that is to be rotated and compressed
     * @param outputFileAbsPath  Not used; the result is always written to the cache directory
     * @param listener           The listener to receive result callback
     */
    public void rotateAndCompress(Context applicationContext, Bitmap imageBitmap, String outputFileAbsPath, ImageCompressorCallback listener) {
        // This path always uses the QUESTION cap and quality, whatever the image is.
        compressionExecutor.execute(() -> {
            // The bitmap is saved to a temporary file so that rotateImageIfRequired can read it
            // through a file URI.
            File tempFile = new File(Config.saveImage(imageBitmap, applicationContext));
            float maxSize = Math.max(imageBitmap.getWidth(), imageBitmap.getHeight());
            float ratio = 1.0f;
            // For example, a 2000x1500 bitmap gives a ratio of 0.75 and becomes 1500x1125.
            if (maxSize >= QP_MAX_DIMENSION) {
                ratio = QP_MAX_DIMENSION / maxSize;
            }
            Bitmap compressed = Bitmap.createScaledBitmap(imageBitmap, (int) (imageBitmap.getWidth() * ratio), (int) (imageBitmap.getHeight() * ratio), false);
            Bitmap rotated = null;
            try {
                rotated = Config.rotateImageIfRequired(applicationContext, compressed, Uri.fromFile(tempFile));
            } catch (IOException e) {
                Log.d("KHB-ImageCompressor", "Dont Fail failed");
                Log.d("KHB-ImageCompressor", e.getMessage());
                e.printStackTrace();
                // If rotation fails, the caller gets FAILURE with no file, and the temporary file
                // is left in place.
                listener.onComplete(new ImageCompressorResult(ImageCompressorResult.FAILURE, null));
                return;
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            rotated.compress(Bitmap.CompressFormat.JPEG, QP_QUALITY_FACTOR, baos);
            byte[] compressedImg = baos.toByteArray();

            // The result always goes to cacheDir/pic.jpg, and outputFileAbsPath is not used. Any
            // earlier file of that name is deleted first.
            File pic = new File(applicationContext.getCacheDir(), "pic.jpg");
            if (pic.exists()) pic.delete();

            try {
                FileOutputStream fos = new FileOutputStream(pic);
                fos.write(compressedImg);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                listener.onComplete(new ImageCompressorResult(ImageCompressorResult.FAILURE, null));
                return;
            }

            // The listener runs before the scaled bitmap is recycled and before the temporary file
            // is deleted. It receives the file, not the bitmap.
            listener.onComplete(new ImageCompressorResult(ImageCompressorResult.SUCCESS, pic));
            if (compressed != imageBitmap) compressed.recycle(); // Release the intermediate scaled bitmap
            tempFile.delete();
        });
    }

    /**
     * A callback listener that returns the result of the compression operation
     */
    public interface ImageCompressorCallback {
        void onComplete(ImageCompressorResult result);
    }

    /**
     * This holds the result code, SUCCESS (4) or FAILURE (5), and the output file. The output file
     * is null on every FAILURE result.
     */
    public static class ImageCompressorResult {
        public static final int SUCCESS = 4;
        public static final int FAILURE = 5;
        private final int resultCode;
        private final File outputFile;

        public ImageCompressorResult(int resultCode, File outputFile) {
            this.resultCode = resultCode;
            this.outputFile = outputFile;
        }

        public File getOutputFile() {
            return this.outputFile;
        }

        public int getResultCode() {
            return this.resultCode;
        }
    }
}
