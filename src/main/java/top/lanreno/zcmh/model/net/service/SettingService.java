package top.lanreno.zcmh.model.net.service;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import top.lanreno.zcmh.model.net.box.SettingBox;

/**
 * 修改个人资料
 */
public interface SettingService {

    /**
     * Multipart request: the avatar file part ("images"), the eight profile texts (AES-encrypted)
     * and the three visibility flags. Null parts are left out, so one call changes one field.
     */
    @Multipart
    @POST("customer/appUser/updateUserInfo")
    Observable<SettingBox> updateUserInfo(@Part MultipartBody.Part image,
                                           @Part("nickName") RequestBody nickName,
                                           @Part("location") RequestBody location,
                                           @Part("phone") RequestBody phone,
                                           @Part("birthday") RequestBody birthday,
                                           @Part("constellation") RequestBody constellation,
                                           @Part("email") RequestBody email,
                                           @Part("facebookAccount") RequestBody facebookAccount,
                                           @Part("introduction") RequestBody introduction,
                                           @Part("phoneOpen") RequestBody phoneOpen,
                                           @Part("emailOpen") RequestBody emailOpen,
                                           @Part("facebookOpen") RequestBody facebookOpen);
}
