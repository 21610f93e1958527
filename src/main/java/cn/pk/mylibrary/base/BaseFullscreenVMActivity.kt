package cn.pk.mylibrary.base

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * A BaseVMActivity whose content is drawn under a transparent status bar. Its members are those of
 * BaseVMActivity (declared in Java, see there), plus View.gone(), View.visible() and
 * View.invisible() for use inside subclasses.
 */
abstract class BaseFullscreenVMActivity<VM : BaseViewModel?, VB : ViewBinding?> : BaseVMActivity<VM, VB>() {

    override fun isFullscreen(): Boolean = true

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
