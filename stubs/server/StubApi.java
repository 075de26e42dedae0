/*
 * Stand-in for the app's own back end: the REST API under /api/ that api/WebService.java calls
 * (its real host can't be reached here). Every answer is computed from the request and the state
 * kept in memory (users, tokens, questions, offers, answers, media rows, likes, saves, comments,
 * ratings, subscriptions, saved resource subjects, cards, checkouts). Replies are the app's
 * APIResponse envelope: response_code (1 = success; 0 = failure; 2 = e-mail taken or bad
 * registration, as ActivitySignUp and FragLogin read it), message, data and, for paged lists,
 * current_page / total_pages. Field names are the @SerializedName names of the app's models.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

final class StubApi {
    private static final int PAGE_SIZE = 10;
    private static final int FREE_QUESTIONS = 3;
    private static final String ACCESS_KEY = "STUBACCESSKEY";
    private static final String SECRET_KEY = "stub-secret-key";
    /** Core listings: id = index + 1. Subjects carry a short title. */
    private static final String[][] SUBJECTS = {{"Mathematics", "Maths"}, {"Physical Sciences", "Phys Sci"},
            {"Life Sciences", "Life Sci"}, {"English Home Language", "English HL"}, {"Accounting", "Acc"},
            {"Geography", "Geo"}, {"History", "Hist"}, {"Mathematical Literacy", "Maths Lit"}};
    private static final String[][] GRADES = {{"Grade 8", "Gr 8"}, {"Grade 9", "Gr 9"}, {"Grade 10", "Gr 10"},
            {"Grade 11", "Gr 11"}, {"Grade 12", "Gr 12"}};
    private static final String[] LANGUAGES = {"English", "Afrikaans", "isiZulu", "isiXhosa"};
    /** Exam papers exist for grades 10-12 (grade type 1, "FET"): DBE 2019 and 2018, IEB 2019. */
    private static final int FIRST_PAPER_GRADE = 3;
    private static final String[][] BOARDS = {{"1", "DBE", "2019"}, {"1", "DBE", "2018"}, {"2", "IEB", "2019"}};
    private static final Set<String> OPEN = Set.of("login", "register", "checksocialexists",
            "checkemailexists", "getcorelistings");
    private static final Set<String> LISTS = Set.of("getdirectquestioninbox", "fetchquestionstutorall",
            "fetchtutoracceptedonlyquestions", "fetchsinglestudentquestionsall", "fetchsingletutoranswered",
            "fetchallansweredquestions", "getsavedquestionanswers", "getallsubjectdetailedresources",
            "getstudentsavedresourcessubject", "getsubscriptionslist");

    static final class User {
        int id, type, verified, freeAsked;
        String name, email, password, loginType, socialId, image, shortBio, longBio, deletedAt, registrationId;
        List<Integer> tSubjects = new ArrayList<>(), tLanguages = new ArrayList<>(), tGrades = new ArrayList<>();
        List<Integer> sSubjects = new ArrayList<>(), sLanguages = new ArrayList<>(), sGrades = new ArrayList<>();
        List<JsonObject> cards = new ArrayList<>();
        Map<String, String> devices = new HashMap<>();
        JsonObject verification;

        boolean tutor() {
            return type == 2 || type == 3;
        }

        boolean student() {
            return type == 1 || type == 3;
        }
    }

    static final class Question {
        int id, asker, subject, price, time, paymode, direct, tutor, status, privacy;
        String detail;
        long created;
        Answer answer;
        Set<Integer> declined = new HashSet<>(), likes = new LinkedHashSet<>(), saves = new LinkedHashSet<>();
        List<Comment> comments = new ArrayList<>();
    }

    static final class Answer {
        int id, question;
        String detail;
        long created;
        float rating;
        boolean rated;
    }

    static final class Comment {
        int user;
        String text;
        long created;
    }

    static final class Media {
        int id, refId, type, audioId, videoId;
        String refType, img = "", audio = "", video = "", duration = "";
    }

    static final class Checkout {
        String id;
        int user, amount;
        boolean paid;
    }

    private final Gson gson = new Gson();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, Question> questions = new LinkedHashMap<>();
    private final Map<Integer, Answer> answers = new HashMap<>();
    private final Map<Integer, Media> media = new LinkedHashMap<>();
    private final Map<Integer, int[]> subscriptions = new LinkedHashMap<>(); // id -> {student, tutor}
    private final Map<String, Checkout> checkouts = new HashMap<>();
    private int nextUser = 1, nextQuestion = 1, nextAnswer = 1, nextMedia = 1, nextCard = 1, nextSub = 1;
    private String token;

    /** Answers one /api/ call, or null when the name is not a path of the app. */
    synchronized JsonObject call(String name, String authorization, JsonObject b) {
        if (!OPEN.contains(name) && !LISTS.contains(name) && !NAMES.contains(name)) return null;
        token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : null;
        Integer id = token == null ? null : tokens.get(token);
        final User me = id == null ? null : users.get(id);
        if (!OPEN.contains(name) && me == null)
            return fail(0, "Invalid or missing token", LISTS.contains(name) ? new JsonArray() : null);
        switch (name) {
            case "login": return login(b);
            case "register": return register(b);
            case "checksocialexists": return socialSignIn(b);
            case "checkemailexists": return emailExists(b);
            case "getcorelistings": return coreListings();
            case "logout": tokens.remove(token); return ok("Logged out", null);
            case "userprofile": return ok("Profile", profile(me));
            case "updateuserprofile": return updateProfile(me, b);
            case "updateuserpassword": return changePassword(me, b);
            case "authenticateoldpassword":
                return me.password != null && me.password.equals(s(b, "old_password"))
                        ? ok("Password confirmed", null) : fail(0, "Wrong password");
            case "updateusertype": return updateUserType(me, b);
            case "insertprofileimage": return profileImage(me, b);
            case "updatedevicetoken":
                if (blank(s(b, "fcm_token"))) return fail(0, "fcm_token is required");
                device(me, b);
                return ok("Device token updated", null);
            case "storetoken":
                if (blank(s(b, "token_id"))) return fail(0, "token_id is required");
                me.registrationId = s(b, "token_id");
                return ok("Payment token stored", null);
            case "deletecoreuserfull": delete(me); return ok("Account deleted", null);
            case "deletestudent": return deleteStudent(me);
            case "createquestion": return createQuestion(me, b);
            case "deletequestion": return deleteQuestion(me, b);
            case "fetchsinglestudentquestionsall":
                return page(list(q -> q.asker == me.id, q -> qwa(q, me)), i(b, "page"));
            case "fetchquestionstutorall":
                if (!me.tutor()) return fail(0, "Only tutors see open questions", new JsonArray());
                return page(list(q -> q.paymode != 3 && open(q, me), this::tutorQuestion), i(b, "page"));
            case "getdirectquestioninbox":
                if (!me.tutor()) return fail(0, "Only tutors have an inbox", new JsonArray());
                return page(list(q -> q.paymode == 3 && q.direct == me.id && open(q, me), this::tutorQuestion), i(b, "page"));
            case "fetchtutoracceptedonlyquestions":
                return ok("Waiting list", toArray(list(q -> q.tutor == me.id && q.answer == null, q -> qwa(q, me))));
            case "fetchsingletutoranswered":
                return page(list(q -> q.tutor == me.id && q.answer != null, q -> qwa(q, me)), i(b, "page"));
            case "fetchallansweredquestions":
                return page(list(q -> q.answer != null, q -> qwa(q, me)), i(b, "page"));
            case "getsavedquestionanswers":
                return page(list(q -> q.saves.contains(me.id), q -> qwa(q, me)), i(b, "page"));
            case "fetchsinglequestionwithanswer": return viewAnswer(me, b);
            case "tutoracceptdeclinequestion": return tutorAcceptDecline(me, b);
            case "tutoracceptdeclinequestionafteraccept": return tutorRelease(me, b);
            case "studentacceptdeclinequestion": return studentAcceptDecline(me, b);
            case "createanswer": return createAnswer(me, b);
            case "questionanswerimage": return addImage(me, b);
            case "questionansweraudiovideo": return addAudioVideo(me, b);
            case "deletequestionansweraudiovideo": return deleteMedia(me, b);
            case "addlikeunlike": return likeUnlike(me, b);
            case "saveqeustionanswers": return save(me, b);
            case "adddeletecomment": return comment(me, b);
            case "makequestionpublic": return makePublic(me, b);
            case "addtutorrating": return rate(me, b);
            case "subscribenow": return subscribe(me, b);
            case "unsubscribe": return unsubscribe(me, b);
            case "getsubscriptionslist": return subscriptionList(me);
            case "gettutorprofiledetail": return tutorProfile(me, b);
            case "search_new": return search(me, b);
            case "getbasicpaperresources": return papers(b);
            case "getallsubjectdetailedresources": return resourceSubjects(me, false);
            case "getstudentsavedresourcessubject": return resourceSubjects(me, true);
            case "adddeleteresourcesubject": return toggleResourceSubject(me, b);
            case "deletetutorsubject": return deleteTutorSubject(me, b);
            case "addbankcarddetails": return addCard(me, b);
            case "updatebankcarddetails": return updateCard(me, b);
            case "deletebankcarddetails":
                return me.cards.removeIf(c -> i(c, "id") == i(b, "card_id") && i(b, "card_id") > 0)
                        ? ok("Card details deleted", null) : fail(0, "Card not found");
            case "requestgetverified": return requestVerified(me, b);
            case "getminmaxpricetime": return priceAndTime(me);
            case "checkout": return checkout(me, b);
            case "checkstatus": return checkStatus(me, b);
            default: return null;
        }
    }

    private static final Set<String> NAMES = Set.of("logout", "userprofile", "updateuserprofile",
            "updateuserpassword", "authenticateoldpassword", "updateusertype", "insertprofileimage",
            "updatedevicetoken", "storetoken", "deletecoreuserfull", "deletestudent", "createquestion",
            "deletequestion", "fetchsinglequestionwithanswer", "tutoracceptdeclinequestion",
            "tutoracceptdeclinequestionafteraccept", "studentacceptdeclinequestion", "createanswer",
            "questionanswerimage", "questionansweraudiovideo", "deletequestionansweraudiovideo", "addlikeunlike",
            "saveqeustionanswers", "adddeletecomment", "makequestionpublic", "addtutorrating", "subscribenow",
            "unsubscribe", "gettutorprofiledetail", "search_new", "getbasicpaperresources",
            "adddeleteresourcesubject", "deletetutorsubject", "addbankcarddetails", "updatebankcarddetails",
            "deletebankcarddetails", "requestgetverified", "getminmaxpricetime", "checkout", "checkstatus");

    // ---- test-only administration (POST /test/...; the app never calls these) ----

    synchronized boolean markPaid(String checkoutId) {
        Checkout c = checkouts.get(checkoutId);
        if (c == null) return false;
        c.paid = true;
        return true;
    }

    synchronized boolean verifyTutor(int userId, int status) {
        User u = users.get(userId);
        if (u == null || !u.tutor()) return false;
        u.verified = status;
        return true;
    }

    synchronized String deviceToken(int userId, String deviceId) {
        User u = users.get(userId);
        return u == null ? null : u.devices.get(String.valueOf(deviceId));
    }

    // ---- accounts ----

    private JsonObject login(JsonObject b) {
        String email = s(b, "email"), password = s(b, "password");
        if (blank(email) || blank(password)) return fail(0, "Email and password are required");
        User u = byEmail(email);
        if (u == null || u.password == null || !u.password.equals(password)) return fail(0, "Invalid email or password");
        device(u, b);
        return ok("Signed in", signin(u, newToken(u)));
    }

    private JsonObject register(JsonObject b) {
        String name = s(b, "name"), email = s(b, "email"), password = s(b, "password"), social = s(b, "social_id");
        int type = i(b, "user_type");
        if (blank(name) || blank(email) || type < 1 || type > 3 || (blank(password) && blank(social)))
            return fail(2, "Name, email, user type and a password or social id are required");
        if (byEmail(email) != null) return fail(2, "This email is already registered");
        if (!blank(social) && bySocial(social) != null) return fail(2, "This social account is already registered");
        User u = new User();
        u.id = nextUser++;
        u.type = type;
        u.name = name.trim();
        u.email = email.trim();
        u.password = blank(password) ? null : password;
        u.socialId = blank(social) ? null : social;
        u.loginType = s(b, "login_type");
        u.image = blank(s(b, "social_profile_image")) ? "" : s(b, "social_profile_image"); // no photo: an empty image URL, never null (the app parses it)
        JsonObject st = o(b, "student"), tu = o(b, "tutor");
        if (u.student() && st != null) studentData(u, st);
        if (u.tutor() && tu != null) tutorData(u, tu);
        users.put(u.id, u);
        device(u, b);
        return ok("Registered", signin(u, newToken(u)));
    }

    private JsonObject socialSignIn(JsonObject b) {
        String social = s(b, "social_id"), email = s(b, "email");
        if (blank(social)) return fail(2, "social_id is required");
        User u = bySocial(social);
        if (u == null && !blank(email)) {
            u = byEmail(email);
            if (u != null) {
                u.socialId = social;
                u.loginType = s(b, "login_type");
            }
        }
        if (u == null) return fail(0, "No account for this social login yet");
        device(u, b);
        return ok("Signed in", signin(u, newToken(u)));
    }

    private JsonObject emailExists(JsonObject b) {
        String email = s(b, "email");
        if (blank(email)) return fail(0, "email is required");
        return byEmail(email) != null ? resp(2, "This email is already registered", obj("isEmailExsit", true))
                : ok("Email available", obj("isEmailExsit", false));
    }

    private JsonObject coreListings() {
        String credential = Base64.getEncoder().encodeToString((ACCESS_KEY + "DEAZITECH" + SECRET_KEY
                + "DEAZITECH" + StubServer.BUCKET).getBytes(StandardCharsets.UTF_8));
        // The last name is the credential field's name exactly as DTOCoreListing declares it.
        return ok("Core listings", obj("subjects", boxes(SUBJECTS, null), "languages", boxes(names(LANGUAGES), null),
                "grades", boxes(GRADES, null), "ZGZfY3I=", credential));
    }

    private JsonObject updateProfile(User me, JsonObject b) {
        JsonObject detail = o(b, "user_detail"), tu = o(b, "tutor"), st = o(b, "student");
        if (detail == null && tu == null && st == null) return fail(0, "Nothing to update");
        if (detail != null) {
            String name = s(detail, "name");
            if (name != null && name.trim().isEmpty()) return fail(0, "Name is required");
            if (name != null) me.name = name.trim();
            if (s(detail, "profile_image") != null) me.image = s(detail, "profile_image");
        }
        if (tu != null && me.tutor()) {
            if (s(tu, "short_bio") != null) me.shortBio = s(tu, "short_bio");
            if (s(tu, "long_bio") != null) me.longBio = s(tu, "long_bio");
            if (arr(tu, "subjects") != null) me.tSubjects = ids(arr(tu, "subjects"), SUBJECTS.length, "subject_id", "id");
            if (arr(tu, "language") != null) me.tLanguages = ids(arr(tu, "language"), LANGUAGES.length, "language_id", "id");
            if (arr(tu, "grades") != null) me.tGrades = ids(arr(tu, "grades"), GRADES.length, "grades_id", "id");
            if (arr(tu, "card_details") != null)
                for (JsonElement c : arr(tu, "card_details")) if (c.isJsonObject()) saveCard(me, 2, c.getAsJsonObject());
        }
        if (st != null && me.student()) {
            if (arr(st, "language") != null) me.sLanguages = ids(arr(st, "language"), LANGUAGES.length, "language_id", "id");
            if (arr(st, "grades") != null) me.sGrades = ids(arr(st, "grades"), GRADES.length, "grades_id", "id");
        }
        return ok("Profile updated", null);
    }

    private JsonObject changePassword(User me, JsonObject b) {
        String newPassword = s(b, "new_password");
        if (me.password == null || !me.password.equals(s(b, "old_password"))) return fail(0, "Old password is incorrect");
        if (blank(newPassword)) return fail(0, "new_password is required");
        if (!newPassword.equals(s(b, "new_confrim_password"))) return fail(0, "The passwords do not match");
        me.password = newPassword;
        tokens.values().removeIf(id -> id == me.id);
        return ok("Password changed", signin(me, newToken(me)));
    }

    private JsonObject updateUserType(User me, JsonObject b) {
        JsonObject st = o(b, "student"), tu = o(b, "tutor");
        int type = i(b, "user_type");
        if (st == null && tu == null) return fail(0, "Student or tutor details are required");
        if (type < 1 || type > 3) return fail(0, "User type is required");
        me.type = type;
        if (st != null) studentData(me, st);
        if (tu != null) tutorData(me, tu);
        return ok("User type updated", signin(me, token));
    }

    private JsonObject profileImage(User me, JsonObject b) {
        if (blank(s(b, "img_url_amazon"))) return fail(0, "img_url_amazon is required");
        if (i(b, "user_id") != me.id) return fail(0, "user_id is not the signed-in user");
        me.image = s(b, "img_url_amazon");
        return ok("Profile image saved", null);
    }

    private JsonObject deleteStudent(User me) {
        if (me.type == 3) {
            me.type = 2;
            me.sSubjects.clear();
            me.sLanguages.clear();
            me.sGrades.clear();
            return ok("Student profile deleted", null);
        }
        if (me.type != 1) return fail(0, "Not a student");
        delete(me);
        return ok("Account deleted", null);
    }

    private void delete(User u) {
        u.deletedAt = date(System.currentTimeMillis());
        tokens.values().removeIf(id -> id == u.id);
        subscriptions.values().removeIf(s -> s[0] == u.id || s[1] == u.id);
        for (Question q : questions.values())
            if (q.tutor == u.id && q.answer == null) {
                q.tutor = 0;
                q.status = 0;
            }
    }

    private void studentData(User u, JsonObject d) {
        if (arr(d, "language") != null) u.sLanguages = ids(arr(d, "language"), LANGUAGES.length, "id");
        if (arr(d, "education_level") != null) u.sGrades = ids(arr(d, "education_level"), GRADES.length, "id");
        if (arr(d, "subject") != null) u.sSubjects = ids(arr(d, "subject"), SUBJECTS.length, "id");
    }

    private void tutorData(User u, JsonObject d) {
        if (s(d, "short_bio") != null) u.shortBio = s(d, "short_bio");
        if (s(d, "long_bio") != null) u.longBio = s(d, "long_bio");
        if (arr(d, "language") != null) u.tLanguages = ids(arr(d, "language"), LANGUAGES.length, "id");
        if (arr(d, "education_level") != null) u.tGrades = ids(arr(d, "education_level"), GRADES.length, "id");
        if (arr(d, "subject") != null) u.tSubjects = ids(arr(d, "subject"), SUBJECTS.length, "id");
        if (o(d, "card_details") != null) saveCard(u, 2, o(d, "card_details"));
    }

    private JsonObject signin(User u, String token) {
        return obj("token", token, "user_id", u.id, "user_type", u.type, "subject_list", boxes(SUBJECTS, u.tSubjects),
                "stdent_subject_list", boxes(SUBJECTS, u.sSubjects), "tutor_grad_list", boxes(GRADES, u.tGrades));
    }

    private JsonObject profile(User u) {
        JsonObject data = obj("user_detail", obj("id", u.id, "name", u.name, "email", u.email,
                "profile_image", u.image, "user_type", u.type));
        data.add("tutor", !u.tutor() ? JsonNull.INSTANCE : obj("no_of_questions", answeredBy(u), "is_varified", u.verified,
                "rating", rating(u), "no_of_subscriber", subscribers(u), "short_bio", u.shortBio, "long_bio", u.longBio,
                "subjects", rows(u.tSubjects, "subject_id", SUBJECTS), "language", rows(u.tLanguages, "language_id", names(LANGUAGES)),
                "grades", rows(u.tGrades, "grades_id", GRADES), "card_details", cards(u, 2)));
        data.add("student", !u.student() ? JsonNull.INSTANCE : obj("language", rows(u.sLanguages, "language_id", names(LANGUAGES)),
                "grades", rows(u.sGrades, "grades_id", GRADES)));
        return data;
    }

    // ---- cards, bank details, verification, prices, billing stand-in ----

    private JsonObject addCard(User me, JsonObject b) {
        JsonObject card = o(b, "card_details");
        int userType = i(b, "user_type");
        if (card == null) return fail(0, "card_details is required");
        if (blank(s(card, "account_number")) && blank(s(card, "card_number")))
            return fail(0, "An account or card number is required");
        if (userType == 2 && !me.tutor()) return fail(0, "Only tutors have bank details");
        card.remove("id");
        return ok("Card details saved", String.valueOf(saveCard(me, userType, card)));
    }

    private JsonObject updateCard(User me, JsonObject b) {
        JsonObject card = null;
        for (JsonObject c : me.cards) if (i(c, "id") == i(b, "id") && i(b, "id") > 0) card = c;
        if (card == null) return fail(0, "Card not found");
        saveCard(me, i(card, "user_type"), b);
        return ok("Card details updated", null);
    }

    /** Updates the card with the request's id, or adds one when the id is unknown; returns its id. */
    private int saveCard(User u, int userType, JsonObject values) {
        JsonObject card = null;
        for (JsonObject c : u.cards) if (i(c, "id") == i(values, "id") && i(values, "id") > 0) card = c;
        if (card == null) {
            boolean any = false;
            for (Map.Entry<String, JsonElement> e : values.entrySet())
                any |= !e.getKey().equals("id") && !e.getKey().equals("user_type") && !blank(s(values, e.getKey()));
            if (!any) return 0;
            card = obj("id", nextCard++, "user_type", userType);
            u.cards.add(card);
        }
        for (Map.Entry<String, JsonElement> e : values.entrySet())
            if (!e.getKey().equals("id") && !e.getKey().equals("user_type") && !e.getValue().isJsonNull())
                card.add(e.getKey(), e.getValue());
        return i(card, "id");
    }

    private JsonObject requestVerified(User me, JsonObject b) {
        if (!me.tutor()) return fail(0, "Only tutors can be verified");
        if (blank(s(b, "full_name")) || blank(s(b, "contact_number"))) return fail(0, "full_name and contact_number are required");
        me.verification = b;
        return ok("Verification request received", null);
    }

    private JsonObject priceAndTime(User me) {
        JsonArray times = new JsonArray();
        int[] minutes = {30, 60, 120, 1440};
        for (int k = 0; k < minutes.length; k++)
            times.add(obj("id", k + 1, "name", minutes[k] < 60 ? minutes[k] + " minutes" : minutes[k] / 60 + " hours"));
        return ok("Prices and times", obj("max_price", 500, "min_price", 20, "time_duration", times,
                "price_increase_decrease_by", 10, "free_questions_asked", me.freeAsked,
                "remaining_free_questions_quota", Math.max(0, FREE_QUESTIONS - me.freeAsked)));
    }

    private JsonObject checkout(User me, JsonObject b) {
        if (i(b, "amount") <= 0) return fail(0, "A positive amount is required");
        Checkout c = new Checkout();
        c.id = UUID.randomUUID().toString().replace("-", "");
        c.user = me.id;
        c.amount = i(b, "amount");
        checkouts.put(c.id, c);
        return ok("Checkout created", gson.toJson(obj("id", c.id)));
    }

    /**
     * Unpaid unless a test marked the checkout paid through POST /test/paid. A paid checkout names
     * the card it was paid with: the one stored already (storetoken), else a new registration.
     */
    private JsonObject checkStatus(User me, JsonObject b) {
        Checkout c = checkouts.get(String.valueOf(s(b, "checkoutId")));
        if (c == null || c.user != me.id) return fail(0, "Unknown checkout");
        if (!c.paid) return fail(0, "The payment has not been completed");
        String registration = me.registrationId != null ? me.registrationId : "reg-" + c.id;
        return ok("Payment successful", gson.toJson(obj("id", c.id, "registrationId", registration)));
    }

    // ---- questions, offers, answers ----

    private JsonObject createQuestion(User me, JsonObject b) {
        String detail = s(b, "question_detail");
        int subject = i(b, "subject_id"), paymode = i(b, "paymode"), tutorId = i(b, "tutor_id");
        boolean update = i(b, "update_mode") == 1;
        if (blank(detail)) return fail(0, "question_detail is required");
        if (subject < 1 || subject > SUBJECTS.length) return fail(0, "A valid subject_id is required");
        if (paymode == 3) {
            User t = users.get(tutorId);
            if (t == null || t.deletedAt != null || !t.tutor() || t.id == me.id) return fail(0, "A direct question needs a tutor_id");
        }
        Question q;
        if (update) {
            q = questions.get(i(b, "question_id"));
            if (q == null || q.asker != me.id) return fail(0, "Question not found");
            if (q.answer != null) return fail(0, "An answered question can't be changed");
        } else {
            q = new Question();
            q.id = nextQuestion++;
            q.asker = me.id;
            q.created = System.currentTimeMillis();
            questions.put(q.id, q);
            if (i(b, "price") == -1) me.freeAsked++;
        }
        q.detail = detail.trim();
        q.subject = subject;
        q.price = i(b, "price");
        q.time = i(b, "time");
        q.paymode = paymode;
        q.direct = paymode == 3 ? tutorId : 0;
        return ok(update ? "Question updated" : "Question posted", q.id);
    }

    private JsonObject deleteQuestion(User me, JsonObject b) {
        Question q = questions.get(i(b, "question_id"));
        if (q == null || q.asker != me.id) return fail(0, "Question not found");
        questions.remove(q.id);
        media.values().removeIf(m -> m.refType.equals("question") && m.refId == q.id);
        if (q.answer != null) {
            answers.remove(q.answer.id);
            media.values().removeIf(m -> m.refType.equals("answer") && m.refId == q.answer.id);
        }
        return ok("Question deleted", null);
    }

    private JsonObject viewAnswer(User me, JsonObject b) {
        Question q = questions.get(i(b, "question_id"));
        if (q == null || !alive(q.asker)) return fail(0, "Question not found");
        if (q.answer == null) return fail(0, "This question has no answer yet");
        return ok("Question and answer", qwa(q, me));
    }

    private JsonObject tutorAcceptDecline(User me, JsonObject b) {
        Question q = questions.get(i(b, "question_id"));
        if (!me.tutor()) return fail(0, "Only tutors can offer to answer");
        if (q == null || q.asker == me.id || !alive(q.asker)) return fail(0, "Question not found");
        String status = s(b, "status");
        if ("1".equals(status)) {
            if (!open(q, me) || (q.paymode == 3 && q.direct != me.id)) return fail(0, "This question is no longer open");
            q.tutor = me.id;
            q.status = 2;
            return ok("Offer sent to the student", null);
        }
        if ("0".equals(status)) {
            q.declined.add(me.id);
            if (q.tutor == me.id && q.answer == null) {
                q.tutor = 0;
                q.status = 0;
            }
            return ok("Question passed", null);
        }
        return fail(0, "status must be 0 or 1");
    }

    private JsonObject tutorRelease(User me, JsonObject b) {
        Question q = questions.get(i(b, "question_id"));
        if (q == null || q.tutor != me.id || q.answer != null) return fail(0, "Question not in your waiting list");
        q.tutor = 0;
        q.status = 0;
        q.declined.add(me.id);
        return ok("Question released", null);
    }

    private JsonObject studentAcceptDecline(User me, JsonObject b) {
        Question q = questions.get(i(b, "question_id"));
        if (q == null || q.asker != me.id) return fail(0, "Question not found");
        if (q.status != 2 || q.tutor == 0 || q.tutor != i(b, "tutor_id")) return fail(0, "The tutor is no longer available");
        int status = i(b, "student_status");
        if (status == 1) {
            q.status = 1;
            return ok("Tutor accepted", null);
        }
        if (status == 0) {
            q.declined.add(q.tutor);
            q.tutor = 0;
            q.status = 0;
            return ok("Tutor declined", null);
        }
        return fail(0, "student_status must be 0 or 1");
    }

    private JsonObject createAnswer(User me, JsonObject b) {
        Question q = questions.get(i(b, "question_id"));
        if (q == null || !alive(q.asker)) return fail(0, "Question not found");
        if (q.tutor != me.id) return fail(0, "You are not answering this question");
        if (q.answer != null) return fail(0, "This question is already answered");
        if (q.status != 1) return fail(0, "The student has not accepted your offer yet");
        if (blank(s(b, "answer_detail"))) return fail(0, "answer_detail is required");
        Answer a = new Answer();
        a.id = nextAnswer++;
        a.question = q.id;
        a.detail = s(b, "answer_detail").trim();
        a.created = System.currentTimeMillis();
        answers.put(a.id, a);
        q.answer = a;
        return ok("Answer posted", String.valueOf(a.id));
    }

    // ---- media rows (S3 objects are stored by StubServer; these rows link them) ----

    private boolean ownsRef(User me, String refType, int refId) {
        if ("question".equals(refType)) {
            Question q = questions.get(refId);
            return q != null && q.asker == me.id;
        }
        Answer a = "answer".equals(refType) ? answers.get(refId) : null;
        return a != null && questions.containsKey(a.question) && questions.get(a.question).tutor == me.id;
    }

    private JsonObject addImage(User me, JsonObject b) {
        if (blank(s(b, "img_url_amazon"))) return fail(0, "img_url_amazon is required");
        if (!ownsRef(me, s(b, "info"), i(b, "ref_id"))) return fail(0, "Question or answer not found");
        Media m = newMedia(s(b, "info"), i(b, "ref_id"), 1);
        m.img = s(b, "img_url_amazon");
        return ok("Image saved", obj("image_id", m.id));
    }

    private JsonObject addAudioVideo(User me, JsonObject b) {
        String url = s(b, "file_url"), info = s(b, "info"), type = s(b, "file_type");
        int ref = i(b, "ref_id");
        if (blank(url)) return fail(0, "file_url is required");
        if (!ownsRef(me, info, ref)) return fail(0, "Question or answer not found");
        Media m;
        if ("audio".equals(type)) {
            m = i(b, "image_id") > 0 ? media.get(i(b, "image_id")) : newMedia(info, ref, 2);
            if (m == null || !m.refType.equals(info) || m.refId != ref) return fail(0, "Image not found");
            m.type = 2;
            m.audio = url;
            m.audioId = nextMedia++;
        } else if ("video".equals(type)) {
            m = newMedia(info, ref, 3);
            m.video = url;
            m.videoId = nextMedia++;
            if (s(b, "thumbnail_url") != null) m.img = s(b, "thumbnail_url");
        } else {
            return fail(0, "file_type must be audio or video");
        }
        if (s(b, "time_duration") != null) m.duration = s(b, "time_duration");
        return ok("Media saved", obj("image_id", m.id));
    }

    private Media newMedia(String refType, int refId, int type) {
        Media m = new Media();
        m.id = nextMedia++;
        m.refType = refType;
        m.refId = refId;
        m.type = type;
        media.put(m.id, m);
        return m;
    }

    private JsonObject deleteMedia(User me, JsonObject b) {
        Media m = media.get(i(b, "image_id"));
        if (m == null || !ownsRef(me, m.refType, m.refId)) return fail(0, "Media not found");
        media.remove(m.id);
        return ok("Media deleted", null);
    }

    // ---- likes, saves, comments, privacy, ratings ----

    private JsonObject likeUnlike(User me, JsonObject b) {
        Question q = questions.get(i(b, "ref_id"));
        if (q == null) return fail(0, "Question not found");
        int like = i(b, "like_unlike");
        if (like != 0 && like != 1) return fail(0, "like_unlike must be 0 or 1");
        if (like == 1) q.likes.add(me.id);
        else q.likes.remove(me.id);
        return ok(like == 1 ? "Liked" : "Unliked", null);
    }

    private JsonObject save(User me, JsonObject b) {
        Question q = questions.get(i(b, "question_id"));
        if (q == null) return fail(0, "Question not found");
        boolean saved = q.saves.add(me.id);
        if (!saved) q.saves.remove(me.id);
        return ok(saved ? "Saved" : "Removed from saved", null);
    }

    private JsonObject comment(User me, JsonObject b) {
        Question q = questions.get(i(b, "ref_id"));
        if (q == null) return fail(0, "Question not found");
        if (blank(s(b, "comment"))) return fail(0, "comment is required");
        Comment c = new Comment();
        c.user = me.id;
        c.text = s(b, "comment").trim();
        c.created = System.currentTimeMillis();
        q.comments.add(c);
        return ok("Comment added", obj("comment", comment(c)));
    }

    /** Stores is_public as the question's privacy_status: 1 keeps it out of the explore feed. */
    private JsonObject makePublic(User me, JsonObject b) {
        Question q = questions.get(i(b, "question_id"));
        if (q == null || q.asker != me.id) return fail(0, "Question not found");
        int value = i(b, "is_public");
        if (value != 0 && value != 1) return fail(0, "is_public must be 0 or 1");
        q.privacy = value;
        return ok("Privacy updated", null);
    }

    private JsonObject rate(User me, JsonObject b) {
        Question q = questions.get(i(b, "question_id"));
        float rating = f(b, "rating");
        if (q == null || q.asker != me.id) return fail(0, "Question not found");
        if (q.answer == null) return fail(0, "This question has no answer yet");
        if (q.answer.rated) return fail(0, "This answer is already rated");
        if (rating <= 0 || rating > 5) return fail(0, "rating must be above 0 and at most 5");
        q.answer.rated = true;
        q.answer.rating = rating;
        return ok("Thanks for rating", null);
    }

    // ---- tutors and subscriptions ----

    private JsonObject subscribe(User me, JsonObject b) {
        User t = users.get(i(b, "tutor_id"));
        if (t == null || t.deletedAt != null || !t.tutor() || t.id == me.id) return fail(0, "Tutor not found");
        Integer existing = subscriptionId(me, t);
        if (existing != null) return ok("Already subscribed", String.valueOf(existing));
        subscriptions.put(nextSub, new int[]{me.id, t.id});
        return ok("Subscribed", String.valueOf(nextSub++));
    }

    private JsonObject unsubscribe(User me, JsonObject b) {
        int id = i(b, "subscription_id"), tutor = i(b, "tutor_id");
        boolean removed = subscriptions.entrySet().removeIf(e -> e.getValue()[0] == me.id
                && (e.getKey() == id || (id == 0 && e.getValue()[1] == tutor)));
        return removed ? ok("Unsubscribed", null) : fail(0, "Subscription not found");
    }

    private JsonObject subscriptionList(User me) {
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, int[]> e : subscriptions.entrySet())
            if (e.getValue()[0] == me.id) list.add(tutorCard(users.get(e.getValue()[1]), e.getKey()));
        return ok("Subscriptions", list);
    }

    private JsonObject tutorCard(User t, int id) {
        return obj("id", id, "tutor_id", t.id, "tutor_subjects", csv(t.tSubjects), "user_name", t.name,
                "profile_image", t.image, "short_bio", t.shortBio, "rating", rating(t), "is_varified", t.verified);
    }

    private JsonObject tutorProfile(User me, JsonObject b) {
        User t = users.get(i(b, "tutor_id"));
        if (t == null || t.deletedAt != null || !t.tutor()) return fail(0, "Tutor not found");
        JsonObject paged = page(list(q -> q.tutor == t.id && q.answer != null, q -> qwa(q, me)), i(b, "page"));
        Integer sub = subscriptionId(me, t);
        JsonObject data = obj("id", t.id, "tutor_id", t.id, "user_name", t.name, "profile_image", t.image,
                "short_bio", t.shortBio, "long_bio", t.longBio, "is_varified", t.verified != 0, "ratings", rating(t),
                "no_of_question_answered", String.valueOf(answeredBy(t)), "subjects", csv(t.tSubjects),
                "question_list", paged.get("data"), "is_subscribed", sub != null ? 1 : 0, "subscription_id", sub,
                "no_subscriber", subscribers(t), "page", paged.get("current_page"), "is_same", t.id == me.id ? 1 : 0,
                "subjects_detail", boxes(SUBJECTS, t.tSubjects));
        paged.add("data", data);
        paged.addProperty("message", "Tutor profile");
        return paged;
    }

    private JsonObject search(User me, JsonObject b) {
        String text = s(b, "search");
        if (blank(text)) return fail(0, "search is required");
        String q0 = text.trim().toLowerCase();
        int page = i(b, "page");
        JsonObject questionsPage = page(list(q -> q.answer != null && q.privacy != 1 && (q.detail.toLowerCase().contains(q0)
                || q.answer.detail.toLowerCase().contains(q0) || SUBJECTS[q.subject - 1][0].toLowerCase().contains(q0)),
                q -> qwa(q, me)), page);
        List<JsonElement> tutors = new ArrayList<>(), subjects = new ArrayList<>();
        for (User t : users.values())
            if (t.deletedAt == null && t.tutor() && (t.name.toLowerCase().contains(q0) || csv(t.tSubjects).toLowerCase().contains(q0)))
                tutors.add(tutorCard(t, t.id));
        for (int s = 1; s <= SUBJECTS.length; s++)
            if (SUBJECTS[s - 1][0].toLowerCase().contains(q0)) subjects.add(resourceSubject(me, s));
        JsonObject tutorsPage = page(tutors, page), subjectsPage = page(subjects, page);
        JsonObject r = ok("Search results", obj("answeredquestions", questionsPage.get("data"),
                "tutor", tutorsPage.get("data"), "subjects", subjectsPage.get("data")));
        r.addProperty("current_page", questionsPage.get("current_page").getAsInt());
        r.addProperty("total_pages", Math.max(questionsPage.get("total_pages").getAsInt(),
                Math.max(tutorsPage.get("total_pages").getAsInt(), subjectsPage.get("total_pages").getAsInt())));
        return r;
    }

    private Integer subscriptionId(User student, User tutor) {
        for (Map.Entry<Integer, int[]> e : subscriptions.entrySet())
            if (e.getValue()[0] == student.id && e.getValue()[1] == tutor.id) return e.getKey();
        return null;
    }

    private int subscribers(User t) {
        int n = 0;
        for (int[] s : subscriptions.values()) if (s[1] == t.id) n++;
        return n;
    }

    private int answeredBy(User t) {
        int n = 0;
        for (Question q : questions.values()) if (q.tutor == t.id && q.answer != null) n++;
        return n;
    }

    private float rating(User t) {
        float sum = 0;
        int n = 0;
        for (Question q : questions.values())
            if (q.tutor == t.id && q.answer != null && q.answer.rated) {
                sum += q.answer.rating;
                n++;
            }
        return n == 0 ? 0 : Math.round(sum / n * 10) / 10f;
    }

    // ---- resources and exam papers ----

    private JsonObject resourceSubjects(User me, boolean savedOnly) {
        JsonArray list = new JsonArray();
        for (int s = 1; s <= SUBJECTS.length; s++)
            if (!savedOnly || me.sSubjects.contains(s)) list.add(resourceSubject(me, s));
        return ok("Subjects", list);
    }

    private JsonObject resourceSubject(User me, int s) {
        JsonArray grades = new JsonArray();
        for (int g = FIRST_PAPER_GRADE; g <= GRADES.length; g++)
            grades.add(obj("subject_id", s, "subject_title", SUBJECTS[s - 1][0], "grade_title", GRADES[g - 1][0],
                    "grade_type", GRADES[g - 1][0], "full_name", SUBJECTS[s - 1][0] + " " + GRADES[g - 1][0],
                    "grade_type_id", 1, "grade_id", g));
        return obj("subject_id", s, "subject_name", SUBJECTS[s - 1][0], "is_saved", me.sSubjects.contains(s) ? 1 : 0,
                "papers", grades);
    }

    /** Saving is a toggle: both callers (FragAllSubject, FragMySubjects) flip the saved state. */
    private JsonObject toggleResourceSubject(User me, JsonObject b) {
        Integer s = i(b, "subject_id");
        if (s < 1 || s > SUBJECTS.length) return fail(0, "A valid subject_id is required");
        boolean added = !me.sSubjects.remove(s);
        if (added) me.sSubjects.add(s);
        String message = added ? "Subject added" : "Subject removed";
        return ok(message, message);
    }

    private JsonObject deleteTutorSubject(User me, JsonObject b) {
        if (!me.tutor()) return fail(0, "Only tutors have subjects");
        return me.tSubjects.remove(Integer.valueOf(i(b, "subject_id"))) ? ok("Subject removed", null)
                : fail(0, "Subject not found");
    }

    private JsonObject papers(JsonObject b) {
        int s = i(b, "subject_id"), g = i(b, "grade_id");
        if (s < 1 || s > SUBJECTS.length) return fail(0, "A valid subject_id is required");
        JsonArray dbe = new JsonArray(), ieb = new JsonArray();
        if (i(b, "grade_type_id") == 1 && g >= FIRST_PAPER_GRADE && g <= GRADES.length)
            for (String[] board : BOARDS) (board[1].equals("DBE") ? dbe : ieb).add(paper(s, g, board));
        return ok("Papers", obj("IEB", ieb, "DBE", dbe));
    }

    private static JsonObject paper(int s, int g, String[] board) {
        int year = Integer.parseInt(board[2]), id = paperId(s, g, board);
        String title = SUBJECTS[s - 1][1] + " P1 November " + year;
        JsonArray pdf = new JsonArray();
        pdf.add(obj("title", "Question paper", "url", "papers/" + id + "_qp.pdf"));
        pdf.add(obj("title", "Memorandum", "url", "papers/" + id + "_memo.pdf"));
        return obj("year", year, "exam_paper_id", id, "examp_paper_title", title, "subject_id", s,
                "subject_title", SUBJECTS[s - 1][0], "grades_id", g, "grades_title", GRADES[g - 1][0], "grade_type_id", 1,
                "grade_type", GRADES[g - 1][0], "exam_time_id", 1, "exam_type_title", "November", "board_id", Integer.parseInt(board[0]),
                "board_title", board[1], "paper_year", year, "question_url", "papers/" + id + "_qp.pdf",
                "memorandum_url", "papers/" + id + "_memo.pdf", "subject_short_title", SUBJECTS[s - 1][1],
                "grades_short_title", GRADES[g - 1][1], "mark_as_done", 0, "pdf", pdf);
    }

    private static int paperId(int s, int g, String[] board) {
        return s * 1000 + g * 100 + Integer.parseInt(board[0]) * 10 + (2019 - Integer.parseInt(board[2]));
    }

    /** Every exam paper PDF the paper lists point at: object key (under the bucket) -> title. */
    static Map<String, String> paperFiles() {
        Map<String, String> files = new LinkedHashMap<>();
        for (int s = 1; s <= SUBJECTS.length; s++)
            for (int g = FIRST_PAPER_GRADE; g <= GRADES.length; g++)
                for (String[] board : BOARDS) {
                    int id = paperId(s, g, board);
                    String title = SUBJECTS[s - 1][0] + " " + GRADES[g - 1][0] + " " + board[1] + " November " + board[2];
                    files.put("papers/" + id + "_qp.pdf", title + " - Paper 1");
                    files.put("papers/" + id + "_memo.pdf", title + " - Memorandum");
                }
        return files;
    }

    // ---- question views ----

    private boolean alive(int userId) {
        User u = users.get(userId);
        return u != null && u.deletedAt == null;
    }

    /** Open for this tutor: nobody offered yet, not answered, not the tutor's own, not passed by the tutor. */
    private boolean open(Question q, User tutor) {
        return q.status == 0 && q.tutor == 0 && q.answer == null && q.asker != tutor.id
                && !q.declined.contains(tutor.id) && alive(q.asker);
    }

    /** Matching questions, newest first. */
    private List<JsonElement> list(Predicate<Question> filter, java.util.function.Function<Question, JsonObject> view) {
        List<JsonElement> out = new ArrayList<>();
        List<Question> all = new ArrayList<>(questions.values());
        for (int k = all.size() - 1; k >= 0; k--)
            if (alive(all.get(k).asker) && filter.test(all.get(k))) out.add(view.apply(all.get(k)));
        return out;
    }

    /** DTOQuestionWithAnswer (also DTOAnswer, DTOPost) as seen by viewer. */
    private JsonObject qwa(Question q, User viewer) {
        User a = users.get(q.asker);
        JsonArray comments = new JsonArray();
        for (Comment c : q.comments) comments.add(comment(c));
        JsonObject j = obj("question_id", q.id, "user_id", a.id, "user_name", a.name, "profile_image", a.image,
                "std_id", a.id, "subject_id", q.subject, "subject_title", SUBJECTS[q.subject - 1][0],
                "subject_short_title", SUBJECTS[q.subject - 1][1], "grade_title", grade(a, 0), "grade_short_title", grade(a, 1),
                "question_grade_short_title", grade(a, 1), "question_detail", q.detail, "price", "R" + q.price,
                "paymode", q.paymode, "privacy_status", q.privacy, "answer_status", q.status,
                "is_answered", q.answer != null ? 1 : 0, "is_liked", q.likes.contains(viewer.id) ? 1 : 0,
                "is_saved", q.saves.contains(viewer.id) ? 1 : 0, "total_likes", q.likes.size(),
                "total_save", q.saves.size(), "created_at", date(q.created), "questioner_image", images("question", q.id),
                "get_comments", comments);
        j.add("answerer_detail", q.tutor == 0 ? new JsonObject() : answerer(q)); // the app reads it on every card
        return j;
    }

    private JsonObject answerer(Question q) {
        User t = users.get(q.tutor);
        Answer ans = q.answer;
        return obj("id", t.id, "user_name", t.name, "profile_image", t.image, "rating", rating(t), "is_verified", t.verified,
                "time_ago", ans == null ? null : ago(ans.created), "answer_detail", ans == null ? null : ans.detail,
                "answer_images", ans == null ? new JsonArray() : images("answer", ans.id), "short_bio", t.shortBio,
                "long_bio", t.longBio, "answers", answeredBy(t), "follower", subscribers(t), "subject", csv(t.tSubjects),
                "deleted_at_tutor", t.deletedAt, "is_rated", ans != null && ans.rated ? 1 : 0);
    }

    /** DTOTutorQuestion (DTOQuestionObject fields), the tutor's view of an open question. */
    private JsonObject tutorQuestion(Question q) {
        User a = users.get(q.asker);
        return obj("question_id", q.id, "user_id", a.id, "user_name", a.name, "tutor_id", q.direct, "paymode", q.paymode,
                "subject_id", q.subject, "subject_title", SUBJECTS[q.subject - 1][0],
                "subject_short_title", SUBJECTS[q.subject - 1][1], "grade_title", grade(a, 0), "question_detail", q.detail,
                "price", "R" + q.price, "created_at", date(q.created), "time_ago", ago(q.created),
                "questioner_image", images("question", q.id));
    }

    private JsonObject comment(Comment c) {
        User u = users.get(c.user);
        return obj("user_type", u.type, "added_by", u.name, "comment", c.text, "profile_image", u.image,
                "short_bio", u.shortBio, "time_ago", ago(c.created), "rating", u.tutor() ? rating(u) : 0f);
    }

    private JsonArray images(String refType, int refId) {
        JsonArray list = new JsonArray();
        for (Media m : media.values())
            if (m.refType.equals(refType) && m.refId == refId)
                list.add(obj("id", m.id, "img_url", m.img, "audio_url", m.audio, "video_url", m.video,
                        "time_duration", m.duration, "type", m.type, "audio_id", m.audioId, "video_id", m.videoId));
        return list;
    }

    private static String grade(User u, int column) {
        return u.sGrades.isEmpty() ? null : GRADES[u.sGrades.get(0) - 1][column];
    }

    private static String csv(List<Integer> subjects) {
        List<String> names = new ArrayList<>();
        for (int s : subjects) names.add(SUBJECTS[s - 1][0]);
        return String.join(", ", names);
    }

    // ---- helpers ----

    private String newToken(User u) {
        String t = UUID.randomUUID().toString();
        tokens.put(t, u.id);
        return t;
    }

    private static void device(User u, JsonObject b) {
        if (!blank(s(b, "fcm_token"))) u.devices.put(String.valueOf(s(b, "device_id")), s(b, "fcm_token"));
    }

    private User byEmail(String email) {
        for (User u : users.values())
            if (u.deletedAt == null && u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private User bySocial(String social) {
        for (User u : users.values())
            if (u.deletedAt == null && social.equals(u.socialId)) return u;
        return null;
    }

    private JsonArray cards(User u, int userType) {
        JsonArray list = new JsonArray();
        for (JsonObject c : u.cards) if (i(c, "user_type") == userType) list.add(c.deepCopy());
        return list;
    }

    private static String[][] names(String[] values) {
        String[][] table = new String[values.length][];
        for (int k = 0; k < values.length; k++) table[k] = new String[]{values[k]};
        return table;
    }

    /** DTOCheckBox list {id, name}: all entries, or only those ids. */
    private static JsonArray boxes(String[][] table, List<Integer> only) {
        JsonArray list = new JsonArray();
        if (only == null) for (int k = 1; k <= table.length; k++) list.add(obj("id", k, "name", table[k - 1][0]));
        else for (int k : only) list.add(obj("id", k, "name", table[k - 1][0]));
        return list;
    }

    /** Profile rows {id, <key>, title} (Subject, Language, Grade). */
    private static JsonArray rows(List<Integer> ids, String key, String[][] table) {
        JsonArray list = new JsonArray();
        for (int k : ids) list.add(obj("id", k, key, k, "title", table[k - 1][0]));
        return list;
    }

    /** The ids of a list of rows, each read from the first of keys that holds a non-zero value; unknown ids dropped. */
    private static List<Integer> ids(JsonArray rows, int max, String... keys) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : rows) {
            if (!e.isJsonObject()) continue;
            int id = 0;
            for (String key : keys) if (id == 0) id = i(e.getAsJsonObject(), key);
            if (id >= 1 && id <= max && !out.contains(id)) out.add(id);
        }
        return out;
    }

    private static JsonObject page(List<JsonElement> items, int page) {
        int p = Math.max(1, page), total = (items.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        JsonArray data = new JsonArray();
        for (int k = (p - 1) * PAGE_SIZE; k < Math.min(items.size(), p * PAGE_SIZE); k++) data.add(items.get(k));
        JsonObject r = ok("Page " + p + " of " + total, data);
        r.addProperty("current_page", p);
        r.addProperty("total_pages", total);
        return r;
    }

    private static JsonArray toArray(List<JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static String ago(long millis) {
        long s = Math.max(0, (System.currentTimeMillis() - millis) / 1000);
        if (s < 60) return "just now";
        if (s < 3600) return s / 60 + (s < 120 ? " minute ago" : " minutes ago");
        if (s < 86400) return s / 3600 + (s < 7200 ? " hour ago" : " hours ago");
        return s / 86400 + (s < 172800 ? " day ago" : " days ago");
    }

    static JsonObject ok(String message, Object data) {
        return resp(1, message, data);
    }

    static JsonObject fail(int code, String message) {
        return resp(code, message, null);
    }

    static JsonObject fail(int code, String message, Object data) {
        return resp(code, message, data);
    }

    static JsonObject resp(int code, String message, Object data) {
        return obj("response_code", code, "message", message, "data", data);
    }

    /** A JsonObject from name/value pairs (String, Number, Boolean, JsonElement or null). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            o.add((String) kv[k], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean
                    ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static int i(JsonObject o, String key) {
        try {
            String v = s(o, key);
            return v == null ? 0 : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static float f(JsonObject o, String key) {
        try {
            String v = s(o, key);
            return v == null ? 0 : Float.parseFloat(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject o(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
