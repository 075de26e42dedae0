/*
 * Handles Firebase Cloud Messaging pushes and device token changes for the app. onMessageReceived
 * takes the "message" entry of the data payload and passes it to stringTojson. stringTojson reads
 * a JSON object whose "data" holds an integer type, a title and a body string that Gson turns into
 * a model chosen by the type. Per type it checks the user's type or server id from SessionManager,
 * may rewrite stored tutor or snack bar data, and shows a notification through
 * sendNotificationToOpenPost. It also posts a sticky EventBus MessageEvent so screens can react.
 * onNewToken reports a new token, paired with the device's ANDROID_ID, through RestClient.
 */
package com.mibetra.dontfail.fcm_integration;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.APIResultListener;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.models.DTOAcceptDeclineAnswer;
import com.mibetra.dontfail.models.DTOSnackBar;
import com.mibetra.dontfail.models.DTOTokenRefresh;
import com.mibetra.dontfail.models.DTOTutorQuestion;
import com.mibetra.dontfail.models.comment_notificatoin.CommentNotification;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.SessionManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MessagingService extends FirebaseMessagingService {

    private static final String TAG = "notifiactiontag";
    private static final String TAGDEBUG = "TAGDEBUG";

    /**
     * Only messages with a non-empty data map are processed; notification-only messages produce
     * nothing here.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        remoteMessage.getNotification();
        remoteMessage.getData();
        if (remoteMessage.getData().size() > 0) {
            String message = remoteMessage.getData().get("message");
            // A JSONException from a missing or mistyped key (data, type, title, body, or
            // sub_title for some types) is caught and printed, so that message yields no
            // notification, no stored change and no event.
            try {
                stringTojson(message);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        remoteMessage.getNotification();
    }

    /**
     * Called when FCM issues a new registration token. The ANDROID_ID is sent along so the server
     * can link this device to its current token.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        DTOTokenRefresh dtoTokenRefresh = new DTOTokenRefresh();
        dtoTokenRefresh.setDeviceId(android_id);
        dtoTokenRefresh.setFcmToken(s);
        RestClient.onTokenRefresh(dtoTokenRefresh, new APIResultListener<APIResponse<String>>() {
            @Override
            public void onAPIResult(APIResponse<String> result, String error) {
                if (result != null && error == null) {
                    result.getResponseCode();
                }
            }
        });
    }

    /**
     * Builds the tap intent to MainActivity with questionId and openPage under the PENDIGN_INTENT
     * keys. Only openPage "2" and "3" also attach the object, cast to the model those callers
     * pass; other values attach none. questionId must parse as an int, since it serves as both the
     * PendingIntent request code and the notification id. A second notification for the same
     * question therefore replaces the first, and FLAG_UPDATE_CURRENT refreshes its extras. Cases 7
     * and 9 both pass "-1", so they replace each other.
     */
    private void sendNotificationToOpenPost(String messageBody, String title, String questionId, String openPage, Object object) {
        Intent intent;
        intent = new Intent(this, MainActivity.class);
        // If MainActivity is already in the task, the activities above it are cleared instead of
        // stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putString(ConstAndStuff.PENDIGN_INTENT, questionId);
        bundle.putString(ConstAndStuff.PENDIGN_INTENT_TYPE, openPage);
        if (openPage.equals("2")) {
            DTOAcceptDeclineAnswer dtoAcceptDeclineAnswer = (DTOAcceptDeclineAnswer) object;
            bundle.putSerializable(ConstAndStuff.PENDIGN_INTENT_DATA, dtoAcceptDeclineAnswer);
        } else if (openPage.equals("3")) {
            DTOTutorQuestion dtoTutorQuestion = (DTOTutorQuestion) object;
            bundle.putSerializable(ConstAndStuff.PENDIGN_INTENT_DATA, dtoTutorQuestion);
        }
        intent.putExtras(bundle);
        // Integer.parseInt throws NumberFormatException for a non-numeric id; callers build it
        // from a numeric question id or pass "-1".
        PendingIntent pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(questionId), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_logo_nocircle)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

// Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a notification is not shown without a channel. Creating a channel
            // with an existing id does not duplicate it, so calling this on every notification is
            // allowed.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Don't Fail Notifications",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(Integer.parseInt(questionId), notificationBuilder.build());
    }

    /**
     * Expects a payload shaped like {"data":{"type":1,"title":"...","body":"{...}"}} where body is
     * itself JSON text. Type values with no case, such as 5, do nothing.
     */
    private void stringTojson(String message) throws JSONException {
        JSONObject jsonObject1 = new JSONObject(message);
        JSONObject data = jsonObject1.getJSONObject("data");

        int type_valid = data.getInt("type");
        String title = data.getString("title");
        String body = data.getString("body");
        // Read once here but used only by case 1.
        int userType = SessionManager.getUserTypeFromMessageing(getApplicationContext());
        switch (type_valid) {
            case 1:
                // Case 1 applies only to user types 2 and 3 and skips questions this user wrote.
                // It notifies only for paymode 3 when the tutor id is this user's server id.
                // openPage "4" attaches no object to the intent.
                if (userType == 2 || userType == 3) { //DIRECT QUESTION  - TUTOR
                    DTOTutorQuestion dtoTutorQuestion = new Gson().fromJson(body, DTOTutorQuestion.class);//Directed question
                    if (dtoTutorQuestion.getUserId() != SessionManager.getUserServerIdFromMessing(getApplicationContext())) {
                        int userServerIdFromMessing = SessionManager.getUserServerIdFromMessing(getApplicationContext());
                        if (dtoTutorQuestion.getPaymode() == 3 && userServerIdFromMessing == dtoTutorQuestion.getTutorId()) {
                            sendNotificationToOpenPost("Tap here to see the question.",
                                    "You have received a direct question", "" + dtoTutorQuestion.getQuestionId(), "4", dtoTutorQuestion);
                            //  direct question sent to tutor
                            EventBus.getDefault().postSticky(new MessageEvent<DTOTutorQuestion>(ConstAndStuff
                                    .NOTIFICATION_DATA_TYPE_ONE, dtoTutorQuestion));
                        }
                    }
                }
                break;

            case 2:
                // sub_title is read first, so a type-2 payload without it throws before anything
                // is stored.
                String subTitle = data.getString("sub_title");
                DTOAcceptDeclineAnswer acceptDeclineAnswer = new Gson().fromJson(body, DTOAcceptDeclineAnswer.class);
                // The tutor data is saved for every type-2 message, before the accept-status and
                // student checks below.
                new SessionManager(getApplicationContext()).setTutorData(new Gson().toJson(acceptDeclineAnswer));

                if (acceptDeclineAnswer.getAcceptStatus() == 2 && acceptDeclineAnswer.getStdId() == SessionManager.getUserServerId()) {
                    sendNotificationToOpenPost(subTitle, title, String.valueOf(acceptDeclineAnswer.getQuestionId()), "2", acceptDeclineAnswer);
                    // postSticky keeps one sticky event per class, and every case posts a
                    // MessageEvent. The second post therefore replaces the first as the stored
                    // sticky event, although subscribers registered now receive both.
                    EventBus.getDefault().postSticky(new MessageEvent<DTOAcceptDeclineAnswer>(ConstAndStuff.NOTIFICATION_DATA_TYPE_TWO, acceptDeclineAnswer));
                    EventBus.getDefault().postSticky(new MessageEvent<DTOAcceptDeclineAnswer>(ConstAndStuff.UPDATE_STUDENT_QUESTION_LIST, acceptDeclineAnswer));
                }
                break;

            // Case 3 always shows the notification, then updates the stored snack bar data before
            // posting the event.
            case 3: //broadcast tp tutor
                DTOTutorQuestion dtoTutorQuestion = new Gson().fromJson(body, DTOTutorQuestion.class);
                sendNotificationToOpenPost("Tap here to answer their question.",
                        "A student has accepted your offer!", "" + dtoTutorQuestion.getQuestionId(), "3", dtoTutorQuestion);
                SessionManager sessionManager = new SessionManager(getApplicationContext());
                if (sessionManager.isSnackBarHasData()) {
                    String snackBarData = new SessionManager(getApplicationContext()).getSnackBarData();
                    DTOSnackBar dtoSnackBar = new Gson().fromJson(snackBarData, DTOSnackBar.class);
                    if (dtoSnackBar != null) {
                        if (dtoSnackBar.getQuestionIds() != null) {
                            // Ids are stored as strings, so the question id is converted before
                            // matching. Example: ids ["12","15"] with studentWaiting 2 and
                            // question 15 become ["12"] and 1. The contains check stops a repeated
                            // message for the same question from decrementing twice.
                            if (dtoSnackBar.getQuestionIds().contains(String.valueOf(dtoTutorQuestion.getQuestionId()))) {
                                dtoSnackBar.getQuestionIds().remove(String.valueOf(dtoTutorQuestion.getQuestionId()));
                                dtoSnackBar.setStudentWaiting(dtoSnackBar.getStudentWaiting() - 1);
                                new SessionManager(getApplicationContext()).setSnackBarDAta(new Gson().toJson(dtoSnackBar));
                            }
                        }
                    }
                }
                EventBus.getDefault().postSticky(new MessageEvent<DTOTutorQuestion>(ConstAndStuff.NOTIFICATION_DATA_TYPE_THREE, dtoTutorQuestion));
                break;

            case 4:
                String notifbody = data.getString("sub_title");
                DTOTutorQuestion dtoTutorQuestionUni = new Gson().fromJson(body, DTOTutorQuestion.class);
                sendNotificationToOpenPost(notifbody, title, String.valueOf(dtoTutorQuestionUni.getQuestionId()), "1", dtoTutorQuestionUni);
                EventBus.getDefault().postSticky(new MessageEvent<DTOTutorQuestion>(ConstAndStuff.NOTIFICATION_DATA_TYPE_FOUR, dtoTutorQuestionUni));
                break;

            // Unlike case 3, case 6 shows no system notification; it only updates the stored data
            // and posts the event.
            case 6: // removes the question from the waiting snack bar data
                DTOTutorQuestion this_notifiSnackbar = new Gson().fromJson(body, DTOTutorQuestion.class);
                // Case 6 does the same removal as case 3; the stored snack bar data may hold no ids.
                if (SessionManager.isSnackBarHasData()) {
                    String snackBarData = new SessionManager(getApplicationContext()).getSnackBarData();
                    DTOSnackBar dtoSnackBar = new Gson().fromJson(snackBarData, DTOSnackBar.class);
                    if (dtoSnackBar.getQuestionIds() != null && dtoSnackBar.getQuestionIds().contains(String.valueOf(this_notifiSnackbar.getQuestionId()))) {
                        dtoSnackBar.getQuestionIds().remove(String.valueOf(this_notifiSnackbar.getQuestionId()));
                        dtoSnackBar.setStudentWaiting(dtoSnackBar.getStudentWaiting() - 1);
                        new SessionManager(getApplicationContext()).setSnackBarDAta(new Gson().toJson(dtoSnackBar));
                    }
                }
                EventBus.getDefault().postSticky(new MessageEvent<DTOTutorQuestion>(ConstAndStuff.NOTIFICATION_DATA_TYPE_SIX, this_notifiSnackbar));
                break;

            // Here the payload title becomes the notification text and the fcm_message string
            // becomes the heading. With openPage "-1" the tap intent carries no question object.
            case 7:
                DTOTutorQuestion new_notificationFoTutor = new Gson().fromJson(body, DTOTutorQuestion.class);
                sendNotificationToOpenPost(title, getString(R.string.fcm_message), "-1", "-1", new_notificationFoTutor);
                EventBus.getDefault().postSticky(new MessageEvent<DTOTutorQuestion>(ConstAndStuff.NOTIFICATION_DATA_TYPE_SEVEN, new_notificationFoTutor));
                break;
            // The parsed CommentNotification holds a nested body with the comment's author and
            // question id. Comments this user added produce neither the event nor the
            // notification.
            case 8:
                CommentNotification dtoCommentNotification = new Gson().fromJson(body, CommentNotification.class);
                if (dtoCommentNotification.getBody().getCommentAddedBy() != SessionManager.getUserServerIdFromMessing(getApplicationContext())) {
                    EventBus.getDefault().postSticky(new MessageEvent<CommentNotification>(ConstAndStuff
                            .NOTIFICATION_DATA_TYPE_EIGHT, dtoCommentNotification));
                    sendNotificationToOpenPost("Tap here to see it.",
                            "Your post has a new comment", String.valueOf(dtoCommentNotification.getBody().getQuestionId()), "1", dtoCommentNotification);
                }
                break;
            // The body is not parsed for type 9, but it must still be present because it is read
            // before the switch.
            case 9:
                sendNotificationToOpenPost(title, getString(R.string.fcm_message), "-1", "-1", new Object());
                break;
            // Case 10 only posts a sticky event with a fixed integer payload and shows no
            // notification.
            case 10:
                EventBus.getDefault().postSticky(new MessageEvent<Integer>(ConstAndStuff.NOTIFICATION_DATA_TYPE_TEN, 1232));
                break;
        }
    }
}
