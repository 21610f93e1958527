/*
 * Drives the driver's and the company's work end to end against the test server that ServerRule
 * provides: it registers accounts, sets the HttpUtils token for whichever role acts next, and
 * opens the real activities through Robolectric. The helpers fill forms, tap popup buttons by
 * their text, upload a temporary picture and pick from the city and time pickers, and the tests
 * then wait on screen texts or toasts. Server state is prepared or read back through Rides,
 * Drivers, the view models and server.store, so each test can check what the screens saved. Since
 * HttpUtils holds one token at a time, the order in which tokens are set decides who each request
 * acts as.
 */
package com.zalvalio.onlinecar.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import cn.alvarel.k12_vision.http.HttpUtils
import com.google.android.material.tabs.TabLayout
import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.activity.AuthenticationAct
import com.zalvalio.onlinecar.user.activity.AuthenticationSuccessAct
import com.zalvalio.onlinecar.user.activity.BusinessAuthenticationAct
import com.zalvalio.onlinecar.user.activity.BusinessAuthenticationNextAct
import com.zalvalio.onlinecar.user.activity.BusinessAuthenticationStatusAct
import com.zalvalio.onlinecar.user.activity.ComplaintInfoAct
import com.zalvalio.onlinecar.user.activity.DriverApplySuccessAct
import com.zalvalio.onlinecar.user.activity.DriverAuthenticationAct
import com.zalvalio.onlinecar.user.activity.DriverAuthenticationStatusAct
import com.zalvalio.onlinecar.user.activity.DriverManagementAct
import com.zalvalio.onlinecar.user.activity.DriverOrderFinishAct
import com.zalvalio.onlinecar.user.activity.DriverOrderInfoAct
import com.zalvalio.onlinecar.user.activity.DriverOrderInfoEndAct
import com.zalvalio.onlinecar.user.activity.MainDriverAct
import com.zalvalio.onlinecar.user.activity.MyBlacklistAct
import com.zalvalio.onlinecar.user.activity.MyCompanyComplaintAct
import com.zalvalio.onlinecar.user.activity.MyDriverOrderAct
import com.zalvalio.onlinecar.user.activity.ProgressInfoAct
import com.zalvalio.onlinecar.user.activity.ProgressQueryAct
import com.zalvalio.onlinecar.user.activity.RobSuccessAct
import com.zalvalio.onlinecar.user.entity.CorpApplyAddBody
import com.zalvalio.onlinecar.user.entity.FeedbackAddBody
import com.zalvalio.onlinecar.user.entity.OrderreviewAddBody
import com.zalvalio.onlinecar.user.entity.UploadFileEntity
import com.zalvalio.onlinecar.user.viewmodel.BusinessAuthenticationViewModel
import com.zalvalio.onlinecar.user.viewmodel.DriverOrderInfoViewModel
import com.zalvalio.onlinecar.user.viewmodel.DrivingFeedbackViewModel
import com.zalvalio.onlinecar.user.viewmodel.EvaluateViewModel
import com.zalvalio.onlinecar.user.viewmodel.MainTabViewModel
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubserver.Drivers

/**
 * The driver's and the company's jobs through their screens: the driver's application, listening mode,
 * grabbing a pushed order, the fare and the finished order, the order list and the blacklist; the company's
 * authentication, its drivers, complaints and progress queries, and real-name authentication.
 */
@RunWith(RobolectricTestRunner::class)
class DriverJobsTest {
    /**
     * JUnit makes a new instance of this class for each test, so every test gets its own rule and
     * server.
     */
    @get:Rule
    val serverRule = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read through the rule on every access, so it always names the current test's server.
     */
    private val server get() = serverRule.server
    /**
     * Separate phone numbers keep the driver, passenger and company as distinct accounts on the
     * same server.
     */
    private val driverPhone = "13900000031"
    private val passengerPhone = "13900000032"
    private val companyPhone = "13900000034"
    /**
     * approvedCompany applies under this name and the complaint test puts its driver in the
     * company with the same name, which is how the complaint reaches the company.
     */
    private val companyName = "无锡顺达出行有限公司"

    // ---- host helpers --------------------------------------------------------------------------------

    private fun fill(activity: Activity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, value) -> activity.findViewById<EditText>(id).setText(value) }

    /** Taps the view showing this text in the topmost window that has one (a popup's buttons). */
    private fun tap(label: String) {
        // Only a visible TextView whose whole text equals the label counts as a match, so hidden
        // copies of the same button are skipped.
        val shown = { v: View -> v is TextView && v.visibility == View.VISIBLE && v.text.toString() == label }
        var view: View? = null
        // The roots are searched from the last one back, so a popup on top is matched before a
        // same-labelled view on the screen beneath it.
        Screens.waitFor("\"$label\" shown", 15000) { view = Screens.roots().reversed().firstNotNullOfOrNull { Screens.first(it, shown) }; view != null }
        view!!.performClick()
        // Lets the work the click posted run before the caller goes on.
        Screens.run(300)
    }

    /**
     * Null until the app has shown a toast.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The rows' texts of a list on the screen. */
    private fun rows(list: RecyclerView): List<List<String>> = (0 until list.childCount).map { Screens.texts(list.getChildAt(it)) }

    /**
     * The order screens opened here are given the order through an "orderCode" extra.
     */
    private fun intent(type: Class<*>, orderCode: String) = Intent(app, type).putExtra("orderCode", orderCode)

    /** Hands a picture file to the screen's upload, as its gallery picker does, and waits for the answer. */
    private fun upload(answer: MutableLiveData<UploadFileEntity>, uploadfile: (String) -> Unit) {
        // Clearing the old answer first makes the wait below see this upload's reply and not the
        // previous slot's.
        answer.value = null
        // A temporary file holding three bytes is enough for the upload call, which takes only its
        // path.
        uploadfile(File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path)
        Screens.waitFor("uploaded", 15000) { answer.value != null }
        // A code of 0 is what every successful reply is checked for in these tests.
        assertEquals(0, answer.value!!.code)
    }

    /** Picks the first entry of each list dialog the city picker opens in turn. */
    private fun pickArea(levels: Int) = repeat(levels) {
        // Gives each dialog time to open before its first item is clicked; that click opens the
        // next level's dialog.
        Screens.run(300)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
    }

    /** DriverAuthenticationAct's fields, colour and the photos of the given frames (photo_state slots). */
    private fun fillDriverForm(form: DriverAuthenticationAct, phone: String, slots: List<Int>) {
        fill(form, R.id.ed_carModel to "大众朗逸", R.id.ed_carNumber to "京A12345", R.id.ed_driverUserName to "李师傅",
            R.id.ed_driverUserAge to "35", R.id.ed_driverUserMobile to phone, R.id.ed_driverUserIdcard to "110101198801010011")
        // Opens the colour choice; the tap below confirms whatever it has preselected.
        form.findViewById<View>(R.id.lin_color).performClick()
        tap("确定")
        for (slot in slots) {
            // photo_state tells the upload reply which frame to fill, so it must be set before
            // each upload starts.
            form.photo_state = slot
            upload(form.viewModel.UploadFileEntityLiveData) { form.viewModel.uploadfile(it) }
        }
    }

    // ---- accounts and rides (as RideJobsTest drives them) ----------------------------------------------

    /** A company approved by the operator (BusinessAuthenticationAct's submit); its token is set. */
    private fun approvedCompany(): String {
        val token = serverRule.register(companyPhone)
        // Every request that follows, including the view model's application, is made as the
        // company.
        HttpUtils.setTOKEN(token)
        val vm = BusinessAuthenticationViewModel(app)
        val body = CorpApplyAddBody()
        body.companyName = companyName
        body.companyNumber = "91320200MA1TEST01X"
        body.companyLinker = "王五"
        body.companyLinkerMobile = companyPhone
        body.idCardNumber = "110101198801010022"
        vm.corpApplyAdd(body)
        // The application is sent asynchronously, so the LiveData stays null until the server
        // answers.
        Screens.waitFor("company applied", 15000) { vm.corpApplyAddLiveData.value != null }
        assertEquals(0, vm.corpApplyAddLiveData.value!!.code)
        // Reviewing with "3" is the same value the driver test uses before it expects the approved
        // status.
        Drivers.review(server, "company", server.store.userByPhone(companyPhone).userCode, "3")
        return token
    }

    /**
     * Blocks until the suspend call returns; the !! fails the test when the reply carries no
     * order.
     */
    private fun orderOf(order: String) = runBlocking { DriverOrderInfoViewModel(app).orderview(order).data!! }

    // ---- driver ----------------------------------------------------------------------------------------

    @Test
    fun theDriverAuthenticationFormGoesToPendingAndTheOperatorApprovesIt() {
        HttpUtils.setTOKEN(serverRule.register(driverPhone))
        val form = Robolectric.buildActivity(DriverAuthenticationAct::class.java).setup().get()
        form.findViewById<View>(R.id.lin_company).performClick()
        tap("确定")
        // Uploads into all seven photo slots, 0 to 6.
        fillDriverForm(form, driverPhone, (0..6).toList())
        form.findViewById<View>(R.id.tv_sure).performClick()

        // Screens.follow hands back the screen the last click started, as the casts here show.
        val success = Screens.follow() as DriverApplySuccessAct
        success.findViewById<View>(R.id.tv_look).performClick()
        val status = Screens.follow() as DriverAuthenticationStatusAct
        // The status screen loads over the network, so the test waits for the status text and does
        // not read it at once.
        Screens.waitFor("pending shown", 15000) { Screens.text(status, R.id.tv_status) == "审核中" }
        assertEquals("京A12345", Screens.text(status, R.id.tv_carNumber))
        assertEquals(Screens.text(form, R.id.tv_company), Screens.text(status, R.id.tv_company))

        Drivers.review(server, "driver", server.store.userByPhone(driverPhone).userCode, "3")
        // The first status screen loaded before the review, so a new instance is built to fetch
        // the approved state.
        val again = Robolectric.buildActivity(DriverAuthenticationStatusAct::class.java).setup().get()
        Screens.waitFor("approved shown", 15000) { Screens.text(again, R.id.tv_status) == "已认证" }
        // The submit button is hidden once the driver is approved.
        assertEquals(View.GONE, again.findViewById<View>(R.id.tv_sure).visibility)
    }

    /** Sets the hour and minute wheels of the time picker on top, as a finger would, and confirms. */
    private fun pickTime(field: Int, hour: Int, minute: Int) {
        // Clicking the field opens the time picker as a new window on top.
        Screens.find(field)!!.performClick()
        Screens.run(200)
        val wheels = ArrayList<NumberPicker>()
        fun collect(v: View) {
            if (v is NumberPicker) wheels.add(v) else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        // The depth-first walk from the topmost window finds the wheels in layout order, so
        // wheels[0] is the hour and wheels[1] the minute.
        collect(Screens.roots().last())
        // NumberPicker's public setValue does not notify the value-change listener; the private
        // setValueInternal with notify set to true does, as a finger's scroll would.
        val set = NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
        set.isAccessible = true
        set.invoke(wheels[0], hour, true)
        set.invoke(wheels[1], minute, true)
        tap("确定")
    }

    @Test
    fun theListeningModeAndItsHoursAreSavedButAStartAfterTheEndIsRefused() {
        Rides.onDutyDriver(serverRule, driverPhone)
        // The permissions are granted before the home screen starts, so its location checks find
        // them already granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val home = Robolectric.buildActivity(MainDriverAct::class.java).setup().get()
        Screens.run(1000)
        home.findViewById<View>(R.id.tv_mode).performClick()
        Screens.waitFor("mode popup", 15000) { Screens.find(R.id.switch_button3) != null }
        Screens.find(R.id.switch_button1)!!.performClick() // orders for now: off
        // A start of 20:00 with an end of 08:30 puts the start after the end, and the screen
        // refuses to save it.
        pickTime(R.id.tv_starttime, 20, 0)
        pickTime(R.id.tv_endtime, 8, 30)
        Screens.find(R.id.tv_sure)!!.performClick()
        Screens.waitFor("refused", 15000) { toast() == "开始时间需早于结束时间" }

        // Only the end changes, to 22:30, so the pair now runs forward from 20:00 and is saved.
        pickTime(R.id.tv_endtime, 22, 30)
        Screens.find(R.id.tv_sure)!!.performClick()
        Screens.waitFor("saved", 15000) { toast() == "设置成功" }
        val saved = runBlocking { MainTabViewModel(app).driverConfig().data!! }
        // The saved config reads back "0" for the switched-off realtime orders and the two times
        // as HH:mm.
        assertEquals(listOf("0", "20:00", "22:30"), listOf(saved.realTimeOrderStatus, saved.reservedBeginTime, saved.reservedEndTime))
    }

    @Test
    fun anOrderPushedToADriverOnDutyIsGrabbedFromThePopup() {
        val driver = Rides.onDutyDriver(serverRule, driverPhone)
        WebSocketManager.getInstance().disconnect() // a fresh start: no socket left from an earlier test
        Robolectric.buildActivity(MainDriverAct::class.java).setup().get()
        // The order must be placed only after the home screen's socket is open, or the push would
        // have no connection to arrive on.
        Screens.waitFor("socket open", 15000) { WebSocketManager.getInstance().isConnect() }
        val order = Rides.orderNow(serverRule.register(passengerPhone))
        // The passenger's registration comes last, so the driver's token is set again and the grab
        // is made as the driver.
        HttpUtils.setTOKEN(driver)

        // The offer popup appears only once the pushed order reaches the home screen.
        Screens.waitFor("offer shown", 15000) { Screens.find(R.id.framelayout_rob) != null }
        assertEquals("北京市朝阳区建国门外大街1号", (Screens.find(R.id.tv_start) as TextView).text.toString())
        Screens.find(R.id.framelayout_rob)!!.performClick()
        val success = Screens.follow() as RobSuccessAct
        assertEquals(order, success.orderCode)
        val taken = orderOf(order)
        // After the grab the order reads back status "1" and carries the driver's user code.
        assertEquals("1", taken.orderStatus)
        assertEquals(server.store.userByPhone(driverPhone).userCode, taken.carUserCode)
    }

    @Test
    fun theFareEnteredAtTheEndIsPaidReviewedAndShownOnTheFinishedOrder() {
        val driver = Rides.onDutyDriver(serverRule, driverPhone)
        val passenger = serverRule.register(passengerPhone)
        val order = Rides.orderNow(passenger)
        // The third argument of Rides.take is the only thing that differs between the calls in
        // these tests; here the order ends on the fare form.
        Rides.take(driver, order, 3)
        val end = Robolectric.buildActivity(DriverOrderInfoEndAct::class.java, intent(DriverOrderInfoEndAct::class.java, order)).setup().get()
        // The pay button's text shows that the fare form has loaded for this order.
        Screens.waitFor("fare form", 15000) { Screens.text(end, R.id.tv_pay) == "提醒乘客支付" }
        fill(end, R.id.ed_price to "5")
        end.findViewById<View>(R.id.tv_pay).performClick()
        Screens.waitFor("passenger paying", 15000) { Screens.text(end, R.id.tv_pay_status_des) == "乘客正在支付" }
        // The fare of "5" typed into the form is stored by the server as "5.00".
        assertEquals("5.00", orderOf(order).orderMoneyService)

        // The passenger's token pays and reviews the order, then the driver's token is put back
        // for the finished-order screen.
        runBlocking {
            HttpUtils.setTOKEN(passenger)
            Rides.payByAlipay(serverRule, order, "0")
            val review = OrderreviewAddBody()
            review.orderCode = order
            review.starResponse = "5"
            review.starAttitude = "4"
            review.starSpeciality = "5"
            review.reMsg = "准时"
            assertEquals(0, EvaluateViewModel(app).orderreviewadd(review).code)
            HttpUtils.setTOKEN(driver)
        }
        val finish = Robolectric.buildActivity(DriverOrderFinishAct::class.java, intent(DriverOrderFinishAct::class.java, order)).setup().get()
        Screens.waitFor("review shown", 15000) { Screens.text(finish, R.id.tv_reMsg) == "短评：准时" }
        // The finished-order screen shows the paid amount exactly as the server stores it in
        // orderMoneyShifu.
        assertEquals(orderOf(order).orderMoneyShifu, Screens.text(finish, R.id.tv_price))
    }

    @Test
    fun theDriversOrdersAreListedByTab() {
        val driver = Rides.onDutyDriver(serverRule, driverPhone)
        val passenger = serverRule.register(passengerPhone)
        val waiting = Rides.orderNow(passenger)
        // The two orders are taken with different third arguments, so they sit under different
        // tabs.
        Rides.take(driver, waiting, 0)
        val riding = Rides.orderNow(serverRule.register("13900000033"))
        Rides.take(driver, riding, 2)

        val screen = Robolectric.buildActivity(MyDriverOrderAct::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        // The first tab lists both orders before any filtering is applied.
        Screens.waitFor("both listed", 15000) { list.adapter!!.itemCount == 2 }
        val tabs = screen.findViewById<TabLayout>(R.id.tablayout)
        tabs.getTabAt(1)!!.select() // 待接驾
        Screens.waitFor("only the one to pick up", 15000) { list.adapter!!.itemCount == 1 }
        // The remaining row offers the cancel button text.
        assertTrue(rows(list)[0].contains("取消订单"))
        list.getChildAt(0).performClick()
        // Clicking a row only starts an activity, so the started Intent is checked for its class
        // and order code.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(DriverOrderInfoAct::class.java.name, next.component!!.className)
        assertEquals(waiting, next.getStringExtra("orderCode"))
    }

    @Test
    fun aPassengerBlacklistedFromTheOrderIsListedAndRelieved() {
        val driver = Rides.onDutyDriver(serverRule, driverPhone)
        val order = Rides.orderNow(serverRule.register(passengerPhone))
        Rides.take(driver, order, 0)
        val info = Robolectric.buildActivity(DriverOrderInfoAct::class.java, intent(DriverOrderInfoAct::class.java, order)).setup().get()
        // toCode is filled only once the order details have loaded.
        Screens.waitFor("order loaded", 15000) { info.toCode.isNotEmpty() }
        // Adds the order's passenger to the blacklist; the confirm dialog's tv_sure must be
        // clicked before the request is sent.
        info.findViewById<View>(R.id.tv_add).performClick()
        Screens.waitFor("asked", 15000) { Screens.find(R.id.tv_sure) != null }
        Screens.find(R.id.tv_sure)!!.performClick()
        Screens.run(1000)

        val mine = Robolectric.buildActivity(MyBlacklistAct::class.java).setup().get()
        val list = mine.findViewById<RecyclerView>(R.id.recyclerview)
        Screens.waitFor("passenger listed", 15000) { list.childCount == 1 }
        // The passenger is listed under the name "u" followed by the phone number.
        assertTrue(rows(list)[0].contains("u$passengerPhone"))
        list.getChildAt(0).findViewById<View>(R.id.tv_sure).performClick()
        // A second root window means the confirm dialog is open.
        Screens.waitFor("asked", 15000) { Screens.roots().size > 1 }
        Screens.find(R.id.tv_sure)!!.performClick()
        Screens.waitFor("relieved", 15000) { list.childCount == 0 }
    }

    @Test
    fun theOrderScreensGrabOpensThatOrderAndItsNavigationWaitsForAFix() {
        val driver = Rides.onDutyDriver(serverRule, driverPhone)
        val order = Rides.orderNow(serverRule.register(passengerPhone))
        // The driver's token is set again after the passenger's order, so the order screen is
        // opened as the driver.
        HttpUtils.setTOKEN(driver)
        val offer = Robolectric.buildActivity(DriverOrderInfoAct::class.java, intent(DriverOrderInfoAct::class.java, order)).setup().get()
        Screens.waitFor("order loaded", 15000) { offer.toCode.isNotEmpty() }
        // On an order nobody has taken yet, tv_sure brings up the same grab popup that a push
        // shows.
        offer.findViewById<View>(R.id.tv_sure).performClick()
        Screens.waitFor("offer shown", 15000) { Screens.find(R.id.framelayout_rob) != null }
        Screens.find(R.id.framelayout_rob)!!.performClick()
        assertEquals(order, (Screens.follow() as RobSuccessAct).orderCode)

        // The order is then taken, so the second screen shows it as the driver's own order with
        // navigation.
        Rides.take(driver, order, 0)
        val info = Robolectric.buildActivity(DriverOrderInfoAct::class.java, intent(DriverOrderInfoAct::class.java, order)).setup().get()
        Screens.waitFor("order loaded", 15000) { info.toCode.isNotEmpty() }
        val fix = info.lat
        // Clearing the screen's location makes the navigation tap fail with a toast and start
        // nothing.
        info.lat = null // no fix yet
        info.findViewById<View>(R.id.tv_Navi).performClick()
        assertEquals("定位失败", toast())
        info.lat = fix
        info.findViewById<View>(R.id.tv_Navi).performClick()
        // With the location restored, the started activity receives the fix's latitude as an
        // extra, compared with zero tolerance.
        assertEquals(fix!!.latitude, shadowOf(app).nextStartedActivity.getDoubleExtra("latitude", 0.0), 0.0)
    }

    // ---- company ---------------------------------------------------------------------------------------

    @Test
    fun theBusinessAuthenticationFormGoesToPendingAndItsStatusScreenShowsIt() {
        HttpUtils.setTOKEN(serverRule.register(companyPhone))
        val form = Robolectric.buildActivity(BusinessAuthenticationAct::class.java).setup().get()
        fill(form, R.id.ed_realName to companyName, R.id.ed_socialCreditCode to "91320200MA1TEST01X",
            R.id.ed_addrDes to "无锡市梁溪区中山路1号", R.id.ed_mailbox to "sd@example.com", R.id.ed_legalPerson to "王五",
            R.id.ed_userMobile to companyPhone, R.id.ed_legalCertId to "110101198801010022",
            R.id.ed_cardName to "无锡顺达出行有限公司", R.id.ed_cardNo to "6222020200001234567")
        form.findViewById<View>(R.id.lin_address).performClick()
        // The address picker here opens two levels of list dialogs.
        pickArea(2)
        for (slot in 0..3) { // ID front and back, credit code, account licence
            form.photo_state = slot
            upload(form.viewModel.uploadFileEntityLiveData) { form.viewModel.uploadfile(it) }
        }
        form.findViewById<View>(R.id.tv_sure).performClick()

        // Submitting leads to the next screen, whose img_look opens the status screen.
        val next = Screens.follow() as BusinessAuthenticationNextAct
        next.findViewById<View>(R.id.img_look).performClick()
        val status = Screens.follow() as BusinessAuthenticationStatusAct
        Screens.waitFor("pending shown", 15000) { Screens.text(status, R.id.tv_status) == "审核中" }
        assertEquals(companyName, Screens.text(status, R.id.tv_realName))
        assertEquals("王五", Screens.text(status, R.id.tv_legalPerson))
    }

    @Test
    fun aCompanyAddsADriverThenDisablesAndEnablesHim() {
        // Only the company's token matters here; the returned token is not needed.
        approvedCompany()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val screen = Robolectric.buildActivity(DriverManagementAct::class.java).setup().get()
        Screens.run(1000)
        screen.findViewById<View>(R.id.tv_add).performClick()
        val form = Screens.follow() as DriverAuthenticationAct
        // Photo slot 4 is skipped when a company adds its driver, unlike the seven slots of the
        // driver's own application.
        fillDriverForm(form, driverPhone, listOf(0, 1, 2, 3, 5, 6))
        form.findViewById<View>(R.id.tv_sure).performClick()
        // Success shows the toast and closes the form.
        Screens.waitFor("added", 15000) { toast() == "添加成功" && form.isFinishing }

        // A new management screen is built so its list loads after the driver was added.
        val managed = Robolectric.buildActivity(DriverManagementAct::class.java).setup().get()
        val list = managed.findViewById<RecyclerView>(R.id.recyclerview)
        Screens.waitFor("driver listed", 15000) { list.childCount == 1 }
        // The button is looked up again on each call because the list rebinds its row after each
        // change.
        fun button() = list.getChildAt(0).findViewById<TextView>(R.id.tv_use)
        assertTrue(rows(list)[0].contains("李师傅"))
        assertEquals("禁用", button().text.toString())
        // Each toggle asks for confirmation first, and the button text then flips between the two
        // labels.
        button().performClick()
        Screens.find(R.id.tv_sure)!!.performClick()
        Screens.waitFor("disabled", 15000) { button().text.toString() == "恢复" }
        button().performClick()
        Screens.find(R.id.tv_sure)!!.performClick()
        Screens.waitFor("enabled again", 15000) { button().text.toString() == "禁用" }

        // The soft keyboard's send key reports no key event; it searches by name all the same.
        val search = managed.findViewById<EditText>(R.id.ed_content)
        search.setText("王")
        // onEditorAction with IME_ACTION_SEND is what the soft keyboard delivers, without a
        // KeyEvent.
        search.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // The search text matches none of the company's drivers, so the list empties.
        Screens.waitFor("no 王 among the drivers", 15000) { list.childCount == 0 }
    }

    @Test
    fun aComplaintIsAnsweredByTheCompanyAndThePassengerReadsTheAnswerInTheProgressQuery() {
        val company = approvedCompany()
        // The driver joins the approved company by its name, which lets the passenger's complaint
        // reach that company.
        val driver = Rides.onDutyDriver(serverRule, driverPhone, companyName)
        val passenger = serverRule.register(passengerPhone)
        val order = Rides.orderNow(passenger)
        Rides.take(driver, order, 3)
        runBlocking {
            HttpUtils.setTOKEN(passenger)
            val complaint = FeedbackAddBody()
            complaint.orderCode = order
            complaint.fbCause = "1"
            complaint.fbContent = "司机绕路"
            assertEquals(0, DrivingFeedbackViewModel(app).feedbackadd(complaint).code)
        }

        HttpUtils.setTOKEN(company)
        val complaints = Robolectric.buildActivity(MyCompanyComplaintAct::class.java).setup().get()
        val list = complaints.findViewById<RecyclerView>(R.id.recyclerview)
        // Both the adapter count and the laid-out child count are awaited, so the row exists as a
        // view before it is clicked.
        Screens.waitFor("complaint listed", 15000) { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        list.getChildAt(0).performClick()
        val detail = Screens.follow() as ComplaintInfoAct
        Screens.waitFor("complaint shown", 15000) { Screens.text(detail, R.id.tv_t2) == "司机绕路" }
        fill(detail, R.id.ed_content to "已联系司机核实")
        detail.findViewById<View>(R.id.tv_submit).performClick()
        // The reply is confirmed only by its toast.
        Screens.waitFor("answered", 15000) { toast() == "回复成功" }

        // The passenger's token is set again to read the progress of the complaint filed earlier.
        HttpUtils.setTOKEN(passenger)
        val progress = Robolectric.buildActivity(ProgressQueryAct::class.java).setup().get()
        val mine = progress.findViewById<RecyclerView>(R.id.recyclerview)
        Screens.waitFor("progress listed", 15000) { mine.adapter!!.itemCount == 1 && mine.childCount == 1 }
        // The row shows the complaint as handled once the company has answered it.
        assertTrue(rows(mine)[0].contains("已处理"))
        mine.getChildAt(0).performClick()
        val result = Screens.follow() as ProgressInfoAct
        Screens.waitFor("answer shown", 15000) { Screens.text(result, R.id.tv_result) == "已联系司机核实" }
        // The detail shows the passenger's complaint text next to the company's answer.
        assertEquals("司机绕路", Screens.text(result, R.id.tv_refundMsg))
    }

    @Test
    fun realNameAuthenticationGoesToPendingAndTheOperatorRejectsIt() {
        HttpUtils.setTOKEN(serverRule.register(companyPhone))
        val form = Robolectric.buildActivity(AuthenticationAct::class.java).setup().get()
        fill(form, R.id.ed_realName to "王五", R.id.ed_idCardNumber to "110101198801010022",
            R.id.ed_userMobile to companyPhone, R.id.ed_address_info to "中山路1号")
        form.findViewById<View>(R.id.lin_address).performClick()
        // The real-name address picker opens three levels of list dialogs.
        pickArea(3)
        // photoState is private, so it is set through reflection, as the two frame clicks would
        // set it.
        val slot = AuthenticationAct::class.java.getDeclaredField("photoState").apply { isAccessible = true }
        for (side in 0..1) { // frame1 and frame2 set the side before their picker
            slot.setInt(form, side)
            upload(form.viewModel.uploadFileEntityLiveData) { form.viewModel.uploadfile(it) }
        }
        form.findViewById<View>(R.id.tv_sure).performClick()

        // Submitting opens the status screen, which first shows the pending title.
        val status = Screens.follow() as AuthenticationSuccessAct
        Screens.waitFor("pending shown", 15000) { Screens.text(status, R.id.tv_title) == "认证审核中" }
        assertEquals("王五", Screens.text(status, R.id.tv_userName))
        // Reviewing with "5" is the value after which the test expects the failed title.
        Drivers.review(server, "real", server.store.userByPhone(companyPhone).userCode, "5")
        val again = Robolectric.buildActivity(AuthenticationSuccessAct::class.java).setup().get()
        Screens.waitFor("rejected shown", 15000) { Screens.text(again, R.id.tv_title) == "认证失败" }
        // After rejection the status screen shows its tv_but button.
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.tv_but).visibility)
    }
}
