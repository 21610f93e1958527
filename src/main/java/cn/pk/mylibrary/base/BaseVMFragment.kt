package cn.pk.mylibrary.base

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's fragments, on Fragmentation's SupportFragment. Its members are those of
 * AbsVMFragment (declared in Java, see there), plus View.gone(), View.visible() and
 * View.invisible() for use inside subclasses.
 */
abstract class BaseVMFragment<VM : BaseViewModel?, VB : ViewBinding?> : AbsVMFragment<VM, VB>() {

    @JvmName("goneExt")
    fun View.gone() {
        visibility = View.GONE
    }

    @JvmName("visibleExt")
    fun View.visible() {
        visibility = View.VISIBLE
    }

    @JvmName("invisibleExt")
    fun View.invisible() {
        visibility = View.INVISIBLE
    }
}
