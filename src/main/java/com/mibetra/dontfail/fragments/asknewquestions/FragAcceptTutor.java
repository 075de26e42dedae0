/*
 * Presents a tutor's offer to a student with an animated reveal and sends the student's accept or
 * decline to the server. onCreateView fills the card from the DTOAcceptDeclineAnswer in the
 * arguments and starts the entrance animations after the first layout. Declining, or accepting a
 * free offer, goes straight to acceptTutor. Accepting a paid offer first gets a checkout ID and
 * opens the OPPWA checkout screen; its result then leads to a payment-status check before
 * acceptTutor runs. A successful answer closes the fragment and posts sticky EventBus events.
 */
package com.mibetra.dontfail.fragments.asknewquestions;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.oppwa.mobile.connect.checkout.meta.CheckoutSettings;
import com.oppwa.mobile.connect.checkout.meta.CheckoutStorePaymentDetailsMode;
import com.oppwa.mobile.connect.exception.PaymentError;
import com.oppwa.mobile.connect.provider.Connect;
import com.oppwa.mobile.connect.provider.Transaction;
import com.oppwa.mobile.connect.provider.TransactionType;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.databinding.FragmentAcceptTutorBinding;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.fragments.FragShowImage;
import com.mibetra.dontfail.models.DTOAcceptDeclineAnswer;
import com.mibetra.dontfail.models.DTOAcceptDeclineByStudent;
import com.mibetra.dontfail.models.DTOImage;
import com.mibetra.dontfail.models.peachmodels.DTOPeach;
import com.mibetra.dontfail.utils.AnalyticsHandler;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.CustomDialogRetry;
import com.mibetra.dontfail.utils.CustomIndeterminateDialog;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class FragAcceptTutor extends Fragment {


    /**
     * Values sent as the student status: ACCEPT is 1 and DECLINE is 0, matching the literal checks
     * in acceptTutor.
     */
    private static final int ACCEPT = 1;
    private static final int DECLINE = 0;
    FragmentAcceptTutorBinding binding;
    /**
     * The tutor's offer from the arguments; every screen action reads it, so it must be present
     * when the view is created.
     */
    private DTOAcceptDeclineAnswer acceptDeclineAnswer;
    /**
     * True when the arguments set "popup", which delays the entrance animations.
     */
    private boolean popup;


    public FragAcceptTutor() {
        // Required empty public constructor
    }

    public static FragAcceptTutor newInstance(Bundle data) {
        FragAcceptTutor fragment = new FragAcceptTutor();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            acceptDeclineAnswer = (DTOAcceptDeclineAnswer) getArguments().getSerializable(ConstAndStuff.ACCEPT_DECLINE_BY_STUDENT);
            popup = getArguments().getBoolean("popup");
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_accept_tutor, container, false);
        ButterKnife.bind(this, binding.getRoot());
        binding.setTutor(acceptDeclineAnswer);
        binding.imgTutorProfile.setImageURI(acceptDeclineAnswer.getProfileImage());
        // A null, empty or whitespace-only long bio hides both the bio heading and the bio text.
        if (acceptDeclineAnswer.getLongBio() == null || acceptDeclineAnswer.getLongBio().trim().length() == 0) {
            binding.tvBioHeading.setVisibility(View.GONE);
            binding.tvBio.setVisibility(View.GONE);
        }

        // Animation delays in milliseconds: the card fades in after startOffset and slides up
        // after startOffset + startOffsetRotate. That gives 0 and 400 normally, and 600 and 1600
        // in popup mode.
        int startOffset = 0;
        int startOffsetRotate = 400;
        if (popup) {
            startOffset = 600;
            startOffsetRotate = 1000;
        }

        final int finalStartOffset = startOffset;
        final int finalStartOffsetRotate = startOffsetRotate;
        // Heights are only known after layout, so the animations are set up in a global layout
        // listener that removes itself at its end and so runs once.
        binding.llTutorAcceptInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = binding.llTutorAcceptInfo.getMeasuredHeight();

                height = binding.llTutorAcceptInfo.getMeasuredHeight();

                DisplayMetrics metrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

                float logicalDensity = metrics.density;

                // The card starts pushed down by the info block's measured height divided by the
                // screen density; for example, 900 px at density 3 gives 300.
                binding.clTutorFoundCore.setTranslationY(height / logicalDensity);
                final AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
                alphaAnimation.setStartOffset(finalStartOffset);
                alphaAnimation.setDuration(350);
                // Fill before and after keep the card invisible during the start delay and fully
                // shown once the fade ends.
                alphaAnimation.setFillBefore(true);

                alphaAnimation.setFillAfter(true);
                // The slide moves the card up by half the scaled height plus 200, which is -(900 /
                // (3 * 2) + 200) = -350 for the same numbers. It overshoots slightly before
                // settling and applies on top of the translationY set above.
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -((height / (logicalDensity * 2.00f)) + 200));
                translateAnimation.setStartOffset(finalStartOffset + finalStartOffsetRotate);
                translateAnimation.setDuration(350);
                translateAnimation.setFillAfter(true);
                translateAnimation.setInterpolator(new OvershootInterpolator());

                AnimationSet s = new AnimationSet(false);//false means dont share interpolator
                s.addAnimation(translateAnimation);
                s.addAnimation(alphaAnimation);
                s.setFillAfter(true);
                binding.clTutorFoundCore.startAnimation(s);

                // The confetti image fades in after 100 ms over 350 ms while sliding down from 100
                // pixels above its place over 5 seconds, slowing as it lands.
                AlphaAnimation alphaAnimation1 = new AlphaAnimation(0f, 1f);
                alphaAnimation1.setStartOffset(100);
                alphaAnimation1.setDuration(350);

                TranslateAnimation translateAnimation1 = new TranslateAnimation(0, 0, -100, 0);
                translateAnimation1.setDuration(5000);
                translateAnimation1.setInterpolator(new DecelerateInterpolator());
                alphaAnimation1.setStartOffset(100);
                AnimationSet animationSet = new AnimationSet(false);
                animationSet.addAnimation(alphaAnimation1);
                animationSet.addAnimation(translateAnimation1);
                binding.imgAcceptTutorConfetti.startAnimation(animationSet);


                // One fade, timed with the card's slide, is started on the info block, the accept
                // and decline buttons and the dismiss button. Its end listener makes all three
                // visible so they stay shown after the animation.
                AlphaAnimation verySlowFadeInAlphaAnimation = new AlphaAnimation(0f, 1f);
                verySlowFadeInAlphaAnimation.setDuration(350);
                verySlowFadeInAlphaAnimation.setStartOffset(finalStartOffset + finalStartOffsetRotate);
                verySlowFadeInAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.llTutorAcceptInfo.setVisibility(View.VISIBLE);
                        binding.cvAcceptButtons.setVisibility(View.VISIBLE);
                        binding.btnDismiss.setVisibility(View.VISIBLE);


                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                binding.llTutorAcceptInfo.startAnimation(verySlowFadeInAlphaAnimation);
                binding.cvAcceptButtons.startAnimation(verySlowFadeInAlphaAnimation);
                binding.btnDismiss.startAnimation(verySlowFadeInAlphaAnimation);
                binding.llTutorAcceptInfo.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });

        // A verified value of "0", in any letter case, hides the verified badge.
        if (acceptDeclineAnswer.getIsVerified().equalsIgnoreCase("0")) {
            binding.imgVarified.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @OnClick(R.id.btn_dismiss)
    void clickToDismiss() {
        Bundle bundle = new Bundle();
        AnalyticsHandler.sendAnalyticsData(getContext(), "tutor_offer_dismiss", bundle);
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Payment-status gate: giveAnswer sets it to 1 and requestPaymentStatus sets it to 2 once a
     * response arrives. A later checkout result is therefore not processed again until the next
     * accept tap.
     */
    int showSnak = 1;
    @OnClick(R.id.btn_accept)
    public void giveAnswer() {
        showSnak = 1;
        // A price above 0 goes through checkout and only accepts after payment; a price of 0 or
        // less accepts at once.
        if (acceptDeclineAnswer.getPrice() > 0)
            requestCheckoutId(acceptDeclineAnswer.getPrice());
        else
            acceptTutor(ACCEPT, "Accepting...");

        // The analytics event carries the tutor ID as a string and is sent right after the request
        // starts, before its result is known.
        Bundle bundle = new Bundle();
        bundle.putString(ConstAndStuff.TUTOR_ID, String.valueOf(acceptDeclineAnswer.getId()));
        AnalyticsHandler.sendAnalyticsData(getContext(), ConstAndStuff.TUTOR_ACCEPT, bundle);
    }


    @OnClick(R.id.btn_decline)
    public void passTutor() {

        acceptTutor(DECLINE, "Passing...");

    }

    @OnClick(R.id.img_tutor_profile)
    public void onProfilePictureTapped() {
        // Opens the tutor's profile image alone in the full-screen viewer, added over
        // R.id.container and put on the back stack so back returns here.
        ArrayList<DTOImage> dtoImages = new ArrayList<>();
        DTOImage image = new DTOImage();
        image.setImgURL(acceptDeclineAnswer.getProfileImage());
        image.setType(1);
        dtoImages.add(image);
        Bundle data = new Bundle();
        data.putSerializable(ConstAndStuff.LIST_OF_IMAGES, dtoImages);

        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.container, FragShowImage.newInstance(data)).addToBackStack(null).commit();
        }
    }

    private void acceptTutor(int status, String message) {
        // Declines are logged to analytics here; accepts are logged by giveAnswer.
        if (status == 0) {
            Bundle bundle = new Bundle();
            AnalyticsHandler.sendAnalyticsData(getContext(), "tutor_decline", bundle);
        }
        DTOAcceptDeclineByStudent dto = new DTOAcceptDeclineByStudent();
        dto.setQuestionId(acceptDeclineAnswer.getQuestionId());
        dto.setTutorId(acceptDeclineAnswer.getId());
        dto.setStudentStatus(status);
        // A non-cancelable progress dialog blocks the screen until the server answers.
        CustomIndeterminateDialog indeterminateDialog = new CustomIndeterminateDialog(getContext());
        indeterminateDialog.setMessage(message);
        indeterminateDialog.setCancelable(false);
        indeterminateDialog.show();
        RestClient.acceptDeclineByStudent(dto, (response, error) -> {
            indeterminateDialog.dismiss();
            // Only a response without an error counts here. A response code of 1 is success, and
            // any other code shows the cancellation dialog. When both or neither of response and
            // error are set, only the progress dialog is dismissed.
            if (response != null && error == null) {

                if (response.getResponseCode() == 1) {
                    // The back stack is popped only while attached, but the events below are
                    // posted either way.
                    if (getActivity() != null)
                        getActivity().getSupportFragmentManager().popBackStack();

                    // Sticky posts are held by EventBus so subscribers that register later still
                    // receive them; acceptances also post the tutor's user name under
                    // TUTOR_ACCEPT.
                    EventBus.getDefault().postSticky(new MessageEvent<>(ConstAndStuff.UPDATE_STUDENT_QUESTION_LIST, acceptDeclineAnswer));
                    if (status == 1) {
                        EventBus.getDefault().postSticky(new MessageEvent<>(ConstAndStuff.TUTOR_ACCEPT, acceptDeclineAnswer.getUserName()));
                    }
                } else {
                    showDialoge("Sorry, the tutor had to cancel.");
                }
            } else if (response == null && error != null) {
                // On a network error the dialog is dismissed and the fragment stays open, logging
                // the error and offering the user a retry.
                Log.e("DF-FragAcceptTutor", "Oops, DF seems to have failed. " + error);
                // The retry reruns acceptTutor with the same status and message, which opens a new
                // progress dialog.
                if (getActivity() != null)
                    Snackbar.make(getActivity().findViewById(android.R.id.content), "Could not reach the server. Please try again.", Snackbar.LENGTH_INDEFINITE)
                            .setAction("Retry", v -> acceptTutor(status, message)).show();
            }
        });
    }

    /**
     * Shows a one-message dialog with an "Ok" button. The first click handler only dismisses it,
     * while the second also closes this fragment if it is still attached.
     */
    public void showDialoge(String msg) {
        final CustomDialogRetry dialogForCardDetails = new CustomDialogRetry(getContext());
        dialogForCardDetails.setDiscriptionText(msg);
        dialogForCardDetails.setBtnRetryText("Ok");
        dialogForCardDetails.hideDissmissView(View.GONE);
        dialogForCardDetails.showDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogForCardDetails.dismissDialog();
            }
        }, view -> {
            dialogForCardDetails.dismissDialog();
            if (getActivity() != null)
                getActivity().getSupportFragmentManager().popBackStack();
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The switch is on resultCode, not requestCode, so any result delivered here with code 100
        // or 102 is handled as a checkout result.
        switch (resultCode) {
            case 100:
                /* transaction completed */
                Transaction transaction = data.getParcelableExtra(
                        "com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_TRANSACTION");
                String checkoutId = data.getStringExtra("CheckoutActivity.EXTRA_CHECKOUT_ID");
                String resourcePath = data.getStringExtra("com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_RESOURCE_PATH");
                // The status is queried with the fourth segment of the resource path, whatever the
                // transaction type. For a path like "/v1/checkouts/abc/payment" the split gives
                // "", "v1", "checkouts", "abc", so "abc" is sent.
                requestPaymentStatus(resourcePath.split("/")[3]);

                // Neither transaction type triggers further action; the status request above has
                // already been made.
                if (transaction.getTransactionType() == TransactionType.SYNC) {
                    /* check status of transaction */

                } else {
                    /* wait for webhook call to settle status */
                }

                break;
            case 102:
                // Code 102 carries a PaymentError, whose info, message and code are only logged;
                // the screen stays as it is.
                PaymentError error = data.getParcelableExtra(
                        "com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_ERROR");
                Log.e("tags", "error->" + error.getErrorInfo());
                Log.e("tags", "error->" + error.getErrorMessage());
                Log.e("tags", "error->" + error.getErrorCode());
                /* error occurred*/
                break;
            default:
                break;
        }
    }

    /**
     * Checks the payment at resourcePath at most once per accept tap. A response code of 1 stores
     * any card registration ID and then accepts the tutor, while any other code shows the server
     * message. A failed call leaves showSnak at 1, so a later result can try again.
     */
    public void requestPaymentStatus(String resourcePath) {
        if (showSnak == 1) {
            RestClient.getPaymentStatus(resourcePath, (response, error) -> {
                if (response != null && error == null) {

                    if (response.getResponseCode() == 1) {
                        // The response data holds the JSON for DTOPeach; a null registration ID
                        // means there is nothing to store.
                        DTOPeach dtoPeach = new Gson().fromJson(response.getData(), DTOPeach.class);
                        if (dtoPeach.getRegistrationId() != null)
                            storeRegistrationId(dtoPeach.getRegistrationId());

                        acceptTutor(ACCEPT, "Accepting...");
                    } else {
                        if (getActivity() != null) {
                            Snackbar.make(getActivity().findViewById(android.R.id.content), "" + response.getMessage(), Snackbar.LENGTH_SHORT).show();
                        }
                    }
                    showSnak = 2;
                }
            });
        }
    }

    /*
     * Name:        requestCheckoutId
     *
     * Description: This method calls the REST API to obtain a checkout ID for the set amount and currency,
     *              then opens the checkout screen with it.
     */
    public void requestCheckoutId(int amount) {


        // The amount is sent as given along with "DB" and "ZAR"; a failed call or an error
        // response shows nothing.
        RestClient.getCheckoutId(amount, "DB", "ZAR", (response, error) -> {
            if (response != null && error == null) {

                if (response.getResponseCode() == 1) {
                    DTOPeach dtoPeach = new Gson().fromJson(response.getData(), DTOPeach.class);
                    String checkoutId = dtoPeach.getId();
                    // LinkedHashSet keeps the brands in insertion order, VISA before MASTER.
                    final Set<String> paymentBrands = new LinkedHashSet<>();
                    paymentBrands.add("VISA");
                    paymentBrands.add("MASTER");

                    // Live provider mode uses the server's checkout ID; the total amount is
                    // required on the checkout screen, and the shopper is prompted about storing
                    // the card details.
                    CheckoutSettings checkoutSettings = new CheckoutSettings(checkoutId,
                            paymentBrands, Connect.ProviderMode.LIVE);
                    checkoutSettings.setShopperResultUrl("companyname://result");
                    checkoutSettings.setTotalAmountRequired(true);
                    checkoutSettings.setStorePaymentDetailsMode(CheckoutStorePaymentDetailsMode.PROMPT);


                    Intent intent = checkoutSettings.createCheckoutActivityIntent(getContext());

                    // The checkout screen reports back through onActivityResult, which branches on
                    // the result code rather than on this request code.
                    startActivityForResult(intent, 242);
                } else {
                    if (binding.getRoot() != null)
                        Snackbar.make(binding.getRoot(), "" + response.getMessage(), Snackbar.LENGTH_LONG).show();
                }

            }
        });

    }

    /**
     * Sends the registration ID to the server and ignores the reply, so a failure here does not
     * affect accepting the tutor.
     */
    private void storeRegistrationId(String registrationId) {
        RestClient.storeRegistrationId(registrationId, (response, error) -> {

        });
    }

}
