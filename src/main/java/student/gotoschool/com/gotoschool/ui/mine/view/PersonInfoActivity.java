/*
 * Shows and edits the user's profile: Chinese and English names, sex, birthday, avatar and the
 * list of classes. Edits go into the bound PersonInfoState for display and are sent through
 * PersonInfoPresenter, which reports back through the PersonInfoView methods here. The infoLoaded
 * flag stops the sex checkbox from sending updates while server data is being bound. Loading the
 * profile stores several values through AppUtils for use elsewhere, and a ClassAddedEvent reloads
 * it.
 */
package student.gotoschool.com.gotoschool.ui.mine.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import com.bumptech.glide.Glide;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.databinding.PersonInfoActivityBinding;
import student.gotoschool.com.gotoschool.api.result.PersonInfoQuestResult;
import student.gotoschool.com.gotoschool.api.result.UserInfoQuestResult;
import student.gotoschool.com.gotoschool.event.LogoutEvent;
import student.gotoschool.com.gotoschool.photo.BaseTakePhotoActivity;
import student.gotoschool.com.gotoschool.ui.dialog.NameDialogFragment;
import student.gotoschool.com.gotoschool.ui.dialog.OptionDialogFragment;
import student.gotoschool.com.gotoschool.ui.dialog.PhotoChoiceDialog;
import student.gotoschool.com.gotoschool.ui.account.view.LoginActivity;
import student.gotoschool.com.gotoschool.ui.mine.adapter.ClassListAdapter;
import student.gotoschool.com.gotoschool.ui.mine.presenter.PersonInfoPresenter;
import student.gotoschool.com.gotoschool.ui.mine.model.ClassAddedEvent;
import student.gotoschool.com.gotoschool.ui.mine.model.PersonInfoState;
import student.gotoschool.com.gotoschool.util.AppUtils;
import student.gotoschool.com.gotoschool.util.PhotoChooser;
import student.gotoschool.com.gotoschool.util.PrefsHelper;
import student.gotoschool.com.gotoschool.util.ToastUtil;
import student.gotoschool.com.gotoschool.widget.CustomLinearLayoutManager;

public class PersonInfoActivity extends BaseTakePhotoActivity<PersonInfoActivityBinding> implements
        View.OnClickListener, PersonInfoPresenter.PersonInfoView {
    /**
     * Source codes handed to PhotoChooser.onClick to choose between camera and gallery.
     */
    private static final int photoSourceCamera=1;
    private static final int photoSourceGallery=2;
    private static final int photoSourceCrop=4;
    private NameDialogFragment nameDialog;
    private OptionDialogFragment optionDialog;
    private PersonInfoActivityBinding binding3;
    private Context context;
    private ClassListAdapter classAdapter;
    private PhotoChooser photoPicker;
    private String logTag = "PersonInfoActivity";
    /**
     * Passed to NameDialogFragment.newInstance to choose which name the dialog edits.
     */
    private final int cnNameType=1;
    private final int enNameType=2;
    private String token;
    private PersonInfoState personInfoState;
    private PersonInfoPresenter presenter;
    private File photoFile=null;
    private File avatarFile=null;
    /**
     * False while server data is being bound to the sex checkbox, so the checkbox listener does
     * not send those changes back to the server; set in onPersonInfoLoaded and cleared by refresh.
     */
    private boolean infoLoaded=false;



    @Override
    public void initView() {
        binding3 = getBinding();
        presenter=new PersonInfoPresenter(this);
        photoPicker=PhotoChooser.create(getRootView());
        context = this;
        personInfoState=new PersonInfoState();
        // The layout takes its displayed values from this state object.
        binding3.setState(personInfoState);
        binding3.tvCnName.setOnClickListener(this);
        binding3.tvEnName.setOnClickListener(this);
        // A toolbar click is routed to onClick, which closes the screen.
        binding3.toolbar.setOnClickListener(this);
        binding3.tvBirthday.setOnClickListener(this);

      // Cached for the update calls; the initial load below reads the token again.
      token= AppUtils.getToken(context);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding3.rvClass.setLayoutManager(manager);
        classAdapter = new ClassListAdapter(context);

        binding3.rvClass.setAdapter(classAdapter);
        presenter.loadPersonInfo(AppUtils.getToken(context),this);

        binding3.cbSex.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only send the change once the initial info has been shown
                if(isChecked) {
                    // Checked means boy and is sent as "1"; unchecked means girl and is sent as
                    // "0". The label changes even while infoLoaded is false.
                    binding3.cbSex.setText("Boy");
                    if(infoLoaded){
                    presenter.updateSex(token,"1",PersonInfoActivity.this);
                    }

                }else{
                    binding3.cbSex.setText("Girl");
                    if(infoLoaded){
                        presenter.updateSex(token,"0",PersonInfoActivity.this);
                    }
                }
            }
        });

        binding3.tvAddClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PersonInfoActivity.this, AddClassActivity.class));
            }
        });

        binding3.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final PhotoChoiceDialog choiceDialog=new PhotoChoiceDialog(context,false,
                        false);
                choiceDialog.show();
                choiceDialog.setListener(new PhotoChoiceDialog.PhotoChoiceListener() {
                    @Override
                    public void onAlbumClick() {
                        // The album and camera paths differ only in the source code passed to the
                        // same call.
                        photoPicker.onClick(getTakePhoto(), photoSourceGallery);

                    }

                    @Override
                    public void onCameraClick() {
                        photoPicker.onClick(getTakePhoto(), photoSourceCamera);

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

    }

    /**
     * Handles the toolbar, the birthday and both name fields. For a name, the entered text goes
     * into the state at once and is then sent; the dialog tag tells the English and Chinese
     * dialogs apart.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar: {
                finish();
                break;
            }
            case R.id.tv_birthday: {
                showBirthdayPicker();
                break;
            }
            case R.id.tv_en_name:
                nameDialog = NameDialogFragment.newInstance(enNameType);
                FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
                nameDialog.show(transaction2, "PERSON_STATUE_EN");
                nameDialog.setListener(new NameDialogFragment.NameInputListener() {
                    @Override
                    public void onClick(String name) {
                        personInfoState.setEnglishName(name);
                        presenter.updateEnglishName(token,name,PersonInfoActivity.this);
                    }
                });
                break;

            case R.id.tv_cn_name:
                nameDialog = NameDialogFragment.newInstance(cnNameType);
                FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
                nameDialog.show(transaction1, "PERSON_STATUE_CN");
                nameDialog.setListener(new NameDialogFragment.NameInputListener() {
                    @Override
                    public void onClick(String name) {
                        personInfoState.setChineseName(name);
                        presenter.updateChineseName(token,name,PersonInfoActivity.this);
                    }
                });
                break;

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void showBirthdayPicker() {
        // The picker opens on today's date, and setMaxDate below stops it from going later than
        // now.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.AppThemeDatePickerDialog, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                String monthStr, dayStr;
                // DatePicker months start at 0, so one is added, and month and day are padded to
                // two digits: year Y, month index 2 and day 5 become "Y-03-05".
                month += 1;
                if (month < 10) {
                    monthStr = "0" + month;
                } else {
                    monthStr = month + "";
                }
                if (day < 10) {
                    dayStr = "0" + day;
                } else {
                    dayStr = day + "";
                }
                personInfoState.setBirthday(year + "-" + monthStr + "-" + dayStr);
                // The formatted value is read back from the state, so the request sends what was
                // just stored.
                presenter.updateBirthday(token, personInfoState.getBirthday(), PersonInfoActivity.this);
            }
        }, year, month, day);
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }
    @Override
    public void onPickSuccess(TResult image) {
        super.onPickSuccess(image);
           Log.e("result",image.getImage().getOriginalPath());
        File file=new File(image.getImage().getOriginalPath());
        // The picked file is sent as a multipart part named "avatar" with its own file name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);
        presenter.uploadAvatar(AppUtils.getToken(context), photo,this);
        // The local file is shown right away, without waiting for the upload result.
        Glide.with(this).load(new File(image.getImage().getOriginalPath())).into(binding3.ivAvatar);

    }

    @Override
    public void onPickFailed(TResult image, String msg) {
        super.onPickFailed(image, msg);
    }

    @Override
    public void onPickCancelled() {
        super.onPickCancelled();
    }

    @Override
    public void onPersonInfoLoaded(PersonInfoQuestResult questResult) {
        // Binding changes are normally applied on a later frame; executing them here makes the
        // checkbox change happen before infoLoaded turns true.
        personInfoState.setPersonInfo(questResult.getInfo());
         // Set once the binding has shown the data (the sex box ticked), so only the user's own
         // checkbox changes are sent.
         binding3.executePendingBindings();
         infoLoaded=true;


        // Names and avatar are stored through AppUtils for use elsewhere. The school name comes
        // from the first entry and is saved only when the list is non-empty, while the adapter
        // receives the list as it is, null included.
        AppUtils.saveEnglishName(context,questResult.getInfo().getEnglishName());
        AppUtils.saveUserName(context,questResult.getInfo().getUsername());
        Glide.with(context).load(questResult.getInfo().getAvatar()).into(binding3.ivAvatar);
        AppUtils.saveAvatar(context,questResult.getInfo().getAvatar());
        if(questResult.getInfo().getSchool()!=null&&questResult.getInfo().getSchool().size()>0){
            AppUtils.saveSchoolName(context, questResult.getInfo().getSchool().get(0).getSchoolName());
        }
        classAdapter.setData(questResult.getInfo().getSchool());
        classAdapter.notifyDataSetChanged();

    }

    @Override
    public void onUserInfoUpdated(UserInfoQuestResult result) {
        // Only a 200 reply shows its message and stores the returned avatar; other codes are
        // silent.
        if(result.getCode()==200){
         ToastUtil.show(context,result.getMessage());
         AppUtils.saveAvatar(context,result.getUserInfo().getAvatar());
        }
    }

    @Override
    public void onError(String error) {
        ToastUtil.show(context,error);
    }

    /**
     * A rejected session clears token, id and avatar, posts a LogoutEvent, and opens the login
     * screen with the exit flag before closing this one.
     */
    @Override
    public void onUnauthorized(int errorType, String error) {
        ToastUtil.show(this,error);
        LogoutEvent logoutEvent=new LogoutEvent();
        logoutEvent.setLoggedIn(false);
        logoutEvent.setLogout(true);
        EventBus.getDefault().post(logoutEvent);
        PrefsHelper prefs=new PrefsHelper(this);
        prefs.putString("token","");
        prefs.putString("id","");
        prefs.putString("avatar","");
        Intent intent=new Intent(this,LoginActivity.class);
        intent.putExtra("exit",true);
        startActivity(intent);
        finish();
    }
    /**
     * Runs on the main thread when a ClassAddedEvent is posted, as AddClassActivity does after
     * joining a class. infoLoaded is cleared first so that binding the reloaded sex value does not
     * send an update, and the toast is shown only if the event asks for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ClassAddedEvent event){
              infoLoaded=false;
        if(event.isShowToast()) {
            ToastUtil.show(context,event.getMessage());
        }
        presenter.loadPersonInfo(AppUtils.getToken(context),this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.person_info_activity;
    }


}
