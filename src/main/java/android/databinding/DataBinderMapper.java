/*
 * Resolves data-binding layouts three ways: a layout id plus its inflated root view becomes a
 * ViewDataBinding through getDataBinder, a view tag string such as "layout/fragment_my_0" becomes
 * a layout id through getLayoutId, and a small integer becomes a variable name through
 * convertBrIdToString. The first two work as a pair, because each id getLayoutId returns is the
 * value that one case in getDataBinder switches on, and both must name the same R class: the app's
 * R, com.rd.veuisdk.R or com.bralelix.chatlib.R. Unknown input gives 0 from getLayoutId and null
 * from the other two. The only shared state is the static name table in InnerBrLookup.
 */
package android.databinding;

import android.view.View;

import com.garrolia.library.databinding.BalckNoFriendBinding;
import com.garrolia.library.databinding.BalckNoInteractionBinding;
import com.garrolia.library.databinding.BalckNoPostBinding;
import com.garrolia.library.databinding.BlackNoApplyBinding;
import com.garrolia.library.databinding.BlackNoCampaginBinding;
import com.garrolia.library.databinding.BlackNoCampaginOtherBinding;
import com.garrolia.library.databinding.BlackNoFamilyApplyBinding;
import com.garrolia.library.databinding.BlackNoFamilyBinding;
import com.garrolia.library.databinding.BlackNoHeimingdanBinding;
import com.garrolia.library.databinding.BlackNoSearchBinding;
import com.garrolia.library.databinding.BlackNoVisitorBinding;
import com.garrolia.library.databinding.DialogAudioRecordBinding;
import com.garrolia.library.databinding.FragmentDialogDupLoginBinding;
import com.garrolia.library.databinding.FragmentDownloadManagerBinding;
import com.garrolia.library.databinding.IncludeScreenLayoutBinding;
import com.garrolia.library.databinding.ItemPublishedGridaBinding;
import com.garrolia.library.databinding.LoginOutBinding;
import com.rd.veuisdk.databinding.ActivityBabySchoolModelBinding;
import com.rd.veuisdk.databinding.ActivityBabySellmengBinding;
import com.rd.veuisdk.databinding.DialogPayBinding;
import com.rd.veuisdk.databinding.ItemBabySchoolModelBinding;
import com.rd.veuisdk.databinding.ItemBabySchoolTypeBinding;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ActPublishNewBinding;
import com.bralelix.mellevel.databinding.ActivityBabyWorksBinding;
import com.bralelix.mellevel.databinding.ActivityCameraBinding;
import com.bralelix.mellevel.databinding.ActivityClassManagerBinding;
import com.bralelix.mellevel.databinding.ActivityClassifyCourseBinding;
import com.bralelix.mellevel.databinding.ActivityFirstLevelClassifyBinding;
import com.bralelix.mellevel.databinding.ActivityGrowthDetailBinding;
import com.bralelix.mellevel.databinding.ActivityGrowthDiaryListBinding;
import com.bralelix.mellevel.databinding.ActivityGuideBinding;
import com.bralelix.mellevel.databinding.ActivityHomectivityBinding;
import com.bralelix.mellevel.databinding.ActivityImageBrowserBinding;
import com.bralelix.mellevel.databinding.ActivityImageDetailPagerBinding;
import com.bralelix.mellevel.databinding.ActivityInputCodeBinding;
import com.bralelix.mellevel.databinding.ActivityInputMobileBinding;
import com.bralelix.mellevel.databinding.ActivityLauncherBinding;
import com.bralelix.mellevel.databinding.ActivityLearninRecordgBinding;
import com.bralelix.mellevel.databinding.ActivityLivePlayerBinding;
import com.bralelix.mellevel.databinding.ActivityLoginBinding;
import com.bralelix.mellevel.databinding.ActivityMakeUpTaskBinding;
import com.bralelix.mellevel.databinding.ActivityMediaFunsdkBinding;
import com.bralelix.mellevel.databinding.ActivityMyBobyBinding;
import com.bralelix.mellevel.databinding.ActivityPagerSnapVideoBinding;
import com.bralelix.mellevel.databinding.ActivityParentGuideBinding;
import com.bralelix.mellevel.databinding.ActivityPerfectInformationBinding;
import com.bralelix.mellevel.databinding.ActivityPersonalAddBinding;
import com.bralelix.mellevel.databinding.ActivityPlVideoTextureBinding;
import com.bralelix.mellevel.databinding.ActivityPlayCurriculumBinding;
import com.bralelix.mellevel.databinding.ActivityRegisterBinding;
import com.bralelix.mellevel.databinding.ActivitySelectClassBinding;
import com.bralelix.mellevel.databinding.ActivitySettingBinding;
import com.bralelix.mellevel.databinding.ActivityTestMediaPlayerBinding;
import com.bralelix.mellevel.databinding.ActivityVideoExamineBinding;
import com.bralelix.mellevel.databinding.ActivityVideoExamineDetailsBinding;
import com.bralelix.mellevel.databinding.ClassDialogAddBinding;
import com.bralelix.mellevel.databinding.ControlPanelBinding;
import com.bralelix.mellevel.databinding.DialogAddConstactBinding;
import com.bralelix.mellevel.databinding.DialogAiShareBinding;
import com.bralelix.mellevel.databinding.DialogChooseDeleteBinding;
import com.bralelix.mellevel.databinding.DialogFragmentChooseClassBinding;
import com.bralelix.mellevel.databinding.DialogFragmentPublishSuccessBinding;
import com.bralelix.mellevel.databinding.DialogFragmentTipsBinding;
import com.bralelix.mellevel.databinding.DialogItemCommentCtrollerBinding;
import com.bralelix.mellevel.databinding.DialogLayoutCommitSuccessShareBinding;
import com.bralelix.mellevel.databinding.DialogPinglunBinding;
import com.bralelix.mellevel.databinding.DialogVideoPublishBinding;
import com.bralelix.mellevel.databinding.EduActivityAlternatelyDetailBinding;
import com.bralelix.mellevel.databinding.EduActivityAssociateClassBinding;
import com.bralelix.mellevel.databinding.EduActivityTaskDetailBinding;
import com.bralelix.mellevel.databinding.EduFragmentJointBinding;
import com.bralelix.mellevel.databinding.EduItemPlayerDetailBinding;
import com.bralelix.mellevel.databinding.EducationActivityAlternatelyAiBinding;
import com.bralelix.mellevel.databinding.EducationActivityCoShootVideoBinding;
import com.bralelix.mellevel.databinding.EducationActivityTaskReleaseBinding;
import com.bralelix.mellevel.databinding.EducationActivityWorksCommitBinding;
import com.bralelix.mellevel.databinding.FragmentAbouUsBinding;
import com.bralelix.mellevel.databinding.FragmentAddChildBinding;
import com.bralelix.mellevel.databinding.FragmentAddClassBinding;
import com.bralelix.mellevel.databinding.FragmentAddGroupBinding;
import com.bralelix.mellevel.databinding.FragmentAddPayBinding;
import com.bralelix.mellevel.databinding.FragmentAddQuestionBinding;
import com.bralelix.mellevel.databinding.FragmentAddQuestionFirstBinding;
import com.bralelix.mellevel.databinding.FragmentAddQuestionSecondBinding;
import com.bralelix.mellevel.databinding.FragmentAddQuestionThirdBinding;
import com.bralelix.mellevel.databinding.FragmentAddSchoolBinding;
import com.bralelix.mellevel.databinding.FragmentAdjustClassBinding;
import com.bralelix.mellevel.databinding.FragmentBabyBinding;
import com.bralelix.mellevel.databinding.FragmentChildInfoBinding;
import com.bralelix.mellevel.databinding.FragmentClassBinding;
import com.bralelix.mellevel.databinding.FragmentClassInfoBinding;
import com.bralelix.mellevel.databinding.FragmentClassInfosBinding;
import com.bralelix.mellevel.databinding.FragmentClassListBinding;
import com.bralelix.mellevel.databinding.FragmentClassRoomBinding;
import com.bralelix.mellevel.databinding.FragmentClassTeacherBinding;
import com.bralelix.mellevel.databinding.FragmentClasscircleBinding;
import com.bralelix.mellevel.databinding.FragmentConstactParentBinding;
import com.bralelix.mellevel.databinding.FragmentContactTeacherBinding;
import com.bralelix.mellevel.databinding.FragmentCurrentTaskBinding;
import com.bralelix.mellevel.databinding.FragmentDefaultBinding;
import com.bralelix.mellevel.databinding.FragmentDialogAddClassBinding;
import com.bralelix.mellevel.databinding.FragmentDialogClassifyBinding;
import com.bralelix.mellevel.databinding.FragmentDialogEditStudentBinding;
import com.bralelix.mellevel.databinding.FragmentDialogMoreBinding;
import com.bralelix.mellevel.databinding.FragmentDialogNetworkBinding;
import com.bralelix.mellevel.databinding.FragmentDialogNopermissionBinding;
import com.bralelix.mellevel.databinding.FragmentDialogNoplayerBinding;
import com.bralelix.mellevel.databinding.FragmentDialogNotloginBinding;
import com.bralelix.mellevel.databinding.FragmentDialogPackageBinding;
import com.bralelix.mellevel.databinding.FragmentDialogSelectChildBinding;
import com.bralelix.mellevel.databinding.FragmentDialogSelectClassBinding;
import com.bralelix.mellevel.databinding.FragmentDialogSelectTimeBinding;
import com.bralelix.mellevel.databinding.FragmentDialogStoptimeBinding;
import com.bralelix.mellevel.databinding.FragmentDialogTimeListBinding;
import com.bralelix.mellevel.databinding.FragmentDialogTimeoutBinding;
import com.bralelix.mellevel.databinding.FragmentDialogUpdateBinding;
import com.bralelix.mellevel.databinding.FragmentDialogVideoSelectBinding;
import com.bralelix.mellevel.databinding.FragmentDialogVideoSelectClassBinding;
import com.bralelix.mellevel.databinding.FragmentDialogVideoSetBinding;
import com.bralelix.mellevel.databinding.FragmentDialogVideoSettingBinding;
import com.bralelix.mellevel.databinding.FragmentEducationListBinding;
import com.bralelix.mellevel.databinding.FragmentEducationRecyclerviewBinding;
import com.bralelix.mellevel.databinding.FragmentGrowupRecordBinding;
import com.bralelix.mellevel.databinding.FragmentHelpBinding;
import com.bralelix.mellevel.databinding.FragmentHomeGrowupFilesBinding;
import com.bralelix.mellevel.databinding.FragmentHomeKindergatenBinding;
import com.bralelix.mellevel.databinding.FragmentHomeMessageBinding;
import com.bralelix.mellevel.databinding.FragmentHomeMessageBoxBinding;
import com.bralelix.mellevel.databinding.FragmentHomePageBinding;
import com.bralelix.mellevel.databinding.FragmentKindergatenBinding;
import com.bralelix.mellevel.databinding.FragmentListDetailRecyclerviewBinding;
import com.bralelix.mellevel.databinding.FragmentMessageNotification2Binding;
import com.bralelix.mellevel.databinding.FragmentMine1Binding;
import com.bralelix.mellevel.databinding.FragmentMineBinding;
import com.bralelix.mellevel.databinding.FragmentMonitorBinding;
import com.bralelix.mellevel.databinding.FragmentMonitorChartBinding;
import com.bralelix.mellevel.databinding.FragmentMyBinding;
import com.bralelix.mellevel.databinding.FragmentMyFansBinding;
import com.bralelix.mellevel.databinding.FragmentMyFollowBinding;
import com.bralelix.mellevel.databinding.FragmentMyPackageBinding;
import com.bralelix.mellevel.databinding.FragmentMyPackageInfoBinding;
import com.bralelix.mellevel.databinding.FragmentMyPostBinding;
import com.bralelix.mellevel.databinding.FragmentMySchoolBinding;
import com.bralelix.mellevel.databinding.FragmentMyWorkBinding;
import com.bralelix.mellevel.databinding.FragmentNewClassBinding;
import com.bralelix.mellevel.databinding.FragmentNewKindergatenBinding;
import com.bralelix.mellevel.databinding.FragmentNewWorkAttendanceBinding;
import com.bralelix.mellevel.databinding.FragmentNoticeBinding;
import com.bralelix.mellevel.databinding.FragmentNoticeInfoBinding;
import com.bralelix.mellevel.databinding.FragmentNoticeReadBinding;
import com.bralelix.mellevel.databinding.FragmentPackBinding;
import com.bralelix.mellevel.databinding.FragmentParentingBinding;
import com.bralelix.mellevel.databinding.FragmentParticularsBinding;
import com.bralelix.mellevel.databinding.FragmentPayBinding;
import com.bralelix.mellevel.databinding.FragmentPayInfoBinding;
import com.bralelix.mellevel.databinding.FragmentPersonMsgBinding;
import com.bralelix.mellevel.databinding.FragmentPersonalDetailsBinding;
import com.bralelix.mellevel.databinding.FragmentPlayListBinding;
import com.bralelix.mellevel.databinding.FragmentPublishNoticeBinding;
import com.bralelix.mellevel.databinding.FragmentQuestionBinding;
import com.bralelix.mellevel.databinding.FragmentQuestionInfoBinding;
import com.bralelix.mellevel.databinding.FragmentRecipesBinding;
import com.bralelix.mellevel.databinding.FragmentRecipesInfoBinding;
import com.bralelix.mellevel.databinding.FragmentRecipesListBinding;
import com.bralelix.mellevel.databinding.FragmentSchoolBinding;
import com.bralelix.mellevel.databinding.FragmentSearchStudentBinding;
import com.bralelix.mellevel.databinding.FragmentSelectTeacherBinding;
import com.bralelix.mellevel.databinding.FragmentStudentBinding;
import com.bralelix.mellevel.databinding.FragmentStudentInfoBinding;
import com.bralelix.mellevel.databinding.FragmentTeacherBinding;
import com.bralelix.mellevel.databinding.FragmentTeacherGrantInfoBinding;
import com.bralelix.mellevel.databinding.FragmentTeacherGroupBinding;
import com.bralelix.mellevel.databinding.FragmentTeacherInfoBinding;
import com.bralelix.mellevel.databinding.FragmentVideoManagetBinding;
import com.bralelix.mellevel.databinding.FragmentWorkAttendanceBinding;
import com.bralelix.mellevel.databinding.FragmentWorkAttendanceChildBinding;
import com.bralelix.mellevel.databinding.FragmentWorkAttendanceClassBinding;
import com.bralelix.mellevel.databinding.FragmentWorkAttendanceParentBinding;
import com.bralelix.mellevel.databinding.FragmentZxingImageBinding;
import com.bralelix.mellevel.databinding.HomeDialogPublishAtlasBinding;
import com.bralelix.mellevel.databinding.HomeDialogPublishBinding;
import com.bralelix.mellevel.databinding.ItemAddQuestionSelectionBinding;
import com.bralelix.mellevel.databinding.ItemAllNoticeBinding;
import com.bralelix.mellevel.databinding.ItemAllQuestionBinding;
import com.bralelix.mellevel.databinding.ItemBabyChildBinding;
import com.bralelix.mellevel.databinding.ItemBabyGroupBinding;
import com.bralelix.mellevel.databinding.ItemBabyListBinding;
import com.bralelix.mellevel.databinding.ItemBabyOnlineBinding;
import com.bralelix.mellevel.databinding.ItemBabyOnlinePlayerBinding;
import com.bralelix.mellevel.databinding.ItemCalederListBinding;
import com.bralelix.mellevel.databinding.ItemCategoryBinding;
import com.bralelix.mellevel.databinding.ItemChangeClassBinding;
import com.bralelix.mellevel.databinding.ItemChooseClassBinding;
import com.bralelix.mellevel.databinding.ItemClassChannelListBinding;
import com.bralelix.mellevel.databinding.ItemClassListBinding;
import com.bralelix.mellevel.databinding.ItemClassManagerAuthBinding;
import com.bralelix.mellevel.databinding.ItemClassManagerBinding;
import com.bralelix.mellevel.databinding.ItemClassManagerTimeBinding;
import com.bralelix.mellevel.databinding.ItemClassTeacherListBinding;
import com.bralelix.mellevel.databinding.ItemClassifyBinding;
import com.bralelix.mellevel.databinding.ItemClassroomClassifyBinding;
import com.bralelix.mellevel.databinding.ItemCommentBinding;
import com.bralelix.mellevel.databinding.ItemCommtentBinding;
import com.bralelix.mellevel.databinding.ItemContactTeacherListBinding;
import com.bralelix.mellevel.databinding.ItemContentBinding;
import com.bralelix.mellevel.databinding.ItemCreateSchoolBinding;
import com.bralelix.mellevel.databinding.ItemCurrentTaskBinding;
import com.bralelix.mellevel.databinding.ItemEduAssociateListBinding;
import com.bralelix.mellevel.databinding.ItemEduCornerImageBinding;
import com.bralelix.mellevel.databinding.ItemEduTaskListBinding;
import com.bralelix.mellevel.databinding.ItemEduTaskReleaseVideoBinding;
import com.bralelix.mellevel.databinding.ItemFollowBinding;
import com.bralelix.mellevel.databinding.ItemGroupListBinding;
import com.bralelix.mellevel.databinding.ItemGroupTeacherListBinding;
import com.bralelix.mellevel.databinding.ItemGrowUpFilesBinding;
import com.bralelix.mellevel.databinding.ItemGrowthDetailBinding;
import com.bralelix.mellevel.databinding.ItemGrowthDiaryThubnailBinding;
import com.bralelix.mellevel.databinding.ItemGrowupRecordBinding;
import com.bralelix.mellevel.databinding.ItemHeaderAiTaskDetailBinding;
import com.bralelix.mellevel.databinding.ItemHeaderJointEducationBinding;
import com.bralelix.mellevel.databinding.ItemHeaderTaskDetailBinding;
import com.bralelix.mellevel.databinding.ItemHomePageTagsBinding;
import com.bralelix.mellevel.databinding.ItemHomeRecommend2Binding;
import com.bralelix.mellevel.databinding.ItemHomeRecommendBinding;
import com.bralelix.mellevel.databinding.ItemHomeSecondBinding;
import com.bralelix.mellevel.databinding.ItemHotCurriculumBinding;
import com.bralelix.mellevel.databinding.ItemKidsVideoBinding;
import com.bralelix.mellevel.databinding.ItemKindergartenBinding;
import com.bralelix.mellevel.databinding.ItemKindergartenTextBinding;
import com.bralelix.mellevel.databinding.ItemKindergartenTopBinding;
import com.bralelix.mellevel.databinding.ItemLearninrecordgBinding;
import com.bralelix.mellevel.databinding.ItemMobilePackageListBinding;
import com.bralelix.mellevel.databinding.ItemMonitorBuyListBinding;
import com.bralelix.mellevel.databinding.ItemMonitorChartListBinding;
import com.bralelix.mellevel.databinding.ItemMonitorClassList2Binding;
import com.bralelix.mellevel.databinding.ItemMonitorClassListBinding;
import com.bralelix.mellevel.databinding.ItemMonitorStudentListBinding;
import com.bralelix.mellevel.databinding.ItemMyChildBinding;
import com.bralelix.mellevel.databinding.ItemMyClassListManagerBinding;
import com.bralelix.mellevel.databinding.ItemMySchoolManagerBinding;
import com.bralelix.mellevel.databinding.ItemMyfansBinding;
import com.bralelix.mellevel.databinding.ItemMypostBinding;
import com.bralelix.mellevel.databinding.ItemNewActivityBinding;
import com.bralelix.mellevel.databinding.ItemNewSelectClassBinding;
import com.bralelix.mellevel.databinding.ItemPayBinding;
import com.bralelix.mellevel.databinding.ItemPayDetailBinding;
import com.bralelix.mellevel.databinding.ItemPayManagerBinding;
import com.bralelix.mellevel.databinding.ItemPlayListBinding;
import com.bralelix.mellevel.databinding.ItemQuestionSelectionBinding;
import com.bralelix.mellevel.databinding.ItemQuestionSelectionResultBinding;
import com.bralelix.mellevel.databinding.ItemReadNoticeBinding;
import com.bralelix.mellevel.databinding.ItemRecipesListBinding;
import com.bralelix.mellevel.databinding.ItemRelateListBinding;
import com.bralelix.mellevel.databinding.ItemRelationTagBinding;
import com.bralelix.mellevel.databinding.ItemSchoolfxBinding;
import com.bralelix.mellevel.databinding.ItemSelectChildAddToClassBinding;
import com.bralelix.mellevel.databinding.ItemSelectChildBinding;
import com.bralelix.mellevel.databinding.ItemSelectClassBinding;
import com.bralelix.mellevel.databinding.ItemSelectClassListBinding;
import com.bralelix.mellevel.databinding.ItemShortVideoBinding;
import com.bralelix.mellevel.databinding.ItemStateNoticeBinding;
import com.bralelix.mellevel.databinding.ItemStudentClassListBinding;
import com.bralelix.mellevel.databinding.ItemStudentListBinding;
import com.bralelix.mellevel.databinding.ItemTabBinding;
import com.bralelix.mellevel.databinding.ItemTabsBinding;
import com.bralelix.mellevel.databinding.ItemTeacherListBinding;
import com.bralelix.mellevel.databinding.ItemUnreadNoticeBinding;
import com.bralelix.mellevel.databinding.ItemUrseVideoBinding;
import com.bralelix.mellevel.databinding.ItemUserAtlasBinding;
import com.bralelix.mellevel.databinding.ItemVideoChannelBinding;
import com.bralelix.mellevel.databinding.ItemVideoClassBinding;
import com.bralelix.mellevel.databinding.ItemVideoExamineBinding;
import com.bralelix.mellevel.databinding.ItemVideoTimeBinding;
import com.bralelix.mellevel.databinding.ItemWonderfulImageBinding;
import com.bralelix.mellevel.databinding.ItemWonderfulVideoBinding;
import com.bralelix.mellevel.databinding.ItemWorkStudentListBinding;
import com.bralelix.mellevel.databinding.LayoutRecipesListBinding;
import com.bralelix.mellevel.databinding.NewHomeFragmentBinding;
import com.bralelix.mellevel.databinding.PlanActivityHomeBinding;
import com.bralelix.mellevel.databinding.RecipesImageDetailPagerBinding;

/**
 * Package-private, so only code in android.databinding can create it or call its package-private
 * methods. Every lookup is a fixed switch or a fixed array, so adding a layout means editing the
 * imports, a case in getDataBinder and a case in getLayoutId together. If one of them is left out,
 * the code still runs: the tag gets 0, or the id gets a null binding, and no exception is thrown
 * here.
 */
class DataBinderMapper {
  /**
   * A compile-time constant, because it is static, final and set from a literal. Java copies the
   * value 16 into every class that reads it when that class is compiled, so changing it here
   * reaches those readers only after they are recompiled too.
   */
  final static int TARGET_MIN_SDK = 16;

  /**
   * The body is empty and the class has no instance fields, so every instance gives the same
   * answer for the same arguments. Creating one costs nothing beyond the object itself.
   */
  public DataBinderMapper() {
  }

  /**
   * Chooses the binding class by layoutId alone and hands view and bindingComponent, unchanged, to
   * that class's static bind method. The view itself is never inspected here, so the caller must
   * pass a root inflated from the same layout as layoutId, or the chosen bind call gets a view of
   * some other layout. Each case returns at once, so no case falls through into the next. Example:
   * layoutId equal to R.layout.fragment_my selects FragmentMyBinding.bind(view, bindingComponent),
   * and that object is returned as a ViewDataBinding.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Every case below returns directly, so this variable is never assigned. It is returned, still
    // null, only when layoutId matches no case. That includes the 0 that getLayoutId gives for an
    // unknown tag, since Android resource ids are never 0.
    ViewDataBinding binding = null;
    // Java requires every case label to be a compile-time constant and all labels to differ. So
    // each R.layout field named here, from any of the three R classes, must be a final int, and no
    // two of them may share a value; otherwise this method does not compile. The order of the
    // cases has no effect on which one matches.
    switch(layoutId) {
      // Worked case: getLayoutId("layout/act_publish_new_0") returns R.layout.act_publish_new, and
      // passing that id here along with the inflated root selects ActPublishNewBinding. Renaming
      // the layout renames this R field, so this case, its import and the tag literal and hash
      // label in getLayoutId must all change together.
      case R.layout.act_publish_new:
        return (ActPublishNewBinding)ActPublishNewBinding.bind(view, bindingComponent);
      // The id comes from the app's R, but ActivityBabySchoolModelBinding is imported from
      // com.rd.veuisdk.databinding, not from the app's own binding package. getLayoutId also
      // returns R.layout.activity_baby_school_model for "layout/activity_baby_school_model_0". If
      // either the layout or the binding class moves between modules, the id and the class must
      // still name the same layout.
      case R.layout.activity_baby_school_model:
        return (ActivityBabySchoolModelBinding)ActivityBabySchoolModelBinding.bind(view, bindingComponent);
      // Same mix as the case above. The id is the app's R.layout.activity_baby_sellmeng, while
      // ActivityBabySellmengBinding comes from com.rd.veuisdk.databinding. getLayoutId returns
      // this same app R id for "layout/activity_baby_sellmeng_0", so the pair stays consistent as
      // long as both keep using the app's R.
      case R.layout.activity_baby_sellmeng:
        return (ActivityBabySellmengBinding)ActivityBabySellmengBinding.bind(view, bindingComponent);
      case R.layout.activity_baby_works:
        return (ActivityBabyWorksBinding)ActivityBabyWorksBinding.bind(view, bindingComponent);
      case R.layout.activity_camera:
        return (ActivityCameraBinding)ActivityCameraBinding.bind(view, bindingComponent);
      // Every case from here to the end follows one shape: a constant from one R class, then a
      // cast of the matching Binding.bind result. A mistyped cast still compiles if the types are
      // related, so each cast must name the class whose layout the case id stands for. Otherwise
      // the error appears only when this case runs, as a ClassCastException.
      case R.layout.activity_class_manager:
        return (ActivityClassManagerBinding)ActivityClassManagerBinding.bind(view, bindingComponent);
      case R.layout.activity_classify_course:
        return (ActivityClassifyCourseBinding)ActivityClassifyCourseBinding.bind(view, bindingComponent);
      case R.layout.activity_first_level_classify:
        return (ActivityFirstLevelClassifyBinding)ActivityFirstLevelClassifyBinding.bind(view, bindingComponent);
      case R.layout.activity_growth_detail:
        return (ActivityGrowthDetailBinding)ActivityGrowthDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_growth_diary_list:
        return (ActivityGrowthDiaryListBinding)ActivityGrowthDiaryListBinding.bind(view, bindingComponent);
      case R.layout.activity_guide:
        return (ActivityGuideBinding)ActivityGuideBinding.bind(view, bindingComponent);
      // The layout name and the binding class both use the spelling homectivity. Binding class
      // names follow the layout file name, so any rename must update this case, the import above
      // and the "layout/activity_homectivity_0" tag in getLayoutId together, keeping their
      // spellings identical.
      case R.layout.activity_homectivity:
        return (ActivityHomectivityBinding)ActivityHomectivityBinding.bind(view, bindingComponent);
      case R.layout.activity_image_browser:
        return (ActivityImageBrowserBinding)ActivityImageBrowserBinding.bind(view, bindingComponent);
      case R.layout.activity_image_detail_pager:
        return (ActivityImageDetailPagerBinding)ActivityImageDetailPagerBinding.bind(view, bindingComponent);
      case R.layout.activity_input_code:
        return (ActivityInputCodeBinding)ActivityInputCodeBinding.bind(view, bindingComponent);
      case R.layout.activity_input_mobile:
        return (ActivityInputMobileBinding)ActivityInputMobileBinding.bind(view, bindingComponent);
      case R.layout.activity_launcher:
        return (ActivityLauncherBinding)ActivityLauncherBinding.bind(view, bindingComponent);
      // Layout name and class keep the spelling learnin_recordg / LearninRecordg. A separate
      // layout, item_learninrecordg, further down is spelled without the underscore and maps to
      // ItemLearninrecordgBinding. The two are distinct ids and distinct cases, so changing one
      // does not affect the other.
      case R.layout.activity_learnin_recordg:
        return (ActivityLearninRecordgBinding)ActivityLearninRecordgBinding.bind(view, bindingComponent);
      case R.layout.activity_live_player:
        return (ActivityLivePlayerBinding)ActivityLivePlayerBinding.bind(view, bindingComponent);
      // Resolved through com.bralelix.chatlib.R instead of the app's R. getLayoutId returns this same
      // constant for "layout/activity_login_0", so both methods must change together if the layout
      // moves.
      case com.bralelix.chatlib.R.layout.activity_login:
        return (ActivityLoginBinding)ActivityLoginBinding.bind(view, bindingComponent);
      // From here the cases return to the app's R after the chatlib activity_login case. Only
      // R.layout constants that are final in this module can appear as case labels, so each
      // library layout here is spelled with its full library R class rather than the imported R.
      case R.layout.activity_make_up_task:
        return (ActivityMakeUpTaskBinding)ActivityMakeUpTaskBinding.bind(view, bindingComponent);
      case R.layout.activity_media_funsdk:
        return (ActivityMediaFunsdkBinding)ActivityMediaFunsdkBinding.bind(view, bindingComponent);
      // Bound with ActivityMyBobyBinding, spelled boby. The case id, the class and the
      // "layout/activity_my_boby_0" tag in getLayoutId all use that spelling and must stay in
      // step.
      case R.layout.activity_my_boby:
        return (ActivityMyBobyBinding)ActivityMyBobyBinding.bind(view, bindingComponent);
      case R.layout.activity_pager_snap_video:
        return (ActivityPagerSnapVideoBinding)ActivityPagerSnapVideoBinding.bind(view, bindingComponent);
      case R.layout.activity_parent_guide:
        return (ActivityParentGuideBinding)ActivityParentGuideBinding.bind(view, bindingComponent);
      case R.layout.activity_perfect_information:
        return (ActivityPerfectInformationBinding)ActivityPerfectInformationBinding.bind(view, bindingComponent);
      case R.layout.activity_personal_add:
        return (ActivityPersonalAddBinding)ActivityPersonalAddBinding.bind(view, bindingComponent);
      case R.layout.activity_pl_video_texture:
        return (ActivityPlVideoTextureBinding)ActivityPlVideoTextureBinding.bind(view, bindingComponent);
      case R.layout.activity_play_curriculum:
        return (ActivityPlayCurriculumBinding)ActivityPlayCurriculumBinding.bind(view, bindingComponent);
      case R.layout.activity_register:
        return (ActivityRegisterBinding)ActivityRegisterBinding.bind(view, bindingComponent);
      case R.layout.activity_select_class:
        return (ActivitySelectClassBinding)ActivitySelectClassBinding.bind(view, bindingComponent);
      case R.layout.activity_setting:
        return (ActivitySettingBinding)ActivitySettingBinding.bind(view, bindingComponent);
      case R.layout.activity_test_media_player:
        return (ActivityTestMediaPlayerBinding)ActivityTestMediaPlayerBinding.bind(view, bindingComponent);
      case R.layout.activity_video_examine:
        return (ActivityVideoExamineBinding)ActivityVideoExamineBinding.bind(view, bindingComponent);
      case R.layout.activity_video_examine_details:
        return (ActivityVideoExamineDetailsBinding)ActivityVideoExamineDetailsBinding.bind(view, bindingComponent);
      // This block of layouts resolves through com.rd.veuisdk.R, while the binding classes come
      // from com.garrolia.library.databinding. getLayoutId returns ids from the same
      // com.rd.veuisdk.R fields for these tags.
      case com.rd.veuisdk.R.layout.balck_no_friend:
        return (BalckNoFriendBinding)BalckNoFriendBinding.bind(view, bindingComponent);
      // Like every case in this block, the id comes from com.rd.veuisdk.R and the class from
      // com.garrolia.library.databinding. The label is fully qualified here, so the imported app R
      // never supplies it. If the layout moved into the app module, this label and its getLayoutId
      // return would both have to switch to R.layout.
      case com.rd.veuisdk.R.layout.balck_no_interaction:
        return (BalckNoInteractionBinding)BalckNoInteractionBinding.bind(view, bindingComponent);
      case com.rd.veuisdk.R.layout.balck_no_post:
        return (BalckNoPostBinding)BalckNoPostBinding.bind(view, bindingComponent);
      // The block spells some layout names balck_ and some black_. Each case must carry exactly
      // the spelling of the field in com.rd.veuisdk.R; an unknown field name is a compile error,
      // not a silent miss.
      case com.rd.veuisdk.R.layout.black_no_apply:
        return (BlackNoApplyBinding)BlackNoApplyBinding.bind(view, bindingComponent);
      case com.rd.veuisdk.R.layout.black_no_campagin:
        return (BlackNoCampaginBinding)BlackNoCampaginBinding.bind(view, bindingComponent);
      // black_no_campagin and black_no_campagin_other are two separate layouts with separate ids.
      // The suffix decides which binding class is used, so an id swapped between these two cases
      // compiles but hands a view of one layout to the other's bind method.
      case com.rd.veuisdk.R.layout.black_no_campagin_other:
        return (BlackNoCampaginOtherBinding)BlackNoCampaginOtherBinding.bind(view, bindingComponent);
      case com.rd.veuisdk.R.layout.black_no_family:
        return (BlackNoFamilyBinding)BlackNoFamilyBinding.bind(view, bindingComponent);
      // black_no_family and black_no_family_apply are likewise separate ids with separate binding
      // classes. getLayoutId keeps them apart by full string equality, so a tag never picks the
      // longer name by prefix.
      case com.rd.veuisdk.R.layout.black_no_family_apply:
        return (BlackNoFamilyApplyBinding)BlackNoFamilyApplyBinding.bind(view, bindingComponent);
      case com.rd.veuisdk.R.layout.black_no_heimingdan:
        return (BlackNoHeimingdanBinding)BlackNoHeimingdanBinding.bind(view, bindingComponent);
      case com.rd.veuisdk.R.layout.black_no_search:
        return (BlackNoSearchBinding)BlackNoSearchBinding.bind(view, bindingComponent);
      case com.rd.veuisdk.R.layout.black_no_visitor:
        return (BlackNoVisitorBinding)BlackNoVisitorBinding.bind(view, bindingComponent);
      // Back to the app's own R after the com.rd.veuisdk.R block. Any id value shared between the
      // app's R and com.rd.veuisdk.R would give duplicate case labels, so the module set-up must
      // keep these resource ids distinct for this method to compile.
      case R.layout.class_dialog_add:
        return (ClassDialogAddBinding)ClassDialogAddBinding.bind(view, bindingComponent);
      case R.layout.control_panel:
        return (ControlPanelBinding)ControlPanelBinding.bind(view, bindingComponent);
      case R.layout.dialog_add_constact:
        return (DialogAddConstactBinding)DialogAddConstactBinding.bind(view, bindingComponent);
      case R.layout.dialog_ai_share:
        return (DialogAiShareBinding)DialogAiShareBinding.bind(view, bindingComponent);
      // Resolved through com.rd.veuisdk.R, while its binding class comes from
      // com.garrolia.library.databinding. getLayoutId returns the same constant for its tag.
      case com.rd.veuisdk.R.layout.dialog_audio_record:
        return (DialogAudioRecordBinding)DialogAudioRecordBinding.bind(view, bindingComponent);
      // Resumes app R ids after the com.rd.veuisdk.R dialog_audio_record case above. Of the ids in
      // this run, only dialog_pay differs: it pairs an app R id with a binding class from
      // com.rd.veuisdk.databinding.
      case R.layout.dialog_choose_delete:
        return (DialogChooseDeleteBinding)DialogChooseDeleteBinding.bind(view, bindingComponent);
      case R.layout.dialog_fragment_choose_class:
        return (DialogFragmentChooseClassBinding)DialogFragmentChooseClassBinding.bind(view, bindingComponent);
      case R.layout.dialog_fragment_publish_success:
        return (DialogFragmentPublishSuccessBinding)DialogFragmentPublishSuccessBinding.bind(view, bindingComponent);
      case R.layout.dialog_fragment_tips:
        return (DialogFragmentTipsBinding)DialogFragmentTipsBinding.bind(view, bindingComponent);
      case R.layout.dialog_item_comment_ctroller:
        return (DialogItemCommentCtrollerBinding)DialogItemCommentCtrollerBinding.bind(view, bindingComponent);
      case R.layout.dialog_layout_commit_success_share:
        return (DialogLayoutCommitSuccessShareBinding)DialogLayoutCommitSuccessShareBinding.bind(view, bindingComponent);
      // The id is the app's R.layout.dialog_pay, but DialogPayBinding is imported from
      // com.rd.veuisdk.databinding. getLayoutId also returns the app R id for
      // "layout/dialog_pay_0", so both halves agree. A move of the layout into com.rd.veuisdk.R
      // would need both halves changed, as with the dialog_audio_record case.
      case R.layout.dialog_pay:
        return (DialogPayBinding)DialogPayBinding.bind(view, bindingComponent);
      case R.layout.dialog_pinglun:
        return (DialogPinglunBinding)DialogPinglunBinding.bind(view, bindingComponent);
      case R.layout.dialog_video_publish:
        return (DialogVideoPublishBinding)DialogVideoPublishBinding.bind(view, bindingComponent);
      case R.layout.edu_activity_alternately_detail:
        return (EduActivityAlternatelyDetailBinding)EduActivityAlternatelyDetailBinding.bind(view, bindingComponent);
      case R.layout.edu_activity_associate_class:
        return (EduActivityAssociateClassBinding)EduActivityAssociateClassBinding.bind(view, bindingComponent);
      case R.layout.edu_activity_task_detail:
        return (EduActivityTaskDetailBinding)EduActivityTaskDetailBinding.bind(view, bindingComponent);
      case R.layout.edu_fragment_joint:
        return (EduFragmentJointBinding)EduFragmentJointBinding.bind(view, bindingComponent);
      case R.layout.edu_item_player_detail:
        return (EduItemPlayerDetailBinding)EduItemPlayerDetailBinding.bind(view, bindingComponent);
      // Names starting with education_ and with edu_ are separate groups of layouts. Each case
      // keys on its full constant, so edu_activity_task_detail and education_activity_task_release
      // never match each other, even though both concern tasks.
      case R.layout.education_activity_alternately_ai:
        return (EducationActivityAlternatelyAiBinding)EducationActivityAlternatelyAiBinding.bind(view, bindingComponent);
      case R.layout.education_activity_co_shoot_video:
        return (EducationActivityCoShootVideoBinding)EducationActivityCoShootVideoBinding.bind(view, bindingComponent);
      case R.layout.education_activity_task_release:
        return (EducationActivityTaskReleaseBinding)EducationActivityTaskReleaseBinding.bind(view, bindingComponent);
      case R.layout.education_activity_works_commit:
        return (EducationActivityWorksCommitBinding)EducationActivityWorksCommitBinding.bind(view, bindingComponent);
      case R.layout.fragment_abou_us:
        return (FragmentAbouUsBinding)FragmentAbouUsBinding.bind(view, bindingComponent);
      case R.layout.fragment_add_child:
        return (FragmentAddChildBinding)FragmentAddChildBinding.bind(view, bindingComponent);
      case R.layout.fragment_add_class:
        return (FragmentAddClassBinding)FragmentAddClassBinding.bind(view, bindingComponent);
      case R.layout.fragment_add_group:
        return (FragmentAddGroupBinding)FragmentAddGroupBinding.bind(view, bindingComponent);
      case R.layout.fragment_add_pay:
        return (FragmentAddPayBinding)FragmentAddPayBinding.bind(view, bindingComponent);
      // fragment_add_question and its _first, _second and _third variants below are four separate
      // layouts with four binding classes. Each gets its own id and its own tag in getLayoutId;
      // none is derived from the others, so adding a fourth step would need a new import, a new
      // case here and a new case there.
      case R.layout.fragment_add_question:
        return (FragmentAddQuestionBinding)FragmentAddQuestionBinding.bind(view, bindingComponent);
      case R.layout.fragment_add_question_first:
        return (FragmentAddQuestionFirstBinding)FragmentAddQuestionFirstBinding.bind(view, bindingComponent);
      case R.layout.fragment_add_question_second:
        return (FragmentAddQuestionSecondBinding)FragmentAddQuestionSecondBinding.bind(view, bindingComponent);
      case R.layout.fragment_add_question_third:
        return (FragmentAddQuestionThirdBinding)FragmentAddQuestionThirdBinding.bind(view, bindingComponent);
      // Worked case: a root inflated from fragment_add_school, with R.layout.fragment_add_school
      // passed as layoutId, comes back as a FragmentAddSchoolBinding built by
      // FragmentAddSchoolBinding.bind. Passing that same view with R.layout.fragment_add_class
      // instead would call FragmentAddClassBinding.bind on it, because the view is never checked
      // against the id.
      case R.layout.fragment_add_school:
        return (FragmentAddSchoolBinding)FragmentAddSchoolBinding.bind(view, bindingComponent);
      case R.layout.fragment_adjust_class:
        return (FragmentAdjustClassBinding)FragmentAdjustClassBinding.bind(view, bindingComponent);
      case R.layout.fragment_baby:
        return (FragmentBabyBinding)FragmentBabyBinding.bind(view, bindingComponent);
      case R.layout.fragment_child_info:
        return (FragmentChildInfoBinding)FragmentChildInfoBinding.bind(view, bindingComponent);
      case R.layout.fragment_class:
        return (FragmentClassBinding)FragmentClassBinding.bind(view, bindingComponent);
      // fragment_class_info and fragment_class_infos below differ only by a final s, but they are
      // separate ids bound to FragmentClassInfoBinding and FragmentClassInfosBinding. In
      // getLayoutId they are told apart by exact equality on "layout/fragment_class_info_0" and
      // "layout/fragment_class_infos_0".
      case R.layout.fragment_class_info:
        return (FragmentClassInfoBinding)FragmentClassInfoBinding.bind(view, bindingComponent);
      case R.layout.fragment_class_infos:
        return (FragmentClassInfosBinding)FragmentClassInfosBinding.bind(view, bindingComponent);
      case R.layout.fragment_class_list:
        return (FragmentClassListBinding)FragmentClassListBinding.bind(view, bindingComponent);
      case R.layout.fragment_class_room:
        return (FragmentClassRoomBinding)FragmentClassRoomBinding.bind(view, bindingComponent);
      case R.layout.fragment_class_teacher:
        return (FragmentClassTeacherBinding)FragmentClassTeacherBinding.bind(view, bindingComponent);
      // Spelled classcircle with no underscore, so its tag in getLayoutId is
      // "layout/fragment_classcircle_0". A tag written with an underscore would find no case and
      // get 0.
      case R.layout.fragment_classcircle:
        return (FragmentClasscircleBinding)FragmentClasscircleBinding.bind(view, bindingComponent);
      case R.layout.fragment_constact_parent:
        return (FragmentConstactParentBinding)FragmentConstactParentBinding.bind(view, bindingComponent);
      case R.layout.fragment_contact_teacher:
        return (FragmentContactTeacherBinding)FragmentContactTeacherBinding.bind(view, bindingComponent);
      case R.layout.fragment_current_task:
        return (FragmentCurrentTaskBinding)FragmentCurrentTaskBinding.bind(view, bindingComponent);
      case R.layout.fragment_default:
        return (FragmentDefaultBinding)FragmentDefaultBinding.bind(view, bindingComponent);
      case R.layout.fragment_dialog_add_class:
        return (FragmentDialogAddClassBinding)FragmentDialogAddClassBinding.bind(view, bindingComponent);
      case R.layout.fragment_dialog_classify:
        return (FragmentDialogClassifyBinding)FragmentDialogClassifyBinding.bind(view, bindingComponent);
      // Resolved through com.rd.veuisdk.R, with its binding from com.garrolia.library.databinding.
      // getLayoutId returns the same constant for "layout/fragment_dialog_dup_login_0".
      case com.rd.veuisdk.R.layout.fragment_dialog_dup_login:
        return (FragmentDialogDupLoginBinding)FragmentDialogDupLoginBinding.bind(view, bindingComponent);
      // Follows the com.rd.veuisdk.R fragment_dialog_dup_login case and returns to app R ids for
      // the rest of the fragment_dialog_ group. Each of these dialogs has its own binding class;
      // none of them shares a class with another layout.
      case R.layout.fragment_dialog_edit_student:
        return (FragmentDialogEditStudentBinding)FragmentDialogEditStudentBinding.bind(view, bindingComponent);
      case R.layout.fragment_dialog_more:
        return (FragmentDialogMoreBinding)FragmentDialogMoreBinding.bind(view, bindingComponent);
      case R.layout.fragment_dialog_network:
        return (FragmentDialogNetworkBinding)FragmentDialogNetworkBinding.bind(view, bindingComponent);
      case R.layout.fragment_dialog_nopermission:
        return (FragmentDialogNopermissionBinding)FragmentDialogNopermissionBinding.bind(view, bindingComponent);
      case R.layout.fragment_dialog_noplayer:
        return (FragmentDialogNoplayerBinding)FragmentDialogNoplayerBinding.bind(view, bindingComponent);
      case R.layout.fragment_dialog_notlogin:
        return (FragmentDialogNotloginBinding)FragmentDialogNotloginBinding.bind(view, bindingComponent);
      case R.layout.fragment_dialog_package:
        return (FragmentDialogPackageBinding)FragmentDialogPackageBinding.bind(view, bindingComponent);
      case R.layout.fragment_dialog_select_child:
        return (FragmentDialogSelectChildBinding)FragmentDialogSelectChildBinding.bind(view, bindingComponent);
      case R.layout.fragment_dialog_select_class:
        return (FragmentDialogSelectClassBinding)FragmentDialogSelectClassBinding.bind(view, bindingComponent);
      case R.layout.fragment_dialog_select_time:
        return (FragmentDialogSelectTimeBinding)FragmentDialogSelectTimeBinding.bind(view, bindingComponent);
      case R.layout.fragment_dialog_stoptime:
        return (FragmentDialogStoptimeBinding)FragmentDialogStoptimeBinding.bind(view, bindingComponent);
      case R.layout.fragment_dialog_time_list:
        return (FragmentDialogTimeListBinding)FragmentDialogTimeListBinding.bind(view, bindingComponent);
      case R.layout.fragment_dialog_timeout:
        return (FragmentDialogTimeoutBinding)FragmentDialogTimeoutBinding.bind(view, bindingComponent);
      case R.layout.fragment_dialog_update:
        return (FragmentDialogUpdateBinding)FragmentDialogUpdateBinding.bind(view, bindingComponent);
      // fragment_dialog_video_select and fragment_dialog_video_select_class, just below, are
      // separate layouts with separate bindings. The same holds for fragment_dialog_video_set and
      // fragment_dialog_video_setting. Each pair is kept apart only by exact id.
      case R.layout.fragment_dialog_video_select:
        return (FragmentDialogVideoSelectBinding)FragmentDialogVideoSelectBinding.bind(view, bindingComponent);
      case R.layout.fragment_dialog_video_select_class:
        return (FragmentDialogVideoSelectClassBinding)FragmentDialogVideoSelectClassBinding.bind(view, bindingComponent);
      case R.layout.fragment_dialog_video_set:
        return (FragmentDialogVideoSetBinding)FragmentDialogVideoSetBinding.bind(view, bindingComponent);
      case R.layout.fragment_dialog_video_setting:
        return (FragmentDialogVideoSettingBinding)FragmentDialogVideoSettingBinding.bind(view, bindingComponent);
      // Resolved through com.rd.veuisdk.R, with its binding from com.garrolia.library.databinding.
      // getLayoutId returns the same constant for "layout/fragment_download_manager_0".
      case com.rd.veuisdk.R.layout.fragment_download_manager:
        return (FragmentDownloadManagerBinding)FragmentDownloadManagerBinding.bind(view, bindingComponent);
      // Resumes app R ids after the com.rd.veuisdk.R fragment_download_manager case. From here to
      // include_screen_layout every case uses the imported app R.
      case R.layout.fragment_education_list:
        return (FragmentEducationListBinding)FragmentEducationListBinding.bind(view, bindingComponent);
      case R.layout.fragment_education_recyclerview:
        return (FragmentEducationRecyclerviewBinding)FragmentEducationRecyclerviewBinding.bind(view, bindingComponent);
      case R.layout.fragment_growup_record:
        return (FragmentGrowupRecordBinding)FragmentGrowupRecordBinding.bind(view, bindingComponent);
      case R.layout.fragment_help:
        return (FragmentHelpBinding)FragmentHelpBinding.bind(view, bindingComponent);
      case R.layout.fragment_home_growup_files:
        return (FragmentHomeGrowupFilesBinding)FragmentHomeGrowupFilesBinding.bind(view, bindingComponent);
      case R.layout.fragment_home_kindergaten:
        return (FragmentHomeKindergatenBinding)FragmentHomeKindergatenBinding.bind(view, bindingComponent);
      case R.layout.fragment_home_message:
        return (FragmentHomeMessageBinding)FragmentHomeMessageBinding.bind(view, bindingComponent);
      case R.layout.fragment_home_message_box:
        return (FragmentHomeMessageBoxBinding)FragmentHomeMessageBoxBinding.bind(view, bindingComponent);
      case R.layout.fragment_home_page:
        return (FragmentHomePageBinding)FragmentHomePageBinding.bind(view, bindingComponent);
      case R.layout.fragment_kindergaten:
        return (FragmentKindergatenBinding)FragmentKindergatenBinding.bind(view, bindingComponent);
      case R.layout.fragment_list_detail_recyclerview:
        return (FragmentListDetailRecyclerviewBinding)FragmentListDetailRecyclerviewBinding.bind(view, bindingComponent);
      case R.layout.fragment_message_notification2:
        return (FragmentMessageNotification2Binding)FragmentMessageNotification2Binding.bind(view, bindingComponent);
      // fragment_mine and fragment_mine1 below are separate layouts. The trailing 1 is part of the
      // name, so the tag for the second is "layout/fragment_mine1_0" and its class is
      // FragmentMine1Binding.
      case R.layout.fragment_mine:
        return (FragmentMineBinding)FragmentMineBinding.bind(view, bindingComponent);
      case R.layout.fragment_mine1:
        return (FragmentMine1Binding)FragmentMine1Binding.bind(view, bindingComponent);
      case R.layout.fragment_monitor:
        return (FragmentMonitorBinding)FragmentMonitorBinding.bind(view, bindingComponent);
      case R.layout.fragment_monitor_chart:
        return (FragmentMonitorChartBinding)FragmentMonitorChartBinding.bind(view, bindingComponent);
      // Worked case: getLayoutId("layout/fragment_my_0") switches on the hash label -1676979001,
      // passes the equals check and returns R.layout.fragment_my. That id then lands here and
      // selects FragmentMyBinding. The longer fragment_my_ layouts that follow each have their own
      // ids, so there is no prefix matching.
      case R.layout.fragment_my:
        return (FragmentMyBinding)FragmentMyBinding.bind(view, bindingComponent);
      case R.layout.fragment_my_fans:
        return (FragmentMyFansBinding)FragmentMyFansBinding.bind(view, bindingComponent);
      case R.layout.fragment_my_follow:
        return (FragmentMyFollowBinding)FragmentMyFollowBinding.bind(view, bindingComponent);
      case R.layout.fragment_my_package:
        return (FragmentMyPackageBinding)FragmentMyPackageBinding.bind(view, bindingComponent);
      case R.layout.fragment_my_package_info:
        return (FragmentMyPackageInfoBinding)FragmentMyPackageInfoBinding.bind(view, bindingComponent);
      case R.layout.fragment_my_post:
        return (FragmentMyPostBinding)FragmentMyPostBinding.bind(view, bindingComponent);
      case R.layout.fragment_my_school:
        return (FragmentMySchoolBinding)FragmentMySchoolBinding.bind(view, bindingComponent);
      case R.layout.fragment_my_work:
        return (FragmentMyWorkBinding)FragmentMyWorkBinding.bind(view, bindingComponent);
      case R.layout.fragment_new_class:
        return (FragmentNewClassBinding)FragmentNewClassBinding.bind(view, bindingComponent);
      case R.layout.fragment_new_kindergaten:
        return (FragmentNewKindergatenBinding)FragmentNewKindergatenBinding.bind(view, bindingComponent);
      case R.layout.fragment_new_work_attendance:
        return (FragmentNewWorkAttendanceBinding)FragmentNewWorkAttendanceBinding.bind(view, bindingComponent);
      case R.layout.fragment_notice:
        return (FragmentNoticeBinding)FragmentNoticeBinding.bind(view, bindingComponent);
      case R.layout.fragment_notice_info:
        return (FragmentNoticeInfoBinding)FragmentNoticeInfoBinding.bind(view, bindingComponent);
      case R.layout.fragment_notice_read:
        return (FragmentNoticeReadBinding)FragmentNoticeReadBinding.bind(view, bindingComponent);
      // fragment_pack and fragment_my_package are distinct layouts. Each is bound only through its
      // own id, whatever their names suggest.
      case R.layout.fragment_pack:
        return (FragmentPackBinding)FragmentPackBinding.bind(view, bindingComponent);
      case R.layout.fragment_parenting:
        return (FragmentParentingBinding)FragmentParentingBinding.bind(view, bindingComponent);
      case R.layout.fragment_particulars:
        return (FragmentParticularsBinding)FragmentParticularsBinding.bind(view, bindingComponent);
      case R.layout.fragment_pay:
        return (FragmentPayBinding)FragmentPayBinding.bind(view, bindingComponent);
      case R.layout.fragment_pay_info:
        return (FragmentPayInfoBinding)FragmentPayInfoBinding.bind(view, bindingComponent);
      case R.layout.fragment_person_msg:
        return (FragmentPersonMsgBinding)FragmentPersonMsgBinding.bind(view, bindingComponent);
      case R.layout.fragment_personal_details:
        return (FragmentPersonalDetailsBinding)FragmentPersonalDetailsBinding.bind(view, bindingComponent);
      case R.layout.fragment_play_list:
        return (FragmentPlayListBinding)FragmentPlayListBinding.bind(view, bindingComponent);
      case R.layout.fragment_publish_notice:
        return (FragmentPublishNoticeBinding)FragmentPublishNoticeBinding.bind(view, bindingComponent);
      case R.layout.fragment_question:
        return (FragmentQuestionBinding)FragmentQuestionBinding.bind(view, bindingComponent);
      case R.layout.fragment_question_info:
        return (FragmentQuestionInfoBinding)FragmentQuestionInfoBinding.bind(view, bindingComponent);
      case R.layout.fragment_recipes:
        return (FragmentRecipesBinding)FragmentRecipesBinding.bind(view, bindingComponent);
      case R.layout.fragment_recipes_info:
        return (FragmentRecipesInfoBinding)FragmentRecipesInfoBinding.bind(view, bindingComponent);
      case R.layout.fragment_recipes_list:
        return (FragmentRecipesListBinding)FragmentRecipesListBinding.bind(view, bindingComponent);
      case R.layout.fragment_school:
        return (FragmentSchoolBinding)FragmentSchoolBinding.bind(view, bindingComponent);
      case R.layout.fragment_search_student:
        return (FragmentSearchStudentBinding)FragmentSearchStudentBinding.bind(view, bindingComponent);
      case R.layout.fragment_select_teacher:
        return (FragmentSelectTeacherBinding)FragmentSelectTeacherBinding.bind(view, bindingComponent);
      case R.layout.fragment_student:
        return (FragmentStudentBinding)FragmentStudentBinding.bind(view, bindingComponent);
      case R.layout.fragment_student_info:
        return (FragmentStudentInfoBinding)FragmentStudentInfoBinding.bind(view, bindingComponent);
      case R.layout.fragment_teacher:
        return (FragmentTeacherBinding)FragmentTeacherBinding.bind(view, bindingComponent);
      case R.layout.fragment_teacher_grant_info:
        return (FragmentTeacherGrantInfoBinding)FragmentTeacherGrantInfoBinding.bind(view, bindingComponent);
      case R.layout.fragment_teacher_group:
        return (FragmentTeacherGroupBinding)FragmentTeacherGroupBinding.bind(view, bindingComponent);
      case R.layout.fragment_teacher_info:
        return (FragmentTeacherInfoBinding)FragmentTeacherInfoBinding.bind(view, bindingComponent);
      // Spelled managet, and the class FragmentVideoManagetBinding carries the same spelling. The
      // tag "layout/fragment_video_managet_0" in getLayoutId must match it exactly.
      case R.layout.fragment_video_managet:
        return (FragmentVideoManagetBinding)FragmentVideoManagetBinding.bind(view, bindingComponent);
      case R.layout.fragment_work_attendance:
        return (FragmentWorkAttendanceBinding)FragmentWorkAttendanceBinding.bind(view, bindingComponent);
      case R.layout.fragment_work_attendance_child:
        return (FragmentWorkAttendanceChildBinding)FragmentWorkAttendanceChildBinding.bind(view, bindingComponent);
      case R.layout.fragment_work_attendance_class:
        return (FragmentWorkAttendanceClassBinding)FragmentWorkAttendanceClassBinding.bind(view, bindingComponent);
      case R.layout.fragment_work_attendance_parent:
        return (FragmentWorkAttendanceParentBinding)FragmentWorkAttendanceParentBinding.bind(view, bindingComponent);
      case R.layout.fragment_zxing_image:
        return (FragmentZxingImageBinding)FragmentZxingImageBinding.bind(view, bindingComponent);
      // home_dialog_publish and home_dialog_publish_atlas below are separate ids and bindings; the
      // _atlas suffix selects HomeDialogPublishAtlasBinding.
      case R.layout.home_dialog_publish:
        return (HomeDialogPublishBinding)HomeDialogPublishBinding.bind(view, bindingComponent);
      case R.layout.home_dialog_publish_atlas:
        return (HomeDialogPublishAtlasBinding)HomeDialogPublishAtlasBinding.bind(view, bindingComponent);
      // Resolved through com.rd.veuisdk.R, with its binding from com.garrolia.library.databinding.
      // getLayoutId returns the same constant for "layout/include_screen_layout_0".
      case com.rd.veuisdk.R.layout.include_screen_layout:
        return (IncludeScreenLayoutBinding)IncludeScreenLayoutBinding.bind(view, bindingComponent);
      // Resumes app R ids after the com.rd.veuisdk.R include_screen_layout case. The item_ cases
      // that follow are bound the same way as whole screens: one id, one class, one bind call
      // each.
      case R.layout.item_add_question_selection:
        return (ItemAddQuestionSelectionBinding)ItemAddQuestionSelectionBinding.bind(view, bindingComponent);
      case R.layout.item_all_notice:
        return (ItemAllNoticeBinding)ItemAllNoticeBinding.bind(view, bindingComponent);
      case R.layout.item_all_question:
        return (ItemAllQuestionBinding)ItemAllQuestionBinding.bind(view, bindingComponent);
      case R.layout.item_baby_child:
        return (ItemBabyChildBinding)ItemBabyChildBinding.bind(view, bindingComponent);
      case R.layout.item_baby_group:
        return (ItemBabyGroupBinding)ItemBabyGroupBinding.bind(view, bindingComponent);
      case R.layout.item_baby_list:
        return (ItemBabyListBinding)ItemBabyListBinding.bind(view, bindingComponent);
      case R.layout.item_baby_online:
        return (ItemBabyOnlineBinding)ItemBabyOnlineBinding.bind(view, bindingComponent);
      case R.layout.item_baby_online_player:
        return (ItemBabyOnlinePlayerBinding)ItemBabyOnlinePlayerBinding.bind(view, bindingComponent);
      // The id is the app's R.layout.item_baby_school_model, but ItemBabySchoolModelBinding is
      // imported from com.rd.veuisdk.databinding. getLayoutId returns the same app R id for
      // "layout/item_baby_school_model_0".
      case R.layout.item_baby_school_model:
        return (ItemBabySchoolModelBinding)ItemBabySchoolModelBinding.bind(view, bindingComponent);
      // Same mix as the case above: an app R id with ItemBabySchoolTypeBinding from
      // com.rd.veuisdk.databinding, and getLayoutId returns R.layout.item_baby_school_type for its
      // tag.
      case R.layout.item_baby_school_type:
        return (ItemBabySchoolTypeBinding)ItemBabySchoolTypeBinding.bind(view, bindingComponent);
      case R.layout.item_caleder_list:
        return (ItemCalederListBinding)ItemCalederListBinding.bind(view, bindingComponent);
      case R.layout.item_category:
        return (ItemCategoryBinding)ItemCategoryBinding.bind(view, bindingComponent);
      case R.layout.item_change_class:
        return (ItemChangeClassBinding)ItemChangeClassBinding.bind(view, bindingComponent);
      case R.layout.item_choose_class:
        return (ItemChooseClassBinding)ItemChooseClassBinding.bind(view, bindingComponent);
      case R.layout.item_class_channel_list:
        return (ItemClassChannelListBinding)ItemClassChannelListBinding.bind(view, bindingComponent);
      case R.layout.item_class_list:
        return (ItemClassListBinding)ItemClassListBinding.bind(view, bindingComponent);
      // item_class_manager, item_class_manager_auth and item_class_manager_time are three ids with
      // three binding classes. None of them falls back to the plain item_class_manager binding.
      case R.layout.item_class_manager:
        return (ItemClassManagerBinding)ItemClassManagerBinding.bind(view, bindingComponent);
      case R.layout.item_class_manager_auth:
        return (ItemClassManagerAuthBinding)ItemClassManagerAuthBinding.bind(view, bindingComponent);
      case R.layout.item_class_manager_time:
        return (ItemClassManagerTimeBinding)ItemClassManagerTimeBinding.bind(view, bindingComponent);
      case R.layout.item_class_teacher_list:
        return (ItemClassTeacherListBinding)ItemClassTeacherListBinding.bind(view, bindingComponent);
      case R.layout.item_classify:
        return (ItemClassifyBinding)ItemClassifyBinding.bind(view, bindingComponent);
      case R.layout.item_classroom_classify:
        return (ItemClassroomClassifyBinding)ItemClassroomClassifyBinding.bind(view, bindingComponent);
      // item_comment and item_commtent below are two different layouts whose names differ by one
      // letter. Each has its own binding class, so editing the wrong one changes the other
      // screen's binding.
      case R.layout.item_comment:
        return (ItemCommentBinding)ItemCommentBinding.bind(view, bindingComponent);
      case R.layout.item_commtent:
        return (ItemCommtentBinding)ItemCommtentBinding.bind(view, bindingComponent);
      case R.layout.item_contact_teacher_list:
        return (ItemContactTeacherListBinding)ItemContactTeacherListBinding.bind(view, bindingComponent);
      case R.layout.item_content:
        return (ItemContentBinding)ItemContentBinding.bind(view, bindingComponent);
      case R.layout.item_create_school:
        return (ItemCreateSchoolBinding)ItemCreateSchoolBinding.bind(view, bindingComponent);
      case R.layout.item_current_task:
        return (ItemCurrentTaskBinding)ItemCurrentTaskBinding.bind(view, bindingComponent);
      case R.layout.item_edu_associate_list:
        return (ItemEduAssociateListBinding)ItemEduAssociateListBinding.bind(view, bindingComponent);
      case R.layout.item_edu_corner_image:
        return (ItemEduCornerImageBinding)ItemEduCornerImageBinding.bind(view, bindingComponent);
      case R.layout.item_edu_task_list:
        return (ItemEduTaskListBinding)ItemEduTaskListBinding.bind(view, bindingComponent);
      case R.layout.item_edu_task_release_video:
        return (ItemEduTaskReleaseVideoBinding)ItemEduTaskReleaseVideoBinding.bind(view, bindingComponent);
      case R.layout.item_follow:
        return (ItemFollowBinding)ItemFollowBinding.bind(view, bindingComponent);
      // Resolved through com.bralelix.chatlib.R, like activity_login. getLayoutId returns the same
      // constant for "layout/item_group_list_0".
      case com.bralelix.chatlib.R.layout.item_group_list:
        return (ItemGroupListBinding)ItemGroupListBinding.bind(view, bindingComponent);
      // Resumes app R ids after the com.bralelix.chatlib.R item_group_list case. The binding class
      // for that chatlib layout is imported from com.bralelix.mellevel.databinding, like the
      // classes used here.
      case R.layout.item_group_teacher_list:
        return (ItemGroupTeacherListBinding)ItemGroupTeacherListBinding.bind(view, bindingComponent);
      case R.layout.item_grow_up_files:
        return (ItemGrowUpFilesBinding)ItemGrowUpFilesBinding.bind(view, bindingComponent);
      case R.layout.item_growth_detail:
        return (ItemGrowthDetailBinding)ItemGrowthDetailBinding.bind(view, bindingComponent);
      case R.layout.item_growth_diary_thubnail:
        return (ItemGrowthDiaryThubnailBinding)ItemGrowthDiaryThubnailBinding.bind(view, bindingComponent);
      case R.layout.item_growup_record:
        return (ItemGrowupRecordBinding)ItemGrowupRecordBinding.bind(view, bindingComponent);
      case R.layout.item_header_ai_task_detail:
        return (ItemHeaderAiTaskDetailBinding)ItemHeaderAiTaskDetailBinding.bind(view, bindingComponent);
      case R.layout.item_header_joint_education:
        return (ItemHeaderJointEducationBinding)ItemHeaderJointEducationBinding.bind(view, bindingComponent);
      case R.layout.item_header_task_detail:
        return (ItemHeaderTaskDetailBinding)ItemHeaderTaskDetailBinding.bind(view, bindingComponent);
      case R.layout.item_home_page_tags:
        return (ItemHomePageTagsBinding)ItemHomePageTagsBinding.bind(view, bindingComponent);
      // item_home_recommend and item_home_recommend2 are separate layouts; the 2 is part of the
      // name, so the second binds through ItemHomeRecommend2Binding.
      case R.layout.item_home_recommend:
        return (ItemHomeRecommendBinding)ItemHomeRecommendBinding.bind(view, bindingComponent);
      case R.layout.item_home_recommend2:
        return (ItemHomeRecommend2Binding)ItemHomeRecommend2Binding.bind(view, bindingComponent);
      case R.layout.item_home_second:
        return (ItemHomeSecondBinding)ItemHomeSecondBinding.bind(view, bindingComponent);
      case R.layout.item_hot_curriculum:
        return (ItemHotCurriculumBinding)ItemHotCurriculumBinding.bind(view, bindingComponent);
      case R.layout.item_kids_video:
        return (ItemKidsVideoBinding)ItemKidsVideoBinding.bind(view, bindingComponent);
      case R.layout.item_kindergarten:
        return (ItemKindergartenBinding)ItemKindergartenBinding.bind(view, bindingComponent);
      case R.layout.item_kindergarten_text:
        return (ItemKindergartenTextBinding)ItemKindergartenTextBinding.bind(view, bindingComponent);
      case R.layout.item_kindergarten_top:
        return (ItemKindergartenTopBinding)ItemKindergartenTopBinding.bind(view, bindingComponent);
      case R.layout.item_learninrecordg:
        return (ItemLearninrecordgBinding)ItemLearninrecordgBinding.bind(view, bindingComponent);
      case R.layout.item_mobile_package_list:
        return (ItemMobilePackageListBinding)ItemMobilePackageListBinding.bind(view, bindingComponent);
      case R.layout.item_monitor_buy_list:
        return (ItemMonitorBuyListBinding)ItemMonitorBuyListBinding.bind(view, bindingComponent);
      case R.layout.item_monitor_chart_list:
        return (ItemMonitorChartListBinding)ItemMonitorChartListBinding.bind(view, bindingComponent);
      // item_monitor_class_list and item_monitor_class_list2 are separate ids. Exact id equality,
      // not name order, decides which class binds the view.
      case R.layout.item_monitor_class_list:
        return (ItemMonitorClassListBinding)ItemMonitorClassListBinding.bind(view, bindingComponent);
      case R.layout.item_monitor_class_list2:
        return (ItemMonitorClassList2Binding)ItemMonitorClassList2Binding.bind(view, bindingComponent);
      case R.layout.item_monitor_student_list:
        return (ItemMonitorStudentListBinding)ItemMonitorStudentListBinding.bind(view, bindingComponent);
      case R.layout.item_my_child:
        return (ItemMyChildBinding)ItemMyChildBinding.bind(view, bindingComponent);
      case R.layout.item_my_class_list_manager:
        return (ItemMyClassListManagerBinding)ItemMyClassListManagerBinding.bind(view, bindingComponent);
      case R.layout.item_my_school_manager:
        return (ItemMySchoolManagerBinding)ItemMySchoolManagerBinding.bind(view, bindingComponent);
      case R.layout.item_myfans:
        return (ItemMyfansBinding)ItemMyfansBinding.bind(view, bindingComponent);
      case R.layout.item_mypost:
        return (ItemMypostBinding)ItemMypostBinding.bind(view, bindingComponent);
      case R.layout.item_new_activity:
        return (ItemNewActivityBinding)ItemNewActivityBinding.bind(view, bindingComponent);
      case R.layout.item_new_select_class:
        return (ItemNewSelectClassBinding)ItemNewSelectClassBinding.bind(view, bindingComponent);
      // item_pay, item_pay_detail and item_pay_manager each get their own case here, in that
      // order. getLayoutId lists item_pay_manager first, but the order of cases has no effect in
      // either switch.
      case R.layout.item_pay:
        return (ItemPayBinding)ItemPayBinding.bind(view, bindingComponent);
      case R.layout.item_pay_detail:
        return (ItemPayDetailBinding)ItemPayDetailBinding.bind(view, bindingComponent);
      case R.layout.item_pay_manager:
        return (ItemPayManagerBinding)ItemPayManagerBinding.bind(view, bindingComponent);
      case R.layout.item_play_list:
        return (ItemPlayListBinding)ItemPlayListBinding.bind(view, bindingComponent);
      // Resolved through com.rd.veuisdk.R, with its binding from com.garrolia.library.databinding.
      // getLayoutId returns the same constant for "layout/item_published_grida_0".
      case com.rd.veuisdk.R.layout.item_published_grida:
        return (ItemPublishedGridaBinding)ItemPublishedGridaBinding.bind(view, bindingComponent);
      // Resumes app R ids after the com.rd.veuisdk.R item_published_grida case. The two
      // item_question_selection cases that follow are separate layouts, the second with the
      // _result suffix.
      case R.layout.item_question_selection:
        return (ItemQuestionSelectionBinding)ItemQuestionSelectionBinding.bind(view, bindingComponent);
      case R.layout.item_question_selection_result:
        return (ItemQuestionSelectionResultBinding)ItemQuestionSelectionResultBinding.bind(view, bindingComponent);
      case R.layout.item_read_notice:
        return (ItemReadNoticeBinding)ItemReadNoticeBinding.bind(view, bindingComponent);
      case R.layout.item_recipes_list:
        return (ItemRecipesListBinding)ItemRecipesListBinding.bind(view, bindingComponent);
      case R.layout.item_relate_list:
        return (ItemRelateListBinding)ItemRelateListBinding.bind(view, bindingComponent);
      case R.layout.item_relation_tag:
        return (ItemRelationTagBinding)ItemRelationTagBinding.bind(view, bindingComponent);
      case R.layout.item_schoolfx:
        return (ItemSchoolfxBinding)ItemSchoolfxBinding.bind(view, bindingComponent);
      case R.layout.item_select_child:
        return (ItemSelectChildBinding)ItemSelectChildBinding.bind(view, bindingComponent);
      case R.layout.item_select_child_add_to_class:
        return (ItemSelectChildAddToClassBinding)ItemSelectChildAddToClassBinding.bind(view, bindingComponent);
      case R.layout.item_select_class:
        return (ItemSelectClassBinding)ItemSelectClassBinding.bind(view, bindingComponent);
      case R.layout.item_select_class_list:
        return (ItemSelectClassListBinding)ItemSelectClassListBinding.bind(view, bindingComponent);
      case R.layout.item_short_video:
        return (ItemShortVideoBinding)ItemShortVideoBinding.bind(view, bindingComponent);
      case R.layout.item_state_notice:
        return (ItemStateNoticeBinding)ItemStateNoticeBinding.bind(view, bindingComponent);
      case R.layout.item_student_class_list:
        return (ItemStudentClassListBinding)ItemStudentClassListBinding.bind(view, bindingComponent);
      case R.layout.item_student_list:
        return (ItemStudentListBinding)ItemStudentListBinding.bind(view, bindingComponent);
      // item_tab and item_tabs below are separate layouts whose names differ by a final s, bound
      // by ItemTabBinding and ItemTabsBinding respectively.
      case R.layout.item_tab:
        return (ItemTabBinding)ItemTabBinding.bind(view, bindingComponent);
      case R.layout.item_tabs:
        return (ItemTabsBinding)ItemTabsBinding.bind(view, bindingComponent);
      case R.layout.item_teacher_list:
        return (ItemTeacherListBinding)ItemTeacherListBinding.bind(view, bindingComponent);
      case R.layout.item_unread_notice:
        return (ItemUnreadNoticeBinding)ItemUnreadNoticeBinding.bind(view, bindingComponent);
      case R.layout.item_urse_video:
        return (ItemUrseVideoBinding)ItemUrseVideoBinding.bind(view, bindingComponent);
      case R.layout.item_user_atlas:
        return (ItemUserAtlasBinding)ItemUserAtlasBinding.bind(view, bindingComponent);
      case R.layout.item_video_channel:
        return (ItemVideoChannelBinding)ItemVideoChannelBinding.bind(view, bindingComponent);
      case R.layout.item_video_class:
        return (ItemVideoClassBinding)ItemVideoClassBinding.bind(view, bindingComponent);
      case R.layout.item_video_examine:
        return (ItemVideoExamineBinding)ItemVideoExamineBinding.bind(view, bindingComponent);
      case R.layout.item_video_time:
        return (ItemVideoTimeBinding)ItemVideoTimeBinding.bind(view, bindingComponent);
      case R.layout.item_wonderful_image:
        return (ItemWonderfulImageBinding)ItemWonderfulImageBinding.bind(view, bindingComponent);
      case R.layout.item_wonderful_video:
        return (ItemWonderfulVideoBinding)ItemWonderfulVideoBinding.bind(view, bindingComponent);
      case R.layout.item_work_student_list:
        return (ItemWorkStudentListBinding)ItemWorkStudentListBinding.bind(view, bindingComponent);
      case R.layout.layout_recipes_list:
        return (LayoutRecipesListBinding)LayoutRecipesListBinding.bind(view, bindingComponent);
      // Resolved through com.rd.veuisdk.R, with its binding from com.garrolia.library.databinding.
      // getLayoutId returns the same constant for "layout/login_out_0".
      case com.rd.veuisdk.R.layout.login_out:
        return (LoginOutBinding)LoginOutBinding.bind(view, bindingComponent);
      // Resumes app R ids after the com.rd.veuisdk.R login_out case, for the last three layouts.
      case R.layout.new_home_fragment:
        return (NewHomeFragmentBinding)NewHomeFragmentBinding.bind(view, bindingComponent);
      case R.layout.plan_activity_home:
        return (PlanActivityHomeBinding)PlanActivityHomeBinding.bind(view, bindingComponent);
      // The last case. An id that matched nothing above leaves the switch and reaches the null
      // return below.
      case R.layout.recipes_image_detail_pager:
        return (RecipesImageDetailPagerBinding)RecipesImageDetailPagerBinding.bind(view, bindingComponent);
    }
    // Reached only when layoutId matched no case; binding is still null at this point, so the
    // caller gets null, never an exception.
    return binding;
  }

  /**
   * Overload for a layout bound from several root views at once. It ignores all three arguments
   * and returns null for every input, so a binding for a multi-root layout cannot be obtained
   * through this mapper.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Turns a view tag into a layout id in two steps: a switch on tag.hashCode() narrows the tag to
   * at most one case, then equals confirms the exact string. Only tags written exactly as
   * "layout/<name>_0" for the names listed here are recognized. Example: "layout/item_tab_0"
   * reaches the 1205360095 case and returns R.layout.item_tab, while "layout/item_tab_1" gets 0
   * whatever its hash is, since no case lists that string.
   */
  int getLayoutId(String tag) {
    // A null tag would throw NullPointerException at hashCode below, so it is answered with 0
    // first. 0 is also the answer for every unknown tag, so a caller cannot tell null from
    // unknown.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is specified by the Java language and gives the same value on every run and
    // device, so the case labels below can be fixed numbers. Each label must equal the hashCode of
    // the literal tested inside its case.
    final int code = tag.hashCode();
    // Two different tags can share a hash. Java forbids two equal case labels, so if two listed
    // tags ever collide they must share one case block with an equals check for each. Each block
    // here checks a single literal, so no two listed tags collide.
    switch(code) {
      // Worked case: "layout/act_publish_new_0" hashes to this label, the equals check succeeds
      // and R.layout.act_publish_new is returned. That value is the one the first case of
      // getDataBinder switches on.
      case 2123706767: {
        // The equals check rejects a different string that happens to share this hash, so a
        // collision with an unlisted tag cannot return the wrong id.
        if(tag.equals("layout/act_publish_new_0")) {
          return R.layout.act_publish_new;
        }
        // An unlisted tag whose hash equals this label fails the check and breaks out here.
        // Without the break it would fall into the next case and test that literal too, which
        // would still fail and change nothing but the work done.
        break;
      }
      // Placed out of alphabetical order among the "activity_" tags. The order of cases does not
      // change lookup. This tag returns the com.bralelix.chatlib.R id, matching the case in
      // getDataBinder.
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.bralelix.chatlib.R.layout.activity_login;
        }
        break;
      }
      // Returns the app's R id, although the binding class for this layout,
      // ActivityBabySchoolModelBinding, comes from com.rd.veuisdk.databinding. getDataBinder
      // switches on this same app R id.
      case 846394605: {
        if(tag.equals("layout/activity_baby_school_model_0")) {
          return R.layout.activity_baby_school_model;
        }
        break;
      }
      // Same as the case above: an app R id is returned, and getDataBinder pairs it with the
      // com.rd.veuisdk.databinding class ActivityBabySellmengBinding.
      case -210952270: {
        if(tag.equals("layout/activity_baby_sellmeng_0")) {
          return R.layout.activity_baby_sellmeng;
        }
        break;
      }
      case -1267134891: {
        if(tag.equals("layout/activity_baby_works_0")) {
          return R.layout.activity_baby_works;
        }
        break;
      }
      case -936599263: {
        if(tag.equals("layout/activity_camera_0")) {
          return R.layout.activity_camera;
        }
        break;
      }
      case -232421332: {
        if(tag.equals("layout/activity_class_manager_0")) {
          return R.layout.activity_class_manager;
        }
        break;
      }
      case 46104892: {
        if(tag.equals("layout/activity_classify_course_0")) {
          return R.layout.activity_classify_course;
        }
        break;
      }
      case -139054390: {
        if(tag.equals("layout/activity_first_level_classify_0")) {
          return R.layout.activity_first_level_classify;
        }
        break;
      }
      case 1511467343: {
        if(tag.equals("layout/activity_growth_detail_0")) {
          return R.layout.activity_growth_detail;
        }
        break;
      }
      case -1354187816: {
        if(tag.equals("layout/activity_growth_diary_list_0")) {
          return R.layout.activity_growth_diary_list;
        }
        break;
      }
      case -206318910: {
        if(tag.equals("layout/activity_guide_0")) {
          return R.layout.activity_guide;
        }
        break;
      }
      case 273262487: {
        if(tag.equals("layout/activity_homectivity_0")) {
          return R.layout.activity_homectivity;
        }
        break;
      }
      case 1349480714: {
        if(tag.equals("layout/activity_image_browser_0")) {
          return R.layout.activity_image_browser;
        }
        break;
      }
      case 764512053: {
        if(tag.equals("layout/activity_image_detail_pager_0")) {
          return R.layout.activity_image_detail_pager;
        }
        break;
      }
      case 2058878: {
        if(tag.equals("layout/activity_input_code_0")) {
          return R.layout.activity_input_code;
        }
        break;
      }
      case -2121274381: {
        if(tag.equals("layout/activity_input_mobile_0")) {
          return R.layout.activity_input_mobile;
        }
        break;
      }
      case 135070748: {
        if(tag.equals("layout/activity_launcher_0")) {
          return R.layout.activity_launcher;
        }
        break;
      }
      case 1187405542: {
        if(tag.equals("layout/activity_learnin_recordg_0")) {
          return R.layout.activity_learnin_recordg;
        }
        break;
      }
      case 1666659226: {
        if(tag.equals("layout/activity_live_player_0")) {
          return R.layout.activity_live_player;
        }
        break;
      }
      // activity_login's case sits near the top of this switch, so the activity_ run continues
      // from here without it. Moving a case block elsewhere in the switch changes nothing, as long
      // as its hash label and literal stay together.
      case 855715924: {
        if(tag.equals("layout/activity_make_up_task_0")) {
          return R.layout.activity_make_up_task;
        }
        break;
      }
      case -1456668526: {
        if(tag.equals("layout/activity_media_funsdk_0")) {
          return R.layout.activity_media_funsdk;
        }
        break;
      }
      case -615457827: {
        if(tag.equals("layout/activity_my_boby_0")) {
          return R.layout.activity_my_boby;
        }
        break;
      }
      case 446619326: {
        if(tag.equals("layout/activity_pager_snap_video_0")) {
          return R.layout.activity_pager_snap_video;
        }
        break;
      }
      case -1914974109: {
        if(tag.equals("layout/activity_parent_guide_0")) {
          return R.layout.activity_parent_guide;
        }
        break;
      }
      case 2125639552: {
        if(tag.equals("layout/activity_perfect_information_0")) {
          return R.layout.activity_perfect_information;
        }
        break;
      }
      case -1721848674: {
        if(tag.equals("layout/activity_personal_add_0")) {
          return R.layout.activity_personal_add;
        }
        break;
      }
      case -1288947504: {
        if(tag.equals("layout/activity_pl_video_texture_0")) {
          return R.layout.activity_pl_video_texture;
        }
        break;
      }
      case -1764917972: {
        if(tag.equals("layout/activity_play_curriculum_0")) {
          return R.layout.activity_play_curriculum;
        }
        break;
      }
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return R.layout.activity_register;
        }
        break;
      }
      case 1557219889: {
        if(tag.equals("layout/activity_select_class_0")) {
          return R.layout.activity_select_class;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return R.layout.activity_setting;
        }
        break;
      }
      case 1520986927: {
        if(tag.equals("layout/activity_test_media_player_0")) {
          return R.layout.activity_test_media_player;
        }
        break;
      }
      case 471143971: {
        if(tag.equals("layout/activity_video_examine_0")) {
          return R.layout.activity_video_examine;
        }
        break;
      }
      case 462088294: {
        if(tag.equals("layout/activity_video_examine_details_0")) {
          return R.layout.activity_video_examine_details;
        }
        break;
      }
      // Start of the balck_/black_ tags, all eleven of which return ids from com.rd.veuisdk.R.
      // Spelling is exact: "layout/black_no_friend_0" is not listed, so it finds no match here or
      // anywhere else and gets 0.
      case 1525722078: {
        if(tag.equals("layout/balck_no_friend_0")) {
          return com.rd.veuisdk.R.layout.balck_no_friend;
        }
        break;
      }
      case -1137137260: {
        if(tag.equals("layout/balck_no_interaction_0")) {
          return com.rd.veuisdk.R.layout.balck_no_interaction;
        }
        break;
      }
      case -1712342752: {
        if(tag.equals("layout/balck_no_post_0")) {
          return com.rd.veuisdk.R.layout.balck_no_post;
        }
        break;
      }
      case -1275646042: {
        if(tag.equals("layout/black_no_apply_0")) {
          return com.rd.veuisdk.R.layout.black_no_apply;
        }
        break;
      }
      case 1987030294: {
        if(tag.equals("layout/black_no_campagin_0")) {
          return com.rd.veuisdk.R.layout.black_no_campagin;
        }
        break;
      }
      // "layout/black_no_campagin_other_0" and "layout/black_no_campagin_0" share a prefix but are
      // told apart by full-string equality, so each returns its own com.rd.veuisdk.R id.
      case -1719210201: {
        if(tag.equals("layout/black_no_campagin_other_0")) {
          return com.rd.veuisdk.R.layout.black_no_campagin_other;
        }
        break;
      }
      case -1282876690: {
        if(tag.equals("layout/black_no_family_0")) {
          return com.rd.veuisdk.R.layout.black_no_family;
        }
        break;
      }
      case 261472221: {
        if(tag.equals("layout/black_no_family_apply_0")) {
          return com.rd.veuisdk.R.layout.black_no_family_apply;
        }
        break;
      }
      case 850459290: {
        if(tag.equals("layout/black_no_heimingdan_0")) {
          return com.rd.veuisdk.R.layout.black_no_heimingdan;
        }
        break;
      }
      case -1181653966: {
        if(tag.equals("layout/black_no_search_0")) {
          return com.rd.veuisdk.R.layout.black_no_search;
        }
        break;
      }
      case 2125773542: {
        if(tag.equals("layout/black_no_visitor_0")) {
          return com.rd.veuisdk.R.layout.black_no_visitor;
        }
        break;
      }
      // After the com.rd.veuisdk.R block, returns revert to the app's R until dialog_audio_record.
      case 635457735: {
        if(tag.equals("layout/class_dialog_add_0")) {
          return R.layout.class_dialog_add;
        }
        break;
      }
      case -946395410: {
        if(tag.equals("layout/control_panel_0")) {
          return R.layout.control_panel;
        }
        break;
      }
      case -796930224: {
        if(tag.equals("layout/dialog_add_constact_0")) {
          return R.layout.dialog_add_constact;
        }
        break;
      }
      case 635399787: {
        if(tag.equals("layout/dialog_ai_share_0")) {
          return R.layout.dialog_ai_share;
        }
        break;
      }
      // Returns the com.rd.veuisdk.R id, the same label getDataBinder switches on for
      // DialogAudioRecordBinding. Returning the app's R here would give an id with no matching
      // case there, and so a null binding.
      case 1174636733: {
        if(tag.equals("layout/dialog_audio_record_0")) {
          return com.rd.veuisdk.R.layout.dialog_audio_record;
        }
        break;
      }
      case 738227026: {
        if(tag.equals("layout/dialog_choose_delete_0")) {
          return R.layout.dialog_choose_delete;
        }
        break;
      }
      case -1935246242: {
        if(tag.equals("layout/dialog_fragment_choose_class_0")) {
          return R.layout.dialog_fragment_choose_class;
        }
        break;
      }
      case 1092935495: {
        if(tag.equals("layout/dialog_fragment_publish_success_0")) {
          return R.layout.dialog_fragment_publish_success;
        }
        break;
      }
      case 1152798022: {
        if(tag.equals("layout/dialog_fragment_tips_0")) {
          return R.layout.dialog_fragment_tips;
        }
        break;
      }
      case 791219878: {
        if(tag.equals("layout/dialog_item_comment_ctroller_0")) {
          return R.layout.dialog_item_comment_ctroller;
        }
        break;
      }
      case 318039119: {
        if(tag.equals("layout/dialog_layout_commit_success_share_0")) {
          return R.layout.dialog_layout_commit_success_share;
        }
        break;
      }
      // Returns the app's R id, which getDataBinder pairs with DialogPayBinding from
      // com.rd.veuisdk.databinding.
      case -1927043225: {
        if(tag.equals("layout/dialog_pay_0")) {
          return R.layout.dialog_pay;
        }
        break;
      }
      case -2064411054: {
        if(tag.equals("layout/dialog_pinglun_0")) {
          return R.layout.dialog_pinglun;
        }
        break;
      }
      case 1062112714: {
        if(tag.equals("layout/dialog_video_publish_0")) {
          return R.layout.dialog_video_publish;
        }
        break;
      }
      case 1919611964: {
        if(tag.equals("layout/edu_activity_alternately_detail_0")) {
          return R.layout.edu_activity_alternately_detail;
        }
        break;
      }
      case -350603386: {
        if(tag.equals("layout/edu_activity_associate_class_0")) {
          return R.layout.edu_activity_associate_class;
        }
        break;
      }
      case 249490618: {
        if(tag.equals("layout/edu_activity_task_detail_0")) {
          return R.layout.edu_activity_task_detail;
        }
        break;
      }
      case 533734906: {
        if(tag.equals("layout/edu_fragment_joint_0")) {
          return R.layout.edu_fragment_joint;
        }
        break;
      }
      case 380087906: {
        if(tag.equals("layout/edu_item_player_detail_0")) {
          return R.layout.edu_item_player_detail;
        }
        break;
      }
      case 1229258885: {
        if(tag.equals("layout/education_activity_alternately_ai_0")) {
          return R.layout.education_activity_alternately_ai;
        }
        break;
      }
      case -929149011: {
        if(tag.equals("layout/education_activity_co_shoot_video_0")) {
          return R.layout.education_activity_co_shoot_video;
        }
        break;
      }
      case 1387716018: {
        if(tag.equals("layout/education_activity_task_release_0")) {
          return R.layout.education_activity_task_release;
        }
        break;
      }
      case -307401415: {
        if(tag.equals("layout/education_activity_works_commit_0")) {
          return R.layout.education_activity_works_commit;
        }
        break;
      }
      case 1587613213: {
        if(tag.equals("layout/fragment_abou_us_0")) {
          return R.layout.fragment_abou_us;
        }
        break;
      }
      case -1816004987: {
        if(tag.equals("layout/fragment_add_child_0")) {
          return R.layout.fragment_add_child;
        }
        break;
      }
      case -1708653599: {
        if(tag.equals("layout/fragment_add_class_0")) {
          return R.layout.fragment_add_class;
        }
        break;
      }
      case 2026122024: {
        if(tag.equals("layout/fragment_add_group_0")) {
          return R.layout.fragment_add_group;
        }
        break;
      }
      case -1009070831: {
        if(tag.equals("layout/fragment_add_pay_0")) {
          return R.layout.fragment_add_pay;
        }
        break;
      }
      // fragment_add_question and its _first, _second and _third variants below each have their
      // own hash label and literal. Adding another step means computing the hashCode of the new
      // tag and adding a fifth block.
      case -1964229025: {
        if(tag.equals("layout/fragment_add_question_0")) {
          return R.layout.fragment_add_question;
        }
        break;
      }
      case -269512368: {
        if(tag.equals("layout/fragment_add_question_first_0")) {
          return R.layout.fragment_add_question_first;
        }
        break;
      }
      case 1728397846: {
        if(tag.equals("layout/fragment_add_question_second_0")) {
          return R.layout.fragment_add_question_second;
        }
        break;
      }
      case -766348729: {
        if(tag.equals("layout/fragment_add_question_third_0")) {
          return R.layout.fragment_add_question_third;
        }
        break;
      }
      case 1485513837: {
        if(tag.equals("layout/fragment_add_school_0")) {
          return R.layout.fragment_add_school;
        }
        break;
      }
      case 223055971: {
        if(tag.equals("layout/fragment_adjust_class_0")) {
          return R.layout.fragment_adjust_class;
        }
        break;
      }
      case -1301006607: {
        if(tag.equals("layout/fragment_baby_0")) {
          return R.layout.fragment_baby;
        }
        break;
      }
      case 541211084: {
        if(tag.equals("layout/fragment_child_info_0")) {
          return R.layout.fragment_child_info;
        }
        break;
      }
      case -475156353: {
        if(tag.equals("layout/fragment_class_0")) {
          return R.layout.fragment_class;
        }
        break;
      }
      // "layout/fragment_class_info_0" and "layout/fragment_class_infos_0" differ by one
      // character, so they have different hashes and separate cases.
      case -174447120: {
        if(tag.equals("layout/fragment_class_info_0")) {
          return R.layout.fragment_class_info;
        }
        break;
      }
      case -1112872699: {
        if(tag.equals("layout/fragment_class_infos_0")) {
          return R.layout.fragment_class_infos;
        }
        break;
      }
      case -92785184: {
        if(tag.equals("layout/fragment_class_list_0")) {
          return R.layout.fragment_class_list;
        }
        break;
      }
      case 84404957: {
        if(tag.equals("layout/fragment_class_room_0")) {
          return R.layout.fragment_class_room;
        }
        break;
      }
      case -1727375262: {
        if(tag.equals("layout/fragment_class_teacher_0")) {
          return R.layout.fragment_class_teacher;
        }
        break;
      }
      case 1675044559: {
        if(tag.equals("layout/fragment_classcircle_0")) {
          return R.layout.fragment_classcircle;
        }
        break;
      }
      case -523350111: {
        if(tag.equals("layout/fragment_constact_parent_0")) {
          return R.layout.fragment_constact_parent;
        }
        break;
      }
      case -1862458486: {
        if(tag.equals("layout/fragment_contact_teacher_0")) {
          return R.layout.fragment_contact_teacher;
        }
        break;
      }
      case 276906854: {
        if(tag.equals("layout/fragment_current_task_0")) {
          return R.layout.fragment_current_task;
        }
        break;
      }
      case 1443549576: {
        if(tag.equals("layout/fragment_default_0")) {
          return R.layout.fragment_default;
        }
        break;
      }
      case 643582462: {
        if(tag.equals("layout/fragment_dialog_add_class_0")) {
          return R.layout.fragment_dialog_add_class;
        }
        break;
      }
      case 1331779170: {
        if(tag.equals("layout/fragment_dialog_classify_0")) {
          return R.layout.fragment_dialog_classify;
        }
        break;
      }
      // Returns the com.rd.veuisdk.R id; the surrounding fragment_dialog_ tags all return app R
      // ids. A change to either R class for this layout must be matched in getDataBinder.
      case -223959283: {
        if(tag.equals("layout/fragment_dialog_dup_login_0")) {
          return com.rd.veuisdk.R.layout.fragment_dialog_dup_login;
        }
        break;
      }
      case 898527716: {
        if(tag.equals("layout/fragment_dialog_edit_student_0")) {
          return R.layout.fragment_dialog_edit_student;
        }
        break;
      }
      case -1025809037: {
        if(tag.equals("layout/fragment_dialog_more_0")) {
          return R.layout.fragment_dialog_more;
        }
        break;
      }
      case -933218414: {
        if(tag.equals("layout/fragment_dialog_network_0")) {
          return R.layout.fragment_dialog_network;
        }
        break;
      }
      case -1012813650: {
        if(tag.equals("layout/fragment_dialog_nopermission_0")) {
          return R.layout.fragment_dialog_nopermission;
        }
        break;
      }
      case 291909696: {
        if(tag.equals("layout/fragment_dialog_noplayer_0")) {
          return R.layout.fragment_dialog_noplayer;
        }
        break;
      }
      case -942483500: {
        if(tag.equals("layout/fragment_dialog_notlogin_0")) {
          return R.layout.fragment_dialog_notlogin;
        }
        break;
      }
      case -1193940054: {
        if(tag.equals("layout/fragment_dialog_package_0")) {
          return R.layout.fragment_dialog_package;
        }
        break;
      }
      case 179104823: {
        if(tag.equals("layout/fragment_dialog_select_child_0")) {
          return R.layout.fragment_dialog_select_child;
        }
        break;
      }
      case 286456211: {
        if(tag.equals("layout/fragment_dialog_select_class_0")) {
          return R.layout.fragment_dialog_select_class;
        }
        break;
      }
      case 77866900: {
        if(tag.equals("layout/fragment_dialog_select_time_0")) {
          return R.layout.fragment_dialog_select_time;
        }
        break;
      }
      case 1198612205: {
        if(tag.equals("layout/fragment_dialog_stoptime_0")) {
          return R.layout.fragment_dialog_stoptime;
        }
        break;
      }
      case -884241676: {
        if(tag.equals("layout/fragment_dialog_time_list_0")) {
          return R.layout.fragment_dialog_time_list;
        }
        break;
      }
      case 1350445573: {
        if(tag.equals("layout/fragment_dialog_timeout_0")) {
          return R.layout.fragment_dialog_timeout;
        }
        break;
      }
      case -713711961: {
        if(tag.equals("layout/fragment_dialog_update_0")) {
          return R.layout.fragment_dialog_update;
        }
        break;
      }
      case 76843934: {
        if(tag.equals("layout/fragment_dialog_video_select_0")) {
          return R.layout.fragment_dialog_video_select;
        }
        break;
      }
      case 898562071: {
        if(tag.equals("layout/fragment_dialog_video_select_class_0")) {
          return R.layout.fragment_dialog_video_select_class;
        }
        break;
      }
      case -144159934: {
        if(tag.equals("layout/fragment_dialog_video_set_0")) {
          return R.layout.fragment_dialog_video_set;
        }
        break;
      }
      case 1327065648: {
        if(tag.equals("layout/fragment_dialog_video_setting_0")) {
          return R.layout.fragment_dialog_video_setting;
        }
        break;
      }
      // Returns the com.rd.veuisdk.R id, matching the case getDataBinder binds with
      // FragmentDownloadManagerBinding.
      case 827331089: {
        if(tag.equals("layout/fragment_download_manager_0")) {
          return com.rd.veuisdk.R.layout.fragment_download_manager;
        }
        break;
      }
      case -1420239696: {
        if(tag.equals("layout/fragment_education_list_0")) {
          return R.layout.fragment_education_list;
        }
        break;
      }
      case 2066547958: {
        if(tag.equals("layout/fragment_education_recyclerview_0")) {
          return R.layout.fragment_education_recyclerview;
        }
        break;
      }
      case -921106871: {
        if(tag.equals("layout/fragment_growup_record_0")) {
          return R.layout.fragment_growup_record;
        }
        break;
      }
      case -1125248356: {
        if(tag.equals("layout/fragment_help_0")) {
          return R.layout.fragment_help;
        }
        break;
      }
      case -458348851: {
        if(tag.equals("layout/fragment_home_growup_files_0")) {
          return R.layout.fragment_home_growup_files;
        }
        break;
      }
      case -1090109667: {
        if(tag.equals("layout/fragment_home_kindergaten_0")) {
          return R.layout.fragment_home_kindergaten;
        }
        break;
      }
      case -389921662: {
        if(tag.equals("layout/fragment_home_message_0")) {
          return R.layout.fragment_home_message;
        }
        break;
      }
      case -2145579506: {
        if(tag.equals("layout/fragment_home_message_box_0")) {
          return R.layout.fragment_home_message_box;
        }
        break;
      }
      case 74744886: {
        if(tag.equals("layout/fragment_home_page_0")) {
          return R.layout.fragment_home_page;
        }
        break;
      }
      case 1958418025: {
        if(tag.equals("layout/fragment_kindergaten_0")) {
          return R.layout.fragment_kindergaten;
        }
        break;
      }
      case 714973644: {
        if(tag.equals("layout/fragment_list_detail_recyclerview_0")) {
          return R.layout.fragment_list_detail_recyclerview;
        }
        break;
      }
      case -1728018506: {
        if(tag.equals("layout/fragment_message_notification2_0")) {
          return R.layout.fragment_message_notification2;
        }
        break;
      }
      // fragment_mine and fragment_mine1 below have separate labels. A tag of
      // "layout/fragment_mine_1_0" matches neither and returns 0.
      case -978359506: {
        if(tag.equals("layout/fragment_mine_0")) {
          return R.layout.fragment_mine;
        }
        break;
      }
      case -264416315: {
        if(tag.equals("layout/fragment_mine1_0")) {
          return R.layout.fragment_mine1;
        }
        break;
      }
      case 1342854753: {
        if(tag.equals("layout/fragment_monitor_0")) {
          return R.layout.fragment_monitor;
        }
        break;
      }
      case 1150325120: {
        if(tag.equals("layout/fragment_monitor_chart_0")) {
          return R.layout.fragment_monitor_chart;
        }
        break;
      }
      // Worked case: "layout/fragment_my_0" has hash -1676979001, lands here, passes equals and
      // returns R.layout.fragment_my. Longer tags such as "layout/fragment_my_fans_0" have their
      // own cases below.
      case -1676979001: {
        if(tag.equals("layout/fragment_my_0")) {
          return R.layout.fragment_my;
        }
        break;
      }
      case 1059972410: {
        if(tag.equals("layout/fragment_my_fans_0")) {
          return R.layout.fragment_my_fans;
        }
        break;
      }
      case 203211435: {
        if(tag.equals("layout/fragment_my_follow_0")) {
          return R.layout.fragment_my_follow;
        }
        break;
      }
      case -1254222834: {
        if(tag.equals("layout/fragment_my_package_0")) {
          return R.layout.fragment_my_package;
        }
        break;
      }
      case -2116770879: {
        if(tag.equals("layout/fragment_my_package_info_0")) {
          return R.layout.fragment_my_package_info;
        }
        break;
      }
      case 1359343130: {
        if(tag.equals("layout/fragment_my_post_0")) {
          return R.layout.fragment_my_post;
        }
        break;
      }
      case -786956882: {
        if(tag.equals("layout/fragment_my_school_0")) {
          return R.layout.fragment_my_school;
        }
        break;
      }
      case 1559708747: {
        if(tag.equals("layout/fragment_my_work_0")) {
          return R.layout.fragment_my_work;
        }
        break;
      }
      case 522372576: {
        if(tag.equals("layout/fragment_new_class_0")) {
          return R.layout.fragment_new_class;
        }
        break;
      }
      case 1921572618: {
        if(tag.equals("layout/fragment_new_kindergaten_0")) {
          return R.layout.fragment_new_kindergaten;
        }
        break;
      }
      case 1603015871: {
        if(tag.equals("layout/fragment_new_work_attendance_0")) {
          return R.layout.fragment_new_work_attendance;
        }
        break;
      }
      case -952107533: {
        if(tag.equals("layout/fragment_notice_0")) {
          return R.layout.fragment_notice;
        }
        break;
      }
      case -1469964036: {
        if(tag.equals("layout/fragment_notice_info_0")) {
          return R.layout.fragment_notice_info;
        }
        break;
      }
      case -1220772892: {
        if(tag.equals("layout/fragment_notice_read_0")) {
          return R.layout.fragment_notice_read;
        }
        break;
      }
      // "layout/fragment_pack_0" is a separate tag from "layout/fragment_my_package_0" above, and
      // each returns its own id.
      case -900182156: {
        if(tag.equals("layout/fragment_pack_0")) {
          return R.layout.fragment_pack;
        }
        break;
      }
      case 1437655807: {
        if(tag.equals("layout/fragment_parenting_0")) {
          return R.layout.fragment_parenting;
        }
        break;
      }
      case -1457664699: {
        if(tag.equals("layout/fragment_particulars_0")) {
          return R.layout.fragment_particulars;
        }
        break;
      }
      case -444659409: {
        if(tag.equals("layout/fragment_pay_0")) {
          return R.layout.fragment_pay;
        }
        break;
      }
      case -986399936: {
        if(tag.equals("layout/fragment_pay_info_0")) {
          return R.layout.fragment_pay_info;
        }
        break;
      }
      case -383832590: {
        if(tag.equals("layout/fragment_person_msg_0")) {
          return R.layout.fragment_person_msg;
        }
        break;
      }
      case -1613677794: {
        if(tag.equals("layout/fragment_personal_details_0")) {
          return R.layout.fragment_personal_details;
        }
        break;
      }
      case -222094704: {
        if(tag.equals("layout/fragment_play_list_0")) {
          return R.layout.fragment_play_list;
        }
        break;
      }
      case -1083193053: {
        if(tag.equals("layout/fragment_publish_notice_0")) {
          return R.layout.fragment_publish_notice;
        }
        break;
      }
      case 1707009281: {
        if(tag.equals("layout/fragment_question_0")) {
          return R.layout.fragment_question;
        }
        break;
      }
      case -1342213458: {
        if(tag.equals("layout/fragment_question_info_0")) {
          return R.layout.fragment_question_info;
        }
        break;
      }
      case -529314068: {
        if(tag.equals("layout/fragment_recipes_0")) {
          return R.layout.fragment_recipes;
        }
        break;
      }
      case -2086173789: {
        if(tag.equals("layout/fragment_recipes_info_0")) {
          return R.layout.fragment_recipes_info;
        }
        break;
      }
      case -2004511853: {
        if(tag.equals("layout/fragment_recipes_list_0")) {
          return R.layout.fragment_recipes_list;
        }
        break;
      }
      case 1069222799: {
        if(tag.equals("layout/fragment_school_0")) {
          return R.layout.fragment_school;
        }
        break;
      }
      case 2006253759: {
        if(tag.equals("layout/fragment_search_student_0")) {
          return R.layout.fragment_search_student;
        }
        break;
      }
      case 1689596666: {
        if(tag.equals("layout/fragment_select_teacher_0")) {
          return R.layout.fragment_select_teacher;
        }
        break;
      }
      case 972711682: {
        if(tag.equals("layout/fragment_student_0")) {
          return R.layout.fragment_student;
        }
        break;
      }
      case 542771533: {
        if(tag.equals("layout/fragment_student_info_0")) {
          return R.layout.fragment_student_info;
        }
        break;
      }
      case -1803427095: {
        if(tag.equals("layout/fragment_teacher_0")) {
          return R.layout.fragment_teacher;
        }
        break;
      }
      case -1129488119: {
        if(tag.equals("layout/fragment_teacher_grant_info_0")) {
          return R.layout.fragment_teacher_grant_info;
        }
        break;
      }
      case -68251031: {
        if(tag.equals("layout/fragment_teacher_group_0")) {
          return R.layout.fragment_teacher_group;
        }
        break;
      }
      case -1334385210: {
        if(tag.equals("layout/fragment_teacher_info_0")) {
          return R.layout.fragment_teacher_info;
        }
        break;
      }
      case -1446076366: {
        if(tag.equals("layout/fragment_video_managet_0")) {
          return R.layout.fragment_video_managet;
        }
        break;
      }
      // The four fragment_work_attendance tags are matched one by one here; the _child, _class and
      // _parent tags are not derived from the plain one. Together with
      // fragment_new_work_attendance above they make five separate ids.
      case 84247710: {
        if(tag.equals("layout/fragment_work_attendance_0")) {
          return R.layout.fragment_work_attendance;
        }
        break;
      }
      case 188425147: {
        if(tag.equals("layout/fragment_work_attendance_child_0")) {
          return R.layout.fragment_work_attendance_child;
        }
        break;
      }
      case 295776535: {
        if(tag.equals("layout/fragment_work_attendance_class_0")) {
          return R.layout.fragment_work_attendance_class;
        }
        break;
      }
      case 1061868973: {
        if(tag.equals("layout/fragment_work_attendance_parent_0")) {
          return R.layout.fragment_work_attendance_parent;
        }
        break;
      }
      case 1950762439: {
        if(tag.equals("layout/fragment_zxing_image_0")) {
          return R.layout.fragment_zxing_image;
        }
        break;
      }
      case 26913028: {
        if(tag.equals("layout/home_dialog_publish_0")) {
          return R.layout.home_dialog_publish;
        }
        break;
      }
      case -1561062576: {
        if(tag.equals("layout/home_dialog_publish_atlas_0")) {
          return R.layout.home_dialog_publish_atlas;
        }
        break;
      }
      // Returns the com.rd.veuisdk.R id that getDataBinder binds with IncludeScreenLayoutBinding.
      case 650658130: {
        if(tag.equals("layout/include_screen_layout_0")) {
          return com.rd.veuisdk.R.layout.include_screen_layout;
        }
        break;
      }
      case -259917879: {
        if(tag.equals("layout/item_add_question_selection_0")) {
          return R.layout.item_add_question_selection;
        }
        break;
      }
      case 956028782: {
        if(tag.equals("layout/item_all_notice_0")) {
          return R.layout.item_all_notice;
        }
        break;
      }
      case 1474972604: {
        if(tag.equals("layout/item_all_question_0")) {
          return R.layout.item_all_question;
        }
        break;
      }
      case -1183044245: {
        if(tag.equals("layout/item_baby_child_0")) {
          return R.layout.item_baby_child;
        }
        break;
      }
      case -1635884530: {
        if(tag.equals("layout/item_baby_group_0")) {
          return R.layout.item_baby_group;
        }
        break;
      }
      case 359275889: {
        if(tag.equals("layout/item_baby_list_0")) {
          return R.layout.item_baby_list;
        }
        break;
      }
      case -1762268826: {
        if(tag.equals("layout/item_baby_online_0")) {
          return R.layout.item_baby_online;
        }
        break;
      }
      case -423305124: {
        if(tag.equals("layout/item_baby_online_player_0")) {
          return R.layout.item_baby_online_player;
        }
        break;
      }
      // Returns the app's R id, which getDataBinder pairs with ItemBabySchoolModelBinding from
      // com.rd.veuisdk.databinding. The item_baby_school_type case below follows the same pattern.
      case 1902738801: {
        if(tag.equals("layout/item_baby_school_model_0")) {
          return R.layout.item_baby_school_model;
        }
        break;
      }
      case 1933942964: {
        if(tag.equals("layout/item_baby_school_type_0")) {
          return R.layout.item_baby_school_type;
        }
        break;
      }
      case -1003691365: {
        if(tag.equals("layout/item_caleder_list_0")) {
          return R.layout.item_caleder_list;
        }
        break;
      }
      case 505668854: {
        if(tag.equals("layout/item_category_0")) {
          return R.layout.item_category;
        }
        break;
      }
      case 729311713: {
        if(tag.equals("layout/item_change_class_0")) {
          return R.layout.item_change_class;
        }
        break;
      }
      case -1618643640: {
        if(tag.equals("layout/item_choose_class_0")) {
          return R.layout.item_choose_class;
        }
        break;
      }
      case 614314041: {
        if(tag.equals("layout/item_class_channel_list_0")) {
          return R.layout.item_class_channel_list;
        }
        break;
      }
      case 166909821: {
        if(tag.equals("layout/item_class_list_0")) {
          return R.layout.item_class_list;
        }
        break;
      }
      case -409144656: {
        if(tag.equals("layout/item_class_manager_0")) {
          return R.layout.item_class_manager;
        }
        break;
      }
      case -180110119: {
        if(tag.equals("layout/item_class_manager_auth_0")) {
          return R.layout.item_class_manager_auth;
        }
        break;
      }
      case 352550078: {
        if(tag.equals("layout/item_class_manager_time_0")) {
          return R.layout.item_class_manager_time;
        }
        break;
      }
      case -1467369350: {
        if(tag.equals("layout/item_class_teacher_list_0")) {
          return R.layout.item_class_teacher_list;
        }
        break;
      }
      case -1072318212: {
        if(tag.equals("layout/item_classify_0")) {
          return R.layout.item_classify;
        }
        break;
      }
      case -725519960: {
        if(tag.equals("layout/item_classroom_classify_0")) {
          return R.layout.item_classroom_classify;
        }
        break;
      }
      // "layout/item_comment_0" and "layout/item_commtent_0" below differ by one letter, and each
      // has its own label and id. A mistyped tag finds neither and gets 0.
      case -1936169559: {
        if(tag.equals("layout/item_comment_0")) {
          return R.layout.item_comment;
        }
        break;
      }
      case 529254331: {
        if(tag.equals("layout/item_commtent_0")) {
          return R.layout.item_commtent;
        }
        break;
      }
      case 977597202: {
        if(tag.equals("layout/item_contact_teacher_list_0")) {
          return R.layout.item_contact_teacher_list;
        }
        break;
      }
      case -848261821: {
        if(tag.equals("layout/item_content_0")) {
          return R.layout.item_content;
        }
        break;
      }
      case -1449843039: {
        if(tag.equals("layout/item_create_school_0")) {
          return R.layout.item_create_school;
        }
        break;
      }
      case 735703491: {
        if(tag.equals("layout/item_current_task_0")) {
          return R.layout.item_current_task;
        }
        break;
      }
      case -116493952: {
        if(tag.equals("layout/item_edu_associate_list_0")) {
          return R.layout.item_edu_associate_list;
        }
        break;
      }
      case -35049774: {
        if(tag.equals("layout/item_edu_corner_image_0")) {
          return R.layout.item_edu_corner_image;
        }
        break;
      }
      case -1811322279: {
        if(tag.equals("layout/item_edu_task_list_0")) {
          return R.layout.item_edu_task_list;
        }
        break;
      }
      case 380895978: {
        if(tag.equals("layout/item_edu_task_release_video_0")) {
          return R.layout.item_edu_task_release_video;
        }
        break;
      }
      case -128071511: {
        if(tag.equals("layout/item_follow_0")) {
          return R.layout.item_follow;
        }
        break;
      }
      // Returns the com.bralelix.chatlib.R id, matching the item_group_list case in getDataBinder.
      case -218159978: {
        if(tag.equals("layout/item_group_list_0")) {
          return com.bralelix.chatlib.R.layout.item_group_list;
        }
        break;
      }
      case -710419309: {
        if(tag.equals("layout/item_group_teacher_list_0")) {
          return R.layout.item_group_teacher_list;
        }
        break;
      }
      case 1952866057: {
        if(tag.equals("layout/item_grow_up_files_0")) {
          return R.layout.item_grow_up_files;
        }
        break;
      }
      case 1334744019: {
        if(tag.equals("layout/item_growth_detail_0")) {
          return R.layout.item_growth_detail;
        }
        break;
      }
      case -1138520939: {
        if(tag.equals("layout/item_growth_diary_thubnail_0")) {
          return R.layout.item_growth_diary_thubnail;
        }
        break;
      }
      case 416686988: {
        if(tag.equals("layout/item_growup_record_0")) {
          return R.layout.item_growup_record;
        }
        break;
      }
      case 1152102512: {
        if(tag.equals("layout/item_header_ai_task_detail_0")) {
          return R.layout.item_header_ai_task_detail;
        }
        break;
      }
      case 1167699833: {
        if(tag.equals("layout/item_header_joint_education_0")) {
          return R.layout.item_header_joint_education;
        }
        break;
      }
      case -357300719: {
        if(tag.equals("layout/item_header_task_detail_0")) {
          return R.layout.item_header_task_detail;
        }
        break;
      }
      case 1633368161: {
        if(tag.equals("layout/item_home_page_tags_0")) {
          return R.layout.item_home_page_tags;
        }
        break;
      }
      case -219870060: {
        if(tag.equals("layout/item_home_recommend_0")) {
          return R.layout.item_home_recommend;
        }
        break;
      }
      case 1773920992: {
        if(tag.equals("layout/item_home_recommend2_0")) {
          return R.layout.item_home_recommend2;
        }
        break;
      }
      case -1640268450: {
        if(tag.equals("layout/item_home_second_0")) {
          return R.layout.item_home_second;
        }
        break;
      }
      case 199012965: {
        if(tag.equals("layout/item_hot_curriculum_0")) {
          return R.layout.item_hot_curriculum;
        }
        break;
      }
      case 56270753: {
        if(tag.equals("layout/item_kids_video_0")) {
          return R.layout.item_kids_video;
        }
        break;
      }
      case 996555582: {
        if(tag.equals("layout/item_kindergarten_0")) {
          return R.layout.item_kindergarten;
        }
        break;
      }
      case -2048641200: {
        if(tag.equals("layout/item_kindergarten_text_0")) {
          return R.layout.item_kindergarten_text;
        }
        break;
      }
      case 1596772308: {
        if(tag.equals("layout/item_kindergarten_top_0")) {
          return R.layout.item_kindergarten_top;
        }
        break;
      }
      // Spelled learninrecordg with no underscore; the activity layout with a similar name uses
      // "layout/activity_learnin_recordg_0". They are separate ids.
      case -551259483: {
        if(tag.equals("layout/item_learninrecordg_0")) {
          return R.layout.item_learninrecordg;
        }
        break;
      }
      case 2056333822: {
        if(tag.equals("layout/item_mobile_package_list_0")) {
          return R.layout.item_mobile_package_list;
        }
        break;
      }
      case -1841262220: {
        if(tag.equals("layout/item_monitor_buy_list_0")) {
          return R.layout.item_monitor_buy_list;
        }
        break;
      }
      case -1204780516: {
        if(tag.equals("layout/item_monitor_chart_list_0")) {
          return R.layout.item_monitor_chart_list;
        }
        break;
      }
      case 942051138: {
        if(tag.equals("layout/item_monitor_class_list_0")) {
          return R.layout.item_monitor_class_list;
        }
        break;
      }
      case -861227534: {
        if(tag.equals("layout/item_monitor_class_list2_0")) {
          return R.layout.item_monitor_class_list2;
        }
        break;
      }
      case -1330273761: {
        if(tag.equals("layout/item_monitor_student_list_0")) {
          return R.layout.item_monitor_student_list;
        }
        break;
      }
      case -1585129983: {
        if(tag.equals("layout/item_my_child_0")) {
          return R.layout.item_my_child;
        }
        break;
      }
      case -153333840: {
        if(tag.equals("layout/item_my_class_list_manager_0")) {
          return R.layout.item_my_class_list_manager;
        }
        break;
      }
      case 248792927: {
        if(tag.equals("layout/item_my_school_manager_0")) {
          return R.layout.item_my_school_manager;
        }
        break;
      }
      case -710166108: {
        if(tag.equals("layout/item_myfans_0")) {
          return R.layout.item_myfans;
        }
        break;
      }
      case -410795388: {
        if(tag.equals("layout/item_mypost_0")) {
          return R.layout.item_mypost;
        }
        break;
      }
      case -160233658: {
        if(tag.equals("layout/item_new_activity_0")) {
          return R.layout.item_new_activity;
        }
        break;
      }
      case 1581470764: {
        if(tag.equals("layout/item_new_select_class_0")) {
          return R.layout.item_new_select_class;
        }
        break;
      }
      // Listed ahead of item_pay and item_pay_detail, unlike the order in getDataBinder. Lookup
      // goes by hash, so the position of this block has no effect.
      case -1916858336: {
        if(tag.equals("layout/item_pay_manager_0")) {
          return R.layout.item_pay_manager;
        }
        break;
      }
      // Worked case: "layout/item_pay_0" hashes to 1201688114, passes equals and returns
      // R.layout.item_pay. "layout/item_pay_manager_0" never reaches here, because its hash
      // selects the case above.
      case 1201688114: {
        if(tag.equals("layout/item_pay_0")) {
          return R.layout.item_pay;
        }
        break;
      }
      case -1911316608: {
        if(tag.equals("layout/item_pay_detail_0")) {
          return R.layout.item_pay_detail;
        }
        break;
      }
      case 617566547: {
        if(tag.equals("layout/item_play_list_0")) {
          return R.layout.item_play_list;
        }
        break;
      }
      // Returns the com.rd.veuisdk.R id that getDataBinder binds with ItemPublishedGridaBinding.
      case 1416394708: {
        if(tag.equals("layout/item_published_grida_0")) {
          return com.rd.veuisdk.R.layout.item_published_grida;
        }
        break;
      }
      case 147575403: {
        if(tag.equals("layout/item_question_selection_0")) {
          return R.layout.item_question_selection;
        }
        break;
      }
      case 545621491: {
        if(tag.equals("layout/item_question_selection_result_0")) {
          return R.layout.item_question_selection_result;
        }
        break;
      }
      case -643252245: {
        if(tag.equals("layout/item_read_notice_0")) {
          return R.layout.item_read_notice;
        }
        break;
      }
      case -1545715216: {
        if(tag.equals("layout/item_recipes_list_0")) {
          return R.layout.item_recipes_list;
        }
        break;
      }
      case -1991268530: {
        if(tag.equals("layout/item_relate_list_0")) {
          return R.layout.item_relate_list;
        }
        break;
      }
      case -930388721: {
        if(tag.equals("layout/item_relation_tag_0")) {
          return R.layout.item_relation_tag;
        }
        break;
      }
      case -886369986: {
        if(tag.equals("layout/item_schoolfx_0")) {
          return R.layout.item_schoolfx;
        }
        break;
      }
      case 1859809745: {
        if(tag.equals("layout/item_select_child_0")) {
          return R.layout.item_select_child;
        }
        break;
      }
      case -1296032830: {
        if(tag.equals("layout/item_select_child_add_to_class_0")) {
          return R.layout.item_select_child_add_to_class;
        }
        break;
      }
      case 1967161133: {
        if(tag.equals("layout/item_select_class_0")) {
          return R.layout.item_select_class;
        }
        break;
      }
      case 1130456050: {
        if(tag.equals("layout/item_select_class_list_0")) {
          return R.layout.item_select_class_list;
        }
        break;
      }
      case -764211326: {
        if(tag.equals("layout/item_short_video_0")) {
          return R.layout.item_short_video;
        }
        break;
      }
      case 833909950: {
        if(tag.equals("layout/item_state_notice_0")) {
          return R.layout.item_state_notice;
        }
        break;
      }
      case -1455063039: {
        if(tag.equals("layout/item_student_class_list_0")) {
          return R.layout.item_student_class_list;
        }
        break;
      }
      case 1083230106: {
        if(tag.equals("layout/item_student_list_0")) {
          return R.layout.item_student_list;
        }
        break;
      }
      // "layout/item_tab_0" and "layout/item_tabs_0" below differ by one character and have
      // separate labels and ids.
      case 1205360095: {
        if(tag.equals("layout/item_tab_0")) {
          return R.layout.item_tab;
        }
        break;
      }
      case -1288521994: {
        if(tag.equals("layout/item_tabs_0")) {
          return R.layout.item_tabs;
        }
        break;
      }
      case -793926637: {
        if(tag.equals("layout/item_teacher_list_0")) {
          return R.layout.item_teacher_list;
        }
        break;
      }
      case 893099954: {
        if(tag.equals("layout/item_unread_notice_0")) {
          return R.layout.item_unread_notice;
        }
        break;
      }
      case -1058738973: {
        if(tag.equals("layout/item_urse_video_0")) {
          return R.layout.item_urse_video;
        }
        break;
      }
      case 1032879887: {
        if(tag.equals("layout/item_user_atlas_0")) {
          return R.layout.item_user_atlas;
        }
        break;
      }
      case 1827153353: {
        if(tag.equals("layout/item_video_channel_0")) {
          return R.layout.item_video_channel;
        }
        break;
      }
      case 179141182: {
        if(tag.equals("layout/item_video_class_0")) {
          return R.layout.item_video_class;
        }
        break;
      }
      case 294420647: {
        if(tag.equals("layout/item_video_examine_0")) {
          return R.layout.item_video_examine;
        }
        break;
      }
      case 212952457: {
        if(tag.equals("layout/item_video_time_0")) {
          return R.layout.item_video_time;
        }
        break;
      }
      case -1022798520: {
        if(tag.equals("layout/item_wonderful_image_0")) {
          return R.layout.item_wonderful_image;
        }
        break;
      }
      case 1813018728: {
        if(tag.equals("layout/item_wonderful_video_0")) {
          return R.layout.item_wonderful_video;
        }
        break;
      }
      case -744419750: {
        if(tag.equals("layout/item_work_student_list_0")) {
          return R.layout.item_work_student_list;
        }
        break;
      }
      case 319731257: {
        if(tag.equals("layout/layout_recipes_list_0")) {
          return R.layout.layout_recipes_list;
        }
        break;
      }
      // Returns the com.rd.veuisdk.R id that getDataBinder binds with LoginOutBinding; the tags
      // around it return the app's R.
      case 736847812: {
        if(tag.equals("layout/login_out_0")) {
          return com.rd.veuisdk.R.layout.login_out;
        }
        break;
      }
      case 112813661: {
        if(tag.equals("layout/new_home_fragment_0")) {
          return R.layout.new_home_fragment;
        }
        break;
      }
      case -674261841: {
        if(tag.equals("layout/plan_activity_home_0")) {
          return R.layout.plan_activity_home;
        }
        break;
      }
      // The last listed tag. Any string not matched above reaches the 0 below, whether its hash
      // matched no label or matched one and failed equals.
      case 559153225: {
        if(tag.equals("layout/recipes_image_detail_pager_0")) {
          return R.layout.recipes_image_detail_pager;
        }
        break;
      }
    }
    // 0 means no layout is known for this tag. No Android resource id is 0, and getDataBinder has
    // no case for 0, so a caller passing it on receives a null binding.
    return 0;
  }

  /**
   * Looks up a variable name by position. localId is used directly as an index into sKeys, so the
   * order of that array is what ties each number to its name. Example: 0 gives "_all", 1 gives
   * "aboutUsViewModle", and sKeys.length - 1 gives "workAttendanceViewmodle".
   */
  String convertBrIdToString(int localId) {
    // Both bounds are checked before indexing, so a negative id or one at or past the end returns
    // null instead of throwing ArrayIndexOutOfBoundsException. With localId equal to sKeys.length,
    // the second test fails and the method returns null.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    // null here means the number is outside the table. A listed entry never produces null, because
    // every element of sKeys is a non-null literal.
    return null;
  }

  /**
   * Only convertBrIdToString reads this class, and the class is private. Under Java's rules for
   * class initialization, sKeys is built on the first call to that method, not when
   * DataBinderMapper loads, and the JVM runs that initialization once even if several threads make
   * the first call together.
   */
  private static class InnerBrLookup {
    /**
     * Each name's position is its numeric id. Inserting, removing or reordering an entry shifts
     * the id of every name after it, so any numbers that callers hold must change along with this
     * array. "_all" sits at index 0.
     */
    final static String[] sKeys = new String[]{
      "_all", 
      "aboutUsViewModle", 
      "addGroupBean", 
      "addItemBean", 
      "addPayBean", 
      "addPayViewModle", 
      "addQuestionBean", 
      "addSchoolBean", 
      "alternately", 
      "babyViewmodle", 
      "beanClass", 
      "bind", 
      "birthday", 
      "calendarBean", 
      "categoryBean", 
      "channelListBean", 
      "channel_name", 
      "check", 
      "checked", 
      "childListBean", 
      "child_birth", 
      "child_id", 
      "child_image", 
      "child_name", 
      "child_sex", 
      "child_sum", 
      "classListBean", 
      "class_id", 
      "class_list", 
      "class_name", 
      "classes", 
      "comments", 
      "contactParentModle", 
      "contactViewModel", 
      "contentStr", 
      "count", 
      "creationTime", 
      "delete1", 
      "delete2", 
      "delete3", 
      "delete4", 
      "device", 
      "deviceParameters", 
      "diaLogViewmodle", 
      "educationList", 
      "foodListBean", 
      "grant", 
      "groupInfo", 
      "hobbies", 
      "homeViewModel", 
      "id", 
      "imageListBean", 
      "image_id", 
      "infoListBean", 
      "isBoolean", 
      "isSelect", 
      "is_thumbs", 
      "itemBean", 
      "itempostbean", 
      "jointEducation", 
      "kidMoudle", 
      "kindergartenBean", 
      "kindergartenViewModle", 
      "liftCircleEvents", 
      "like", 
      "like_num", 
      "list", 
      "loginModle", 
      "loginViewmodle", 
      "mineViewModel", 
      "mobile", 
      "monitorChannel", 
      "monitorChannels", 
      "myMobilePackageModle", 
      "name", 
      "nick", 
      "noticeListBean", 
      "observableInt", 
      "open", 
      "openRule", 
      "packageModle", 
      "parentGuide", 
      "payInfoListBean", 
      "perMsgViewModel", 
      "percent", 
      "perfectInformationViewModel", 
      "playerListModle", 
      "po", 
      "position", 
      "pubulishNoticeBean", 
      "questionDetailBean", 
      "questionInfoModle", 
      "questionText", 
      "remainTime", 
      "schoolInfoModle", 
      "select", 
      "setChildAttendanceBean", 
      "settingViewModle", 
      "sex", 
      "share_num", 
      "size", 
      "state", 
      "studuntInfoModle", 
      "teacherInfoModle", 
      "teacher_sum", 
      "thumbs", 
      "time", 
      "time1", 
      "time2", 
      "time3", 
      "time4", 
      "times", 
      "type", 
      "updateInfoModle", 
      "user", 
      "userInfoModle", 
      "userListBean", 
      "videoPlayerViewModle", 
      "viewPager", 
      "visible", 
      "vmGrowthDetail", 
      "vmShortVideo", 
      "vmcurrenttask", 
      "vmgrowupfiles", 
      "vmgrowurecord", 
      "vmlearninrecordg", 
      "vmmakeuptask", 
      "vmplaycurriculum", 
      "vmplayvideo", 
      "week", 
      "workAttendanceViewmodle"
    };
  }
}
