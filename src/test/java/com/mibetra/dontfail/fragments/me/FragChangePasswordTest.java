/*
 * Drives the two-step change-password form reached from the Edit popup on the student profile: the
 * old password is checked first, and only then is the new-password section shown. page holds the
 * fragment's view once openChangePassword has run, and type and error both use it, so every test
 * calls openChangePassword before them. logIn goes straight to the REST client to find out which
 * password the server accepts afterwards.
 */
package com.mibetra.dontfail.fragments.me;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.click;
import static com.mibetra.dontfail.AppHarness.newEmail;
import static com.mibetra.dontfail.AppHarness.signUp;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.android.material.textfield.TextInputLayout;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.models.sigin.DTOSignin;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Changing the password from the student profile's Edit menu. */
@RunWith(RobolectricTestRunner.class)
public class FragChangePasswordTest {
    /**
     * Root view of FragChangePassword, set by openChangePassword and null before that.
     */
    private View page;

    /** Me tab -> student profile -> Edit -> "Change password". */
    private void openChangePassword() throws Exception {
        MainActivity main = FragMeHomeTest.openMe();
        click(main.findViewById(R.id.btn_student_profile));
        click(waitForFragment(main, FragStudentProfile2.class).requireView().findViewById(R.id.tv_edit_personal_detail));
        // The Edit menu is a PopupWindow rather than a fragment, so it is found through the
        // application's shadow as the most recently shown popup.
        PopupWindow menu = shadowOf(main.getApplication()).getLatestPopupWindow();
        assertNotNull("the Edit menu did not open", menu);
        // The list is searched for inside the popup's content view, because it can be nested in
        // wrapper layouts.
        ListView items = find(menu.getContentView());
        for (int k = 0; k < items.getAdapter().getCount(); k++) {
            // Items are matched by their string value, and performItemClick with a null view still
            // fires the list's item listener. If no item matches, nothing is clicked and the
            // fragment awaited below never appears.
            if (String.valueOf(items.getAdapter().getItem(k)).equals("Change password")) {
                items.performItemClick(null, k, items.getAdapter().getItemId(k));
            }
        }
        page = waitForFragment(main, FragChangePassword.class).requireView();
    }

    /**
     * Depth-first search, starting with the view itself, for the first ListView in the tree;
     * returns null if there is none.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int k = 0; k < ((android.view.ViewGroup) view).getChildCount(); k++) {
                ListView list = find(((android.view.ViewGroup) view).getChildAt(k));
                if (list != null) return list;
            }
        }
        return null;
    }

    private void type(int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private CharSequence error(int id) {
        return ((TextInputLayout) page.findViewById(id)).getError();
    }

    /**
     * Returns the response code of a sign-in with these credentials; the tests expect 1 when the
     * server accepts them and 0 when it refuses.
     */
    private static int logIn(String email, String password) {
        DTOSignin login = new DTOSignin();
        login.setEmail(email);
        login.setPassword(password);
        APIResponse<DTOSigninResponse> answer = call(listener -> RestClient.signin(login, listener));
        return answer.getResponseCode();
    }

    @Test
    public void newPasswordWorksForTheNextLogIn() throws Exception {
        String email = newEmail();
        signUp(1, email, "secret123");
        openChangePassword();
        type(R.id.et_old_password, "secret123");
        click(page.findViewById(R.id.btn_next_page));
        // The confirm section appears only after the server has checked the old password, so the
        // test waits for it rather than checking right after the tap.
        waitFor(() -> page.findViewById(R.id.cl_confrim_password).getVisibility() == View.VISIBLE);
        type(R.id.et_new_password, "better456");
        type(R.id.et_confrim_pass, "better456");
        click(page.findViewById(R.id.btn_finish));
        waitFor(() -> page.findViewById(R.id.btn_success).getVisibility() == View.VISIBLE);
        // The new password must now be accepted and the old one refused.
        assertEquals(1, logIn(email, "better456"));
        assertEquals(0, logIn(email, "secret123"));
    }

    @Test
    public void wrongOldPasswordAndEmptyFieldsAreShown() throws Exception {
        signUp(1, newEmail(), "secret123");
        openChangePassword();
        click(page.findViewById(R.id.btn_next_page));
        // The empty-field error is set during the tap itself, so it needs no wait; the
        // wrong-password error arrives later and is polled for.
        assertEquals("Required", error(R.id.til_old_password));
        type(R.id.et_old_password, "not-it");
        click(page.findViewById(R.id.btn_next_page));
        waitFor(() -> "Wrong password".equals(String.valueOf(error(R.id.til_old_password))));
        // A wrong old password keeps the second step hidden.
        assertEquals(View.GONE, page.findViewById(R.id.cl_confrim_password).getVisibility());
        type(R.id.et_old_password, "secret123");
        click(page.findViewById(R.id.btn_next_page));
        waitFor(() -> page.findViewById(R.id.cl_confrim_password).getVisibility() == View.VISIBLE);
        // Finishing with both new fields left empty must put the required-field error on the new
        // password.
        click(page.findViewById(R.id.btn_finish));
        assertEquals("Password is required Field", error(R.id.til_new_password));
    }
}
