package cn.pk.mylibrary.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewbinding.ViewBinding;

import cn.pk.mylibrary.dialog.ProgressDialog;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * The Java part of BaseVMFragment (subclasses extend BaseVMFragment). The view model and the
 * binding are the classes named by the subclass's type arguments: onCreate runs initParms (with
 * the arguments, or an empty Bundle), onCreateView creates the view model and inflates the
 * binding, and onViewCreated runs initData.
 *
 * Declared in Java so that Kotlin subclasses may override the abstract methods with nullable or
 * non-null parameters, and use both viewBinding and getViewBinding().
 */
public abstract class AbsVMFragment<VM extends BaseViewModel, VB extends ViewBinding>
        extends SupportFragment implements View.OnClickListener {

    private VM viewModel;
    private VB viewBinding;
    private Context mContext;
    /** The progress dialog shown or about to be shown; null when none is. */
    private ProgressDialog progressDialog;

    public abstract void initParms(Bundle parms);

    public abstract void initData();

    public abstract void widgetClick(View v);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        initParms(arguments != null ? arguments : new Bundle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        viewModel = BaseVMActivity.createViewModel(this, getClass(), requireActivity().getApplication());
        viewBinding = BaseVMActivity.inflateBinding(getClass(), inflater, container);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    public VM getViewModel() {
        return viewModel;
    }

    public VB getViewBinding() {
        return viewBinding;
    }

    public Context getMContext() {
        return mContext;
    }

    // ---- navigation ----

    public void _startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    /** The bundle arrives as the started activity's intent extras. */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Started from this fragment, so its onActivityResult receives the result. */
    public void _startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    // ---- feedback ----

    /** Shows the progress dialog; a second call while it is up shows nothing more. */
    public void showProgress() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::showProgress);
            return;
        }
        if (progressDialog != null || !isAdded()) {
            return;
        }
        progressDialog = BaseVMActivity.showProgressDialog(getChildFragmentManager());
        final ProgressDialog shown = progressDialog;
        shown.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && progressDialog == shown) {
                progressDialog = null;
            }
        });
    }

    /** Closes the progress dialog; does nothing when none is shown. */
    public void dismissProgress() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::dismissProgress);
            return;
        }
        ProgressDialog dialog = progressDialog;
        progressDialog = null;
        if (isAdded()) {
            BaseVMActivity.dismissProgressDialog(getChildFragmentManager(), dialog);
        }
    }

    /** type 0 for a success message, 1 for a failure; an empty message shows nothing. */
    public void showToast(int type, String msg) {
        toast(msg);
    }

    public void toast(String msg) {
        if (!TextUtils.isEmpty(msg) && mContext != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void toasterr(String msg) {
        toast(msg);
    }

    // ---- views ----

    public void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }
}
