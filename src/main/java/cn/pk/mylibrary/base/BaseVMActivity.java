package cn.pk.mylibrary.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import cn.pk.mylibrary.dialog.ProgressDialog;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the app's screens. The view model and the view binding are the classes named by the
 * subclass's type arguments: VM is made by AndroidViewModelFactory, VB by its static
 * inflate(LayoutInflater). onCreate runs initParms (with the intent's extras, or an empty Bundle),
 * creates both, sets the binding's root as content and then runs doBusiness.
 *
 * Declared in Java so that Kotlin subclasses may override the abstract methods with nullable or
 * non-null parameters, and use both viewBinding and getViewBinding().
 */
public abstract class BaseVMActivity<VM extends BaseViewModel, VB extends ViewBinding>
        extends SupportActivity implements View.OnClickListener {

    private VM viewModel;
    private VB viewBinding;
    private Context mContext;
    /** The progress dialog shown or about to be shown; null when none is. */
    private ProgressDialog progressDialog;

    public abstract void initParms(Bundle parms);

    public abstract void widgetClick(View v);

    public abstract void doBusiness(Context mContext);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        Bundle extras = getIntent().getExtras();
        initParms(extras != null ? extras : new Bundle());
        viewModel = createViewModel(this, getClass(), getApplication());
        if (isFullscreen()) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }
        viewBinding = inflateBinding(getClass(), getLayoutInflater(), null);
        setContentView(viewBinding.getRoot());
        doBusiness(this);
    }

    /** True where the content is drawn under a transparent status bar. */
    protected boolean isFullscreen() {
        return false;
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
        startActivity(new Intent(this, cls));
    }

    /** The bundle arrives as the started activity's intent extras. */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void _startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void _startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    // ---- feedback ----

    /** Shows the progress dialog; a second call while it is up shows nothing more. */
    public void showProgress() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(this::showProgress);
            return;
        }
        if (progressDialog != null || isFinishing() || isDestroyed()) {
            return;
        }
        progressDialog = showProgressDialog(getSupportFragmentManager());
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
            runOnUiThread(this::dismissProgress);
            return;
        }
        ProgressDialog dialog = progressDialog;
        progressDialog = null;
        if (!isDestroyed()) {
            dismissProgressDialog(getSupportFragmentManager(), dialog);
        }
    }

    /** type 0 for a success message, 1 for a failure; an empty message shows nothing. */
    public void showToast(int type, String msg) {
        toast(msg);
    }

    public void toast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void toasterr(String msg) {
        toast(msg);
    }

    // ---- status bar ----

    /** Dark status bar icons and text when darkIcons is true, light ones otherwise. */
    public void changeStatusBarTextImgColor(boolean darkIcons) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public void initStatusBar(@ColorRes int color) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, color));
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

    /** Hides the soft keyboard from the view that holds focus, if any. */
    public void Hidekeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // ---- shared with BaseVMFragment ----

    /** The class given as type argument index (0 VM, 1 VB) by the nearest generic superclass. */
    static Class<?> typeArgument(Class<?> cls, int index) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length == 2 && args[index] instanceof Class) {
                    return (Class<?>) args[index];
                }
            }
        }
        throw new IllegalStateException(cls.getName() + " names no view model and binding type");
    }

    @SuppressWarnings("unchecked")
    static <T extends BaseViewModel> T createViewModel(androidx.lifecycle.ViewModelStoreOwner owner,
                                                        Class<?> subclass, android.app.Application app) {
        Class<T> vmClass = (Class<T>) typeArgument(subclass, 0);
        return new ViewModelProvider(owner,
                ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(vmClass);
    }

    /**
     * Calls the binding class's static inflate(LayoutInflater) when parent is null, or
     * inflate(LayoutInflater, ViewGroup, false) otherwise.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewBinding> T inflateBinding(Class<?> subclass, LayoutInflater inflater,
                                                     ViewGroup parent) {
        Class<?> vbClass = typeArgument(subclass, 1);
        try {
            if (parent == null) {
                return (T) vbClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            }
            return (T) vbClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("cannot inflate " + vbClass.getName(), cause);
        }
    }

    static ProgressDialog showProgressDialog(FragmentManager manager) {
        ProgressDialog dialog = new ProgressDialog();
        dialog.showAllowingStateLoss(manager, "progress");
        return dialog;
    }

    /**
     * Removes the dialog whether its add has run yet or is still pending (the add and the
     * removal then run in order).
     */
    static void dismissProgressDialog(FragmentManager manager, ProgressDialog dialog) {
        if (dialog == null) {
            return;
        }
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        } else {
            manager.beginTransaction().remove(dialog).commitAllowingStateLoss();
        }
    }
}
