/*
 * Sends the login, registration, verification-code and password-reset requests. Every method
 * follows the same path: build a LoginService from ReOk.bind, put the arguments into a HashMap,
 * and serialize it with Gson into a UTF-8 JSON body. It then calls the matching service method and
 * subscribes the caller's Observer, so the network work runs on the io scheduler and results
 * arrive on the Android main thread. No fields are kept, so the methods can be called in any
 * order, and each call builds a fresh service. Only loginConfig registers a custom deserializer;
 * the other methods use the one-argument bind.
 */
package top.lanreno.zcmh.model.net;

import com.comic.myapp.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.model.net.box.FeedbackBox;
import top.lanreno.zcmh.model.net.box.GainMethodBox;
import top.lanreno.zcmh.model.net.box.LoginBox;
import top.lanreno.zcmh.model.net.box.LoginConfigBox;
import top.lanreno.zcmh.model.net.service.LoginService;
import top.lanreno.zcmh.model.net.utils.Helper;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class LoginModel {


    /**
     * Sends the token under the key accessToken, encrypted with the key stored in the aeskey
     * string resource.
     */
    public void phoneLogin(String token, Observer<LoginBox> observer) {
        LoginService loginService = ReOk.bind("http://api.example/").create(LoginService.class);
        HashMap<String, Object> map = new HashMap<>();
        // If anything in the encryption line throws, the stack trace is printed and the map stays
        // empty, so the body becomes {} and the request is still sent.
        try {
            map.put("accessToken", Helper.Encrypt(token, App.getInstance().getString(R.string.aeskey)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String data = new Gson().toJson(map);
        // The media type names UTF-8, so OkHttp encodes the JSON string as UTF-8 bytes.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        // subscribeOn runs the call on the io scheduler and unsubscribeOn moves disposal there
        // too. observeOn delivers onNext, onError and onComplete on the main thread, so the
        // observer may touch views directly.
        loginService
                .phoneLogin(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Unlike fbLogin, the token goes out under the key jsonStr, so accessToken abc gives
     * {"jsonStr":"abc"}.
     */
    public void zaloLogin(String accessToken, Observer<LoginBox> observer) {
        LoginService loginService = ReOk.bind("http://api.example/").create(LoginService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("jsonStr", accessToken);
        String data = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        loginService
                .zaloLogin(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends the token unchanged under accessToken, whereas phoneLogin encrypts it first.
     */
    public void fbLogin(String accessToken, Observer<LoginBox> observer) {
        LoginService loginService = ReOk.bind("http://api.example/").create(LoginService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("accessToken", accessToken);
        String data = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        loginService
                .fbLogin(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Fetches the login configuration with an empty {} body. The Gson passed to bind has
     * LoginConfigBox's Deserializer registered for that type.
     */
    public void loginConfig(Observer<LoginConfigBox> observer) {
        LoginService loginService = ReOk.bind("http://api.example/", new GsonBuilder().registerTypeAdapter(LoginConfigBox.class,
                new LoginConfigBox.Deserializer()).create()).create(LoginService.class);
        HashMap<String, Object> map = new HashMap<>();
        String data = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        loginService
                .loginConfig(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Requests an SMS code through getsms. The userType argument goes out under the key useType as
     * a JSON number, beside the phone string.
     */
    public void gainMethod(String phone, int userType, Observer<GainMethodBox> observer) {
        LoginService loginService = ReOk.bind("http://api.example/").create(LoginService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("useType", userType);
        String data = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        loginService
                .getsms(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Works the same as gainMethod but sends the address under email and calls sendEmailCode.
     */
    public void gainMethodEmail(String email, int userType, Observer<GainMethodBox> observer) {
        LoginService loginService = ReOk.bind("http://api.example/").create(LoginService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("useType", userType);
        String data = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        loginService
                .sendEmailCode(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Registers by phone, sending viCode under the key smsCode together with phone and password.
     */
    public void register(String phone,
                         String password, String viCode, Observer<LoginBox> observer) {
        LoginService loginService = ReOk.bind("http://api.example/").create(LoginService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("smsCode", viCode);
        map.put("password", password);
        String data = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        loginService
                .register(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Phone-and-password login. Gson drops map entries whose value is null by default, so
     * login(null, "pw") sends only the password field.
     */
    public void login(String phone, String password, Observer<LoginBox> observer) {
        LoginService loginService = ReOk.bind("http://api.example/").create(LoginService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        String data = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        loginService
                .login(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Uses the same body shape as login, with email in place of phone, and posts it to emailLogin.
     */
    public void emailLogin(String email, String password, Observer<LoginBox> observer) {
        LoginService loginService = ReOk.bind("http://api.example/").create(LoginService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("password", password);
        String data = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        loginService
                .emailLogin(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Posts to resetPassword with the same keys that register uses: the email argument goes under
     * phone, code under smsCode and pass under password. The reply is read as FeedbackBox, not
     * LoginBox.
     */
    public void emailReset(String email, String pass, String code, Observer<FeedbackBox> observer) {
        LoginService loginService = ReOk.bind("http://api.example/").create(LoginService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("smsCode", code);
        map.put("password", pass);
        map.put("phone", email);
        String data = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        loginService
                .resetPassword(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends name, email and password; this body includes no verification code.
     */
    public void emailRegister(String name, String password, String email, Observer<LoginBox> observer) {
        LoginService loginService = ReOk.bind("http://api.example/").create(LoginService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("password", password);
        map.put("name", name);
        String data = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        loginService
                .emailRegister(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Forwards the caller's id, email and display name under the keys id, email and displayName.
     */
    public void googleLogin(String id, String email, String displayName, Observer<LoginBox> observer) {
        LoginService loginService = ReOk.bind("http://api.example/").create(LoginService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("email", email);
        map.put("displayName", displayName);
        String data = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        loginService
                .googleLogin(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


}
