/*
 * Wraps each server call the app makes in a static method that adds the bearer token, starts the
 * request asynchronously on a Retrofit service and reports back through a single APIResultListener
 * callback. There are two Retrofit setups. getRetrofit targets BASE_URL with 120-second timeouts,
 * and getFCMRetrofit targets the image host with shorter ones; each is built on first use and
 * cached as a service proxy. Every Retrofit-backed method passes the listener either the parsed
 * body with a null message, or null with the failure's message. File uploads and deletes skip
 * Retrofit and go to S3 through a new client per call, which atS3Endpoint can redirect. They
 * report the object's URL, the transfer state's name, or a fixed code.
 */
package com.mibetra.dontfail.api;

import android.util.Log;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.mibetra.dontfail.BuildConfig;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mibetra.dontfail.models.DTOAcceptDecline;
import com.mibetra.dontfail.models.DTOAcceptDeclineByStudent;
import com.mibetra.dontfail.models.DTOAddComment;
import com.mibetra.dontfail.models.DTOAllSubject;
import com.mibetra.dontfail.models.DTOAnswer;
import com.mibetra.dontfail.models.DTOChangePassword;
import com.mibetra.dontfail.models.DTOCommentData;
import com.mibetra.dontfail.models.DTOCreateAnswer;
import com.mibetra.dontfail.models.DTODeleteVideoAndImage;
import com.mibetra.dontfail.models.DTOGetVerified;
import com.mibetra.dontfail.models.DTOImageResponse;
import com.mibetra.dontfail.models.DTOIsPublic;
import com.mibetra.dontfail.models.DTOLikeUnlike;
import com.mibetra.dontfail.models.DTONewQuestionRequest;
import com.mibetra.dontfail.models.DTOPost;
import com.mibetra.dontfail.models.DTOQuestionObject;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;
import com.mibetra.dontfail.models.DTORating;
import com.mibetra.dontfail.models.DTOResourcesRequest;
import com.mibetra.dontfail.models.DTOSaveQuestionRequest;
import com.mibetra.dontfail.models.DTOSearch;
import com.mibetra.dontfail.models.DTOSearchQuery;
import com.mibetra.dontfail.models.DTOSubscription;
import com.mibetra.dontfail.models.DTOTimeAndPrice;
import com.mibetra.dontfail.models.DTOTokenRefresh;
import com.mibetra.dontfail.models.DTOTutorProfileOther;
import com.mibetra.dontfail.models.DTOTutorQuestion;
import com.mibetra.dontfail.models.DTOViewAnswerRequest;
import com.mibetra.dontfail.models.core_listing.DTOCoreListing;
import com.mibetra.dontfail.models.fcm_models.DTOMainFCM;
import com.mibetra.dontfail.models.profile.CardDetail;
import com.mibetra.dontfail.models.profile.DTOAddCard;
import com.mibetra.dontfail.models.profile.DTODeleteCard;
import com.mibetra.dontfail.models.profile.DTODeleteSubject;
import com.mibetra.dontfail.models.profile.Data;
import com.mibetra.dontfail.models.registers.DTOEmailResponse;
import com.mibetra.dontfail.models.registers.DTOSocialSignin;
import com.mibetra.dontfail.models.registers.DTOUser;
import com.mibetra.dontfail.models.resources_model.DTOMainDebIEB;
import com.mibetra.dontfail.models.sigin.DTOSignin;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.SessionManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Has no instance state, since every member is static. The cached services below are therefore
 * shared by every caller for the life of the process.
 */
public class RestClient {

    /**
     * Holds the same value as BASE_URL_IMG, so sendFCM and downloadFile resolve their relative
     * paths against the image host. Retrofit rejects a base URL whose path lacks a trailing slash,
     * so this value must end in "/". The upload methods rely on the same ending when they append
     * an object key to BASE_URL_IMG directly.
     */
    private static final String BASE_URL_FCM = ConstAndStuff.BASE_URL_IMG;

    /**
     * Holds whichever Retrofit instance was built last, because both builders assign to it. The
     * services never read it back: each proxy keeps a reference to the Retrofit that created it.
     */
    private static Retrofit retrofit = null;
    /**
     * Builds the main Retrofit instance. getClient calls it only once, when the first request to
     * the main server is made.
     */
    private static Retrofit getRetrofit() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        // Rebuilds each request's URL from its own builder and adds nothing, so requests leave
        // exactly as the service interface formed them.
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl url = request.url().newBuilder()
                        .build();
                request = request.newBuilder().url(url).build();
                return chain.proceed(request);
            }
        };

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // serializeNulls writes null fields as JSON null instead of dropping them.
        // excludeFieldsWithoutExposeAnnotation means a model field without @Expose is neither sent
        // nor filled from the reply, so a new DTO field has no effect until it carries that
        // annotation.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .excludeFieldsWithoutExposeAnnotation()
                .create();

        httpClient.addInterceptor(interceptor);
        // Read, connect and write each wait up to 120 seconds. After that, the call ends in
        // onFailure, and the listener receives the timeout exception's message.
        httpClient.readTimeout(120, TimeUnit.SECONDS);
        httpClient.connectTimeout(120, TimeUnit.SECONDS);
        httpClient.writeTimeout(120, TimeUnit.SECONDS);

        // Retrofit.Builder.baseUrl throws IllegalArgumentException when BASE_URL's path does not
        // end in "/". That exception would surface from the first getClient call, not from class
        // loading.
        return retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient.build())
                .build();
    }

    private static Retrofit getFCMRetrofit() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        // Forwards each request with its URL rebuilt from the same value, so the path and query
        // stay as the service method produced them.
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl url = request.url();
                request.header("Content-Type" + "application/json");
                url = url.newBuilder().build();
                request = request.newBuilder().url(url).build();
                return chain.proceed(request);
            }
        };

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .excludeFieldsWithoutExposeAnnotation()
                .create();

        httpClient.addInterceptor(interceptor);
        // Connect and write wait 20 seconds. The read timeout is first set to 20 and then replaced
        // by 60 seconds, because the later builder call wins.
        httpClient.readTimeout(20, TimeUnit.SECONDS);
        httpClient.connectTimeout(20, TimeUnit.SECONDS);
        httpClient.writeTimeout(20, TimeUnit.SECONDS);
        httpClient.readTimeout(60, TimeUnit.SECONDS);

        return retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL_FCM)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient.build())
                .build();
    }

    /**
     * Main-server proxy. It stays null until the first call through getClient and is then reused,
     * so a change to getRetrofit takes effect only in a new process.
     */
    private static WebService webService;
    /**
     * Proxy for the second Retrofit setup. It is created lazily by getFCMClient, independently of
     * webService, so using one does not build the other.
     */
    private static WebSeviceFCM webServiceFcm;

    /**
     * Returns the cached main service and calls getRetrofit only while the field is still null.
     * Every later call reuses the same OkHttp client and its connection pool.
     */
    private static WebService getClient() {
        if(webService == null) {
            webService = getRetrofit().create(WebService.class);
        }
        return webService;
    }
    /**
     * Same lazy pattern as getClient, applied to the second setup. The first sendFCM or
     * downloadFile call pays the build cost.
     */
    private static WebSeviceFCM getFCMClient() {
        if(webServiceFcm == null) {
            webServiceFcm = getFCMRetrofit().create(WebSeviceFCM.class);
        }
        return webServiceFcm;
    }

    /**
     * Posts the sign-in DTO without any Authorization header. On success the listener receives the
     * DTOSigninResponse wrapped in APIResponse.
     */
    public static void signin(DTOSignin dtoSignin, final APIResultListener<APIResponse<DTOSigninResponse>> resultLitener) {
        getClient().userSignIn(dtoSignin).enqueue(new Callback<APIResponse<DTOSigninResponse>>() {
            @Override
            public void onResponse(Call<APIResponse<DTOSigninResponse>> call,
                                   retrofit2.Response<APIResponse<DTOSigninResponse>> response) {
                // Retrofit calls onResponse for any HTTP status. For a non-2xx reply, body() is
                // null, so the listener then receives null for both the result and the message.
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<DTOSigninResponse>> call, Throwable t) {
                // Retrofit on Android delivers both callbacks on the main thread. onFailure covers
                // network errors, timeouts and reply bodies Gson cannot parse. getMessage can
                // itself be null, so a failure can also reach the listener as null and null.
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Like signin, sends no Authorization header. It posts the social sign-in DTO and expects the
     * same DTOSigninResponse shape that password sign-in returns.
     */
    public static void socialSignin(DTOSocialSignin socialSignin, final APIResultListener<APIResponse<DTOSigninResponse>> resultLitener) {
        getClient().socialSignIn(socialSignin).enqueue(new Callback<APIResponse<DTOSigninResponse>>() {
            @Override
            public void onResponse(Call<APIResponse<DTOSigninResponse>> call,
                                   retrofit2.Response<APIResponse<DTOSigninResponse>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<DTOSigninResponse>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Reads the session token at call time. If getToken returns null, string concatenation makes
     * the header the literal text "Bearer null", and the request is still sent.
     */
    public static void logOut(final APIResultListener<APIResponse<String>> resultLitener) {
        getClient().logOut("Bearer "+SessionManager.getToken()).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Sends no Authorization header and no body. The reply is parsed into DTOCoreListing.
     */
    public static void getCoreListing(final APIResultListener<APIResponse<DTOCoreListing>> resultLitener) {
        getClient().getCoreListing().enqueue(new Callback<APIResponse<DTOCoreListing>>() {
            @Override
            public void onResponse(Call<APIResponse<DTOCoreListing>> call,
                                   retrofit2.Response<APIResponse<DTOCoreListing>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<DTOCoreListing>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    public static void userRegister(Object jsonObject, final APIResultListener<APIResponse<DTOSigninResponse>> resultLitener) {
        getClient().userRegistration(jsonObject).enqueue(new Callback<APIResponse<DTOSigninResponse>>() {
            @Override
            public void onResponse(Call<APIResponse<DTOSigninResponse>> call,
                                   retrofit2.Response<APIResponse<DTOSigninResponse>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<DTOSigninResponse>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Fetches the signed-in user's profile as a Data object, authenticated by the current session
     * token.
     */
    public static void getUserProfile(final APIResultListener<APIResponse<Data>> resultLitener) {
        getClient().getUserProfile("Bearer "+SessionManager.getToken()).enqueue(new Callback<APIResponse<Data>>() {
            @Override
            public void onResponse(Call<APIResponse<Data>> call,
                                   retrofit2.Response<APIResponse<Data>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<Data>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Unlike the other authenticated methods, takes the token from its caller instead of
     * SessionManager. A token not yet stored in the session can therefore be used here.
     */
    public static void uploadprofileimage(String urlImg, int type, String token, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + token;
        getClient().uploadprofileimage(token_id, urlImg,  type).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Sends the image only as the urlImg string, such as the URL an S3 upload below reports on
     * completion. The question id, type and upload id travel alongside it. The reply is parsed
     * into DTOImageResponse.
     */
    public static void uploadQuestionImage(String urlImg, int questionId, String type, int uploadId, final APIResultListener<APIResponse<DTOImageResponse>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().uploadQuestionImages(token_id, urlImg,  questionId, type, uploadId).enqueue(new Callback<APIResponse<DTOImageResponse>>() {
            @Override
            public void onResponse(Call<APIResponse<DTOImageResponse>> call,
                                   retrofit2.Response<APIResponse<DTOImageResponse>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<DTOImageResponse>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Forwards seven values plus the token in the order the service method declares them. Several
     * of them are Strings, so swapping two of them still compiles but sends each value under the
     * other's field.
     */
    public static void questionAndAnswerAudioVideo(String urlImg, String mediaType, int quesitonId, String mediaArtist,
                                                   String thumbnail, String videoLink, String title, final APIResultListener<APIResponse<DTOImageResponse>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().questionAndAnswerAudioVideo(token_id, urlImg,  mediaType, quesitonId, mediaArtist, thumbnail,
                videoLink, title).enqueue(new Callback<APIResponse<DTOImageResponse>>() {
            @Override
            public void onResponse(Call<APIResponse<DTOImageResponse>> call,
                                   retrofit2.Response<APIResponse<DTOImageResponse>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<DTOImageResponse>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Sends the email with no Authorization header. Whether it already exists is read from the
     * DTOEmailResponse in the reply.
     */
    public static void checkIfEamilExists(String email, final APIResultListener<APIResponse<DTOEmailResponse>> resultLitener) {
        getClient().checkEmailExists(email).enqueue(new Callback<APIResponse<DTOEmailResponse>>() {
            @Override
            public void onResponse(Call<APIResponse<DTOEmailResponse>> call,
                                   retrofit2.Response<APIResponse<DTOEmailResponse>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<DTOEmailResponse>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Posts a DTOAddCard with the session token. The reply carries only a String inside
     * APIResponse.
     */
    public static void addCardDetail(DTOAddCard dtoAddCard, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().addBankCardDetail(token_id, dtoAddCard).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    public static void updateUserProfile(Data data, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().updateUserProfile(token_id, data).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Changes the user's type and returns a DTOSigninResponse, the same shape the sign-in methods
     * return.
     */
    public static void updateUserType(DTOUser dto_user, final APIResultListener<APIResponse<DTOSigninResponse>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().updateUserType(token_id, dto_user).enqueue(new Callback<APIResponse<DTOSigninResponse>>() {
            @Override
            public void onResponse(Call<APIResponse<DTOSigninResponse>> call,
                                   retrofit2.Response<APIResponse<DTOSigninResponse>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<DTOSigninResponse>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Takes a CardDetail for updates, while addCardDetail takes a DTOAddCard. The two requests are
     * built from different model types.
     */
    public static void updateCardDetail(CardDetail cardDetail, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().updateCardDetail(token_id, cardDetail).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Posts a DTODeleteCard to the service's deleteBankDetails method with the session token.
     */
    public static void deleteBankDetail(DTODeleteCard dtoDeleteCard, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().deleteBankDetails(token_id, dtoDeleteCard).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Sends nothing but the bearer token. The service method receives no other argument.
     */
    public static void deleteTutor(final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().deleteTutor(token_id).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Same shape as deleteTutor: only the session token, with no body.
     */
    public static void deleteStudent(final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().deleteStudent(token_id).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Posts a DTODeleteSubject with the session token. The result is a plain String status.
     */
    public static void deleteSubject(DTODeleteSubject dtoDeleteSubject, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().deleteSubject(token_id, dtoDeleteSubject).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    public static void sendFCM(DTOMainFCM dtoMainFCM, final APIResultListener<APIResponse<String>> resultLitener) {
        String authKey = "key=YOUR_FCM_SERVER_KEY";
        getFCMClient().sendFCM(authKey, dtoMainFCM).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * The result is a raw OkHttp ResponseBody, so Gson is skipped and the bytes reach the listener
     * unparsed. The listener owns the body and must read and close it to release the connection.
     * mBundle is resolved against BASE_URL_FCM by the service's downlload method.
     */
    public static void downloadFile(String mBundle, final APIResultListener<ResponseBody> resultLitener) {
        getFCMClient().downlload(mBundle).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call,
                                   retrofit2.Response<ResponseBody> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Posts a DTONewQuestionRequest. The server's reply carries an Integer inside APIResponse.
     */
    public static void createQuestion(DTONewQuestionRequest dtoNewQuestionRequest, final APIResultListener<APIResponse<Integer>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().createQuestion(token_id, dtoNewQuestionRequest).enqueue(new Callback<APIResponse<Integer>>() {
            @Override
            public void onResponse(Call<APIResponse<Integer>> call,
                                   retrofit2.Response<APIResponse<Integer>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<Integer>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Sends the tutorId with the session token. The reply is a list of DTOTutorQuestion.
     */
    public static void newQuestionForTutor(int tutorId, final APIResultListener<APIResponse<ArrayList<DTOTutorQuestion>>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().newQuestionForTutor(token_id, tutorId).enqueue(new Callback<APIResponse<ArrayList<DTOTutorQuestion>>>() {
            @Override
            public void onResponse(Call<APIResponse<ArrayList<DTOTutorQuestion>>> call,
                                   retrofit2.Response<APIResponse<ArrayList<DTOTutorQuestion>>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<ArrayList<DTOTutorQuestion>>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Takes the same arguments and returns the same list type as newQuestionForTutor, but calls
     * the service's newQuestionForTutorInbox method.
     */
    public static void newQuestionForTutorInbox(int tutorId, final APIResultListener<APIResponse<ArrayList<DTOTutorQuestion>>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().newQuestionForTutorInbox(token_id, tutorId).enqueue(new Callback<APIResponse<ArrayList<DTOTutorQuestion>>>() {
            @Override
            public void onResponse(Call<APIResponse<ArrayList<DTOTutorQuestion>>> call,
                                   retrofit2.Response<APIResponse<ArrayList<DTOTutorQuestion>>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<ArrayList<DTOTutorQuestion>>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Forwards the argument named tutorId unchanged to the service's sudentOwnQuestionsList. The
     * reply is a list of DTOAnswer, not DTOQuestionWithAnswer.
     */
    public static void sudentOwnQuestionsList(int tutorId, final APIResultListener<APIResponse<ArrayList<DTOAnswer>>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().sudentOwnQuestionsList(token_id, tutorId).enqueue(new Callback<APIResponse<ArrayList<DTOAnswer>>>() {
            @Override
            public void onResponse(Call<APIResponse<ArrayList<DTOAnswer>>> call,
                                   retrofit2.Response<APIResponse<ArrayList<DTOAnswer>>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<ArrayList<DTOAnswer>>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Takes a tutor id and returns a list of DTOQuestionWithAnswer.
     */
    public static void fetchSingleTutorAnswerelist(int tutorId, final APIResultListener<APIResponse<ArrayList<DTOQuestionWithAnswer>>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().fetchSingleTutorAnswerelist(token_id, tutorId).enqueue(new Callback<APIResponse<ArrayList<DTOQuestionWithAnswer>>>() {
            @Override
            public void onResponse(Call<APIResponse<ArrayList<DTOQuestionWithAnswer>>> call,
                                   retrofit2.Response<APIResponse<ArrayList<DTOQuestionWithAnswer>>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<ArrayList<DTOQuestionWithAnswer>>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Takes no id at all, so the session token is the only input the request carries.
     */
    public static void fetchSingleTutorWaitingList(final APIResultListener<APIResponse<ArrayList<DTOQuestionWithAnswer>>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().fetchSingleTutorWaitingList(token_id).enqueue(new Callback<APIResponse<ArrayList<DTOQuestionWithAnswer>>>() {
            @Override
            public void onResponse(Call<APIResponse<ArrayList<DTOQuestionWithAnswer>>> call,
                                   retrofit2.Response<APIResponse<ArrayList<DTOQuestionWithAnswer>>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<ArrayList<DTOQuestionWithAnswer>>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Sends the questionId to the service's fetchAllAnswerQuestion method. The result type is the
     * same DTOQuestionWithAnswer list the tutor lists use.
     */
    public static void fetchAllQuestionAnswer(int questionId, final APIResultListener<APIResponse<ArrayList<DTOQuestionWithAnswer>>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().fetchAllAnswerQuestion(token_id, questionId).enqueue(new Callback<APIResponse<ArrayList<DTOQuestionWithAnswer>>>() {
            @Override
            public void onResponse(Call<APIResponse<ArrayList<DTOQuestionWithAnswer>>> call,
                                   retrofit2.Response<APIResponse<ArrayList<DTOQuestionWithAnswer>>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<ArrayList<DTOQuestionWithAnswer>>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Posts a DTOAcceptDecline with the session token. The result is a String status.
     */
    public static void questionAcceptDecline(DTOAcceptDecline dtoAcceptDecline, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().questionAcceptDecline(token_id, dtoAcceptDecline).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Posts a DTOCreateAnswer with the session token. Any media is sent separately, as URL strings
     * through the upload methods above.
     */
    public static void createAnswer(DTOCreateAnswer dtoCreateAnswer, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().createAnswer(token_id, dtoCreateAnswer).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Sends a DTOViewAnswerRequest and receives a single DTOPost, not a list.
     */
    public static void viewAnswer(DTOViewAnswerRequest dtomyanswerrequest, final APIResultListener<APIResponse<DTOPost>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().viewAnswer(token_id, dtomyanswerrequest).enqueue(new Callback<APIResponse<DTOPost>>() {
            @Override
            public void onResponse(Call<APIResponse<DTOPost>> call,
                                   retrofit2.Response<APIResponse<DTOPost>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<DTOPost>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * One request serves the named add-or-delete operation. It posts a DTOAddComment and receives
     * a DTOCommentData.
     */
    public static void addDeleteComment(DTOAddComment dtoAddComment, final APIResultListener<APIResponse<DTOCommentData>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().addDeleteComment(token_id, dtoAddComment).enqueue(new Callback<APIResponse<DTOCommentData>>() {
            @Override
            public void onResponse(Call<APIResponse<DTOCommentData>> call,
                                   retrofit2.Response<APIResponse<DTOCommentData>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<DTOCommentData>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Posts a DTOLikeUnlike to the service's likeUnlike method. The reply is a String status.
     */
    public static void likeUnlik(DTOLikeUnlike dtoLikeUnlike, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().likeUnlike(token_id, dtoLikeUnlike).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Posts a DTOSaveQuestionRequest with the session token.
     */
    public static void saveQuestion(DTOSaveQuestionRequest dtoSaveQuestionRequest, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().saveQuestion(token_id, dtoSaveQuestionRequest).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Sends the queid as an int and receives a list of DTOQuestionWithAnswer.
     */
    public static void getSaveQuestion(int queid, final APIResultListener<APIResponse<ArrayList<DTOQuestionWithAnswer>>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().getSaveQuestion(token_id, queid).enqueue(new Callback<APIResponse<ArrayList<DTOQuestionWithAnswer>>>() {
            @Override
            public void onResponse(Call<APIResponse<ArrayList<DTOQuestionWithAnswer>>> call,
                                   retrofit2.Response<APIResponse<ArrayList<DTOQuestionWithAnswer>>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<ArrayList<DTOQuestionWithAnswer>>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Sends only the token and receives a DTOTimeAndPrice.
     */
    public static void getMinMaxPriceAndTime(final APIResultListener<APIResponse<DTOTimeAndPrice>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().getMinMaxPriceAndTime(token_id).enqueue(new Callback<APIResponse<DTOTimeAndPrice>>() {
            @Override
            public void onResponse(Call<APIResponse<DTOTimeAndPrice>> call,
                                   retrofit2.Response<APIResponse<DTOTimeAndPrice>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<DTOTimeAndPrice>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Uses DTOTutorProfileOther as both the request body and the reply type.
     */
    public static void getTutorProfileDetail(DTOTutorProfileOther dtoTutorProfileOther, final APIResultListener<APIResponse<DTOTutorProfileOther>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().getTutorProfileDetail(token_id, dtoTutorProfileOther).enqueue(new Callback<APIResponse<DTOTutorProfileOther>>() {
            @Override
            public void onResponse(Call<APIResponse<DTOTutorProfileOther>> call,
                                   retrofit2.Response<APIResponse<DTOTutorProfileOther>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<DTOTutorProfileOther>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Uses the same DTOTutorProfileOther body type as the profile call. The reply is a String
     * status.
     */
    public static void subscribeNow(DTOTutorProfileOther dtoTutorProfileOther, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().subscribeNow(token_id, dtoTutorProfileOther).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * The mirror of subscribeNow, calling the service's unsubscribeNow method with the same body
     * type.
     */
    public static void unSubscribeNow(DTOTutorProfileOther dtoTutorProfileOther, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().unsubscribeNow(token_id, dtoTutorProfileOther).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Sends only the token and receives a list of DTOSubscription.
     */
    public static void getSubscriptionsList(final APIResultListener<APIResponse<ArrayList<DTOSubscription>>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().getSubscriptionslist(token_id).enqueue(new Callback<APIResponse<ArrayList<DTOSubscription>>>() {
            @Override
            public void onResponse(Call<APIResponse<ArrayList<DTOSubscription>>> call,
                                   retrofit2.Response<APIResponse<ArrayList<DTOSubscription>>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<ArrayList<DTOSubscription>>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * A plain outgoing request, not a callback. It posts the DTOTokenRefresh authenticated by the
     * current session token, so with no stored token the header reads "Bearer null".
     */
    public static void onTokenRefresh(DTOTokenRefresh dtoTokenRefresh, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().tokenRefresh(token_id, dtoTokenRefresh).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Posts a DTOAcceptDeclineByStudent to the service's studentAcceptDeclineByStudent method.
     */
    public static void acceptDeclineByStudent(DTOAcceptDeclineByStudent dtoAcceptDeclineByStudent, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().studentAcceptDeclineByStudent(token_id, dtoAcceptDeclineByStudent).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Posts a DTOSearchQuery and receives one DTOSearch.
     */
    public static void getSeachsData(DTOSearchQuery dtoSearchQuery, final APIResultListener<APIResponse<DTOSearch>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().getsSearchData(token_id, dtoSearchQuery).enqueue(new Callback<APIResponse<DTOSearch>>() {
            @Override
            public void onResponse(Call<APIResponse<DTOSearch>> call,
                                   retrofit2.Response<APIResponse<DTOSearch>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<DTOSearch>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Routes video, audio and image deletion through the single deleteVideo service method. This
     * call only contacts the main server; removing the S3 object is done by deleteAWSData.
     */
    public static void deleteVideoAudioImage(DTODeleteVideoAndImage dtoDeleteVideoAndImage, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().deleteVideo(token_id, dtoDeleteVideoAndImage).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Posts the DTOChangePassword to check the old password. It is a separate request from
     * updateUserPassword, which takes the same DTO type.
     */
    public static void authenticateOldPassword(DTOChangePassword dtoChangePassword, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().authenticateOldPassword(token_id, dtoChangePassword).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Posts the DTOChangePassword and receives a DTOSigninResponse, the same shape the sign-in
     * methods return.
     */
    public static void updateUserPassword(DTOChangePassword dtoChangePassword, final APIResultListener<APIResponse<DTOSigninResponse>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().updateUserPassword(token_id, dtoChangePassword).enqueue(new Callback<APIResponse<DTOSigninResponse>>() {
            @Override
            public void onResponse(Call<APIResponse<DTOSigninResponse>> call,
                                   retrofit2.Response<APIResponse<DTOSigninResponse>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<DTOSigninResponse>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Posts a DTOQuestionObject with the session token.
     */
    public static void deleteQuestion(DTOQuestionObject dtoQuestionObject, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().deleteQuestion(token_id, dtoQuestionObject).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Posts a DTORating with the session token. The result is a String status.
     */
    public static void addTutorRating(DTORating dtoRating, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().addTutorRating(token_id, dtoRating).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Sends only the token and receives a list of DTOAllSubject.
     */
    public static void getMySubjectList(final APIResultListener<APIResponse<ArrayList<DTOAllSubject>>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().getMySubjectList(token_id).enqueue(new Callback<APIResponse<ArrayList<DTOAllSubject>>>() {
            @Override
            public void onResponse(Call<APIResponse<ArrayList<DTOAllSubject>>> call,
                                   retrofit2.Response<APIResponse<ArrayList<DTOAllSubject>>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<ArrayList<DTOAllSubject>>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Same request and reply types as getMySubjectList, but calls the service's getAllSubjectList
     * method.
     */
    public static void getAllSubjectList(final APIResultListener<APIResponse<ArrayList<DTOAllSubject>>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().getAllSubjectList(token_id).enqueue(new Callback<APIResponse<ArrayList<DTOAllSubject>>>() {
            @Override
            public void onResponse(Call<APIResponse<ArrayList<DTOAllSubject>>> call,
                                   retrofit2.Response<APIResponse<ArrayList<DTOAllSubject>>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<ArrayList<DTOAllSubject>>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Takes a DTOAllSubject, the same item type the two subject-list calls return, so a list item
     * can be sent back as is.
     */
    public static void addDeleteSubjectFromResources(DTOAllSubject dtoAllSubject, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().addDeleteSubjectFromResources(token_id, dtoAllSubject).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Posts a DTOResourcesRequest and receives a DTOMainDebIEB.
     */
    public static void getAllPapers(DTOResourcesRequest dtoResourcesRequest, final APIResultListener<APIResponse<DTOMainDebIEB>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().getAllPapers(token_id, dtoResourcesRequest).enqueue(new Callback<APIResponse<DTOMainDebIEB>>() {
            @Override
            public void onResponse(Call<APIResponse<DTOMainDebIEB>> call,
                                   retrofit2.Response<APIResponse<DTOMainDebIEB>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<DTOMainDebIEB>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Posts a DTOTutorQuestion, the same type the tutor question lists return.
     */
    public static void tutoracceptdeclinequestionafteraccept(DTOTutorQuestion dtoTutorQuestion, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().tutoracceptdeclinequestionafteraccept(token_id, dtoTutorQuestion).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Posts a DTOIsPublic with the session token.
     */
    public static void isPublicPrivate(DTOIsPublic dtoIsPublic, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().isPublicPrivate(token_id, dtoIsPublic).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Posts a DTOGetVerified with the session token.
     */
    public static void getVerified(DTOGetVerified dtoGetVerified, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().getVerified(token_id, dtoGetVerified).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * The amount is an int, so fractional values cannot be sent. The caller must pass whole units
     * of whatever the server expects, with currency and paymentType as free strings.
     */
    public static void getCheckoutId(int amounttoCharge, String currency, String paymentType, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().getCheckoutId(token_id, amounttoCharge, currency, paymentType).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Sends the payment id string and receives a String status.
     */
    public static void getPaymentStatus(String paymentid, final APIResultListener<APIResponse<String>> resultLitener) {
        String token_id = "Bearer " + SessionManager.getToken();
        getClient().getPaymentStatus(token_id, paymentid).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Carries two tokens: the session token goes in the header, and the token parameter is sent as
     * the value to store. That is why the header variable is named header_token.
     */
    public static void storeRegistrationId(String token, final APIResultListener<APIResponse<String>> resultLitener) {
        String header_token = "Bearer " + SessionManager.getToken();
        getClient().storeRegisterationId(header_token, token).enqueue(new Callback<APIResponse<String>>() {
            @Override
            public void onResponse(Call<APIResponse<String>> call,
                                   retrofit2.Response<APIResponse<String>> response) {
                resultLitener.onAPIResult(response.body(), null);
            }

            @Override
            public void onFailure(Call<APIResponse<String>> call, Throwable t) {
                resultLitener.onAPIResult(null, t.getMessage());
            }
        });
    }

    /**
     * Uploads a file to S3 and, on completion, reports its public URL as the listener's result.
     * The key always falls under FDR_IMG_PROFILE.
     */
    public static void uploadFileToAWS(final File file, int index, String folderName, final APIResultListener<String> resultLitener) {
        // Builds new credentials and a new S3 client on every call; nothing is cached between
        // uploads.
        BasicAWSCredentials credentials = new BasicAWSCredentials(ConstAndStuff.AccesskeyID, ConstAndStuff.Secretaccesskey);
        AmazonS3Client s3Client = new AmazonS3Client(credentials);
        // TransferUtility takes its Android Context from FacebookSdk, so that SDK must be
        // initialized before this runs. It also takes its configuration from AWSMobileClient,
        // which supplies the bucket that upload(key, file) writes to.
        TransferUtility transferUtility =
                TransferUtility.builder()
                        .context(FacebookSdk.getApplicationContext())
                        .awsConfiguration(AWSMobileClient.getInstance().getConfiguration())
                        .s3Client(s3Client)
                        .build();
        // The builder sets the configuration's region on the client, which resets its endpoint.
        atS3Endpoint(s3Client);

        // Names the object by epoch milliseconds, giving "IMG_" followed by the current time. Two
        // uploads started in the same millisecond get the same key, and the later one replaces the
        // earlier object.
        final String objectName = "IMG_" + System.currentTimeMillis();
        // Returns at once while the transfer runs in the background. Its outcome reaches the
        // caller only through the listener attached next.
        final TransferObserver observer = transferUtility.upload(
                ConstAndStuff.FDR_IMG_PROFILE+"/"+objectName,
                file);

        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                // On completion, the listener gets BASE_URL_IMG + FDR_IMG_PROFILE + "/" +
                // objectName with a null message.
                if (TransferState.COMPLETED == state) {
                    final String mBundle     =  ConstAndStuff.BASE_URL_IMG +
                            ConstAndStuff.FDR_IMG_PROFILE+"/"+objectName;
                    resultLitener.onAPIResult(mBundle, null);
                } else if (TransferState.FAILED == state || TransferState.CANCELED == state) {
                    // FAILED and CANCELED report the state's own name, "FAILED" or "CANCELED", as
                    // the message. Other states, such as IN_PROGRESS or WAITING, call the listener
                    // not at all.
                    resultLitener.onAPIResult(null, state.name()+"");
                }
            }

            // Progress is not reported to the caller for this kind of upload.
            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            // Logs the exception and passes its message, which can be null, as the listener's
            // error text.
            @Override
            public void onError(int id, Exception e) {
                e.printStackTrace();
                Log.e("DF-RestClient",
                        "Don't Fail Failed! Problem uploading a file. " + e.getMessage());
                resultLitener.onAPIResult(null, e.getMessage());
            }

        });

        if (TransferState.COMPLETED == observer.getState()) {
        }
    }


    /**
     * Deletes one object by key from BUCKET_NAME. S3 also answers with success for a key that does
     * not exist, so the listener sees "1" then too.
     */
    public static void deleteAWSData(final String key, final APIResultListener<String> resultLitener){
        BasicAWSCredentials credentials = new BasicAWSCredentials(
                ConstAndStuff.AccesskeyID, ConstAndStuff.Secretaccesskey);

        // atS3Endpoint returns the same client it was given. Here that client is held as the
        // AmazonS3 interface and captured by the thread below.
        AmazonS3 s3Client = atS3Endpoint(new AmazonS3Client(credentials));
        // deleteObject is a blocking network call, so it runs on a new thread. The listener is
        // called on that thread, not the main thread, so UI code must post its work back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    s3Client.deleteObject(ConstAndStuff.BUCKET_NAME, key);
                    // Success is signalled as result "1" with a null message.
                    resultLitener.onAPIResult("1", null);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Failure is signalled as a null result and the message "1". The exception
                    // itself is only printed, so the caller gets no detail.
                    resultLitener.onAPIResult(null, "1");
                }
            }
        }).start();
    }

    /**
     * Uploads question or answer media under the given folder. Through one listener, it reports
     * progress strings, the final URL, or an error.
     */
    public static void awsUploadQuestionAnsMedia(final File file,String folder, final APIResultListener<String> resultListener){
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // Retries a failed request up to three more times before the transfer is treated as
        // failed.
        clientConfiguration.setMaxErrorRetry(3);
        // 501 * 1000 gives 501000 ms, a little over eight minutes, for both the connect and socket
        // timeouts. The protocol is fixed to HTTPS.
        clientConfiguration.setConnectionTimeout(501*1000);
        clientConfiguration.setSocketTimeout(501*1000);
        clientConfiguration.setProtocol(Protocol.HTTPS);
        BasicAWSCredentials credentials = new BasicAWSCredentials(ConstAndStuff.
                AccesskeyID, ConstAndStuff.Secretaccesskey);
        // Unlike uploadFileToAWS, this client uses the configuration above rather than the SDK
        // defaults.
        AmazonS3Client s3Client = new AmazonS3Client(credentials,clientConfiguration);
        TransferUtility transferUtility =
                TransferUtility.builder()
                        .context(FacebookSdk.getApplicationContext())
                        .awsConfiguration(AWSMobileClient.getInstance().getConfiguration())
                        .s3Client(s3Client)
                        .build();
        // The builder sets the configuration's region on the client, which resets its endpoint.
        atS3Endpoint(s3Client);
        // With folder "audio", objectName is "audio_" plus the epoch milliseconds. The key becomes
        // "audio/audio_…", so the folder name appears twice.
        final String objectName = folder +"_"+ System.currentTimeMillis();

        try {
                // TransferUtility.upload throws IllegalArgumentException for a file it cannot
                // upload. The catch below turns that into a listener error instead of a crash.
                final TransferObserver observer = transferUtility.upload(
                    folder + "/" + objectName,
                    file);

            observer.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    if (TransferState.COMPLETED == state) {
                        // Builds the URL as BASE_URL_IMG followed directly by the key, with no
                        // extra separator.
                        String url = ConstAndStuff.BASE_URL_IMG + folder + "/" + objectName;
                        resultListener.onAPIResult(url, null);
                    } else if (TransferState.FAILED == state || TransferState.CANCELED == state) {
                        // As in uploadFileToAWS, the message is the state's name, and any other
                        // state produces no callback.
                        resultListener.onAPIResult(null, state.name() + "");
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    // Integer percent, truncated: 512 of 2048 bytes gives 0.25 × 100 = 25, and
                    // 2047 of 2048 gives 99. When bytesTotal is 0, the float division yields NaN
                    // or Infinity, which the int cast turns into 0 or Integer.MAX_VALUE. The
                    // listener receives "25% " as the result with "and" as the message. Both
                    // arguments are non-null, and that distinguishes progress from completion and
                    // from failure.
                    int percentage = (int) (((float)bytesCurrent / (float)bytesTotal) * 100);
                    // Reports the transferred percentage to the caller
                    resultListener.onAPIResult(percentage+"% ", "and");
                }

                @Override
                public void onError(int id, Exception e) {
                    // Logs the exception under the "DF-RestClient" tag and passes its message,
                    // which can be null, to the listener.
                    e.printStackTrace();
                    Log.e("DF-RestClient",
                            "Error while uploading media. " + e.getMessage());
                    resultListener.onAPIResult(null, e.getMessage());
                }

            });

            if (TransferState.COMPLETED == observer.getState()) {

            }
        }catch(IllegalArgumentException e){

            // These lines log under "KHB-RestClient", a different tag than the transfer errors
            // above, so log filters need both tags.
            Log.d("KHB-RestClient", "Error uploading file Not good.!");
            Log.d("KHB-RestClient", e.getMessage()+"");
            // The message gets the "Media upload failure: " prefix. A null exception message
            // appears as the text "null" after it.
            resultListener.onAPIResult(null, "Media upload failure: "+e.getMessage());
        }
    }

    /**
     * Read only when getRetrofit runs, after class initialization, so its placement below the
     * methods has no effect on getClient.
     */
    public static final String BASE_URL = BuildConfig.SERVER_URL;

    /** Points an S3 client at the endpoint of the setting, path-style, when one is set. */
    private static <C extends AmazonS3Client> C atS3Endpoint(C s3Client) {
        // When the setting is null, the client keeps the default AWS endpoint and its virtual-host
        // addressing.
        if (BuildConfig.S3_ENDPOINT != null) {
            s3Client.setEndpoint(BuildConfig.S3_ENDPOINT);
            // Path-style access puts the bucket in the URL path (endpoint/bucket/key) rather than
            // in the host name, for endpoints that do not give each bucket its own host.
            s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        }
        // Returns the same instance it received. Callers may ignore the result, as both upload
        // methods do, or chain it, as deleteAWSData does.
        return s3Client;
    }

}
