/*
 * A screen that lists exam years from its arguments in an ExamYearAdapter and handles two
 * per-paper toggles coming back from the adapter: saved/downloaded (onItemClicked) and
 * mark-as-done (onClickToRemove). Both toggles share one list of DTOPaper stored in Hawk under
 * SAVE_PAPER, where each entry carries a saved flag and a markAsDone flag of 0 or 1. An entry is
 * removed when turning off one flag would leave both at 0, and the key is deleted when the list
 * becomes empty. Saving needs both storage permissions; if they are missing, the click is stored
 * in paperObject and replayed from onRequestPermissionsResult. Each download ends with makeSnack
 * sliding a custom card in and back out.
 */
package com.mibetra.dontfail.fragments.papers;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.orhanobut.hawk.Hawk;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSingleItemClick;
import com.mibetra.dontfail.adapters.papers_adapter.ExamYearAdapter;
import com.mibetra.dontfail.custom_ui.SmoothLayoutManager;
import com.mibetra.dontfail.custom_ui.SnackMaker;
import com.mibetra.dontfail.models.resources_model.DTODbeIEB;
import com.mibetra.dontfail.models.resources_model.DTOPaper;
import com.mibetra.dontfail.roomsdb.PaperViewModel;
import com.mibetra.dontfail.utils.AnalyticsHandler;
import com.mibetra.dontfail.utils.App;
import com.mibetra.dontfail.utils.LocalStorageUtils;

import java.io.File;
import java.util.ArrayList;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.mibetra.dontfail.utils.ConstAndStuff.ADVERT;
import static com.mibetra.dontfail.utils.ConstAndStuff.DEB_KEY;
import static com.mibetra.dontfail.utils.ConstAndStuff.SAVE_PAPER;

public class FragBoardExamBrowser extends Fragment implements OnSingleItemClick, SnackMaker {


    /**
     * Make our snackBar
     */
    private TextView snackTitle;
    private TextView snackAction;
    private CardView snack;


    /**
     * Replaced by the DEB_KEY argument, which can be null. onCreateView then shows the placeholder
     * instead of the list.
     */
    private ArrayList<DTODbeIEB> yearList = new ArrayList<>();
    /**
     * Stays -1 only when there are no arguments at all. With arguments but no "key" entry, getInt
     * returns 0.
     */
    private int valueToExpand = -1;
    /**
     * When true, the adapter shows one extra row before the years, so scroll targets are shifted
     * by one.
     */
    private boolean showingAdvert;

    private PaperViewModel mWordViewModel;

    private RecyclerView rvDBE;

    public static FragBoardExamBrowser newInstance(Bundle extras) {
        FragBoardExamBrowser fragment = new FragBoardExamBrowser();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            yearList = (ArrayList<DTODbeIEB>) getArguments().getSerializable(DEB_KEY);
            valueToExpand = getArguments().getInt("key");
            showingAdvert = getArguments().getBoolean(ADVERT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dbe_ieb, container, false);

        // Hawk must be initialised before the click handlers below read or write SAVE_PAPER.
        Hawk.init(getContext()).build();

        // The view model is created straight from the application factory rather than through a
        // ViewModelProvider store, so each call to onCreateView builds a new instance.
        mWordViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()).create(PaperViewModel.class);

        mWordViewModel.create(getActivity());


        rvDBE = (RecyclerView) rootView.findViewById(R.id.rv_papers);
        View vPlaceHolder = rootView.findViewById(R.id.v_no_content);

        adapter = new ExamYearAdapter(getContext(), valueToExpand, this, showingAdvert);
        rvDBE.setAdapter(adapter);
        rvDBE.setLayoutManager(new SmoothLayoutManager(getContext()));

        // A null list shows the placeholder. An empty list still goes to the adapter and leaves
        // the placeholder hidden.
        if (yearList == null) {
            vPlaceHolder.setVisibility(View.VISIBLE);
        } else {
            adapter.setItems(yearList);
            // The adapter reports the position of an exam year, and the list scrolls there after
            // the current work on the main thread. For example, yearPosition 3 with an advert
            // shown scrolls to row 4.
            adapter.snoopForExamPosition(yearPosition -> {
                Handler handler = new Handler();
                handler.postDelayed(() -> rvDBE.smoothScrollToPosition(yearPosition + (showingAdvert ? 1 : 0)), 0);
            });
        }
        Hawk.init(getContext()).build();
        // makeSnack uses these views, so it can only run after onCreateView has returned.
        snack = (CardView) rootView.findViewById(R.id.cv_snack);
        snackTitle = rootView.findViewById(R.id.tv_snack_text);
        snackAction = rootView.findViewById(R.id.tv_snack_action);

        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 1528 must match the request code used in onItemClicked. Every requested permission must
        // be granted before the stored click is replayed.
        if (requestCode == 1528) {
            // An empty result array, which is what a cancelled request gives, does nothing. After
            // a grant, the click is replayed and the adapter redraws its rows.
            if (grantResults.length > 0) {
                boolean allGranted = true;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                    }
                }
                if (allGranted) {
                    onItemClicked(paperObject);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * The last paper passed to onItemClicked, kept so the same click can be replayed after
     * permission is granted.
     */
    DTOPaper paperObject;

    /**
     * Returns true only when both read and write external storage are granted, checked against the
     * Facebook SDK's application context.
     */
    public boolean CheckingPermissionIsEnabledOrNot() {

        int FirstPermissionResult = ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        int SecondPermissionResult = ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), READ_EXTERNAL_STORAGE);
        return SecondPermissionResult == PackageManager.PERMISSION_GRANTED &&
                FirstPermissionResult == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onItemClicked(Object object) {
        DTOPaper paper = (DTOPaper) object;
        // Stored before the permission check so the paper is still available if the user has to be
        // asked first.
        paperObject = paper;
        if (CheckingPermissionIsEnabledOrNot()) {
            if (!Hawk.contains(SAVE_PAPER)) {
                //papers doesn't exist, add paper for the first time
                paper.setSaved(1);
                ArrayList<DTOPaper> paperList = new ArrayList<>();

                // The snack message is built inside the completion callback. The list is written
                // to Hawk right after the download call returns.
                LocalStorageUtils.download(paper, getContext(), () -> {
                    String downloads = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getName());
                    String title = getString(R.string.app_name);
                    FragBoardExamBrowser.this.makeSnack("Exam downloaded to " + downloads + File.separator + title, "", null);
                });

                paperList.add(paper);
                Hawk.put(SAVE_PAPER, paperList);
            } else {
                //Papers already saved
                ArrayList<DTOPaper> savedPapers = Hawk.get(SAVE_PAPER);
                // The loop skips null entries, and if the same id appears more than once it keeps
                // the last match.
                int paperIndex = -1;
                for (int i = 0; i < savedPapers.size(); i++) {
                    if (savedPapers.get(i) != null) {
                        if (savedPapers.get(i).getExamPaperId() == paper.getExamPaperId()) {
                            paperIndex = i;
                        }
                    }
                }

                // A paper with no entry yet is added with saved set to 1, and its markAsDone value
                // is whatever the clicked object already carries.
                if (paperIndex == -1) {
                    //This is new save, was never saved before
                    paper.setSaved(1);
                    LocalStorageUtils.download(paper, getContext(), () -> {
                        String downloads = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getName());
                        String title = getString(R.string.app_name);
                        FragBoardExamBrowser.this.makeSnack("Exam downloaded to " + downloads + File.separator + title + ".", "", null);
                    });

                    savedPapers.add(paper);
                    Hawk.put(SAVE_PAPER, savedPapers);
                } else {
                    //Check saved
                    if (savedPapers.get(paperIndex).getSaved() == 1 && savedPapers.get(paperIndex).getMarkAsDone() == 1) {
                        savedPapers.get(paperIndex).setSaved(0);
                        Hawk.put(SAVE_PAPER, savedPapers);
                    } else if (savedPapers.get(paperIndex).getSaved() == 0 && savedPapers.get(paperIndex).getMarkAsDone() == 1) {
                        savedPapers.get(paperIndex).setSaved(1);

                        LocalStorageUtils.download(paper, getContext(), () -> {
                            String downloads = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getName());
                            String title = getString(R.string.app_name);
                            FragBoardExamBrowser.this.makeSnack("Exam downloaded to " + downloads + File.separator + title + ".", "", null);
                        });

                        // The stored entry takes its pdf list from the clicked paper, so it
                        // matches the files that were just downloaded.
                        savedPapers.get(paperIndex).setPdfList(paper.getPdfList());
                        Hawk.put(SAVE_PAPER, savedPapers);
                    } else if (savedPapers.get(paperIndex).getSaved() == 1 && savedPapers.get(paperIndex).getMarkAsDone() == 0) {
                        // Deleting the key once the list is empty means Hawk.contains is false
                        // next time, so the next save takes the first-time branch.
                        savedPapers.remove(paperIndex);

                        if (savedPapers.size() > 0) {
                            Hawk.put(SAVE_PAPER, savedPapers);
                        } else {
                            Hawk.delete(SAVE_PAPER);
                        }
                    } else if (savedPapers.get(paperIndex).getSaved() == 0 && savedPapers.get(paperIndex).getMarkAsDone() == 0) {
                        savedPapers.get(paperIndex).setSaved(1);

                        LocalStorageUtils.download(paper, getContext(), () -> {
                            String downloads = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getName());
                            String title = getString(R.string.app_name);
                            FragBoardExamBrowser.this.makeSnack("Exam downloaded to " + downloads + File.separator + title + ".", "", null);
                        });
                        savedPapers.get(paperIndex).setPdfList(paper.getPdfList());
                        Hawk.put(SAVE_PAPER, savedPapers);
                    }
                }
            }
        } else {
            // Requests both permissions under code 1528. The click is not handled until
            // onRequestPermissionsResult replays it.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1528);
        }
    }

    @Override
    public void onClickToRemove(Object object) {
        DTOPaper paper = (DTOPaper) object;


        // Analytics use the clicked object's own flag as it arrives, before the stored state is
        // toggled below.
        if (paper.getMarkAsDone() == 1) {
            //Analytics
            Bundle bundle = new Bundle();
            AnalyticsHandler.sendAnalyticsData(getContext(), "exam_done", bundle);
        }


        if (Hawk.contains(SAVE_PAPER)) {
            ArrayList<DTOPaper> savedPapers = Hawk.get(SAVE_PAPER);
            int paperIndex = -1;
            // Unlike onItemClicked, this loop does not skip null entries.
            for (int i = 0; i < savedPapers.size(); i++) {
                if (savedPapers.get(i).getExamPaperId() == paper.getExamPaperId()) {
                    paperIndex = i;
                }
            }

            // A paper with no entry yet is added as done, and its saved flag is kept from the
            // clicked object.
            if (paperIndex == -1) {
                //This is new save, was never marked as done before
                paper.setMarkAsDone(1);
                savedPapers.add(paper);
                Hawk.put(SAVE_PAPER, savedPapers);
            } else {
                //Check saved
                if (savedPapers.get(paperIndex).getSaved() == 1 && savedPapers.get(paperIndex).getMarkAsDone() == 1) {
                    savedPapers.get(paperIndex).setMarkAsDone(0);
                    Hawk.put(SAVE_PAPER, savedPapers);
                } else if (savedPapers.get(paperIndex).getSaved() == 0 && savedPapers.get(paperIndex).getMarkAsDone() == 1) {
                    savedPapers.remove(paperIndex);
                    if (savedPapers.size() > 0) {
                        Hawk.put(SAVE_PAPER, savedPapers);
                    } else {
                        Hawk.delete(SAVE_PAPER);
                    }
                } else if (savedPapers.get(paperIndex).getSaved() == 1 && savedPapers.get(paperIndex).getMarkAsDone() == 0) {
                    savedPapers.get(paperIndex).setMarkAsDone(1);
                    Hawk.put(SAVE_PAPER, savedPapers);
                } else if (savedPapers.get(paperIndex).getSaved() == 0 && savedPapers.get(paperIndex).getMarkAsDone() == 0) {
                    savedPapers.get(paperIndex).setMarkAsDone(1);
                    Hawk.put(SAVE_PAPER, savedPapers);
                }
            }
        } else {
            //No papers stored yet
            paper.setMarkAsDone(1);
            ArrayList<DTOPaper> paperList = new ArrayList<>();
            paperList.add(paper);
            Hawk.put(SAVE_PAPER, paperList);
        }
    }

    private ExamYearAdapter adapter;

    @Override
    public void makeSnack(String message, String action, View.OnClickListener listener) {
        snackTitle.setText(message);
        snackAction.setText(action);
        // The download callers pass a null listener.
        snack.setOnClickListener(listener);
        ObjectAnimator show = ObjectAnimator.ofFloat(snack, "translationY", 200f, 0f);
        show.setDuration(150);
        show.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                snack.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ObjectAnimator hide = ObjectAnimator.ofFloat(snack, "translationY", 0f, 200f);
                hide.setDuration(150);
                hide.setStartDelay(2000);
                hide.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        snack.setVisibility(View.GONE);
                    }
                });
                hide.start();
            }
        });
        show.setStartDelay(750);
        show.start();
    }
}
