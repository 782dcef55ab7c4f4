/*
 * Declares the app's server endpoints as a Retrofit interface; Retrofit builds the implementation
 * at runtime, so the interface itself holds no state and imposes no call order. Each method sends
 * one POST to a relative path. Most send a prebuilt okhttp3 RequestBody unchanged, a few send
 * request objects that the configured converter must serialize, and methods without parameters
 * send an empty body. Each returns an RxJava Observable of HttpResponse, typed with the model the
 * reply is parsed into. Nothing is sent until subscription, and each new subscription sends the
 * request again. Several paths are declared by more than one method, with different result types
 * or slash forms.
 */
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

import io.reactivex.Observable;

import okhttp3.RequestBody;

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
    Observable<HttpResponse<String>> getValidateCode(@Body RequestBody requestBody);
    /**
     * 获取验证码
     * @param requestBody
     * @return
     */
    @POST("common/sendSmsCode")
    Observable<HttpResponse> getCode( @Body RequestBody requestBody);
    /**
     * 使用短信登录
     * @param requestBody
     * @return
     */
    @POST("urm/mobileVerificationCodeLogin")
    Observable<HttpResponse<LoginBean>> loginByCode( @Body RequestBody requestBody);

    /**
     * 使用短信登录
     * @param requestBody
     * @return
     */
    @POST("urm/mobileVerificationCodeLogin")
    Observable<HttpResponse<LoginBean>> login(@Body RequestBody requestBody);


    /**
     * 用户注册
     *
     * @param requestBody
     * @return
     */
    @POST("urm/regist")
    Observable<HttpResponse<LoginBean>> register(@Body RequestBody requestBody);

    /**
     * 保存应用打开信息
     *
     * @param requestBody
     * @return
     */
    @POST("msg/saveOpenAppInfo")
    Observable<HttpResponse> saveOpenAppInfo(@Body RequestBody requestBody);



    /**
     * 完善个人信息
     *
     * @param requestBody
     * @return
     */
    @POST("/urm/completeUserInfo")
    Observable<HttpResponse> completeUserInfo(@Body RequestBody requestBody);

    /**
     * 机构核销完善个人信息
     *
     * @param requestBody
     * @return
     */
    @POST("urm/verify/completeOrgUserInfo")
    Observable<HttpResponse> completeOrgUserInfo(@Body RequestBody requestBody);

    /**
     * QQ登陆
     *
     * @param body
     * @return
     */
    @POST("urm/qqLogin")
    Observable<HttpResponse<LoginBean>> qqLogin(@Body RequestBody body);

    /**
     * 微信登陆
     *
     * @param body
     * @return
     */
    @POST("urm/weiChatLogin")
    Observable<HttpResponse<LoginBean>> wechatLogin(@Body RequestBody body);

    /**
     * 一键登录
     *
     * @param body
     * @return
     */
    @POST("urm/mobileOneKeyLogin")
    Observable<HttpResponse<LoginBean>> oneKeyLogin(@Body RequestBody body);
    /**
     * 微博登陆
     *
     * @param body
     * @return
     */
    @POST("urm/weboLogin")

    Observable<HttpResponse<LoginBean>> weiboLogin(@Body RequestBody body);

    /**
     * 二维码生成
     *
     * @return
     */
    @POST("urm/createScanCode")
    Observable<HttpResponse> createScanCode();

    /**
     * 扫描
     *
     * @param body
     * @return
     */
    @POST("urm/scanLogin")
    Observable<HttpResponse> scanLogin(@Body RequestBody body);

    /**
     * 获取扫描结果
     *
     * @param body
     * @return
     */
    @POST("urm/scanResult")

    Observable<HttpResponse<LoginBean>> scanResult(@Body RequestBody body);

    /**
     * 机构核销查询用户是否认证
     *
     * @param body
     * @return
     */
    @POST("urm/verify/queryUserType")
    Observable<HttpResponse<UserTypeBean>> queryUserType(@Body RequestBody body);

    /**
     * 获取机构用户信息
     *
     * @return
     */
    @POST("urm/verify/getOrgUserInfo")
    Observable<HttpResponse<OrganInfoBean>> getOrgUserInfo();

    /**
     * 退出登录
     *
     * @return
     */
    @POST("/urm/loginOut")
    Observable<HttpResponse> loginOut();

    /**
     * 注销账号
     *
     * @return
     */
    @POST("urm/cancelAccount")
    Observable<HttpResponse<String>> closeAccount();


    /**
     * 进行认证审批操作
     * @param requestBody
     * @return
     */
    @POST("/urm/verify/apply")
    Observable<HttpResponse> uploadVIPData(@Body RequestBody requestBody);
    /**
     * 进行认证重新认证
     * @param requestBody
     * @return
     */
    @POST("/urm/verify/modify")
    Observable<HttpResponse> modifyVIPData(@Body RequestBody requestBody);
    /**
     * 查询认证审核结果
     * @param requestBody
     * @return
     */
    @POST("/urm/verify/result")
    Observable<HttpResponse<VIPResultBean>> getVIPResult(@Body RequestBody requestBody);
    /**
     * 查询机构认证需要填写的信息
     * @return
     */
    @POST("/urm/verify/rules")
    Observable<HttpResponse<List<VIPRequireBean>>> getApplyRequirement(@Body RequestBody requestBody);
    /**
     * 查询个人和机构认证详细信息
     * @param requestBody
     * @return
     */
    @POST("/urm/verify/detail")
    Observable<HttpResponse<VIPDetailBean>> getVIPData(@Body RequestBody requestBody);
    /**
     * 上传认证截图
     * @param requestBody
     * @return
     */
    @POST("urm/verify/uploadUserCheckCover")
    Observable<HttpResponse> uploadUserCheckCover(@Body RequestBody requestBody);


    /**
     * 取消机构认证
     *
     * @return
     */
    @POST("urm/verify/cancel")
    Observable<HttpResponse> orgVerifyCancel();

    /**
     * 更新用户数据
     *
     * @param requestBody
     * @return
     */
    @POST("urm/modifyPersonalConfig")
    Observable<HttpResponse<UserInfoBean>> modifyPersonalConfig(@Body RequestBody requestBody);


    /**
     * 查询用户数据
     *
     * @return
     */
    @POST("/urm/getPersonalConfig")
    Observable<HttpResponse<PersonalConfigBean>> getPersonalConfig();

    /**
     * 查询用户详细信息 无参数
     */
    @POST("mes/queryMesUserInfo")
    Observable<HttpResponse<UserInfoBean>> getUserInfo();

    /**
     * 查询用户详细信息 带参数
     */
    @POST("mes/queryMesUserInfo")
    Observable<HttpResponse<UserInfoBean>> queryMesUserInfo(@Body RequestBody requestBody);

    /**
     * 查询用户详细信息 无参数
     */
    @POST("mes/queryMesUserInfo")
    Observable<HttpResponse<UserInfoBean>> queryMesUserInfo();

    /**
     * 上传图片
     *
     * @return
     */
    @POST("urm/uploadMwxBackImgReqDTO")
    Observable<HttpResponse> uploadMwxBackImgReqDTO(@Body RequestBody requestBody);


    /**
     * 查询用户钱包余额
     */
    @POST("/acm/queryAc")
    Observable<HttpResponse<BalanceBean>> queryAc();

    /**
     * 查询用户钱包余额
     */
    @POST("acm/queryAc")
    Observable<HttpResponse<BalanceBean>> getBalance();

    /**
     * 获取充值配置列表
     *
     * @param requestBody
     * @return
     */
    @POST("/acm/getRechargeSettingsList")
    Observable<HttpResponse<WalletRechargeBean>> getRechargeSettingsList(@Body RequestBody requestBody);


    /**
     * 替换敏感词
     *
     * @param requestBody
     * @return
     */
    @POST("common/replaceSensitiveWord")
    Observable<HttpResponse<DanmuCommentBean>> getDanmuFilterComment(@Body RequestBody requestBody);
    /**
     * This method has no parameter, yet Retrofit still sends a POST; it attaches an empty request
     * body, so the call carries no arguments of its own. The path has no leading slash, so
     * Retrofit appends it to the base URL's path instead of replacing that path. For example, a
     * base URL whose path is /api/ gives the request path /api/act/actWorks/getDareWorkPage. The
     * reply is parsed into ChallengeListBean. The total-page and top endpoints that follow share
     * the act/actWorks prefix but parse into different models, so one parser cannot serve all
     * three.
     */
    @POST("act/actWorks/getDareWorkPage")
    Observable<HttpResponse<ChallengeListBean>> getDareWorkPage();

    /**
     * Unlike getDareWorkPage, this variant takes a RequestBody that the caller builds. Retrofit
     * writes those bytes, with the body's own media type, to the wire without any conversion, so
     * the caller has to encode the content correctly before the call. The result model is
     * ChallengeBean, not ChallengeListBean, so the two endpoints cannot share a parser even though
     * they belong to the same act/actWorks family. Subscribing twice to the returned Observable
     * sends two requests. Callers that want one request for several consumers have to share the
     * Observable themselves.
     */
    @POST("act/actWorks/getDareWorkTotalPage")
    Observable<HttpResponse<ChallengeBean>> getDareWorkTotalPage(@Body RequestBody requestBody);

    /**
     * Parses the reply of act/actWorks/getDareWorkTop into ProgramOrderBean. The body is a raw
     * RequestBody, so its field layout is not checked at compile time: a missing or misspelled
     * field shows up only in the server's reply, never as a build error. The path lacks a leading
     * slash, so it keeps any path prefix that the base URL carries. Adding a leading slash would
     * make Retrofit resolve it against the host root and drop that prefix, which would send the
     * request to a different URL.
     */
    @POST("act/actWorks/getDareWorkTop")
    Observable<HttpResponse<ProgramOrderBean>> getDareWorkTop(@Body RequestBody requestBody);

    /**
     * One of the few methods whose body is a typed request object, ActProgramReq, rather than an
     * okhttp3 RequestBody. Retrofit hands such an object to a converter factory registered on the
     * Retrofit instance, and that factory produces the request bytes. If no registered converter
     * accepts the type, Retrofit throws an IllegalArgumentException when it first builds this
     * method. The reply is parsed into ActProgramResp. Other typed-body methods here include
     * getAnswer, getQuestions, getNewTvRes, getOtherTv, shareUpExp, submitTopic and the two mall
     * search calls, and each relies on the same converter.
     */
    @POST("act/actProgram/getActProgram")
    Observable<HttpResponse<ActProgramResp>> getActProgram(@Body ActProgramReq requestBody);

    /**
     * 查询用户签到列表
     *
     * @return
     */
    @POST("/mes/getUserSignList")
    Observable<HttpResponse<SignBean>> getUserSignList();

    /**
     * The method is named getAct, but the annotation posts to act/getHotAct and parses the reply
     * into ActivityDetailBean, a detail model. By contrast, getHotActList posts to
     * act/getHotActList and parses into ActivityBean. Retrofit builds the URL only from the
     * annotation string, so renaming this method does not change the endpoint, and editing the
     * string does not rename the method. The nested ActivityDetailBean.SelectedUserListBean type
     * is also the result of addActApplyLikes and the element type of getCandidateList, so a change
     * to that model affects those calls as well.
     */
    @POST("act/getHotAct")
    Observable<HttpResponse<ActivityDetailBean>> getAct(@Body RequestBody requestBody);

    /**
     * 提交答案
     *
     * @param requestBody
     * @return
     */
    @POST("act/actQuestions/answer")
    Observable<HttpResponse<AnswerResp>> getAnswer(@Body AnswerReq requestBody);

    /**
     * 获取字典值
     *
     * @param requestBody
     * @return
     */
    @POST("/common/getDictValue")
    Observable<HttpResponse<DictValueBean>> getDictValue(@Body RequestBody requestBody);


    /**
     * 签到
     *
     * @param requestBody
     * @return
     */
    @POST("/mes/userSign")
    Observable<HttpResponse> userSign(@Body RequestBody requestBody);
    /**
     * 补签
     *
     * @param requestBody
     * @return
     */
    @POST("/mes/userResign")
    Observable<HttpResponse> userResign(@Body RequestBody requestBody);



    /**
     * 活动报名用户点赞
     *
     * @param requestBody
     * @return
     */
    @POST("/act/addActApplyLikes")
    Observable<HttpResponse<ActivityDetailBean.SelectedUserListBean>> addActApplyLikes(@Body RequestBody requestBody);

    /**
     * 查询是否已报名活动
     *
     * @return
     */
    @POST("act/isApplyAct")
    Observable<HttpResponse<Integer>> isApplyAct(@Body RequestBody requestBody);

    /**
     * 活动详情接口
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getActInfoDetail")
    Observable<HttpResponse<BabyBuyDetailBean>> getActDetail(@Body RequestBody requestBody);

    /**
     * 获取候选人列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/getCandidateList")
    Observable<HttpResponse<List<ActivityDetailBean.SelectedUserListBean>>> getCandidateList(@Body RequestBody requestBody);
    /**
     * 获取活动报名扩展信息
     *
     * @param requestBody
     * @return
     */
    @POST("act/getApplyActExt")
    Observable<HttpResponse<ActivityExtBean>> getApplyActExt(@Body RequestBody requestBody);

    /**
     * 查询资源详情
     *
     * @param requestBody
     * @return
     */
    @POST("common/queryResItemDetail/v2")
    Observable<HttpResponse<VideoDetailBean>> queryResItemDetail(@Body RequestBody requestBody);

    /**
     * 查询资源列表
     *
     * @param requestBody
     * @return
     */
    @POST("common/queryResItems")
    Observable<HttpResponse<VideoCommenBean>> queryResItems(@Body RequestBody requestBody);
    /**
     * 获取活动提示
     *
     * @param requestBody
     * @return
     */
    @POST("act/actPrompts")
    Observable<HttpResponse<DanceDialogBean>> getActPrompts(@Body RequestBody requestBody);
    /**
     * 舞蹈首页接口
     *
     * @param requestBody
     * @return
     */
    @POST("act/compere/danceYouthHome")
    Observable<HttpResponse<DancePageBean>> getDanceHome(@Body RequestBody requestBody);
    /**
     * 获取舞蹈比赛作品
     *
     * @param requestBody
     * @return
     */
    @POST("act/compere/getCompareWorks")
    Observable<HttpResponse<DanceVoteBean>> getCompareWorks(@Body RequestBody requestBody);


    /**
     * 用户分享经验接口
     *
     * @param requestBody
     * @return
     */
    @POST("mes/mesShareUpExp")
    Observable<HttpResponse<BaseResp>> shareUpExp(@Body ShareUpExpReq requestBody);

    /**
     * 资源分享计数
     *
     * @param requestBody
     * @return
     */
    @POST("common/shareResItem")
    Observable<HttpResponse> shareCount(@Body RequestBody requestBody);

    /**
     * 配音分享计数
     *
     * @param requestBody
     * @return
     */
    @POST("act/actTopic/share")
    Observable<HttpResponse> shareDubCount(@Body RequestBody requestBody);

    /**
     * 查询用户未读消息数量列表
     *
     * @param requestBody
     * @return
     */
    @POST("/msg/list")
    Observable<HttpResponse<UserMessageListBean>> msgList(@Body RequestBody requestBody);


    /**
     * 查询用户未读消息类型列表
     *
     * @return
     */
    @POST("/msg/list/type")
    Observable<HttpResponse<List<UserMessageTypeBean>>> msgType();

    /**
     * 用户消息状态更新
     *
     * @param requestBody
     * @return
     */
    @POST("/msg/acknowledge")
    Observable<HttpResponse> updateMessageState(@Body RequestBody requestBody);

    /**
     * 添加视频播放记录
     *
     * @param requestBody
     * @return
     */
    @POST("/urm/addVideoRecord")
    Observable<HttpResponse> addVideoRecord(@Body RequestBody requestBody);

    /**
     * 播放历史
     *
     * @param requestBody
     * @return
     */
    @POST("/mkt/playHistory")
    Observable<HttpResponse<VideoHistoryBean>> playHistory(@Body RequestBody requestBody);

    /**
     * 播放列表
     *
     * @param requestBody
     * @return
     */
    @POST("/mkt/playList")
    Observable<HttpResponse<VideoHistoryBean>> playList(@Body RequestBody requestBody);

    /**
     * 推荐内容
     *
     * @param requestBody
     * @return
     */
    @POST("/mkt/getRecObjectList")
    Observable<HttpResponse<RecObjectBean>> getRecObjectList(@Body RequestBody requestBody);


    /**
     * 启动页
     *
     * @param requestBody
     * @return
     */
    @POST("mkt/getRecObjectListByCode")
    Observable<HttpResponse<SplashBean>> getRectListByCode(@Body RequestBody requestBody);

    /**
     * 上报推送客户端标识
     *
     * @param requestBody
     * @return
     */
    @POST("/msg/push/client")
    Observable<HttpResponse> pushCid(@Body RequestBody requestBody);

    /**
     * 获取充值列表
     *
     * @return
     */
    @POST("mes/mesRechargeList")
    Observable<HttpResponse<UserRechargeBean>> getRechargeList();

    /**
     * 充值
     *
     * @return
     */
    @POST("mes/mesRecharge")
    Observable<HttpResponse> vipRecharge(@Body RequestBody requestBody);

    /**
     * 获取用户购买记录
     *
     * @param requestBody
     * @return
     */
    @POST("mes/mesRechargeRecord")
    Observable<HttpResponse<UserPurchaseBean>> getUserPurchaseList(@Body RequestBody requestBody);

    /**
     * 获取皮肤列表
     *
     * @return
     */
    @POST("mes/mesSkinList")
    Observable<HttpResponse<UserSkinBean>> getSkinList();

    /**
     * 获取首页导航栏列表
     *
     * @param requestBody
     * @return
     */
    @POST("mes/mesUserSkin")
    Observable<HttpResponse<UserSkinItemBean>> getHomeNavigationList(@Body RequestBody requestBody);

    /**
     * 首页模块列表
     *
     * @param requestBody
     * @return
     */
    @POST("mkt/block/getByIndex")
    Observable<HttpResponse<HomePageBean>> getHomePageByIndex(@Body RequestBody requestBody);


    /**
     * 教育-首页课程列表
     *
     * @param requestBody
     * @return
     */
    @POST("mkt/block/getByIndex")
    Observable<HttpResponse<HomeSectionBean>> getHomeNavigationByIndex(@Body RequestBody requestBody);

    /**
     * 获取定位机构模块
     *
     * @param requestBody
     * @return
     */
    @POST("act/org/getLocateOrgItem")
    Observable<HttpResponse<HomeSectionBean>> getLocateOrgItem(@Body RequestBody requestBody);

    /**
     * 获取申请活动后留下的数据
     *
     * @return
     */
    @POST("/act/getMyApplyActList")
    Observable<HttpResponse<ActivityBean>> getMyApplyActList(@Body RequestBody body);

    /**
     * 添加地址
     *
     * @param requestBody
     * @return
     */
    @POST("urm/addAddress")
    Observable<HttpResponse<JSONObject>> addAddress(@Body RequestBody requestBody);

    /**
     * 用户充值
     *
     * @param requestBody
     * @return
     */
    @POST("/acm/recharge/v1")
    Observable<HttpResponse<RechargeBean>> recharge(@Body RequestBody requestBody);


    /**
     * 请求播放地址
     *
     * @param requestBody
     * @return
     */
    @POST("aly/getPlayAddress")
    Observable<HttpResponse<String>> getPlayAddress(@Body RequestBody requestBody);

    /**
     * 获取视频详情
     *
     * @param requestBody
     * @return
     */
    @POST("/mkt/queryVideoDetail/v1")
    Observable<HttpResponse<TvDetailBean>> queryVideoDetail(@Body RequestBody requestBody);


    /**
     * 评论和回复
     *
     * @param requestBody
     * @return
     */
    @POST("act/actProgramComment/addComment")
    Observable<HttpResponse<HttpResponse>> addVideoComment(@Body RequestBody requestBody);

    /**
     * 作品点赞
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/addLikes")
    Observable<HttpResponse<MwgListMoreBean>> addLikes(@Body RequestBody requestBody);

    /**
     * 检查用户收藏是否
     *
     * @param requestBody
     * @return
     */
    @POST("urm/checkCollectStatus")
    Observable<HttpResponse<JSONObject>> checkCollectStatus(@Body RequestBody requestBody);

    /**
     * 收藏和取消收藏
     *
     * @param requestBody
     * @return
     */
    @POST("urm/collectOption")
    Observable<HttpResponse<JSONObject>> collectOption(@Body RequestBody requestBody);

    /**
     * 收藏和取消收藏视频
     *
     * @param requestBody
     * @return
     */
    @POST("urm/collectOption")
    Observable<HttpResponse> collectVideo(@Body RequestBody requestBody);

    /**
     * 关注和取关
     *
     * @param requestBody
     * @return
     */
    @POST("urm/followOption")
    Observable<HttpResponse<MwgListMoreBean>> followOption(@Body RequestBody requestBody);

    /**
     * 活动获取评论列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/actProgramComment/getCommentList")
    Observable<HttpResponse<VideoCommentBean>> getVideoComment(@Body RequestBody requestBody);

    /**
     * 获取用户收藏列表
     *
     * @param requestBody
     * @return
     */
    @POST("/urm/getCollectList")
    Observable<HttpResponse<UserCollectListBean>> getCollectList(@Body RequestBody requestBody);

    /**
     * 获取粉丝列表
     *
     * @param requestBody
     * @return
     */
    @POST("urm/getFansListNew")
    Observable<HttpResponse<FansBean>> getFansList(@Body RequestBody requestBody);

    /**
     * 获取指定用户信息
     *
     * @param requestBody
     * @return
     */
    @POST("urm/getAssignUserInfo")
    Observable<HttpResponse<BabyBean>> getShowUserInfo(@Body RequestBody requestBody);

    /**
     * 获取关注列表
     *
     * @param requestBody
     * @return
     */
    @POST("urm/getFollowListNew")
    Observable<HttpResponse<FansBean>> getFollowList(@Body RequestBody requestBody);

    /**
     * The Java name says "follow" while the path says getFocusProgramList. Retrofit reads only the
     * annotation string, so the method can be renamed without changing the request. Its
     * FollowProgramBean result differs from getFollowList, which posts to urm/getFollowListNew and
     * parses into FansBean, and from getProgramFollowList, which posts to urm/getProgramFollowList
     * and parses into FollowUserBean. That makes three follow-related lists from three paths with
     * three models. A caller moving from one to another must change both the method and the type
     * it reads.
     */
    @POST("act/actProgram/getFocusProgramList")
    Observable<HttpResponse<FollowProgramBean>> getFollowProgramList(@Body RequestBody requestBody);


    /**
     * 获取VIP作品列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getVipWorksList")
    Observable<HttpResponse<VideoListBabyShowBean>> getVipBadyShow(@Body RequestBody requestBody);

    /**
     * 获取最新资源
     *
     * @param requestBody
     * @return
     */
    @POST("common/queryLastResItems")
    Observable<HttpResponse<TvNewResp>> getNewTvRes(@Body TvNewResReq requestBody);

    /**
     * 获取其他资源包的最新内容
     *
     * @param requestBody
     * @return
     */
    @POST("common/getOtherResBundleLastItems")
    Observable<HttpResponse<OtherTvResp>> getOtherTv(@Body OtherTvReq requestBody);

    /**
     * 获取知识资源列表
     *
     * @param requestBody
     * @return
     */
    @POST("common/queryKnowledgeResItems")
    Observable<HttpResponse<EducationSelectWorkBean>> getKnowledgeCategoryList(@Body RequestBody requestBody);

    /**
     * 获取知识详情
     *
     * @param requestBody
     * @return
     */
    @POST("mer/getKnowledgeDetails")
    Observable<HttpResponse<KnowledgeDetailsResp>> getKnowledgeDetails(@Body KnowledgeDetailsReq requestBody);

    /**
     * 获取知识详情
     *
     * @param requestBody
     * @return
     */
    @POST("mer/getKnowledgeDetails/v1")
    Observable<HttpResponse<EducationBean>> getKnowledgeDetails(@Body RequestBody requestBody);
    /**
     * 获取版权信息
     *
     * @param requestBody
     * @return
     */
    @POST("common/copyright/video")
    Observable<HttpResponse> getCopyRightInfo(@Body RequestBody requestBody);

    /**
     * 版权中心
     *
     * @param requestBody
     * @return
     */
    @POST("common/copyright/location")
    Observable<HttpResponse> location(@Body RequestBody requestBody);

    /**
     * 版权中心
     *
     * @param requestBody
     * @return
     */
    @POST("common/copyright/recommenditem")
    Observable<HttpResponse<GuessLikeBean>> recommenditem(@Body RequestBody requestBody);
    /**
     * 点赞列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getLikeWorksList")
    Observable<HttpResponse<VideoListBabyShowBean>> getLikeWorkList(@Body RequestBody requestBody);

    /**
     * 个人中心作品列表
     *
     * @param requestBody
     * @return
     */
    @POST("/act/actWorks/getMyWorksList")
    Observable<HttpResponse<VideoListBabyShowBean>> getMyWorksList(@Body RequestBody requestBody);

    /**
     * 获取作品详情
     *
     * @param requestBody
     * @return
     */
    @POST("/act/actWorks/getActWorks")
    Observable<HttpResponse<MwgItemInfoBean>> getActWorks(@Body RequestBody requestBody);

    /**
     * The method is named for agents, but the annotation posts to act/org/searchOrz. The type
     * argument is List<ArtSearchBean>, and Retrofit passes this full generic type to the
     * converter, so the payload is built as a list of ArtSearchBean objects rather than untyped
     * maps. The province and hot endpoints that follow yield ArtAgentBean elements instead, so
     * search results and those lists cannot be stored in one typed list without conversion.
     * Because java.util.List is an interface, the converter chooses the concrete list class it
     * creates.
     */
    @POST("act/org/searchOrz")
    Observable<HttpResponse<List<ArtSearchBean>>> getArtAgentList(@Body RequestBody requestBody);

    /**
     * Fetches institutions for the province given in the caller's body and parses the reply into a
     * List of ArtAgentBean. It shares that element type with getLocalAgentList, so code that
     * renders one list can take the other without a model change. It does not share it with
     * getArtAgentList, whose elements are ArtSearchBean. The path has no leading slash, so it is
     * resolved under the base URL's path. Nothing here encodes the province: whatever key and
     * value the server expects must already be inside the RequestBody the caller builds.
     */
    @POST("act/org/getOrgListByProvince")
    Observable<HttpResponse<List<ArtAgentBean>>> getOrgListByProvince(@Body RequestBody requestBody);

    /**
     * The Java name says local, while the path segment is selectHotOrz; Retrofit uses only the
     * path string. The result is a List of ArtAgentBean, the same element type as
     * getOrgListByProvince. Both endpoints sit under act/org together with searchOrz, index,
     * wonderfulActivity and getLocateOrgItem, but each one parses into its own model. The request
     * body is passed through unchanged, so any location or paging values the server needs must be
     * encoded by the caller. Each subscription to the returned Observable sends a fresh request.
     */
    @POST("act/org/selectHotOrz")
    Observable<HttpResponse<List<ArtAgentBean>>> getLocalAgentList(@Body RequestBody requestBody);

    /**
     * This method has no parameter, so Retrofit posts an empty body to act/org/index. The reply is
     * parsed into ArtSectionIntroBean. Because no arguments are sent, two calls differ only in
     * what the server returns at that moment, plus whatever headers or interceptors the Retrofit
     * client adds outside this interface. As with every method in this interface, the returned
     * Observable is cold: it sends nothing until it is subscribed, and subscribing again after a
     * completed call repeats the request instead of replaying the earlier result.
     */
    @POST("act/org/index")
    Observable<HttpResponse<ArtSectionIntroBean>> getArtSectionIntro();

    /**
     * Posts the caller's RequestBody to act/org/wonderfulActivity and parses the reply into
     * ArtEventBean, a model no other method in this interface returns. The path is relative
     * without a leading slash, so it follows the base URL's path prefix like its act/org
     * neighbours. Keep that consistent: giving only one of them a leading slash would split the
     * act/org family across two URL prefixes whenever the base URL has a path. The body is not
     * validated here, and errors surface only in the server's reply or in the Observable's error
     * signal.
     */
    @POST("act/org/wonderfulActivity")
    Observable<HttpResponse<ArtEventBean>> getWonderfulActivity(@Body RequestBody requestBody);

    /**
     * Loads one teacher's details from act/yuyi/teacher into ArtTeacherDetailBean. The related
     * collectTeacher call posts to act/yuyi/teacherLike and returns its payload as a boxed
     * Integer. A caller that unboxes that value to int must first check it for null, since
     * unboxing null throws a NullPointerException. The two calls are independent: after
     * collecting, the detail model reflects the new state only if it is requested again, because
     * each Observable sends its request only when subscribed and keeps no shared cache.
     */
    @POST("act/yuyi/teacher")
    Observable<HttpResponse<ArtTeacherDetailBean>> getTeacherDetail(@Body RequestBody requestBody);

    /**
     * 收藏老师
     *
     * @param requestBody
     * @return
     */
    @POST("act/yuyi/teacherLike")
    Observable<HttpResponse<Integer>> collectTeacher(@Body RequestBody requestBody);

    /**
     * Lists the videos that belong to an activity's detail page. It posts to
     * act/actWorks/getActInfoDetailList and parses the reply into VideoListBabyShowBean. Its
     * sibling getActDetail posts to getActInfoDetail, without the List suffix, and parses into
     * BabyBuyDetailBean, so the page header and the video list come from two separate requests
     * that can be issued in either order. VideoListBabyShowBean is shared with several other work
     * lists here, such as getMyWorksList, getLikeWorkList, getNewWorksList and searchWorksList, so
     * one adapter can display all of them.
     */
    @POST("act/actWorks/getActInfoDetailList")
    Observable<HttpResponse<VideoListBabyShowBean>> getActDetailVideoList(@Body RequestBody requestBody);
    /**
     * 获取萌王秀作品列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getNewWorksList")
    Observable<HttpResponse<VideoListBabyShowBean>> getNewWorksList(@Body RequestBody requestBody);

    /**
     * 获取分类机构列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getCategoryOrgList")
    Observable<HttpResponse<BabyShowCategoryBean>> getCategoryAgentList(@Body RequestBody requestBody);

    /**
     * 获取分类热门作品
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getCategoryHotList")
    Observable<HttpResponse<RecommendHotVideoBean>> getCategoryHotList(@Body RequestBody requestBody);

    /**
     * 获取作品分类列表
     *
     * @return
     */
    @POST("act/actWorks/getCategoryList")
    Observable<HttpResponse<List<RecommendCategoryBean>>> getCategoryList();

    /**
     * 获取关注的作品列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getFocusWorksList")
    Observable<HttpResponse<RecommendHotVideoBean>> getFocusWorksList(@Body RequestBody requestBody);

    /**
     * 获取推荐热门作品
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getRecommendHotList")
    Observable<HttpResponse<RecommendHotVideoBean>> getRecommendHotList(@Body RequestBody requestBody);


    /**
     * 获取萌王秀精选作品列表
     *
     * @param requestBody
     * @return
     */
    @POST("/mkt/getMengwashowWorks")
    Observable<HttpResponse<PickedListBean>> getBabyShowVideoList(@Body RequestBody requestBody);

    /**
     * 获取宝贝购作品列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getGouWorksList")
    Observable<HttpResponse<VideoListBabyShowBean>> getGouWorksList(@Body RequestBody requestBody);

    /**
     * 获取宝贝购作详情
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getGouDetail")
    Observable<HttpResponse<BabyBuyDetailBean>> getGouDetail(@Body RequestBody requestBody);

    /**
     * 获取热门活动列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/getHotActList")
    Observable<HttpResponse<ActivityBean>> getHotActList(@Body RequestBody requestBody);



    /**
     * 精选列表
     *
     * @param requestBody
     * @return
     */
    @POST("mkt/getChoiceWorks")
    Observable<HttpResponse<PickedListBean>> getChoiceWorks(@Body RequestBody requestBody);




    /**
     * 查询视频播放记录
     */


    @POST("urm/getVideoRecord")
    Observable<HttpResponse<VideoProgressBean>> getVideoProgress(@Body RequestBody map);

    /**
     * 获取信息
     *
     * @param requestBody
     * @return
     */
    @POST("/mkt/getInfDetail")
    Observable<HttpResponse<InfoBean>> getUrlDetail(@Body RequestBody requestBody);

    /**
     * 图文接口
     *
     * @param requestBody
     * @return
     */
    @POST("/mkt/getMktInfListByType")
    Observable<HttpResponse<InformationBean>> getInfromationList(@Body RequestBody requestBody);

    /**
     * 头条接口
     *
     * @param requestBody
     * @return
     */
    @POST("mkt/getAllToplineInfList")
    Observable<HttpResponse<SplashBean>> getAllToplineInfList(@Body RequestBody requestBody);


    /**
     * 获取课程评论列表
     *
     * @param requestBody
     * @return
     */
    @POST("mer/knowledgeComment/getCommentList")
    Observable<HttpResponse<VideoCommentBean>> getClassCommentList(@Body RequestBody requestBody);

    /**
     * 上传配音作品
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/addDubWorks")
    Observable<HttpResponse<DubUploadSuccessBean>> addDubWorks(@Body RequestBody requestBody);

    /**
     * 套系列表
     */
    @POST("/common/queryMarkSortDetail")
    Observable<HttpResponse<List<SeasonBean>>> querySeasonList(@Body RequestBody requestBody);

    /**
     * 获取版本信息
     */
    @POST("common/queryVersion")
    Observable<HttpResponse<JSONObject>> queryVersion(@Body RequestBody requestBody);

    /**
     * 高级搜索
     */
    @POST("/mkt/lableSearch")
    Observable<HttpResponse<FilterVideoBean>> getFilterVideoList(@Body RequestBody requestBody);

    /**
     * 获取筛选标签
     */
    @POST("/mkt/videoLables")
    Observable<HttpResponse<List<FilterLableBean>>> getFilterLables();

    /**
     * 查询视频划分时间段
     */
    @POST("/common/queryYearDetail")
    Observable<HttpResponse<List<YearBean>>> queryYearDetail(@Body RequestBody requestBody);

    /**
     * 查询视频类型目录
     */
    @POST("/common/queryCatalogDetail")
    Observable<HttpResponse<List<CatalogBean>>> queryCatalogDetail(@Body RequestBody requestBody);

    /**
     * 获取MCN签约视频详情
     *
     * @param requestBody
     * @return
     */
    @POST("act/yuyi/moestar/videoList")
    Observable<HttpResponse<ArtStarBean>> getStarVideoList(@Body RequestBody requestBody);
    /**
     * 加入播放列表
     *
     * @param requestBody
     * @return
     */
    @POST("urm/addPlayList")
    Observable<HttpResponse> addPlayList(@Body RequestBody requestBody);

    /**
     * 保存视频播放进度
     *
     * @param requestBody
     * @return
     */
    @POST("urm/addVideoRecord")
    Observable<HttpResponse> addVideoProgress(@Body RequestBody requestBody);

    /**
     * 预约节目
     *
     * @param requestBody
     * @return
     */
    @POST("mkt/addMyProgramReservation")
    Observable<HttpResponse> orderVideo(@Body RequestBody requestBody);




    /**
     * 从播放列表删除
     *
     * @param requestBody
     * @return
     */
    @POST("urm/delPlayList")
    Observable<HttpResponse> delPlayList(@Body RequestBody requestBody);

    /**
     * 获取播放列表视频详情
     *
     * @param requestBody
     * @return
     */
    @POST("urm/getPlayListVideoDetail")
    Observable<HttpResponse<UserPlayListBean>> getPlayListVideoDetail(@Body RequestBody requestBody);

    /**
     * 获取播放列表视频id
     *
     * @return
     */
    @POST("urm/getPlayListVideoIds")
    Observable<HttpResponse<List<String>>> getPlayListVideoIds();


    /**
     * 获取视频权限
     *
     * @param requestBody
     * @return
     */
    @POST("mes/mesGetVideoPropertyRecord")
    Observable<HttpResponse<VideoPermissionBean>> getVideoPermission(@Body RequestBody requestBody);

    /**
     * 使用视频道具卡
     *
     * @param requestBody
     * @return
     */
    @POST("mes/useProperty")
    Observable<HttpResponse<UserPropertyUseResultBean>> usePropertyCoupon(@Body RequestBody requestBody);

    /**
     * 使用兑换码
     *
     * @param requestBody
     * @return
     */
    @POST("mes/useExchangeCode")
    Observable<HttpResponse<ExChangeCodeBean>> useExchangeCode(@Body RequestBody requestBody);

    /**
     * 获取道具卡列表
     *
     * @return
     */
    @POST("mes/queryMesProperty")
    Observable<HttpResponse<UserPropertyCouponBean>> getPropertyCoupon(@Body RequestBody requestBody);

    /**
     * 获取道具类型列表
     *
     * @return
     */
    @POST("mes/queryPropertyType")
    Observable<HttpResponse<List<UserPropertyTypeBean>>> getPropertyType();



    /**
     * 搜索
     *
     * @param requestBody
     * @return
     */
    @POST("search/global/search")
    Observable<HttpResponse<SearchBodyBean>> search(@Body RequestBody requestBody);

    /**
     * 热门搜索
     *
     * @param requestBody
     * @return
     */
    @POST("search/history/hotSearch")
    Observable<HttpResponse<List<HotSearchBean>>> getSearchHot(@Body RequestBody requestBody);

    /**
     * 搜索分类导航
     *
     * @param requestBody
     * @return
     */
    @POST("search/global/navi/")
    Observable<HttpResponse<List<SearchCategoryBean>>> getSearchNavi(@Body RequestBody requestBody);

    /**
     * 搜索推荐列表
     *
     * @param requestBody
     * @return
     */
    @POST("search/global/recommend")
    Observable<HttpResponse<SearchResultBean>> getSearchRecommendList(@Body RequestBody requestBody);

    /*
     * 搜索
     */
    @POST("/mkt/search")
    Observable<HttpResponse<MainSearchBean>> getSearchProgramResult(@Body RequestBody requestBody);



    /**
     * 查询用户充值vip记录
     *
     * @param requestBody
     * @return
     */
    @POST("/mes/mesRechargeVip")
    Observable<HttpResponse<RechargeBean>> mesRechargeVip(@Body RequestBody requestBody);

    /**
     * 查询vip任务列表
     *
     * @param requestBody
     * @return
     */
    @POST("mes/mesVipTaskInfoList")
    Observable<HttpResponse<VipTaskBean>> getVipTaskList(@Body RequestBody requestBody);

    /**
     * 领取vip任务奖励
     *
     * @param requestBody
     * @return
     */
    @POST("mes/finishTask")
    Observable<HttpResponse> submitVipTask(@Body RequestBody requestBody);

    /**
     * vip领取涓豆
     *
     * @param requestBody
     * @return
     */
    @POST("mes/mesGiveVideoTicket")
    Observable<HttpResponse<GiveVideoTicketBean>> mesGiveVideoTicket(@Body RequestBody requestBody);

    /**
     * 获取邀请链接
     *
     * @return
     */
    @POST("mes/mesInvitationUrl")
    Observable<HttpResponse<GiveVideoTicketBean>> mesInvitationUrl();

    /**
     * 畅看权益
     *
     * @return
     */
    @POST("mes/mesVipPrivilege")
    Observable<HttpResponse<List<MemberItemBenefitsBean>>> mesVipPrivilege();

    /**
     * 会员权益列表
     *
     * @param requestBody
     * @return
     */
    @POST("mes/mesReceiveProperty")
    Observable<HttpResponse<MemberBenefitsBean>> getMemberBenefitsList(@Body RequestBody requestBody);

    /**
     * 用户使用畅看券
     *
     * @return
     */
    @POST("mes/mesUseViewingTicket")
    Observable<HttpResponse> useViewingTicket(@Body RequestBody requestBody);

    /**
     * 畅看券明细
     *
     * @return
     */
    @POST("mes/mesGetViewingTicketRecord")
    Observable<HttpResponse> getViewingTicketRecord(@Body RequestBody requestBody);

    /**
     * 获取满减优惠券
     *
     * @return
     */
    @POST("mer/live/api/getMyFullCoupon/{goodsId}")
    Observable<HttpResponse> getMyFullCoupon(@Path("goodsId") String goodsId);


    /**
     * 领取福利券
     *
     * @return
     */
    @POST("mes/mesReceiveWelfareTicket")
    Observable<HttpResponse> receiveBenefit(@Body RequestBody requestBody);

    /**
     * vip信息
     *
     * @return
     */
    @POST("mes/userVipInfo")
    Observable<HttpResponse<VipBean>> getUserVipInfo();


    /**
     * 查询用户vip信息
     *
     * @return
     */
    @POST("mes/queryMesVipInfo")
    Observable<HttpResponse<UserVipInfoBean>> getVipUserInfo();

    /**
     * 查询用户允许上传视频时长
     * @return
     */
    @POST("mes/mesVipUploadedPrivilege")
    Observable<HttpResponse<UploadVideoDurationBean>> getUploadVideoDuration(@Body RequestBody requestBody);

    /**
     * 查询用户手机区号
     * @return
     */
    @POST("/urm/getPhoneAreaCode")
    Observable<HttpResponse<List<PhoneAreaBean>>> getPhoneAreaCode(@Body RequestBody requestBody);

    /**
     * 使用皮肤列表
     *
     * @param requestBody
     * @return
     */
    @POST("mes/mesUseSkin")
    Observable<HttpResponse> useSkin(@Body RequestBody requestBody);

    /**
     * VIP最新推荐内容
     *
     * @param requestBody
     * @return
     */
    @POST("common/getVipHistoryVideos")
    Observable<HttpResponse<List<VipRecommendBean>>> getVipRecommendList(@Body RequestBody requestBody);

    /**
     * 知识推荐内容
     *
     * @return
     */
    @POST("common/queryKnowledgeRecommend")
    Observable<HttpResponse<List<VipRecommendBean>>> queryKnowledgeRecommend();

    /**
     * 确认消息类型
     *
     * @return
     */
    @POST("msg/acknowledgeType")
    Observable<HttpResponse> acknowledgeType(@Body RequestBody requestBody);


    /**
     * 获取活动题目
     *
     * @return
     */
    @POST("act/actQuestions/getActQuestions")
    Observable<HttpResponse<QuestionListResp>> getQuestions(@Body QuestionListReq requestBody);

    /**
     * 查询机构相关信息
     *
     * @return
     */
    @POST("act/orgBlock/qryOrgBlocks")
    Observable<HttpResponse<OrganDetailBean>> qryOrgBlocks(@Body RequestBody requestBody);

    /**
     * 获取用户余额
     *
     * @return
     */
    @POST("/mes/queryMesBeansBalance")
    Observable<HttpResponse<BalanceBean.BalanceDouBean>> queryMesBeansBalance();

    /**
     * @return 获取STS授权的TOKEN
     */
    @POST("urm/refAlyToken")
    Observable<HttpResponse<AliyunSts.StsBean>> getStsToken();


    /**
     * 获取挑战作品列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getDareWorksList")
    Observable<HttpResponse<ProgramBean>> getProgramDetail(@Body RequestBody requestBody);

    /**
     * 获取用户关注列表的接口
     *
     * @param requestBody
     * @return
     */
    @POST("urm/getProgramFollowList")
    Observable<HttpResponse<FollowUserBean>> getProgramFollowList(@Body RequestBody requestBody);

    /**
     * 评论点赞
     *
     * @param requestBody
     * @return
     */
    @POST("/act/actWorks/addCommentLikes")
    Observable<HttpResponse<CommentItemBean>> addCommentLikes(@Body RequestBody requestBody);

    /**
     * 删除用户作品
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/delMyWorksList")
    Observable<HttpResponse<HttpResponse>> deleteUserVideo(@Body RequestBody requestBody);

    /**
     * 获取用户自己的视频信息
     *
     * @return
     */
    @POST("act/actWorks/getMyWorksList")
    Observable<HttpResponse<VideoListBabyShowBean>> getUserVideo(@Body RequestBody requestBody);

    /**
     * 获取作品评论列表
     *
     * @return
     */
    @POST("/act/actWorks/getCommentList")
    Observable<HttpResponse<MwgCommentBean>> getCommentList(@Body RequestBody requestBody);

    /**
     * 搜索作品列表
     *
     * @return
     */
    @POST("act/actWorks/searchWorksList")
    Observable<HttpResponse<VideoListBabyShowBean>> searchWorksList(@Body RequestBody requestBody);


    /**
     * 获取新品首推的数据
     *
     * @param requestBody
     * @return
     */
    @POST("mer/mall/getFeaturedChantList")
    Observable<HttpResponse<FeaturedChantData>> getFeaturedChantList(@Body RequestBody requestBody);

    /**
     * 获取通用配置
     *
     * @param requestBody
     * @return
     */
    @POST("common/findCommonConfig")
    Observable<HttpResponse<IconConfigBean>> findCommonConfig(@Body RequestBody requestBody);

    /**
     * 随机获取作品列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getRandomWorksList")
    Observable<HttpResponse<ArtDubBean>> getRandomDubVideoList(@Body RequestBody requestBody);

    /**
     * 获取舞蹈视频列表
     *
     * @param requestBody
     * @return
     */
    @POST("mkt/getRecObjectList")
    Observable<HttpResponse<DanceVideoBean>> getDanceVideoList(@Body RequestBody requestBody);

    /**
     * 获取配音示例
     * @param requestBody
     * @return
     */
    @POST("act/dub/demo")
    Observable<HttpResponse<DubVideoBean>> getDubDemo(@Body RequestBody requestBody);

    /**
     * 获取配音作品推荐列表
     * @param requestBody
     * @return
     */
    @POST("/act/dub/dubWorks")
    Observable<HttpResponse<DubInfoBean>> getDubRecommendList(@Body RequestBody requestBody);

    /**
     * 获取配音字幕
     * @param requestBody
     * @return
     */
    @POST("act/dub/subtitle")
    Observable<HttpResponse<List<DubSubtitleBean>>> getDubSubtitle(@Body RequestBody requestBody);


    /**
     * This method has no parameter, so Retrofit posts an empty body to act/sign/userSignInfo.
     * Despite the List suffix in its name, the result is a single ArtSignBean, not a
     * java.util.List. It belongs to the act/sign pair with setSignStatus and is separate from the
     * /mes/getUserSignList, /mes/userSign and /mes/userResign calls, which use a different service
     * prefix and a leading slash. Those calls are therefore resolved from the host root, while
     * this one is resolved under the base URL's path.
     */
    @POST("act/sign/userSignInfo")
    Observable<HttpResponse<ArtSignBean>> getUserSignInfoList();


    /**
     * Posts with no body to act/yuyi/moestar/programList and parses the reply into a List of
     * ArtStarProgramBean. Its sibling getStarVideoList posts to act/yuyi/moestar/videoList with a
     * caller-built body and returns a single ArtStarBean. The program list therefore needs no
     * input, while the video list needs whatever selection the caller encodes in its body.
     * Retrofit passes the full List<ArtStarProgramBean> type to the converter, so each element is
     * built as that bean, not as a generic map.
     */
    @POST("act/yuyi/moestar/programList")
    Observable<HttpResponse<List<ArtStarProgramBean>>> getStarProgramList();


    /**
     * Posts to /mer/followChant, with a leading slash, and parses the reply as MallShopFollowBean.
     * followStore posts to mer/followChant, without the slash, and parses it as FollowBean.
     * Retrofit resolves a leading-slash path against the host root and drops the base URL's path,
     * while it appends a slash-less path to that path. The two therefore reach the same URL only
     * when the base URL's path is just "/". For example, with a base path of /api/, this method
     * requests /mer/followChant and followStore requests /api/mer/followChant.
     */
    @POST("/mer/followChant")
    Observable<HttpResponse<MallShopFollowBean>> followChant(@Body RequestBody requestBody);


    /**
     * Shares its path text with followChant but differs in two ways. It has no leading slash, so
     * the base URL's path stays as a prefix, and its result is FollowBean instead of
     * MallShopFollowBean. Nothing in the interface ties the two declarations together, so a change
     * to one path or model does not carry over to the other. The converter binds the reply to
     * whichever type the called method declares, so the same server reply is read through
     * different fields depending on which method a caller uses.
     */
    @POST("mer/followChant")
    Observable<HttpResponse<FollowBean>> followStore(@Body RequestBody requestBody);


    /**
     * This method has no parameter, so Retrofit posts an empty body to /mer/mall/itemCart/v1. The
     * leading slash makes that path root-relative, and the reply is parsed into CartBean. The cart
     * is changed through updateCart, addCart and deleteCart, and all three return a raw
     * HttpResponse with no typed cart model. The cart's contents are read only through this
     * method, so a screen that shows the cart after a change has to request it again.
     * Re-subscribing to a stored Observable also sends a new request.
     */
    @POST("/mer/mall/itemCart/v1")
    Observable<HttpResponse<CartBean>> getCartInfo();


    /**
     * Sends the caller's body to /mer/mall/updateCart. Because of the leading slash, that path is
     * resolved from the host root. addCart and deleteCart use mer/mall/... without a slash, so
     * whenever the base URL has a path segment these cart calls go to different URL prefixes. The
     * return type is HttpResponse with no type argument, so the converter gets no model for the
     * payload, and any data in the reply stays unbound. Callers can read only what the wrapper
     * itself exposes.
     */
    @POST("/mer/mall/updateCart")
    Observable<HttpResponse> updateCart(@Body RequestBody requestBody);


    /**
     * Posts to /mer/mall/getBrowseGoodsList, which is root-relative because of the leading slash,
     * and parses the reply into UserMallGoodsListBean. The request carries only what the caller
     * encodes in the RequestBody, so any page number or page size must be set there; this
     * interface adds no defaults. Each subscription sends the request once. Loading a further page
     * therefore means building a new body and calling the method again, not re-subscribing to the
     * earlier Observable, which would repeat the same request.
     */
    @POST("/mer/mall/getBrowseGoodsList")
    Observable<HttpResponse<UserMallGoodsListBean>> getBrowseGoodsList(@Body RequestBody requestBody);


    /**
     * Lists the followed shops as UserShopListBean from /mer/followChantList, a root-relative
     * path. It is the read side of followChant and followStore. Following or unfollowing does not
     * update a list already fetched through this method, because no state is shared between the
     * calls; the list shows the server's current state only on a new request. Keep the leading
     * slash in mind when comparing it with followStore, whose slash-less path is resolved under
     * the base URL's path.
     */
    @POST("/mer/followChantList")
    Observable<HttpResponse<UserShopListBean>> getFollowChantList(@Body RequestBody requestBody);


    /**
     * Posts to /mer/mall/getMallHomeData and parses the reply into MallHeadInfoBean. The mall's
     * home content is spread over several separate calls: this one, getChantCatePageSectionList
     * with MallIndexBean, getMallFeaturedChantData with FeaturedBrandData, and
     * getFeaturedChantList with FeaturedChantData. Each has its own model and its own request, so
     * they can be issued in parallel or in any order. A failure in one does not affect the others
     * unless the caller combines their Observables.
     */
    @POST("/mer/mall/getMallHomeData")
    Observable<HttpResponse<MallHeadInfoBean>> getMallHomeData(@Body RequestBody requestBody);

    /**
     * 获取商城商品详情信息
     *
     * @param requestBody
     * @return
     */
    @POST("mer/mall/getGoodsDetails")
    Observable<HttpResponse<MallGoodsInfoBean>> getGoodsDetails(@Body RequestBody requestBody);

    /**
     * 获取商品规格
     *
     * @param requestBody
     * @return
     */
    @POST("mer/mall/getMerMallGoodSpect")
    Observable<HttpResponse<org.json.JSONObject>> getSpecification(@Body RequestBody requestBody);

    /**
     * 获取个性推荐商品列表
     *
     * @param requestBody
     * @return
     */
    @POST("/mer/mall/getPersonRecommendGoodsList")
    Observable<HttpResponse<MallGoodsLikeBean>> getPersonRecommendGoodsList(@Body RequestBody requestBody);


    /**
     * 获取商城类目列表
     *
     * @return
     */
    @POST("mer/mall/getChantCategoryList")
    Observable<HttpResponse<MallCategoryListBean>> getChantCategoryList();

    /**
     * 获取商品不同类目列表
     *
     * @param requestBody
     * @return
     */
    @POST("mer/mall/getListByCategory")
    Observable<HttpResponse<StoreCategoryBean>> getListByCategory(@Body RequestBody requestBody);

    /**
     * 获取商城搜索结果
     *
     * @param requestBody
     * @return
     */
    @POST("mer/mall/getMallGlobalSearch")
    Observable<HttpResponse<MallSearchBean>> getMallSearchResult(@Body MallSearchReq requestBody);
    /**
     * 获取店铺搜索结果
     *
     * @param requestBody
     * @return
     */
    @POST("mer/mall/getGoodsSearchList")
    Observable<HttpResponse<MallStoreSearchBean>> getMallStoreSearchResult(@Body MallStoreSearchReq requestBody);


    /**
     * 获取哪些品类优质优选的数据
     *
     * @return
     */
    @POST("mer/mall/getMallFeaturedChantData")
    Observable<HttpResponse<FeaturedBrandData>> getMallFeaturedChantData();

    /**
     * 获取店铺信息
     *
     * @param requestBody
     * @return
     */
    @POST("mer/getChantInfo")
    Observable<HttpResponse<MallStoreInfoBean>> getChantInfo(@Body RequestBody requestBody);

    /**
     * 获取消息列表
     *
     * @param requestBody
     * @return
     */
    @POST("msg/list")
    Observable<HttpResponse<UserMessageListBean>> getMessageList(@Body RequestBody requestBody);

    /**
     * 开始游戏
     *
     * @return
     */
    @POST("/act/specialAct/game/gameStart/20200118")
    Observable<HttpResponse<GameBean>> gameStart();

    /**
     * 获取首页模块
     *
     * @param requestBody
     * @return
     */
    @POST("mkt/block/getIndexListNew")
    Observable<HttpResponse<List<HomeIndexBean>>> getIndexList(@Body RequestBody requestBody);


    /**
     * 获取商城首页模块
     *
     * @param requestBody
     * @return
     */
    @POST("mer/getChantCatePageSectionList")
    Observable<HttpResponse<MallIndexBean>> getChantCatePageSectionList(@Body RequestBody requestBody);


    /**
     * 获取热门搜索词汇
     *
     * @return
     */
    @POST("mer/getHotSearchWords")
    Observable<HttpResponse<HotWordsBean>> getHotSearchWords();

    /**
     * 获取用户购买课程列表
     *
     * @return
     */
    @POST("/mer/getOrderLists")
    Observable<HttpResponse<UserCourseListBean>> getCourseOrderLists(@Body RequestBody requestBody);


    /**
     * 获取萌娃购列表
     *
     * @param requestBody
     * @return
     */
    @POST("mer/getMengwaPurchase")
    Observable<HttpResponse<MwgListBean>> getMengwaPurchase(@Body RequestBody requestBody);

    /**
     * 舞蹈活动投票
     *
     * @param requestBody
     * @return
     */
    @POST("act/compere/compereVote")
    Observable<HttpResponse<DanceVoteItemBean>> danceActivityVote(@Body RequestBody requestBody);


    /**
     * Creates an order from the cart at mer/mall/createOrderInCart/v1 and parses the reply into
     * MallPayInfo. That is the same result type as mallCreateOrder and payOrder, so code that
     * consumes the payment info can handle the result of any of the three. The related confirm
     * endpoints, comfirmOrderFromCar and confirmCreateOrder, return PayInitBean instead. Each
     * subscription to the returned Observable re-sends the POST, so subscribing twice sends the
     * order request to the server twice.
     */
    @POST("mer/mall/createOrderInCart/v1")
    Observable<HttpResponse<MallPayInfo>> mallCreateOrderInCart(@Body RequestBody requestBody);

    /**
     * Posts to mer/mall/createOrder and yields MallPayInfo, the same model as
     * mallCreateOrderInCart but from a path without the cart suffix or version segment. Keep it
     * apart from createOrder, which posts to mer/createOrder, without the mall segment, and
     * returns an untyped fastjson JSONObject; the two differ in both URL and parsing. The body's
     * content is defined only by what the caller encodes. As with the cart variant, each
     * subscription sends one order request.
     */
    @POST("mer/mall/createOrder")
    Observable<HttpResponse<MallPayInfo>> mallCreateOrder(@Body RequestBody requestBody);

    /**
     * Returns the order list as a com.alibaba.fastjson.JSONObject, from this file's import, and
     * not as a bean. Callers therefore read fields by key at runtime, and a renamed or missing key
     * shows up as a null value, not as a compile error. Other methods in this interface name
     * org.json.JSONObject in full, so the two JSONObject types must not be mixed. The leading
     * slash makes /mer/mall/getMyOrderList/v1 root-relative, so it ignores any path in the base
     * URL.
     */
    @POST("/mer/mall/getMyOrderList/v1")
    Observable<HttpResponse<JSONObject>> getMyOrderList(@Body RequestBody requestBody);

    /**
     * Sends an order status change to /mer/mall/modifyMyOrderStatus, a root-relative path like
     * getMyOrderList. The reply is an untyped fastjson JSONObject. The order to change and the new
     * status travel only inside the caller's RequestBody, and nothing here checks that value or
     * limits it to a set of allowed states; an invalid value is rejected, if at all, only by the
     * server. A list fetched earlier through getMyOrderList is not updated, so callers must
     * request it again to see the change.
     */
    @POST("/mer/mall/modifyMyOrderStatus")
    Observable<HttpResponse<JSONObject>> modifyMyOrderStatus(@Body RequestBody requestBody);

    /**
     * 弹幕接口
     *
     * @param requestBody
     * @return
     */
    @POST("act/ActItemBarrageController/getBarrageList")
    Observable<HttpResponse<List<DanmuBean>>> getBarrageList(@Body RequestBody requestBody);


    /**
     * 添加弹幕
     *
     * @param requestBody
     * @return
     */
    @POST("act/ActItemBarrageController/addBarrage")
    Observable<HttpResponse<HttpResponse>> addBarrage(@Body RequestBody requestBody);

    @POST("mer/coupon/list")
    Observable<HttpResponse<CouponListBean>> getCouPonList(@Body RequestBody requestBody);

    /**
     * 获取音乐详情
     *
     * @param requestBody
     * @return
     */
    @POST("act/actMusic/getActMusicInfoDetail")
    Observable<HttpResponse<MusicBean>> getMusicDetail(@Body RequestBody requestBody);

    /**
     * 获取同音乐作品列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/actWorks/getTheSameMusicWorksList")
    Observable<HttpResponse<VideoListBabyShowBean>> getSameMusicVideoList(@Body RequestBody requestBody);

    /**
     * 获取配音素材列表
     * @param requestBody
     * @return
     */
    @POST("/act/dub/dubDemos")
    Observable<HttpResponse<ActDubInfo>> getMaterialList(@Body RequestBody requestBody);

    /**
     * 获取定位信息
     *
     * @param requestBody
     * @return
     */
    @POST("common/getLocateInfo")
    Observable<HttpResponse<LocationBean>> getLocateInfo(@Body RequestBody requestBody);

    /**
     * 提交话题
     *
     * @param requestBody
     * @return
     */
    @POST("act/itemTopic/submitThread")
    Observable<HttpResponse> submitTopic(@Body TopicRequest requestBody);

    /**
     * 话题列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/itemTopic/topicList")
    Observable<HttpResponse<TopicListBean>> getVideoTopic(@Body RequestBody requestBody);

    /**
     * 话题帖子列表
     *
     * @param requestBody
     * @return
     */
    @POST("act/itemTopic/threadList")
    Observable<HttpResponse<TreadListBean>> getThreadList(@Body RequestBody requestBody);

    /**
     * 话题详情
     *
     * @param requestBody
     * @return
     */
    @POST("act/itemTopic/topicDetail")
    Observable<HttpResponse<TopicDetailBean>> getTopicDetail(@Body RequestBody requestBody);

    /**
     * 话题详情
     *
     * @param requestBody
     * @return
     */
    @POST("act/itemTopic/topicDetailByTitle")
    Observable<HttpResponse<TopicDetailBean>> getTopicDetailByTitle(@Body RequestBody requestBody);

    /**
     * 话题点赞、取消点赞
     *
     * @param requestBody
     * @return
     */
    @POST("act/itemTopic/like")
    Observable<HttpResponse> topicLike(@Body RequestBody requestBody);

    /**
     * 更新话题阅读数
     *
     * @param requestBody
     * @return
     */
    @POST("act/itemTopic/updateTopicReadCount")
    Observable<HttpResponse> updateTopicReadCount(@Body RequestBody requestBody);


    /**
     * 按播放量获取推荐
     *
     * @param requestBody
     * @return
     */
    @POST("/mkt/getRecommendByPlayNum")
    Observable<HttpResponse<OtherTvPage>> getRecommendByPlayNum(@Body RequestBody requestBody);


    /**
     * 阿里NLS获取token
     *
     * @return
     */
    @POST("common/getNLSToken")
    Observable<HttpResponse<NLSToken>> getNLSToken();

    /**
     * 获取老师签约作品列表
     *
     * @return
     */
    @POST("act/actWorks/getYuyiWorkTop")
    Observable<HttpResponse<ArtSignVideoBean>> getSignVideoList(@Body RequestBody requestBody);


    /**
     * Posts to act/sign/signStatus and returns a raw HttpResponse, so any payload in the reply is
     * not bound to a model. It is the write side of getUserSignInfoList at act/sign/userSignInfo;
     * the ArtSignBean read there reflects a status change only when it is requested again. Both
     * paths lack a leading slash and resolve under the base URL's path, unlike the /mes sign-in
     * calls, which are root-relative. The status value is carried only inside the caller's encoded
     * body.
     */
    @POST("act/sign/signStatus")
    Observable<HttpResponse> setSignStatus(@Body RequestBody requestBody);

    /**
     * 获取搜索信息
     *
     * @param requestBody
     * @return
     */
    @POST("mkt/getSearchInfo")
    Observable<HttpResponse<List<SearchTextBean>>> getSearchInfo(@Body RequestBody requestBody);

    /**
     * 获取VIP作品标签
     *
     * @return
     */
    @POST("act/actLabel/getVipAbleActLabelList")
    Observable<HttpResponse<List<VideoLabelBean.ListBean>>> getVipBadyShowLabel();

    /**
     * 获取VIP点播视频
     *
     * @return
     */
    @POST("mkt/queryVipOnDemandVideo")
    Observable<HttpResponse<UserVodBean>> getUserVod(@Body RequestBody requestBody);

    /**
     * 查询视频购买价格
     *
     * @return
     */
    @POST("mes/queryResItemPayPrice")
    Observable<HttpResponse<UserPayVideoPriceBean>> getPayVideoPrice(@Body RequestBody requestBody);

    /**
     * 主播个人带货
     *
     * @return
     */
    @POST("mer/live/api/personal/cargo")
    Observable<HttpResponse> cargo(@Body RequestBody requestBody);

    /**
     * 商品发货
     *
     * @return
     */
    @POST("mer/live/api/commodity/delivery")
    Observable<HttpResponse> delivery(@Body RequestBody requestBody);

    /**
     * 主播提现
     *
     * @return
     */
    @POST("mer/live/api/anchor/withdrawByAnchor/create")
    Observable<HttpResponse> withdrawByAnchor(@Body RequestBody requestBody);



    /**
     * 获取课程支付参数
     *
     * @param body
     * @return
     */
    @POST("mer/course/order/pay")
    Observable<HttpResponse<PayBean>> coursePay(@Body RequestBody body);

    /**
     * 查询所有评价列表
     *
     * @param requestBody
     * @return
     */
    @POST("mer/estimate/findPageGoodsParentEstimate")
    Observable<HttpResponse<CommentListBean>> findPageGoodsParentEstimate(@Body RequestBody requestBody);



    /**
     * 查询评价回复列表
     *
     * @param requestBody
     * @return
     */
    @POST("mer/estimate/findPageGoodsEstimate")
    Observable<HttpResponse<CommentReplyBean>> findPageGoodsEstimate(@Body RequestBody requestBody);

    /**
     * 点赞父评论
     *
     * @param requestBody
     * @return
     */
    @POST("mer/estimate/thumbsup")
    Observable<HttpResponse> estimateThumbsUp(@Body RequestBody requestBody);

    /**
     * 评价查询详情接口
     *
     * @param requestBody
     * @return
     */
    @POST("mer/estimate/findGoodsEstimateDetail")
    Observable<HttpResponse<CommentDetailBean>> findGoodsEstimateDetail(@Body RequestBody requestBody);

    /**
     * 发表评论
     *
     * @param requestBody
     * @return
     */
    @POST("mer/estimate/create")
    Observable<HttpResponse<org.json.JSONObject>> createEstimate(@Body RequestBody requestBody);

    /**
     * 回复评论
     *
     * @param requestBody
     * @return
     */
    @POST("mer/estimate/createReply")
    Observable<HttpResponse> createReply(@Body RequestBody requestBody);



    /**
     * 支付页面
     *
     * @param requestBody
     * @return
     */
    @POST("mer/mall/comfirmOrderFromCar")
    Observable<HttpResponse<PayInitBean>> comfirmOrderFromCar(@Body RequestBody requestBody);

    /**
     * 支付页面
     *
     * @param requestBody
     * @return
     */
    @POST("mer/mall/confirmCreateOrder")
    Observable<HttpResponse<PayInitBean>> confirmCreateOrder(@Body RequestBody requestBody);

    /**
     * 增加购物车
     *
     * @param requestBody
     * @return
     */
    @POST("mer/mall/addCart")
    Observable<HttpResponse> addCart(@Body RequestBody requestBody);

    /**
     * 删除购物车
     *
     * @param requestBody
     * @return
     */
    @POST("mer/mall/deleteCart")
    Observable<HttpResponse> deleteCart(@Body RequestBody requestBody);

    /**
     * Posts to mer/mall/payOrder and parses the reply into MallPayInfo, the same model that
     * mallCreateOrder and mallCreateOrderInCart return, so one handler can process the payment
     * info from any of them. Retrofit does not deduplicate requests: each subscription re-sends
     * the POST with the same body. Confirming whether payment actually completed is a separate
     * call, queryOrderInfo at crs/pay/queryOrderInfo, which returns QueryOrderInfoResDTO. Its
     * result does not depend on this method's Observable, and the two can be sequenced only by the
     * caller.
     */
    @POST("mer/mall/payOrder")
    Observable<HttpResponse<MallPayInfo>> payOrder(@Body RequestBody requestBody);
    /**
     * 店铺主页
     *
     * @param requestBody
     * @return
     */
    @POST("mer/getChantHome")
    Observable<HttpResponse<MallShopHomeBean>> getChantHome(@Body RequestBody requestBody);


    /**
     * 店铺橱窗
     *
     * @param requestBody
     * @return
     */
    @POST("mer/getChantShopWindow")
    Observable<HttpResponse<MallShopWindowBean>> getChantShopWindow(@Body RequestBody requestBody);

    /**
     * 获取店铺商品
     *
     * @param requestBody
     * @return
     */
    @POST("/mer/getChantGoods")
    Observable<HttpResponse<MallShopWindowBean>> getChantGoodsList(@Body RequestBody requestBody);


    /**
     * 获取店铺热销
     *
     * @param requestBody
     * @return
     */
    @POST("mer/getChantHotSales")
    Observable<HttpResponse<MallShopWindowBean>> getChantHotSales(@Body RequestBody requestBody);

    /**
     * 获取店铺满减活动
     *
     * @param requestBody
     * @return
     */
    @POST("mer/getChantFullReductionActivity")
    Observable<HttpResponse<MallActivityBean>> getChantFullReductionActivity(@Body RequestBody requestBody);

    /**
     * 获取限时活动列表
     *
     * @param requestBody
     * @return
     */
    @POST("/mer/activity/list")
    Observable<HttpResponse<MallActivityNewBean>> getFlashSaleList(@Body RequestBody requestBody);


    /**
     * 领取优惠券
     *
     * @param requestBody
     * @return
     */
    @POST("mer/coupon/obtain")
    Observable<HttpResponse<ObtainCouponBean>> obtianCouPon(@Body RequestBody requestBody);


    /**
     * 查询快递公司列表
     *
     * @return
     */
    @POST("mer/express/list")
    Observable<HttpResponse<ExpressBean>> expressList();

    /**
     * 查询物流信息
     *
     * @param requestBody
     * @return
     */
    @POST("mer/express/query")
    Observable<HttpResponse<MallOrderExpressBean>> expressQuery(@Body RequestBody requestBody);

    /**
     * 查询物流信息
     *
     * @param requestBody
     * @return
     */
    @POST("mer/express/query")
    Observable<HttpResponse<MallOrderExpressBean>> queryExpress(@Body RequestBody requestBody);

    /**
     * 创建订单
     *
     * @return
     */
    @POST("mer/createOrder")
    Observable<HttpResponse<JSONObject>> createOrder(@Body RequestBody body);

    /**
     * 查找所有地址
     *
     * @param body
     * @return
     */
    @POST("urm/findAddressList")
    Observable<HttpResponse<JSONObject>> findAddressList(@Body RequestBody body);


    /**
     * 获取运费
     *
     * @param body
     * @return
     */
    @POST("mer/expressTemplate/getPrice")
    Observable<HttpResponse<JSONObject>> getExpressPrice(@Body RequestBody body);


    /**
     * 自动完成
     *
     * @param body
     * @return
     */
    @POST("search/history/autoComplete")
    Observable<HttpResponse<List<AutoCompleteBean>>> getAutoCompleteWords(@Body RequestBody body);


    /**
     * 文本内容检测
     *
     * @param body
     * @return
     */
    @POST("common/aly/textScan")
    Observable<HttpResponse<MsgOkBean>> alyTextScan(@Body RequestBody body);

    /**
     * 通过该接口查询订单是否真正支付完成
     */
    @POST("crs/pay/queryOrderInfo")

    Observable<HttpResponse<QueryOrderInfoResDTO>> queryOrderInfo(@Body RequestBody body);
}
