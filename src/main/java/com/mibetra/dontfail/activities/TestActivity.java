/*
 * Shows a camera preview from the fragment_page layout and ties the camera to the activity
 * lifecycle. The camera is opened in onResume, closed in onPause and released in onDestroy. It
 * also has a WebView client that loads every link inside the same view, and a helper that streams
 * a network response body to a file in external storage.
 */
package com.mibetra.dontfail.activities;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.CameraView;
import com.mibetra.dontfail.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class TestActivity extends AppCompatActivity {

    CameraView cameraView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_page);
        // cameraView is used by all three lifecycle methods below, so the layout must contain
        // R.id.camera.
        cameraView = findViewById(R.id.camera);
    }

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps navigation inside this WebView.
            view.loadUrl(url);
            return true;
        }
    }

    // copies the response body into userImage.pdf under the public pictures folder
    private boolean writeToDisk(ResponseBody body){
        try {
            // A failure to create the directory is only logged. Opening the FileOutputStream then
            // fails, and the method returns false.
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ProfileImage");
            if (!dir.exists() && !dir.mkdirs()) {
                Log.e("ProfileImage", "Oops! Failed create ProfileImage directory");
            }

            File pdfFile = new File(dir.getPath() + File.separator + "userImage.pdf");

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Copies in 4096-byte chunks until read returns -1, writing only the bytes
                // actually read.
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(pdfFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // Closing can itself throw IOException; the outer catch turns that into false even
                // after a successful copy.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.open();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cameraView.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cameraView.destroy();
    }
}
