/*
 * Maps Android layout resource ids and view tags to the data-binding classes of the AndroidX Data
 * Binding library, whose DataBinderMapper calls these overrides when a bound layout is inflated. A
 * layout id first passes through INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a local number
 * from 1 to 73. getDataBinder then requires the root view to carry a tag and picks one of two
 * switch methods by splitting that number into blocks of 50. Each switch case compares the tag
 * with one exact string and constructs the matching binding class, or throws when the tag differs.
 * Two nested tables serve the reverse lookups, from tag string to layout id and from variable
 * index to variable name. All tables are static, filled once in static initializers and only read
 * afterwards.
 */
package com.mibetra.dontfail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.databinding.ActivityPictureBindingImpl;
import com.mibetra.dontfail.databinding.BaseRecyclerViewBindingImpl;
import com.mibetra.dontfail.databinding.FragSignUpUserTypeBindingImpl;
import com.mibetra.dontfail.databinding.FragSignupBasicInfoBindingImpl;
import com.mibetra.dontfail.databinding.FragSignupTutorInfoBindingImpl;
import com.mibetra.dontfail.databinding.FragmentAcceptTutorBindingImpl;
import com.mibetra.dontfail.databinding.FragmentAcceptTutorConfetBindingImpl;
import com.mibetra.dontfail.databinding.FragmentAnswerChildBindingImpl;
import com.mibetra.dontfail.databinding.FragmentChangePasswordBindingImpl;
import com.mibetra.dontfail.databinding.FragmentDbeIebBindingImpl;
import com.mibetra.dontfail.databinding.FragmentFragSaveBindingImpl;
import com.mibetra.dontfail.databinding.FragmentFragTutorYourAnswerBindingImpl;
import com.mibetra.dontfail.databinding.FragmentFragWaitingListBindingImpl;
import com.mibetra.dontfail.databinding.FragmentGetVerifiedBindingImpl;
import com.mibetra.dontfail.databinding.FragmentGiveAnswerBindingImpl;
import com.mibetra.dontfail.databinding.FragmentInboxBindingImpl;
import com.mibetra.dontfail.databinding.FragmentLoginBindingImpl;
import com.mibetra.dontfail.databinding.FragmentMySubjectsBindingImpl;
import com.mibetra.dontfail.databinding.FragmentPaperViewerBindingImpl;
import com.mibetra.dontfail.databinding.FragmentPapersBindingImpl;
import com.mibetra.dontfail.databinding.FragmentPdfviewerBindingImpl;
import com.mibetra.dontfail.databinding.FragmentPostBindingImpl;
import com.mibetra.dontfail.databinding.FragmentProfileBindingImpl;
import com.mibetra.dontfail.databinding.FragmentQuestionBindingImpl;
import com.mibetra.dontfail.databinding.FragmentResouceAllsubjectBindingImpl;
import com.mibetra.dontfail.databinding.FragmentSearchBindingImpl;
import com.mibetra.dontfail.databinding.FragmentShowImageBindingImpl;
import com.mibetra.dontfail.databinding.FragmentSignUpStepThreeBindingImpl;
import com.mibetra.dontfail.databinding.FragmentSignUpstepFiveBindingImpl;
import com.mibetra.dontfail.databinding.FragmentSignupFinishBindingImpl;
import com.mibetra.dontfail.databinding.FragmentSignupSubjectsBindingImpl;
import com.mibetra.dontfail.databinding.FragmentSocialSignUpBindingImpl;
import com.mibetra.dontfail.databinding.FragmentSplashBindingImpl;
import com.mibetra.dontfail.databinding.FragmentStudentPaymentDetailBindingImpl;
import com.mibetra.dontfail.databinding.FragmentStudentYourQuestionBindingImpl;
import com.mibetra.dontfail.databinding.FragmentTosBindingImpl;
import com.mibetra.dontfail.databinding.FragmentTransactionHistoryBindingImpl;
import com.mibetra.dontfail.databinding.FragmentTutorProfileBindingImpl;
import com.mibetra.dontfail.databinding.FragmentTutorProfileOthersBindingImpl;
import com.mibetra.dontfail.databinding.FragmentYourSubsriptionsBindingImpl;
import com.mibetra.dontfail.databinding.ItemAdExploreBindingImpl;
import com.mibetra.dontfail.databinding.ItemAddCardBindingImpl;
import com.mibetra.dontfail.databinding.ItemAnswerBindingImpl;
import com.mibetra.dontfail.databinding.ItemAnswerExploreBindingImpl;
import com.mibetra.dontfail.databinding.ItemAnswerMyQuestionsBindingImpl;
import com.mibetra.dontfail.databinding.ItemAnswerWaitingListBindingImpl;
import com.mibetra.dontfail.databinding.ItemExpandableBindingImpl;
import com.mibetra.dontfail.databinding.ItemExpandedBindingImpl;
import com.mibetra.dontfail.databinding.ItemExpandedDebIebBindingImpl;
import com.mibetra.dontfail.databinding.ItemNewQuestionBindingImpl;
import com.mibetra.dontfail.databinding.ItemPaidUnpaidBindingImpl;
import com.mibetra.dontfail.databinding.ItemPaidUnpaidHeadingBindingImpl;
import com.mibetra.dontfail.databinding.ItemPaperInnerBindingImpl;
import com.mibetra.dontfail.databinding.ItemPaperTopBindingImpl;
import com.mibetra.dontfail.databinding.ItemPostBindingImpl;
import com.mibetra.dontfail.databinding.ItemPostCommentsBindingImpl;
import com.mibetra.dontfail.databinding.ItemSaveResourceBindingImpl;
import com.mibetra.dontfail.databinding.ItemSearchInteractionsBindingImpl;
import com.mibetra.dontfail.databinding.ItemTrendingSubsriptionBindingImpl;
import com.mibetra.dontfail.databinding.ItemTutorFoundBindingImpl;
import com.mibetra.dontfail.databinding.LayoutAddCommentBindingImpl;
import com.mibetra.dontfail.databinding.LayoutBtnAnswerBindingImpl;
import com.mibetra.dontfail.databinding.LayoutBtnCameraBindingImpl;
import com.mibetra.dontfail.databinding.LayoutBtnPassBindingImpl;
import com.mibetra.dontfail.databinding.LayoutNewQuestionBindingImpl;
import com.mibetra.dontfail.databinding.LayoutTutorInfoBindingImpl;
import com.mibetra.dontfail.databinding.NewQuestionAfterFreePaidLayoutBindingImpl;
import com.mibetra.dontfail.databinding.TagsFinancialsBindingImpl;
import com.mibetra.dontfail.databinding.TagsFinancialsUnansweredBindingImpl;
import com.mibetra.dontfail.databinding.TagsMediatypeBindingImpl;
import com.mibetra.dontfail.databinding.TagsMediatypePostAnswererBindingImpl;
import com.mibetra.dontfail.databinding.TagsMediatypeUnansweredBindingImpl;
import com.mibetra.dontfail.databinding.TagsSocialBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every member it reads is a static table, so any number of instances
 * behave identically and share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder reads 0 as "layout not handled here". The numbers run from 1 to 73
   * with no gaps. Each must stay unique, because it serves both as a value in
   * INTERNAL_LAYOUT_ID_LOOKUP and as a case label in one of the two switch methods.
   */
  private static final int LAYOUT_ACTIVITYPICTURE = 1;

  private static final int LAYOUT_BASERECYCLERVIEW = 2;

  private static final int LAYOUT_FRAGSIGNUPUSERTYPE = 3;

  private static final int LAYOUT_FRAGSIGNUPBASICINFO = 4;

  private static final int LAYOUT_FRAGSIGNUPTUTORINFO = 5;

  private static final int LAYOUT_FRAGMENTACCEPTTUTOR = 6;

  private static final int LAYOUT_FRAGMENTACCEPTTUTORCONFET = 7;

  private static final int LAYOUT_FRAGMENTANSWERCHILD = 8;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 9;

  private static final int LAYOUT_FRAGMENTDBEIEB = 10;

  private static final int LAYOUT_FRAGMENTFRAGSAVE = 11;

  private static final int LAYOUT_FRAGMENTFRAGTUTORYOURANSWER = 12;

  private static final int LAYOUT_FRAGMENTFRAGWAITINGLIST = 13;

  private static final int LAYOUT_FRAGMENTGETVERIFIED = 14;

  private static final int LAYOUT_FRAGMENTGIVEANSWER = 15;

  private static final int LAYOUT_FRAGMENTINBOX = 16;

  private static final int LAYOUT_FRAGMENTLOGIN = 17;

  private static final int LAYOUT_FRAGMENTMYSUBJECTS = 18;

  private static final int LAYOUT_FRAGMENTPAPERVIEWER = 19;

  private static final int LAYOUT_FRAGMENTPAPERS = 20;

  private static final int LAYOUT_FRAGMENTPDFVIEWER = 21;

  private static final int LAYOUT_FRAGMENTPOST = 22;

  private static final int LAYOUT_FRAGMENTPROFILE = 23;

  private static final int LAYOUT_FRAGMENTQUESTION = 24;

  private static final int LAYOUT_FRAGMENTRESOUCEALLSUBJECT = 25;

  private static final int LAYOUT_FRAGMENTSEARCH = 26;

  private static final int LAYOUT_FRAGMENTSHOWIMAGE = 27;

  private static final int LAYOUT_FRAGMENTSIGNUPSTEPTHREE = 28;

  private static final int LAYOUT_FRAGMENTSIGNUPSTEPFIVE = 29;

  private static final int LAYOUT_FRAGMENTSIGNUPFINISH = 30;

  private static final int LAYOUT_FRAGMENTSIGNUPSUBJECTS = 31;

  private static final int LAYOUT_FRAGMENTSOCIALSIGNUP = 32;

  private static final int LAYOUT_FRAGMENTSPLASH = 33;

  private static final int LAYOUT_FRAGMENTSTUDENTPAYMENTDETAIL = 34;

  private static final int LAYOUT_FRAGMENTSTUDENTYOURQUESTION = 35;

  private static final int LAYOUT_FRAGMENTTOS = 36;

  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORY = 37;

  private static final int LAYOUT_FRAGMENTTUTORPROFILE = 38;

  private static final int LAYOUT_FRAGMENTTUTORPROFILEOTHERS = 39;

  private static final int LAYOUT_FRAGMENTYOURSUBSRIPTIONS = 40;

  private static final int LAYOUT_ITEMADEXPLORE = 41;

  private static final int LAYOUT_ITEMADDCARD = 42;

  private static final int LAYOUT_ITEMANSWER = 43;

  private static final int LAYOUT_ITEMANSWEREXPLORE = 44;

  private static final int LAYOUT_ITEMANSWERMYQUESTIONS = 45;

  private static final int LAYOUT_ITEMANSWERWAITINGLIST = 46;

  private static final int LAYOUT_ITEMEXPANDABLE = 47;

  private static final int LAYOUT_ITEMEXPANDED = 48;

  private static final int LAYOUT_ITEMEXPANDEDDEBIEB = 49;

  /**
   * 50 is the highest number routed to internalGetViewDataBinding0, since (50 - 1) / 50 = 0 in
   * integer division.
   */
  private static final int LAYOUT_ITEMNEWQUESTION = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1, so its
   * case must sit in that method and not in block 0.
   */
  private static final int LAYOUT_ITEMPAIDUNPAID = 51;

  private static final int LAYOUT_ITEMPAIDUNPAIDHEADING = 52;

  private static final int LAYOUT_ITEMPAPERINNER = 53;

  private static final int LAYOUT_ITEMPAPERTOP = 54;

  private static final int LAYOUT_ITEMPOST = 55;

  private static final int LAYOUT_ITEMPOSTCOMMENTS = 56;

  private static final int LAYOUT_ITEMSAVERESOURCE = 57;

  private static final int LAYOUT_ITEMSEARCHINTERACTIONS = 58;

  private static final int LAYOUT_ITEMTRENDINGSUBSRIPTION = 59;

  private static final int LAYOUT_ITEMTUTORFOUND = 60;

  private static final int LAYOUT_LAYOUTADDCOMMENT = 61;

  private static final int LAYOUT_LAYOUTBTNANSWER = 62;

  private static final int LAYOUT_LAYOUTBTNCAMERA = 63;

  private static final int LAYOUT_LAYOUTBTNPASS = 64;

  private static final int LAYOUT_LAYOUTNEWQUESTION = 65;

  private static final int LAYOUT_LAYOUTTUTORINFO = 66;

  private static final int LAYOUT_NEWQUESTIONAFTERFREEPAIDLAYOUT = 67;

  private static final int LAYOUT_TAGSFINANCIALS = 68;

  private static final int LAYOUT_TAGSFINANCIALSUNANSWERED = 69;

  private static final int LAYOUT_TAGSMEDIATYPE = 70;

  private static final int LAYOUT_TAGSMEDIATYPEPOSTANSWERER = 71;

  private static final int LAYOUT_TAGSMEDIATYPEUNANSWERED = 72;

  /**
   * 73 is the highest local number and equals the entry count, which is the initial capacity given
   * to both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. A number from 101 upward would
   * compute module 2, which the switch in getDataBinder has no case for, so such a layout would
   * silently get null.
   */
  private static final int LAYOUT_TAGSSOCIAL = 73;

  /**
   * Keys are R.layout resource ids and values are the local numbers declared above. SparseIntArray
   * keeps its keys sorted and finds them by binary search, which avoids boxing the int keys. A
   * capacity of 73 matches the number of put calls, so the arrays do not have to grow while the
   * static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Runs once, when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. Each of the 73 constants is put exactly once. A layout left out here makes
    // getDataBinder return null for it even when a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture, LAYOUT_ACTIVITYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_recycler_view, LAYOUT_BASERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_sign_up_user_type, LAYOUT_FRAGSIGNUPUSERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_signup_basic_info, LAYOUT_FRAGSIGNUPBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_signup_tutor_info, LAYOUT_FRAGSIGNUPTUTORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accept_tutor, LAYOUT_FRAGMENTACCEPTTUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accept_tutor_confet, LAYOUT_FRAGMENTACCEPTTUTORCONFET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_child, LAYOUT_FRAGMENTANSWERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dbe_ieb, LAYOUT_FRAGMENTDBEIEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frag_save, LAYOUT_FRAGMENTFRAGSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frag_tutor_your_answer, LAYOUT_FRAGMENTFRAGTUTORYOURANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frag_waiting_list, LAYOUT_FRAGMENTFRAGWAITINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_verified, LAYOUT_FRAGMENTGETVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_give_answer, LAYOUT_FRAGMENTGIVEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_subjects, LAYOUT_FRAGMENTMYSUBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paper_viewer, LAYOUT_FRAGMENTPAPERVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_papers, LAYOUT_FRAGMENTPAPERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdfviewer, LAYOUT_FRAGMENTPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post, LAYOUT_FRAGMENTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resouce_allsubject, LAYOUT_FRAGMENTRESOUCEALLSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_image, LAYOUT_FRAGMENTSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_step_three, LAYOUT_FRAGMENTSIGNUPSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_upstep_five, LAYOUT_FRAGMENTSIGNUPSTEPFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_finish, LAYOUT_FRAGMENTSIGNUPFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_subjects, LAYOUT_FRAGMENTSIGNUPSUBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_sign_up, LAYOUT_FRAGMENTSOCIALSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_payment_detail, LAYOUT_FRAGMENTSTUDENTPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_your_question, LAYOUT_FRAGMENTSTUDENTYOURQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tos, LAYOUT_FRAGMENTTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_history, LAYOUT_FRAGMENTTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutor_profile, LAYOUT_FRAGMENTTUTORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutor_profile_others, LAYOUT_FRAGMENTTUTORPROFILEOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_subsriptions, LAYOUT_FRAGMENTYOURSUBSRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_explore, LAYOUT_ITEMADEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_card, LAYOUT_ITEMADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer, LAYOUT_ITEMANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_explore, LAYOUT_ITEMANSWEREXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_my_questions, LAYOUT_ITEMANSWERMYQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_waiting_list, LAYOUT_ITEMANSWERWAITINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expandable, LAYOUT_ITEMEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expanded, LAYOUT_ITEMEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expanded_deb_ieb, LAYOUT_ITEMEXPANDEDDEBIEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_question, LAYOUT_ITEMNEWQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paid_unpaid, LAYOUT_ITEMPAIDUNPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paid_unpaid_heading, LAYOUT_ITEMPAIDUNPAIDHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paper_inner, LAYOUT_ITEMPAPERINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paper_top, LAYOUT_ITEMPAPERTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post, LAYOUT_ITEMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_comments, LAYOUT_ITEMPOSTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_resource, LAYOUT_ITEMSAVERESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_interactions, LAYOUT_ITEMSEARCHINTERACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_subsription, LAYOUT_ITEMTRENDINGSUBSRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutor_found, LAYOUT_ITEMTUTORFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_comment, LAYOUT_LAYOUTADDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_btn_answer, LAYOUT_LAYOUTBTNANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_btn_camera, LAYOUT_LAYOUTBTNCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_btn_pass, LAYOUT_LAYOUTBTNPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_question, LAYOUT_LAYOUTNEWQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tutor_info, LAYOUT_LAYOUTTUTORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_question_after_free_paid_layout, LAYOUT_NEWQUESTIONAFTERFREEPAIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tags_financials, LAYOUT_TAGSFINANCIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tags_financials_unanswered, LAYOUT_TAGSFINANCIALSUNANSWERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tags_mediatype, LAYOUT_TAGSMEDIATYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tags_mediatype_post_answerer, LAYOUT_TAGSMEDIATYPEPOSTANSWERER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tags_mediatype_unanswered, LAYOUT_TAGSMEDIATYPEUNANSWERED);
    // Last entry. A new layout needs a constant, a put here, a case in the block picked by (number
    // - 1) / 50, and a tag entry in InnerLayoutIdLookup, all using the same tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tags_social, LAYOUT_TAGSSOCIAL);
  }

  /**
   * Turns a layout id and its inflated root view into a binding object. Layout ids missing from
   * INTERNAL_LAYOUT_ID_LOOKUP give null. A known layout whose view has no tag throws
   * RuntimeException, and a known layout with the wrong tag throws IllegalArgumentException from
   * the switch method. Example: fragment_login maps to 17, (17 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0, and the tag "layout/fragment_login_0" there yields a new
   * FragmentLoginBindingImpl built from the component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for any id that was never put, which covers every layout this table does not
    // list, so the check below is the only filter on unknown input.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, here, and handed to whichever block is chosen, so this single null
      // check covers both switch methods. A missing tag is caught before any binding class is
      // constructed.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits local numbers into blocks of 50, and the -1 makes the blocks line
      // up with 1-based numbering: 1 gives 0, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and 73
      // gives 72 / 50 = 1. Without the -1, number 50 would land in block 1, which has no case for
      // it, and would return null.
      int module = (localizedLayoutId-1)/50;
      // No default branch: with 73 numbers only modules 0 and 1 can occur, and any other value
      // falls through to the null return below.
      switch(module) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids this mapper does not know, and for module values outside 0 and 1, so
    // null tells the caller that no binding was produced here.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Every case follows one pattern: the tag must equal one literal
   * exactly, then a new binding is built from component and view. Otherwise an
   * IllegalArgumentException names the layout and the received tag. Because equals is called on
   * the literal, a tag that is not a String simply compares false and leads to the exception, not
   * a ClassCastException.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_ACTIVITYPICTURE: {
        // The literal has the form "layout/" + layout name + "_0", and it is the same key that
        // InnerLayoutIdLookup maps back to R.layout.activity_picture. Both places must change
        // together, or getLayoutId and getDataBinder disagree about the tag.
        if("layout/activity_picture_0".equals(tag)) {
          return new ActivityPictureBindingImpl(component, view);
        }
        // String concatenation calls toString on the tag, so the message shows whatever object was
        // stored, even one that is not a String.
        throw new IllegalArgumentException("The tag for activity_picture is invalid. Received: " + tag);
      }
      case LAYOUT_BASERECYCLERVIEW: {
        if("layout/base_recycler_view_0".equals(tag)) {
          return new BaseRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_recycler_view is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGSIGNUPUSERTYPE: {
        if("layout/frag_sign_up_user_type_0".equals(tag)) {
          return new FragSignUpUserTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_sign_up_user_type is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGSIGNUPBASICINFO: {
        if("layout/frag_signup_basic_info_0".equals(tag)) {
          return new FragSignupBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_signup_basic_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGSIGNUPTUTORINFO: {
        if("layout/frag_signup_tutor_info_0".equals(tag)) {
          return new FragSignupTutorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_signup_tutor_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACCEPTTUTOR: {
        if("layout/fragment_accept_tutor_0".equals(tag)) {
          return new FragmentAcceptTutorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accept_tutor is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACCEPTTUTORCONFET: {
        if("layout/fragment_accept_tutor_confet_0".equals(tag)) {
          return new FragmentAcceptTutorConfetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accept_tutor_confet is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTANSWERCHILD: {
        if("layout/fragment_answer_child_0".equals(tag)) {
          return new FragmentAnswerChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_child is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDBEIEB: {
        if("layout/fragment_dbe_ieb_0".equals(tag)) {
          return new FragmentDbeIebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dbe_ieb is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFRAGSAVE: {
        if("layout/fragment_frag_save_0".equals(tag)) {
          return new FragmentFragSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frag_save is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFRAGTUTORYOURANSWER: {
        if("layout/fragment_frag_tutor_your_answer_0".equals(tag)) {
          return new FragmentFragTutorYourAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frag_tutor_your_answer is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFRAGWAITINGLIST: {
        if("layout/fragment_frag_waiting_list_0".equals(tag)) {
          return new FragmentFragWaitingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frag_waiting_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGETVERIFIED: {
        if("layout/fragment_get_verified_0".equals(tag)) {
          return new FragmentGetVerifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_verified is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGIVEANSWER: {
        if("layout/fragment_give_answer_0".equals(tag)) {
          return new FragmentGiveAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_give_answer is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINBOX: {
        if("layout/fragment_inbox_0".equals(tag)) {
          return new FragmentInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
      }
      // Worked path: R.layout.fragment_login maps to 17 in INTERNAL_LAYOUT_ID_LOOKUP, (17 - 1) /
      // 50 = 0 sends it here, and only the exact tag "layout/fragment_login_0" produces a binding.
      // A tag with any other spelling throws.
      case LAYOUT_FRAGMENTLOGIN: {
        if("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYSUBJECTS: {
        if("layout/fragment_my_subjects_0".equals(tag)) {
          return new FragmentMySubjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_subjects is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPAPERVIEWER: {
        if("layout/fragment_paper_viewer_0".equals(tag)) {
          return new FragmentPaperViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paper_viewer is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPAPERS: {
        if("layout/fragment_papers_0".equals(tag)) {
          return new FragmentPapersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_papers is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPDFVIEWER: {
        if("layout/fragment_pdfviewer_0".equals(tag)) {
          return new FragmentPdfviewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdfviewer is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPOST: {
        if("layout/fragment_post_0".equals(tag)) {
          return new FragmentPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROFILE: {
        if("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTQUESTION: {
        if("layout/fragment_question_0".equals(tag)) {
          return new FragmentQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRESOUCEALLSUBJECT: {
        if("layout/fragment_resouce_allsubject_0".equals(tag)) {
          return new FragmentResouceAllsubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resouce_allsubject is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCH: {
        if("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHOWIMAGE: {
        if("layout/fragment_show_image_0".equals(tag)) {
          return new FragmentShowImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_image is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSIGNUPSTEPTHREE: {
        if("layout/fragment_sign_up_step_three_0".equals(tag)) {
          return new FragmentSignUpStepThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_step_three is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSIGNUPSTEPFIVE: {
        if("layout/fragment_sign_upstep_five_0".equals(tag)) {
          return new FragmentSignUpstepFiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_upstep_five is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSIGNUPFINISH: {
        if("layout/fragment_signup_finish_0".equals(tag)) {
          return new FragmentSignupFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_finish is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSIGNUPSUBJECTS: {
        if("layout/fragment_signup_subjects_0".equals(tag)) {
          return new FragmentSignupSubjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_subjects is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSOCIALSIGNUP: {
        if("layout/fragment_social_sign_up_0".equals(tag)) {
          return new FragmentSocialSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_sign_up is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSPLASH: {
        if("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTUDENTPAYMENTDETAIL: {
        if("layout/fragment_student_payment_detail_0".equals(tag)) {
          return new FragmentStudentPaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_payment_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTUDENTYOURQUESTION: {
        if("layout/fragment_student_your_question_0".equals(tag)) {
          return new FragmentStudentYourQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_your_question is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTOS: {
        if("layout/fragment_tos_0".equals(tag)) {
          return new FragmentTosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tos is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTRANSACTIONHISTORY: {
        if("layout/fragment_transaction_history_0".equals(tag)) {
          return new FragmentTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTUTORPROFILE: {
        if("layout/fragment_tutor_profile_0".equals(tag)) {
          return new FragmentTutorProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutor_profile is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTUTORPROFILEOTHERS: {
        if("layout/fragment_tutor_profile_others_0".equals(tag)) {
          return new FragmentTutorProfileOthersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutor_profile_others is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTYOURSUBSRIPTIONS: {
        if("layout/fragment_your_subsriptions_0".equals(tag)) {
          return new FragmentYourSubsriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_subsriptions is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMADEXPLORE: {
        if("layout/item_ad_explore_0".equals(tag)) {
          return new ItemAdExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_explore is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMADDCARD: {
        if("layout/item_add_card_0".equals(tag)) {
          return new ItemAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_card is invalid. Received: " + tag);
      }
      // Number 43 gives (43 - 1) / 50 = 0, so this case belongs in block 0 even though it is one
      // of the item layouts.
      case LAYOUT_ITEMANSWER: {
        if("layout/item_answer_0".equals(tag)) {
          return new ItemAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMANSWEREXPLORE: {
        if("layout/item_answer_explore_0".equals(tag)) {
          return new ItemAnswerExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_explore is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMANSWERMYQUESTIONS: {
        if("layout/item_answer_my_questions_0".equals(tag)) {
          return new ItemAnswerMyQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_my_questions is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMANSWERWAITINGLIST: {
        if("layout/item_answer_waiting_list_0".equals(tag)) {
          return new ItemAnswerWaitingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_waiting_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEXPANDABLE: {
        if("layout/item_expandable_0".equals(tag)) {
          return new ItemExpandableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expandable is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEXPANDED: {
        if("layout/item_expanded_0".equals(tag)) {
          return new ItemExpandedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expanded is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEXPANDEDDEBIEB: {
        if("layout/item_expanded_deb_ieb_0".equals(tag)) {
          return new ItemExpandedDebIebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expanded_deb_ieb is invalid. Received: " + tag);
      }
      // Number 50 is the last value this block can receive, so any case with a higher number
      // placed in this method would never be reached.
      case LAYOUT_ITEMNEWQUESTION: {
        if("layout/item_new_question_0".equals(tag)) {
          return new ItemNewQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_question is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the 50 case labels. With the current table
    // every number from 1 to 50 has a case, so getDataBinder cannot send an unmatched value here.
    return null;
  }

  /**
   * Handles local numbers 51 to 73 with the same tag-check-then-construct pattern as
   * internalGetViewDataBinding0. A mismatched tag throws IllegalArgumentException, and a number
   * with no case returns null.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51 gives (51 - 1) / 50 = 1, which is why the item_paid_unpaid layout is served here
      // and not in block 0.
      case LAYOUT_ITEMPAIDUNPAID: {
        if("layout/item_paid_unpaid_0".equals(tag)) {
          return new ItemPaidUnpaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paid_unpaid is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPAIDUNPAIDHEADING: {
        if("layout/item_paid_unpaid_heading_0".equals(tag)) {
          return new ItemPaidUnpaidHeadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paid_unpaid_heading is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPAPERINNER: {
        if("layout/item_paper_inner_0".equals(tag)) {
          return new ItemPaperInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paper_inner is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPAPERTOP: {
        if("layout/item_paper_top_0".equals(tag)) {
          return new ItemPaperTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paper_top is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPOST: {
        if("layout/item_post_0".equals(tag)) {
          return new ItemPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPOSTCOMMENTS: {
        if("layout/item_post_comments_0".equals(tag)) {
          return new ItemPostCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_comments is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSAVERESOURCE: {
        if("layout/item_save_resource_0".equals(tag)) {
          return new ItemSaveResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_save_resource is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHINTERACTIONS: {
        if("layout/item_search_interactions_0".equals(tag)) {
          return new ItemSearchInteractionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_interactions is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDINGSUBSRIPTION: {
        if("layout/item_trending_subsription_0".equals(tag)) {
          return new ItemTrendingSubsriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trending_subsription is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTUTORFOUND: {
        if("layout/item_tutor_found_0".equals(tag)) {
          return new ItemTutorFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor_found is invalid. Received: " + tag);
      }
      // Number 61 gives (61 - 1) / 50 = 1. Moving this case into internalGetViewDataBinding0 would
      // leave it unreachable, and layout_add_comment would get null.
      case LAYOUT_LAYOUTADDCOMMENT: {
        if("layout/layout_add_comment_0".equals(tag)) {
          return new LayoutAddCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_comment is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTBTNANSWER: {
        if("layout/layout_btn_answer_0".equals(tag)) {
          return new LayoutBtnAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_btn_answer is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTBTNCAMERA: {
        if("layout/layout_btn_camera_0".equals(tag)) {
          return new LayoutBtnCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_btn_camera is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTBTNPASS: {
        if("layout/layout_btn_pass_0".equals(tag)) {
          return new LayoutBtnPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_btn_pass is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTNEWQUESTION: {
        if("layout/layout_new_question_0".equals(tag)) {
          return new LayoutNewQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_question is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTUTORINFO: {
        if("layout/layout_tutor_info_0".equals(tag)) {
          return new LayoutTutorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tutor_info is invalid. Received: " + tag);
      }
      case LAYOUT_NEWQUESTIONAFTERFREEPAIDLAYOUT: {
        if("layout/new_question_after_free_paid_layout_0".equals(tag)) {
          return new NewQuestionAfterFreePaidLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_question_after_free_paid_layout is invalid. Received: " + tag);
      }
      // Tag and constructor must match the same layout. Pairing this tag with another layout's
      // binding class would build a binding over a view tree it does not describe.
      case LAYOUT_TAGSFINANCIALS: {
        if("layout/tags_financials_0".equals(tag)) {
          return new TagsFinancialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tags_financials is invalid. Received: " + tag);
      }
      case LAYOUT_TAGSFINANCIALSUNANSWERED: {
        if("layout/tags_financials_unanswered_0".equals(tag)) {
          return new TagsFinancialsUnansweredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tags_financials_unanswered is invalid. Received: " + tag);
      }
      case LAYOUT_TAGSMEDIATYPE: {
        if("layout/tags_mediatype_0".equals(tag)) {
          return new TagsMediatypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tags_mediatype is invalid. Received: " + tag);
      }
      case LAYOUT_TAGSMEDIATYPEPOSTANSWERER: {
        if("layout/tags_mediatype_post_answerer_0".equals(tag)) {
          return new TagsMediatypePostAnswererBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tags_mediatype_post_answerer is invalid. Received: " + tag);
      }
      case LAYOUT_TAGSMEDIATYPEUNANSWERED: {
        if("layout/tags_mediatype_unanswered_0".equals(tag)) {
          return new TagsMediatypeUnansweredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tags_mediatype_unanswered is invalid. Received: " + tag);
      }
      // Number 73, the last one. Its tag literal must equal the final key put into
      // InnerLayoutIdLookup.
      case LAYOUT_TAGSSOCIAL: {
        if("layout/tags_social_0".equals(tag)) {
          return new TagsSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tags_social is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the 23 case labels from 51 to 73.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. A null or empty array returns null at
   * once. For a known layout it only insists that the first view has a tag, and throws
   * RuntimeException otherwise. Every path that does not throw returns null, so this mapper builds
   * no binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on the other views in the array are neither read nor
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id. A null tag and an unknown tag both give 0,
   * so callers cannot tell those two cases apart. Example: "layout/item_post_0" returns
   * R.layout.item_post. A tag without the exact "_0" suffix found in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static initializer. Java
    // runs a class initializer once, under the class-init lock, so concurrent first calls see a
    // fully built map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null from the map means no entry. The ternary returns 0 in that case and only unboxes a
    // non-null Integer, so no NullPointerException can come from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable index into its name through InnerBrLookup. Indices 0 to 16 are present, for
   * example 6 gives "mainObject" and 0 gives "_all". Any other index, negative or above 16,
   * returns null, with no default value like the 0 that getLayoutId uses.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on every call holding one new mapper instance. Its capacity is 1,
   * matching the single element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that mapper has the same simple name, DataBinderMapperImpl, as this
    // class, so it cannot be imported without a clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built only when sKeys is first read, which happens on the first
   * convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 equals the number of entries, and the keys 0 to 16 are contiguous, so every
     * index in that range resolves to a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Index 0 holds "_all". The other names follow at 1 to 16 in the order shown, and each index
      // must stay unique, because a second put with the same key would overwrite the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "answer");
      sKeys.put(2, "cardDetail");
      sKeys.put(3, "comments");
      sKeys.put(4, "dtoInnder");
      sKeys.put(5, "dtoSubject");
      sKeys.put(6, "mainObject");
      sKeys.put(7, "newCard");
      sKeys.put(8, "newQuestion");
      sKeys.put(9, "paper");
      sKeys.put(10, "pdf");
      sKeys.put(11, "profile");
      sKeys.put(12, "questionAnswer");
      sKeys.put(13, "subscription");
      sKeys.put(14, "tagsValue");
      sKeys.put(15, "tutor");
      sKeys.put(16, "tutorProfile");
    }
  }

  /**
   * Holder class for the tag-to-layout map read by getLayoutId, built on the first access to
   * sKeys. Its keys are exactly the tag literals checked in the two switch methods, and its values
   * are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 73 is rounded up by HashMap to a table of 128 buckets with a resize
     * threshold of 96 at the 0.75 load factor, so the 73 puts below complete without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // One entry per layout, 73 in all. Each tag string must be unique, since a duplicate key
      // would replace the earlier layout id and getLayoutId would return the later one for both.
      sKeys.put("layout/activity_picture_0", com.mibetra.dontfail.R.layout.activity_picture);
      sKeys.put("layout/base_recycler_view_0", com.mibetra.dontfail.R.layout.base_recycler_view);
      sKeys.put("layout/frag_sign_up_user_type_0", com.mibetra.dontfail.R.layout.frag_sign_up_user_type);
      sKeys.put("layout/frag_signup_basic_info_0", com.mibetra.dontfail.R.layout.frag_signup_basic_info);
      sKeys.put("layout/frag_signup_tutor_info_0", com.mibetra.dontfail.R.layout.frag_signup_tutor_info);
      sKeys.put("layout/fragment_accept_tutor_0", com.mibetra.dontfail.R.layout.fragment_accept_tutor);
      sKeys.put("layout/fragment_accept_tutor_confet_0", com.mibetra.dontfail.R.layout.fragment_accept_tutor_confet);
      sKeys.put("layout/fragment_answer_child_0", com.mibetra.dontfail.R.layout.fragment_answer_child);
      sKeys.put("layout/fragment_change_password_0", com.mibetra.dontfail.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_dbe_ieb_0", com.mibetra.dontfail.R.layout.fragment_dbe_ieb);
      sKeys.put("layout/fragment_frag_save_0", com.mibetra.dontfail.R.layout.fragment_frag_save);
      sKeys.put("layout/fragment_frag_tutor_your_answer_0", com.mibetra.dontfail.R.layout.fragment_frag_tutor_your_answer);
      sKeys.put("layout/fragment_frag_waiting_list_0", com.mibetra.dontfail.R.layout.fragment_frag_waiting_list);
      sKeys.put("layout/fragment_get_verified_0", com.mibetra.dontfail.R.layout.fragment_get_verified);
      sKeys.put("layout/fragment_give_answer_0", com.mibetra.dontfail.R.layout.fragment_give_answer);
      sKeys.put("layout/fragment_inbox_0", com.mibetra.dontfail.R.layout.fragment_inbox);
      sKeys.put("layout/fragment_login_0", com.mibetra.dontfail.R.layout.fragment_login);
      sKeys.put("layout/fragment_my_subjects_0", com.mibetra.dontfail.R.layout.fragment_my_subjects);
      sKeys.put("layout/fragment_paper_viewer_0", com.mibetra.dontfail.R.layout.fragment_paper_viewer);
      sKeys.put("layout/fragment_papers_0", com.mibetra.dontfail.R.layout.fragment_papers);
      sKeys.put("layout/fragment_pdfviewer_0", com.mibetra.dontfail.R.layout.fragment_pdfviewer);
      sKeys.put("layout/fragment_post_0", com.mibetra.dontfail.R.layout.fragment_post);
      sKeys.put("layout/fragment_profile_0", com.mibetra.dontfail.R.layout.fragment_profile);
      sKeys.put("layout/fragment_question_0", com.mibetra.dontfail.R.layout.fragment_question);
      sKeys.put("layout/fragment_resouce_allsubject_0", com.mibetra.dontfail.R.layout.fragment_resouce_allsubject);
      sKeys.put("layout/fragment_search_0", com.mibetra.dontfail.R.layout.fragment_search);
      sKeys.put("layout/fragment_show_image_0", com.mibetra.dontfail.R.layout.fragment_show_image);
      sKeys.put("layout/fragment_sign_up_step_three_0", com.mibetra.dontfail.R.layout.fragment_sign_up_step_three);
      sKeys.put("layout/fragment_sign_upstep_five_0", com.mibetra.dontfail.R.layout.fragment_sign_upstep_five);
      sKeys.put("layout/fragment_signup_finish_0", com.mibetra.dontfail.R.layout.fragment_signup_finish);
      sKeys.put("layout/fragment_signup_subjects_0", com.mibetra.dontfail.R.layout.fragment_signup_subjects);
      sKeys.put("layout/fragment_social_sign_up_0", com.mibetra.dontfail.R.layout.fragment_social_sign_up);
      sKeys.put("layout/fragment_splash_0", com.mibetra.dontfail.R.layout.fragment_splash);
      sKeys.put("layout/fragment_student_payment_detail_0", com.mibetra.dontfail.R.layout.fragment_student_payment_detail);
      sKeys.put("layout/fragment_student_your_question_0", com.mibetra.dontfail.R.layout.fragment_student_your_question);
      sKeys.put("layout/fragment_tos_0", com.mibetra.dontfail.R.layout.fragment_tos);
      sKeys.put("layout/fragment_transaction_history_0", com.mibetra.dontfail.R.layout.fragment_transaction_history);
      sKeys.put("layout/fragment_tutor_profile_0", com.mibetra.dontfail.R.layout.fragment_tutor_profile);
      sKeys.put("layout/fragment_tutor_profile_others_0", com.mibetra.dontfail.R.layout.fragment_tutor_profile_others);
      sKeys.put("layout/fragment_your_subsriptions_0", com.mibetra.dontfail.R.layout.fragment_your_subsriptions);
      sKeys.put("layout/item_ad_explore_0", com.mibetra.dontfail.R.layout.item_ad_explore);
      sKeys.put("layout/item_add_card_0", com.mibetra.dontfail.R.layout.item_add_card);
      sKeys.put("layout/item_answer_0", com.mibetra.dontfail.R.layout.item_answer);
      sKeys.put("layout/item_answer_explore_0", com.mibetra.dontfail.R.layout.item_answer_explore);
      sKeys.put("layout/item_answer_my_questions_0", com.mibetra.dontfail.R.layout.item_answer_my_questions);
      sKeys.put("layout/item_answer_waiting_list_0", com.mibetra.dontfail.R.layout.item_answer_waiting_list);
      sKeys.put("layout/item_expandable_0", com.mibetra.dontfail.R.layout.item_expandable);
      sKeys.put("layout/item_expanded_0", com.mibetra.dontfail.R.layout.item_expanded);
      sKeys.put("layout/item_expanded_deb_ieb_0", com.mibetra.dontfail.R.layout.item_expanded_deb_ieb);
      sKeys.put("layout/item_new_question_0", com.mibetra.dontfail.R.layout.item_new_question);
      sKeys.put("layout/item_paid_unpaid_0", com.mibetra.dontfail.R.layout.item_paid_unpaid);
      sKeys.put("layout/item_paid_unpaid_heading_0", com.mibetra.dontfail.R.layout.item_paid_unpaid_heading);
      sKeys.put("layout/item_paper_inner_0", com.mibetra.dontfail.R.layout.item_paper_inner);
      sKeys.put("layout/item_paper_top_0", com.mibetra.dontfail.R.layout.item_paper_top);
      sKeys.put("layout/item_post_0", com.mibetra.dontfail.R.layout.item_post);
      sKeys.put("layout/item_post_comments_0", com.mibetra.dontfail.R.layout.item_post_comments);
      sKeys.put("layout/item_save_resource_0", com.mibetra.dontfail.R.layout.item_save_resource);
      sKeys.put("layout/item_search_interactions_0", com.mibetra.dontfail.R.layout.item_search_interactions);
      sKeys.put("layout/item_trending_subsription_0", com.mibetra.dontfail.R.layout.item_trending_subsription);
      sKeys.put("layout/item_tutor_found_0", com.mibetra.dontfail.R.layout.item_tutor_found);
      sKeys.put("layout/layout_add_comment_0", com.mibetra.dontfail.R.layout.layout_add_comment);
      sKeys.put("layout/layout_btn_answer_0", com.mibetra.dontfail.R.layout.layout_btn_answer);
      sKeys.put("layout/layout_btn_camera_0", com.mibetra.dontfail.R.layout.layout_btn_camera);
      sKeys.put("layout/layout_btn_pass_0", com.mibetra.dontfail.R.layout.layout_btn_pass);
      sKeys.put("layout/layout_new_question_0", com.mibetra.dontfail.R.layout.layout_new_question);
      sKeys.put("layout/layout_tutor_info_0", com.mibetra.dontfail.R.layout.layout_tutor_info);
      sKeys.put("layout/new_question_after_free_paid_layout_0", com.mibetra.dontfail.R.layout.new_question_after_free_paid_layout);
      sKeys.put("layout/tags_financials_0", com.mibetra.dontfail.R.layout.tags_financials);
      sKeys.put("layout/tags_financials_unanswered_0", com.mibetra.dontfail.R.layout.tags_financials_unanswered);
      sKeys.put("layout/tags_mediatype_0", com.mibetra.dontfail.R.layout.tags_mediatype);
      sKeys.put("layout/tags_mediatype_post_answerer_0", com.mibetra.dontfail.R.layout.tags_mediatype_post_answerer);
      sKeys.put("layout/tags_mediatype_unanswered_0", com.mibetra.dontfail.R.layout.tags_mediatype_unanswered);
      // Last entry. It has to match the last case of internalGetViewDataBinding1, or a view tagged
      // "layout/tags_social_0" would resolve to a layout id whose binding lookup fails.
      sKeys.put("layout/tags_social_0", com.mibetra.dontfail.R.layout.tags_social);
    }
  }
}
