/*
 * Declares the app's HTTP API as a Retrofit interface, one annotated method per server endpoint.
 * Older endpoints POST a RequestParam body to a bare action name and reply with
 * ApiResponseNoDataWraper. Newer REST endpoints carry a "url_name" header whose value matches one
 * of the host-key constants. Those REST endpoints take path, query, form or multipart arguments
 * and reply with YResultMoudle, Response or raw bodies. Calls that return rx Observable send their
 * request only when subscribed, and each subscription sends a new request. The two Call methods
 * are run by the caller with execute or enqueue.
 */
package com.garrolia.library.api;

import com.garrolia.library.entries.BaseModle;
import com.garrolia.library.entries.ad.ADInfoModle;
import com.garrolia.library.entries.ae.AEListEnumOptionModle;
import com.garrolia.library.entries.ae.VideoManagerModle;
import com.garrolia.library.entries.babyonline.MonitorChannel;
import com.garrolia.library.entries.babyonline.PlayerFunUrlModle;
import com.garrolia.library.entries.babyonline.PlayerListModle;
import com.garrolia.library.entries.babyonline.PlayerUrlModle;
import com.garrolia.library.entries.classroom.AllCrriculumModel;
import com.garrolia.library.entries.classroom.ClassRoomDetailsModel;
import com.garrolia.library.entries.classroom.GoodCurriculumModel;
import com.garrolia.library.entries.classroom.LearninRecordModel;
import com.garrolia.library.entries.contact.ContactParentModle;
import com.garrolia.library.entries.file.FileInfoModle;
import com.garrolia.library.entries.foot.footlistModle;
import com.garrolia.library.entries.home.BannerBean;
import com.garrolia.library.entries.home.BannerListModle;
import com.garrolia.library.entries.home.DeviceIdModle;
import com.garrolia.library.entries.home.SchoolInfoStatsModle;
import com.garrolia.library.entries.home.UpdateInfoModle;
import com.garrolia.library.entries.login.LoginUserModle;
import com.garrolia.library.entries.mobilepackage.MobilePackageModle;
import com.garrolia.library.entries.mobilepackage.MyMobilePackageModle;
import com.garrolia.library.entries.mobilepackage.PackageOrderModle;
import com.garrolia.library.entries.mobilepackage.PayPackageModle;
import com.garrolia.library.entries.monitor.MonitorBuyListModle;
import com.garrolia.library.entries.monitor.MonitorChannelListModle;
import com.garrolia.library.entries.monitor.MonitorClassListModle;
import com.garrolia.library.entries.monitor.MonitorStudentListModle;
import com.garrolia.library.entries.notice.NoticeModle;
import com.garrolia.library.entries.notice.NoticeStateModle;
import com.garrolia.library.entries.notice.PublishNoticeModle;
import com.garrolia.library.entries.pay.PayInfoModle;
import com.garrolia.library.entries.question.QuestionInfoModle;
import com.garrolia.library.entries.question.QuestionModle;
import com.garrolia.library.entries.school.AddClassModle;
import com.garrolia.library.entries.school.ChannelByClassModle;
import com.garrolia.library.entries.school.ChannelOpenModle;
import com.garrolia.library.entries.school.ClassListModle;
import com.garrolia.library.entries.school.CreateSchoolModle;
import com.garrolia.library.entries.school.SchoolInfoListModle;
import com.garrolia.library.entries.squre.NewCommenInfo;
import com.garrolia.library.entries.squre.NewSqureInfo;
import com.garrolia.library.entries.squre.NewSqureTypeInfo;
import com.garrolia.library.entries.squre.SqureInfo;
import com.garrolia.library.entries.squre.SqureTypeInfo;
import com.garrolia.library.entries.student.AddChildModle;
import com.garrolia.library.entries.student.ChildClassListModel;
import com.garrolia.library.entries.student.ChildInfoModle;
import com.garrolia.library.entries.student.NewStuduntInfoModle;
import com.garrolia.library.entries.student.StuduntInfoModle;
import com.garrolia.library.entries.teacher.TeacherInfoModle;
import com.garrolia.library.entries.user.FansInfoModle;
import com.garrolia.library.entries.user.UserInfoModle;
import com.garrolia.library.entries.wonderful.DiscussInfoModle;
import com.garrolia.library.entries.wonderful.LikeInfoModle;
import com.garrolia.library.entries.wonderful.WonderfulEntry;
import com.garrolia.library.entries.work.SetChildAttendanceInfoModle;
import com.garrolia.library.entries.work.WorkAttendaceModle;
import com.garrolia.library.yby.util.network.module.AIWorksCommit;
import com.garrolia.library.yby.util.network.module.AssumeRoleTokenModule;
import com.garrolia.library.yby.util.network.module.AudioEvaluateResultEntity;
import com.garrolia.library.yby.util.network.module.BaseMessage;
import com.garrolia.library.yby.util.network.module.BeanClass;
import com.garrolia.library.yby.util.network.module.BeanClassify;
import com.garrolia.library.yby.util.network.module.BeanTags;
import com.garrolia.library.yby.util.network.module.ChildContentByDay;
import com.garrolia.library.yby.util.network.module.ClassSchoolMoudle;
import com.garrolia.library.yby.util.network.module.ClassifyDetailList;
import com.garrolia.library.yby.util.network.module.EduTaskModel;
import com.garrolia.library.yby.util.network.module.GrowupRecordModel;
import com.garrolia.library.yby.util.network.module.IdResult;
import com.garrolia.library.yby.util.network.module.IdResultEntity;
import com.garrolia.library.yby.util.network.module.JointEducationModel;
import com.garrolia.library.yby.util.network.module.KidMoudle;
import com.garrolia.library.yby.util.network.module.LatestActivityBean;
import com.garrolia.library.yby.util.network.module.ListMoudle;
import com.garrolia.library.yby.util.network.module.MonitorGrant;
import com.garrolia.library.yby.util.network.module.OssConfigMoudle;
import com.garrolia.library.yby.util.network.module.PagingDissListModule;
import com.garrolia.library.yby.util.network.module.PagingListModule;
import com.garrolia.library.yby.util.network.module.SectionContent;
import com.garrolia.library.yby.util.network.module.SectionMoudle;
import com.garrolia.library.yby.util.network.module.SectionsModule;
import com.garrolia.library.yby.util.network.module.SelfUserInfo;
import com.garrolia.library.yby.util.network.module.TransCode;
import com.garrolia.library.yby.util.network.module.UserRoleBean;
import com.garrolia.library.yby.util.network.module.WXLoginModel;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.garrolia.library.yby.util.network.module.commtentContent;
import com.garrolia.library.yby.util.network.module.createCommtentContent;
import com.bralelix.commonlibrary.api.CommonTokenEntity;
import com.bralelix.commonlibrary.api.HttpCommonConst;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime, so each method's annotations alone define the
 * URL, verb and encoding. Relative paths such as "uapi/..." resolve under the base URL's path,
 * while paths starting with "/" resolve from the host root and drop any base path. Some Java names
 * are overloaded, such as SetContentLike, GetContentComments and CreateComment; these overloads
 * are told apart only by their parameter types. GROWTHDIARY holds a literal "${childId}" token
 * that Java never fills in, so callers must replace it themselves. The share and detail paths
 * ending in "id=" expect the id appended directly, for example WXSHARE plus 42 gives
 * "inwechat/share.html?id=42".
 */
public interface BabyService {

    /**
     * As an interface field it is implicitly static and final, so it is computed once when
     * BabyService is initialized. Any later change to HttpCommonConst.file_url does not show up
     * here. If the source value is a null object reference, String.valueOf turns it into the
     * four-letter text "null", not a null reference.
     */
    String file_url = String.valueOf(HttpCommonConst.file_url);
    /**
     * This is the "url_name" header value used by UpdateFiles, the multipart upload that also
     * sends RequestParam entries as query parameters. The annotations repeat this text as literals
     * rather than referencing the constant. If this value changes, the matching
     * "url_name:old_oss_file" header strings must be edited to match.
     */
    String OLD_OSS_FILE = "old_oss_file";
    /**
     * This is the "url_name" value carried by getAsyncToken and getSyncToken. Both post the same
     * form fields to "connect/token": one returns an Observable of Response and the other returns
     * a blocking-capable Call. Because the header text is a literal in each annotation, changing
     * this constant alone leaves those requests sending the old key.
     */
    String NEW_IDENTITY_HOST = "interface_id_host";
    /**
     * This is the "url_name" value written literally on most REST-style methods, some with and
     * some without a leading slash in their path. Methods that omit the header, such as the
     * RequestParam POSTs, send no url_name at all. Keep this constant and every
     * "url_name:interface_host" literal identical when editing either one.
     */
    String NEW_INTERFACE_HOST = "interface_host";
    /**微信分享地址**/
    String WXSHARE = "inwechat/share.html?id=";
    /**教授任务分享**/
    String EDUSHARE = "inwechat/share_task.html?id=";
    /**成长档案**/
    String GROWTHDIARY = "go/child-archive?id=${childId}";
    /**我的订单**/
    String MYORDER = "go/my-order";

    /**试听**/
    String AUDITION = "go/cr-buy-detail?id=";

    /** 最新活动 **/
    String LATESTACTIVITY = "go/activity-detail?id=";

    /** 我的课程任务库 **/
    String TASKLIBRARY = "go/classroom-index?";

    /** 兴趣圈 **/
    String HOBBY = "go/hobby-circum?";

    //启动页获取设备Id
    @POST("GetDeviceID")
    Observable<ApiResponseNoDataWraper<DeviceIdModle>> getUserId(@Body RequestParam map);

    //获取登录验证码
    @POST("UserLogin")
    Observable<ApiResponseNoDataWraper<BaseModle>> getLoginCode(@Body RequestParam map);

    //登录确认
    @POST("UserLoginConfirm")
    Observable<ApiResponseNoDataWraper<LoginUserModle>> LoginUser(@Body RequestParam map);

    //获取更新信息
    @POST("GetUpdateInfo")
    Observable<ApiResponseNoDataWraper<UpdateInfoModle>> getUpdateInfo(@Body RequestParam map);

    //获取用户信息
    @POST("GetUserInfo")
    Observable<ApiResponseNoDataWraper<UserInfoModle>> getUserInfo(@Body RequestParam map);

    //修改用户信息
    @POST("UpdateUserInfo")
    Observable<ApiResponseNoDataWraper<BaseModle>> UpdateUserInfo(@Body RequestParam map);

    //获取班级列表
    @POST("GetClassList")
    Observable<ApiResponseNoDataWraper<ClassListModle>> getClassList(@Body RequestParam map);

    //支付宝和微信支付套餐
    @POST("AliAndWechatPaySetMeal")
    Observable<ApiResponseNoDataWraper<PayPackageModle>> AliAndWechatPaySetMeal(@Body RequestParam map);

    //获取支付信息
    @POST("GetPayInfo")
    Observable<ApiResponseNoDataWraper<PayInfoModle>> GetPayInfo(@Body RequestParam map);

    //获取老师信息
    @POST("GetTeacherInfo")
    Observable<ApiResponseNoDataWraper<TeacherInfoModle>> SchoolGetTeacherInfo(@Body RequestParam map);

    //获取老师信息
    @POST("GetTeacherInfo")
    Observable<ApiResponseNoDataWraper<TeacherInfoModle>> ClassGetTeacherInfo(@Body RequestParam map);

    //添加老师
    @POST("AddTeacher")
    Observable<ApiResponseNoDataWraper<BaseModle>> AddTeacher(@Body RequestParam map);

    //修改老师
    @POST("UpdateTeacher")
    Observable<ApiResponseNoDataWraper<BaseModle>> UpdateTeacher(@Body RequestParam map);

    //删除老师
    @POST("DeleteTeacher")
    Observable<ApiResponseNoDataWraper<BaseModle>> DeleteTeacher(@Body RequestParam map);

    /*
     *  班级相关接口
     *  */
    //创建班级
    @POST("AddClass")
    Observable<ApiResponseNoDataWraper<AddClassModle>> AddClass(@Body RequestParam map);

    //编辑班级名称
    @POST("UpdateClass")
    Observable<ApiResponseNoDataWraper<AddClassModle>> UpdateClass(@Body RequestParam map);

    //解散班级
    @POST("DeleteClass")
    Observable<ApiResponseNoDataWraper<BaseModle>> DeleteClass(@Body RequestParam map);

    /*
     * 用户关联孩子相关接口
     * */
    //获取关联孩子列表
    @POST("UserGetChildList")
    Observable<ApiResponseNoDataWraper<ChildInfoModle>> UserGetChildList(@Body RequestParam map);

    //获取班级内孩子列表
    @POST("ClassGetChildList")
    Observable<ApiResponseNoDataWraper<ChildInfoModle>> ClassGetChildList(@Body RequestParam map);

    //新增关联孩子
    @POST("AddChild")
    Observable<ApiResponseNoDataWraper<AddChildModle>> AddChild(@Body RequestParam map);

    //用户修改孩子信息
    @POST("UserUpdateChildInfo")
    Observable<ApiResponseNoDataWraper<AddChildModle>> UserUpdateChildInfo(@Body RequestParam map);

    //获取孩子信息
    @POST("GetChildInfo")
    Observable<ApiResponseNoDataWraper<StuduntInfoModle>> GetChildInfo(@Body RequestParam map);

    //用户删除孩子关联
    @POST("UserDeleteChild")
    Observable<ApiResponseNoDataWraper<BaseModle>> UserDeleteChild(@Body RequestParam map);

    //修改孩子班级
    @POST("UpdateChildClass")
    Observable<ApiResponseNoDataWraper<BaseModle>> UpdateChildClass(@Body RequestParam map);

    //删除孩子与班级的关联
    @POST("ClassDeleteChild")
    Observable<ApiResponseNoDataWraper<BaseModle>> ClassDeleteChild(@Body RequestParam map);

    //孩子加入班级
    @POST("ChildIntoClass")
    Observable<ApiResponseNoDataWraper<BaseModle>> ChildIntoClass(@Body RequestParam map);

    /*
    * 用户相关接口
    * */
    //获取用户个人信息
    @POST("GetUserPublicInfo")
    Observable<ApiResponseNoDataWraper<UserInfoModle>> getUserPublicInfo(@Body RequestParam map);

    //用户获取关联学校信息
    @POST("GetUserSchoolInfo")
    Observable<ApiResponseNoDataWraper<SchoolInfoListModle>> getUserSchoolInfo(@Body RequestParam map);

    //修改个人信息
    @POST("ModifyUserInfo")
    Observable<ApiResponseNoDataWraper<BaseModle>> modifyUserInfo(@Body RequestParam map);

    //用户获取所创建学校信息
    @POST("GetUserCreateSchool")
    Observable<ApiResponseNoDataWraper<CreateSchoolModle>> GetUserCreateSchool(@Body RequestParam map);

    //获取家长列表
    @POST("GetParentList")
    Observable<ApiResponseNoDataWraper<ContactParentModle>> GetParentList(@Body RequestParam map);

    //添加关联
    @POST("AddUserChildBind")
    Observable<ApiResponseNoDataWraper<BaseModle>> AddUserChildBind(@Body RequestParam map);

    //删除关联
    @POST("DeleteUserChildBind")
    Observable<ApiResponseNoDataWraper<BaseModle>> DeleteUserChildBind(@Body RequestParam map);

    //直播播放地址获取
    @POST("GetLivePlayUrl")
    Observable<ApiResponseNoDataWraper<PlayerUrlModle>> getLivePlayUrl(@Body RequestParam map);

    /*
     * 直播数据
     * */
    //直播列表的相关接口
    @POST("GetLiveList")
    Observable<ApiResponseNoDataWraper<PlayerListModle>> getLiveList(@Body RequestParam map);

    //通道名称的更改（老师和管理者）
    @POST("SetChannelName")
    Observable<ApiResponseNoDataWraper<BaseModle>> SetChannelName(@Body RequestParam map);

    //设置通道的直播时间（老师和管理者）
    @POST("SetChannelOpenTime")
    Observable<ApiResponseNoDataWraper<BaseModle>> setChannelOpenTime(@Body RequestParam map);

    //按时间批量设置上课相关通道的直播（老师和管理者）
    @POST("SetChannelOpenTimeBatch")
    Observable<ApiResponseNoDataWraper<ChannelOpenModle>> SetChannelOpenTimeBatch(@Body RequestParam map);

    //按班级批量设置上课相关通道的直播（老师和管理者）
    @POST("SetChannelOpenClassBatch")
    Observable<ApiResponseNoDataWraper<ChannelOpenModle>> SetChannelOpenClassBatch(@Body RequestParam map);

    //按星期循环设置上课相关通道直播（老师和管理者）
    @POST("SetChannelOpenCycleBatch")
    Observable<ApiResponseNoDataWraper<ChannelOpenModle>> SetChannelOpenCycleBatch(@Body RequestParam map);

    //给通道添加关联（老师端）
    @POST("AddChannelBind")
    Observable<ApiResponseNoDataWraper<BaseModle>> addChannelBind(@Body RequestParam map);

    //按班级查询通道关联情况（老师端）
    @POST("GetChannelListByClass")
    Observable<ApiResponseNoDataWraper<ChannelByClassModle>> GetChannelListByClass(@Body RequestParam map);

    //获取直播授权
    @POST("GetLiveGrant")
    Observable<ApiResponseNoDataWraper<PlayerFunUrlModle>> GetLiveGrant(@Body RequestParam map);

    //开始观看通道
    @Headers("url_name:interface_host")
    @POST("uapi/channels/{channelId}/watchUsers")
    Observable<ApiResponseNoDataWraper<BaseModle>> ChannelWatchBegin(@Path("channelId") String channelId);

    //结束观看通道
    @DELETE("uapi/channels/{channelId}/watchUsers")
    @Headers("url_name:interface_host")
    Observable<ApiResponseNoDataWraper<BaseModle>> ChannelWatchEnd(@Path("channelId") String channelId);

    /*
     * 套餐数据
     * */
    //当前可用的套餐列表（用户端）
    @POST("GetSchoolSetMeal")
    Observable<ApiResponseNoDataWraper<MobilePackageModle>> GetSchoolSetMeal(@Body RequestParam map);

    /*
     * 广告数据
     * */
    //轮播图的获取接口（用户端）
    @POST("GetAppBannerList")
    Observable<ApiResponseNoDataWraper<BannerListModle>> GetAppBannerList(@Body RequestParam map);

    /*
     * 数据统计相关接口
     * */
    //获取学校统计信息（老师）
    @POST("GetSchoolInfoStats")
    Observable<ApiResponseNoDataWraper<SchoolInfoStatsModle>> GetSchoolInfoStats(@Body RequestParam map);

    /*
     * 学校通知相关接口
     * */
    //获取学校通知信息（老师和用户）
    @POST("GetSchoolNotice")
    Observable<ApiResponseNoDataWraper<NoticeModle>> GetSchoolNotice(@Body RequestParam map);

    //获取全部学校通知信息（老师和用户）
    @POST("GetSchoolNoticeAll")
    Observable<ApiResponseNoDataWraper<NoticeModle>> GetSchoolNoticeAll(@Body RequestParam map);

    //添加学校通知信息（老师）
    @POST("AddSchoolNotice")
    Observable<ApiResponseNoDataWraper<PublishNoticeModle>> AddSchoolNotice(@Body RequestParam map);

    //删除学校通知信息（老师）
    @POST("DeleteSchoolNotice")
    Observable<ApiResponseNoDataWraper<BaseModle>> DeleteSchoolNotice(@Body RequestParam map);

    //更新学校通知信息（老师和用户）
    @POST("UpdateSchoolNoticeStats")
    Observable<ApiResponseNoDataWraper<BaseModle>> UpdateSchoolNotice(@Body RequestParam map);

    //学校通知详情页面查询已读未读情况
    @POST("GetSchoolNoticeReadStats")
    Observable<ApiResponseNoDataWraper<NoticeStateModle>> GetSchoolNoticeReadStats(@Body RequestParam map);

    //创建学校信息
    @POST("AddSchool")
    Observable<ApiResponseNoDataWraper<AddClassModle>> AddSchool(@Body RequestParam map);

    //修改学校信息
    @POST("UpdateSchoolInfo")
    Observable<ApiResponseNoDataWraper<AddClassModle>> UpdateSchoolInfo(@Body RequestParam map);

    //删除学校
    @POST("DeleteSchool")
    Observable<ApiResponseNoDataWraper<BaseModle>> DeleteSchool(@Body RequestParam map);

    //添加关注
    @POST("AddFollowInfo")
    Observable<ApiResponseNoDataWraper<BaseModle>> AddFollowInfo(@Body RequestParam map);

    //获取广场发布的信息
    @POST("GetSquareInfo")
    Observable<ApiResponseNoDataWraper<WonderfulEntry>> GetSquareInfo(@Body RequestParam map);

    //我的发布
    @POST("GetMySquare")
    Observable<ApiResponseNoDataWraper<WonderfulEntry>> GetMySquare(@Body RequestParam map);
    //获取待办信息
    @POST("GetNormalQuestion")
    Observable<ApiResponseNoDataWraper<QuestionInfoModle>> GetNormalQuestion(@Body RequestParam map);

    //获取已完成信息
    @POST("GetOverQuestion")
    Observable<ApiResponseNoDataWraper<QuestionInfoModle>> GetOverQuestion(@Body RequestParam map);

    //获取广场分类
    @POST("GetSquareGroupInfo")
    Observable<ApiResponseNoDataWraper<SqureTypeInfo>> GetSquareGroupInfo(@Body RequestParam map);

    //获取问题信息
    @POST("GetQuestionInfo")
    Observable<ApiResponseNoDataWraper<QuestionModle>> GetQuestionInfo(@Body RequestParam map);

    //删除问题
    @POST("DeleteQuestionInfo")
    Observable<ApiResponseNoDataWraper<BaseModle>> DeleteQuestionInfo(@Body RequestParam map);

    //添加回答
    @POST("AddAnswerInfo")
    Observable<ApiResponseNoDataWraper<BaseModle>> AddAnswerInfo(@Body RequestParam map);

    //点赞
    @POST("AddLikeInfo")
    Observable<ApiResponseNoDataWraper<BaseModle>> AddLikeInfo(@Body RequestParam map);


    //获取评论
    @POST("GetDiscussInfo")
    Observable<ApiResponseNoDataWraper<DiscussInfoModle>> GetDiscussInfo(@Body RequestParam map);


    //获取菜谱
    @POST("GetCookbookInfo")
    Observable<ApiResponseNoDataWraper<footlistModle>> GetCookbookInfo(@Body RequestParam map);

    //添加菜谱
    @POST("AddCookbook")
    Observable<ApiResponseNoDataWraper<BaseModle>> AddCookbook(@Body RequestParam map);

    //删除菜谱
    @POST("DeleteCookbook")
    Observable<ApiResponseNoDataWraper<BaseModle>> DeleteCookbook(@Body RequestParam map);

    //添加广场信息
    @POST("AddSquareInfo")
    Observable<ApiResponseNoDataWraper<SqureInfo>> AddSquareInfo(@Body RequestParam map);

    //添加问题
    @POST("AddQuestionInfo")
    Observable<ApiResponseNoDataWraper<SqureInfo>> AddQuestionInfo(@Body RequestParam map);

    //删除广场信息
    @POST("DeleteSquareInfo")
    Observable<ApiResponseNoDataWraper<BaseModle>> DeleteSquareInfo(@Body RequestParam map);
    //获取关注信息
    @POST("GetFollowInfo")
    Observable<ApiResponseNoDataWraper<WonderfulEntry>> GetFollowInfo(@Body RequestParam map);

    //获取班级圈信息
    @POST("GetClassCircleInfo")
    Observable<ApiResponseNoDataWraper<WonderfulEntry>> GetClassCircleInfo(@Body RequestParam map);

    //获取我的评论
    @POST("GetMyDiscuss")
    Observable<ApiResponseNoDataWraper<WonderfulEntry>> GetMyDiscuss(@Body RequestParam map);

    //点赞数据
    @POST("GetLikeInfo")
    Observable<ApiResponseNoDataWraper<LikeInfoModle>> GetLikeInfo(@Body RequestParam map);

    //上传文件
    @Headers("url_name:old_oss_file")
    @Multipart
    @POST("UpdateFile")
    Observable<ApiResponseNoDataWraper<FileInfoModle>> UpdateFiles(@Part List<MultipartBody.Part> file, @QueryMap RequestParam map);

    //添加评论
    @POST("AddDiscussInfo")
    Observable<ApiResponseNoDataWraper<BaseModle>> AddDiscussInfo(@Body RequestParam map);
    //删除评论
    @POST("DeleteDiscussInfo")
    Observable<ApiResponseNoDataWraper<BaseModle>> DeleteDiscussInfo(@Body RequestParam map);
    //取消关注
    @POST("DeleteFollowInfo")
    Observable<ApiResponseNoDataWraper<BaseModle>> DeleteFollowInfo(@Body RequestParam map);

    //信息订购
    @POST("APReverseOrder")
    Observable<ApiResponseNoDataWraper<PackageOrderModle>> APReverseOrder(@Body RequestParam map);

    //信息订购确认
    @POST("APReverseOrderConfirm")
    Observable<ApiResponseNoDataWraper<BaseModle>> APReverseOrderConfirm(@Body RequestParam map);

    //老师反查询
    @POST("APReverseStaffQuery")
    Observable<ApiResponseNoDataWraper<MyMobilePackageModle>> APReverseStaffQuery(@Body RequestParam map);

    //用户反查询
    @POST("APReverseGroupQuery")
    Observable<ApiResponseNoDataWraper<MyMobilePackageModle>> APReverseGroupQuery(@Body RequestParam map);

    //获取所有孩子的考勤信息
    @POST("GetChildAttendance")
    Observable<ApiResponseNoDataWraper<WorkAttendaceModle>> GetChildAttendance(@Body RequestParam map);
    //设置孩子考勤
    @POST("SetChildAttendanceInfo")
    Observable<ApiResponseNoDataWraper<SetChildAttendanceInfoModle>> SetChildAttendanceInfo(@Body RequestParam map);
    //删除孩子考勤
    @POST("DelChildAttendance")
    Observable<ApiResponseNoDataWraper<SetChildAttendanceInfoModle>> DelChildAttendance(@Body RequestParam map);

    //关注或取关某人
    @Headers("url_name:interface_host")
    @Multipart
    @PUT("uapi/users/{userId}/follow")
    Observable<ApiResponseNoDataWraper<BaseEntity>> SetUserFollow(@Path("userId") String userId, @Part List<MultipartBody.Part> parts);
    //获取所有校友圈帖子
    @GET("uapi/schools/{schoolId}/contents/byClass")
    @Headers("url_name:interface_host")
    Observable<ApiResponseNoDataWraper<NewSqureInfo>> GetSchoolClassContents(@Path("schoolId") String schoolId, @Query("classId") String classId,
                                                                             @Query("isPatriarch") boolean isPatriarch, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("totalItems") int totalItems);
    //获取所有校长发布贴
    @GET("uapi/schools/{schoolId}/contents/byPrincipal")
    @Headers("url_name:interface_host")
    Observable<ApiResponseNoDataWraper<NewSqureInfo>> GetSchoolPrincipalContents(@Path("schoolId") String schoolId,@Query("pageNo") int pageNo,
                                                                         @Query("pageSize") int pageSize, @Query("totalItems") int totalItems);
    //圈子列表
    @GET("uapi/plazaSections")
    @Headers("url_name:interface_host")
    Observable<ApiResponseNoDataWraper<NewSqureTypeInfo>> plazaSections();
    //可发布的圈子列表
    @GET("/uapi/plazaSectionsByPublish")
    @Headers("url_name:interface_host")
    Observable<YResultMoudle<ListMoudle<SectionMoudle>>> getPlazaSectionsByPublish();
    //广场列表
    @GET("uapi/plazaSections/{sectionId}/contents")
    @Headers("url_name:interface_host")
    Observable<ApiResponseNoDataWraper<NewSqureInfo>> GetSectionContents(@Path("sectionId") String sectionId, @Query("pageNo") int pageNo,
                                                                         @Query("pageSize") int pageSize, @Query("totalItems") int totalItems);
    //评论列表
    @GET("uapi/contents/{contentId}/comments")
    @Headers("url_name:interface_host")
    Observable<ApiResponseNoDataWraper<NewCommenInfo>> GetContentComments(@Path("contentId") String contentId, @Query("pageNo") int pageNo,
                                                                          @Query("pageSize") int pageSize, @Query("totalItems") int totalItems);

    //创建评论
    @Headers("url_name:interface_host")
    @Multipart
    @POST("uapi/comments")
    Observable<ApiResponseNoDataWraper<BaseEntity>> CreateComment(@Part List<MultipartBody.Part> parts);

    //删除评论
    @GET("uapi/comments/{id}")
    @Headers("url_name:interface_host")
    Observable<ApiResponseNoDataWraper<BaseEntity>> DeleteComment(@Path("id") String id);

    //我的粉丝列表
    @GET("uapi/users/{userId}/fans")
    @Headers("url_name:interface_host")
    Observable<ApiResponseNoDataWraper<FansInfoModle>> GetUserFans(@Path("userId") String userId, @Query("pageNo") int pageNo,
                                                                   @Query("pageSize") int pageSize, @Query("totalItems") int totalItems);
    //我的关注列表
    @GET("uapi/users/{userId}/follows")
    @Headers("url_name:interface_host")
    Observable<ApiResponseNoDataWraper<FansInfoModle>> GetUserFollow(@Path("userId") String userId, @Query("pageNo") int pageNo,
                                                                     @Query("pageSize") int pageSize, @Query("totalItems") int totalItems);
    //个人信息详情页
    @GET("uapi/users/{id}")
    @Headers("url_name:interface_host")
    Observable<ApiResponseNoDataWraper<UserInfoModle>> GetUserInfo(@Path("id") String id);
    //用户发布的内容
    @GET("uapi/users/{userId}/contents")
    @Headers("url_name:interface_host")
    Observable<ApiResponseNoDataWraper<NewSqureInfo>> GetUserContents(@Path("userId") String userId, @Query("pageNo") int pageNo,
                                                                      @Query("pageSize") int pageSize, @Query("totalItems") int totalItems);
    //用户发布的内容(v2)
    @GET("/uapi/users/{userId}/contents/v2")
    @Headers("url_name:interface_host")
    Observable<Response<PagingListModule<SectionContent>>> GetUserContentsV2(@Path("userId") Integer userId, @Query("filesType") Integer filesType,
                                                                             @Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize,
                                                                             @Query("cacheId") String cacheId);
    //点赞操作
    @Headers("url_name:interface_host")
    @Multipart
    @PUT("uapi/contents/{contentId}/like")
    Observable<ApiResponseNoDataWraper<BaseEntity>> SetContentLike(@Path("contentId") String contentId, @Part List<MultipartBody.Part> parts);

    //点赞操作
    @FormUrlEncoded
    @Headers("url_name:interface_host")
    @PUT("uapi/contents/{contentId}/like")
    Observable<YResultMoudle<BaseEntity>> SetContentLike(@Path("contentId") Integer contentId, @Field("action") Integer action);

    //更改审核状态
    @FormUrlEncoded
    @Headers("url_name:interface_host")
    @PATCH("uapi/contents/audits")
    Observable<ApiResponseNoDataWraper<BaseEntity>> AuditContent(@Field("state") String state, @Field("contentIds")List<Integer> contentIds);

    //置顶或取消置顶内容
    @FormUrlEncoded
    @Headers("url_name:interface_host")
    @PATCH("uapi/contents/topmost")
    Observable<YResultMoudle<String>> TopmostContent(@Query("isTopmost") boolean isTopmost, @Field("contentId") int contentId);

    //按分组获取选项
    @GET("common/genericOptions/groups/{groupType}/options")
    @Headers("url_name:interface_host")
    Observable<ApiResponseNoDataWraper<AEListEnumOptionModle>> GetOptionsByGroup(@Path("groupType") int groupType);

    //按父级id获取选项
    @GET("common/genericOptions/{id}/options")
    @Headers("url_name:interface_host")
    Observable<ApiResponseNoDataWraper<AEListEnumOptionModle>> GetOptionsByParentId(@Path("id") int id);

    //启动广告
    @GET("uapi/ad/startup")
    @Headers("url_name:interface_host")
    Observable<ApiResponseNoDataWraper<ADInfoModle>> GetStartupAd();
    //获取应用升级信息
    @GET("app/upgrades/1")
    @Headers("url_name:interface_host")
    Observable<ApiResponseNoDataWraper<UpdateInfoModle>> GetAppUpgradeInfo(@Query("versionCode") String versionCode, @Query("userId") int userId);
    //获取模板分类下的模板
    @GET("uapi/videoTmplteCategories/{categoryId}/tmpltes")
    @Headers("url_name:interface_host")
    Call<ResponseBody> GetTmplteCategoryTmpltes(@Path("categoryId") String categoryId, @Query("pageNo") int pageNo,
                                                @Query("pageSize") int pageSize, @Query("totalItems") int totalItems);

    //获取学校的所有频道
    @GET("uapi/schools/{schoolId}/channelStat")
    @Headers("url_name:interface_host")
    Observable<ApiResponseNoDataWraper<MonitorChannelListModle>> GetSchoolChannelStat(@Path("schoolId") String schoolId);
    //获取学校的所有班级
    @GET("uapi/schools/{schoolId}/classMonitorStat")
    @Headers("url_name:interface_host")
    Observable<ApiResponseNoDataWraper<MonitorClassListModle>> GetSchoolClassMonitorStat(@Path("schoolId") String schoolId);
    //获取班级所有孩子的监控统计
    @GET("uapi/classes/{classId}/childMonitorStat")
    @Headers("url_name:interface_host")
    Observable<ApiResponseNoDataWraper<MonitorStudentListModle>> GetClassChildMonitorStat(@Path("classId") String classId);
    //获取学校待审核的内容
    @GET("uapi/schools/{schoolId}/auditingContents")
    @Headers("url_name:interface_host")
    Observable<ApiResponseNoDataWraper<VideoManagerModle>> GetSchoolAuditingContents(@Path("schoolId") String schoolId,
                                                              @Query("type") String type,@Query("pageNo") int pageNo,
                                                              @Query("pageSize") int pageSize, @Query("totalItems") int totalItems);
    //获取学校按月的监控购买统计
    @GET("uapi/schools/{schoolId}/monitorBuyStat")
    @Headers("url_name:interface_host")
    Observable<ApiResponseNoDataWraper<MonitorBuyListModle>> GetSchoolMonitorBuyStat(@Path("schoolId") String schoolId,
                                                                  @Query("month") String month,@Query("pageNo") int pageNo,
                                                                  @Query("pageSize") int pageSize, @Query("totalItems") int totalItems);
    //获取配置的aliyun的ossconfig信息
    @GET("/fsapi/ossConfig")
    @Headers({"url_name:interface_host"})
    Observable<YResultMoudle<OssConfigMoudle>> getOssConfig();
    //获取所学校班级
    @GET("/uapi/selfSchoolAndClassList")
    @Headers({"url_name:interface_host"})
    Observable<YResultMoudle<ListMoudle<ClassSchoolMoudle>>> getSelfClasses();
    //获取所学校班级
    @GET("uapi/selfSchoolAndClassList")
    @Headers("url_name:interface_host")
    Observable<ApiResponseNoDataWraper<SchoolInfoListModle>> GetSelfClasses(@Path("id") String id);
    //获取孩子列表
    @GET("/uapi/selfChilds")
    @Headers({"url_name:interface_host"})
    Observable<YResultMoudle<ListMoudle<KidMoudle>>> getSelfChilds();
    //根据学校id获取班级列表
    @GET("/uapi/schools/{schoolId}/classes")
    @Headers({"url_name:interface_host"})
    Observable<YResultMoudle<ListMoudle<BeanClass>>> getSchoolClass(@Path("schoolId") int schoolId);
    //拉取sts  签名
    @GET("/fsapi/assumeRoleToken")
    @Headers({"url_name:interface_host"})
    Observable<YResultMoudle<AssumeRoleTokenModule>> getAssumeRoleToken();
    //创建视频转码
    @POST("/fsapi/mediaJobs/h264")
    @Headers({"url_name:interface_host", "Content-Type: application/json"})
    Observable<Response<TransCode>> CreateH264MediaJob(@Body RequestBody body);
    //查询转码结果
    @GET("/fsapi/mediaJobs")
    @Headers({"url_name:interface_host"})
    Observable<Response<ListMoudle<TransCode>>> QueryMediaJob(@Query("jobIds") List<String> jobIds);
    //获取当前用户的角色信息
    @GET("/uapi/users/self/roles")
    @Headers({"url_name:interface_host"})
    Observable<YResultMoudle<ListMoudle<UserRoleBean>>> getSelfRoles(
            @Query("schoolId") Integer schoolId,
            @Query("roles") List<Integer> roles
    );
    //获取token
    @FormUrlEncoded
    @Headers({"url_name:interface_id_host"})
    @POST("connect/token")
    Observable<Response<CommonTokenEntity>> getAsyncToken(@Field("client_id") String client_id, @Field("client_secret") String client_secret,
                                                          @Field("scope") String scope, @Field("grant_type") String grant_type,
                                                          @Field("username") String username, @Field("password") String password,
                                                          @Field("mobile") String mobile,@Field("captcha")String captcha,@Field("refresh_token")String refresh_token);
    //同步获取token
    @FormUrlEncoded
    @Headers({"url_name:interface_id_host"})
    @POST("connect/token")
    Call<CommonTokenEntity> getSyncToken(@Field("client_id") String client_id, @Field("client_secret") String client_secret,
                                         @Field("scope") String scope, @Field("grant_type") String grant_type,
                                         @Field("username") String username, @Field("password") String password,
                                         @Field("mobile") String mobile,@Field("captcha")String captcha,@Field("refresh_token")String refresh_token);
    //注册
    @POST("/uapi/users")
    @Headers({"url_name:interface_host", "Content-Type: application/json"})
    Observable<Response<CommonTokenEntity>> Register(@Body RequestBody body);
    //获取验证码
    @FormUrlEncoded
    @Headers({"url_name:interface_host"})
    @POST("/uapi/smsCaptchas")
    Observable<YResultMoudle<IdResultEntity>> sendSmsCaptcha(
            @Field("type") Integer type,
            @Field("mobile") String mobile);
    //微信绑定登录
    @FormUrlEncoded
    @Headers({"url_name:interface_host"})
    @POST("/uapi/wechat/bindLogin")
    Observable<YResultMoudle<WXLoginModel>> bindLogin(@Field("openAcctContext") String openAcctContext, @Field("mobile") String mobile,
                                                      @Field("captcha") String captcha, @Field("deviceId") String deviceId);
    //微信授权码登录
    @FormUrlEncoded
    @Headers({"url_name:interface_host"})
    @POST("/uapi/wechat/loginByCode")
    Observable<YResultMoudle<WXLoginModel>> loginByWxCode(@Field("code") String code, @Field("app") Integer app,
                                                          @Field("clientRole") Integer clientRole, @Field("deviceId") String deviceId);
    //上报用户行为数据
    @POST("/uapi/behaviors/reported")
    @Headers({"url_name:interface_host", "Content-Type: application/json"})
    Observable<Response<ResponseBody>> ReportBehaveData(@Body RequestBody body);
    //获取产品类别
    @GET("/uapi/categories/products/{productType}")
    @Headers({"url_name:interface_host"})
    Observable<Response<ListMoudle<BeanClassify>>> GetProductCategories(@Path("productType") Integer productType,
                                                                        @Query("childsDepth") Integer childsDepth, @Query("schoolIds[]") Integer...schoolIds);
    // 创建孩子
    @POST("/uapi/childs")
    @Headers({"url_name:interface_host", "Content-Type: application/json"})
    Observable<Response<IdResult>> CreateChild(@Body RequestBody body);
    //添加孩子到班级
    @POST("/uapi/classes/{classId}/childs/v2")
    @Headers({"url_name:interface_host", "Content-Type: application/json"})
    Observable<Response<ResponseBody>> AddChildToClass(@Body RequestBody body, @Path("classId") Integer classId);
    //获取孩子详情
    @GET("/uapi/childs/{id}")
    @Headers({"url_name:interface_host"})
    Observable<Response<NewStuduntInfoModle>> GetChildDetail(@Path("id") Integer id, @Query("optFields") Integer optFields);
    //获取分类
    @GET("/uapi/contentSections")
    @Headers({"url_name:interface_host"})
    Observable<Response<ListMoudle<SectionsModule>>> GetSections();
    //获取分类下的内容(v2)
    @GET("/uapi/contentSections/{sectionId}/contentsV2")
    @Headers({"url_name:interface_host"})
    Observable<Response<PagingListModule<SectionContent>>> GetSectionContentsV2(@Path("sectionId") Integer sectionId,
                                                                                @Query("schoolId") Integer schoolId, @Query("classId") Integer classId,
                                                                                @Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize,
                                                                                @Query("cacheId") String cacheId,
                                                                                @Query("creationTimeBegin") String creationTimeBegin,
                                                                                @Query("creationTimeEnd") String creationTimeEnd,
                                                                                @Query("user") String user, @Query("tag") String tag,
                                                                                @Query("refArchive") Boolean refArchive);
    //获取用于筛选的内容标签
    @GET("/uapi/contentTags/forFilter")
    @Headers({"url_name:interface_host"})
    Observable<Response<ListMoudle<BeanTags>>> GetContentTagsForFilter(@Query("schoolId") Integer schoolId);
    //获取学校进行中的活动
    @GET("/uapi/schools/{schoolId}/activities/forIng")
    @Headers({"url_name:interface_host"})
    Observable<Response<ListMoudle<LatestActivityBean>>> GetActivities(@Path("schoolId") Integer schoolId);

    // 创建信息贴
    @FormUrlEncoded
    @Headers({"url_name:interface_host"})
    @POST("/uapi/contents")
    Observable<YResultMoudle<IdResultEntity>> createContent(@Field("sectionId") int sectionId, @Field("schoolId") int schoolId,
                                                            @Field("classId") int classId, @Field("childId") int childId,
                                                            @Field("body") String body, @Field("flags") int flags,
                                                            @Field("visibility") int visibility, @Field("files") String files,
                                                            @Field("videoTmplteId") String videoTmplteId);
    // 创建信息贴(v2)
    @POST("/uapi/contentsV2")
    @Headers({"url_name:interface_host", "Content-Type: application/json"})
    Observable<Response<IdResultEntity>> CreateContentV2(@Body RequestBody body);
    // 删除信息贴(v2)
    @DELETE("/uapi/contents/{id}/v2")
    @Headers({"url_name:interface_host"})
    Observable<Response<ResponseBody>> DeleteContentV2(@Path("id") Integer id, @Query("refType") Integer refType,
                                                       @Query("refId") Integer refId);
    //评论列表
    @GET("/uapi/contents/{contentId}/parentsComments")
    @Headers({"url_name:interface_host"})
    Observable<Response<commtentContent>> GetContentComments(@Path("contentId") Integer contentId, @Query("childId") Integer childId,
                                                    @Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize, @Query("cacheId") String cacheId);
    //创建评论
    @FormUrlEncoded
    @POST("/uapi/parentsComments")
    @Headers({"url_name:interface_host"})
    Observable<Response<createCommtentContent>> CreateComment(@Field("contentId") Integer contentId, @Field("content") String content);
    //删除评论
    @DELETE("/uapi/parentsComments/{id}")
    @Headers({"url_name:interface_host"})
    Observable<Response<ResponseBody>> DeleteCommtent(@Path("id") Integer id);
    //作为家长——创建作业
    @FormUrlEncoded
    @POST("/uapi/eduTasks/{eduTaskId}/works")
    @Headers({"url_name:interface_host"})
    Observable<YResultMoudle<AIWorksCommit>> CreateEduTaskWork(@Path("eduTaskId") Integer eduTaskId,
                                                               @Field("childId") Integer childId, @Field("content") String content,
                                                               @Field("files") String files, @Field("sync") Integer sync);
    //作为家长——作业列表
    @GET("/uapi/eduTasks/{eduTaskId}/works/v2")
    @Headers({"url_name:interface_host"})
    Observable<YResultMoudle<ListMoudle<JointEducationModel>>> GetEduTaskWorks(@Path("eduTaskId") Integer eduTaskId,
                                                         @Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize,
                                                         @Query("totalItems") Integer totalItems);

    //作为家长——修改作业
    @FormUrlEncoded
    @PATCH("/uapi/eduTaskWorks/{id}")
    @Headers({"url_name:interface_host"})
    Observable<YResultMoudle<BaseEntity>> commitComment(@Path("id") Integer id, @Field("content") String content);
    //作为家长——删除作业
    @DELETE("/uapi/eduTaskWorks/{id}")
    @Headers({"url_name:interface_host"})
    Observable<Response<ResponseBody>> DeleteEduTaskWork(@Path("id") Integer id);
    //孩子作业——正在进行
    @GET("/uapi/childs/{childId}/eduTasksByCurrent")
    @Headers({"url_name:interface_host"})
    Observable<Response<ListMoudle<EduTaskModel>>> GetChildEduTasksByCurrent(@Path("childId") Integer childId);
    //孩子作业——详情
    @GET("/uapi/eduTasks/{id}")
    @Headers({"url_name:interface_host"})
    Observable<YResultMoudle<EduTaskModel>> getEduTaskDetail(@Path("id") Integer id);
    //孩子作业——已经结束
    @GET("/uapi/childs/{childId}/eduTasksByExpired")
    @Headers({"url_name:interface_host"})
    Observable<Response<PagingListModule<EduTaskModel>>> GetChildEduTasksByExpired(@Path("childId") Integer childId,
                                                                  @Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize,
                                                                  @Query("cacheId") String cacheId);
    //成长档案——瞬时记录
    @GET("/uapi/childs/{childId}/eduTaskWorks/forArchive")
    @Headers({"url_name:interface_host"})
    Observable<Response<PagingDissListModule<GrowupRecordModel>>> GetChildEduTaskWorksForArchive(@Path("childId") Integer childId,
                                                                             @Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize,
                                                                             @Query("cacheId") String cacheId);
    //按天获取孩子的内容
    @GET("/uapi/childs/{childId}/contentsByDay")
    @Headers({"url_name:interface_host"})
    Observable<Response<ListMoudle<ChildContentByDay>>> getChildContentByDay(@Path("childId") Integer childId, @Query("day") String day);
    //查询分类下的子分类
    @GET("/uapi/categories/{categoryId}/categories")
    @Headers({"url_name:interface_host"})
    Observable<Response<ListMoudle<BeanClassify>>> GetCategoryCategories(@Path("categoryId") Integer categoryId, @Query("childsDepth") Integer childsDepth);
    //根据分类根据id获取资源列表
    @GET("/uapi/cr/categories/{categoryId}/sections")
    @Headers({"url_name:interface_host"})
    Observable<Response<PagingListModule<ClassifyDetailList>>> GetCategorySections(@Path("categoryId") Integer categoryId,
                                                               @Query("schoolId") Integer schoolId, @Query("optFields") Integer optFields ,
                                                               @Query("pageNo") Integer pageNo,@Query("pageSize") Integer pageSize,
                                                               @Query("cacheId") String cacheId);
    //推荐课程分类
    @GET("/uapi/cr/sectionsForRecmdedCourse")
    @Headers({"url_name:interface_host"})
    Observable<Response<ListMoudle<GoodCurriculumModel>>> GetSectionsForRecmdedCourse(@Query("schoolId") Integer schoolId);
    //轮播图接口、banner
    @GET("/uapi/ad/byPhysical")
    @Headers({"url_name:interface_host"})
    Observable<YResultMoudle<ListMoudle<BannerBean>>> getAdsPhysical(@Query("adType") Integer adType,
                                                                     @Query("physicalType") Integer physicalType, @Query("physicalId") Integer physicalId,
                                                                     @Query("clientRole") Integer clientRole);

    //创建教育任务
    @POST("/uapi/eduTasks")
    @FormUrlEncoded
    @Headers({"url_name:interface_host"})
    Observable<YResultMoudle<ListMoudle<IdResultEntity>>> createTask(@Field("schoolId") Integer schoolId,
                                                                     @Query("classIds") Integer[] classIds, @Field("content") String content,
                                                                     @Field("files") String files, @Field("type") Integer type,
                                                                     @Field("attributes") String attributes);
    //查询自己孩子的班级
    @GET("/uapi/selfChildClasses")
    @Headers({"url_name:interface_host"})
    Observable<Response<ListMoudle<ChildClassListModel>>> GetSelfChildClasses();
    //查询课程详情
    @GET("/uapi/cr/courses/{id}")
    @Headers({"url_name:interface_host"})
    Observable<Response<ClassRoomDetailsModel>> GetCourseDetail(@Path("id") Integer id);
    //查询用户学习记录
    @GET("/uapi/cr/eduRecords/courses/{courseId}")
    @Headers({"url_name:interface_host"})
    Observable<Response<LearninRecordModel>> GetCourseEduRecord(@Path("courseId") Integer courseId);
    //更新用户学习记录
    @PUT("/uapi/cr/eduRecords/courses/{courseId}")
    @Headers({"url_name:interface_host", "Content-Type: application/json"})
    Observable<Response<ResponseBody>> UpdateCourseEduRecord(@Body RequestBody body, @Path("courseId") Integer courseId);
    //课程界面获取分类和课程列表
    @GET("/uapi/cr/categoriesWithSections")
    @Headers({"url_name:interface_host"})
    Observable<Response<AllCrriculumModel>> GetCategoriesWithSections(@Query("schoolId") Integer schoolId);
    //查询自己学习的课程
    @GET("/uapi/cr/eduRecords/self")
    @Headers({"url_name:interface_host"})
    Observable<Response<PagingListModule<LearninRecordModel>>> GetSelfEduRecords(@Query("pageNo") Integer pageNo,
                                                                                 @Query("pageSize") Integer pageSize, @Query("cacheId") String cacheId);
    //获取当前用户信息
    @GET("/uapi/users/self")
    @Headers({"url_name:interface_host"})
    Observable<YResultMoudle<SelfUserInfo>> getEduTaskCount(@Query("schoolId") Integer schoolId,
                                                            @Query("classId") Integer classId, @Query("childId") Integer childId,
                                                            @Query("userRole") Integer userRole, @Query("reqFields") Integer reqFields);
    //用户获取消息
    @GET("/uapi/messages/self")
    @Headers({"url_name:interface_host"})
    Observable<YResultMoudle<ListMoudle<BaseMessage>>> getSelfMessages();
    // 获取学校的监控通道
    @GET("/uapi/schools/{schoolId}/monitorChannels")
    @Headers({"url_name:interface_host"})
    Observable<Response<ListMoudle<MonitorChannel>>> GetMonitorChannels(@Path("schoolId") Integer schoolId,
                                                                        @Query("classId") Integer classId, @Query("optFields") Integer optFields);
    //获取监控通道详情
    @GET("/uapi/monitorChannels/{id}")
    @Headers({"url_name:interface_host"})
    Observable<Response<MonitorChannel>> GetSchoolCombos(@Path("id") Integer id);
    //更新监控通道与班级的绑定
    @PATCH("/uapi/monitorChannelClassBinds")
    @Headers({"url_name:interface_host", "Content-Type: application/json"})
    Observable<Response<ResponseBody>> UpdateMonitorChannelClassBinds(@Body RequestBody body);
    //更新监控通道
    @PATCH("/uapi/monitorChannels")
    @Headers({"url_name:interface_host", "Content-Type: application/json"})
    Observable<Response<ResponseBody>> UpdateMonitorChannels(@Body RequestBody body);
    //获取自己的监控授权
    @GET("/uapi/monitorGrants/self")
    @Headers({"url_name:interface_host"})
    Observable<YResultMoudle<MonitorGrant>> getSelfMonitorGrant(@Query("schoolId") Integer schoolId);
    //删除内容
    @DELETE("/uapi/contents/{id}")
    @Headers({"url_name:interface_host"})
    Observable<YResultMoudle<String>> deleteVideo(@Path("id") int contentId);
    //获取班级已结束的任务
    @GET("/uapi/classes/{classId}/eduTasksByEnded")
    @Headers({"url_name:interface_host"})
    Observable<YResultMoudle<PagingListModule<EduTaskModel>>> getClassEduTasksByEnded(@Path("classId") Integer classId,
                                                                 @Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize,
                                                                 @Query("cacheId") String cacheId, @Query("optFields") Integer optFields);
    // 获取班级进行中的任务
    @GET("/uapi/classes/{classId}/eduTasksByIng")
    @Headers({"url_name:interface_host"})
    Observable<YResultMoudle<PagingListModule<EduTaskModel>>> getClassEduTasksByIng(@Path("classId") Integer classId,
                                                                    @Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize,
                                                                    @Query("cacheId") String cacheId, @Query("optFields") Integer optFields);
    /**
     * 快训音频打分接口
     * @param audEnc 音频编码
     * @param lang 评分语音语言
     * @param audio 音频文件
     * @param text 需要评分的文本
     */
    @Multipart
    @POST("/uapi/audioEvaluate/simple")
    @Headers({"url_name:interface_host"})
    Observable<YResultMoudle<AudioEvaluateResultEntity>> evaluateAudio(@Part("audEnc") RequestBody audEnc,
                                                                       @Part("lang") RequestBody lang,
                                                                       @Part MultipartBody.Part audio,
                                                                       @Part("text") RequestBody text);
    /**
     * 联合教育--教育机构列表 -最新与往期
     */
    @Headers({"url_name:interface_host"})
    @GET("/uapi/schools/{schoolId}/eduTasksByDay")
    Observable<YResultMoudle<ListMoudle<JointEducationModel>>> GetEduTasksByDay(
            @Path("schoolId") Integer schooldId,
            @Query("classId") Integer classId,
            @Query("lastCreationTime") String lastCreationTime);


}
