package com.zalvalio.onlinecar.user

import android.content.Intent
import cn.alvarel.k12_vision.http.HttpUtils
import com.zalvalio.onlinecar.user.activity.DrivingFeedbackListAct
import com.zalvalio.onlinecar.user.activity.UserOrderInfoAct
import com.zalvalio.onlinecar.user.entity.CaraddBody
import com.zalvalio.onlinecar.user.entity.DdorderlistBody
import com.zalvalio.onlinecar.user.entity.EditorderMoneyBody
import com.zalvalio.onlinecar.user.entity.GetMoneyBody
import com.zalvalio.onlinecar.user.entity.OrderAddBody
import com.zalvalio.onlinecar.user.viewmodel.DriverAuthenticationStatusViewModel
import com.zalvalio.onlinecar.user.viewmodel.DriverAuthenticationViewModel
import com.zalvalio.onlinecar.user.viewmodel.DriverOrderInfoEndViewModel
import com.zalvalio.onlinecar.user.viewmodel.DriverOrderInfoViewModel
import com.zalvalio.onlinecar.user.viewmodel.FindOrderViewModel
import com.zalvalio.onlinecar.user.viewmodel.MainTabViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.Drivers
import java.math.BigDecimal

/**
 * The ride jobs through the view models their screens use: MainTabFragment (order add), UserOrderInfoAct
 * (quote, order view, passenger cancel: DriverOrderInfoViewModel), DriverAuthenticationAct and its status
 * screen, DriverMainTabFragment's duty switch (MainTabViewModel.updatestatus), FindOrderFragment (hall,
 * accept), DriverOrderInfoAct (steps, driver cancel) and DriverOrderInfoEndAct (fare).
 */
@RunWith(RobolectricTestRunner::class)
class RideJobsTest {
    @get:Rule
    val serverRule = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private val passengerPhone = "13900000011"
    private val driverPhone = "13900000012"

    /** DriverAuthenticationAct's submit (state 0) with the first company the picker offers. */
    private suspend fun applyAsDriver() {
        val vm = DriverAuthenticationViewModel(app)
        val companies = vm.areacompany()
        assertEquals(companies.msg, 0, companies.code)
        val body = CaraddBody()
        body.companyCode = companies.data!!.list[0].companyCode
        body.carModel = "大众朗逸"
        body.carNumber = "京A12345"
        body.carColor = "白色"
        body.carDriverLicense = "/upload/license.jpg"
        body.carDrivingLicense = "/upload/rear.jpg"
        body.carTradingLicense = "/upload/trading.jpg"
        body.carPhotoFront = "/upload/front.jpg"
        body.carPhotoBack = "/upload/back.jpg"
        body.driverUserName = "李师傅"
        body.driverUserAge = "35"
        body.driverUserMobile = driverPhone
        body.driverUserIdcard = "110101198801010011"
        body.driverUserIdcardFront = "/upload/id1.jpg"
        body.driverUserIdcardBack = "/upload/id2.jpg"
        val result = vm.caradd(body)
        assertEquals(result.msg, 0, result.code)
    }

    /** An approved driver (the operator's review), on duty through the home screen's switch. */
    private fun onDutyDriver(): String = runBlocking {
        val token = serverRule.register(driverPhone)
        HttpUtils.setTOKEN(token)
        applyAsDriver()
        Drivers.review(serverRule.server, "driver", serverRule.server.store.userByPhone(driverPhone).userCode, "3")
        val duty = MainTabViewModel(app).updatestatus("0")
        assertEquals(duty.msg, 0, duty.code)
        token
    }

    /** MainTabFragment's tv_sure: an order for now from the two picked places. */
    private suspend fun orderNow(): String {
        val body = OrderAddBody()
        body.orderType = "0"
        body.placeBeginAreaCode = "110105"
        body.placeBeginAddress = "北京市朝阳区建国门外大街1号"
        body.placeBeginGpsX = "39.9087"
        body.placeBeginGpsY = "116.4605"
        body.placeEndAreaCode = "110108"
        body.placeEndAddress = "北京市海淀区中关村大街27号"
        body.placeEndGpsX = "39.9834"
        body.placeEndGpsY = "116.3160"
        body.startTimeNeed = "10:30"
        val result = MainTabViewModel(app).orderadd(body)
        assertEquals(result.msg, 0, result.code)
        return result.data!!.orderCode
    }

    /** FindOrderFragment.getData(true): the hall around the driver's position. */
    private suspend fun hall(): List<String> {
        val body = DdorderlistBody()
        body.placeBeginGpsX = "39.9100"
        body.placeBeginGpsY = "116.4500"
        body.pageNum = 1
        body.pageSize = 20
        val result = FindOrderViewModel(app).ddorderlist(body)
        assertEquals(result.msg, 0, result.code)
        return result.data!!.list.map { it.orderCode }
    }

    private suspend fun statusOf(orderCode: String): String =
        DriverOrderInfoViewModel(app).orderview(orderCode).data!!.orderStatus

    @Test
    fun aPassengerRideIsTakenDrivenAndPricedThenShowsItsFare() = runBlocking {
        val driver = onDutyDriver()
        val passenger = serverRule.register(passengerPhone)

        HttpUtils.setTOKEN(passenger)
        val quoteBody = GetMoneyBody()
        quoteBody.placeBeginAreaCode = "110105"
        quoteBody.placeBeginAddress = "北京市朝阳区建国门外大街1号"
        quoteBody.placeBeginGpsX = "39.9087"
        quoteBody.placeBeginGpsY = "116.4605"
        quoteBody.placeEndAreaCode = "110108"
        quoteBody.placeEndAddress = "北京市海淀区中关村大街27号"
        quoteBody.placeEndGpsX = "39.9834"
        quoteBody.placeEndGpsY = "116.3160"
        val quote = DriverOrderInfoViewModel(app).getMoney(quoteBody)
        assertEquals(quote.msg, 0, quote.code)
        val order = orderNow()
        assertEquals("0", statusOf(order))

        HttpUtils.setTOKEN(driver)
        assertTrue(hall().contains(order))
        assertEquals(0, FindOrderViewModel(app).acceptorder(order).code)
        val steps = DriverOrderInfoViewModel(app)
        assertEquals("1", steps.orderview(order).data!!.orderStatus)
        assertEquals(0, steps.beginAddr(order).code)
        assertEquals(0, steps.aboardcar(order).code)
        assertEquals(0, steps.reachendAddr(order).code)
        val fare = EditorderMoneyBody()
        fare.orderCode = order
        fare.orderMoneyService = "5"
        fare.orderMoneyComeUp = "0"
        fare.remarks = ""
        val priced = DriverOrderInfoEndViewModel(app).editorderMoney(fare)
        assertEquals(priced.msg, 0, priced.code)

        HttpUtils.setTOKEN(passenger)
        val shown = DriverOrderInfoViewModel(app).orderview(order).data!!
        assertEquals("5", shown.orderStatus)
        assertEquals(serverRule.server.store.userByPhone(driverPhone).userCode, shown.carUserCode)
        val expected = BigDecimal.valueOf(quote.data!!.orderMoneyPredict).add(BigDecimal("5"))
        assertEquals(0, expected.compareTo(BigDecimal(shown.orderMoneyEnd)))
        assertEquals(0, expected.compareTo(BigDecimal(shown.orderMoneyShifu)))
        assertEquals("5.00", shown.orderMoneyService)
    }

    @Test
    fun aDrivenOrderShowsInThePassengersDrivingFeedbackList() {
        val driver = onDutyDriver()
        val passenger = serverRule.register(passengerPhone)
        HttpUtils.setTOKEN(passenger)
        val order = runBlocking { orderNow() }
        HttpUtils.setTOKEN(driver)
        runBlocking {
            assertEquals(0, FindOrderViewModel(app).acceptorder(order).code)
            val steps = DriverOrderInfoViewModel(app)
            for (step in listOf(steps::beginAddr, steps::aboardcar, steps::reachendAddr)) assertEquals(0, step(order).code)
        }
        HttpUtils.setTOKEN(passenger)
        val list = Robolectric.buildActivity(DrivingFeedbackListAct::class.java).setup().get()
        Screens.run(2000)
        assertTrue(Screens.texts(list.window.decorView).contains("北京市朝阳区建国门外大街1号"))
    }

    @Test
    fun aWaitingOrderScreenOffersCancelButNoDeposit() {
        HttpUtils.setTOKEN(serverRule.register(passengerPhone))
        val order = runBlocking { orderNow() }

        // MyOrderAct's row opens the order screen with its orderCode.
        val intent = Intent(app, UserOrderInfoAct::class.java).putExtra("orderCode", order)
        val screen = Robolectric.buildActivity(UserOrderInfoAct::class.java, intent).setup().get()
        Screens.run(1500)
        val texts = Screens.texts(screen.window.decorView)
        assertTrue(texts.toString(), texts.contains("取消用车"))
        assertFalse(texts.toString(), texts.contains("支付订金"))
    }

    @Test
    fun aPassengerCancelsAWaitingOrderAndItLeavesTheHall() = runBlocking {
        val driver = onDutyDriver()
        val passenger = serverRule.register(passengerPhone)
        HttpUtils.setTOKEN(passenger)
        val order = orderNow()

        val cancel = DriverOrderInfoViewModel(app).ordercancel(order)
        assertEquals(cancel.msg, 0, cancel.code)
        assertEquals("9", statusOf(order))

        HttpUtils.setTOKEN(driver)
        assertFalse(hall().contains(order))
        assertNotEquals(0, FindOrderViewModel(app).acceptorder(order).code)
    }

    @Test
    fun aDriverCancelsAnAcceptedOrderAndThePassengerSeesItCancelled() = runBlocking {
        val driver = onDutyDriver()
        val passenger = serverRule.register(passengerPhone)
        HttpUtils.setTOKEN(passenger)
        val order = orderNow()
        HttpUtils.setTOKEN(driver)
        assertEquals(0, FindOrderViewModel(app).acceptorder(order).code)

        val cancel = DriverOrderInfoViewModel(app).ddordercancel(order)
        assertEquals(cancel.msg, 0, cancel.code)

        HttpUtils.setTOKEN(passenger)
        assertEquals("9", statusOf(order))
    }

    @Test
    fun aDriverApplicationIsPendingAndCannotGoOnDuty() = runBlocking {
        HttpUtils.setTOKEN(serverRule.register(driverPhone))
        applyAsDriver()

        val mine = DriverAuthenticationStatusViewModel(app).myCar()
        assertEquals(mine.msg, 0, mine.code)
        assertEquals("1", mine.data!!.applyStatus)
        assertNotEquals(0, MainTabViewModel(app).updatestatus("0").code)
    }

    @Test
    fun aDriverAtRestSeesNoHallOrderAndCannotTakeIt() = runBlocking {
        val driver = onDutyDriver()
        HttpUtils.setTOKEN(driver)
        assertEquals(0, MainTabViewModel(app).updatestatus("1").code)
        HttpUtils.setTOKEN(serverRule.register(passengerPhone))
        val order = orderNow()

        HttpUtils.setTOKEN(driver)
        assertFalse(hall().contains(order))
        assertNotEquals(0, FindOrderViewModel(app).acceptorder(order).code)
        assertEquals(0, MainTabViewModel(app).updatestatus("0").code)
        assertTrue(hall().contains(order))
    }

    @Test
    fun stepsOutOfOrderAreRefused() = runBlocking {
        val driver = onDutyDriver()
        HttpUtils.setTOKEN(serverRule.register(passengerPhone))
        val order = orderNow()
        HttpUtils.setTOKEN(driver)
        assertEquals(0, FindOrderViewModel(app).acceptorder(order).code)

        val steps = DriverOrderInfoViewModel(app)
        assertNotEquals(0, steps.aboardcar(order).code)
        assertNotEquals(0, steps.reachendAddr(order).code)
        val fare = EditorderMoneyBody()
        fare.orderCode = order
        assertNotEquals(0, DriverOrderInfoEndViewModel(app).editorderMoney(fare).code)
        assertEquals("1", steps.orderview(order).data!!.orderStatus)
    }
}
