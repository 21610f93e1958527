package cn.pk.mylibrary.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog of the library's style. SettingAct declares a field of this type and shows none.
 */
public class MessageButDialog extends Dialog {

    public MessageButDialog(Context context) {
        super(context, cn.pk.mylibrary.R.style.processDialog);
    }
}
