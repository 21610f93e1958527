package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel

/**
 * The invoice form makes no request of its own: InvoicingSureAct submits it.
 */
class InvoicingViewModel(application: Application) : BaseViewModel(application)
