/*
 * Lets the user edit a nickname, submit it to the account service and report the outcome back to
 * the caller. The input is filled from the "nickName" intent extra, and the confirm button is
 * enabled only while the trimmed text is non-empty. Confirming shows a progress dialog and sends a
 * modify request, whose reply arrives later as an EventBus event. A success puts the new name in
 * the result intent under "mNickName" and finishes; leaving by the return button or back key sets
 * the same result code with an empty name.
 */
package com.yx.cloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.iot.base.service.Response;
import com.iot.base.service.req.ModifyUserInfoParam;
import com.iot.common.utils.Event;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.AmendnicknameActivtyBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LoadProgressDialog;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AmendNickNameActivty extends BaseActivity implements View.OnClickListener {

    private AmendnicknameActivtyBinding binding;
    /**
     * Holds the trimmed name last submitted, so the event handler can put it into the result once
     * the request succeeds.
     */
    private String mNickName;
    LoadProgressDialog loadProgressDialog;

    @Override
    public void onCreate() {
        binding = AmendnicknameActivtyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registration is guarded against a second register, and it must happen before
        // resetNikename sends a request or the reply event would have no subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
    }


    private void initData() {
        loadProgressDialog = new LoadProgressDialog(this);
        String nikename = getIntent().getStringExtra("nickName");
        binding.etInputNewNikename.setText(nikename);

        //设置光标所在的位置为文本末尾
        binding.etInputNewNikename.setSelection(binding.etInputNewNikename.getText().toString().trim().length());

        //获得焦点时清空输入框
        binding.etInputNewNikename.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.i("TAG", " :111111111111111111111111111111 " + hasFocus);
                // Any gain of focus empties the field, which also fires afterTextChanged and
                // disables the confirm button until something is typed.
                if (hasFocus) {
                    binding.etInputNewNikename.setText("");
                }
            }
        });

        //对EditText进行监听
        binding.etInputNewNikename.addTextChangedListener(new TextWatcher() {
            @Override
            /*输入为空时禁用确认按钮*/
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty: "   " disables the button just as ""
                // does.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    binding.btnNikenameConfirm.setEnabled(false);
                } else {
                    binding.btnNikenameConfirm.setEnabled(true);
                }
            }

            @Override
            /*在文本改变前*/
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            /*在文本改变中*/
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        binding.ivNikenameReturn.setOnClickListener(this);
        binding.btnNikenameConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks that RomUtils reports as too fast are dropped, so a quick double tap cannot send
        // the request twice.
        if (RomUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_nikenameReturn:
                Intent it = getIntent();
                Bundle bd = it.getExtras();
                // The cancel path returns the caller's own intent and extras plus an empty
                // "mNickName", under the same result code 5 as a success, so the caller tells them
                // apart by the empty name.
                bd.putString("mNickName", "");
                it.putExtras(bd);
                setResult(5, it);
                Intent_utils.backIntent(this);
                break;

            case R.id.btn_NikenameConfirm:
                mNickName = binding.etInputNewNikename.getText().toString().trim();
                // The limit counts chars of the trimmed text: 15 passes, while 16 shows a toast
                // and sends no request.
                if (mNickName.length() > 15) {
                    Toast.makeText(this, getString(R.string.U_T_Text_Long), Toast.LENGTH_LONG).show();
                    return;
                }
                // The dialog stays up until onMessageEvent dismisses it on the next event
                // received.
                loadProgressDialog.show();
                resetNikename(mNickName);
                break;
        }
    }

    private void resetNikename(String nickname) {
        // Only the nickname is set; nothing is returned here, and the outcome is posted later as
        // an event.
        ModifyUserInfoParam param = ModifyUserInfoParam.newBuilder().nickname(nickname).build();
        AppContext.getAccountService().modifyUserInfo(param);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(Event event) {
        // The dialog is dismissed for every event delivered, before its type is checked.
        loadProgressDialog.dismiss();
        if (event.getType() == 31) {
            if (event.isResult()) {
                // On success the user info is requested again, and mNickName goes back in a fresh
                // intent rather than the incoming one.
                AppContext.getAccountService().getUserInfo();
                Toast.makeText(this, getString(R.string.MY_T_NickName_Edit_Ok), Toast.LENGTH_LONG).show();
                Intent intent = new Intent();
                intent.putExtra("mNickName", mNickName);
                setResult(5, intent);
                finish();
            } else {
                // On failure the content is cast to Response; codes -2 and -3 show the network and
                // server error strings, and any other code shows the response data as text.
                Response response = (Response) event.getContent();
                if (response.getErrorCode() == -2) {
                    ToastUtil.showShort(this, R.string.U_T_Network_Err);
                } else if (response.getErrorCode() == -3) {
                    ToastUtil.showShort(this, getString(R.string.U_T_Server_Err));
                } else {
                    ToastUtil.showShort(this, response.getData().toString());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded register in onCreate so events stop reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and handled exactly like the return button, setting the same
        // empty-name result before leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent it = getIntent();
            Bundle bd = it.getExtras();
            bd.putString("mNickName", "");
            it.putExtras(bd);
            setResult(5, it);

            Intent_utils.backIntent(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
