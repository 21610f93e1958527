package com.zalvalio.onlinecar.user

import cn.alvarel.k12_vision.http.HttpUtils
import com.zalvalio.onlinecar.user.entity.CaraddBody
import com.zalvalio.onlinecar.user.entity.EditorderMoneyBody
import com.zalvalio.onlinecar.user.entity.OrderAddBody
import com.zalvalio.onlinecar.user.viewmodel.DriverAuthenticationViewModel
import com.zalvalio.onlinecar.user.viewmodel.DriverOrderInfoEndViewModel
import com.zalvalio.onlinecar.user.viewmodel.DriverOrderInfoViewModel
import com.zalvalio.onlinecar.user.viewmodel.FindOrderViewModel
import com.zalvalio.onlinecar.user.viewmodel.MainTabViewModel
import com.zalvalio.onlinecar.user.viewmodel.MoneyPayViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import stubserver.Drivers
import stubserver.Money

/** A ride's steps as the app's screens take them, through their view models; the token in HttpUtils says who acts. */
object Rides {
    private val app get() = RuntimeEnvironment.getApplication()

    /** DriverAuthenticationAct's submit (state 0) for [phone], to the named company or else the first the picker offers. */
    fun applyAsDriver(phone: String, company: String? = null) = runBlocking {
        val vm = DriverAuthenticationViewModel(app)
        val companies = vm.areacompany()
        assertEquals(companies.msg, 0, companies.code)
        val body = CaraddBody()
        body.companyCode = companies.data!!.list.first { company == null || it.companyName == company }.companyCode
        body.carModel = "大众朗逸"
        body.carNumber = "京A" + phone.takeLast(5)
        body.carColor = "白色"
        body.carDriverLicense = "/upload/license.jpg"
        body.carDrivingLicense = "/upload/rear.jpg"
        body.carTradingLicense = "/upload/trading.jpg"
        body.carPhotoFront = "/upload/front.jpg"
        body.carPhotoBack = "/upload/back.jpg"
        body.driverUserName = "李师傅"
        body.driverUserAge = "35"
        body.driverUserMobile = phone
        body.driverUserIdcard = "110101198801010011"
        body.driverUserIdcardFront = "/upload/id1.jpg"
        body.driverUserIdcardBack = "/upload/id2.jpg"
        val result = vm.caradd(body)
        assertEquals(result.msg, 0, result.code)
    }

    /** A driver registered with [phone], approved by the operator (Drivers.review), on duty by the home screen's switch; its token, left set. */
    fun onDutyDriver(rule: ServerRule, phone: String, company: String? = null): String {
        val token = rule.register(phone)
        HttpUtils.setTOKEN(token)
        applyAsDriver(phone, company)
        Drivers.review(rule.server, "driver", rule.server.store.userByPhone(phone).userCode, "3")
        val duty = runBlocking { MainTabViewModel(app).updatestatus("0") }
        assertEquals(duty.msg, 0, duty.code)
        return token
    }

    /** MainTabFragment's tv_sure as [passenger] (token left set): an order for now from 建国门外大街 to the given end. */
    fun orderNow(passenger: String, endX: String = "39.9834", endY: String = "116.3160",
                 endAddress: String = "北京市海淀区中关村大街27号"): String = runBlocking {
        HttpUtils.setTOKEN(passenger)
        val body = OrderAddBody()
        body.orderType = "0"
        body.placeBeginAreaCode = "110105"
        body.placeBeginAddress = "北京市朝阳区建国门外大街1号"
        body.placeBeginGpsX = "39.9087"
        body.placeBeginGpsY = "116.4605"
        body.placeEndAreaCode = "110108"
        body.placeEndAddress = endAddress
        body.placeEndGpsX = endX
        body.placeEndGpsY = endY
        val result = MainTabViewModel(app).orderadd(body)
        assertEquals(result.msg, 0, result.code)
        result.data!!.orderCode
    }

    /** FindOrderFragment's accept as [driver] (token left set), then DriverOrderInfoAct's first [steps] steps (0 to 3). */
    fun take(driver: String, order: String, steps: Int) = runBlocking {
        HttpUtils.setTOKEN(driver)
        assertEquals(0, FindOrderViewModel(app).acceptorder(order).code)
        val vm = DriverOrderInfoViewModel(app)
        if (steps > 0) assertEquals(0, vm.beginAddr(order).code)
        if (steps > 1) assertEquals(0, vm.aboardcar(order).code)
        if (steps > 2) assertEquals(0, vm.reachendAddr(order).code)
    }

    /** DriverOrderInfoEndAct's fare for a driven order: the service fee [service], nothing for stairs, no remark. */
    fun price(order: String, service: String) = runBlocking {
        val fare = EditorderMoneyBody()
        fare.orderCode = order
        fare.orderMoneyService = service
        fare.orderMoneyComeUp = "0"
        fare.remarks = ""
        val priced = DriverOrderInfoEndViewModel(app).editorderMoney(fare)
        assertEquals(priced.msg, 0, priced.code)
    }

    /** [order] (a new orderNow by default) taken, driven and priced by [driver] (status 5); the passenger's token is set again. */
    fun pricedRide(passenger: String, driver: String, service: String, order: String = orderNow(passenger)): String {
        take(driver, order, 3)
        price(order, service)
        HttpUtils.setTOKEN(passenger)
        return order
    }

    /** MoneyPayAct's tv_sure (pay_state 1) by Alipay as the passenger, then marked paid as only a test may (Money.markPaid); the prepay. */
    fun payByAlipay(rule: ServerRule, order: String, isBalance: String) = runBlocking {
        val prepay = MoneyPayViewModel(app).endprepay(order, "2", "", isBalance)
        assertEquals(prepay.msg, 0, prepay.code)
        Money.markPaid(rule.server, order)
        prepay
    }
}
