/*
 * Declares the HTTP API of the app as a Retrofit service interface: each method binds a relative
 * path, an HTTP verb and its query, body or multipart parameters, and Retrofit builds the
 * implementation at runtime. Calls come in three styles: `suspend` functions that return a
 * `ResponseResult` around a nested data type, methods that return an RxJava `Observable` of the
 * whole entity, and one method that returns a Retrofit `Call`. Several paths are declared twice,
 * once per style or once per parameter set, so the same endpoint can be reached from coroutine or
 * Rx code. The interface holds no state, and the shown code enforces no order between calls.
 */
package cn.alvarel.k12_vision.http

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.engine.ListData2Entity
import com.zalvalio.onlinecar.user.entity.AccessBody
import com.zalvalio.onlinecar.user.entity.AccessEntity
import com.zalvalio.onlinecar.user.entity.AccountEntity
import com.zalvalio.onlinecar.user.entity.AddrlistEntity
import com.zalvalio.onlinecar.user.entity.AddrsaveBody
import com.zalvalio.onlinecar.user.entity.AlipayextractBody
import com.zalvalio.onlinecar.user.entity.AreacompanyEntity
import com.zalvalio.onlinecar.user.entity.BankTypeListEntity
import com.zalvalio.onlinecar.user.entity.BankTypeListEntity1
import com.zalvalio.onlinecar.user.entity.BankcardListEntity
import com.zalvalio.onlinecar.user.entity.BannerBean
import com.zalvalio.onlinecar.user.entity.BannerEntity
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.BindPhoneNumberBody
import com.zalvalio.onlinecar.user.entity.BindPhoneNumberEntity
import com.zalvalio.onlinecar.user.entity.CarListBody
import com.zalvalio.onlinecar.user.entity.CarListEntity
import com.zalvalio.onlinecar.user.entity.CarViewEntity
import com.zalvalio.onlinecar.user.entity.CaraddBody
import com.zalvalio.onlinecar.user.entity.CardviewEntity
import com.zalvalio.onlinecar.user.entity.CarindexEntity
import com.zalvalio.onlinecar.user.entity.CityConfigaddBody
import com.zalvalio.onlinecar.user.entity.CityConfigviewEntity
import com.zalvalio.onlinecar.user.entity.CompanyCarBody
import com.zalvalio.onlinecar.user.entity.CompanyCodeEntity
import com.zalvalio.onlinecar.user.entity.CompanyOrderListEntity
import com.zalvalio.onlinecar.user.entity.CompanycarEntity
import com.zalvalio.onlinecar.user.entity.CompanycareditBody
import com.zalvalio.onlinecar.user.entity.CompanycarlistBody
import com.zalvalio.onlinecar.user.entity.CompanycarviewBody
import com.zalvalio.onlinecar.user.entity.CompanylistBody
import com.zalvalio.onlinecar.user.entity.CompanylistEntity
import com.zalvalio.onlinecar.user.entity.CompanyviewEntity
import com.zalvalio.onlinecar.user.entity.ComplainlistEntity
import com.zalvalio.onlinecar.user.entity.CorpApplyAddBody
import com.zalvalio.onlinecar.user.entity.CorpApplyview2Entity
import com.zalvalio.onlinecar.user.entity.DdorderlistBody
import com.zalvalio.onlinecar.user.entity.DdorderlistEntity
import com.zalvalio.onlinecar.user.entity.DictListEntity
import com.zalvalio.onlinecar.user.entity.DriverConfigBody
import com.zalvalio.onlinecar.user.entity.DriverConfigEntity
import com.zalvalio.onlinecar.user.entity.DriverListEntity
import com.zalvalio.onlinecar.user.entity.EcomYhqEntity
import com.zalvalio.onlinecar.user.entity.EditorderMoneyBody
import com.zalvalio.onlinecar.user.entity.ExchangeOrderBody
import com.zalvalio.onlinecar.user.entity.FeedbackAddBody
import com.zalvalio.onlinecar.user.entity.FeedbackEntity
import com.zalvalio.onlinecar.user.entity.FeedbackreplyBody
import com.zalvalio.onlinecar.user.entity.Feedbackview2Entity
import com.zalvalio.onlinecar.user.entity.FeedbackviewEntity
import com.zalvalio.onlinecar.user.entity.FriendlistEntity
import com.zalvalio.onlinecar.user.entity.GetMoneyBody
import com.zalvalio.onlinecar.user.entity.GetMoneyEntity
import com.zalvalio.onlinecar.user.entity.GetindexEntity
import com.zalvalio.onlinecar.user.entity.KdsearchByOrderCodeEntity
import com.zalvalio.onlinecar.user.entity.LinkeraddBody
import com.zalvalio.onlinecar.user.entity.LinkereditBody
import com.zalvalio.onlinecar.user.entity.LinkerlistEntity
import com.zalvalio.onlinecar.user.entity.LoginByPhoneBody
import com.zalvalio.onlinecar.user.entity.LoginEntity
import com.zalvalio.onlinecar.user.entity.LoginUserBody
import com.zalvalio.onlinecar.user.entity.MemberEntity
import com.zalvalio.onlinecar.user.entity.ModPsw2Body
import com.zalvalio.onlinecar.user.entity.MyBlackListEntity
import com.zalvalio.onlinecar.user.entity.MyCarEntity
import com.zalvalio.onlinecar.user.entity.OrderAddBody
import com.zalvalio.onlinecar.user.entity.OrderAddEntity
import com.zalvalio.onlinecar.user.entity.OrderListBody
import com.zalvalio.onlinecar.user.entity.OrderListEntity
import com.zalvalio.onlinecar.user.entity.OrderendAddrBody
import com.zalvalio.onlinecar.user.entity.OrderpathBody
import com.zalvalio.onlinecar.user.entity.OrderprepayEntity
import com.zalvalio.onlinecar.user.entity.OrderreviewAddBody
import com.zalvalio.onlinecar.user.entity.OrderreviewEntity
import com.zalvalio.onlinecar.user.entity.OrderviewEntity
import com.zalvalio.onlinecar.user.entity.PagelistEntity
import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity
import com.zalvalio.onlinecar.user.entity.PointsGoodsEntity
import com.zalvalio.onlinecar.user.entity.PointsOrdersInfoEntity
import com.zalvalio.onlinecar.user.entity.PointsordersEntity
import com.zalvalio.onlinecar.user.entity.RegisterBody
import com.zalvalio.onlinecar.user.entity.RegisterEntity
import com.zalvalio.onlinecar.user.entity.SaveBody
import com.zalvalio.onlinecar.user.entity.ScEcomInvoiceEntity
import com.zalvalio.onlinecar.user.entity.ScEcomInvoiceaddBody
import com.zalvalio.onlinecar.user.entity.ScFrameUserVipApplyviewEntity
import com.zalvalio.onlinecar.user.entity.SignOffBody
import com.zalvalio.onlinecar.user.entity.SignSaveBody
import com.zalvalio.onlinecar.user.entity.TiktokloginBody
import com.zalvalio.onlinecar.user.entity.UpdatePasswordBody
import com.zalvalio.onlinecar.user.entity.UploadFileEntity
import com.zalvalio.onlinecar.user.entity.UserListBody
import com.zalvalio.onlinecar.user.entity.UserListEntity
import com.zalvalio.onlinecar.user.entity.UserVipApplySaveBody
import com.zalvalio.onlinecar.user.entity.UserVipApplySaveEntity
import com.zalvalio.onlinecar.user.entity.UserinfoBody
import com.zalvalio.onlinecar.user.entity.UserinfoEntity
import com.zalvalio.onlinecar.user.entity.ViewTextEntity
import com.zalvalio.onlinecar.user.entity.VipTixian2Body
import com.zalvalio.onlinecar.user.entity.VipTixianBody
import com.zalvalio.onlinecar.user.entity.VipTixianEntity
import com.zalvalio.onlinecar.user.entity.WechatloginBody
import com.zalvalio.onlinecar.user.entity.WechatloginEntity
import com.zalvalio.onlinecar.user.entity.YhqlistEntity

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit resolves each path against the base URL of the Retrofit instance that creates this
 * interface. A path without a leading slash, such as "oauth/access_token/", keeps the base URL's
 * path prefix. "/oauth/userinfo/" starts with a slash, so it resolves from the host root and drops
 * that prefix. Calls also behave differently by style. A `suspend` method must be called from a
 * coroutine; it suspends instead of blocking, and it throws when the request fails. An
 * `Observable` is cold, so each subscription sends its own request and nothing is sent before
 * subscribing. A `Call` can be executed or enqueued only once; a repeat needs `clone()`.
 */
interface HttpServiceKt {
    /**
     * 通过session获取用户信息
     */
    @GET("api/frame/scFrameUserVip/personalInfo")
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean>

    /**
     * Sends the same GET as `personalInfo` but is meant for Rx callers. It emits the whole
     * `PersonalInfoEntity` instead of a `ResponseResult` around its `DataBean`, so the caller
     * reads the nested data itself. Nothing is sent until the `Observable` is subscribed. Two
     * subscriptions send two requests, so share the stream if one response should feed several
     * observers.
     */
    @GET("api/frame/scFrameUserVip/personalInfo")
    fun personalInfo1(): Observable<PersonalInfoEntity>

    /**
     * Retrofit appends `ptCode` to the URL as a URL-encoded query parameter; for example "a b"
     * becomes "listData2?ptCode=a%20b". The Kotlin type is non-null, so the parameter is always
     * present. An empty string still sends "ptCode=" with no value rather than leaving the
     * parameter out.
     */
    @GET("api/frame/scFrameUserVip/listData2")
    suspend fun listData2(@Query("ptCode") ptCode: String): ResponseResult<ListData2Entity.DataBean>

    /**
     * Takes no arguments, so the request is a bare GET to this path with no query string. Nothing
     * in the call selects which card order is returned. The result is typed as
     * `MemberEntity.DataDTO`, not as a card order entity, so callers read the response through
     * that type.
     */
    @GET("api/frameCard/cardOrder/order/view")
    suspend fun cardOrderView(): ResponseResult<MemberEntity.DataDTO>

    /**
     * 获取会员产品价格
     */
    @GET("api/frameCard/cardOrder/save")
    suspend fun GetcardOrdersave(
        @Query("cardCount") cardCount: Int,
        @Query("cardPrice") cardPrice: String,
        @Query("orderCode") orderCode: String,
        @Query("orderStatus") orderStatus: String,
        @Query("payType") payType: String,
        @Query("usrCode") usrCode: String
    ): ResponseResult<OrderprepayEntity.DataDTO>

    /**
     * This is an overload of the six-parameter `GetcardOrdersave` above. Both hit the same path,
     * and Kotlin picks one by argument count: one String selects this version, six arguments
     * select the other. This version puts only `payType` in the URL, so a call with "1" sends
     * "cardOrder/save?payType=1". The other five parameters are left out entirely, not sent as
     * empty values. The six-argument version writes each value as text in declaration order; for
     * example `cardCount` 2 becomes "cardCount=2". Because the verb is GET, every value travels in
     * the URL, and none goes in a body.
     */
    @GET("api/frameCard/cardOrder/save")
    suspend fun GetcardOrdersave(@Query(value = "payType") payType: String): ResponseResult<OrderprepayEntity.DataDTO>

    /**
     * 添加我的优惠券
     *
     * @param ycode 优惠券编号
     */
    @GET("api/ecom/scEcomYhqOwner/add")
    suspend fun scEcomYhqOwneradd(
        @Query("ycode") ycode: String,
    ): ResponseResult<BaseEntity>
    /**
     * 提现
     *
     *
     *  修改后申请提现
     */
    @POST("api/frame/scFrameUserVip/vipTixian")
    fun vipTixian(
        @Body body: VipTixianBody,
    ): Observable<VipTixianEntity>

    /**
     * 提现
     *
     *
     *  提现
     */
    @POST("api/frame/scFrameUserVip/vipTixian2")
    suspend fun vipTixian2(
        @Body body: VipTixian2Body
    ): ResponseResult<BaseEntity>

    /**
     * 创建订单
     *
     *
     *  创建订单
     */
    @POST("api/frame/scFrameUserVip/vipTixian3")
   fun vipTixian3(
        @Body body: VipTixianBody,
    ): Observable<VipTixianEntity>

    /**
     * 获取发票
     *
     * @param orderCode 订单编号
     */
    @GET("api/ecom/ScEcomInvoice/view2")
    suspend fun ScEcomInvoice(
        @Query("orderCode") orderCode: String
        ): ResponseResult<ScEcomInvoiceEntity.DataDTO>

    /**
     * 申请发票
     *
     * @param body 请求体
     */
    @POST("api/ecom/ScEcomInvoice/add")
    suspend fun ScEcomInvoiceadd(
        @Body body: ScEcomInvoiceaddBody,
    ): ResponseResult<BaseEntity>

    /**
     * 修改昵称
     *
     * @param body 请求体
     */
    @POST("api/frame/scFrameUserVip/save")
    suspend fun save(
        @Body body: SaveBody,
    ): ResponseResult<BaseEntity>

    /**
     * 保存签到
     */
    @POST("api/frame/userSign/save")
    suspend fun userSignSave(
        @Body body: SignSaveBody,
    ): ResponseResult<BaseEntity>

    /**
     * 按月查询签到信息
     *
     * @param monthDate 月份
     */
    @GET("api/frame/userSign/viewMonthSignInfo")
    suspend fun viewMonthSignInfo(
        @Query("monthDate") monthDate: String
    ): ResponseResult<List<Int>>

    /**
     * 微信登录
     *
     * @param body 请求体
     */
    @POST("api/thirdParty/wechat/login")
    suspend fun wechatlogin(
        @Body body: WechatloginBody,
    ): ResponseResult<WechatloginEntity.DataDTO>

    /**
     * 支付宝登录
     *
     * @param authCode authCode
     */
    @GET("api/thirdParty/alipay/login")
    suspend fun alipaylogin(
        @Query("authCode") authCode: String
        ): ResponseResult<WechatloginEntity.DataDTO>

    /**
     * qq登录
     *
     * @param body 请求体
     */
    @POST("api/thirdParty/qq/login")
    suspend fun qqlogin(
        @Body body: WechatloginBody,
    ): ResponseResult<WechatloginEntity.DataDTO>

    /**
     * 抖音登录
     *
     * @param body 请求体
     */
    @POST("api/thirdParty/tiktok/login")
    suspend fun tiktoklogin(
        @Body body: TiktokloginBody,
    ): ResponseResult<WechatloginEntity.DataDTO>

    /**
     * 绑定手机号
     *
     * @param body 请求体
     */
    @POST("api/thirdParty/bind")
    suspend fun bindPhoneNumber(
        @Body body: BindPhoneNumberBody,
    ): ResponseResult<BindPhoneNumberEntity.DataDTO>

    /**
     * 注销用户账号
     *
     * @param body 请求体
     */
    @POST("api/user/signOff")
    suspend fun signOff(
        @Body body: SignOffBody,
    ): ResponseResult<BaseEntity>

    /**
     * 用户注册
     *
     * @param body 请求体
     */
    @POST("api/user/register")
    suspend fun register(
        @Body body: RegisterBody,
    ): ResponseResult<RegisterEntity.DataBean>

    /**
     * 修改密码
     *
     * @param body 请求体
     */
    @POST("api/user/updatePassword")
    suspend fun updatePassword(
        @Body body: UpdatePasswordBody,
    ): ResponseResult<BaseEntity>

    /**
     * 用手机号登录
     *
     * @param body 请求体
     */
    @POST("api/user/loginByPhone")
    suspend fun loginByPhone(
        @Body body: LoginByPhoneBody,
    ): ResponseResult<LoginEntity.DataBean>

    /**
     * 获取微信登录用户信息
     *
     * @param body 请求体
     */
    @Headers("Content-Type: application/json")
    @POST("/oauth/userinfo/")
    suspend fun userinfo(
        @Body body: UserinfoBody,
    ): UserinfoEntity

    /**
     * 获取验证码
     *
     * @param phoneNumber 手机号
     */
    @GET("api/common/sms/smsSendByAli")
    suspend fun smsSendByAli(
        @Query("phoneNumber") phoneNumber: String,
    ): ResponseResult<BaseEntity>

    /**
     *  账号及密码登录
     *
     * @param body 请求体
     */
    @POST("api/user/login")
    suspend fun userlogin(
        @Body body: LoginUserBody,
    ): ResponseResult<LoginEntity.DataBean>

    /**
     * 修改账号
     *
     * @param body 请求体
     */
    @POST("api/user/modPhoneNumber")
    suspend fun modPhoneNumber(
        @Body body: SignOffBody,
    ): ResponseResult<BaseEntity>

    /**
     * 设置密码
     *
     * @param body 请求体
     */
    @POST("api/frame/scFrameUserVip/modPsw2")
    suspend fun modPsw2(
        @Body body: ModPsw2Body,
    ): ResponseResult<BaseEntity>

    /**
     * 获取会员收益
     */
    @GET("api/frame/scFrameUserVip/Account")
    fun Account1():Observable<AccountEntity>;

    /**
     * 获取会员收益
     */
    @GET("api/frame/scFrameUserVip/Account")
    suspend fun Account(): ResponseResult<List<AccountEntity.DataBean>>

    /**
     * 支付宝提现
     */
    @POST("api/frame/scFrameUserVip/alipay/extract")
    suspend fun alipayextract(@Body body: AlipayextractBody): ResponseResult<BaseEntity>

    /*
     banner轮播
     */
    @GET("api/cms/banner/list")
    suspend fun bannerbanner():ResponseResult<List<BannerEntity.DataDTO>>

    /**
     * 轮播图
     *
     * @param ccode  普通类型 1  轮播图类型 2  评论类型 3
     */
    @GET("api/cms/banner/list")
    suspend fun bannerlist(@Query(value = "ccode") ccode: String): ResponseResult<List<BannerBean.DataDTO>>

    /**
     * 获取会员配置协议内容
     */
    @GET("api/frame/scFrameUserVipApply/view")
    suspend fun scFrameUserVipApplyview(@Query(value = "applyType") applyType: String): ResponseResult<ScFrameUserVipApplyviewEntity.DataBean>

    /**
     * 保存会员申请
     */
    @POST("api/frame/scFrameUserVipApply/save")
    suspend fun UserVipApplySave(
        @Body body: UserVipApplySaveBody,
    ): ResponseResult<UserVipApplySaveEntity.DataBean>

    /**
     * 获取文章
     *
     * @param tCode 协议编号
     */
    @GET("api/cms/cmsText/viewText")
    suspend fun viewText(
        @Query(value = "tCode") tCode: String
    ): ResponseResult<ViewTextEntity.DataBean>

    /**
     * 常规地址列表
     */
    @GET("api/frame/scFrameUserAddr/page/list")
    fun Addrlist():Observable<AddrlistEntity>;

    /**
     * 保存常规地址
     *
     * @param body 请求体
     */
    @POST("api/frame/scFrameUserAddr/save")
    fun Addrsave(
        @Body body: AddrsaveBody,
    ): Observable<BaseEntity>;

    /**
     * 删除常规地址
     *
     * @param id id
     */
    @GET("api/frame/scFrameUserAddr/delete")
    fun Addrdelete(@Query(value = "id") id: String): Observable<BaseEntity>;

    /**
     * 云券列表源
     */
    @GET("api/ecom/scEcomYhqOwner/list")
    suspend fun Yhqlist(
        @Query(value = "ytitle") ytitle: String,
        @Query(value = "pageNum") pageNum: Int,
        @Query(value = "pageSize") pageSize: Int
    ): ResponseResult<YhqlistEntity.DataDTO>

    /**
     * 云券列表
     *
     * @param ymoney 优惠金额等值  优惠券必传
     */
    @GET("api/ecom/scEcomYhqOwner/list")
    suspend fun Yhqlist(
        @Query(value = "ytitle") ytitle: String,
        @Query(value = "ymoney") ymoney: String,
        @Query(value = "pageNum") pageNum: Int,
        @Query(value = "pageSize") pageSize: Int
    ): ResponseResult<YhqlistEntity.DataDTO>

    /**
     * 银行卡列表
     */
    @GET("api/frame/bankcard/page/list")
    fun BankcardList(): Observable<BankcardListEntity>;


    /**
     * 银行类型列表
     */
    @GET("api/system/bankType/list2")
    fun BankcardList(
        @Query("key") key: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<BankTypeListEntity1>

    /**
     * 银行类型列表
     */
    @GET("api/system/bankType/list")
    fun bankTypeList(): Observable<BankTypeListEntity>

    /**
     * 上传文件到阿里云OSS
     *
     * @param multipartFile 文件
     */
    @Multipart
    @POST("api/common/upload/filetoAliyunOSS")
    fun filetoAliyunOSS(
        @Part multipartFile: MultipartBody.Part
    ): Observable<UploadFileEntity>

    /**
     * 上传文件到阿里云OSS
     *
     * @param multipartFile 文件
     * @return 请求Call对象
     */
    @Multipart
    @POST("api/common/upload/filetoAliyunOSS")
    fun filetoAliyunOSS1(
        @Part multipartFile: MultipartBody.Part
    ): Call<UploadFileEntity>

    /**
     * 字典服务
     */
    @GET("api/common/tools/getDictList")
    suspend fun getDictList(
        @Query(value = "dictType") dictType: String
    ): ResponseResult<List<DictListEntity.DataBean>>

    /**
     * 积分商品列表
     */
    @GET("api/points/pointsgoods/page/list")
    suspend fun pointsGoods(): ResponseResult<PointsGoodsEntity.DataDTO>
    /**
     * 系统配置
     */
    @GET("api/common/tools/getSysKeyValue")
    suspend fun getSysKeyValue(
        @Query(value = "word") word: String
    ): ResponseResult<Any>
    /**
     * 下单
     */
    @POST("api/points/pointsorders/exchangeOrder")
    suspend fun exchangeOrder(
        @Body body: ExchangeOrderBody
    ): ResponseResult<BaseEntity>
    /**
     * 积分订单列表
     *
     * @param orderStatus 订单状态 0-待发货 1-已收货
     */
    @GET("api/points/pointsorders/page/list")
    suspend fun pointsorders(
        @Query(value = "pageNum") pageNum: Int,
        @Query(value = "pageSize") pageSize: Int,
        @Query(value = "orderStatus") orderStatus: Int
    ): ResponseResult<PointsordersEntity.DataDTO>
    /**
     * 积分订单详情
     */
    @GET("api/points/pointsorders/view")
    suspend fun pointsordersview(
        @Query(value = "id") id: String
    ): ResponseResult<PointsOrdersInfoEntity.DataDTO>
    /**
     * 积分订单确认收货
     */
    @POST("api/points/pointsorders/finsh")
    suspend fun pointsordersfinsh(
        @Query(value = "orderCode") orderCode: String
    ): ResponseResult<BaseEntity>

    /**
     * 订单评论保存
     */
    @POST("api/didi/orderreview/add")
    suspend fun orderreviewadd(
        @Body body: OrderreviewAddBody
    ): ResponseResult<BaseEntity>
    /**
     * 打赏
     */
    @GET("api/didi/orderreview/driver/list")
    suspend fun driverlist(
        @Query(value = "userCode") userCode: String,
        @Query(value = "pageSize") pageSize: Int,
        @Query(value = "pageNum") pageNum: Int,
    ): ResponseResult<DriverListEntity.DataDTO>

    /**
     * 订单评价
     */
    @GET("api/didi/orderreview/order/review")
    suspend fun orderreview(
        @Query(value = "orderCode") orderCode: String
    ): ResponseResult<OrderreviewEntity.DataDTO>
    /**
     * 添加紧急联系人
     */
    @POST("api/sos/linker/add")
    fun linkeradd(
        @Body body: LinkeraddBody
    ): Observable<BaseEntity>

    /**
     * 我的紧急联系人列表
     */
    @GET("api/sos/linker/mylist")
    fun linkerlist(): Observable<LinkerlistEntity>

    /**
     * 删除我的紧急联系人列表
     */
    @GET("api/sos/linker/remove")
    fun linkerremove(@Query(value = "ids") ids: String): Observable<BaseEntity>

    /**
     * 修改紧急联系人列表
     */
    @POST("api/sos/linker//edit")
    fun linkeredit(
        @Body body: LinkereditBody
    ): Observable<BaseEntity>

    /**
     * 我的小助手
     */
    @GET("api/ecom/feedback/get/feedback")
    suspend fun getfeedback(
        @Query(value = "orderCode") orderCode: String
    ): ResponseResult<String>

    /**
     * 获取反馈下登录用户所有列表源
     */
    @GET("api/ecom/feedback/list")
    suspend fun feedbacklist(): ResponseResult<FeedbackEntity.DataDTO>
    /**
     * 添加反馈
     */
    @POST("api/ecom/feedback/add")
    suspend fun feedbackadd(
        @Body body: FeedbackAddBody
    ): ResponseResult<BaseEntity>
    /**
     * 工单反馈回复
     */
    @POST("api/ecom/feedback/reply")
    suspend fun feedbackreply(
        @Body body: FeedbackreplyBody
    ): ResponseResult<BaseEntity>
    /**
     * 反馈详情
     */
    @GET("api/ecom/feedback/view")
    suspend fun feedbackview(
        @Query(value = "fbCdoe") fbCdoe: String
    ): ResponseResult<FeedbackviewEntity.DataDTO>
    /**
     * 获取当前登录用户下订单详情
     */
    @GET("api/ecom/feedback/view2")
    suspend fun feedbackview2(
        @Query(value = "orderCode") orderCode: String
    ): ResponseResult<Feedbackview2Entity.DataDTO>

    /**
     * 企业申请注册保存
     *
     * @param body 请求体
     */
    @POST("api/didi/company/add")
    fun corpApplyAdd(
        @Body body: CorpApplyAddBody
    ): Observable<BaseEntity>
    /**
     * 获取该登录用户的申请注册信息
     */
    @GET("api/frame/corpApply/view2")
    fun corpApplyview2(): Observable<CorpApplyview2Entity>

    /**
     * 获取该登录用户的申请注册信息
     */
    @GET("api/frame/corpApply/view2")
    suspend fun corpApplyview22(): ResponseResult<CorpApplyview2Entity.DataBean>

    /**
     * 获取该登录用户企业城市配置
     */
    @GET("api/didi/cityConfig/view")
    suspend fun cityConfigview(): ResponseResult<CityConfigviewEntity.DataDTO>

    /**
     * 获取该用户当前配置，添加或修改需要
     */
    @POST("api/didi/cityConfig/add")
    suspend fun cityConfigadd(
        @Body body: CityConfigaddBody
    ): ResponseResult<BaseEntity>


    /**
     * 司机支付接单
     *
     * @param orderCode orderCode
     */
    @GET("api/didi/driver/order/accept/order")
    suspend fun acceptorder(
        @Query(value = "orderCode") orderCode: String
    ): ResponseResult<BaseEntity>

    /**
     * 司机取消订单
     *
     * @param orderCode orderCode
     */
    @GET("api/didi/driver/order/cancel/order")
    suspend fun ddordercancel(
        @Query(value = "orderCode") orderCode: String
    ): ResponseResult<BaseEntity>

    /**
     * 司机抵达起点
     *
     * @param orderCode orderCode
     */
    @GET("api/didi/driver/order/reach/beginAddr")
    suspend fun beginAddr(
        @Query(value = "orderCode") orderCode: String
    ): ResponseResult<BaseEntity>


    /**
     * 方固订单列表
     *
     * @param body 请求体
     */
    @POST("api/didi/driver/order/list")
    suspend fun ddorderlist(
        @Body body: DdorderlistBody
    ): ResponseResult<DdorderlistEntity.DataDTO>

    /**
     * 司机端我的订单列表
     *
     * @param body 请求体
     */
    @POST("api/didi/driver/order/my/order/list")
    suspend fun ddorderlist(
        @Body body: OrderListBody
    ): ResponseResult<OrderListEntity.DataDTO>

    /**
     * 司机抵达目的地
     *
     * @param orderCode orderCode
     */
    @GET("api/didi/driver/order/reach/endAddr")
    suspend fun reachendAddr(
        @Query(value = "orderCode") orderCode: String
    ): ResponseResult<BaseEntity>


    /**
     *司机修改订单金额
     *
     * @param body 请求体
     */
    @POST("api/didi/driver/order/edit/orderMoney")
    suspend fun editorderMoney(
        @Body body: EditorderMoneyBody
    ): ResponseResult<BaseEntity>

    /**
     *司机上车
     *
     * @param orderCode orderCode
     */
    @GET("api/didi/driver/order/aboard/car")
    suspend fun aboardcar(
        @Query(value = "orderCode") orderCode: String
    ): ResponseResult<BaseEntity>

    /**
     *司机点击记录导航轨迹
     *
     * @param body 请求体
     */
    @POST("api/didi/driver/order/path")
    suspend fun orderpath(
        @Body body: OrderpathBody
    ): ResponseResult<BaseEntity>

    /**
     * Follows the same shape as the other driver order steps in this group, such as accept,
     * cancel, reach start or end, and aboard. Each takes only `orderCode` and returns
     * `ResponseResult<BaseEntity>`. For example, orderCode "A1" sends GET
     * "api/didi/driver/order/remind/pay?orderCode=A1". The call suspends until the response
     * arrives, and a network or HTTP failure surfaces as an exception in the calling coroutine,
     * not as a return value.
     */
    @GET("api/didi/driver/order/remind/pay")
    suspend fun remindpay(
        @Query(value = "orderCode") orderCode: String
    ): ResponseResult<BaseEntity>

    /**
     *司机端获取车辆列表
     *
     * @param body 请求体
     */
    @POST("api/didi/company/carList")
    suspend fun carList(
        @Body body: CarListBody
    ): ResponseResult<CarListEntity.DataDTO>
    /**
     *车辆禁用
     *
     * @param carCode carCode
     */
    @GET("api/didi/car/disabled")
    suspend fun cardisabled(
        @Query(value = "carCode") carCode: String
    ): ResponseResult<BaseEntity>

    /**
     *车辆启用
     *
     * @param carCode carCode
     */
    @GET("api/didi/car/enabled")
    suspend fun carenabled(
        @Query(value = "carCode") carCode: String
    ): ResponseResult<BaseEntity>
    /**
     *车辆添加，修改
     *
     * @param body 请求体
     */
    @POST("api/didi/car/add")
    suspend fun caradd(
        @Body body: CaraddBody
    ): ResponseResult<BaseEntity>
    /**
     *车辆修改
     *
     * @param body 请求体
     */
    @POST("api/didi/car/edit")
    suspend fun caredit(
        @Body body: CaraddBody
    ): ResponseResult<BaseEntity>
    /**
     * 企业
     */
    @GET("api/didi/company/view")
    suspend fun companyview(): ResponseResult<CompanyviewEntity.DataDTO>

    /**
     *司机端车辆列表
     *
     * @param body 请求体
     */
    @POST("api/didi/company/company/list")
    suspend fun companylist(
        @Body body: CompanylistBody
    ): ResponseResult<CompanylistEntity.DataDTO>
    /**
     *企业车辆
     *
     * @param body 请求体
     */
    @POST("api/didi/car/company/car/list")
    suspend fun companycarlist(
        @Body body: CompanycarlistBody
    ): ResponseResult<CompanycarEntity.DataDTO>
    /**
     *企业车辆修改
     *
     * @param body 请求体
     */
    @POST("api/didi/car/company/car/edit")
    suspend fun companycaredit(
        @Body body: CompanycareditBody
    ): ResponseResult<BaseEntity>
    /**
     *车辆关联
     *
     * @param carCode    代驾车辆编号
     */
    @POST("api/didi/car/remove")
    suspend fun carremove(
        @Query("carCode") carCode: String,
    ): ResponseResult<BaseEntity>

    /**
     *Token
     *
     * @param body 请求体
     */
    @Headers("Content-Type: application/json")
    @POST("oauth/access_token/")
    suspend fun access_token(
        @Body body: AccessBody
    ): AccessEntity
    /**
     *根据经纬度获取附近车辆
     *
     * @param gpsX 经度
     * @param gpsY 纬度
     */
    @GET("api/didi/car/index")
    suspend fun carindex(
        @Query(value = "gpsX") gpsX: String,
        @Query(value = "gpsY") gpsY: String,
    ): ResponseResult<CarindexEntity.DataDTO>
    /**
     *仅仅查询车辆视图
     *
     * @param body 请求体
     */
    @POST("api/didi/car/view")
    suspend fun companycarview(
        @Body body: CompanycarviewBody
    ): ResponseResult<CarViewEntity.DataDTO>
    /**
     * 自动上传GPS坐标
     */
    @GET("api/frame/scFrameUserVip/updateGPS")
    suspend fun updateGPS(
        @Query(value = "gpsX") gpsX: String,
        @Query(value = "gpsY") gpsY: String,
    ): ResponseResult<BaseEntity>
    /**
     *我的车辆列表
     */
    @GET("api/didi/car/myCar")
    suspend fun myCar(): ResponseResult<MyCarEntity.DataDTO>
    /**
     *用户端代驾车辆类型固定数据
     */
    @GET("api/didi/car/carType")
    suspend fun carType(): ResponseResult<String>
    /**
     *代驾司机配置属性修改
     *
     * @param body 请求体
     */
    @POST("api/didi/driverConfig/add")
    suspend fun driverConfigadd(
        @Body body: DriverConfigBody
    ): ResponseResult<String>

    /**
     *修改代驾司机的接单状态
     *
     * @param driverStatus 司机接单状态（0：距离线；1：编辑线）
     */
    @GET("api/didi/driverConfig/update/status")
    suspend fun updatestatus(
        @Query(value = "driverStatus") driverStatus: String
    ): ResponseResult<Any>

    /**
     *获取代驾司机的配置属性
     */
    @GET("api/didi/driverConfig/view")
    suspend fun driverConfig(): ResponseResult<DriverConfigEntity.DataDTO>
    /**
     *获取企业首页数据
     */
    @GET("api/didi/company/get/index")
    suspend fun getindex(
    ): ResponseResult<GetindexEntity.DataDTO>

    /**
     * 用户支付接单
     *
     * @param body 请求体
     */
    @POST("api/didi/car/add/driver")
    suspend fun adddriver(
        @Body body: CaraddBody
    ): ResponseResult<BaseEntity>
    /**
     * 查看我的黑名单
     */
    @GET("api/didi/blacklist/myList")
    suspend fun blacklist(
    ): ResponseResult<MyBlackListEntity.DataDTO>
    /**
     *黑名单添加
     *
     * @param userCode2 黑名单用户编号
     */
    @GET("api/didi/blacklist/add")
    suspend fun blacklistadd(
        @Query(value = "userCode2") userCode2: String
    ): ResponseResult<BaseEntity>
    /**
     *解除黑名单
     */
    @GET("api/didi/blacklist/relieve")
    suspend fun blacklistrelieve(
        @Query(value = "blacklistCode") blacklistCode: String
    ): ResponseResult<BaseEntity>
    /**
     *订单结束预支付
     */
    @GET("api/didi/user/order/end/prepay")
    suspend fun endprepay(
        @Query(value = "orderCode") orderCode: String,
        @Query(value = "payType") payType: String,
        @Query(value = "ocode") ocode: String,
        @Query(value = "isBalance") isBalance: String,
    ): ResponseResult<OrderprepayEntity.DataDTO>
    /**
     * 司机小宝点击去支付下单
     *
     * @param body 请求体
     */
    @POST("api/didi/user/order/getMoney")
    suspend fun getMoney(
        @Body body: GetMoneyBody
    ): ResponseResult<GetMoneyEntity.DataDTO>
    /**
     *车主新增订单
     *
     * @param body 请求体
     */
    @POST("api/didi/user/order/add")
    suspend fun orderadd(
        @Body body: OrderAddBody
    ): ResponseResult<OrderAddEntity.DataDTO>
    /**
     *车主取消订单
     *
     * @param orderCode orderCode
     */
    @GET("api/didi/user/order/user/cancel/order")
    suspend fun ordercancel(
        @Query(value = "orderCode") orderCode: String
    ): ResponseResult<BaseEntity>
    /**
     *车主修改订单终点
     *
     * @param body 请求体
     */
    @POST("api/didi/user/order/edit/endAddr")
    suspend fun orderendAddr(
        @Body body: OrderendAddrBody
    ): ResponseResult<BaseEntity>
    /**
     *我的订单列表
     *
     * @param body 请求体
     */
    @POST("api/didi/user/order/my/order/list")
    suspend fun orderlist(
        @Body body: OrderListBody
    ): ResponseResult<OrderListEntity.DataDTO>
    /**
     *企业订单列表
     *
     * @param body 请求体
     */
    @POST("api/didi/company/order/my/order/list")
    suspend fun companycarlist(
        @Body body: CompanyCarBody
    ): ResponseResult<CompanyOrderListEntity.DataDTO>
    /**
     *查询该登录企业下订单投诉列表
     *
     * @param fbStatus 反馈状态
     * @param address address
     */
    @GET("api/didi/company/order/my/complain/list")
    suspend fun complainlist(
        @Query("fbStatus") fbStatus: String,
        @Query("address") address: String
    ): ResponseResult<ComplainlistEntity.DataDTO>
    /**
     * 查询企业用户列表
     *
     * @param body 请求体
     */
    @POST("api/didi/company/user/list")
    suspend fun companyuserList(
        @Body body: UserListBody
    ): ResponseResult<UserListEntity.DataDTO>
    /**
     * 查询司机列表
     *
     * @param body 请求体
     */
    @POST("api/didi/company/userList")
    suspend fun userList(
        @Body body: UserListBody
    ): ResponseResult<UserListEntity.DataDTO>
    /**
     * 公司查询与该公司下客户关联的黑名单列表
     */
    @POST("api/didi/company/black/list")
    suspend fun blacklist(
        @Body body: UserListBody
    ): ResponseResult<UserListEntity.DataDTO>

    /**
     * 查看我的订单详情
     *
     * @param orderCode orderCode
     */
    @GET("api/didi/user/order/view")
    suspend fun orderview(
        @Query(value = "orderCode") orderCode: String
    ): ResponseResult<OrderviewEntity.DataDTO>
    /**
     * 查看企业的认证信息
     */
    @GET("api/didi/company/company/view")
    suspend fun companyview(
        @Query(value = "orderCode") orderCode: String
    ): ResponseResult<CompanyCodeEntity.DataDTO>
    /**
     * 订单预支付
     *
     * @param orderCode orderCode
     * @param payType payType
     * @param isBalance isBalance
     */
    @GET("api/didi/user/order/prepay")
    suspend fun orderprepay(
        @Query(value = "orderCode") orderCode: String,
        @Query(value = "payType") payType: String,
        @Query(value = "isBalance") isBalance: String,
    ): ResponseResult<OrderprepayEntity.DataDTO>
    /**
     * 我的消息--系统通知
     *
     * @param type 通知类型( 0 系统通知, 1个人通知)
     * @param pagesize pagesize
     * @param pageindex pageindex
     */
    @GET("api/message/notice/friendlist")
    suspend fun friendlist(
        @Query(value = "pageSize") pagesize: Int,
        @Query(value = "pageNum") pageindex: Int,
        @Query(value = "type") type: Int
    ): ResponseResult<FriendlistEntity.DataDTO>
    /**
     * 我的消息--公司通知
     *
     * @param type 通知类型( 0 系统通知, 1个人通知)
     * @param pagesize pagesize
     * @param pageindex pageindex
     */
    @GET("api/message/notice/company/friendlist")
    suspend fun companyfriendlist(
        @Query(value = "pageSize") pagesize: Int,
        @Query(value = "pageNum") pageindex: Int,
        @Query(value = "type") type: Int
    ): ResponseResult<FriendlistEntity.DataDTO>
    /**
     * 司机端获取当前城市 文旅通对应的平台商城地址url
     */
    @GET("api/didi/company/area/company")
    suspend fun areacompany(): ResponseResult<AreacompanyEntity.DataDTO>
    /**
     * 查询商店优惠券信息列表源
     *
     * @param shopCode 商店编号
     */
    @GET("api/ecom/ecomYhq/list")
    suspend fun ecomYhqlist(
        @Query(value = "shopCode") shopCode: String,
        @Query(value = "pageNum") pageNum: Int,
        @Query(value = "pageSize") pageSize: Int
    ): ResponseResult<EcomYhqEntity.DataDTO>
    /**
     * 查询商店优惠券信息列表
     *
     * @param shopCode 商店编号
     */
    @GET("api/ecom/ecomYhq/list2")
    suspend fun ecomYhqlist2(
        @Query(value = "shopCode") shopCode: String,
        @Query(value = "pageNum") pageNum: Int,
        @Query(value = "pageSize") pageSize: Int
    ): ResponseResult<EcomYhqEntity.DataDTO>
    /**
     * 会员与普通用户关系表（订阅关系）
     */
    @GET("api/frame/scFrameUserRelation/page/list")
    suspend fun pagelist(
        @Query(value = "pageNum") pageNum: Int,
        @Query(value = "pageSize") pageSize: Int
    ): ResponseResult<PagelistEntity.DataBean>
    /**
     * 通过单号查询快递信息
     *
     * @param orderno 快递单号
     */
    @GET("api/ecom/scEcomOrders/kdsearchByOrderCode")
    suspend fun kdsearchByOrderCode(
        @Query(value = "orderno") orderno: String
    ): ResponseResult<KdsearchByOrderCodeEntity.DataDTO>
    /**
     * 卡基信息详情
     *
     * @param id id
     */
    @GET("api/frameCard/card/view")
    suspend fun cardview(
        @Query(value = "id") id: String
    ): ResponseResult<CardviewEntity.DataBean>
    /**
     * 获取会员卡订单状态
     *
     * @param id id
     */
    @GET("api/frameCard/cardOrder/state")
    suspend fun cardOrderstate(
        @Query(value = "id") id: String
    ): ResponseResult<String>
}
