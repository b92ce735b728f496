/*
 * Shows the signed-in user's profile fields and lets the user change one field at a time through a
 * shared edit dialog, a date picker or an image pick-and-crop flow, sending each change to the
 * presenter with uploadImageorName. Every click handler first sets editType. showEditDialog then
 * reads it to shape the dialog, and the OK handler reads it to choose what to send. The presenter
 * answers through showData, which fills userInfo after loadData, and setName, which writes an
 * accepted value back into its row. Most edit entry points do nothing while userInfo is still
 * null. The avatar path runs permission check, pick (request 1), crop (request 3), decode,
 * display, PNG save and upload, in that order.
 */
package top.lanreno.zcmh.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.comic.myapp.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import top.lanreno.zcmh.app.bean.UserInfoBeanNew;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.SettingContractNew;
import top.lanreno.zcmh.model.net.utils.DisplayUtil;
import top.lanreno.zcmh.presenter.SettingPresenterNew;

/**
 * Acts as the presenter's view and as the shared click listener for the six ll_ rows that onClick
 * dispatches on.
 */
public class SettingActivtyNew extends BaseActivity<SettingContractNew.IPresenter> implements SettingContractNew.IView, View.OnClickListener {

    // 0:nickname , 1:location , 2:phone , 3:birthday , 4:star , 5:fmail , 6:facebookAccount , 7:intruduce  ,-1:none
    int editType = -1;

    /**
     * Read only once, in initView, to give the birthday picker its starting year, month and day.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    /**
     * Set by onClick just before the location (1) and phone (2) dialogs and applied as the hint
     * only in those two cases, so a value left over from an earlier click is never shown for other
     * types.
     */
    String inputHint;

    /**
     * Stays null until showData runs. onClick and the two nickname listeners skip opening any
     * editor while it is null, because showEditDialog reads its name and visibility flags.
     */
    UserInfoBeanNew userInfo;
    /**
     * Built once in initView and reused on every birthday click, so it keeps the last date the
     * user picked rather than resetting to today.
     */
    DatePickerDialog birthDatePicker;
    /**
     * Replaced with a fresh list of twelve entries each time the type 4 dialog opens. The OK
     * handler picks the value to upload from it by selectedZodiacIndex.
     */
    List<String> zodiacNames = new ArrayList<>();
    /**
     * Updated by the spinner listener and by the initial match against tv_xinzuo. If the current
     * text matches no entry, it keeps whatever value it held before.
     */
    int selectedZodiacIndex = 0;

    @BindView(R.id.et_name)
    TextView et_name;
    @BindView(R.id.fl_0)
    FrameLayout fl_0;
    @BindView(R.id.img_me)
    ImageView img_me;
    @BindView(R.id.img_addheader)
    ImageView img_addheader;
    @BindView(R.id.ll_suozaidi)
    LinearLayout ll_suozaidi;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_birth)
    LinearLayout ll_birth;
    @BindView(R.id.ll_xinzuo)
    LinearLayout ll_xinzuo;
    @BindView(R.id.ll_email)
    LinearLayout ll_email;
    @BindView(R.id.ll_fbaccount)
    LinearLayout ll_fbaccount;
    @BindView(R.id.ll_gerenqianming)
    LinearLayout ll_gerenqianming;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    @BindView(R.id.tv_tiile0)
    TextView tv_tiile0;
    @BindView(R.id.tv_tiile1)
    TextView tv_tiile1;
    @BindView(R.id.tv_tiile2)
    TextView tv_tiile2;
    @BindView(R.id.tv_tiile3)
    TextView tv_tiile3;
    @BindView(R.id.tv_tiile4)
    TextView tv_tiile4;
    @BindView(R.id.tv_tiile5)
    TextView tv_tiile5;
    @BindView(R.id.tv_tiile6)
    TextView tv_tiile6;
    @BindView(R.id.tv_tiile7)
    TextView tv_tiile7;
    @BindView(R.id.tv_id)
    TextView tv_id;
    @BindView(R.id.tv_suozaidi)
    TextView tv_suozaidi;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_birth)
    TextView tv_birth;
    @BindView(R.id.tv_xinzuo)
    TextView tv_xinzuo;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_fbaccount)
    TextView tv_fbaccount;
    @BindView(R.id.tv_getrenqianming)
    TextView tv_getrenqianming;


    /**
     * These dialog fields are reassigned from a newly inflated view on every showEditDialog call.
     * Listeners and setName always reach the most recent dialog through them.
     */
    Dialog editDialog;
    EditText contentEdit;
    TextView maxCountText;
    TextView titleText;
    RelativeLayout checkRow;
    CheckBox openCheckBox;
    FrameLayout spinnerFrame;
    LinearLayout contentLayout;
    Spinner zodiacSpinner;


    /**
     * Written by cropImage just before the crop request starts and read back when request 3
     * returns, so the two must run in that order.
     */
    Uri cropImageUri;
    /**
     * Folder that receives the cropped JPEG that cropImage asks for.
     */
    private String externalStoragePath = Environment
            .getExternalStorageDirectory().toString();
    /**
     * Makes one folder level named by name under the external storage root and writes the bitmap
     * there as avator.png. It returns the absolute path, or null if opening or writing the file
     * throws. With name "crop" each call overwrites the same crop/avator.png. PNG is lossless, so
     * the quality value 85 does not change the output.
     */
    private String saveAvatar(Bitmap bm, String name) {
        String baseDir = Environment.getExternalStorageDirectory() + "/" + name;
        File destDir = new File(baseDir);
        if (!destDir.exists()) {
            destDir.mkdir();
        }

        File file = new File(destDir.getAbsolutePath(), "avator.png");

        try {
            FileOutputStream out = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.PNG, 85, out);
            out.flush();
            out.close();
            return file.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Asks any app that can pick an image to return one. Request code 1 routes the result to the
     * first case of onActivityResult, which passes the chosen Uri to cropImage.
     */
    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    /**
     * Launches the crop action for the picked image with a 1:1 ratio and a 300 by 300 output. With
     * return-data false the cropper writes its result to EXTRA_OUTPUT instead of returning a
     * bitmap in the intent.
     */
    private void cropImage(Uri uri) {
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(uri, "image/*");

        cropIntent.putExtra("crop", "true");
        // 设置宽高比例
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        // 设置裁剪图片宽高
        cropIntent.putExtra("outputX", 300);
        cropIntent.putExtra("outputY", 300);

        cropIntent.putExtra("return-data", false);
        // The millisecond prefix gives each crop its own file, such as <millis>bala_crop.jpg, so a
        // new crop never overwrites an older one.
        String filename = System.currentTimeMillis() + "bala_crop.jpg";
        cropImageUri = Uri.parse("file://" + new File(externalStoragePath, filename).getAbsolutePath());
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri);
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        cropIntent.putExtra("return-data", false);// true:返回bitmap false:不返回图片
        // Request code 3 sends the result to the branch that reads cropImageUri.
        startActivityForResult(cropIntent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//重写
        switch (requestCode) {
            case 1://从相册返回、剪切
                // Only a successful pick goes on to cropping. A cancelled pick ends the flow here.
                if (resultCode == RESULT_OK) {
                    cropImage(data.getData());//裁剪图片
                }
                break;
            case 3:
                try {
                    // Reads the cropped image from the file the cropper wrote, not from the
                    // returned intent, since return-data was false.
                    Bitmap bit = BitmapFactory.decodeStream(getContentResolver().openInputStream(cropImageUri));
                    img_me.setImageBitmap(bit);
                    img_me.setVisibility(View.VISIBLE);
                    img_addheader.setVisibility(View.GONE);
                    // The decoded bitmap is saved again as PNG, and the saved path, not the crop
                    // file, is what gets uploaded.
                    String path = saveAvatar(bit, "crop");

                    // An empty name and operaType -1 mark an image upload. setName's default
                    // branch returns on -1, so no text row changes and no dialog is dismissed.
                    mPresenter.uploadImageorName("", -1, -1,path);


                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        // Forwarded for every request code, including 1 and 3 after they are handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Limits input by weighted length: a char below 128 counts 1 and any other char counts 2, so
     * max 40 allows 40 ASCII chars or 20 two-weight chars.
     */
    private InputFilter createLengthFilter(final int max) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                int dindex = 0;
                int count = 0;

                // Weighs the whole current text, including any part the edit is about to replace,
                // and stops once the total goes over max.
                while (count <= max && dindex < dest.length()) {
                    char c = dest.charAt(dindex++);
                    if (c < 128) {
                        count = count + 1;
                    } else {
                        count = count + 2;
                    }
                }

                if (count > max) {
                    // The existing text alone already goes over max, so it returns the prefix of
                    // the current text that ends just before the char that crossed the limit.
                    return dest.subSequence(0, dindex - 1);
                }

                int sindex = 0;
                // Adds the new chars one by one from index 0. With max 40, 38 ASCII chars already
                // present and two two-weight chars inserted, the first brings the total to 40 and
                // the second to 42, which ends the loop with sindex at 2.
                while (count <= max && sindex < source.length()) {
                    char c = source.charAt(sindex++);
                    if (c < 128) {
                        count = count + 1;
                    } else {
                        count = count + 2;
                    }
                }

                if (count > max) {
                    // Drops the char that pushed the total over max. In the example above sindex
                    // goes from 2 to 1, so only the first inserted char is kept.
                    sindex--;
                }

                return source.subSequence(0, sindex);
            }
        };
    }

    /**
     * Keeps maxCountText showing current length over limit, for example "12/40". It reads
     * contentEdit, so it always follows the dialog that was built most recently.
     */
    private TextWatcher createCountWatcher(final int max) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int currentCount = contentEdit.getText().toString().length();
                maxCountText.setText(currentCount + "/" + max);
            }
        };
    }

    // 编辑dialog
    private void showEditDialog() {
        // A fresh layout is inflated on every call, so no filter, watcher or visibility state
        // carries over from an earlier dialog.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_taolun_update, null);
        titleText = view.findViewById(R.id.tv_titile);
        contentEdit = view.findViewById(R.id.et_feedback_content);
        maxCountText = view.findViewById(R.id.tv_max);
        TextView btnCancel = view.findViewById(R.id.tv_quxiao);
        TextView btnOK = view.findViewById(R.id.tv_queding);

        TextWatcher textWatcher;

        // The introduction (type 7) allows a weighted length of 100. Every other type uses
        // maxNameLength.
        if (editType == 7) {
            int max = 100;
            InputFilter filter = createLengthFilter(max);
            contentEdit.setFilters(new InputFilter[]{filter});
            textWatcher = createCountWatcher(max);
        } else {
            int max = maxNameLength;
            InputFilter filter = createLengthFilter(max);
            contentEdit.setFilters(new InputFilter[]{filter});
            textWatcher = createCountWatcher(max);
        }
        // The filter and watcher are attached before the switch below calls setText, so the
        // starting text is trimmed to the limit and the counter already shows its length when the
        // dialog opens.
        contentEdit.addTextChangedListener(textWatcher);

        checkRow = view.findViewById(R.id.rl_check);
        openCheckBox = view.findViewById(R.id.checkbox);
        contentLayout = view.findViewById(R.id.ll_content);
        spinnerFrame = view.findViewById(R.id.frameLayout_spinner);
        zodiacSpinner = view.findViewById(R.id.spinner);
        // Starts unchecked, and only types 2, 5 and 6 tick it, when the matching userInfo flag
        // equals 1.
        openCheckBox .setChecked(false);

        switch (editType) {
            case 0://昵称
                titleText.setText(getString(R.string.xiugai) + tv_tiile0.getText().toString());
                // The nickname comes from userInfo. The other types copy the text currently shown
                // in their row.
                contentEdit.setText(userInfo.getName());
                break;
            case 1://所在地
                contentEdit.setHint(inputHint);
                titleText.setText(getString(R.string.xiugai) + tv_tiile1.getText().toString());
                contentEdit.setText(tv_suozaidi.getText().toString());
                break;
            case 2://电话
                contentEdit.setHint(inputHint);
                checkRow.setVisibility(View.VISIBLE);
                if (userInfo.getOpenPhone() == 1) {
                    openCheckBox.setChecked(true);
                }

                titleText.setText(getString(R.string.xiugai) + tv_tiile2.getText().toString());
                contentEdit.setText(tv_phone.getText().toString());
                break;
            case 3://出生日期  -- 无dialog
                break;
            case 4://星座
                // The zodiac editor shows the spinner and hides the text area, so what gets
                // uploaded is a list entry, not typed text.
                spinnerFrame.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                zodiacNames = new ArrayList<>();
                zodiacNames.add("B\u1ea1ch D\u01b0\u01a1ng");
                zodiacNames.add("Kim Ng\u01b0u");
                zodiacNames.add("Song T\u1eed");
                zodiacNames.add("C\u1ef1 Gi\u1ea3i");
                zodiacNames.add("S\u01b0 T\u1eed");
                zodiacNames.add("X\u1eed N\u1eef");
                zodiacNames.add("Thi\u00ean B\u00ecnh");
                zodiacNames.add("Thi\u00ean Y\u1ebft");
                zodiacNames.add("Nh\u00e2n M\u00e3");
                zodiacNames.add("Ma K\u1ebft");
                zodiacNames.add("B\u1ea3o B\u00ecnh");
                zodiacNames.add("Song Ng\u01b0");
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_text, zodiacNames);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                zodiacSpinner.setAdapter(adapter);

                // Preselects the entry equal to the row's current text. With no match the spinner
                // stays on its first entry.
                for (int i = 0; i < zodiacNames.size(); i++) {
                    String starItem = zodiacNames.get(i);
                    if (tv_xinzuo.getText().toString().equals(starItem)) {
                        zodiacSpinner.setSelection(i, true);
                        selectedZodiacIndex = i;
                        break;
                    }
                }

                zodiacSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        selectedZodiacIndex = position;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });


                titleText.setText(getString(R.string.xiugai) + tv_tiile4.getText().toString());
                contentEdit.setText(tv_xinzuo.getText().toString());
                break;
            case 5://邮箱
                checkRow.setVisibility(View.VISIBLE);
                if (userInfo.getOpenMail() == 1) {
                    openCheckBox.setChecked(true);
                }

                titleText.setText(getString(R.string.xiugai) + tv_tiile5.getText().toString());
                contentEdit.setText(tv_email.getText().toString());
                break;
            case 6://faaccount
                checkRow.setVisibility(View.VISIBLE);
                if (userInfo.getOpenFacebook() == 1) {
                    openCheckBox.setChecked(true);
                }

                titleText.setText(getString(R.string.xiugai) + tv_tiile6.getText().toString());
                contentEdit.setText(tv_fbaccount.getText().toString());
                break;
            case 7://人生介绍
                titleText.setText(getString(R.string.xiugai) + tv_tiile7.getText().toString());
                contentEdit.setText(tv_getrenqianming.getText().toString());
                break;
        }

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDialog.dismiss();
            }
        });

        // Any field except 3 and 4 whose text is empty sends nothing, yet the dialog still closes.
        // Types 2, 5 and 6 pass the checkbox as 1 or 0 and the rest pass -1.
        btnOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                switch (editType) {
                    case 0://昵称
                        if (TextUtils.isEmpty(contentEdit.getText().toString())) {
                            break;
                        }
                        mPresenter.uploadImageorName(contentEdit.getText().toString(), editType,-1,null);
                        break;
                    case 1://所在地
                        if (TextUtils.isEmpty(contentEdit.getText().toString())) {
                            break;
                        }
                        mPresenter.uploadImageorName(contentEdit.getText().toString(), editType,-1,null);
                        break;
                    case 2://电话
                        if (TextUtils.isEmpty(contentEdit.getText().toString())) {
                            break;
                        }
                        mPresenter.uploadImageorName(contentEdit.getText().toString(), editType,openCheckBox.isChecked() ? 1 : 0,null);
                        break;
                    case 3://出生日期  -- 无dialog

                        break;
                    case 4://星座
                        // Uploads the entry the spinner last reported. The hidden text field is
                        // ignored.
                        mPresenter.uploadImageorName(zodiacNames.get(selectedZodiacIndex), editType,-1,null);
                        break;
                    case 5://邮箱
                        if (TextUtils.isEmpty(contentEdit.getText().toString())) {
                            break;
                        }
                        mPresenter.uploadImageorName(contentEdit.getText().toString(), editType,openCheckBox.isChecked() ? 1 : 0,null);
                        break;
                    case 6://faaccount
                        if (TextUtils.isEmpty(contentEdit.getText().toString())) {
                            break;
                        }
                        mPresenter.uploadImageorName(contentEdit.getText().toString(), editType,openCheckBox.isChecked() ? 1 : 0,null);
                        break;
                    case 7://人生介绍
                        if (TextUtils.isEmpty(contentEdit.getText().toString())) {
                            break;
                        }
                        mPresenter.uploadImageorName(contentEdit.getText().toString(), editType,-1,null);
                        break;
                }
                // Closes the dialog right away. setName also dismisses it once the presenter
                // confirms.
                editDialog.dismiss();
            }

        });
        // The dialog has no title bar and spans the full screen width. Its height wraps the
        // content.
        editDialog = new Dialog(activity, R.style.PauseDialog);
        editDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉自定义对话框的标题
        editDialog.setTitle(activity.getString(R.string.taolun));
        editDialog.setContentView(view);
        editDialog.setCancelable(true);
        WindowManager.LayoutParams params = editDialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;    // 设置dialog宽度为屏幕的宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        editDialog.getWindow().setAttributes(params);
        editDialog.show();
    }

    /**
     * Opens the picker only if all three permissions are already granted. Otherwise it asks for
     * them with code 2222, and onRequestPermissionsResult continues the flow.
     */
    @OnClick(R.id.img_addheader)
    public void addHeader() {
        int result1 = ContextCompat.checkSelfPermission(SettingActivtyNew.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(SettingActivtyNew.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result3 = ContextCompat.checkSelfPermission(SettingActivtyNew.this, Manifest.permission.CAMERA);
        if (result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED && result3 == PackageManager.PERMISSION_GRANTED) {
            pickImage();
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(SettingActivtyNew.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 2222);
        }
    }

    /**
     * Tapping the avatar once it is shown goes straight to the picker, with no permission check
     * first.
     */
    @OnClick(R.id.img_me)
    public void addMe() {
        pickImage();
    }


    @OnClick(R.id.img_back)
    public void back() {
        // Closing the screen is left to the presenter.
        mPresenter.finish();
    }

    @OnClick(R.id.ll_4)
    public void gotoPassword() {
        I.toRegisterActivity(activity, "change");
    }

    /**
     * Weighted length limit that createLengthFilter uses for every editable field except the
     * introduction.
     */
    int maxNameLength = 40;


    public SettingActivtyNew() {
        createCountWatcher(maxNameLength);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_new;
    }

    @Override
    protected void initView() {
        super.initView();

        // Pushes the top bar down by the status bar height so it sits below the status bar.
        LinearLayout.LayoutParams llparams = (LinearLayout.LayoutParams) fl_0.getLayoutParams();
        llparams.topMargin = DisplayUtil.getStatusBarHeight(activity);
        fl_0.setLayoutParams(llparams);

        birthDatePicker = new DatePickerDialog(SettingActivtyNew.this,
                AlertDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // The picker's month is zero-based, so it is increased by one. Parts are
                        // joined with no zero padding, so month 0 and day 5 become "-1-5".
                        tv_birth.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth );
                        // The birthday is sent at once with type 3 and no edit dialog. setName's
                        // own comment covers why it checks editDialog for null.
                        mPresenter.uploadImageorName(tv_birth.getText().toString(), 3,-1,null);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // 事件处理
        et_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editType = 0;
                if(userInfo != null) {
                    showEditDialog();
                }
            }
        });
        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editType = 0;
                if(userInfo != null) {
                    showEditDialog();
                }
            }
        });
        ll_suozaidi.setOnClickListener(this);
        ll_phone.setOnClickListener(this);
        ll_birth.setOnClickListener(this);
        ll_xinzuo.setOnClickListener(this);
        ll_email.setOnClickListener(this);
        ll_fbaccount.setOnClickListener(this);
        ll_gerenqianming.setOnClickListener(this);

        // Called after all listeners are in place. Its answer comes back through showData, which
        // makes the rows editable.
        mPresenter.loadData();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SettingPresenterNew(activity, this);
    }


    @Override
    public void onClick(View v) {
        // No editor opens before showData has supplied a profile.
        if (userInfo == null){
            return;
        }
        switch (v.getId()){
            case R.id.ll_suozaidi:
                editType = 1;
                inputHint = getString(R.string.chengshi);
                showEditDialog();
                break;
            case R.id.ll_phone:
                editType = 2;
                inputHint = getString(R.string.shouji);
                showEditDialog();
                break;
            case R.id.ll_birth:
                editType = 3;
                birthDatePicker.show();
                // Set after show(), so dates later than the moment of the click cannot be picked.
                birthDatePicker.getDatePicker().setMaxDate(new Date().getTime());
                break;
            case R.id.ll_xinzuo:
                editType = 4;
                showEditDialog();
                break;
            case R.id.ll_email:
                editType = 5;
                showEditDialog();
                break;
            case R.id.ll_fbaccount:
                editType = 6;
                showEditDialog();
                break;
            case R.id.ll_gerenqianming:
                editType = 7;
                showEditDialog();
                break;
        }
    }

    /**
     * Called after the presenter accepts a change. It writes the value into the row for operaType,
     * and for 2, 5 and 6 also stores the visibility flag in userInfo so the next dialog shows the
     * checkbox correctly.
     */
    @Override
    public void setName(String name,int operaType ,int open) {// -1:imageupload
        switch (operaType){
            case 0:
                et_name.setText(name);
                break;
            case 1:
                tv_suozaidi.setText(name);
                break;
            case 2:
                tv_phone.setText(name);
                userInfo.setOpenPhone(open);
                break;
            case 3:
                tv_birth.setText(name);
                break;
            case 4:
                tv_xinzuo.setText(name);
                break;
            case 5:
                tv_email.setText(name);
                userInfo.setOpenMail(open);
                break;
            case 6:
                tv_fbaccount.setText(name);
                userInfo.setOpenFacebook(open);
                break;
            case 7:
                tv_getrenqianming.setText(name);
                break;
            default:
                // Covers -1 (image upload) and any unknown type. It returns before the dismiss
                // below, so an open dialog stays open.
                return;
        }
        // For type 3 (birthday) no edit dialog may have been opened.
        if (editDialog != null) editDialog.dismiss();
    }

    @Override
    public void showData(UserInfoBeanNew info) {
        // Stored even when null, which keeps every editor closed until a later call brings a
        // profile.
        userInfo = info;

        if (userInfo != null) {
            // A null field is shown as empty text. The id is turned into text by joining it with
            // an empty string.
            et_name.setText(userInfo.getName() == null ? "" : userInfo.getName());
            tv_id.setText(userInfo.getId()+"");
            tv_suozaidi.setText(userInfo.getRegion() == null ? "" : userInfo.getRegion());
            tv_phone.setText(userInfo.getPhone() == null ? "" : userInfo.getPhone());
            tv_birth.setText(userInfo.getBirthday() == null ? "" : userInfo.getBirthday());
            tv_xinzuo.setText(userInfo.getConstellation() == null ? "" : userInfo.getConstellation());
            tv_email.setText(userInfo.getEmail() == null ? "" : userInfo.getEmail());
            tv_fbaccount.setText(userInfo.getFacebookAccount() == null ? "" : userInfo.getFacebookAccount());
            tv_getrenqianming.setText(userInfo.getPersonIntroduction() == null ? "" : userInfo.getPersonIntroduction());
            // An empty or null introduction shows the profile's default prompt as a hint instead.
            if(TextUtils.isEmpty(userInfo.getPersonIntroduction())){
                tv_getrenqianming.setHint(userInfo.getDefaultPrompt());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 2222 is the code addHeader uses, so only that request can lead to the picker here.
        if (requestCode == 2222) {
            for (int i = 0; i < grantResults.length;i++){
                // Any permission not granted stops the flow with no message. An empty result
                // array counts as all granted.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED){
                    return;
                }
            }

            // Reached only when no result is denied, and it picks up the flow addHeader could not
            // start.
            pickImage();
        }
    }
}
