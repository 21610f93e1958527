/*
 * Creates an order from an OrderAddBody through the driver view model. On success it stores the
 * new order code on this screen and opens the payment screen for a result, passing the order's
 * prices.
 */
package com.zalvalio.onlinecar.user.activity

import android.os.Bundle

import com.zalvalio.onlinecar.user.entity.OrderAddBody
import com.zalvalio.onlinecar.user.viewmodel.DriverOrderInfoViewModel

suspend fun UserOrderInfoAct.orderAdd(body: OrderAddBody) {
        showProgress()
        val response = (viewModel!! as DriverOrderInfoViewModel).orderadd(body)
        dismissProgress()
        if (response.code == 0) {

            orderCode = response.data!!.orderCode
            val bundle = Bundle()
            bundle.putInt("pay_state", 3)
            // The amounts are sent as interpolated strings, so a null amount arrives as the
            // literal text null.
            bundle.putString("price","${response.data?.orderMoneyFirst}")
            bundle.putString("orderCode",response.data!!.orderCode)
            bundle.putString("orderMoneyOffline","${response.data!!.orderMoneyOffline}")
            bundle.putString("orderMoneyOnline","${response.data!!.orderMoneyOnline}")

            _startActivityForResult(MoneyPayAct::class.java, bundle, RequestCode_Order_Success)
        } else {
            showToast(1, response.msg)
        }

    }
