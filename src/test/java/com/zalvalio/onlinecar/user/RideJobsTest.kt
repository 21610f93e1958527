/*
 * Drives ride orders through the view models their screens use, then through the passenger screens
 * themselves, against the local server from ServerRule. The request token is global state in
 * HttpUtils, so every switch between passenger and driver calls setTOKEN before the next request.
 * The tests pin the order status strings: "0" after ordering, "1" after acceptance, "5" after
 * pricing, "7" after review and "9" after either side cancels. Screen tests chain open, tap, pick
 * and confirm, each of which waits with Screens.run so requests and callbacks settle before the
 * next step. Results of started activities are forwarded by hand with shadowOf(...).receiveResult.
 */
package com.zalvalio.onlinecar.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.alvarel.k12_vision.http.HttpUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.activity.AddContactsAct
import com.zalvalio.onlinecar.user.activity.ContactsListAct
import com.zalvalio.onlinecar.user.activity.DrivingFeedbackListAct
import com.zalvalio.onlinecar.user.activity.Evaluate1Act
import com.zalvalio.onlinecar.user.activity.EvaluateInfoAct
import com.zalvalio.onlinecar.user.activity.MainAct
import com.zalvalio.onlinecar.user.activity.MoneyPayAct
import com.zalvalio.onlinecar.user.activity.MyOrderAct
import com.zalvalio.onlinecar.user.activity.PopupAct
import com.zalvalio.onlinecar.user.activity.UserOrderInfoAct
import com.zalvalio.onlinecar.user.entity.DdorderlistBody
import com.zalvalio.onlinecar.user.entity.EditorderMoneyBody
import com.zalvalio.onlinecar.user.entity.GetMoneyBody
import com.zalvalio.onlinecar.user.viewmodel.DriverAuthenticationStatusViewModel
import com.zalvalio.onlinecar.user.viewmodel.DriverOrderInfoEndViewModel
import com.zalvalio.onlinecar.user.viewmodel.DriverOrderInfoViewModel
import com.zalvalio.onlinecar.user.viewmodel.FindOrderViewModel
import com.zalvalio.onlinecar.user.viewmodel.MainTabViewModel
import com.zalvalio.onlinecar.user.viewmodel.MyWalletViewModel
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
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/**
 * The ride jobs through the view models their screens use: MainTabFragment (order add), UserOrderInfoAct
 * (quote, order view, passenger cancel: DriverOrderInfoViewModel), DriverAuthenticationAct and its status
 * screen, DriverMainTabFragment's duty switch (MainTabViewModel.updatestatus), FindOrderFragment (hall,
 * accept), DriverOrderInfoAct (steps, driver cancel) and DriverOrderInfoEndAct (fare); then the passenger's
 * screens themselves: the reservation form and MoneyPayAct, the destination change, PopupAct on MainAct,
 * Evaluate1Act and EvaluateInfoAct, MyOrderAct's tabs, ContactsListAct and AddContactsAct.
 */
@RunWith(RobolectricTestRunner::class)
class RideJobsTest {
    @get:Rule
    val serverRule = ServerRule()

    /**
     * A getter, so each use reads the application from RuntimeEnvironment again.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val passengerPhone = "13900000011"
    private val driverPhone = "13900000012"

    /** FindOrderFragment.getData(true): the hall around the driver's position. */
    private suspend fun hall(): List<String> {
        // GpsX holds latitude and GpsY longitude, the same convention as the quote body. With page
        // 1 of size 20, an order beyond the first 20 in the hall would not be returned.
        val body = DdorderlistBody()
        body.placeBeginGpsX = "39.9100"
        body.placeBeginGpsY = "116.4500"
        body.pageNum = 1
        body.pageSize = 20
        val result = FindOrderViewModel(app).ddorderlist(body)
        // result.msg serves as the failure message, so a refused request reports the server's
        // reason.
        assertEquals(result.msg, 0, result.code)
        return result.data!!.list.map { it.orderCode }
    }

    /**
     * Uses whichever token is current, and !! fails the test when the server returns no data.
     */
    private suspend fun statusOf(orderCode: String): String =
        DriverOrderInfoViewModel(app).orderview(orderCode).data!!.orderStatus

    @Test
    fun aPassengerRideIsTakenDrivenAndPricedThenShowsItsFare() = runBlocking {
        val driver = Rides.onDutyDriver(serverRule, driverPhone)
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
        // The quote's orderMoneyPredict is the base that the final fare check below adds to.
        val quote = DriverOrderInfoViewModel(app).getMoney(quoteBody)
        assertEquals(quote.msg, 0, quote.code)
        val order = Rides.orderNow(passenger)
        assertEquals("0", statusOf(order))

        HttpUtils.setTOKEN(driver)
        assertTrue(hall().contains(order))
        assertEquals(0, FindOrderViewModel(app).acceptorder(order).code)
        val steps = DriverOrderInfoViewModel(app)
        assertEquals("1", steps.orderview(order).data!!.orderStatus)
        // The steps must come in this order, beginAddr then aboardcar then reachendAddr;
        // stepsOutOfOrderAreRefused shows that skipping one is refused.
        assertEquals(0, steps.beginAddr(order).code)
        assertEquals(0, steps.aboardcar(order).code)
        assertEquals(0, steps.reachendAddr(order).code)
        Rides.price(order, "5")

        HttpUtils.setTOKEN(passenger)
        val shown = DriverOrderInfoViewModel(app).orderview(order).data!!
        assertEquals("5", shown.orderStatus)
        assertEquals(serverRule.server.store.userByPhone(driverPhone).userCode, shown.carUserCode)
        // Example: with a predicted fare of 20.5, both the end and paid amounts must equal 25.5.
        // compareTo ignores scale, so "25.50" still matches, while the service fee is compared as
        // the exact string "5.00".
        val expected = BigDecimal.valueOf(quote.data!!.orderMoneyPredict).add(BigDecimal("5"))
        assertEquals(0, expected.compareTo(BigDecimal(shown.orderMoneyEnd)))
        assertEquals(0, expected.compareTo(BigDecimal(shown.orderMoneyShifu)))
        assertEquals("5.00", shown.orderMoneyService)
    }

    @Test
    fun aDrivenOrderShowsInThePassengersDrivingFeedbackList() {
        val driver = Rides.onDutyDriver(serverRule, driverPhone)
        val passenger = serverRule.register(passengerPhone)
        Rides.take(driver, Rides.orderNow(passenger), 3)
        HttpUtils.setTOKEN(passenger)
        val list = Robolectric.buildActivity(DrivingFeedbackListAct::class.java).setup().get()
        Screens.run(2000)
        // The feedback list must show the ride's start address as text anywhere in the window.
        assertTrue(Screens.texts(list.window.decorView).contains("北京市朝阳区建国门外大街1号"))
    }

    @Test
    fun aWaitingOrderScreenOffersCancelButNoDeposit() {
        val order = Rides.orderNow(serverRule.register(passengerPhone))

        // MyOrderAct's row opens the order screen with its orderCode.
        val intent = Intent(app, UserOrderInfoAct::class.java).putExtra("orderCode", order)
        val screen = Robolectric.buildActivity(UserOrderInfoAct::class.java, intent).setup().get()
        Screens.run(1500)
        val texts = Screens.texts(screen.window.decorView)
        // A waiting order offers 取消用车, but neither the deposit button nor any discount line
        // starting with 本单可减.
        assertTrue(texts.toString(), texts.contains("取消用车"))
        assertFalse(texts.toString(), texts.contains("支付订金"))
        assertFalse(texts.toString(), texts.any { it.startsWith("本单可减") })
    }

    @Test
    fun theOrderScreenShowsTheTripButtonsOnceADriverAcceptsTheWaitingOrder() {
        val driver = Rides.onDutyDriver(serverRule, driverPhone)
        val passenger = serverRule.register(passengerPhone)
        val order = Rides.orderNow(passenger)
        // Disconnecting first lets the singleton reconnect with From set to the passenger's code.
        // The screen only learns of the acceptance through this socket, and the final disconnect
        // keeps the connection from carrying into later tests.
        WebSocketManager.getInstance().disconnect()
        WebSocketManager.From = serverRule.server.store.userByPhone(passengerPhone).userCode
        WebSocketManager.getInstance().connectWebSocket(HttpUtils.getWsUrl() + "wsb/ws/" + WebSocketManager.From)
        val intent = Intent(app, UserOrderInfoAct::class.java).putExtra("orderCode", order)
        val screen = Robolectric.buildActivity(UserOrderInfoAct::class.java, intent).setup().get()
        Screens.run(1500)
        assertFalse(Screens.texts(screen.window.decorView).contains("分享行程"))

        Rides.take(driver, order, 0)
        // The screen's requests after the push must run under the passenger token, not the
        // driver's.
        HttpUtils.setTOKEN(passenger)
        Screens.run(2000)
        WebSocketManager.getInstance().disconnect()
        assertTrue(Screens.texts(screen.window.decorView).contains("分享行程"))
    }

    @Test
    fun aPassengerCancelsAWaitingOrderAndItLeavesTheHall() = runBlocking {
        val driver = Rides.onDutyDriver(serverRule, driverPhone)
        val order = Rides.orderNow(serverRule.register(passengerPhone))

        // After cancelling, the order must leave the hall, and an accept attempt must return a
        // non-zero code.
        val cancel = DriverOrderInfoViewModel(app).ordercancel(order)
        assertEquals(cancel.msg, 0, cancel.code)
        assertEquals("9", statusOf(order))

        HttpUtils.setTOKEN(driver)
        assertFalse(hall().contains(order))
        assertNotEquals(0, FindOrderViewModel(app).acceptorder(order).code)
    }

    @Test
    fun aDriverCancelsAnAcceptedOrderAndThePassengerSeesItCancelled() = runBlocking {
        val driver = Rides.onDutyDriver(serverRule, driverPhone)
        val passenger = serverRule.register(passengerPhone)
        val order = Rides.orderNow(passenger)
        Rides.take(driver, order, 0)

        // The cancel runs under the driver token still current after Rides.take, and the passenger
        // then reads status "9".
        val cancel = DriverOrderInfoViewModel(app).ddordercancel(order)
        assertEquals(cancel.msg, 0, cancel.code)

        HttpUtils.setTOKEN(passenger)
        assertEquals("9", statusOf(order))
    }

    @Test
    fun aDriverApplicationIsPendingAndCannotGoOnDuty() = runBlocking {
        HttpUtils.setTOKEN(serverRule.register(driverPhone))
        Rides.applyAsDriver(driverPhone)

        val mine = DriverAuthenticationStatusViewModel(app).myCar()
        assertEquals(mine.msg, 0, mine.code)
        // Right after applyAsDriver, applyStatus is "1" and going on duty with "0" is refused.
        assertEquals("1", mine.data!!.applyStatus)
        assertNotEquals(0, MainTabViewModel(app).updatestatus("0").code)
    }

    @Test
    fun aDriverAtRestSeesNoHallOrderAndCannotTakeIt() = runBlocking {
        val driver = Rides.onDutyDriver(serverRule, driverPhone)
        HttpUtils.setTOKEN(driver)
        // "1" puts the driver at rest, which hides the order and blocks the accept; "0" brings him
        // back on duty, and the same order appears in the hall.
        assertEquals(0, MainTabViewModel(app).updatestatus("1").code)
        val order = Rides.orderNow(serverRule.register(passengerPhone))

        // Set again after the passenger's order so the hall and accept calls run as the driver.
        HttpUtils.setTOKEN(driver)
        assertFalse(hall().contains(order))
        assertNotEquals(0, FindOrderViewModel(app).acceptorder(order).code)
        assertEquals(0, MainTabViewModel(app).updatestatus("0").code)
        assertTrue(hall().contains(order))
    }

    @Test
    fun stepsOutOfOrderAreRefused() = runBlocking {
        val driver = Rides.onDutyDriver(serverRule, driverPhone)
        val order = Rides.orderNow(serverRule.register(passengerPhone))
        Rides.take(driver, order, 0)

        val steps = DriverOrderInfoViewModel(app)
        // Right after acceptance, aboardcar and reachendAddr are refused because beginAddr has not
        // run. A fare edit carrying only orderCode is refused too, and the status stays "1".
        assertNotEquals(0, steps.aboardcar(order).code)
        assertNotEquals(0, steps.reachendAddr(order).code)
        val fare = EditorderMoneyBody()
        fare.orderCode = order
        assertNotEquals(0, DriverOrderInfoEndViewModel(app).editorderMoney(fare).code)
        assertEquals("1", steps.orderview(order).data!!.orderStatus)
    }

    // ---- passenger jobs through their screens ----------------------------------------------------------

    private fun <T : Activity> open(type: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(app, type)
        // Int values stay Int extras and every other value is put as its toString, so screens
        // reading getStringExtra receive strings.
        for ((key, value) in extras) if (value is Int) intent.putExtra(key, value) else intent.putExtra(key, value.toString())
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        Screens.run(800)
        return screen
    }

    private fun tap(screen: Activity, id: Int) {
        screen.findViewById<View>(id).performClick()
        Screens.run(1500)
    }

    /** 确定 on the topmost popup or dialog (the wheel and time pickers). */
    private fun confirm() {
        // The last root is taken as the topmost window, and it is searched for a TextView whose
        // text is exactly 确定; !! fails the test if none is found.
        Screens.first(Screens.roots().last()) { it is TextView && it.text.toString() == "确定" }!!.performClick()
        Screens.run(1500)
    }

    /** SearchAddressAct1 as [caller] opened it: the map dragged to the point, 确认 tapped, its answer handed back. */
    private fun pick(caller: Activity, lat: Double, lng: Double) {
        val picker = Screens.follow()!!
        // Moving the camera sets the map centre, which the picker reports as the chosen point once
        // 确认 (tv_sure) is tapped.
        picker.findViewById<MapView>(R.id.map_center).map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(lat, lng)))
        Screens.run(300)
        picker.findViewById<View>(R.id.tv_sure).performClick()
        // Robolectric does not deliver a finished activity's result to its caller by itself, so it
        // is handed over here before the caller reacts.
        shadowOf(caller).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        Screens.run(1500)
    }

    /**
     * Reads the list with id recyclerview, and !! fails if it has no adapter yet.
     */
    private fun rows(screen: Activity) = screen.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount

    private suspend fun balance() = BigDecimal(MyWalletViewModel(app).personalInfo().data!!.userBalance)

    @Test
    fun aReservedRidesDepositIsPaidFromTheBalanceAndTheOrderWaitsForADriver() = runBlocking {
        val driver = Rides.onDutyDriver(serverRule, driverPhone)
        // Paying a priced ride first gives the driver's account the balance the reservation
        // deposit is taken from.
        Rides.payByAlipay(serverRule, Rides.pricedRide(serverRule.register(passengerPhone), driver, "0"), "1")
        // The driver rides now as a passenger, with what the ride earned him.
        HttpUtils.setTOKEN(driver)
        val before = balance()
        // order_status -1, passed as an Int, opens the order screen as the empty reservation form.
        val form = open(UserOrderInfoAct::class.java, "order_status" to -1)
        tap(form, R.id.lin_start_address)
        pick(form, 31.491169, 120.311910)
        tap(form, R.id.lin_end_address)
        pick(form, 31.5200, 120.3400)
        tap(form, R.id.lin_date)
        // The date row opens a time picker, and confirm accepts its preset value.
        confirm()
        tap(form, R.id.tv_pay)
        val pay = Screens.follow() as MoneyPayAct
        tap(pay, R.id.tv_sure)
        // The payment result goes back to the form, whose bottom button must then read 取消用车.
        shadowOf(form).receiveResult(pay.intent, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        Screens.run(1500)
        assertEquals("取消用车", form.findViewById<TextView>(R.id.tv_bottom_sure).text.toString())

        val order = pay.intent.getStringExtra("orderCode")!!
        val shown = DriverOrderInfoViewModel(app).orderview(order).data!!
        assertEquals("1", shown.orderType)
        assertEquals("0", shown.orderStatus)
        // The balance must fall by exactly the deposit: a balance of 30 before with
        // orderMoneyFirst 10 must leave 20.
        assertEquals(0, before.subtract(BigDecimal(shown.orderMoneyFirst)).compareTo(balance()))
    }

    @Test
    fun changingTheDestinationOnTheOrderScreenRepricesTheOrder() = runBlocking {
        val driver = Rides.onDutyDriver(serverRule, driverPhone)
        val passenger = serverRule.register(passengerPhone)
        val order = Rides.orderNow(passenger)
        Rides.take(driver, order, 0)
        HttpUtils.setTOKEN(passenger)
        val before = DriverOrderInfoViewModel(app).orderview(order).data!!.orderMoneyPredict

        val screen = open(UserOrderInfoAct::class.java, "orderCode" to order)
        // tv_bottom_t1 opens the address picker for a new destination on an accepted order.
        tap(screen, R.id.tv_bottom_t1)
        pick(screen, 40.0500, 116.3000)
        val after = DriverOrderInfoViewModel(app).orderview(order).data!!
        // The new end is stored as latitude and longitude to six decimals, and the predicted fare
        // must change from its earlier value.
        assertEquals("40.050000,116.300000", after.placeEndAddress)
        assertNotEquals(before, after.orderMoneyPredict)
    }

    @Test
    fun theDriversPayReminderOpensThePopupOnThePassengersHome() = runBlocking {
        val driver = Rides.onDutyDriver(serverRule, driverPhone)
        val passenger = serverRule.register(passengerPhone)
        val order = Rides.pricedRide(passenger, driver, "0")
        open(MainAct::class.java)
        val end = System.currentTimeMillis() + 5000
        // Polls in 50 ms steps for up to 5 seconds until the socket is connected, since a reminder
        // pushed earlier would find no listener.
        while (!WebSocketManager.getInstance().isConnect && System.currentTimeMillis() < end) Screens.run(50)

        HttpUtils.setTOKEN(driver)
        assertEquals(0, DriverOrderInfoViewModel(app).remindpay(order).code)
        val popup = Screens.follow() as PopupAct
        WebSocketManager.getInstance().disconnect()
        // The popup must carry this order's code and show the driver's pay reminder title.
        assertEquals(order, popup.orderCode)
        assertEquals("司机提醒您支付费用", popup.findViewById<TextView>(R.id.tv_top_title).text.toString())
    }

    @Test
    fun aPassengerReviewsTheDriverAndTheReviewIsInTheDriversList() = runBlocking {
        val driver = Rides.onDutyDriver(serverRule, driverPhone)
        val order = Rides.pricedRide(serverRule.register(passengerPhone), driver, "0")
        Rides.payByAlipay(serverRule, order, "1")
        val review = open(Evaluate1Act::class.java, "orderCode" to order, "state" to 1)
        // Tapping the third star must leave exactly three children in the row's lin_x, as checked
        // at the end.
        tap(review, R.id.img_star3)
        review.findViewById<EditText>(R.id.ed_content).setText("准时，车很干净")
        tap(review, R.id.tv_sure)
        assertTrue(review.isFinishing)
        // A submitted review finishes the screen and moves the order to "7".
        assertEquals("7", statusOf(order))

        val list = open(EvaluateInfoAct::class.java, "userCode" to serverRule.server.store.userByPhone(driverPhone).userCode)
        assertEquals(1, rows(list))
        val shown = Screens.texts(list.findViewById(R.id.recyclerview))
        assertTrue(shown.toString(), shown.contains("准时，车很干净"))
        val row = list.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(0)
        assertEquals(3, row.findViewById<android.widget.LinearLayout>(R.id.lin_x).childCount)
    }

    @Test
    fun myOrdersShowOnlyTheOrdersOfTheChosenTab() = runBlocking {
        val passenger = serverRule.register(passengerPhone)
        // One cancelled order and one waiting order: tab 0 must list 2 rows, tab 1 one row and tab
        // 2 none.
        val cancelled = Rides.orderNow(passenger)
        assertEquals(0, DriverOrderInfoViewModel(app).ordercancel(cancelled).code)
        Rides.orderNow(passenger)
        val screen = open(MyOrderAct::class.java)
        assertEquals(2, rows(screen))
        val tabs = screen.findViewById<TabLayout>(R.id.tablayout)
        tabs.getTabAt(1)!!.select()
        Screens.run(1500)
        assertEquals(1, rows(screen))
        tabs.getTabAt(2)!!.select()
        Screens.run(1500)
        assertEquals(0, rows(screen))
    }

    @Test
    fun anEmergencyContactIsAddedButNotWithoutAPhone() {
        HttpUtils.setTOKEN(serverRule.register(passengerPhone))
        tap(open(ContactsListAct::class.java), R.id.img_add)
        val form = Screens.follow() as AddContactsAct
        form.findViewById<EditText>(R.id.ed_linkerName).setText("张三")
        // Submitting with only a name must keep the form open, and it finishes only once a phone
        // and a relation are filled in.
        tap(form, R.id.tv_sure)
        assertFalse(form.isFinishing)
        form.findViewById<EditText>(R.id.ed_linkerTel).setText("13700000001")
        tap(form, R.id.lin_relation)
        confirm()
        tap(form, R.id.tv_sure)
        assertTrue(form.isFinishing)

        val list = open(ContactsListAct::class.java)
        assertEquals(1, rows(list))
        val shown = Screens.texts(list.findViewById(R.id.recyclerview))
        // The list row must show the relation text the picker wrote into the form.
        assertTrue(shown.toString(), shown.contains(form.findViewById<TextView>(R.id.tv_relation).text.toString()))
    }
}
