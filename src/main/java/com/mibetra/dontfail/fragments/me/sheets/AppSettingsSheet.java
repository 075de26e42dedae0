package com.mibetra.dontfail.fragments.me.sheets;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.orhanobut.hawk.Hawk;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.DTOPdf;
import com.mibetra.dontfail.models.resources_model.DTOPaper;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.LocalStorageUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * BottomSheet for App Settings details.
 */

public class AppSettingsSheet extends BottomSheetDialogFragment {

    /**
     * Set in onCreateDialog, but nothing else in this class reads it.
     */
    private BottomSheetBehavior behavior;
    private TextView tvAppSize, tvAppVersion, tvSavedSize, btnDeleteSaved;

    public static AppSettingsSheet newInstance() {
        Bundle args = new Bundle();

        AppSettingsSheet fragment = new AppSettingsSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The superclass of a BottomSheetDialogFragment builds a BottomSheetDialog, so this cast
        // holds.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // The root of layout_app_settings_sheet must be a CoordinatorLayout, or this cast throws.
        CoordinatorLayout contentView = (CoordinatorLayout) View.inflate(getContext(), R.layout.layout_app_settings_sheet, null);
        dialog.setContentView(contentView);
        // The parent only exists after setContentView, which wraps the content in the sheet
        // container. This line must stay after that call.
        behavior = BottomSheetBehavior.from((View) contentView.getParent());

        contentView.findViewById(R.id.img_cancel).setOnClickListener(v -> dismiss());

        tvAppSize = contentView.findViewById(R.id.tv_appsize_detail);
        tvAppVersion = contentView.findViewById(R.id.tv_app_version_detail);
        tvSavedSize = contentView.findViewById(R.id.tv_saved_file_detail);
        btnDeleteSaved = contentView.findViewById(R.id.tv_delete_saved_file);

        // getAppSize can return null. TextView then shows empty text.
        tvAppSize.setText(getAppSize());
        // This version string is fixed here. It is not read from the package.
        tvAppVersion.setText("2.1.2");
        tvSavedSize.setText(calculateFileSize());

        btnDeleteSaved.setOnClickListener(v -> deleteLocalFiles());
        return dialog;
    }

    /**
     * @return Size of the Application in String.
     * See {@link #bytesToHuman(long)}
     */
    private String getAppSize() {

        // Stays null when there is no activity or the file length cannot be read.
        String appSize = null;
        if (getActivity() != null) {
            PackageManager packageManager = getActivity().getPackageManager();
            ApplicationInfo applicationInfo;
            try {
                // The app's own package name is normally found, so the error string is only a
                // fallback.
                applicationInfo = packageManager.getApplicationInfo(getActivity().getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return "Error calculating size!";
            }
            try {
                // sourceDir is the base APK only, so split APKs and data are not counted.
                // File.length() gives 0 for a missing file.
                File f = new File(applicationInfo.sourceDir);
                appSize = bytesToHuman(f.length());
            } catch (Exception e) {
                // Size stays unknown (null) when the APK cannot be read
            }

        }
        return appSize;
    }

    /**
     * For Local Storage Directory and file use {@link LocalStorageUtils}
     *
     * @return Size of the folder (local) in String!
     * See {@link #bytesToHuman(long)}
     */
    private String calculateFileSize() {
        // Only the PDF storage directory is measured, including its subfolders.
        File folderToCalculate = LocalStorageUtils.getPDFStorageDirectory(getContext());
        return bytesToHuman(getFolderSize(folderToCalculate));
    }

    /**
     * Calculate the folder size in bytes!
     *
     * @param directory Folder path
     * @return Size in bytes
     */
    private long getFolderSize(File directory) {
        long length = 0;
        File[] files = directory.listFiles();
        // listFiles returns null for a non-directory or an unreadable path. That case counts as 0
        // bytes, the same as an empty folder.
        if (files == null || files.length == 0) return 0;
        // Files add their length, and subdirectories are summed by recursion.
        for (File file : files)
            if (file.isFile()) length += file.length();
            else length += getFolderSize(file);
        return length;
    }

    /**
     * This essentially converts bytes into a more readable format! It supports byte(s) to Exabyte (EB).
     *
     * @param bytes: in N bytes!
     * @return converted bytes in string.
     */
    private String bytesToHuman(long bytes) {
        // These are binary units, each step 1024 times the last. For example, 1536 gives "1.5 KB",
        // 1048576 gives "1 MB", and 500 gives "500 byte(s)".
        long K = 1024;
        long M = K * K;
        long G = M * K;
        long T = G * K;
        long P = T * K;
        long E = P * K;
        // Negative values also land here, since they are below K.
        if (bytes < K) {
            return floatForm(bytes) + " byte(s)";
        }

        if (bytes >= K && bytes < M) {
            return floatForm((double) bytes / K) + " KB";
        }

        if (bytes >= M && bytes < G) {
            return floatForm((double) bytes / M) + " MB";
        }

        if (bytes >= G && bytes < T) {
            return floatForm((double) bytes / G) + " GB";
        }

        if (bytes >= T && bytes < P) {
            return floatForm((double) bytes / T) + " TB";
        }

        if (bytes >= P && bytes < E) {
            return floatForm((double) bytes / P) + " PB";
        }

        // E is 2^60. Long.MAX_VALUE is about 8 EB, so every long matches one branch above.
        if (bytes >= E) {
            return floatForm((double) bytes / E) + " EB";
        }

        return "<unknown>";
    }

    /**
     * @param d double of rounding
     * @return String of a rounded number.
     */
    private String floatForm(double d) {
        // Shows at most two fraction digits and drops trailing zeros, so 1.5 gives "1.5", 2.0
        // gives "2", and 1.234 gives "1.23". DecimalFormat rounds half-even.
        return new DecimalFormat("##.##").format(d);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Hawk must be built before deleteLocalFiles reads SAVE_PAPER.
        Hawk.init(context).build();
    }

    /**
     * Deletes all locally saved paper files and marks every stored paper as not saved.
     */
    private void deleteLocalFiles() {

        // Without a context the storage directory cannot be resolved, so nothing is deleted.
        if (getContext() == null) {
            Log.d("KHB-AppSettingsSheet", "???");
            return;
        }
        if (Hawk.contains(ConstAndStuff.SAVE_PAPER)) {
            // Papers only marked as done are here too, with no local file
            ArrayList<DTOPaper> temp = Hawk.get(ConstAndStuff.SAVE_PAPER);
            // Every PDF path stored for each saved paper is deleted. The result of delete() is
            // ignored, so a missing file is simply skipped.
            for (DTOPaper paper : temp) {
                for (DTOPdf pdf : paper.getPdfList()) {
                    // Deletes the file that is in the path as localURI, if there is one
                    if (pdf.getLocalURI() == null) continue;
                    File file = new File(pdf.getLocalURI());
                    file.delete();
                }
                // Marks the paper as not saved. The updated list is then stored back.
                paper.setSaved(0);
            }
            // Storing the updated list back, so done marks are kept.
            Hawk.put(ConstAndStuff.SAVE_PAPER, temp);

        }
        // The size is measured again after deletion, so the label shows what is left on disk.
        tvSavedSize.setText(calculateFileSize());
    }

}
