package com.telvario.magic.net;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.aliyunplayerbase.bean.AliyunSts;
import com.telvario.magic.bean.ActDubInfo;
import com.telvario.magic.bean.ActivityBean;
import com.telvario.magic.bean.ActivityDetailBean;
import com.telvario.magic.bean.ActivityExtBean;
import com.telvario.magic.bean.ArtAgentBean;
import com.telvario.magic.bean.ArtDubBean;
import com.telvario.magic.bean.ArtEventBean;
import com.telvario.magic.bean.ArtSearchBean;
import com.telvario.magic.bean.ArtSectionIntroBean;
import com.telvario.magic.bean.ArtSignBean;
import com.telvario.magic.bean.ArtSignVideoBean;
import com.telvario.magic.bean.ArtStarBean;
import com.telvario.magic.bean.ArtStarProgramBean;
import com.telvario.magic.bean.ArtTeacherDetailBean;
import com.telvario.magic.bean.AutoCompleteBean;
import com.telvario.magic.bean.BabyBean;
import com.telvario.magic.bean.BabyBuyDetailBean;
import com.telvario.magic.bean.BalanceBean;
import com.telvario.magic.bean.CartBean;
import com.telvario.magic.bean.CatalogBean;
import com.telvario.magic.bean.ChallengeBean;
import com.telvario.magic.bean.ChallengeListBean;
import com.telvario.magic.bean.CommentDetailBean;
import com.telvario.magic.bean.CommentListBean;
import com.telvario.magic.bean.CommentReplyBean;
import com.telvario.magic.bean.CouponListBean;
import com.telvario.magic.bean.DanceDialogBean;
import com.telvario.magic.bean.DancePageBean;
import com.telvario.magic.bean.DanceVideoBean;
import com.telvario.magic.bean.DanceVoteBean;
import com.telvario.magic.bean.DanceVoteItemBean;
import com.telvario.magic.bean.DanmuBean;
import com.telvario.magic.bean.DanmuCommentBean;
import com.telvario.magic.bean.DictValueBean;
import com.telvario.magic.bean.DubInfoBean;
import com.telvario.magic.bean.DubSubtitleBean;
import com.telvario.magic.bean.DubUploadSuccessBean;
import com.telvario.magic.bean.DubVideoBean;
import com.telvario.magic.bean.EducationBean;
import com.telvario.magic.bean.EducationSelectWorkBean;
import com.telvario.magic.bean.ExChangeCodeBean;
import com.telvario.magic.bean.ExpressBean;
import com.telvario.magic.bean.FansBean;
import com.telvario.magic.bean.FeaturedBrandData;
import com.telvario.magic.bean.FeaturedChantData;
import com.telvario.magic.bean.FilterLableBean;
import com.telvario.magic.bean.FilterVideoBean;
import com.telvario.magic.bean.FollowBean;
import com.telvario.magic.bean.FollowProgramBean;
import com.telvario.magic.bean.FollowUserBean;
import com.telvario.magic.bean.GameBean;
import com.telvario.magic.bean.GiveVideoTicketBean;
import com.telvario.magic.bean.GuessLikeBean;
import com.telvario.magic.bean.HomeIndexBean;
import com.telvario.magic.bean.HomePageBean;
import com.telvario.magic.bean.HomeSectionBean;
import com.telvario.magic.bean.HotSearchBean;
import com.telvario.magic.bean.HotWordsBean;
import com.telvario.magic.bean.IconConfigBean;
import com.telvario.magic.bean.InfoBean;
import com.telvario.magic.bean.InformationBean;
import com.telvario.magic.bean.LocationBean;
import com.telvario.magic.bean.LoginBean;
import com.telvario.magic.bean.MainSearchBean;
import com.telvario.magic.bean.MallActivityBean;
import com.telvario.magic.bean.MallActivityNewBean;
import com.telvario.magic.bean.MallCategoryListBean;
import com.telvario.magic.bean.MallGoodsLikeBean;
import com.telvario.magic.bean.MallHeadInfoBean;
import com.telvario.magic.bean.MallIndexBean;
import com.telvario.magic.bean.MallOrderExpressBean;
import com.telvario.magic.bean.MallSearchBean;
import com.telvario.magic.bean.MallShopFollowBean;
import com.telvario.magic.bean.MallShopHomeBean;
import com.telvario.magic.bean.MallShopWindowBean;
import com.telvario.magic.bean.MallStoreInfoBean;
import com.telvario.magic.bean.MallStoreSearchBean;
import com.telvario.magic.bean.MemberBenefitsBean;
import com.telvario.magic.bean.MemberItemBenefitsBean;
import com.telvario.magic.bean.MsgOkBean;
import com.telvario.magic.bean.MusicBean;
import com.telvario.magic.bean.NLSToken;
import com.telvario.magic.bean.ObtainCouponBean;
import com.telvario.magic.bean.OrganDetailBean;
import com.telvario.magic.bean.OrganInfoBean;
import com.telvario.magic.bean.PayBean;
import com.telvario.magic.bean.PersonalConfigBean;
import com.telvario.magic.bean.PhoneAreaBean;
import com.telvario.magic.bean.PickedListBean;
import com.telvario.magic.bean.ProgramBean;
import com.telvario.magic.bean.ProgramOrderBean;
import com.telvario.magic.bean.QueryOrderInfoResDTO;
import com.telvario.magic.bean.RecObjectBean;
import com.telvario.magic.bean.RechargeBean;
import com.telvario.magic.bean.SearchBodyBean;
import com.telvario.magic.bean.SearchCategoryBean;
import com.telvario.magic.bean.SearchResultBean;
import com.telvario.magic.bean.SearchTextBean;
import com.telvario.magic.bean.SignBean;
import com.telvario.magic.bean.SplashBean;
import com.telvario.magic.bean.StoreCategoryBean;
import com.telvario.magic.bean.TopicDetailBean;
import com.telvario.magic.bean.TopicListBean;
import com.telvario.magic.bean.TopicRequest;
import com.telvario.magic.bean.TreadListBean;
import com.telvario.magic.bean.TvDetailBean;
import com.telvario.magic.bean.UploadVideoDurationBean;
import com.telvario.magic.bean.UserCollectListBean;
import com.telvario.magic.bean.UserCourseListBean;
import com.telvario.magic.bean.UserInfoBean;
import com.telvario.magic.bean.UserMallGoodsListBean;
import com.telvario.magic.bean.UserMessageListBean;
import com.telvario.magic.bean.UserMessageTypeBean;
import com.telvario.magic.bean.UserPayVideoPriceBean;
import com.telvario.magic.bean.UserPlayListBean;
import com.telvario.magic.bean.UserPropertyCouponBean;
import com.telvario.magic.bean.UserPropertyTypeBean;
import com.telvario.magic.bean.UserPropertyUseResultBean;
import com.telvario.magic.bean.UserPurchaseBean;
import com.telvario.magic.bean.UserRechargeBean;
import com.telvario.magic.bean.UserShopListBean;
import com.telvario.magic.bean.UserSkinBean;
import com.telvario.magic.bean.UserSkinItemBean;
import com.telvario.magic.bean.UserTypeBean;
import com.telvario.magic.bean.UserVipInfoBean;
import com.telvario.magic.bean.UserVodBean;
import com.telvario.magic.bean.VIPDetailBean;
import com.telvario.magic.bean.VIPRequireBean;
import com.telvario.magic.bean.VIPResultBean;
import com.telvario.magic.bean.VideoCommenBean;
import com.telvario.magic.bean.VideoCommentBean;
import com.telvario.magic.bean.VideoDetailBean;
import com.telvario.magic.bean.VideoHistoryBean;
import com.telvario.magic.bean.VideoLabelBean;
import com.telvario.magic.bean.VideoListBabyShowBean;
import com.telvario.magic.bean.VideoPermissionBean;
import com.telvario.magic.bean.VideoProgressBean;
import com.telvario.magic.bean.VipBean;
import com.telvario.magic.bean.VipRecommendBean;
import com.telvario.magic.bean.VipTaskBean;
import com.telvario.magic.bean.WalletRechargeBean;
import com.telvario.magic.bean.YearBean;
import com.telvario.magic.bean.babyshow.BabyShowCategoryBean;
import com.telvario.magic.bean.babyshow.RecommendCategoryBean;
import com.telvario.magic.bean.babyshow.RecommendHotVideoBean;
import com.telvario.magic.bean.mall.CommentItemBean;
import com.telvario.magic.bean.mall.MallGoodsInfoBean;
import com.telvario.magic.bean.mall.MallPayInfo;
import com.telvario.magic.bean.mall.MwgCommentBean;
import com.telvario.magic.bean.mall.MwgItemInfoBean;
import com.telvario.magic.bean.mall.MwgListBean;
import com.telvario.magic.bean.mall.MwgListMoreBean;
import com.telvario.magic.bean.mall.PayInitBean;
import com.telvario.magic.net.bean.SeasonBean;
import com.telvario.magic.net.req.ActProgramReq;
import com.telvario.magic.net.req.AnswerReq;
import com.telvario.magic.net.req.KnowledgeDetailsReq;
import com.telvario.magic.net.req.MallSearchReq;
import com.telvario.magic.net.req.MallStoreSearchReq;
import com.telvario.magic.net.req.OtherTvReq;
import com.telvario.magic.net.req.QuestionListReq;
import com.telvario.magic.net.req.ShareUpExpReq;
import com.telvario.magic.net.req.TvNewResReq;
import com.telvario.magic.net.resp.ActProgramResp;
import com.telvario.magic.net.resp.AnswerResp;
import com.telvario.magic.net.resp.BaseResp;
import com.telvario.magic.net.resp.KnowledgeDetailsResp;
import com.telvario.magic.net.resp.OtherTvResp;
import com.telvario.magic.net.resp.QuestionListResp;
import com.telvario.magic.net.resp.TvNewResp;

import app.dialog.OtherTvPage;

import e.a.g_2;

import h.b0;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 接口方法
 */
public interface ApiService {
    /**
     * 获取验证码
     * @param requestBody
     * @return
     */
    @POST("/common/sendSmsCode")
    g_2<HttpResponse<String>> getValidateCode(@Body b0 requestBody);
    /**
     * 获取验证码
     * @param requestBody
     * @return
     */
    @POST("common/sendSmsCode")
    g_2<HttpResponse> getCode( @Body b0 requestBody);
    /**
     * 使用短信登录
     * @param requestBody
     * @return
     */
    @POST("urm/mobileVerificationCodeLogin")
    g_2<HttpResponse<LoginBean>> loginByCode( @Body b0 requestBody);

    /**
     * 使用短信登录
     * @param requestBody
     * @return
     */
    @POST("urm/mobileVerificationCodeLogin")
    g_2<HttpResponse<LoginBean>> login(@Body b0 requestBody);


    /**
     * 用户注册
     *
     * @param requestBody
     * @return
     */
    @POST("urm/regist")
    g_2<HttpResponse<LoginBean>> register(@Body b0 requestBody);

    /**
     * 保存应用打开信息
     *
     * @param requestBody
     * @return
     */
    @POST("msg/saveOpenAppInfo")
    g_2<HttpResponse> saveOpenAppInfo(@Body b0 requestBody);



    /**
     * 完善个人信息
     *
     * @param requestBody
     * @return
     */
    @POST("/urm/completeUserInfo")
    g_2<HttpResponse> completeUserInfo(@Body b0 requestBody);

    /**
     * 机构核销完善个人信息
     *
     * @param requestBody
     * @return
     */
    @POST("urm/verify/completeOrgUserInfo")
    g_2<HttpResponse> completeOrgUserInfo(@Body b0 requestBody);

    /**
     * QQ登陆
     *
     * @param body
     * @return
     */
    @POST("urm/qqLogin")
    g_2<HttpResponse<LoginBean>> qqLogin(@Body b0 body);

    /**
     * 微信登陆
     *
     * @param body
     * @return
     */
    @POST("urm/weiChatLogin")
    g_2<HttpResponse<LoginBean>> wechatLogin(@Body b0 body);

    /**
     * 一键登录
     *
     * @param body
     * @return
     */
    @POST("urm/mobileOneKeyLogin")
    g_2<HttpResponse<LoginBean>> oneKeyLogin(@Body b0 body);
    /**
     * 微博登陆
     *
     * @param body
     * @return
     */
    @POST("urm/weboLogin")

    g_2<HttpResponse<LoginBean>> weiboLogin(@Body b0 body);

    /**
     * 二维码生成
     *
     * @return
     */
    @POST("urm/createScanCode")
    g_2<HttpResponse> createScanCode();

    /**
     * 扫描
     *
     * @param body
     * @return
     */
    @POST("urm/scanLogin")
    g_2<HttpResponse> scanLogin(@Body b0 body);

    /**
     * 获取扫描结果
     *
     * @param body
     * @return
     */
    @POST("urm/scanResult")

    g_2<HttpResponse<LoginBean>> scanResult(@Body b0 body);

    /**
     * 机构核销查询用户是否认证
     *
     * @param body
     * @return
     */
    @POST("urm/verify/queryUserType")
    g_2<HttpResponse<UserTypeBean>> queryUserType(@Body b0 body);

    /**
     * 获取机构用户信息
     *
     * @return
     */
    @POST("urm/verify/getOrgUserInfo")
    g_2<HttpResponse<OrganInfoBean>> getOrgUserInfo();

    /**
     * 退出登录
     *
     * @return
     */
    @POST("/urm/loginOut")
    g_2<HttpResponse> loginOut();

    /**
     * 注销账号
     *
     * @return
     */
    @POST("urm/cancelAccount")
    g_2<HttpResponse<String>> closeAccount();


    /**
     * 进行认证审批操作
     * @param requestBody
     * @return
     */
    @POST("/urm/verify/apply")
    g_2<HttpResponse> uploadVIPData(@Body b0 requestBody);
    /**
     * 进行认证重新认证
     * @param requestBody
     * @return
     */
    @POST("/urm/verify/modify")
    g_2<HttpResponse> modifyVIPData(@Body b0 requestBody);
    /**
     * 查询认证审核结果
     * @param requestBody
     * @return
     */
    @POST("/urm/verify/result")
    g_2<HttpResponse<VIPResultBean>> getVIPResult(@Body b0 requestBody);
    /**
     * 查询机构认证需要填写的信息
     * @return
     */
    @POST("/urm/verify/rules")
    g_2<HttpResponse<List<VIPRequireBean>>> getApplyRequirement(@Body b0 requestBody);
    /**
     * 查询个人和机构认证详细信息
     * @param requestBody
     * @return
     */
    @POST("/urm/verify/detail")
    g_2<HttpResponse<VIPDetailBean>> getVIPData(@Body b0 requestBody);
    /**
     * 上传认证截图
     * @param requestBody
     * @return
     */
    @POST("urm/verify/uploadUserCheckCover")
    g_2<HttpResponse> uploadUserCheckCover(@Body b0 requestBody);


    /**
     * 取消机构认证
     *
     * @return
     */
    @POST("urm/verify/cancel")
    g_2<HttpResponse> orgVerifyCancel();

    /**
     * 更新用户数据
     *
     * @param requestBody
     * @return
     */
    @POST("urm/modifyPersonalConfig")
    g_2<HttpResponse<UserInfoBean>> modifyPersonalConfig(@Body b0 requestBody);


    /**
     * 查询用户数据
     *
     * @return
     */
    @POST("/urm/getPersonalConfig")
    g_2<HttpResponse<PersonalConfigBean>> getPersonalConfig();

    /**
     * 查询用户详细信息 无参数
     */
    @POST("mes/queryMesUserInfo")
    g_2<HttpResponse<UserInfoBean>> getUserInfo();

    /**
     * 查询用户详细信息 带参数
     */
    @POST("mes/queryMesUserInfo")
    g_2<HttpResponse<UserInfoBean>> queryMesUserInfo(@Body b0 requestBody);

    /**
     * 查询用户详细信息 无参数
     */
    @POST("mes/queryMesUserInfo")
    g_2<HttpResponse<UserInfoBean>> queryMesUserInfo();

    /**
     * 上传图片
     *
     * @return
     */
    @POST("urm/uploadMwxBackImgReqDTO")
    g_2<HttpResponse> uploadMwxBackImgReqDTO(@Body b0 requestBody);


    /**
     * 查询用户钱包余额
     */
    @POST("/acm/queryAc")
    g_2<HttpResponse<BalanceBean>> queryAc();

    /**
     * 查询用户钱包余额
     */
    @POST("acm/queryAc")
    g_2<HttpResponse<BalanceBean>> getBalance();

    /**
     * 获取充值配置列表
     *
     * @param requestBody
     * @return
     */
    @POST("/acm/getRechargeSettingsList")
    g_2<HttpResponse<WalletRechargeBean>> getRechargeSettingsList(@Body b0 requestBody);


    /**
     * 替换敏感词
     *
     * @param requestBody
     * @return
     */
    @POST("common/replaceSensitiveWord")
    g_2<HttpResponse<DanmuCommentBean>> getDanmuFilterComment(@Body b0 requestBody);
    @POST("act/actWorks/getDareWorkPage")
    g_2<HttpResponse<ChallengeListBean>> getDareWorkPage();

    /**
     * Same "act/actWorks" family as getDareWorkPage, but it takes a request body and maps the
     * result to ChallengeBean rather than ChallengeListBean. A response shaped for one of these
     * beans is not read through the other.
     */
    @POST("act/actWorks/getDareWorkTotalPage")
    g_2<HttpResponse<ChallengeBean>> getDareWorkTotalPage(@Body b0 requestBody);

    /**
     * Despite the "Top" path, the result maps to ProgramOrderBean, not to one of the challenge
     * beans. Callers that show ranked dare works depend on that bean's fields.
     */
    @POST("act/actWorks/getDareWorkTop")
    g_2<HttpResponse<ProgramOrderBean>> getDareWorkTop(@Body b0 requestBody);

    /**
     * Uses typed request and response classes instead of a prebuilt body. ActProgramReq is turned
     * into the request body by the converter this Retrofit instance was built with, so its field
     * names become the JSON keys sent. Renaming a field changes the request unless the converter
     * maps it back.
     */
    @POST("act/actProgram/getActProgram")
    g_2<HttpResponse<ActProgramResp>> getActProgram(@Body ActProgramReq requestBody);

    /**
     * 查询用户签到列表
     *
     * @return
     */
    @POST("/mes/getUserSignList")
    g_2<HttpResponse<SignBean>> getUserSignList();

    /**
     * The method is named getAct, but it calls "act/getHotAct" and yields a single
     * ActivityDetailBean. The list of hot activities is a separate call, getHotActList on
     * "act/getHotActList", which returns ActivityBean. The two paths differ only by the "List"
     * suffix, so keep them apart when editing.
     */
    @POST("act/getHotAct")
    g_2<HttpResponse<ActivityDetailBean>> getAct(@Body b0 requestBody);

    /**
     * 提交答案
     *
     * @param requestBody
     * @return
     */
    @POST("act/actQuestions/answer")
    g_2<HttpResponse<AnswerResp>> getAnswer(@Body AnswerReq requestBody);

    /**
     * 获取字典值
     *
     * @param requestBody
     * @return
     */
    @POST("/common/getDictValue")
    g_2<HttpResponse<DictValueBean>> getDictValue(@Body b0 requestBody);


    /**
     * 签到
     *
     * @param requestBody
     * @return
     */
    @POST("/mes/userSign")
    g_2<HttpResponse> userSign(@Body b0 requestBody);
    /**
     * 补签
     *
     * @param requestBody
     * @return
     */
    @POST("/mes/userResign")
    g_2<HttpResponse> userResign(@Body b0 requestBody);



    /**
     * 活动报名用户点赞
     *
     * @param requestBody
     * @return
     */
    @POST("/act/addActApplyLikes")
    g_2<HttpResponse<ActivityDetailBean.SelectedUserListBean>> addActApplyLikes(@Body b0 requestBody);

    /**
     * 查询是否已报名活动
     *
     * @return
     */
    @POST("act/isApplyAct")
    g_2<HttpResponse<Integer>> isApplyAct(@Body b0 requestBody);

    /**
     * 活动详情接口
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getActInfoDetail")
    g_2<HttpResponse<BabyBuyDetailBean>> getActDetail(@Body b0 requestBody);

    /**
     * 获取候选人列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/getCandidateList")
    g_2<HttpResponse<List<ActivityDetailBean.SelectedUserListBean>>> getCandidateList(@Body b0 requestBody);
    /**
     * 获取活动报名扩展信息
     *
     * @param requestBody
     * @return
     */
    @POST("act/getApplyActExt")
    g_2<HttpResponse<ActivityExtBean>> getApplyActExt(@Body b0 requestBody);

    /**
     * 查询资源详情
     *
     * @param requestBody
     * @return
     */
    @POST("common/queryResItemDetail/v2")
    g_2<HttpResponse<VideoDetailBean>> queryResItemDetail(@Body b0 requestBody);

    /**
     * 查询资源列表
     *
     * @param requestBody
     * @return
     */
    @POST("common/queryResItems")
    g_2<HttpResponse<VideoCommenBean>> queryResItems(@Body b0 requestBody);
    /**
     * 获取活动提示
     *
     * @param requestBody
     * @return
     */
    @POST("act/actPrompts")
    g_2<HttpResponse<DanceDialogBean>> getActPrompts(@Body b0 requestBody);
    /**
     * 舞蹈首页接口
     *
     * @param requestBody
     * @return
     */
    @POST("act/compere/danceYouthHome")
    g_2<HttpResponse<DancePageBean>> getDanceHome(@Body b0 requestBody);
    /**
     * 获取舞蹈比赛作品
     *
     * @param requestBody
     * @return
     */
    @POST("act/compere/getCompareWorks")
    g_2<HttpResponse<DanceVoteBean>> getCompareWorks(@Body b0 requestBody);


    /**
     * 用户分享经验接口
     *
     * @param requestBody
     * @return
     */
    @POST("mes/mesShareUpExp")
    g_2<HttpResponse<BaseResp>> shareUpExp(@Body ShareUpExpReq requestBody);

    /**
     * 资源分享计数
     *
     * @param requestBody
     * @return
     */
    @POST("common/shareResItem")
    g_2<HttpResponse> shareCount(@Body b0 requestBody);

    /**
     * 配音分享计数
     *
     * @param requestBody
     * @return
     */
    @POST("act/actTopic/share")
    g_2<HttpResponse> shareDubCount(@Body b0 requestBody);

    /**
     * 查询用户未读消息数量列表
     *
     * @param requestBody
     * @return
     */
    @POST("/msg/list")
    g_2<HttpResponse<UserMessageListBean>> msgList(@Body b0 requestBody);


    /**
     * 查询用户未读消息类型列表
     *
     * @return
     */
    @POST("/msg/list/type")
    g_2<HttpResponse<List<UserMessageTypeBean>>> msgType();

    /**
     * 用户消息状态更新
     *
     * @param requestBody
     * @return
     */
    @POST("/msg/acknowledge")
    g_2<HttpResponse> updateMessageState(@Body b0 requestBody);

    /**
     * 添加视频播放记录
     *
     * @param requestBody
     * @return
     */
    @POST("/urm/addVideoRecord")
    g_2<HttpResponse> addVideoRecord(@Body b0 requestBody);

    /**
     * 播放历史
     *
     * @param requestBody
     * @return
     */
    @POST("/mkt/playHistory")
    g_2<HttpResponse<VideoHistoryBean>> playHistory(@Body b0 requestBody);

    /**
     * 播放列表
     *
     * @param requestBody
     * @return
     */
    @POST("/mkt/playList")
    g_2<HttpResponse<VideoHistoryBean>> playList(@Body b0 requestBody);

    /**
     * 推荐内容
     *
     * @param requestBody
     * @return
     */
    @POST("/mkt/getRecObjectList")
    g_2<HttpResponse<RecObjectBean>> getRecObjectList(@Body b0 requestBody);


    /**
     * 启动页
     *
     * @param requestBody
     * @return
     */
    @POST("mkt/getRecObjectListByCode")
    g_2<HttpResponse<SplashBean>> getRectListByCode(@Body b0 requestBody);

    /**
     * 上报推送客户端标识
     *
     * @param requestBody
     * @return
     */
    @POST("/msg/push/client")
    g_2<HttpResponse> pushCid(@Body b0 requestBody);

    /**
     * 获取充值列表
     *
     * @return
     */
    @POST("mes/mesRechargeList")
    g_2<HttpResponse<UserRechargeBean>> getRechargeList();

    /**
     * 充值
     *
     * @return
     */
    @POST("mes/mesRecharge")
    g_2<HttpResponse> vipRecharge(@Body b0 requestBody);

    /**
     * 获取用户购买记录
     *
     * @param requestBody
     * @return
     */
    @POST("mes/mesRechargeRecord")
    g_2<HttpResponse<UserPurchaseBean>> getUserPurchaseList(@Body b0 requestBody);

    /**
     * 获取皮肤列表
     *
     * @return
     */
    @POST("mes/mesSkinList")
    g_2<HttpResponse<UserSkinBean>> getSkinList();

    /**
     * 获取首页导航栏列表
     *
     * @param requestBody
     * @return
     */
    @POST("mes/mesUserSkin")
    g_2<HttpResponse<UserSkinItemBean>> getHomeNavigationList(@Body b0 requestBody);

    /**
     * 首页模块列表
     *
     * @param requestBody
     * @return
     */
    @POST("mkt/block/getByIndex")
    g_2<HttpResponse<HomePageBean>> getHomePageByIndex(@Body b0 requestBody);


    /**
     * 教育-首页课程列表
     *
     * @param requestBody
     * @return
     */
    @POST("mkt/block/getByIndex")
    g_2<HttpResponse<HomeSectionBean>> getHomeNavigationByIndex(@Body b0 requestBody);

    /**
     * 获取定位机构模块
     *
     * @param requestBody
     * @return
     */
    @POST("act/org/getLocateOrgItem")
    g_2<HttpResponse<HomeSectionBean>> getLocateOrgItem(@Body b0 requestBody);

    /**
     * 获取申请活动后留下的数据
     *
     * @return
     */
    @POST("/act/getMyApplyActList")
    g_2<HttpResponse<ActivityBean>> getMyApplyActList(@Body b0 body);

    /**
     * 添加地址
     *
     * @param requestBody
     * @return
     */
    @POST("urm/addAddress")
    g_2<HttpResponse<JSONObject>> addAddress(@Body b0 requestBody);

    /**
     * 用户充值
     *
     * @param requestBody
     * @return
     */
    @POST("/acm/recharge/v1")
    g_2<HttpResponse<RechargeBean>> recharge(@Body b0 requestBody);


    /**
     * 请求播放地址
     *
     * @param requestBody
     * @return
     */
    @POST("aly/getPlayAddress")
    g_2<HttpResponse<String>> getPlayAddress(@Body b0 requestBody);

    /**
     * 获取视频详情
     *
     * @param requestBody
     * @return
     */
    @POST("/mkt/queryVideoDetail/v1")
    g_2<HttpResponse<TvDetailBean>> queryVideoDetail(@Body b0 requestBody);


    /**
     * 评论和回复
     *
     * @param requestBody
     * @return
     */
    @POST("act/actProgramComment/addComment")
    g_2<HttpResponse<HttpResponse>> addVideoComment(@Body b0 requestBody);

    /**
     * 作品点赞
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/addLikes")
    g_2<HttpResponse<MwgListMoreBean>> addLikes(@Body b0 requestBody);

    /**
     * 检查用户收藏是否
     *
     * @param requestBody
     * @return
     */
    @POST("urm/checkCollectStatus")
    g_2<HttpResponse<JSONObject>> checkCollectStatus(@Body b0 requestBody);

    /**
     * 收藏和取消收藏
     *
     * @param requestBody
     * @return
     */
    @POST("urm/collectOption")
    g_2<HttpResponse<JSONObject>> collectOption(@Body b0 requestBody);

    /**
     * 收藏和取消收藏视频
     *
     * @param requestBody
     * @return
     */
    @POST("urm/collectOption")
    g_2<HttpResponse> collectVideo(@Body b0 requestBody);

    /**
     * 关注和取关
     *
     * @param requestBody
     * @return
     */
    @POST("urm/followOption")
    g_2<HttpResponse<MwgListMoreBean>> followOption(@Body b0 requestBody);

    /**
     * 活动获取评论列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/actProgramComment/getCommentList")
    g_2<HttpResponse<VideoCommentBean>> getVideoComment(@Body b0 requestBody);

    /**
     * 获取用户收藏列表
     *
     * @param requestBody
     * @return
     */
    @POST("/urm/getCollectList")
    g_2<HttpResponse<UserCollectListBean>> getCollectList(@Body b0 requestBody);

    /**
     * 获取粉丝列表
     *
     * @param requestBody
     * @return
     */
    @POST("urm/getFansListNew")
    g_2<HttpResponse<FansBean>> getFansList(@Body b0 requestBody);

    /**
     * 获取指定用户信息
     *
     * @param requestBody
     * @return
     */
    @POST("urm/getAssignUserInfo")
    g_2<HttpResponse<BabyBean>> getShowUserInfo(@Body b0 requestBody);

    /**
     * 获取关注列表
     *
     * @param requestBody
     * @return
     */
    @POST("urm/getFollowListNew")
    g_2<HttpResponse<FansBean>> getFollowList(@Body b0 requestBody);

    /**
     * Lists programs the user follows ("getFocusProgramList") under act/actProgram and maps them
     * to FollowProgramBean. The user-level follow lists (getFollowList, getProgramFollowList) use
     * different urm paths and beans.
     */
    @POST("act/actProgram/getFocusProgramList")
    g_2<HttpResponse<FollowProgramBean>> getFollowProgramList(@Body b0 requestBody);


    /**
     * 获取VIP作品列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getVipWorksList")
    g_2<HttpResponse<VideoListBabyShowBean>> getVipBadyShow(@Body b0 requestBody);

    /**
     * 获取最新资源
     *
     * @param requestBody
     * @return
     */
    @POST("common/queryLastResItems")
    g_2<HttpResponse<TvNewResp>> getNewTvRes(@Body TvNewResReq requestBody);

    /**
     * 获取其他资源包的最新内容
     *
     * @param requestBody
     * @return
     */
    @POST("common/getOtherResBundleLastItems")
    g_2<HttpResponse<OtherTvResp>> getOtherTv(@Body OtherTvReq requestBody);

    /**
     * 获取知识资源列表
     *
     * @param requestBody
     * @return
     */
    @POST("common/queryKnowledgeResItems")
    g_2<HttpResponse<EducationSelectWorkBean>> getKnowledgeCategoryList(@Body b0 requestBody);

    /**
     * 获取知识详情
     *
     * @param requestBody
     * @return
     */
    @POST("mer/getKnowledgeDetails")
    g_2<HttpResponse<KnowledgeDetailsResp>> getKnowledgeDetails(@Body KnowledgeDetailsReq requestBody);

    /**
     * 获取知识详情
     *
     * @param requestBody
     * @return
     */
    @POST("mer/getKnowledgeDetails/v1")
    g_2<HttpResponse<EducationBean>> getKnowledgeDetails(@Body b0 requestBody);
    /**
     * 获取版权信息
     *
     * @param requestBody
     * @return
     */
    @POST("common/copyright/video")
    g_2<HttpResponse> getCopyRightInfo(@Body b0 requestBody);

    /**
     * 版权中心
     *
     * @param requestBody
     * @return
     */
    @POST("common/copyright/location")
    g_2<HttpResponse> location(@Body b0 requestBody);

    /**
     * 版权中心
     *
     * @param requestBody
     * @return
     */
    @POST("common/copyright/recommenditem")
    g_2<HttpResponse<GuessLikeBean>> recommenditem(@Body b0 requestBody);
    /**
     * 点赞列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getLikeWorksList")
    g_2<HttpResponse<VideoListBabyShowBean>> getLikeWorkList(@Body b0 requestBody);

    /**
     * 个人中心作品列表
     *
     * @param requestBody
     * @return
     */
    @POST("/act/actWorks/getMyWorksList")
    g_2<HttpResponse<VideoListBabyShowBean>> getMyWorksList(@Body b0 requestBody);

    /**
     * 获取作品详情
     *
     * @param requestBody
     * @return
     */
    @POST("/act/actWorks/getActWorks")
    g_2<HttpResponse<MwgItemInfoBean>> getActWorks(@Body b0 requestBody);

    /**
     * The method name says agent list, but the path is the organisation search ("searchOrz"). The
     * result is a bare list of ArtSearchBean, not ArtAgentBean like the two neighbouring org
     * calls. The payload is a JSON array directly under the response wrapper, with no paging
     * object around it.
     */
    @POST("act/org/searchOrz")
    g_2<HttpResponse<List<ArtSearchBean>>> getArtAgentList(@Body b0 requestBody);

    /**
     * Returns a bare List<ArtAgentBean>, the same element type as getLocalAgentList. Whatever
     * identifies the province goes in the request body, because this interface adds no query or
     * path parameter.
     */
    @POST("act/org/getOrgListByProvince")
    g_2<HttpResponse<List<ArtAgentBean>>> getOrgListByProvince(@Body b0 requestBody);

    /**
     * Maps "selectHotOrz" to getLocalAgentList. Any notion of "local" comes only from what the
     * caller puts in the body, since no location parameter is declared here. The element type
     * matches getOrgListByProvince, so both lists can feed the same adapter.
     */
    @POST("act/org/selectHotOrz")
    g_2<HttpResponse<List<ArtAgentBean>>> getLocalAgentList(@Body b0 requestBody);

    /**
     * Has no body at all, so the response can't vary by anything the caller sends. It only depends
     * on what the server knows about the session. The result is one ArtSectionIntroBean rather
     * than a list.
     */
    @POST("act/org/index")
    g_2<HttpResponse<ArtSectionIntroBean>> getArtSectionIntro();

    /**
     * Posts a caller-built body to the org "wonderfulActivity" path and maps the result to
     * ArtEventBean. Paging or org selection, if any, must be inside that body.
     */
    @POST("act/org/wonderfulActivity")
    g_2<HttpResponse<ArtEventBean>> getWonderfulActivity(@Body b0 requestBody);

    /**
     * Fetches one teacher's detail from the "act/yuyi" group. The sibling collectTeacher on
     * "act/yuyi/teacherLike" returns an Integer instead of a bean, so the two results are handled
     * differently even though they share the path prefix.
     */
    @POST("act/yuyi/teacher")
    g_2<HttpResponse<ArtTeacherDetailBean>> getTeacherDetail(@Body b0 requestBody);

    /**
     * 收藏老师
     *
     * @param requestBody
     * @return
     */
    @POST("act/yuyi/teacherLike")
    g_2<HttpResponse<Integer>> collectTeacher(@Body b0 requestBody);

    /**
     * List counterpart of getActDetail. That call uses "getActInfoDetail" and returns
     * BabyBuyDetailBean, while this one appends "List" and returns the works as
     * VideoListBabyShowBean. The two paths differ only in that suffix.
     */
    @POST("act/actWorks/getActInfoDetailList")
    g_2<HttpResponse<VideoListBabyShowBean>> getActDetailVideoList(@Body b0 requestBody);
    /**
     * 获取萌王秀作品列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getNewWorksList")
    g_2<HttpResponse<VideoListBabyShowBean>> getNewWorksList(@Body b0 requestBody);

    /**
     * 获取分类机构列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getCategoryOrgList")
    g_2<HttpResponse<BabyShowCategoryBean>> getCategoryAgentList(@Body b0 requestBody);

    /**
     * 获取分类热门作品
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getCategoryHotList")
    g_2<HttpResponse<RecommendHotVideoBean>> getCategoryHotList(@Body b0 requestBody);

    /**
     * 获取作品分类列表
     *
     * @return
     */
    @POST("act/actWorks/getCategoryList")
    g_2<HttpResponse<List<RecommendCategoryBean>>> getCategoryList();

    /**
     * 获取关注的作品列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getFocusWorksList")
    g_2<HttpResponse<RecommendHotVideoBean>> getFocusWorksList(@Body b0 requestBody);

    /**
     * 获取推荐热门作品
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getRecommendHotList")
    g_2<HttpResponse<RecommendHotVideoBean>> getRecommendHotList(@Body b0 requestBody);


    /**
     * 获取萌王秀精选作品列表
     *
     * @param requestBody
     * @return
     */
    @POST("/mkt/getMengwashowWorks")
    g_2<HttpResponse<PickedListBean>> getBabyShowVideoList(@Body b0 requestBody);

    /**
     * 获取宝贝购作品列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getGouWorksList")
    g_2<HttpResponse<VideoListBabyShowBean>> getGouWorksList(@Body b0 requestBody);

    /**
     * 获取宝贝购作详情
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getGouDetail")
    g_2<HttpResponse<BabyBuyDetailBean>> getGouDetail(@Body b0 requestBody);

    /**
     * 获取热门活动列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/getHotActList")
    g_2<HttpResponse<ActivityBean>> getHotActList(@Body b0 requestBody);



    /**
     * 精选列表
     *
     * @param requestBody
     * @return
     */
    @POST("mkt/getChoiceWorks")
    g_2<HttpResponse<PickedListBean>> getChoiceWorks(@Body b0 requestBody);




    /**
     * 查询视频播放记录
     */


    @POST("urm/getVideoRecord")
    g_2<HttpResponse<VideoProgressBean>> getVideoProgress(@Body b0 map);

    /**
     * 获取信息
     *
     * @param requestBody
     * @return
     */
    @POST("/mkt/getInfDetail")
    g_2<HttpResponse<InfoBean>> getUrlDetail(@Body b0 requestBody);

    /**
     * 图文接口
     *
     * @param requestBody
     * @return
     */
    @POST("/mkt/getMktInfListByType")
    g_2<HttpResponse<InformationBean>> getInfromationList(@Body b0 requestBody);

    /**
     * 头条接口
     *
     * @param requestBody
     * @return
     */
    @POST("mkt/getAllToplineInfList")
    g_2<HttpResponse<SplashBean>> getAllToplineInfList(@Body b0 requestBody);


    /**
     * 获取课程评论列表
     *
     * @param requestBody
     * @return
     */
    @POST("mer/knowledgeComment/getCommentList")
    g_2<HttpResponse<VideoCommentBean>> getClassCommentList(@Body b0 requestBody);

    /**
     * 上传配音作品
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/addDubWorks")
    g_2<HttpResponse<DubUploadSuccessBean>> addDubWorks(@Body b0 requestBody);

    /**
     * 套系列表
     */
    @POST("/common/queryMarkSortDetail")
    g_2<HttpResponse<List<SeasonBean>>> querySeasonList(@Body b0 requestBody);

    /**
     * 获取版本信息
     */
    @POST("common/queryVersion")
    g_2<HttpResponse<JSONObject>> queryVersion(@Body b0 requestBody);

    /**
     * 高级搜索
     */
    @POST("/mkt/lableSearch")
    g_2<HttpResponse<FilterVideoBean>> getFilterVideoList(@Body b0 requestBody);

    /**
     * 获取筛选标签
     */
    @POST("/mkt/videoLables")
    g_2<HttpResponse<List<FilterLableBean>>> getFilterLables();

    /**
     * 查询视频划分时间段
     */
    @POST("/common/queryYearDetail")
    g_2<HttpResponse<List<YearBean>>> queryYearDetail(@Body b0 requestBody);

    /**
     * 查询视频类型目录
     */
    @POST("/common/queryCatalogDetail")
    g_2<HttpResponse<List<CatalogBean>>> queryCatalogDetail(@Body b0 requestBody);

    /**
     * 获取MCN签约视频详情
     *
     * @param requestBody
     * @return
     */
    @POST("act/yuyi/moestar/videoList")
    g_2<HttpResponse<ArtStarBean>> getStarVideoList(@Body b0 requestBody);
    /**
     * 加入播放列表
     *
     * @param requestBody
     * @return
     */
    @POST("urm/addPlayList")
    g_2<HttpResponse> addPlayList(@Body b0 requestBody);

    /**
     * 保存视频播放进度
     *
     * @param requestBody
     * @return
     */
    @POST("urm/addVideoRecord")
    g_2<HttpResponse> addVideoProgress(@Body b0 requestBody);

    /**
     * 预约节目
     *
     * @param requestBody
     * @return
     */
    @POST("mkt/addMyProgramReservation")
    g_2<HttpResponse> orderVideo(@Body b0 requestBody);




    /**
     * 从播放列表删除
     *
     * @param requestBody
     * @return
     */
    @POST("urm/delPlayList")
    g_2<HttpResponse> delPlayList(@Body b0 requestBody);

    /**
     * 获取播放列表视频详情
     *
     * @param requestBody
     * @return
     */
    @POST("urm/getPlayListVideoDetail")
    g_2<HttpResponse<UserPlayListBean>> getPlayListVideoDetail(@Body b0 requestBody);

    /**
     * 获取播放列表视频id
     *
     * @return
     */
    @POST("urm/getPlayListVideoIds")
    g_2<HttpResponse<List<String>>> getPlayListVideoIds();


    /**
     * 获取视频权限
     *
     * @param requestBody
     * @return
     */
    @POST("mes/mesGetVideoPropertyRecord")
    g_2<HttpResponse<VideoPermissionBean>> getVideoPermission(@Body b0 requestBody);

    /**
     * 使用视频道具卡
     *
     * @param requestBody
     * @return
     */
    @POST("mes/useProperty")
    g_2<HttpResponse<UserPropertyUseResultBean>> usePropertyCoupon(@Body b0 requestBody);

    /**
     * 使用兑换码
     *
     * @param requestBody
     * @return
     */
    @POST("mes/useExchangeCode")
    g_2<HttpResponse<ExChangeCodeBean>> useExchangeCode(@Body b0 requestBody);

    /**
     * 获取道具卡列表
     *
     * @return
     */
    @POST("mes/queryMesProperty")
    g_2<HttpResponse<UserPropertyCouponBean>> getPropertyCoupon(@Body b0 requestBody);

    /**
     * 获取道具类型列表
     *
     * @return
     */
    @POST("mes/queryPropertyType")
    g_2<HttpResponse<List<UserPropertyTypeBean>>> getPropertyType();



    /**
     * 搜索
     *
     * @param requestBody
     * @return
     */
    @POST("search/global/search")
    g_2<HttpResponse<SearchBodyBean>> search(@Body b0 requestBody);

    /**
     * 热门搜索
     *
     * @param requestBody
     * @return
     */
    @POST("search/history/hotSearch")
    g_2<HttpResponse<List<HotSearchBean>>> getSearchHot(@Body b0 requestBody);

    /**
     * 搜索分类导航
     *
     * @param requestBody
     * @return
     */
    @POST("search/global/navi/")
    g_2<HttpResponse<List<SearchCategoryBean>>> getSearchNavi(@Body b0 requestBody);

    /**
     * 搜索推荐列表
     *
     * @param requestBody
     * @return
     */
    @POST("search/global/recommend")
    g_2<HttpResponse<SearchResultBean>> getSearchRecommendList(@Body b0 requestBody);

    /*
     * 搜索
     */
    @POST("/mkt/search")
    g_2<HttpResponse<MainSearchBean>> getSearchProgramResult(@Body b0 requestBody);



    /**
     * 查询用户充值vip记录
     *
     * @param requestBody
     * @return
     */
    @POST("/mes/mesRechargeVip")
    g_2<HttpResponse<RechargeBean>> mesRechargeVip(@Body b0 requestBody);

    /**
     * 查询vip任务列表
     *
     * @param requestBody
     * @return
     */
    @POST("mes/mesVipTaskInfoList")
    g_2<HttpResponse<VipTaskBean>> getVipTaskList(@Body b0 requestBody);

    /**
     * 领取vip任务奖励
     *
     * @param requestBody
     * @return
     */
    @POST("mes/finishTask")
    g_2<HttpResponse> submitVipTask(@Body b0 requestBody);

    /**
     * vip领取涓豆
     *
     * @param requestBody
     * @return
     */
    @POST("mes/mesGiveVideoTicket")
    g_2<HttpResponse<GiveVideoTicketBean>> mesGiveVideoTicket(@Body b0 requestBody);

    /**
     * 获取邀请链接
     *
     * @return
     */
    @POST("mes/mesInvitationUrl")
    g_2<HttpResponse<GiveVideoTicketBean>> mesInvitationUrl();

    /**
     * 畅看权益
     *
     * @return
     */
    @POST("mes/mesVipPrivilege")
    g_2<HttpResponse<List<MemberItemBenefitsBean>>> mesVipPrivilege();

    /**
     * 会员权益列表
     *
     * @param requestBody
     * @return
     */
    @POST("mes/mesReceiveProperty")
    g_2<HttpResponse<MemberBenefitsBean>> getMemberBenefitsList(@Body b0 requestBody);

    /**
     * 用户使用畅看券
     *
     * @return
     */
    @POST("mes/mesUseViewingTicket")
    g_2<HttpResponse> useViewingTicket(@Body b0 requestBody);

    /**
     * 畅看券明细
     *
     * @return
     */
    @POST("mes/mesGetViewingTicketRecord")
    g_2<HttpResponse> getViewingTicketRecord(@Body b0 requestBody);

    /**
     * 获取满减优惠券
     *
     * @return
     */
    @POST("mer/live/api/getMyFullCoupon/{goodsId}")
    g_2<HttpResponse> getMyFullCoupon(@Path("goodsId") String goodsId);


    /**
     * 领取福利券
     *
     * @return
     */
    @POST("mes/mesReceiveWelfareTicket")
    g_2<HttpResponse> receiveBenefit(@Body b0 requestBody);

    /**
     * vip信息
     *
     * @return
     */
    @POST("mes/userVipInfo")
    g_2<HttpResponse<VipBean>> getUserVipInfo();


    /**
     * 查询用户vip信息
     *
     * @return
     */
    @POST("mes/queryMesVipInfo")
    g_2<HttpResponse<UserVipInfoBean>> getVipUserInfo();

    /**
     * 查询用户允许上传视频时长
     * @return
     */
    @POST("mes/mesVipUploadedPrivilege")
    g_2<HttpResponse<UploadVideoDurationBean>> getUploadVideoDuration(@Body b0 requestBody);

    /**
     * 查询用户手机区号
     * @return
     */
    @POST("/urm/getPhoneAreaCode")
    g_2<HttpResponse<List<PhoneAreaBean>>> getPhoneAreaCode(@Body b0 requestBody);

    /**
     * 使用皮肤列表
     *
     * @param requestBody
     * @return
     */
    @POST("mes/mesUseSkin")
    g_2<HttpResponse> useSkin(@Body b0 requestBody);

    /**
     * VIP最新推荐内容
     *
     * @param requestBody
     * @return
     */
    @POST("common/getVipHistoryVideos")
    g_2<HttpResponse<List<VipRecommendBean>>> getVipRecommendList(@Body b0 requestBody);

    /**
     * 知识推荐内容
     *
     * @return
     */
    @POST("common/queryKnowledgeRecommend")
    g_2<HttpResponse<List<VipRecommendBean>>> queryKnowledgeRecommend();

    /**
     * 确认消息类型
     *
     * @return
     */
    @POST("msg/acknowledgeType")
    g_2<HttpResponse> acknowledgeType(@Body b0 requestBody);


    /**
     * 获取活动题目
     *
     * @return
     */
    @POST("act/actQuestions/getActQuestions")
    g_2<HttpResponse<QuestionListResp>> getQuestions(@Body QuestionListReq requestBody);

    /**
     * 查询机构相关信息
     *
     * @return
     */
    @POST("act/orgBlock/qryOrgBlocks")
    g_2<HttpResponse<OrganDetailBean>> qryOrgBlocks(@Body b0 requestBody);

    /**
     * 获取用户余额
     *
     * @return
     */
    @POST("/mes/queryMesBeansBalance")
    g_2<HttpResponse<BalanceBean.BalanceDouBean>> queryMesBeansBalance();

    /**
     * @return 获取STS授权的TOKEN
     */
    @POST("urm/refAlyToken")
    g_2<HttpResponse<AliyunSts.StsBean>> getStsToken();


    /**
     * 获取挑战作品列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getDareWorksList")
    g_2<HttpResponse<ProgramBean>> getProgramDetail(@Body b0 requestBody);

    /**
     * 获取用户关注列表的接口
     *
     * @param requestBody
     * @return
     */
    @POST("urm/getProgramFollowList")
    g_2<HttpResponse<FollowUserBean>> getProgramFollowList(@Body b0 requestBody);

    /**
     * 评论点赞
     *
     * @param requestBody
     * @return
     */
    @POST("/act/actWorks/addCommentLikes")
    g_2<HttpResponse<CommentItemBean>> addCommentLikes(@Body b0 requestBody);

    /**
     * 删除用户作品
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/delMyWorksList")
    g_2<HttpResponse<HttpResponse>> deleteUserVideo(@Body b0 requestBody);

    /**
     * 获取用户自己的视频信息
     *
     * @return
     */
    @POST("act/actWorks/getMyWorksList")
    g_2<HttpResponse<VideoListBabyShowBean>> getUserVideo(@Body b0 requestBody);

    /**
     * 获取作品评论列表
     *
     * @return
     */
    @POST("/act/actWorks/getCommentList")
    g_2<HttpResponse<MwgCommentBean>> getCommentList(@Body b0 requestBody);

    /**
     * 搜索作品列表
     *
     * @return
     */
    @POST("act/actWorks/searchWorksList")
    g_2<HttpResponse<VideoListBabyShowBean>> searchWorksList(@Body b0 requestBody);


    /**
     * 获取新品首推的数据
     *
     * @param requestBody
     * @return
     */
    @POST("mer/mall/getFeaturedChantList")
    g_2<HttpResponse<FeaturedChantData>> getFeaturedChantList(@Body b0 requestBody);

    /**
     * 获取通用配置
     *
     * @param requestBody
     * @return
     */
    @POST("common/findCommonConfig")
    g_2<HttpResponse<IconConfigBean>> findCommonConfig(@Body b0 requestBody);

    /**
     * 随机获取作品列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getRandomWorksList")
    g_2<HttpResponse<ArtDubBean>> getRandomDubVideoList(@Body b0 requestBody);

    /**
     * 获取舞蹈视频列表
     *
     * @param requestBody
     * @return
     */
    @POST("mkt/getRecObjectList")
    g_2<HttpResponse<DanceVideoBean>> getDanceVideoList(@Body b0 requestBody);

    /**
     * 获取配音示例
     * @param requestBody
     * @return
     */
    @POST("act/dub/demo")
    g_2<HttpResponse<DubVideoBean>> getDubDemo(@Body b0 requestBody);

    /**
     * 获取配音作品推荐列表
     * @param requestBody
     * @return
     */
    @POST("/act/dub/dubWorks")
    g_2<HttpResponse<DubInfoBean>> getDubRecommendList(@Body b0 requestBody);

    /**
     * 获取配音字幕
     * @param requestBody
     * @return
     */
    @POST("act/dub/subtitle")
    g_2<HttpResponse<List<DubSubtitleBean>>> getDubSubtitle(@Body b0 requestBody);


    /**
     * This sign-in info call has no body and lives under "act/sign". The daily sign list
     * getUserSignList is a different call on "/mes/getUserSignList" and returns SignBean. Don't
     * swap ArtSignBean and SignBean between them.
     */
    @POST("act/sign/userSignInfo")
    g_2<HttpResponse<ArtSignBean>> getUserSignInfoList();


    /**
     * Has no body and returns a bare list of ArtStarProgramBean. The related video list
     * getStarVideoList on the same "moestar" group takes a body and returns ArtStarBean, a single
     * object.
     */
    @POST("act/yuyi/moestar/programList")
    g_2<HttpResponse<List<ArtStarProgramBean>>> getStarProgramList();


    /**
     * The path starts with "/", so Retrofit resolves it from the host root instead of appending it
     * to the base URL's path. With a base path of "/api/", this becomes "/mer/followChant", while
     * followStore below becomes "/api/mer/followChant". The two only reach the same endpoint when
     * the base URL has no path. This one maps the result to MallShopFollowBean.
     */
    @POST("/mer/followChant")
    g_2<HttpResponse<MallShopFollowBean>> followChant(@Body b0 requestBody);


    /**
     * Same endpoint name as followChant, but relative to the base URL and mapped to FollowBean.
     * The same response is read through whichever bean the caller picked, so fields present in
     * only one bean are lost in the other.
     */
    @POST("mer/followChant")
    g_2<HttpResponse<FollowBean>> followStore(@Body b0 requestBody);


    /**
     * The "/v1" suffix is part of the path, and the leading "/" resolves it from the host root.
     * There is no body, so the cart returned is whichever the server ties to the current session,
     * mapped to CartBean.
     */
    @POST("/mer/mall/itemCart/v1")
    g_2<HttpResponse<CartBean>> getCartInfo();


    /**
     * The response is a raw HttpResponse with no typed payload, so callers can only act on the
     * wrapper's own fields. Any updated cart must be fetched again with getCartInfo. The leading
     * "/" resolves the path from the host root.
     */
    @POST("/mer/mall/updateCart")
    g_2<HttpResponse> updateCart(@Body b0 requestBody);


    /**
     * Browsing history of mall goods, mapped to UserMallGoodsListBean. The leading "/" resolves
     * the path from the host root, like the other "/mer/mall" calls here.
     */
    @POST("/mer/mall/getBrowseGoodsList")
    g_2<HttpResponse<UserMallGoodsListBean>> getBrowseGoodsList(@Body b0 requestBody);


    /**
     * Lists followed shops, mapped to UserShopListBean. Follow and unfollow themselves go through
     * followChant and followStore on "mer/followChant". Only this list path carries the "List"
     * suffix.
     */
    @POST("/mer/followChantList")
    g_2<HttpResponse<UserShopListBean>> getFollowChantList(@Body b0 requestBody);


    /**
     * Mall home header data, mapped to MallHeadInfoBean. The module sections of the mall home come
     * from getChantCatePageSectionList, which is a separate path and bean.
     */
    @POST("/mer/mall/getMallHomeData")
    g_2<HttpResponse<MallHeadInfoBean>> getMallHomeData(@Body b0 requestBody);

    /**
     * 获取商城商品详情信息
     *
     * @param requestBody
     * @return
     */
    @POST("mer/mall/getGoodsDetails")
    g_2<HttpResponse<MallGoodsInfoBean>> getGoodsDetails(@Body b0 requestBody);

    /**
     * 获取商品规格
     *
     * @param requestBody
     * @return
     */
    @POST("mer/mall/getMerMallGoodSpect")
    g_2<HttpResponse<org.json.JSONObject>> getSpecification(@Body b0 requestBody);

    /**
     * 获取个性推荐商品列表
     *
     * @param requestBody
     * @return
     */
    @POST("/mer/mall/getPersonRecommendGoodsList")
    g_2<HttpResponse<MallGoodsLikeBean>> getPersonRecommendGoodsList(@Body b0 requestBody);


    /**
     * 获取商城类目列表
     *
     * @return
     */
    @POST("mer/mall/getChantCategoryList")
    g_2<HttpResponse<MallCategoryListBean>> getChantCategoryList();

    /**
     * 获取商品不同类目列表
     *
     * @param requestBody
     * @return
     */
    @POST("mer/mall/getListByCategory")
    g_2<HttpResponse<StoreCategoryBean>> getListByCategory(@Body b0 requestBody);

    /**
     * 获取商城搜索结果
     *
     * @param requestBody
     * @return
     */
    @POST("mer/mall/getMallGlobalSearch")
    g_2<HttpResponse<MallSearchBean>> getMallSearchResult(@Body MallSearchReq requestBody);
    /**
     * 获取店铺搜索结果
     *
     * @param requestBody
     * @return
     */
    @POST("mer/mall/getGoodsSearchList")
    g_2<HttpResponse<MallStoreSearchBean>> getMallStoreSearchResult(@Body MallStoreSearchReq requestBody);


    /**
     * 获取哪些品类优质优选的数据
     *
     * @return
     */
    @POST("mer/mall/getMallFeaturedChantData")
    g_2<HttpResponse<FeaturedBrandData>> getMallFeaturedChantData();

    /**
     * 获取店铺信息
     *
     * @param requestBody
     * @return
     */
    @POST("mer/getChantInfo")
    g_2<HttpResponse<MallStoreInfoBean>> getChantInfo(@Body b0 requestBody);

    /**
     * 获取消息列表
     *
     * @param requestBody
     * @return
     */
    @POST("msg/list")
    g_2<HttpResponse<UserMessageListBean>> getMessageList(@Body b0 requestBody);

    /**
     * 开始游戏
     *
     * @return
     */
    @POST("/act/specialAct/game/gameStart/20200118")
    g_2<HttpResponse<GameBean>> gameStart();

    /**
     * 获取首页模块
     *
     * @param requestBody
     * @return
     */
    @POST("mkt/block/getIndexListNew")
    g_2<HttpResponse<List<HomeIndexBean>>> getIndexList(@Body b0 requestBody);


    /**
     * 获取商城首页模块
     *
     * @param requestBody
     * @return
     */
    @POST("mer/getChantCatePageSectionList")
    g_2<HttpResponse<MallIndexBean>> getChantCatePageSectionList(@Body b0 requestBody);


    /**
     * 获取热门搜索词汇
     *
     * @return
     */
    @POST("mer/getHotSearchWords")
    g_2<HttpResponse<HotWordsBean>> getHotSearchWords();

    /**
     * 获取用户购买课程列表
     *
     * @return
     */
    @POST("/mer/getOrderLists")
    g_2<HttpResponse<UserCourseListBean>> getCourseOrderLists(@Body b0 requestBody);


    /**
     * 获取萌娃购列表
     *
     * @param requestBody
     * @return
     */
    @POST("mer/getMengwaPurchase")
    g_2<HttpResponse<MwgListBean>> getMengwaPurchase(@Body b0 requestBody);

    /**
     * 舞蹈活动投票
     *
     * @param requestBody
     * @return
     */
    @POST("act/compere/compereVote")
    g_2<HttpResponse<DanceVoteItemBean>> danceActivityVote(@Body b0 requestBody);


    /**
     * Creates an order from cart items. Creating an order directly uses mallCreateOrder just
     * below, and paying uses payOrder. All three map to MallPayInfo, so the same payment handling
     * can follow each one. This path alone carries the "/v1" suffix.
     */
    @POST("mer/mall/createOrderInCart/v1")
    g_2<HttpResponse<MallPayInfo>> mallCreateOrderInCart(@Body b0 requestBody);

    /**
     * This is "mer/mall/createOrder", which is a different path from createOrder on
     * "mer/createOrder". That one returns a fastjson JSONObject instead of MallPayInfo. Pick the
     * method by the flow, not by the name.
     */
    @POST("mer/mall/createOrder")
    g_2<HttpResponse<MallPayInfo>> mallCreateOrder(@Body b0 requestBody);

    /**
     * Here the unqualified JSONObject is the fastjson class imported at the top of the file. The
     * interface uses org.json.JSONObject only where it is written out in full, in getSpecification
     * and createEstimate. Code that reads this result must use the fastjson API. The leading "/"
     * resolves the path from the host root.
     */
    @POST("/mer/mall/getMyOrderList/v1")
    g_2<HttpResponse<JSONObject>> getMyOrderList(@Body b0 requestBody);

    /**
     * Also returns a fastjson JSONObject rather than a bean. The status change to apply and the
     * order it targets are carried only in the caller-built body. The leading "/" resolves the
     * path from the host root.
     */
    @POST("/mer/mall/modifyMyOrderStatus")
    g_2<HttpResponse<JSONObject>> modifyMyOrderStatus(@Body b0 requestBody);

    /**
     * 弹幕接口
     *
     * @param requestBody
     * @return
     */
    @POST("act/ActItemBarrageController/getBarrageList")
    g_2<HttpResponse<List<DanmuBean>>> getBarrageList(@Body b0 requestBody);


    /**
     * 添加弹幕
     *
     * @param requestBody
     * @return
     */
    @POST("act/ActItemBarrageController/addBarrage")
    g_2<HttpResponse<HttpResponse>> addBarrage(@Body b0 requestBody);

    /**
     * Lists coupons under "mer/coupon" and maps them to CouPonListBean. Claiming one is the
     * separate "mer/coupon/obtain" call (obtianCouPon), which returns ObtainCouponBean. The method
     * names keep their own spelling, so search for them as written.
     */
    @POST("mer/coupon/list")
    g_2<HttpResponse<CouponListBean>> getCouPonList(@Body b0 requestBody);

    /**
     * 获取音乐详情
     *
     * @param requestBody
     * @return
     */
    @POST("act/actMusic/getActMusicInfoDetail")
    g_2<HttpResponse<MusicBean>> getMusicDetail(@Body b0 requestBody);

    /**
     * 获取同音乐作品列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getTheSameMusicWorksList")
    g_2<HttpResponse<VideoListBabyShowBean>> getSameMusicVideoList(@Body b0 requestBody);

    /**
     * 获取配音素材列表
     * @param requestBody
     * @return
     */
    @POST("/act/dub/dubDemos")
    g_2<HttpResponse<ActDubInfo>> getMaterialList(@Body b0 requestBody);

    /**
     * 获取定位信息
     *
     * @param requestBody
     * @return
     */
    @POST("common/getLocateInfo")
    g_2<HttpResponse<LocationBean>> getLocateInfo(@Body b0 requestBody);

    /**
     * 提交话题
     *
     * @param requestBody
     * @return
     */
    @POST("act/itemTopic/submitThread")
    g_2<HttpResponse> submitTopic(@Body TopicRequest requestBody);

    /**
     * 话题列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/itemTopic/topicList")
    g_2<HttpResponse<TopicListBean>> getVideoTopic(@Body b0 requestBody);

    /**
     * 话题帖子列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/itemTopic/threadList")
    g_2<HttpResponse<TreadListBean>> getThreadList(@Body b0 requestBody);

    /**
     * 话题详情
     *
     * @param requestBody
     * @return
     */
    @POST("act/itemTopic/topicDetail")
    g_2<HttpResponse<TopicDetailBean>> getTopicDetail(@Body b0 requestBody);

    /**
     * 话题详情
     *
     * @param requestBody
     * @return
     */
    @POST("act/itemTopic/topicDetailByTitle")
    g_2<HttpResponse<TopicDetailBean>> getTopicDetailByTitle(@Body b0 requestBody);

    /**
     * 话题点赞、取消点赞
     *
     * @param requestBody
     * @return
     */
    @POST("act/itemTopic/like")
    g_2<HttpResponse> topicLike(@Body b0 requestBody);

    /**
     * 更新话题阅读数
     *
     * @param requestBody
     * @return
     */
    @POST("act/itemTopic/updateTopicReadCount")
    g_2<HttpResponse> updateTopicReadCount(@Body b0 requestBody);


    /**
     * 按播放量获取推荐
     *
     * @param requestBody
     * @return
     */
    @POST("/mkt/getRecommendByPlayNum")
    g_2<HttpResponse<OtherTvPage>> getRecommendByPlayNum(@Body b0 requestBody);


    /**
     * 阿里NLS获取token
     *
     * @return
     */
    @POST("common/getNLSToken")
    g_2<HttpResponse<NLSToken>> getNLSToken();

    /**
     * 获取老师签约作品列表
     *
     * @return
     */
    @POST("act/actWorks/getYuyiWorkTop")
    g_2<HttpResponse<ArtSignVideoBean>> getSignVideoList(@Body b0 requestBody);


    /**
     * The response is a raw HttpResponse, so only the wrapper tells the caller whether the status
     * was set. The status value itself travels in the body. This is the only write call under
     * "act/sign" in this interface.
     */
    @POST("act/sign/signStatus")
    g_2<HttpResponse> setSignStatus(@Body b0 requestBody);

    /**
     * 获取搜索信息
     *
     * @param requestBody
     * @return
     */
    @POST("mkt/getSearchInfo")
    g_2<HttpResponse<List<SearchTextBean>>> getSearchInfo(@Body b0 requestBody);

    /**
     * 获取VIP作品标签
     *
     * @return
     */
    @POST("act/actLabel/getVipAbleActLabelList")
    g_2<HttpResponse<List<VideoLabelBean.ListBean>>> getVipBadyShowLabel();

    /**
     * 获取VIP点播视频
     *
     * @return
     */
    @POST("mkt/queryVipOnDemandVideo")
    g_2<HttpResponse<UserVodBean>> getUserVod(@Body b0 requestBody);

    /**
     * 查询视频购买价格
     *
     * @return
     */
    @POST("mes/queryResItemPayPrice")
    g_2<HttpResponse<UserPayVideoPriceBean>> getPayVideoPrice(@Body b0 requestBody);

    /**
     * 主播个人带货
     *
     * @return
     */
    @POST("mer/live/api/personal/cargo")
    g_2<HttpResponse> cargo(@Body b0 requestBody);

    /**
     * 商品发货
     *
     * @return
     */
    @POST("mer/live/api/commodity/delivery")
    g_2<HttpResponse> delivery(@Body b0 requestBody);

    /**
     * 主播提现
     *
     * @return
     */
    @POST("mer/live/api/anchor/withdrawByAnchor/create")
    g_2<HttpResponse> withdrawByAnchor(@Body b0 requestBody);



    /**
     * 获取课程支付参数
     *
     * @param body
     * @return
     */
    @POST("mer/course/order/pay")
    g_2<HttpResponse<PayBean>> coursePay(@Body b0 body);

    /**
     * 查询所有评价列表
     *
     * @param requestBody
     * @return
     */
    @POST("mer/estimate/findPageGoodsParentEstimate")
    g_2<HttpResponse<CommentListBean>> findPageGoodsParentEstimate(@Body b0 requestBody);



    /**
     * 查询评价回复列表
     *
     * @param requestBody
     * @return
     */
    @POST("mer/estimate/findPageGoodsEstimate")
    g_2<HttpResponse<CommentReplyBean>> findPageGoodsEstimate(@Body b0 requestBody);

    /**
     * 点赞父评论
     *
     * @param requestBody
     * @return
     */
    @POST("mer/estimate/thumbsup")
    g_2<HttpResponse> estimateThumbsUp(@Body b0 requestBody);

    /**
     * 评价查询详情接口
     *
     * @param requestBody
     * @return
     */
    @POST("mer/estimate/findGoodsEstimateDetail")
    g_2<HttpResponse<CommentDetailBean>> findGoodsEstimateDetail(@Body b0 requestBody);

    /**
     * 发表评论
     *
     * @param requestBody
     * @return
     */
    @POST("mer/estimate/create")
    g_2<HttpResponse<org.json.JSONObject>> createEstimate(@Body b0 requestBody);

    /**
     * 回复评论
     *
     * @param requestBody
     * @return
     */
    @POST("mer/estimate/createReply")
    g_2<HttpResponse> createReply(@Body b0 requestBody);



    /**
     * 支付页面
     *
     * @param requestBody
     * @return
     */
    @POST("mer/mall/comfirmOrderFromCar")
    g_2<HttpResponse<PayInitBean>> comfirmOrderFromCar(@Body b0 requestBody);

    /**
     * 支付页面
     *
     * @param requestBody
     * @return
     */
    @POST("mer/mall/confirmCreateOrder")
    g_2<HttpResponse<PayInitBean>> confirmCreateOrder(@Body b0 requestBody);

    /**
     * 增加购物车
     *
     * @param requestBody
     * @return
     */
    @POST("mer/mall/addCart")
    g_2<HttpResponse> addCart(@Body b0 requestBody);

    /**
     * 删除购物车
     *
     * @param requestBody
     * @return
     */
    @POST("mer/mall/deleteCart")
    g_2<HttpResponse> deleteCart(@Body b0 requestBody);

    /**
     * Pays for an order already created through mallCreateOrder or mallCreateOrderInCart. It maps
     * to the same MallPayInfo as those two calls. Whether payment actually completed is checked
     * separately through queryOrderInfo on "crs/pay/queryOrderInfo".
     */
    @POST("mer/mall/payOrder")
    g_2<HttpResponse<MallPayInfo>> payOrder(@Body b0 requestBody);
    /**
     * 店铺主页
     *
     * @param requestBody
     * @return
     */
    @POST("mer/getChantHome")
    g_2<HttpResponse<MallShopHomeBean>> getChantHome(@Body b0 requestBody);


    /**
     * 店铺橱窗
     *
     * @param requestBody
     * @return
     */
    @POST("mer/getChantShopWindow")
    g_2<HttpResponse<MallShopWindowBean>> getChantShopWindow(@Body b0 requestBody);

    /**
     * 获取店铺商品
     *
     * @param requestBody
     * @return
     */
    @POST("/mer/getChantGoods")
    g_2<HttpResponse<MallShopWindowBean>> getChantGoodsList(@Body b0 requestBody);


    /**
     * 获取店铺热销
     *
     * @param requestBody
     * @return
     */
    @POST("mer/getChantHotSales")
    g_2<HttpResponse<MallShopWindowBean>> getChantHotSales(@Body b0 requestBody);

    /**
     * 获取店铺满减活动
     *
     * @param requestBody
     * @return
     */
    @POST("mer/getChantFullReductionActivity")
    g_2<HttpResponse<MallActivityBean>> getChantFullReductionActivity(@Body b0 requestBody);

    /**
     * 获取限时活动列表
     *
     * @param requestBody
     * @return
     */
    @POST("/mer/activity/list")
    g_2<HttpResponse<MallActivityNewBean>> getFlashSaleList(@Body b0 requestBody);


    /**
     * 领取优惠券
     *
     * @param requestBody
     * @return
     */
    @POST("mer/coupon/obtain")
    g_2<HttpResponse<ObtainCouponBean>> obtianCouPon(@Body b0 requestBody);


    /**
     * 查询快递公司列表
     *
     * @return
     */
    @POST("mer/express/list")
    g_2<HttpResponse<ExpressBean>> expressList();

    /**
     * 查询物流信息
     *
     * @param requestBody
     * @return
     */
    @POST("mer/express/query")
    g_2<HttpResponse<MallOrderExpressBean>> expressQuery(@Body b0 requestBody);

    /**
     * 查询物流信息
     *
     * @param requestBody
     * @return
     */
    @POST("mer/express/query")
    g_2<HttpResponse<MallOrderExpressBean>> queryExpress(@Body b0 requestBody);

    /**
     * 创建订单
     *
     * @return
     */
    @POST("mer/createOrder")
    g_2<HttpResponse<JSONObject>> createOrder(@Body b0 body);

    /**
     * 查找所有地址
     *
     * @param body
     * @return
     */
    @POST("urm/findAddressList")
    g_2<HttpResponse<JSONObject>> findAddressList(@Body b0 body);


    /**
     * 获取运费
     *
     * @param body
     * @return
     */
    @POST("mer/expressTemplate/getPrice")
    g_2<HttpResponse<JSONObject>> getExpressPrice(@Body b0 body);


    /**
     * 自动完成
     *
     * @param body
     * @return
     */
    @POST("search/history/autoComplete")
    g_2<HttpResponse<List<AutoCompleteBean>>> getAutoCompleteWords(@Body b0 body);


    /**
     * 文本内容检测
     *
     * @param body
     * @return
     */
    @POST("common/aly/textScan")
    g_2<HttpResponse<MsgOkBean>> alyTextScan(@Body b0 body);

    /**
     * 通过该接口查询订单是否真正支付完成
     */
    @POST("crs/pay/queryOrderInfo")

    g_2<HttpResponse<QueryOrderInfoResDTO>> queryOrderInfo(@Body b0 body);
}
