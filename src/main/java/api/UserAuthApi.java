/*
 * Declares Retrofit form-encoded calls for registration, login, third-party login and
 * registration, password reset, phone number change and SMS codes, each returning an unexecuted
 * Call of ApiResponse. Paths start with a slash, so Retrofit resolves them against the host root
 * instead of the base URL's path. forgetPassword is sent as PUT and the rest as POST.
 * UserAuthApiDefaults sets the optional String arguments of thirdLogin and thirdRegister to null
 * before forwarding.
 */
package api;

import model.UserInfoBean;

import com.dalrevex.union_basic.network.ApiResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface UserAuthApi {
    /**
     * 注册
     */
    @POST("/api/register")
    @NotNull
    @FormUrlEncoded
    Call<ApiResponse<UserInfoBean>> register(@Field("user_phone") @NotNull String userPhone,
                                       @Field("password") @NotNull String password,
                                       @Field("code") @NotNull String code);

    /**
     * Sends only the uuid form field, and the response payload is left untyped as Object.
     */
    @FormUrlEncoded
    @POST("/api/userAuthorizedLogin")
    @NotNull
    Call<ApiResponse<Object>> userAuthorizedLogin(@Field("uuid") @NotNull final String uuid);
    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("/api/thirdLogin")
    @NotNull
    Call<ApiResponse<UserInfoBean>> thirdLogin(@Field("social_type") @NotNull String socialType,
                                               @Field("code") @Nullable String code,
                                               @Field("access_token") @Nullable String accessToken);
    /**
     * 重置密码
     */
    @PUT("/api/forgetPassword")
    @NotNull
    @FormUrlEncoded
    Call<ApiResponse<String>> forgetPassword(@Field("user_phone") @NotNull String userPhone,
                                             @Field("user_password") @NotNull String userPassword,
                                             @Field("verify") @NotNull String verify);

    /**
     * 更换手机号
     */
    @FormUrlEncoded
    @POST("/api/updateMobile")
    @NotNull
    Call<ApiResponse<Object>> updateMobile(@Field("user_phone") @NotNull String userPhone,
                                           @Field("verify") @NotNull String verify);
    /**
     * 第三方注册
     */
    @FormUrlEncoded
    @POST("/api/thirdRegister")
    @NotNull
    Call<ApiResponse<UserInfoBean>> thirdRegister(@Field("access_token") @NotNull String accessToken,
                                                  @Field("social_type") @NotNull String socialType,
                                                  @Field("mobile") @Nullable String mobile,
                                                  @Field("phone_access_token") @Nullable String phoneAccessToken,
                                                  @Field("verify") @Nullable String verify);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/api/v3/login")
    @NotNull
    Call<ApiResponse<UserInfoBean>> login(@Field("user_name") @NotNull String userName,
                                          @Field("user_password") @NotNull String userPassword,
                                          @Field("dx_token") @NotNull String dxToken);

    /**
     * 获取手机号
     */
    @FormUrlEncoded
    @POST("/api/getMobile")
    @NotNull
    Call<ApiResponse<UserInfoBean>> getMobile(@Field("access_token") @NotNull String accessToken);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("/api/v3/sendSms")
    @NotNull
    Call<ApiResponse<Object>> sendSms(@Field("user_phone") @NotNull String userPhone,
                                      @Field("type") int type,
                                      @Field("dx_token") @NotNull String dxToken);

    /**
     * As with the notice defaults, each helper takes a mask in which bit n marks argument n (from
     * zero, after the UserAuthApi) as absent. It also takes a handler that must be null, or
     * UnsupportedOperationException is thrown.
     */
    final class UserAuthApiDefaults {
        /**
         * No helper here tests bit 0 for socialType. A null code or accessToken passed directly
         * without a flag is sent the same way as a defaulted one.
         */
        public static Call thirdLogin(UserAuthApi userAuthApi, String socialType, String code, String accessToken, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: thirdLogin");
            }
            // code is argument 1 and accessToken is argument 2, so mask 6 nulls both. Retrofit
            // then omits those fields, and the form carries only social_type.
            if ((mask & 2) != 0) {
                code = null;
            }
            if ((mask & 4) != 0) {
                accessToken = null;
            }
            return userAuthApi.thirdLogin(socialType, code, accessToken);
        }

        public static Call thirdRegister(UserAuthApi userAuthApi, String accessToken, String socialType, String mobile, String phoneAccessToken, String verify, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: thirdRegister");
            }
            // mobile, phoneAccessToken and verify are arguments 2 to 4, giving bit values 4, 8 and
            // 16. Mask 12 nulls mobile and phoneAccessToken but keeps the caller's verify.
            if ((mask & 4) != 0) {
                mobile = null;
            }
            if ((mask & 8) != 0) {
                phoneAccessToken = null;
            }
            if ((mask & 16) != 0) {
                verify = null;
            }
            // accessToken and socialType have no bits checked, so they always go out as passed.
            return userAuthApi.thirdRegister(accessToken, socialType, mobile, phoneAccessToken, verify);
        }
    }
}
