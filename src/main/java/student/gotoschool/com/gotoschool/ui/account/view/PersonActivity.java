/*
 * Lets the user fill in a profile (sex, Chinese name, English name, birthday and portrait) and
 * save it. initView wires every view and, when the launching intent carries a "user" extra,
 * preloads that StudentVm into the PersonViewModel that the layout is bound to. Name dialogs, the
 * date picker and the sex checkboxes write their results into that view model, and the checkboxes
 * also update studentVm. On save, the texts currently shown are checked and copied into studentVm
 * and handed to PersonPresenter. onPersonInfoLoaded then stores the returned profile locally and
 * opens MainActivity.
 */
package student.gotoschool.com.gotoschool.ui.account.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import com.bumptech.glide.Glide;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.Calendar;

import student.gotoschool.com.gotoschool.MainActivity;
import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.api.result.PersonInfoQuestResult;
import student.gotoschool.com.gotoschool.api.result.UserInfoQuestResult;
import student.gotoschool.com.gotoschool.databinding.PersonBinding;
import student.gotoschool.com.gotoschool.photo.BaseTakePhotoActivity;
import student.gotoschool.com.gotoschool.ui.dialog.DialogHelper;
import student.gotoschool.com.gotoschool.ui.dialog.NameDialogFragment;
import student.gotoschool.com.gotoschool.ui.dialog.PhotoChoiceDialog;
import student.gotoschool.com.gotoschool.ui.account.presenter.PersonPresenter;
import student.gotoschool.com.gotoschool.ui.account.vm.PersonViewModel;
import student.gotoschool.com.gotoschool.ui.account.vm.StudentVm;
import student.gotoschool.com.gotoschool.util.AppUtils;
import student.gotoschool.com.gotoschool.util.JsonUtil;
import student.gotoschool.com.gotoschool.util.PhotoChooser;
import student.gotoschool.com.gotoschool.util.ToastUtil;
import student.gotoschool.com.gotoschool.util.UserStore;

public class PersonActivity extends BaseTakePhotoActivity<PersonBinding> implements View.OnClickListener, PersonPresenter.PersonView {

    private Context context;
    private PhotoChooser photoChooser;
    private PersonPresenter presenter;

    private PersonBinding binding2;
    private String logTag="PersonActivity";
    private DialogHelper loadingDialog;
    private NameDialogFragment nameDialog;
    /**
     * Profile received through the "user" extra. The sex checkboxes and the save button write into
     * it, and its uid and sex are what saveInfo sends.
     */
    private StudentVm studentVm;

    /**
     * Passed to NameDialogFragment.newInstance to tell the dialog which name it edits; typeEn does
     * the same for the English name.
     */
    private final int typeCn=1;
    private final int typeEn=2;


    /**
     * Bound to the layout in initView, so setter calls here change what the views display; the
     * save button later reads those displayed texts back from the views.
     */
    PersonViewModel viewModel=new PersonViewModel();
    @Override
    public int getLayoutId() {
        return R.layout.account_person_activity;
    }
    @Override
    public void initView() {
        binding2=getBinding();
        context=this;
        presenter=new PersonPresenter(this, this);
        photoChooser=PhotoChooser.of(getRootView());
        binding2.setViewModel(viewModel);
        Bundle bundle=getIntent().getExtras();
        // Without extras studentVm stays unset, and the preloading below is skipped.
        if(bundle!=null){
            studentVm= (StudentVm) bundle.get("user");
            Log.e(logTag,studentVm.toString());
            // The sex string is parsed as an int, so a non-numeric value throws
            // NumberFormatException here.
            viewModel.setSex(Integer.parseInt(studentVm.getSex()));
            // A value of "0" counts as unset and is shown as an empty string; the same rule
            // applies to both names below.
            viewModel.setBirthday(studentVm.getBirthday().equals("0")?"":studentVm.getBirthday());
            viewModel.setCnName(studentVm.getUsername().equals("0")?"":studentVm.getUsername());
            viewModel.setEnName(studentVm.getEnglishName().equals("0")?"":studentVm.getEnglishName());

        }
        // Only the checked event acts, never the unchecked one. Male stores 1 and female stores 0,
        // in both the view model and studentVm, so a later save sends the new sex.
        binding2.cbMale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    viewModel.setSex(1);
                    studentVm.setSex("1");
                }
            }
        });
        binding2.cbFemale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    viewModel.setSex(0);
                    studentVm.setSex("0");
                }
            }
        });
        binding2.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding2.tvCnName.setOnClickListener(this);
        binding2.tvEnName.setOnClickListener(this);
        // The annotation mirrors the one on showDatePicker, which this listener calls.
        binding2.tvBirthday.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });
        binding2.nextStep.setOnClickListener(this);
        binding2.btSave.setOnClickListener(this);
        binding2.ivPortrait.setOnClickListener(this);

    }



    /**
     * Opens at today's date and writes the choice as year-month-day. The picker's month is
     * zero-based, so it is shifted by one and nothing is zero-padded: picking 2010, month index 0,
     * day 5 gives "2010-1-5".
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void showDatePicker() {
        Calendar calendar=Calendar.getInstance();
        int year=calendar.get(Calendar.YEAR);
        int month=calendar.get(Calendar.MONTH);
        int day_of_month=calendar.get(Calendar.DAY_OF_MONTH);
       DatePickerDialog dataPickerDialog=new DatePickerDialog(this, R.style.AppThemeDatePickerDialog, new DatePickerDialog.OnDateSetListener() {
           @Override
           public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
               viewModel.setBirthday(i+"-"+(i1+1)+"-"+i2);
           }
       },year,month,day_of_month);
       // no birthday in the future
       dataPickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dataPickerDialog.show();
    }


    @Override
    public void onPickCancelled() {
        super.onPickCancelled();

    }

    @Override
    public void onPickSuccess(TResult result) {
        super.onPickSuccess(result);
        // Shows the picked image from its original file path in the portrait view; this method
        // only displays it and sends nothing.
        Glide.with(this).load(new File(result.getImage().getOriginalPath())).into(binding2.ivPortrait);

    }

    @Override
    public void onPickFailed(TResult result, String msg) {
        super.onPickFailed(result, msg);
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.tv_cn_name:
                // The listener is attached after show; the entered name only updates the view
                // model and reaches studentVm when save is pressed.
                nameDialog= NameDialogFragment.newInstance(typeCn);
                FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
                nameDialog.show(transaction,"PERSON_STATUE_CN");
                nameDialog.setListener(new NameDialogFragment.NameInputListener() {
                    @Override
                    public void onClick(String name) {
                            viewModel.setCnName(name);

                    }
                });
                break;
            case R.id.tv_en_name:
                nameDialog= NameDialogFragment.newInstance(typeEn);
                FragmentTransaction tran=getSupportFragmentManager().beginTransaction();
                nameDialog.show(tran,"PERSON_STATUE_EN");
                nameDialog.setListener(new NameDialogFragment.NameInputListener() {
                    @Override
                    public void onClick(String name) {
                        viewModel.setEnName(name);
                    }
                });
                break;
            case R.id.bt_save:
                // The three fields are checked in order, and the first one whose text is still the
                // literal "未设置" gets a toast and stops the save.
                if(binding2.tvCnName.getText().toString().equals("未设置")){
                    ToastUtil.show(context,"请设置中文名");
                    return;
                }
                if(binding2.tvEnName.getText().toString().equals("未设置")){
                    ToastUtil.show(context,"请设置英文名");
                    return;
                }
                if(binding2.tvBirthday.getText().toString().equals("未设置")){
                    ToastUtil.show(context,"请设置生日");
                    return;
                }
                // What is sent is the trimmed display text, not the view model fields, so a
                // birthday comes through in the "2010-1-5" form the picker produced.
                studentVm.setUsername(binding2.tvCnName.getText().toString().trim());
                studentVm.setEnglishName(binding2.tvEnName.getText().toString().trim());
                studentVm.setBirthday(binding2.tvBirthday.getText().toString().trim());
                saveInfo(studentVm.getUid(),studentVm.getSex(),studentVm.getUsername(),studentVm.getEnglishName(),studentVm.getBirthday());
                break;
            // Opens MainActivity without saving anything and without finishing this screen.
            case R.id.next_step:
                startActivity(new Intent(PersonActivity.this,MainActivity.class));
                break;
            case R.id.iv_portrait:
                // Camera and album choices both go through photoChooser with the TakePhoto
                // instance; the result comes back through the onPick callbacks above.
                PhotoChoiceDialog photoChoiceDialog = new PhotoChoiceDialog(context,false,false);
                photoChoiceDialog.setListener(new PhotoChoiceDialog.PhotoChoiceListener() {
                    @Override
                    public void onCameraClick() {
                        // PhotoChooser gets 1 from the take-photo option and 2 from the pick-photo
                        // option.
                        photoChooser.onClick(getTakePhoto(),1);
                    }

                    @Override
                    public void onAlbumClick() {
                        photoChooser.onClick(getTakePhoto(),2);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                photoChoiceDialog.show();
                break;
            default:
                break;

        }
    }

    /**
     * Forwards the fields to the presenter, with this activity as the last argument.
     */
    private void saveInfo(String uid,String sex,String cnName,String enName,String birthday) {
        presenter.savePersonInfo(uid,sex,cnName,enName,birthday,this);
    }

    @Override
    public void onPersonInfoLoaded(String response) {
        Log.e(logTag,response);
            // The server message is toasted whatever the code; only code 200 goes on to store the
            // profile.
            PersonInfoQuestResult result= JsonUtil.fromJson(response, PersonInfoQuestResult.class);
            Log.e(logTag,result.toString());
            ToastUtil.show(context,result.getMessage());
            if(result.getCode()==200){
                // Builds a StudentVm from the returned info, saves it through UserStore, and also
                // copies the English name, username and avatar into AppUtils before opening
                // MainActivity.
                StudentVm stm=new StudentVm(result.getInfo());
            Log.e(logTag,stm.toString());
                UserStore.saveStudent(context,stm);
                AppUtils.saveEnglishName(context,stm.getEnglishName());
                AppUtils.saveUsername(context,stm.getUsername());
                AppUtils.saveAvatar(context,stm.getAvatar());

                Log.e(logTag,AppUtils.getEnglishName(context)+";"+AppUtils.getUsername(context));
                startActivity(new Intent(PersonActivity.this,MainActivity.class));




            }
    }

    @Override
    public void onUserInfoLoaded(UserInfoQuestResult result) {
        ToastUtil.show(context,result.getMessage());
        AppUtils.saveAvatar(context,result.getUserInfo().getAvatar());
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.show(context,msg);

    }
}
