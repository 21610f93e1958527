/*
 * ViewModel whose getApplication casts the stored Application, unchecked, to whatever type the
 * caller asks for.
 */
package cn.pk.mylibrary.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel

class GuideViewModel(application: Application) : BaseViewModel(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Application?> getApplication(): T {
        return super.getApplication() as T
    }
}
