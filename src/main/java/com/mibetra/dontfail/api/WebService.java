/*
 * Declares the app's HTTP API as a Retrofit interface and holds the Retrofit instance, which uses
 * a Gson converter for JSON request and reply bodies. Each method only describes a request: its
 * path relative to the base URL, whether the body is a Gson-serialized object or form fields, and
 * the Authorization value the caller passes in. Nothing is sent until the returned Call is
 * executed or enqueued, and each Call runs once unless cloned. Every reply except the raw download
 * is parsed into APIResponse with the listed payload type.
 */
package com.mibetra.dontfail.api;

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

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface WebService {
    /**
     * Interface fields are implicitly public static final, so this Retrofit is built once, when
     * the interface is first initialized, and then shared; retrofit.create(WebService.class) turns
     * the declarations below into working calls. Retrofit rejects a base URL whose path does not
     * end in '/', so ConstAndStuff.BASE_URL_IMG must keep that trailing slash for the relative
     * paths below to resolve under it.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(ConstAndStuff.BASE_URL_IMG)
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    /**
     * Sent without an Authorization header; the DTOSignin is written as the JSON body, and
     * Retrofit throws instead of sending if the body argument is null.
     */
    @POST("login")
    Call<APIResponse<DTOSigninResponse>> userSignIn(@Body DTOSignin dtoSignin);

    @FormUrlEncoded
    @POST("storetoken")
    Call<APIResponse<String>> storeRegisterationId(@Header("Authorization") String headerValue,
                                                   @Field("token_id") String token_id);

    /**
     * The same DTOTutorProfileOther type serves as both the request body and the reply payload.
     */
    @POST("gettutorprofiledetail")
    Call<APIResponse<DTOTutorProfileOther>> getTutorProfileDetail(@Header("Authorization") String headerValue,
                                                                  @Body DTOTutorProfileOther dtoTutorProfileOther);

    /**
     * Only the Authorization value is sent; with no body parameter, Retrofit sends this POST with
     * an empty body.
     */
    @POST("userprofile")
    Call<APIResponse<Data>> getUserProfile(@Header("Authorization") String headerValue);

    /**
     * Gson writes the Data object field by field and, with default settings, leaves out fields
     * that are null, so unset fields are absent from the JSON.
     */
    @POST("updateuserprofile")
    Call<APIResponse<String>> updateUserProfile(@Header("Authorization") String headerValue,
                                                @Body Data updateData);

    /**
     * Takes the same DTOChangePassword body as authenticateoldpassword but replies with a
     * DTOSigninResponse payload instead of a string.
     */
    @POST("updateuserpassword")
    Call<APIResponse<DTOSigninResponse>> updateUserPassword(@Header("Authorization") String headerValue,
                                                            @Body DTOChangePassword dtoChangePassword);

    @POST("authenticateoldpassword")
    Call<APIResponse<String>> authenticateOldPassword(@Header("Authorization") String headerValue,
                                                      @Body DTOChangePassword dtoChangePassword);

    /**
     * The Authorization value goes out exactly as given; Retrofit drops a header entirely when the
     * value passed is null.
     */
    @POST("logout")
    Call<APIResponse<String>> logOut(@Header("Authorization") String headerValue);

    /**
     * Declared as Object, so Gson serializes whatever the caller passes by its runtime class, and
     * the JSON shape follows that object.
     */
    @POST("register")
    Call<APIResponse<DTOSigninResponse>> userRegistration(@Body Object object);

    /**
     * The int user_id is sent as decimal text, e.g. 42 becomes user_id=42. A null String field is
     * left out of the form instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("insertprofileimage")
    Call<APIResponse<String>> uploadprofileimage(@Header("Authorization") String headerValue,
                                                      @Field("img_url_amazon") String img_url_amazon,
                                                      @Field("user_id") int user_id);

    /**
     * Retrofit splits each entry at its first colon into a header name and value and adds them to
     * this request only. They travel as ordinary HTTP headers; Retrofit itself sets no timeout
     * from them.
     */
    @Headers({"CONNECT_TIMEOUT:1000000",
            "READ_TIMEOUT:1000000",
            "WRITE_TIMEOUT:1000000"
    })
    @POST("updatedevicetoken")
    Call<APIResponse<String>> tokenRefresh(@Header("Authorization") String headerValue,
                                           @Body DTOTokenRefresh dtoTokenRefresh);

    /**
     * The page number goes as decimal text in the form body, e.g. page=2; this inbox and
     * fetchquestionstutorall both reply with a DTOTutorQuestion list.
     */
    @FormUrlEncoded
    @POST("getdirectquestioninbox")
    Call<APIResponse<ArrayList<DTOTutorQuestion>>> newQuestionForTutorInbox(@Header("Authorization") String headerValue,
                                                                            @Field("page") int page);

    @FormUrlEncoded
    @POST("fetchquestionstutorall")
    Call<APIResponse<ArrayList<DTOTutorQuestion>>> newQuestionForTutor(@Header("Authorization") String headerValue,
                                                                       @Field("page") int page);

    /**
     * Sends the image URL with the reference id, info text and an int notification_status, all as
     * form fields; the reply payload is a DTOImageResponse.
     */
    @FormUrlEncoded
    @POST("questionanswerimage")
    Call<APIResponse<DTOImageResponse>> uploadQuestionImages(@Header("Authorization") String headerValue,
                                                            @Field("img_url_amazon") String img_url_amazon,
                                                            @Field("ref_id") int ref_id,
                                                            @Field("info") String info,
                                                            @Field("notification_status") int notification_status);

    /**
     * Takes no page field, unlike the paged tutor and student lists around it.
     */
    @POST("fetchtutoracceptedonlyquestions")
    Call<APIResponse<ArrayList<DTOQuestionWithAnswer>>> fetchSingleTutorWaitingList(@Header("Authorization") String headerValue);

    @FormUrlEncoded
    @POST("fetchsinglestudentquestionsall")
    Call<APIResponse<ArrayList<DTOAnswer>>> sudentOwnQuestionsList(@Header("Authorization") String headerValue,
                                                                   @Field("page") int page);

    /**
     * The payload is a boxed Integer, which Gson leaves null when the reply carries no value for
     * it.
     */
    @POST("createquestion")
    Call<APIResponse<Integer>> createQuestion(@Header("Authorization") String headerValue,
                                      @Body DTONewQuestionRequest dtoNewQuestion);

    @FormUrlEncoded
    @POST("fetchsingletutoranswered")
    Call<APIResponse<ArrayList<DTOQuestionWithAnswer>>> fetchSingleTutorAnswerelist(@Header("Authorization") String headerValue,
                                                                                    @Field("page") int page);

    @FormUrlEncoded
    @POST("fetchallansweredquestions")
    Call<APIResponse<ArrayList<DTOQuestionWithAnswer>>> fetchAllAnswerQuestion(@Header("Authorization") String headerValue,
                                                                                    @Field("page") int page);

    @POST("fetchsinglequestionwithanswer")
    Call<APIResponse<DTOPost>> viewAnswer(@Header("Authorization") String headerValue, @Body DTOViewAnswerRequest dtoViewAnswerRequest);

    @POST("createanswer")
    Call<APIResponse<String>> createAnswer(@Header("Authorization") String headerValue,
                                            @Body DTOCreateAnswer dtoCreateAnswer);

    @POST("addlikeunlike")
    Call<APIResponse<String>> likeUnlike(@Header("Authorization") String headerValue,
                                         @Body DTOLikeUnlike dtoLikeUnlike);

    @POST("saveqeustionanswers")
    Call<APIResponse<String>> saveQuestion(@Header("Authorization") String headerValue,
                                            @Body DTOSaveQuestionRequest dtoSaveQuestionRequest);

    @FormUrlEncoded
    @POST("getsavedquestionanswers")
    Call<APIResponse<ArrayList<DTOQuestionWithAnswer>>> getSaveQuestion(@Header("Authorization") String headerValue,
                                                                     @Field("page") int page);

    /**
     * Like login and register, this is sent with no Authorization header.
     */
    @POST("checksocialexists")
    Call<APIResponse<DTOSigninResponse>> socialSignIn(@Body DTOSocialSignin dtoSocialSignin);

    @POST("adddeletecomment")
    Call<APIResponse<DTOCommentData>> addDeleteComment(@Header("Authorization") String headerValue,
                                                         @Body DTOAddComment commentData);

    @POST("tutoracceptdeclinequestion")
    Call<APIResponse<String>> questionAcceptDecline(@Header("Authorization") String headerValue,
                                                       @Body DTOAcceptDecline dtoAcceptDecline);

    @POST("tutoracceptdeclinequestionafteraccept")
    Call<APIResponse<String>> tutoracceptdeclinequestionafteraccept(@Header("Authorization") String headerValue,
                                                    @Body DTOTutorQuestion dtoTutorQuestion);

    @POST("studentacceptdeclinequestion")
    Call<APIResponse<String>> studentAcceptDeclineByStudent(@Header("Authorization") String headerValue,
                                                              @Body DTOAcceptDeclineByStudent dtoAcceptDecline);

    /**
     * Posts the DTOSearchQuery as JSON to the search_new path and parses the reply into a
     * DTOSearch.
     */
    @POST("search_new")
    Call<APIResponse<DTOSearch>> getsSearchData(@Header("Authorization") String headerValue,
                                                 @Body DTOSearchQuery dtoSearchQuery);

    @POST("getbasicpaperresources")
    Call<APIResponse<DTOMainDebIEB>> getAllPapers(@Header("Authorization") String headerValue,
                                                        @Body DTOResourcesRequest dtoResourcesRequest);

    @POST("makequestionpublic")
    Call<APIResponse<String>> isPublicPrivate(@Header("Authorization") String headerValue,
                                                 @Body DTOIsPublic dtoIsPublic);

    @POST("getallsubjectdetailedresources")
    Call<APIResponse<ArrayList<DTOAllSubject>>> getAllSubjectList(@Header("Authorization") String headerValue);

    @POST("adddeleteresourcesubject")
    Call<APIResponse<String>> addDeleteSubjectFromResources(@Header("Authorization") String headerValue,
                                                              @Body DTOAllSubject dtoAllSubject);

    @POST("getstudentsavedresourcessubject")
    Call<APIResponse<ArrayList<DTOAllSubject>>> getMySubjectList(@Header("Authorization") String headerValue);

    @POST("getsubscriptionslist")
    Call<APIResponse<ArrayList<DTOSubscription>>> getSubscriptionslist(@Header("Authorization") String headerValue);

    @POST("addtutorrating")
    Call<APIResponse<String>> addTutorRating(@Header("Authorization") String headerValue,
                                               @Body DTORating dtoAllSubject);

    /**
     * Retrofit ignores the order of method annotations; this is a form POST with a single email
     * field and no Authorization header.
     */
    @POST("checkemailexists")
    @FormUrlEncoded
    Call<APIResponse<DTOEmailResponse>> checkEmailExists(@Field("email") String email);

    @POST("subscribenow")
    Call<APIResponse<String>> subscribeNow(@Header("Authorization") String headerValue,
                                             @Body DTOTutorProfileOther dtoAllSubject);

    @POST("unsubscribe")
    Call<APIResponse<String>> unsubscribeNow(@Header("Authorization") String headerValue,
                                               @Body DTOTutorProfileOther dtoAllSubject);

    @POST("updatebankcarddetails")
    Call<APIResponse<String>> updateCardDetail(@Header("Authorization") String headerValue,
                                                 @Body CardDetail cardDetail);

    @POST("deletebankcarddetails")
    Call<APIResponse<String>> deleteBankDetails(@Header("Authorization") String headerValue,
                                                @Body DTODeleteCard dtoDeleteCard);

    @POST("requestgetverified")
    Call<APIResponse<String>> getVerified(@Header("Authorization") String headerValue,
                                                @Body DTOGetVerified dtoGetVerified);

    @POST("deletequestion")
    Call<APIResponse<String>> deleteQuestion(@Header("Authorization") String headerValue,
                                             @Body DTOQuestionObject dtoQuestionObject);

    @POST("deletequestionansweraudiovideo")
    Call<APIResponse<String>> deleteVideo(@Header("Authorization") String headerValue,
                                             @Body DTODeleteVideoAndImage dtoDeleteVideoAndImage);

    /**
     * Takes no arguments at all, so there is no header and no body content, and the POST goes out
     * with an empty body.
     */
    @POST("getcorelistings")
    Call<APIResponse<DTOCoreListing>> getCoreListing();

    @POST("deletetutorsubject")
    Call<APIResponse<String>> deleteSubject(@Header("Authorization") String headerValue,
                                             @Body DTODeleteSubject dtoDeleteSubject);

    @POST("addbankcarddetails")
    Call<APIResponse<String>> addBankCardDetail(@Header("Authorization") String headerValue,
                                             @Body DTOAddCard dtoAddCard);

    @POST("deletecoreuserfull")
    Call<APIResponse<String>> deleteTutor(@Header("Authorization") String headerValue);

    @POST("updateusertype")
    Call<APIResponse<DTOSigninResponse>> updateUserType(@Header("Authorization") String headerValue,
                                                        @Body DTOUser dtoAddCard);

    @POST("deletestudent")
    Call<APIResponse<String>> deleteStudent(@Header("Authorization") String headerValue);

    @POST("getminmaxpricetime")
    Call<APIResponse<DTOTimeAndPrice>> getMinMaxPriceAndTime(@Header("Authorization") String headerValue);

    /**
     * The int amount is sent as whole-number text, e.g. 150 becomes amount=150; paymentType and
     * currency go as given, and a null one is omitted.
     */
    @FormUrlEncoded
    @POST("checkout")
    Call<APIResponse<String>> getCheckoutId(@Header("Authorization") String headerValue,
                                            @Field("amount") int amount,
                                            @Field("paymentType") String paymentType,
                                            @Field("currency") String currency);

    /**
     * Takes the checkout id as a single form field and returns the status as a string payload.
     */
    @FormUrlEncoded
    @POST("checkstatus")
    Call<APIResponse<String>> getPaymentStatus(@Header("Authorization") String headerValue,
                                                             @Field("checkoutId") String checkoutId);

    /**
     * Seven form fields go in one body; any String among them passed as null is omitted from the
     * form instead of being sent as an empty value.
     */
    @FormUrlEncoded
    @POST("questionansweraudiovideo")
    Call<APIResponse<DTOImageResponse>> questionAndAnswerAudioVideo(@Header("Authorization") String headerValue,
            @Field("file_url") String file_url,
            @Field("thumbnail_url") String thumbnail_url,
            @Field("ref_id") int ref_id,
            @Field("info") String info,
            @Field("image_id") String image_id,
            @Field("time_duration") String time_duration,
            @Field("file_type") String file_type);

    @GET
    Call<ResponseBody> downlload(@Url String fileUrl);

}
