/*
 * Holds int ids, one per name, that data binding code uses to refer to a bindable variable or
 * observable property; calls such as setVariable and notifyPropertyChanged take these numbers
 * rather than the names. The ids run from 0 to 130 with no gaps or repeats, with _all first and
 * the rest sorted by name. No code in this document reads them: the binding classes shown accept
 * no variables, so their setVariable returns false whatever id it is given.
 */
package com.rd.veuisdk;

/**
 * Each field is a static final int set from a constant, so Java copies its value into every class
 * that reads it when that class is compiled. Changing or renumbering a value therefore reaches a
 * caller only when that caller is compiled again. Keep every value unique, because two names
 * sharing an id could not be told apart by a lookup keyed on the number.
 */
public class BR {
  /**
   * Id 0 is the value the data binding library uses to mean that every property of an observable
   * changed at once, so it must not be given to a single named property.
   */
  public static final int _all = 0;

  /**
   * Names must match their references character for character, as they are spelled here. Any Java
   * code that refers to BR.aboutUsViewModle stops compiling if the field is renamed here alone.
   */
  public static final int aboutUsViewModle = 1;

  public static final int addGroupBean = 2;

  public static final int addItemBean = 3;

  public static final int addPayBean = 4;

  public static final int addPayViewModle = 5;

  public static final int addQuestionBean = 6;

  public static final int addSchoolBean = 7;

  public static final int alternately = 8;

  public static final int babyViewmodle = 9;

  public static final int beanClass = 10;

  public static final int bind = 11;

  public static final int birthday = 12;

  public static final int calendarBean = 13;

  public static final int categoryBean = 14;

  public static final int channelListBean = 15;

  public static final int channel_name = 16;

  public static final int check = 17;

  public static final int checked = 18;

  public static final int childListBean = 19;

  public static final int child_birth = 20;

  public static final int child_id = 21;

  public static final int child_image = 22;

  public static final int child_name = 23;

  public static final int child_sex = 24;

  public static final int child_sum = 25;

  public static final int classListBean = 26;

  public static final int class_id = 27;

  public static final int class_list = 28;

  public static final int class_name = 29;

  public static final int classes = 30;

  public static final int comments = 31;

  public static final int contactParentModle = 32;

  public static final int contactViewModel = 33;

  public static final int contentStr = 34;

  public static final int count = 35;

  public static final int creationTime = 36;

  public static final int delete1 = 37;

  public static final int delete2 = 38;

  public static final int delete3 = 39;

  public static final int delete4 = 40;

  public static final int device = 41;

  public static final int deviceParameters = 42;

  public static final int diaLogViewmodle = 43;

  public static final int educationList = 44;

  public static final int foodListBean = 45;

  public static final int grant = 46;

  public static final int groupInfo = 47;

  public static final int hobbies = 48;

  public static final int homeViewModel = 49;

  /**
   * id is an ordinary property name with the value 50. It carries no special meaning the way _all
   * does.
   */
  public static final int id = 50;

  public static final int imageListBean = 51;

  public static final int image_id = 52;

  public static final int infoListBean = 53;

  public static final int isBoolean = 54;

  public static final int isSelect = 55;

  public static final int is_thumbs = 56;

  public static final int itemBean = 57;

  public static final int itempostbean = 58;

  public static final int jointEducation = 59;

  public static final int kidMoudle = 60;

  public static final int kindergartenBean = 61;

  public static final int kindergartenViewModle = 62;

  public static final int liftCircleEvents = 63;

  public static final int like = 64;

  public static final int like_num = 65;

  public static final int list = 66;

  public static final int loginModle = 67;

  public static final int loginViewmodle = 68;

  public static final int mineViewModel = 69;

  public static final int mobile = 70;

  public static final int monitorChannel = 71;

  public static final int monitorChannels = 72;

  public static final int myMobilePackageModle = 73;

  public static final int name = 74;

  public static final int nick = 75;

  public static final int noticeListBean = 76;

  public static final int observableInt = 77;

  public static final int open = 78;

  public static final int openRule = 79;

  public static final int packageModle = 80;

  public static final int parentGuide = 81;

  public static final int payInfoListBean = 82;

  public static final int perMsgViewModel = 83;

  public static final int percent = 84;

  public static final int perfectInformationViewModel = 85;

  public static final int playerListModle = 86;

  public static final int po = 87;

  public static final int position = 88;

  public static final int pubulishNoticeBean = 89;

  public static final int questionDetailBean = 90;

  public static final int questionInfoModle = 91;

  public static final int questionText = 92;

  public static final int remainTime = 93;

  public static final int schoolInfoModle = 94;

  public static final int select = 95;

  public static final int setChildAttendanceBean = 96;

  public static final int settingViewModle = 97;

  public static final int sex = 98;

  public static final int share_num = 99;

  public static final int size = 100;

  public static final int state = 101;

  public static final int studuntInfoModle = 102;

  public static final int teacherInfoModle = 103;

  public static final int teacher_sum = 104;

  public static final int thumbs = 105;

  public static final int time = 106;

  public static final int time1 = 107;

  public static final int time2 = 108;

  public static final int time3 = 109;

  public static final int time4 = 110;

  public static final int times = 111;

  public static final int type = 112;

  public static final int updateInfoModle = 113;

  public static final int user = 114;

  public static final int userInfoModle = 115;

  public static final int userListBean = 116;

  public static final int videoPlayerViewModle = 117;

  public static final int viewPager = 118;

  public static final int visible = 119;

  public static final int vmGrowthDetail = 120;

  public static final int vmShortVideo = 121;

  public static final int vmcurrenttask = 122;

  public static final int vmgrowupfiles = 123;

  public static final int vmgrowurecord = 124;

  public static final int vmlearninrecordg = 125;

  public static final int vmmakeuptask = 126;

  /**
   * Values follow alphabetical order, so inserting a new name in the middle shifts every later
   * value up by one. Any caller compiled against the old numbers would then point at the wrong
   * property until it is recompiled.
   */
  public static final int vmplaycurriculum = 127;

  public static final int vmplayvideo = 128;

  public static final int week = 129;

  /**
   * workAttendanceViewmodle holds the highest id, 130, so a name added after it in sorted order
   * would take 131 and disturb no existing value.
   */
  public static final int workAttendanceViewmodle = 130;
}
