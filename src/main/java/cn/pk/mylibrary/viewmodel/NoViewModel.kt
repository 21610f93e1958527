package cn.pk.mylibrary.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel

/**
 * The view model of screens that have none of their own.
 */
class NoViewModel(application: Application) : BaseViewModel(application)
