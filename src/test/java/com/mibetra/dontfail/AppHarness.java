package com.mibetra.dontfail;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.mibetra.dontfail.activities.SplashActivity;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;
import com.mibetra.dontfail.models.registers.DTOUser;
import com.mibetra.dontfail.models.registers.DTOUserData;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.utils.SessionManager;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * What the job tests share: the stub server, waiting on the main looper while the app talks to
 * it, accounts made through the app's own RestClient and SessionManager, and the app started as
 * Android starts it (the launcher activity).
 */
public final class AppHarness {
    private static final AtomicInteger ACCOUNTS = new AtomicInteger();

    private AppHarness() {
    }

    public static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /**
     * A new default EventBus (no subscribers, no sticky events): the screens of earlier tests are
     * never stopped, so they stay registered on the old one and would take this test's events.
     */
    public static void newEventBus() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (30 s at most), as network answers arrive. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Does the step, then turns the phone (the activity is made anew) while the stub server holds
     * back its replies, so that they come to the screen in the container once it is gone.
     */
    public static void turnBeforeTheReply(FragmentActivity activity, int container, Runnable step) throws Exception {
        StubServerSetting.holdingReplies(() -> {
            step.run();
            activity.getSupportFragmentManager().executePendingTransactions();
            Fragment page = activity.getSupportFragmentManager().findFragmentById(container);
            activity.recreate();
            waitFor(() -> page.getActivity() == null);
        });
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /**
     * Taps a view as a user does: the click, then the main looper idles as time passes before the
     * next tap (ButterKnife's @OnClick ignores a second tap until its re-enable post has run).
     */
    public static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A fresh e-mail address on the stub server, which keeps its users for the whole test run. */
    public static String newEmail() {
        return "user" + ACCOUNTS.incrementAndGet() + "." + System.nanoTime() + "@example.com";
    }

    /**
     * Registers an e-mail account of the given type (1 student, 2 tutor, 3 both) with subject,
     * level and language 1, as the sign-up screens send it, and signs it in on this device.
     */
    public static DTOSigninResponse signUp(int userType, String email, String password) throws Exception {
        StubServerSetting.start();
        DTOUser user = new DTOUser();
        user.setUserType(userType);
        user.setLoginType("email");
        user.setName("Test User " + ACCOUNTS.get());
        user.setEmail(email);
        user.setPassword(password);
        user.setDeviceId("test-device");
        user.setFcmToken("test-token");
        if (userType != 2) {
            user.setDtoStudent(profile());
        }
        if (userType != 1) {
            user.setDtoTutor(profile());
        }
        AtomicReference<APIResponse<DTOSigninResponse>> answer = new AtomicReference<>();
        RestClient.userRegister(user, (response, error) -> answer.set(response));
        waitFor(() -> answer.get() != null);
        DTOSigninResponse data = answer.get().getData();
        assertNotNull(answer.get().getMessage(), data);
        new SessionManager(context()).signInUser(data.getToken(), data.getUserId(), data.getUserType());
        return data;
    }

    public static DTOSigninResponse signUp(int userType) throws Exception {
        return signUp(userType, newEmail(), "secret123");
    }

    /** Makes one request through the app's RestClient and waits for its (non-null) answer. */
    public static <T> T call(java.util.function.Consumer<com.mibetra.dontfail.api.APIResultListener<T>> request) {
        AtomicReference<T> answer = new AtomicReference<>();
        request.accept((response, error) -> answer.set(response));
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    private static DTOUserData profile() {
        DTOUserData data = new DTOUserData();
        data.setSubject(one());
        data.setLanguage(one());
        data.setEducationLevel(one());
        data.setShortBio("Short bio");
        data.setLongBio("A longer bio");
        return data;
    }

    private static ArrayList<DTOCheckBox> one() {
        DTOCheckBox box = new DTOCheckBox();
        box.setId(1);
        box.setName("1");
        ArrayList<DTOCheckBox> list = new ArrayList<>();
        list.add(box);
        return list;
    }

    /** Starts the launcher activity as Android does and waits until start-up has settled. */
    public static SplashActivity launch(Intent intent) throws Exception {
        StubServerSetting.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                intent == null ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER) : intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /** The activity the given one started last, built and set up as Android would. */
    public static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", started);
        assertTrue(started.getComponent().getClassName(), started.getComponent().getClassName().equals(type.getName()));
        A activity = Robolectric.buildActivity(type, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits until a fragment of the given class is added and resumed in the activity (or a child). */
    public static <F extends Fragment> F waitForFragment(FragmentActivity activity, Class<F> type) {
        AtomicReference<F> found = new AtomicReference<>();
        waitFor(() -> {
            found.set(find(activity.getSupportFragmentManager().getFragments(), type));
            return found.get() != null && found.get().isResumed();
        });
        return found.get();
    }

    /** Waits until a shown row of the list has a text view (id textId) showing the text; returns the row. */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int textId, String text) {
        AtomicReference<android.view.View> found = new AtomicReference<>();
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                android.widget.TextView label = list.getChildAt(i).findViewById(textId);
                if (label != null && text.equals(label.getText().toString())) {
                    found.set(list.getChildAt(i));
                    return true;
                }
            }
            return false;
        });
        return found.get();
    }

    private static <F extends Fragment> F find(java.util.List<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                F inner = find(f.getChildFragmentManager().getFragments(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }
}
