/*
 * Declares the Retrofit endpoints the app uses for profile data, dated record logs, social lists,
 * sign-in, lottery and boxes, payments, reports and feedback. Each abstract method maps one
 * relative path to a Call whose response body is parsed into an ApiResponse that wraps a bean, a
 * List or a PageBean. GET methods send their arguments as URL query parameters. POST methods
 * marked FormUrlEncoded send theirs as form fields. The nested UserApiDefaults class fills omitted
 * arguments from a bitmask and then forwards to the matching interface method on the ApiService it
 * is given.
 */
package api;

import android.os.Build;

import app.bean.AvatarBean;
import app.bean.BoxPrizeBean;
import app.bean.Coupon;
import app.bean.FansTitleBean;
import app.bean.Feedback;
import app.bean.InviteData;
import app.bean.LotteryDetails;
import app.bean.MessageNoticeBean;
import app.bean.MessagePage;
import app.bean.OtherBindBean;
import app.bean.PostItemBean;
import app.bean.PrizeBean;
import app.bean.ReChargeBean;
import app.bean.RecordLogBean;
import app.bean.SignBean;
import app.bean.SignCalendarBean;
import app.bean.TicketBean;
import app.bean.UserAuthorBean;
import app.bean.UserSetDetails;
import app.bean.WriterInfo;

import com.dalrevex.modulecommon.bean.BannerItem;
import app.novel.bean.Medal;
import com.dalrevex.modulecommon.bean.PageBean;
import com.dalrevex.modulemy.bean.LuckyResultBean;
import com.dalrevex.union_basic.network.ApiResponse;
import com.dalrevex.union_basic.utils.AppUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import model.ThreadFollowResult;
import model.UserInfoBean;
import pay.PaypalPayResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Instances come from a Retrofit proxy, not from a class that implements this interface. The paths
 * have no leading slash, so each one is resolved under the base URL of the Retrofit instance that
 * creates the proxy. Each method only builds a Call; nothing goes over the network until the
 * caller runs execute() or enqueue() on it.
 */
public interface ApiService {
    /**
     * The box id travels as a query parameter: boxId 7 produces api/getBoxDetail?box_id=7. openBox
     * further down sends the same box_id key, but as a POST form field.
     */
    @NotNull
    @GET("api/getBoxDetail")
    Call<ApiResponse<BoxPrizeBean>> getBoxDetail(@Query("box_id") int boxId);

    /**
     * The Java parameter is named ToUserId, but the query key is user_id, so the server sees the
     * same key that getFansTitles and getUserMedals use.
     */
    @NotNull
    @GET("api/forum/userinfo")
    Call<ApiResponse<UserAuthorBean>> getForumUserInfo(@Query("user_id") int ToUserId);

    /**
     * Takes no arguments and returns the whole banner list in one response, with no paging.
     */
    @NotNull
    @GET("api/personalCenterAd")
    Call<ApiResponse<List<BannerItem>>> getPersonalCenterAds();

    /**
     * Takes the target user's id as user_id and returns the full list of titles without paging.
     */
    @NotNull
    @GET("api/myFansTitle")
    Call<ApiResponse<List<FansTitleBean>>> getFansTitles(@Query("user_id") int userId);

    /**
     * Returns every medal for a user keyed by user_id. getAuthorMedals below reads the same Medal
     * type, but keyed by author_id.
     */
    @NotNull
    @GET("api/userAllMedalList")
    Call<ApiResponse<List<Medal>>> getUserMedals(@Query("user_id") int userId);

    /**
     * The key author_id differs from the user_id used just above, so passing a user id here
     * queries a different identifier space.
     */
    @NotNull
    @GET("api/authorAllMedalList")
    Call<ApiResponse<List<Medal>>> getAuthorMedals(@Query("author_id") int authorId);

    /**
     * The AvatarBean list returned here can supply values for changeAvatar, which posts a single
     * avatar string.
     */
    @NotNull
    @GET("api/defaultAvatar")
    Call<ApiResponse<List<AvatarBean>>> getDefaultAvatars();

    /**
     * FormUrlEncoded is required because the avatar is sent as a form field. The payload is typed
     * Object, so no specific bean is parsed for it and callers rely on the ApiResponse wrapper.
     */
    @NotNull
    @POST("api/v2/changeAvatar")
    @FormUrlEncoded
    Call<ApiResponse<Object>> changeAvatar(@Field("avatar") @NotNull String avatar);

    /**
     * Has no parameters, so the request carries no user identifier of its own.
     */
    @NotNull
    @GET("api/getUserInfo")
    Call<ApiResponse<UserInfoBean>> getUserInfo();

    /**
     * Returns a UserSetDetails object from a parameterless GET.
     */
    @NotNull
    @GET("api/userSetDetail")
    Call<ApiResponse<UserSetDetails>> getUserSetDetail();

    /**
     * Starts the dated, paged log family, in which date, page and pageSize all go on the query
     * string. For example, page 2 with pageSize 20 adds page=2&pageSize=20.
     * UserApiDefaults.getSublogs$default can supply pageSize 20.
     */
    @NotNull
    @GET("api/sublogList")
    Call<ApiResponse<PageBean<RecordLogBean>>> getSublogs(@Query("date") @NotNull String date,
                                                      @Query("page") int page,
                                                      @Query("pageSize") int pageSize);

    /**
     * Uses the same dated paging shape as getSublogs; pageSize can be defaulted through
     * getRewardLogs$default.
     */
    @NotNull
    @GET("api/rewardlogList")
    Call<ApiResponse<PageBean<RecordLogBean>>> getRewardLogs(@Query("date") @NotNull String date,
                                                         @Query("page") int page,
                                                         @Query("pageSize") int pageSize);

    /**
     * Uses the same dated paging shape and returns RecordLogBean pages; the default helper is
     * getPropsLogs$default.
     */
    @NotNull
    @GET("api/propslogList")
    Call<ApiResponse<PageBean<RecordLogBean>>> getPropsLogs(@Query("date") @NotNull String date,
                                                        @Query("page") int page,
                                                        @Query("pageSize") int pageSize);

    /**
     * Uses the same dated paging shape; getUrgeLogs$default fills pageSize with 20 when mask bit 4
     * is set.
     */
    @NotNull
    @GET("api/urgelogList")
    Call<ApiResponse<PageBean<RecordLogBean>>> getUrgeLogs(@Query("date") @NotNull String date,
                                                       @Query("page") int page,
                                                       @Query("pageSize") int pageSize);

    /**
     * The path is nested under api/shop, but the query keys and the RecordLogBean page type match
     * the other dated logs.
     */
    @NotNull
    @GET("api/shop/user/gold/record")
    Call<ApiResponse<PageBean<RecordLogBean>>> getShopGoldRecords(@Query("date") @NotNull String date,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize);

    /**
     * The order list also arrives as RecordLogBean pages, so the same parsing is used as for the
     * reward and props logs.
     */
    @NotNull
    @GET("api/orderlist")
    Call<ApiResponse<PageBean<RecordLogBean>>> getOrderList(@Query("date") @NotNull String date,
                                                        @Query("page") int page,
                                                        @Query("pageSize") int pageSize);

    /**
     * An extra leading type query comes before the dated paging arguments. That shifts pageSize to
     * the fourth position, which is why its default helper tests mask bit 8 instead of 4.
     */
    @NotNull
    @GET("api/getGiveGoldLogList")
    Call<ApiResponse<PageBean<RecordLogBean>>> getGiveGoldLogs(@Query("type") @NotNull String type,
                                                           @Query("date") @NotNull String date,
                                                           @Query("page") int page,
                                                           @Query("pageSize") int pageSize);

    /**
     * Uses the standard dated paging shape; getLotteryLogs$default supplies pageSize 20 when bit 4
     * is set.
     */
    @NotNull
    @GET("api/getLotteryLogList")
    Call<ApiResponse<PageBean<RecordLogBean>>> getLotteryLogs(@Query("date") @NotNull String date,
                                                           @Query("page") int page,
                                                           @Query("pageSize") int pageSize);

    /**
     * Returns the full recharge option list in one unpaged response.
     */
    @NotNull
    @GET("api/rechargeTypeList")
    Call<ApiResponse<List<ReChargeBean>>> getRechargeTypes();

    /**
     * Uses a separate path that returns the same ReChargeBean type as getRechargeTypes, so one
     * model class serves both lists.
     */
    @NotNull
    @GET("api/rechargeTypeListByPayPal")
    Call<ApiResponse<List<ReChargeBean>>> getPayPalRechargeTypes();

    /**
     * Sends only a type query, with no page or pageSize, even though the result is a PageBean.
     */
    @NotNull
    @GET("api/getUserCouponReceiveListByRecharge")
    Call<ApiResponse<PageBean<Coupon>>> getRechargeCouponReceives(@Query("type") int type);

    /**
     * Sends page and pageSize with no date. pageSize is the second argument, so
     * getUserCouponReceives$default tests mask bit 2.
     */
    @NotNull
    @GET("api/userCouponReceiveList")
    Call<ApiResponse<PageBean<Coupon>>> getUserCouponReceives(@Query("page") int page,
                                                              @Query("pageSize") int pageSize);

    /**
     * This POST has no FormUrlEncoded annotation. That is needed here: Retrofit rejects a
     * form-encoded method that has no Field parameters.
     */
    @NotNull
    @POST("api/v2/userSignIn")
    Call<ApiResponse<SignBean>> signIn();

    /**
     * The date to make up is the only form field. The result is a SignBean, the same type that
     * signIn returns.
     */
    @NotNull
    @POST("api/v2/userReissue")
    @FormUrlEncoded
    Call<ApiResponse<SignBean>> reissueSignIn(@Field("reissue_date") @NotNull String reissueDate);

    /**
     * Reads calendar data but is declared as a POST with no body. Changing it to GET would change
     * the request the server receives.
     */
    @NotNull
    @POST("api/userSignCalendarAll")
    Call<ApiResponse<List<SignCalendarBean>>> getSignCalendar();

    /**
     * A parameterless POST; as with signIn, adding FormUrlEncoded without any fields would make
     * Retrofit fail when it parses the method.
     */
    @NotNull
    @POST("api/setAllRead")
    Call<ApiResponse<Object>> markAllRead();

    /**
     * Starts the column and listen log pairs, which all share the date, page and pageSize query
     * keys and the RecordLogBean page type.
     */
    @NotNull
    @GET("api/columnRewardLog")
    Call<ApiResponse<PageBean<RecordLogBean>>> getColumnRewardLogs(@Query("date") @NotNull String date,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize);

    /**
     * Matches getColumnRewardLogs except for the path; its default helper also tests bit 4 for
     * pageSize.
     */
    @NotNull
    @GET("api/listenRewardLog")
    Call<ApiResponse<PageBean<RecordLogBean>>> getListenRewardLogs(@Query("date") @NotNull String date,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize);

    /**
     * Dated paged props log; getColumnPropsLogs$default supplies pageSize 20.
     */
    @NotNull
    @GET("api/columnPropsLog")
    Call<ApiResponse<PageBean<RecordLogBean>>> getColumnPropsLogs(@Query("date") @NotNull String date,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize);

    /**
     * The listen counterpart of getColumnPropsLogs, with identical query keys.
     */
    @NotNull
    @GET("api/listenPropsLog")
    Call<ApiResponse<PageBean<RecordLogBean>>> getListenPropsLogs(@Query("date") @NotNull String date,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize);

    /**
     * Dated paged log on the column path; it shares RecordLogBean parsing with getSublogs.
     */
    @NotNull
    @GET("api/columnSublog")
    Call<ApiResponse<PageBean<RecordLogBean>>> getColumnSublogs(@Query("date") @NotNull String date,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize);

    /**
     * The listen counterpart of getColumnSublogs; the default helper is getListenSublogs$default.
     */
    @NotNull
    @GET("api/listenSublog")
    Call<ApiResponse<PageBean<RecordLogBean>>> getListenSublogs(@Query("date") @NotNull String date,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize);

    /**
     * Dated paged urge log on the column path; the default pageSize is 20 via bit 4.
     */
    @NotNull
    @GET("api/columnUrgeLog")
    Call<ApiResponse<PageBean<RecordLogBean>>> getColumnUrgeLogs(@Query("date") @NotNull String date,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);

    /**
     * The last of the column and listen pairs, with the same three query keys.
     */
    @NotNull
    @GET("api/listenUrgeLog")
    Call<ApiResponse<PageBean<RecordLogBean>>> getListenUrgeLogs(@Query("date") @NotNull String date,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);

    /**
     * The social lists use the query key size, not pageSize, so a caller moving code between the
     * two families must keep the keys apart. The helper defaults size to 20 through bit 2.
     */
    @NotNull
    @GET("api/forum/my/follow/list")
    Call<ApiResponse<PageBean<UserInfoBean>>> getMyFollowList(@Query("page") int page,
                                                              @Query("size") int size);

    /**
     * Has the same page and size shape as getMyFollowList and returns UserInfoBean pages.
     */
    @NotNull
    @GET("api/forum/my/fans/list")
    Call<ApiResponse<PageBean<UserInfoBean>>> getMyFansList(@Query("page") int page,
                                                            @Query("size") int size);

    /**
     * Shares the page and size shape; entries are added and removed through addBlacklistUser and
     * deleteBlacklistUser.
     */
    @NotNull
    @GET("api/forum/my/blacklist/list")
    Call<ApiResponse<PageBean<UserInfoBean>>> getBlacklist(@Query("page") int page,
                                                           @Query("size") int size);

    /**
     * The argument order is search value, page, search type, then pageSize. searchAll$default
     * therefore maps search_type to bit 4 and pageSize to bit 8, and defaults the type to
     * "author".
     */
    @NotNull
    @GET("api/searchAll")
    Call<ApiResponse<PageBean<UserInfoBean>>> searchAll(@Query("search_value") @NotNull String searchValue,
                                                        @Query("page") int page,
                                                        @Query("search_type") @NotNull String searchType,
                                                        @Query("pageSize") int pageSize);

    /**
     * Unlike searchAll, page comes first and there is no type key; pageSize is the third argument,
     * so its default helper tests bit 4.
     */
    @NotNull
    @GET("api/atSearchUser")
    Call<ApiResponse<PageBean<UserInfoBean>>> searchUsersAt(@Query("page") int page,
                                                            @Query("search_value") @NotNull String searchValue,
                                                            @Query("pageSize") int pageSize);

    /**
     * The same endpoint serves both directions: the integer status field is sent alongside
     * to_user_id, and no separate unfollow call exists in this interface.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/forum/follow/user")
    Call<ApiResponse<Object>> followUser(@Field("to_user_id") int toUserId,
                                         @Field("status") int status);

    /**
     * Queries by user_id and returns a ThreadFollowResult rather than a user bean.
     */
    @NotNull
    @GET("api/toUserStatus")
    Call<ApiResponse<ThreadFollowResult>> getToUserStatus(@Query("user_id") int userId);

    /**
     * Sends to_user_id as a form field; it pairs with deleteBlacklistUser, which uses the same
     * key.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/forum/my/blacklist/add")
    Call<ApiResponse<Object>> addBlacklistUser(@Field("to_user_id") int toUserId);

    /**
     * Sends the same to_user_id key as addBlacklistUser, on the delete path.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/forum/my/blacklist/delete")
    Call<ApiResponse<Object>> deleteBlacklistUser(@Field("to_user_id") int toUserId);

    /**
     * A parameterless GET that returns a single MessageNoticeBean.
     */
    @NotNull
    @GET("api/myMessageNotice")
    Call<ApiResponse<MessageNoticeBean>> getMessageNotice();

    /**
     * The four ticket log endpoints share the dated paging shape but return TicketBean pages
     * instead of RecordLogBean.
     */
    @NotNull
    @GET("api/userSelectionTicketLogList")
    Call<ApiResponse<PageBean<TicketBean>>> getSelectionTicketLogs(@Query("date") @NotNull String date,
                                                                   @Query("page") int page,
                                                                   @Query("pageSize") int pageSize);

    /**
     * Ticket log with the dated paging keys; its default helper tests bit 4.
     */
    @NotNull
    @GET("api/userUrgeTicketLogList")
    Call<ApiResponse<PageBean<TicketBean>>> getUrgeTicketLogs(@Query("date") @NotNull String date,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize);

    /**
     * Ticket log with the same shape, parsed into TicketBean pages.
     */
    @NotNull
    @GET("api/userRecTicketLogList")
    Call<ApiResponse<PageBean<TicketBean>>> getRecTicketLogs(@Query("date") @NotNull String date,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);

    /**
     * The last ticket log variant; pageSize defaults to 20 through getMonthTicketLogs$default.
     */
    @NotNull
    @GET("api/userMonthTicketLogList")
    Call<ApiResponse<PageBean<TicketBean>>> getMonthTicketLogs(@Query("date") @NotNull String date,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize);

    /**
     * A parameterless POST, so it carries no FormUrlEncoded annotation. Each executed call is a
     * separate request.
     */
    @NotNull
    @POST("api/userLottery")
    Call<ApiResponse<LuckyResultBean>> drawLottery();

    /**
     * Reads lottery details with a plain GET and no arguments.
     */
    @NotNull
    @GET("api/getLotteryDetail")
    Call<ApiResponse<LotteryDetails>> getLotteryDetail();

    /**
     * Posts box_id as a form field and returns a PrizeBean, whereas getBoxDetail sends the same
     * key as a query and returns a BoxPrizeBean.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/openBox")
    Call<ApiResponse<PrizeBean>> openBox(@Field("box_id") int box_id);

    /**
     * 举报接口
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/v2/report")
    Call<ApiResponse<Feedback>> report(@Field("obj_type") @NotNull String objType,
                                       @Field("obj_id") int objId,
                                       @Field("obj_content") @NotNull String objContent,
                                       @Field("content") @NotNull String content,
                                       @Field("reason") @NotNull String reason,
                                       @Field("image") @Nullable String image,
                                       @Field("obj_user_id") @Nullable Integer objUserId);

    /**
     * 获取举报理由列表
     */
    @NotNull
    @GET("api/listReportReason")
    Call<ApiResponse<PageBean<String>>> getReportReasons();

    /**
     * set_field is a string that names the setting and set_value is an integer. The payload is
     * parsed as a String rather than a bean.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/userPrivacySet")
    Call<ApiResponse<String>> setPrivacy(@Field("set_field") @NotNull String setField,
                                         @Field("set_value") int setValue);

    /**
     * The form keys paymentId and PayerID are sent exactly as written, including their mixed case.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/paypal/app/result")
    Call<ApiResponse<Object>> reportPayPalResult(@Field("paymentId") @NotNull String paymentId,
                                                 @Field("PayerID") @NotNull String payerId);

    /**
     * Returns InviteData from a parameterless GET.
     */
    @NotNull
    @GET("api/getMyInviteData")
    Call<ApiResponse<InviteData>> getInviteData();

    /**
     * A parameterless POST with an Object payload, so only the ApiResponse wrapper carries
     * anything useful.
     */
    @NotNull
    @POST("api/logoff")
    Call<ApiResponse<Object>> logOff();

    /**
     * Sends the recharge type and a coupon receive id as form fields and gets back a String
     * payload.
     */
    @NotNull
    @POST("api/appPay")
    @FormUrlEncoded
    Call<ApiResponse<String>> payByApp(@Field("type") int type,
                                       @Field("coupon_receive_id") int coupon_receive_id);

    /**
     * Has the same two form fields and String result as payByApp, on a different path.
     */
    @NotNull
    @POST("api/WeChatPay")
    @FormUrlEncoded
    Call<ApiResponse<String>> payByWeChat(@Field("type") int type,
                                          @Field("coupon_receive_id") int coupon_receive_id);

    /**
     * Sends only the recharge type, with no coupon id, and returns a structured PaypalPayResult
     * instead of a String.
     */
    @NotNull
    @POST("api/appPaypalPay")
    @FormUrlEncoded
    Call<ApiResponse<PaypalPayResult>> payByPayPal(@Field("type") int type);

    /**
     * The Java parameter authorName is sent under the key author_nickname, and the reply is parsed
     * as WriterInfo.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/addAuthor")
    Call<ApiResponse<WriterInfo>> addAuthor(@Field("author_nickname") @NotNull String authorName);

    /**
     * Returns an unpaged list of PostItemBean.
     */
    @NotNull
    @GET("api/userCenterReleaseDirectory")
    Call<ApiResponse<List<PostItemBean>>> getReleaseDirectory();

    /**
     * code and accessToken are nullable. Retrofit skips null Field values, so a call with only one
     * of them set sends just social_type plus that one field.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/bindThirdAccount")
    Call<ApiResponse<Object>> bindThirdAccount(
            @Field("social_type") @NotNull String socialType,
            @Field("code") @Nullable String code,
            @Field("access_token") @Nullable String accessToken
    );

    /**
     * Returns an OtherBindBean from a parameterless GET.
     */
    @NotNull
    @GET("api/isBindThirdAccount")
    Call<ApiResponse<OtherBindBean>> isBindThirdAccount();

    /**
     * Both fields are non-null. bindPushPlatform$default fills push_type with "jg" when mask bit 2
     * is set.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/bindPushPlatform")
    Call<ApiResponse<Object>> bindPushPlatform(
            @Field("push_id") @NotNull String pushId,
            @Field("push_type") @NotNull String pushType
    );

    /**
     * Sends a single integer status field.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/userSetPushStatus")
    Call<ApiResponse<Object>> setPushStatus(@Field("status") int status);

    /**
     * Takes only social_type, the same key that bindThirdAccount uses.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/unbindThirdAccount")
    Call<ApiResponse<Object>> unbindThirdAccount(@Field("social_type") @NotNull String socialType);

    /**
     * Returns one MessagePage object with no paging arguments.
     */
    @NotNull
    @GET("api/userMsgPage")
    Call<ApiResponse<MessagePage>> getMessagePage();

    /**
     * remark and img are nullable and are left out of the form when null. addFeedback$default can
     * build source, device and version from the running device and app.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/addUserFeedback")
    Call<ApiResponse<Feedback>> addFeedback(
            @Field("status") int status,
            @Field("remark") @Nullable String remark,
            @Field("img") @Nullable String img,
            @Field("source") int source,
            @Field("device") @NotNull String device,
            @Field("version") @NotNull String version
    );

    /**
     * Sends the new nickname as the only form field on the v2 path.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/v2/updateNickname")
    Call<ApiResponse<Object>> updateNickname(@Field("nickname") @NotNull String nickName);

    /**
     * In each helper, bit value 1<<i of mask means that argument i, counting from zero after the
     * service, takes its default; any value passed for it is discarded. For example,
     * getSublogs$default has date=1, page=2, pageSize=4. Every helper throws if defaultsMarker is
     * not null, and bits for arguments without a default are never tested.
     */
    final class UserApiDefaults {

        /**
         * With mask 4, pageSize becomes 20 whatever was passed. With mask 0, the caller's
         * pageSize, such as 50, goes through unchanged.
         */
        public static Call getSublogs$default(
                ApiService apiService,
                String date,
                int page,
                int pageSize,
                int mask,
                Object defaultsMarker
        ) {
            // This check runs first, so a non-null marker aborts before any Call exists.
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: sublogList"
                );
            }
            // Bits 1 and 2 are not tested, so date and page are always taken from the caller.
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return apiService.getSublogs(date, page, pageSize);
        }

        /**
         * The extra type argument makes the order type=1, date=2, page=4, pageSize=8. Mask 8
         * therefore forces pageSize to 20, while mask 4 changes nothing.
         */
        public static Call getGiveGoldLogs$default(
                ApiService apiService,
                String type,
                String date,
                int page,
                int pageSize,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getGiveGoldLogList"
                );
            }
            // Testing bit 4 here would wrongly key the default to page; bit 8 matches pageSize's
            // fourth position.
            if ((mask & 8) != 0) {
                pageSize = 20;
            }
            return apiService.getGiveGoldLogs(type, date, page, pageSize);
        }

        /**
         * The dated three-argument layout applies, so pageSize is bit 4; for example, mask 4 with
         * pageSize 0 sends pageSize=20.
         */
        public static Call getLotteryLogs$default(
                ApiService apiService,
                String date,
                int page,
                int pageSize,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getLotteryLogList"
                );
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return apiService.getLotteryLogs(date, page, pageSize);
        }

        /**
         * The order is page=1, pageSize=2, so mask 2 sets pageSize to 20 and the page value passes
         * through.
         */
        public static Call getUserCouponReceives$default(
                ApiService apiService,
                int page,
                int pageSize,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: userCouponReceiveList"
                );
            }
            if ((mask & 2) != 0) {
                pageSize = 20;
            }
            return apiService.getUserCouponReceives(page, pageSize);
        }

        /**
         * Dated layout with pageSize at bit 4; the forwarded call is getRewardLogs.
         */
        public static Call getRewardLogs$default(
                ApiService apiService,
                String date,
                int page,
                int pageSize,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: rewardlogList"
                );
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return apiService.getRewardLogs(date, page, pageSize);
        }

        /**
         * Same layout; mask 4 gives getPropsLogs a pageSize of 20.
         */
        public static Call getPropsLogs$default(
                ApiService apiService,
                String date,
                int page,
                int pageSize,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: propslogList"
                );
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return apiService.getPropsLogs(date, page, pageSize);
        }

        /**
         * Same layout; pageSize defaults to 20 before forwarding to getUrgeLogs.
         */
        public static Call getUrgeLogs$default(
                ApiService apiService,
                String date,
                int page,
                int pageSize,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: urgelogList"
                );
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return apiService.getUrgeLogs(date, page, pageSize);
        }

        /**
         * The message names shopRecord, but the forwarded call is getShopGoldRecords with the
         * dated layout and bit 4.
         */
        public static Call getShopGoldRecords$default(
                ApiService apiService,
                String date,
                int page,
                int pageSize,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: shopRecord"
                );
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return apiService.getShopGoldRecords(date, page, pageSize);
        }

        /**
         * Dated layout; forwards to getOrderList after the optional pageSize default.
         */
        public static Call getOrderList$default(
                ApiService apiService,
                String date,
                int page,
                int pageSize,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: orderlist"
                );
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return apiService.getOrderList(date, page, pageSize);
        }

        /**
         * Forwards to getColumnRewardLogs; with bit 4 set, pageSize becomes 20.
         */
        public static Call getColumnRewardLogs$default(
                ApiService apiService,
                String date,
                int page,
                int pageSize,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: columnRewardLog"
                );
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return apiService.getColumnRewardLogs(date, page, pageSize);
        }

        /**
         * Forwards to getListenRewardLogs with the same bit 4 rule.
         */
        public static Call getListenRewardLogs$default(
                ApiService apiService,
                String date,
                int page,
                int pageSize,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: listenRewardLog"
                );
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return apiService.getListenRewardLogs(date, page, pageSize);
        }

        /**
         * Forwards to getColumnPropsLogs; date and page are never defaulted.
         */
        public static Call getColumnPropsLogs$default(
                ApiService apiService,
                String date,
                int page,
                int pageSize,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: columnPropsLog"
                );
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return apiService.getColumnPropsLogs(date, page, pageSize);
        }

        /**
         * Forwards to getListenPropsLogs; pageSize is replaced only when bit 4 is set.
         */
        public static Call getListenPropsLogs$default(
                ApiService apiService,
                String date,
                int page,
                int pageSize,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: listenPropsLog"
                );
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return apiService.getListenPropsLogs(date, page, pageSize);
        }

        /**
         * Forwards to getColumnSublogs with the dated layout.
         */
        public static Call getColumnSublogs$default(
                ApiService apiService,
                String date,
                int page,
                int pageSize,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: columnSublog"
                );
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return apiService.getColumnSublogs(date, page, pageSize);
        }

        /**
         * Forwards to getListenSublogs; with mask 4 and pageSize 10, the request carries
         * pageSize=20.
         */
        public static Call getListenSublogs$default(
                ApiService apiService,
                String date,
                int page,
                int pageSize,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: listenSublog"
                );
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return apiService.getListenSublogs(date, page, pageSize);
        }

        /**
         * Forwards to getColumnUrgeLogs after the bit 4 check.
         */
        public static Call getColumnUrgeLogs$default(
                ApiService apiService,
                String date,
                int page,
                int pageSize,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: columnUrgeLog"
                );
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return apiService.getColumnUrgeLogs(date, page, pageSize);
        }

        /**
         * The last dated log helper; it forwards to getListenUrgeLogs.
         */
        public static Call getListenUrgeLogs$default(
                ApiService apiService,
                String date,
                int page,
                int pageSize,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: listenUrgeLog"
                );
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return apiService.getListenUrgeLogs(date, page, pageSize);
        }

        /**
         * The order is page=1, size=2. Bit 2 sets the size query to 20, which keeps these lists at
         * the same default length as the dated logs.
         */
        public static Call getMyFollowList$default(
                ApiService apiService,
                int page,
                int size,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: myFollowList"
                );
            }
            if ((mask & 2) != 0) {
                size = 20;
            }
            return apiService.getMyFollowList(page, size);
        }

        /**
         * Same page and size layout as getMyFollowList$default, forwarding to getMyFansList.
         */
        public static Call getMyFansList$default(
                ApiService apiService,
                int page,
                int size,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: myFansList"
                );
            }
            if ((mask & 2) != 0) {
                size = 20;
            }
            return apiService.getMyFansList(page, size);
        }

        /**
         * Forwards to getBlacklist; bit 2 defaults size to 20.
         */
        public static Call getBlacklist$default(
                ApiService apiService,
                int page,
                int size,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: myBlackList"
                );
            }
            if ((mask & 2) != 0) {
                size = 20;
            }
            return apiService.getBlacklist(page, size);
        }

        /**
         * The ticket helpers use the dated layout with pageSize at bit 4.
         */
        public static Call getSelectionTicketLogs$default(
                ApiService apiService,
                String date,
                int page,
                int pageSize,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: userSelectionTicketLogList"
                );
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return apiService.getSelectionTicketLogs(date, page, pageSize);
        }

        /**
         * Forwards to getUrgeTicketLogs after the same bit 4 default.
         */
        public static Call getUrgeTicketLogs$default(
                ApiService apiService,
                String date,
                int page,
                int pageSize,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: userUrgeTicketLogList"
                );
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return apiService.getUrgeTicketLogs(date, page, pageSize);
        }

        /**
         * Forwards to getRecTicketLogs with pageSize 20 when bit 4 is set.
         */
        public static Call getRecTicketLogs$default(
                ApiService apiService,
                String date,
                int page,
                int pageSize,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: userRecTicketLogList"
                );
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return apiService.getRecTicketLogs(date, page, pageSize);
        }

        /**
         * Forwards to getMonthTicketLogs; date and page pass through untouched.
         */
        public static Call getMonthTicketLogs$default(
                ApiService apiService,
                String date,
                int page,
                int pageSize,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: userMonthTicketLogList"
                );
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return apiService.getMonthTicketLogs(date, page, pageSize);
        }

        /**
         * The order is search_value=1, page=2, search_type=4, pageSize=8. For example, mask 12
         * sets both the type to "author" and pageSize to 20, while mask 8 keeps the caller's type.
         */
        public static Call searchAll$default(
                ApiService apiService,
                String search_value,
                int page,
                String search_type,
                int pageSize,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: searchAuthorAll"
                );
            }
            // Only the search type and page size can be defaulted; the search value and page
            // always come from the caller.
            if ((mask & 4) != 0) {
                search_type = "author";
            }
            if ((mask & 8) != 0) {
                pageSize = 20;
            }
            return apiService.searchAll(search_value, page, search_type, pageSize);
        }

        /**
         * The order is page=1, value=2, pageSize=4, so mask 4 sets pageSize to 20 before
         * searchUsersAt is called.
         */
        public static Call searchUsersAt$default(ApiService apiService, int page, String value, int pageSize, int mask,
                                                 Object defaultsMarker) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getAtSearchUser"
                );
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return apiService.searchUsersAt(page, value, pageSize);
        }

        /**
         * The positions run objType=1, objId=2, then three strings at 4, 8 and 16, imgs=32 and
         * to_user_id=64. Only the last two have defaults.
         */
        public static Call report$default(
                ApiService apiService,
                String objType,
                int objId,
                String contentId,
                String reason,
                String content,
                String imgs,
                Integer to_user_id,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: report"
                );
            }
            // Setting the image to null means Retrofit leaves the image field out of the form
            // entirely.
            if ((mask & 32) != 0) {
                imgs = null;
            }
            // A null Integer is also skipped by Retrofit, so with bit 64 no obj_user_id field is
            // sent.
            if ((mask & 64) != 0) {
                to_user_id = null;
            }
            return apiService.report(objType, objId, contentId, reason, content, imgs, to_user_id);
        }

        /**
         * The order is status=1, remark=2, img=4, source=8, device=16, version=32. remark and img
         * are never defaulted.
         */
        public static Call addFeedback$default(
                ApiService apiService,
                int status,
                String remark,
                String img,
                int source,
                String device,
                String version,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: addFeedback"
                );
            }
            // Bit 8 makes the source field 1.
            if ((mask & 8) != 0) {
                source = 1;
            }
            // The device text is built on each call from Build.BRAND and Build.MODEL joined by an
            // underscore, followed by Build.VERSION.RELEASE, with fixed labels between them.
            if ((mask & 16) != 0) {
                device = "型号：" + Build.BRAND + '_' + Build.MODEL + "；Android版本：" + Build.VERSION.RELEASE;
            }
            // The version comes from AppUtils at call time, so it tracks the installed build
            // rather than a constant.
            if ((mask & 32) != 0) {
                version = AppUtils.Companion.getVersionName();
            }
            return apiService.addFeedback(status, remark, img, source, device, version);
        }

        /**
         * The order is socialType=1, code=2, accessToken=4. Each of the two optional values
         * becomes null and is dropped from the form when its bit is set.
         */
        public static Call bindThirdAccount$default(
                ApiService apiService,
                String socialType,
                String code,
                String accessToken,
                int mask,
                Object defaultsMarker) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: bindThirdAccount"
                );
            }
            if ((mask & 2) != 0) {
                code = null;
            }
            if ((mask & 4) != 0) {
                accessToken = null;
            }
            return apiService.bindThirdAccount(socialType, code, accessToken);
        }

        /**
         * The order is push_id=1, push_type=2; push_id has no default and always comes from the
         * caller.
         */
        public static Call bindPushPlatform$default(
                ApiService apiService,
                String push_id,
                String push_type,
                int mask,
                Object defaultsMarker
        ) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: bindPushPlatform"
                );
            }
            // When bit 2 is set, the push type is replaced by the fixed string "jg" before
            // forwarding.
            if ((mask & 2) != 0) {
                push_type = "jg";
            }
            return apiService.bindPushPlatform(push_id, push_type);
        }
    }
}
