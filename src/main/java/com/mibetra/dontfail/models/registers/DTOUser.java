/*
 * Registration body that Gson writes under snake_case keys. It holds the account fields, the
 * social log-in fields and the push registration fields, plus two nested DTOUserData objects for
 * the student and tutor parts. It implements Serializable, and every type it holds must be
 * Serializable too, or Java serialization throws NotSerializableException.
 */
package com.mibetra.dontfail.models.registers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A new user's registration (and the body of a change of user type): user_type 1 student,
 * 2 tutor, 3 both, with the student and tutor data.
 */
public class DTOUser implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * With Gson's default settings a null field is left out, so the password key is not sent when
     * it was never set.
     */
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * An int; when left unset it is 0, which is none of the types 1 to 3.
     */
    @SerializedName("user_type")
    @Expose
    private int userType;
    @SerializedName("login_type")
    @Expose
    private String loginType;
    /**
     * Uses the same social_id key as DTOSocialSignin.
     */
    @SerializedName("social_id")
    @Expose
    private String socialId;
    @SerializedName("social_profile_image")
    @Expose
    private String socialProfileImage;
    @SerializedName("fcm_token")
    @Expose
    private String fcmToken;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    /**
     * Both parts share the DTOUserData type; the Java names dtoStudent and dtoTutor differ from
     * the JSON keys student and tutor.
     */
    @SerializedName("student")
    @Expose
    private DTOUserData dtoStudent;
    @SerializedName("tutor")
    @Expose
    private DTOUserData dtoTutor;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getSocialId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public String getSocialProfileImage() {
        return socialProfileImage;
    }

    public void setSocialProfileImage(String socialProfileImage) {
        this.socialProfileImage = socialProfileImage;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public DTOUserData getDtoStudent() {
        return dtoStudent;
    }

    public void setDtoStudent(DTOUserData dtoStudent) {
        this.dtoStudent = dtoStudent;
    }

    public DTOUserData getDtoTutor() {
        return dtoTutor;
    }

    public void setDtoTutor(DTOUserData dtoTutor) {
        this.dtoTutor = dtoTutor;
    }
}
