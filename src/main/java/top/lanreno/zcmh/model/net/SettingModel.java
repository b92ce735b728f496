/*
 * Updates one field of the user profile in a single multipart request through
 * SettingService.updateUserInfo, which takes twelve arguments: an image part and eleven body
 * slots. The type argument chooses which slot receives userContent. That content is first
 * encrypted with Helper.Encrypt, using the key string from the app resources. Some types also send
 * value as plain text in another slot. An optional head image, read from a local file path, goes
 * along with every type.
 */
package top.lanreno.zcmh.model.net;

import android.text.TextUtils;

import com.comic.myapp.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.model.net.box.SettingBox;
import top.lanreno.zcmh.model.net.service.SettingService;
import top.lanreno.zcmh.model.net.utils.Helper;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class SettingModel {
    /**
     * Worked rule from the calls below: for type t from 0 to 7, the encrypted content lands in
     * argument t + 2. For example, type 3 fills the fifth argument. Any other type sends only the
     * image part.
     */
    public void updateImgorName(String userContent, int type, int value, String headImg, Observer<SettingBox> observer) {
        Retrofit retrofit = ReOk.bind("http://manga.example/");
        // Stays null when headImg is null or empty, so the multipart request then carries no
        // image.
        MultipartBody.Part userheadImage = null;
        if (!TextUtils.isEmpty(headImg)) {
            // The file is read when the request body is written. headImg must be a readable path
            // by the time the call runs on the io thread.
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), new File(headImg));
            //requestFile是创建请求的请求体，images是服务器上接受图片的名称
            userheadImage = MultipartBody.Part.createFormData("images", new File(headImg).getName(), requestFile);
        }
        //通过retrofit获取SettingService
        SettingService userService = retrofit.create(SettingService.class);
        try {
            Observable<SettingBox> sett = null;
            // All other body slots are passed as null, so each request changes only the field
            // picked by type.
            switch (type) {
                case 0://内容
                    sett = userService.updateUserInfo(userheadImage, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Helper.Encrypt(userContent, App.getInstance().getString(R.string.aeskey))), null, null, null, null, null, null, null, null, null, null)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io());
                    break;
                case 1://姓名
                    sett = userService.updateUserInfo(userheadImage, null, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Helper.Encrypt(userContent, App.getInstance().getString(R.string.aeskey))), null, null, null, null, null, null, null, null, null)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io());
                    break;
                case 2://性别
                    // Type 2 also sends value as decimal text in the tenth argument. For example,
                    // value 1 becomes the body "1".
                    sett = userService.updateUserInfo(userheadImage, null, null, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Helper.Encrypt(userContent, App.getInstance().getString(R.string.aeskey))), null, null, null, null, null, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), value + ""), null, null)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io());
                    break;
                case 3://昵称
                    sett = userService.updateUserInfo(userheadImage, null, null, null, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Helper.Encrypt(userContent, App.getInstance().getString(R.string.aeskey))), null, null, null, null, null, null, null)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io());
                    break;
                case 4://手机号码
                    sett = userService.updateUserInfo(userheadImage, null, null, null, null, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Helper.Encrypt(userContent, App.getInstance().getString(R.string.aeskey))), null, null, null, null, null, null)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io());
                    break;
                case 5://日期
                    // Type 5 sends value in the eleventh argument instead of the tenth used by
                    // type 2.
                    sett = userService.updateUserInfo(userheadImage, null, null, null, null, null, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Helper.Encrypt(userContent, App.getInstance().getString(R.string.aeskey))), null, null, null, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), value + ""), null)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io());
                    break;
                case 6://生理期
                    // Type 6 puts the encrypted content in the eighth argument and value in the
                    // twelfth, the last one.
                    sett = userService.updateUserInfo(userheadImage, null, null, null, null, null, null,
                            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Helper.Encrypt(userContent, App.getInstance().getString(R.string.aeskey))), null,
                            null, null,
                            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), value + ""))
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io());
                    break;
                case 7://身高体重
                    sett = userService.updateUserInfo(userheadImage, null, null, null, null, null, null, null,
                            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Helper.Encrypt(userContent, App.getInstance().getString(R.string.aeskey))), null, null, null)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io());
                    break;
                default:
                    // The default branch still posts the image part, so an unknown type with a
                    // head image only uploads the picture.
                    sett = userService.updateUserInfo(userheadImage, null, null, null, null, null, null, null, null, null, null, null)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io());
                    break;
            }
            // The main-thread observeOn is applied once here, after the switch, so every branch
            // sets only its subscribe and unsubscribe schedulers.
            sett.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);


        } catch (Exception e) {

        }
    }
}
