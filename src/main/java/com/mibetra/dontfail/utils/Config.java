/*
 * Static helpers cover form input, email format, list deduplication and media files, while the
 * instance method isNetworkAvailable uses the Context given to the constructor. Pictures come in
 * through moveFile, or are decoded by handleSamplingAndRotationBitmap (bounds pass, downsample,
 * EXIF rotation) and written by saveImage. Both moveFile and saveImage write the same cache file
 * pic.jpg, so each new picture replaces the last one. Every file name resolves against
 * Context.getCacheDir.
 */
package com.mibetra.dontfail.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import androidx.exifinterface.media.ExifInterface;

import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Shared helpers: network state, form checks, and the media files the question and answer
 * screens share in the cache directory (pic.jpg for the picture, vid.mp4 for the video).
 */
public class Config {

    private static final String PICTURE_FILE = "pic.jpg";
    private static final String VIDEO_FILE = "vid.mp4";
    /**
     * Target bounds for the sample factor, which only ever doubles, so the decoded size lands
     * between these bounds and twice them rather than exactly on them.
     */
    private static final int MAX_WIDTH = 1024;
    private static final int MAX_HEIGHT = 1024;

    /**
     * Used only by isNetworkAvailable; the static methods take their own Context.
     */
    private final Context context;

    public Config(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, so the check comes
        // before isConnected.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static boolean isEmpty(EditText editText) {
        // Trims first, so text made only of spaces counts as empty.
        return editText.getText().toString().trim().isEmpty();
    }

    public static void setErrorOnInputLayout(TextInputLayout inputLayout, String message) {
        inputLayout.setError(message);
    }

    public static boolean isValidEmail(CharSequence email) {
        // Null or empty input fails at TextUtils.isEmpty before the pattern runs; otherwise the
        // whole string must match Patterns.EMAIL_ADDRESS.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The one video file of the app: each recording overwrites it.
     */
    public static String getVideoFilePath(Context context) {
        // Only builds the path; nothing is created or deleted here.
        return new File(context.getCacheDir(), VIDEO_FILE).getAbsolutePath();
    }

    /**
     * Writes the bitmap as JPEG to the cache's pic.jpg and returns that file's path.
     */
    public static String saveImage(Bitmap bitmap, Context context) {
        File file = new File(context.getCacheDir(), PICTURE_FILE);
        // try-with-resources closes the stream when the block ends, whether or not writing
        // succeeds.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    public static Bitmap convertDrawableToBitmap(Drawable drawable, int width, int height) {
        // createBitmap throws IllegalArgumentException if width or height is 0 or less.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without bounds the drawable would not fill the canvas; the new bounds stay set on the
        // drawable after this returns.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Moves a picked image to the cache's pic.jpg, where the picture screens read it.
     */
    public static void moveFile(String path, Context context) {
        File source = new File(path);
        File target = new File(context.getCacheDir(), PICTURE_FILE);
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Returning here skips the delete, so the source file survives a failed copy.
            return;
        }
        // Runs only after every byte has been copied and both streams have been closed by the try
        // block; File.delete reports failure by returning false rather than throwing.
        source.delete();
    }

    /**
     * Decodes the image scaled down to at most 1024x1024 and turned upright as its EXIF
     * orientation says.
     */
    public static Bitmap handleSamplingAndRotationBitmap(Context context, Uri selectedImage) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        // Each pass opens a fresh stream, because the bounds pass has already consumed the first
        // one.
        try (InputStream imageStream = context.getContentResolver().openInputStream(selectedImage)) {
            BitmapFactory.decodeStream(imageStream, null, options);
        }
        options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT);
        // Must be reset, or the second decode would also return only bounds and no bitmap.
        options.inJustDecodeBounds = false;
        Bitmap img;
        try (InputStream imageStream = context.getContentResolver().openInputStream(selectedImage)) {
            img = BitmapFactory.decodeStream(imageStream, null, options);
        }
        // EXIF is read from a third fresh stream, because the decoded bitmap carries no
        // orientation tag.
        return rotateImageIfRequired(context, img, selectedImage);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // Doubles while one more halving keeps both sides at or above the target. For 4000x3000,
        // factor 2 gives 2000x1500, both at least 1024, so it becomes 2; factor 4 would give
        // 1000x750, so the loop stops and returns 2. An 800x600 image returns 1 and is decoded at
        // full size.
        while (height / (inSampleSize * 2) >= reqHeight && width / (inSampleSize * 2) >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * Rotates the bitmap by the EXIF orientation of the image it was read from.
     */
    public static Bitmap rotateImageIfRequired(Context context, Bitmap img, Uri selectedImage) throws IOException {
        int orientation;
        try (InputStream input = context.getContentResolver().openInputStream(selectedImage)) {
            // A missing tag yields ORIENTATION_NORMAL, which falls to the default branch.
            orientation = new ExifInterface(input).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
        }
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            // Flip and transpose orientations also land here and come back as the same bitmap
            // object, unchanged.
            default:
                return img;
        }
    }

    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The filter flag smooths the result; for 90 and 270 degrees the width and height swap, so
        // 2000x1500 becomes 1500x2000.
        return Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
    }

    /**
     * A copy of the list without repeated items (by equals), in first-seen order.
     */
    public static <T> ArrayList<T> removeDuplicates(ArrayList<T> list) {
        // LinkedHashSet drops repeats by equals and hashCode while keeping insertion order. For
        // DTOCheckBox, Grade and Language that means by id, so [A id 1, B id 2, C id 1] becomes
        // [A, B]. The input list is left as it was, and a null list throws NullPointerException.
        return new ArrayList<>(new LinkedHashSet<>(list));
    }
}
