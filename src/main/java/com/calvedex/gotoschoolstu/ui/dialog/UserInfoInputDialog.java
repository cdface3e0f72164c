/*
 * Shows a popup with a text field for editing one name, chosen by inputType: 0 edits the user name
 * and 1 edits the English name. It works with an InformationEntryVM or a MyInfoFragmentVM,
 * depending on the constructor used. With MyInfoFragmentVM, the field is pre-filled with the
 * current value and the cursor is placed at the end. On OK, the trimmed text is written back and
 * modCnName or modEnName is called. With InformationEntryVM, OK only sets the matching observable
 * field.
 */
package com.calvedex.gotoschoolstu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.login.vm.InformationEntryVM;
import com.calvedex.gotoschoolstu.ui.usercenter.vm.MyInfoFragmentVM;
import com.lxj.xpopup.core.BasePopupView;

public class UserInfoInputDialog extends BasePopupView {

    private TextView titleView;
    private EditText contentInput;
    private TextView cancelButton;
    private TextView okButton;
    private InformationEntryVM informationEntryVM;
    /**
     * Expected to be 0 or 1. Any other value keeps the layout's default title, and OK then writes
     * nothing.
     */
    private int inputType;
    private MyInfoFragmentVM myInfoVM;

    public UserInfoInputDialog(@NonNull Context context) {
        super(context);
    }

    public UserInfoInputDialog(@NonNull Context context, InformationEntryVM informationEntryVM,int inputType) {
        super(context);
        this.informationEntryVM = informationEntryVM;
        this.inputType = inputType;
    }

    public UserInfoInputDialog(@NonNull Context context, MyInfoFragmentVM myInfoFragmentVM,int inputType) {
        super(context);
        this.myInfoVM = myInfoFragmentVM;
        this.inputType = inputType;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        titleView = (TextView) findViewById(R.id.title);
        contentInput = (EditText) findViewById(R.id.et_content);
        cancelButton = (TextView) findViewById(R.id.bt_cancel);
        okButton = (TextView) findViewById(R.id.bt_ok);
        if(inputType == 0){
            titleView.setText(R.string.dialog_tip_1);
        }else if(inputType == 1){
            titleView.setText(R.string.dialog_tip_2);
        }

        // Pre-filling happens only for MyInfoFragmentVM, and the observable must hold a non-null
        // string. setSelection with the text length puts the cursor after the last character, for
        // example position 6 for "Li Lei".
        if(myInfoVM !=null) {
            contentInput.setFocusable(true);
            contentInput.setFocusableInTouchMode(true);
            contentInput.requestFocus();
            if(inputType == 0){
                contentInput.setText(myInfoVM.userName.get());
                contentInput.setSelection(myInfoVM.userName.get().length());
            }else if(inputType == 1){
                contentInput.setText(myInfoVM.englishName.get());
                contentInput.setSelection(myInfoVM.englishName.get().length());
            }

        }

        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        okButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed before the check, so empty or whitespace-only input changes
                // nothing but still closes the popup.
                if(!TextUtils.isEmpty(contentInput.getText().toString().trim())) {
                    if(inputType == 0){
                        // The two view-model checks are independent. Each constructor shown sets
                        // only one view model, so only one branch writes.
                        if(informationEntryVM!=null) {
                            informationEntryVM.username.set(contentInput.getText().toString().trim());
                        }
                        if(myInfoVM!=null) {
                            myInfoVM.userName.set(contentInput.getText().toString().trim());
                            // userName is set before modCnName is called.
                            myInfoVM.modCnName();
                        }
                    }else if(inputType == 1) {
                        if(informationEntryVM!=null) {
                            informationEntryVM.englishName.set(contentInput.getText().toString().trim());
                        }
                        if(myInfoVM!=null) {
                            myInfoVM.englishName.set(contentInput.getText().toString().trim());
                            // englishName is set before modEnName is called.
                            myInfoVM.modEnName();
                        }
                    }
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.dialog_userinfo_input_layout;
    }
}
