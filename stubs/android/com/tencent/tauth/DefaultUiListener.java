// Stand-in for the QQ open SDK (com.tencent.tauth) DefaultUiListener: an IUiListener whose methods
// do nothing, for callers to override.
package com.tencent.tauth;

public class DefaultUiListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError e) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int code) {
    }
}
