/*
 * Static helpers for data binding that turn model values into display strings and set the
 * visibility, text or image of views. The string helpers format card numbers, subject and grade,
 * fees and counts. The image helpers load URLs through Fresco or Picasso. The visibility helpers
 * show or hide a view based on the first DTOImage of a list, a numeric status, or the isAnswered
 * and answerStatus pair of a DTOQuestionWithAnswer. Most view helpers do nothing for a null view,
 * leaving it as it was.
 */
package com.mibetra.dontfail.utils;

import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.squareup.picasso.Picasso;
import com.mibetra.dontfail.models.DTOAnswererDetail;
import com.mibetra.dontfail.models.DTOImage;
import com.mibetra.dontfail.models.DTOPost;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;

import java.util.ArrayList;

public class BindingUtils {

    /**
     * Masks all but the last group of a space-separated card number: "1234 5678 9012 3456" splits
     * into four parts and gives "XXXX-XXXX-XXXX-3456". Input with fewer than four parts throws
     * ArrayIndexOutOfBoundsException, and any fifth or later part is ignored.
     */
    public static String cardsLastFourDigits(String data) {

        String list[] = data.split(" ");

        final String cardNo = "XXXX-XXXX-XXXX-" + list[3];
        return cardNo;

    }

    public static String subjectAndGradconcatenation(String subject, String grade) {
        // Once parsed, the HTML entity becomes a bullet and <br /> becomes a line break, so the
        // subject and bullet sit on one line and the grade sits below.
        String finalString = subject + " &#8226; <br />" + grade;

        String data="";
        // Android N added the flags parameter; the single-argument form serves older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data= Html.fromHtml(finalString, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            data=Html.fromHtml(finalString).toString();
        }



        return data;
    }

    /**
     * Joins with one space, so ("15", "min") gives "15 min".
     */
    public static String addPostFix(String finalString, String postFix) {
        String data = finalString + " " + postFix;
        return data;
    }

    /**
     * comments(3) gives "Comments (3)".
     */
    public static String comments(int size) {
        String data = "Comments (" + size + ")";
        return data;
    }

    /**
     * Returns the fee text unchanged, or "No fee" when it is null, empty, "R0" or "R-1"; for
     * example, "R50" stays "R50".
     */
    public static String setRand(String rand) {
        String data = "";
        if (rand != null && (!rand.equals("R0") && !rand.equals("") && !rand.equals("R-1"))) {
            data = rand;
        } else {
            data = "No fee";
        }
        return data;
    }

    /**
     * Uses Java float-to-string conversion, so 2.5f gives "2.5" and a whole 3f gives "3.0".
     */
    public static String floatToString(float total) {
        return total + "";
    }

    public static String intToString(int total) {
        return "" + total;
    }

    /**
     * Asks Fresco to decode the image at 32 by 32 pixels, which keeps thumbnails small in memory.
     * Passing the view's current controller lets Fresco reuse it. A null URL leaves the view as it
     * was.
     */
    public static void loadTinyImage(SimpleDraweeView view, String url) {
        if (url != null) {
            int w = 32;
            int h = 32;
            ResizeOptions resizeOptions = new ResizeOptions(w, h);
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .setResizeOptions(resizeOptions)
                    .build();
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(view.getController());
            view.setController(controller.build());
        }
    }

    public static void loadImage(SimpleDraweeView view, String url) {
        view.setImageURI(url);
    }

    /**
     * A null URL or view is skipped; otherwise Picasso loads the image asynchronously into the
     * view.
     */
    public static void loadImage(ImageView view, String url) {
        if (url != null && view != null) {
            Picasso.get().load(url).into(view);
        }

    }

    /**
     * Method for bindable attribute
     */

    public static void setVisibility(View view, ArrayList<DTOImage> data) {
        // Shown only when the list's first item has a non-empty time duration. A null view or null
        // list leaves the visibility unchanged, while an empty list hides the view.
        if (view != null && data != null) {
            if (data.size() > 0) {
                if (data.get(0).getTimeDuration() != null && !data.get(0).getTimeDuration().isEmpty()) {
                    view.setVisibility(View.VISIBLE);
                } else
                    view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Method for bindable attribute
     */

    public static void setVisibilityAudio(View view, ArrayList<DTOImage> data) {
        // Unlike setVisibility, a null list hides the view; only a non-empty audio URL on the
        // first item shows it.
        if (view != null) {
            if (data != null) {
                if (data.size() > 0) {
                    if (data.get(0).getAudioUrl() != null && !data.get(0).getAudioUrl().isEmpty()) {
                        view.setVisibility(View.VISIBLE);
                    } else
                        view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.GONE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same rule as setVisibilityAudio, keyed on the first item's video URL.
     */
    public static void setVisibilityVideo(View view, ArrayList<DTOImage> data) {
        if (view != null) {
            if (data != null) {
                if (data.size() > 0) {
                    if (data.get(0).getVideoUrl() != null && !data.get(0).getVideoUrl().isEmpty()) {
                        view.setVisibility(View.VISIBLE);
                    } else
                        view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.GONE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Visible for any non-empty list, whatever its items hold; a null view or list changes
     * nothing.
     */
    public static void setVisibilityViewPage(ViewPager view, ArrayList<DTOImage> data) {
        if (view != null && data != null) {
            if (data.size() > 0) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static void setVisibilityViewPage(ConstraintLayout view, ArrayList<DTOImage> data) {
        if (view != null && data != null) {
            if (data.size() > 0) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static void setVisibilityMediaContainer(View view, ArrayList<DTOImage> data) {
        if (view != null && data != null) {
            if (data.size() > 0) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    // Method to set text
    public static void setData(TextView view, ArrayList<DTOImage> data) {
        // Copies the first item's time duration into the text. When the duration is null or empty,
        // or the list is empty, the previous text remains.
        if (view != null && data != null) {
            if (data.size() > 0) {
                if (data.get(0).getTimeDuration() != null && data.get(0).getTimeDuration().length() > 0)
                    view.setText(data.get(0).getTimeDuration());
            }

        }
    }

    /**
     * Status 1 shows the view and any other value hides it.
     */
    public static void setVisibilityLyoutForAnswerd(View view, int status) {
        if (view != null) {
            if (status == 1) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Only statuses 1 and 2 change the view; any other value, such as 0, leaves its visibility as
     * it was.
     */
    public static void setVisibilityLyoutForAnswerd(View view, int status, int abcd) {
        if (view != null) {
            if (status == 1) {
                view.setVisibility(View.VISIBLE);
            } else if (status == 2) {
                view.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Status 2 shows the view and every other value hides it.
     */
    public static void setVisibilityLyoutForbeingAnswer(View view, int status) {
        if (view != null) {
            if (status == 2) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Status 0 shows the layout and every other value hides it.
     */
    public static void setVisibilityLyoutSearchingTutor(ConstraintLayout view, int status) {
        if (view != null) {
            if (status == 0) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Visible only when the post's answerer detail has isRated 0 and the signed-in user from
     * SessionManager owns the post; a rated post or another user's post hides it. The post must
     * carry an answerer detail, and a null post leaves the view unchanged.
     */
    public static void handleCustomRatingBarVisibility(ImageView view, DTOPost data) {
        if (data != null) {
            if (data.getDtoAnswererDetail().getIsRated() == 0) {
                if (SessionManager.getUserServerId() != data.getUserId()) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same rule as the ImageView overload, applied to a TextView.
     */
    public static void handleCustomRatingBarVisibility(TextView view, DTOPost data) {
        if (data != null) {
            if (data.getDtoAnswererDetail().getIsRated() == 0) {
                if (SessionManager.getUserServerId() != data.getUserId()) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The four DTOQuestionWithAnswer overloads split questions by the pair (isAnswered,
     * answerStatus): (0,0) searching, (0,1) being answered, (0,2) tutor found and (1,1) answered.
     * Any other pair hides each of them, and dataItem must not be null when the view is non-null.
     */
    public static void setVisibilityLyoutForbeingAnswer(View view, DTOQuestionWithAnswer dataItem) {
        if (view != null) {
            if (dataItem.getIsAnswered() == 0 && dataItem.getAnswerStatus() == 1) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }

        }
    }

    public static void setVisibilityLayoutForTutorFound(ConstraintLayout view, DTOQuestionWithAnswer dataItem) {
        if (view != null) {
            if (dataItem.getIsAnswered() == 0 && dataItem.getAnswerStatus() == 2) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }

        }
    }

    public static void setVisibilityLyoutSearchingTutor(ConstraintLayout view, DTOQuestionWithAnswer dataItem) {
        if (view != null) {
            if (dataItem.getIsAnswered() == 0 && dataItem.getAnswerStatus() == 0) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static void setVisibilityLyoutForAnswerd(ConstraintLayout view, DTOQuestionWithAnswer dataItem) {
        if (view != null) {
            if (dataItem.getIsAnswered() == 1 && dataItem.getAnswerStatus() == 1) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the line from the answerer's user name, so a name "X" gives "X is answering your
     * question..."; the detail must not be null.
     */
    public static void setWhoAnsweringQuestion(TextView view, DTOAnswererDetail dtoAnswererDetail) {
        if (view != null) {
            view.setText(dtoAnswererDetail.getUser_name() + " is answering your question...");
        }

    }
}
