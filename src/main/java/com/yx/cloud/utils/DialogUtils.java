package com.yx.cloud.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogUtils {
    /**
     * One shared dialog for the whole app. It keeps the context it was created with until it is
     * dismissed; calls before that reuse it with only the message changed.
     */
    static ProgressDialog progressDialog;

    public static ProgressDialog showProgressDialog(Context mContext, String message) {
        //第二个参数表示主题
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mContext, 2);
            progressDialog.setProgressStyle(0);//对话框风格
        }
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();

        return progressDialog;
    }

    //强制关闭弹窗并释放
    public static void dismissProgress(){
        if (progressDialog != null){
            if (progressDialog.isShowing()){
                progressDialog.dismiss();
                progressDialog = null;
            }else {
                progressDialog = null;
            }
        }
    }

    /**
     * 关闭progress dialog
     */
    public static Boolean dismissProgressDialog() {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;

            return true;
        }
        return false;
    }


}
