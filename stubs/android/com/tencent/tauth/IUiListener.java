// Stand-in for the QQ open SDK (com.tencent.tauth) IUiListener: the result callbacks of Tencent.login.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();

    void onWarning(int code);
}
