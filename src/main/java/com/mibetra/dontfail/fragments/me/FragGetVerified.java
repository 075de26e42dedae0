/*
 * Collects a tutor's verification details and bank account data, and enables the finish card only
 * while all eight text fields hold non-blank text. On finish, the bank fields are written into the
 * first card detail of the profile passed to newInstance, and the profile is saved. Only after
 * that save returns code 1 is the verification request sent with the other four fields. A code 1
 * from that second call updates the onboarding handler, posts a sticky refresh event and pops the
 * fragment. The fragment is the text watcher for every field, so each keystroke runs the same
 * check again.
 */
package com.mibetra.dontfail.fragments.me;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.APIResultListener;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.databinding.FragmentGetVerifiedBinding;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.handholding.OnboardingTodoHandler;
import com.mibetra.dontfail.models.DTOGetVerified;
import com.mibetra.dontfail.models.profile.CardDetail;
import com.mibetra.dontfail.models.profile.Data;
import com.mibetra.dontfail.utils.CustomIndeterminateDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class FragGetVerified extends Fragment implements TextWatcher {

    /**
     * Elevation read from the finish card at view creation and restored whenever the form becomes
     * complete.
     */
    private float defaultElevation;
    /**
     * Colour values resolved once in onCreateView; validateData switches the finish card and its
     * label between them.
     */
    private int gray, black, blue, white;

    FragmentGetVerifiedBinding binding;
    /**
     * Profile restored from the arguments; clickToFinish reads its tutor, edits the card details
     * in place and sends the whole object back.
     */
    private Data profileData;


    public FragGetVerified() {
        // Required empty public constructor
    }


    /**
     * The profile is stored in the arguments under the key data as a Serializable, and onCreate
     * reads it back from there.
     */
    public static FragGetVerified newInstance(Data profileData) {
        FragGetVerified fragment = new FragGetVerified();
        Bundle args = new Bundle();
        args.putSerializable("data", profileData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            profileData = (Data) getArguments().getSerializable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_get_verified,container,false);

        ButterKnife.bind(this, binding.getRoot());

        binding.etFullName.addTextChangedListener(this);
        binding.etContact.addTextChangedListener(this);
        binding.etExperience.addTextChangedListener(this);
        binding.etAchievements.addTextChangedListener(this);
        binding.etAccountNumber.addTextChangedListener(this);

        binding.etBankName.addTextChangedListener(this);
        binding.etBankCode.addTextChangedListener(this);
        binding.etAccountHolder.addTextChangedListener(this);

        // The layout's elevation is saved before being set to zero, because validateData needs the
        // original value to restore it.
        defaultElevation = binding.btnFinish.getCardElevation();
        binding.btnFinish.setCardElevation(0f);

        gray = getResources().getColor(R.color.gray300);
        black = getResources().getColor(R.color.black);
        blue = getResources().getColor(R.color.colorAccent);
        white = getResources().getColor(R.color.white);

        // Sets the card's starting state; the watchers added above keep it up to date afterwards.
        validateData();

        return  binding.getRoot();
    }

    private void validateData() {
        // Each field is trimmed, so text made only of spaces counts as empty; all eight fields
        // must be filled before the card becomes clickable.
        if(binding.etFullName.getText().toString().trim().length() > 0
                && binding.etContact.getText().toString().trim().length() > 0
                && binding.etExperience.getText().toString().trim().length() > 0
                && binding.etAchievements.getText().toString().trim().length() > 0
                && binding.etAccountNumber.getText().toString().trim().length() > 0
                && binding.etBankName.getText().toString().trim().length() > 0
                && binding.etBankCode.getText().toString().trim().length() > 0
                && binding.etAccountHolder.getText().toString().trim().length() > 0

        ) {
            // Clickability and focus follow the same condition as the colour and elevation, so an
            // incomplete form shows a grey card that does not take clicks.
            binding.btnFinish.setCardElevation(defaultElevation); binding.btnFinish.setClickable(true); binding.btnFinish.setFocusable(true);
            binding.btnFinish.setCardBackgroundColor(blue); binding.tvFinish.setTextColor(white);
        } else {
            binding.btnFinish.setCardElevation(0f); binding.btnFinish.setClickable(false); binding.btnFinish.setFocusable(false);
            binding.btnFinish.setCardBackgroundColor(gray); binding.tvFinish.setTextColor(black);
        }
    }

    @OnClick(R.id.img_cancel)
    void clickToClose() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @OnClick(R.id.btn_finish)
    void clickToFinish() {
        CustomIndeterminateDialog pd = new CustomIndeterminateDialog(getContext());
        pd.setMessage("Submitting...");
        // The progress dialog cannot be cancelled by the user, and every branch of both callbacks
        // below dismisses it.
        pd.setCancelable(false);
        pd.show();

        // A missing or empty card list is given one blank CardDetail, so index 0 exists for the
        // bank fields below.
        if (profileData.getTutor().getCardDetails() == null)
            profileData.getTutor().setCardDetails(new ArrayList<>());

        if (profileData.getTutor().getCardDetails().size() == 0)
            profileData.getTutor().getCardDetails().add(new CardDetail());

        profileData.getTutor().getCardDetails().get(0).setAccountHolder(binding.etAccountHolder.getText().toString().trim());
        profileData.getTutor().getCardDetails().get(0).setBranchCode(binding.etBankCode.getText().toString().trim());
        profileData.getTutor().getCardDetails().get(0).setBankName(binding.etBankName.getText().toString().trim());
        // Only the bank fields go into the profile; the name, contact, experience and achievements
        // go into the separate verification request.
        profileData.getTutor().getCardDetails().get(0).setAccountNumber(binding.etAccountNumber.getText().toString().trim());


        // The profile is saved first. The verification request is sent only after that save
        // succeeds with code 1. The context is kept for a reply that comes after the form closed.
        final Context context = getContext();
        RestClient.updateUserProfile(profileData, (response, error) -> {
            if (response != null && error == null) {
                if (response.getResponseCode() == 1) {
                    DTOGetVerified reqBody = new DTOGetVerified();
                    // These fields are read through the binding when the save reply arrives, not
                    // when finish was pressed.
                    reqBody.setAcadmicAchivement(binding.etAchievements.getText().toString().trim());
                    reqBody.setContactNumber(binding.etContact.getText().toString().trim());
                    reqBody.setPastExperience(binding.etExperience.getText().toString().trim());
                    reqBody.setFullName(binding.etFullName.getText().toString().trim());
                    RestClient.getVerified(reqBody, new APIResultListener<APIResponse<String>>() {
                        @Override
                        public void onAPIResult(APIResponse<String> result, String error) {
                            if (result == null || error != null) {
                                pd.dismiss();
                            } else {
                               pd.dismiss();

                                if(result.getResponseCode() == 1) {
                                    // Re-evaluate TODO
                                    OnboardingTodoHandler.setTutorAppliedForVerification(5, context);
                                    // The event is posted as sticky, so a subscriber that
                                    // registers after this post still receives the refresh
                                    // request.
                                    EventBus.getDefault().postSticky(new MessageEvent<>("refresh_tutor_todo_list", null));
                                    // The pop is skipped if the fragment has lost its activity,
                                    // but the onboarding update and the event above still happen.
                                    if (getActivity() != null) {
                                        getActivity().getSupportFragmentManager().popBackStack();
                                    }
                                }
                            }
                        }
                    });
                } else {
                    pd.dismiss();
                }
            } else {
                pd.dismiss();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change runs validateData over all eight fields, not only the edited one.
        validateData();
    }

    private void getVerified(DTOGetVerified reqBody) {
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
