/*
 * Callbacks for a sign-up flow. Each value method passes one field up to the implementer, which
 * holds the collected data. The methods without a value signal navigation or readiness: moving to
 * the next page, marking a page complete, or flagging whether the next step may go ahead.
 */
package com.mibetra.dontfail.listiners;

public interface OnSignUpDataChangeListener {
    void onNameChange(String name);

    void onEmailChange(String email);

    void onPasswordCreate(String password);

    void onPhotoChange(String photo);

    void onDeviceIDChange(String deviceId);

    void onFCMTokenChange(String fcmToken);

    void onAuthTypeSelected(String authType);

    void onSocialIDChange(String socialId);

    void onUserTypeSelected(int type);

    void setAnalyticsPreferences(boolean analyticsPreferences);

    void nextPage();

    void onStudentLevelChange();

    void onStudentLanguageChange();

    void setReadyForNext(boolean readyForNext);

    public void onTutorBiosChange(String aboutYourself, String expectation);

    public void onTutorLevelChange();

    public void onTutorLanguageChange();

    public void pageCompleted();
}
