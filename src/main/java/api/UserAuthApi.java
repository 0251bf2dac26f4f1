package api;

import model.UserInfoBean;

import com.dalrevex.union_basic.network.ApiResponse;

import kd.d_2;
import kd.e_2;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Retrofit interface for account calls; responses come wrapped in ApiResponse. Paths start with
 * "/", so Retrofit resolves them from the host root and drops any path in the base URL.
 */
public interface UserAuthApi {
    /**
     * 注册
     */
    @POST("/api/register")
    @d_2
    @FormUrlEncoded
    Call<ApiResponse<UserInfoBean>> register(@Field("user_phone") @d_2 String userPhone,
                                       @Field("password") @d_2 String password,
                                       @Field("code") @d_2 String code);

    /**
     * The body carries only uuid; the server's reply is untyped.
     */
    @FormUrlEncoded
    @POST("/api/userAuthorizedLogin")
    @d_2
    Call<ApiResponse<Object>> userAuthorizedLogin(@Field("uuid") @d_2 final String uuid);
    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("/api/thirdLogin")
    @d_2
    Call<ApiResponse<UserInfoBean>> thirdLogin(@Field("social_type") @d_2 String socialType,
                                               @Field("code") @e_2 String code,
                                               @Field("access_token") @e_2 String accessToken);
    /**
     * 重置密码
     */
    @PUT("/api/forgetPassword")
    @d_2
    @FormUrlEncoded
    Call<ApiResponse<String>> forgetPassword(@Field("user_phone") @d_2 String userPhone,
                                             @Field("user_password") @d_2 String userPassword,
                                             @Field("verify") @d_2 String verify);

    /**
     * 更换手机号
     */
    @FormUrlEncoded
    @POST("/api/updateMobile")
    @d_2
    Call<ApiResponse<Object>> updateMobile(@Field("user_phone") @d_2 String userPhone,
                                           @Field("verify") @d_2 String verify);
    /**
     * 第三方注册
     */
    @FormUrlEncoded
    @POST("/api/thirdRegister")
    @d_2
    Call<ApiResponse<UserInfoBean>> thirdRegister(@Field("access_token") @d_2 String accessToken,
                                                  @Field("social_type") @d_2 String socialType,
                                                  @Field("mobile") @e_2 String mobile,
                                                  @Field("phone_access_token") @e_2 String phoneAccessToken,
                                                  @Field("verify") @e_2 String verify);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/api/v3/login")
    @d_2
    Call<ApiResponse<UserInfoBean>> login(@Field("user_name") @d_2 String userName,
                                          @Field("user_password") @d_2 String userPassword,
                                          @Field("dx_token") @d_2 String dxToken);

    /**
     * 获取手机号
     */
    @FormUrlEncoded
    @POST("/api/getMobile")
    @d_2
    Call<ApiResponse<UserInfoBean>> getMobile(@Field("access_token") @d_2 String accessToken);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("/api/v3/sendSms")
    @d_2
    Call<ApiResponse<Object>> sendSms(@Field("user_phone") @d_2 String userPhone,
                                      @Field("type") int type,
                                      @Field("dx_token") @d_2 String dxToken);

    /**
     * Emulates default arguments. Each mask bit stands for one parameter after the api object,
     * counted from 1 for the first, so the third parameter is bit 4. A set bit replaces that
     * argument with its default, and bits for parameters without a default are ignored.
     */
    final class UserAuthApiDefaults {
        public static Call thirdLogin(UserAuthApi userAuthApi, String socialType, String code, String accessToken, int mask, Object handler) {
            if (handler != null) {
                // Any non-null handler always fails, so callers must pass null.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: thirdLogin");
            }
            // Bit 2 is code and bit 4 is accessToken. Both default to null, and Retrofit leaves
            // null fields out of the form body. socialType is always sent as passed.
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
            // Bits 4, 8 and 16 null out mobile, phoneAccessToken and verify. accessToken and
            // socialType have no default. For example, mask 24 sends mobile but omits both other
            // fields.
            if ((mask & 4) != 0) {
                mobile = null;
            }
            if ((mask & 8) != 0) {
                phoneAccessToken = null;
            }
            if ((mask & 16) != 0) {
                verify = null;
            }
            return userAuthApi.thirdRegister(accessToken, socialType, mobile, phoneAccessToken, verify);
        }
    }
}
