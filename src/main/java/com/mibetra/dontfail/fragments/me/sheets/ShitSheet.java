/*
 * Shows a bottom sheet built from the generic settings layout whose only actions close it: both
 * the cancel image and the Done text call dismiss. The Data passed to newInstance goes into the
 * fragment arguments and is read back in onCreate, while the dialog itself only inflates the
 * layout and wires the two buttons.
 */
package com.mibetra.dontfail.fragments.me.sheets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.profile.Data;
import com.mibetra.dontfail.utils.ConstAndStuff;

public class ShitSheet extends BottomSheetDialogFragment {

    private BottomSheetBehavior behavior;
    private View.OnClickListener submitClickListener;
    private Data userData;

    /**
     * Puts the profile data in the arguments so it is kept when the framework recreates the
     * fragment, instead of being passed through a constructor.
     */
    public static ShitSheet newInstance(Data userData) {
        Bundle arguments = new Bundle();
        ShitSheet shitSheet = new ShitSheet();
        arguments.putSerializable(ConstAndStuff.USER_DATA, userData);
        shitSheet.setArguments(arguments);
        return shitSheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments userData stays null; nothing else in this sheet reads it.
        if (getArguments() != null) {
            userData = (Data) getArguments().getSerializable(ConstAndStuff.USER_DATA);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Let's call the onCreateDialog from the parent class
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Let's inflate the layout, which we're going to use as the dialog's content view
        CoordinatorLayout sheetView = (CoordinatorLayout) View.inflate(getContext(), R.layout.layout_generic_settings_sheet, null);

        // Set the content view in the dialog
        dialog.setContentView(sheetView);

        // Get access to bottom sheet's "CoordinatorLayout" parent view
        behavior = BottomSheetBehavior.from((View) sheetView.getParent());

        // Listeners
        sheetView.findViewById(R.id.img_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Done saves nothing here and behaves exactly like the cancel image.
        sheetView.findViewById(R.id.tv_btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return dialog;
    }
}
