/*
 * Exercises the money flows against the test server: fares, wallet balance, withdrawal, invoices,
 * coupons, sign-in points, goods exchange, membership, the agent screens, shipping addresses and
 * the chat notification. Most tests set up a ride through Rides and driverPaidForARide, switch the
 * HttpUtils token to the party that acts next, then either open the real activity with Robolectric
 * or call the view model's suspend methods inside runBlocking. Balances and prices are compared as
 * BigDecimal or as the exact strings the server returns, so a scale difference shows up as a
 * failure.
 */
package com.zalvalio.onlinecar.user

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import cn.alvarel.k12_vision.http.HttpUtils
import com.google.gson.Gson
import com.pk.im.entity.SocketBody
import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.activity.AddressListAct
import com.zalvalio.onlinecar.user.activity.AgentAct
import com.zalvalio.onlinecar.user.activity.AuthenticationSuccessAct1
import com.zalvalio.onlinecar.user.activity.CouponAct
import com.zalvalio.onlinecar.user.activity.DriverInfoAct
import com.zalvalio.onlinecar.user.activity.IAmAgentAct
import com.zalvalio.onlinecar.user.activity.InvoicingAct
import com.zalvalio.onlinecar.user.activity.InvoicingSureAct
import com.zalvalio.onlinecar.user.activity.MainAct
import com.zalvalio.onlinecar.user.activity.MemberAct
import com.zalvalio.onlinecar.user.activity.MoneyPayAct
import com.zalvalio.onlinecar.user.activity.MyCompanyOrderAct
import com.zalvalio.onlinecar.user.activity.MyWalletAct
import com.zalvalio.onlinecar.user.activity.PaySuccessAct
import com.zalvalio.onlinecar.user.activity.SetPriceAct
import com.zalvalio.onlinecar.user.activity.SignInAct
import com.zalvalio.onlinecar.user.entity.AddrsaveBody
import com.zalvalio.onlinecar.user.entity.AlipayextractBody
import com.zalvalio.onlinecar.user.entity.ExchangeOrderBody
import com.zalvalio.onlinecar.user.entity.IdentityEntity
import com.zalvalio.onlinecar.user.entity.OrderreviewAddBody
import com.zalvalio.onlinecar.user.entity.SignSaveBody
import com.zalvalio.onlinecar.user.service.FloatingNotificationService
import com.zalvalio.onlinecar.user.utils.NetworkUtil
import com.zalvalio.onlinecar.user.viewmodel.AddressListViewModel
import com.zalvalio.onlinecar.user.viewmodel.CouponViewModel
import com.zalvalio.onlinecar.user.viewmodel.DriverOrderInfoViewModel
import com.zalvalio.onlinecar.user.viewmodel.EvaluateViewModel
import com.zalvalio.onlinecar.user.viewmodel.GoodsInfoViewModel
import com.zalvalio.onlinecar.user.viewmodel.IntegralShopViewModel
import com.zalvalio.onlinecar.user.viewmodel.MoneyPayViewModel
import com.zalvalio.onlinecar.user.viewmodel.MyIntegralOrderViewModel
import com.zalvalio.onlinecar.user.viewmodel.MyIntegralViewModel
import com.zalvalio.onlinecar.user.viewmodel.MyWalletViewModel
import com.zalvalio.onlinecar.user.viewmodel.SignInViewModel
import com.zalvalio.onlinecar.user.viewmodel.WithdrawalViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import stubserver.Drivers
import stubserver.Json
import stubserver.Money
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The money jobs through the screens or the view models they use: MyWalletAct (MyWalletViewModel),
 * WithdrawalAct/ZfbTxAct (WithdrawalViewModel), MoneyPayAct, InvoicingAct + InvoicingSureAct, CouponAct and
 * MyCouponAct, SignInAct, IntegralShopAct + GoodsInfoAct (+ AddressListAct's view model), MyIntegralAct,
 * MemberAct, the agent screens (IAmAgentAct to AgentAct, SetPriceAct), AddressListAct + MyAddressAct and the
 * chat notification MainAct starts.
 * A balance only grows by the server's logic: a driver is
 * credited when a passenger's fare is paid (through the Alipay stand-in, whose notification only a test
 * gives: Money.markPaid).
 */
@RunWith(RobolectricTestRunner::class)
class MoneyJobsTest {
    /**
     * A new rule, and so a new server, for each test.
     */
    @get:Rule
    val serverRule = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read on every access so it names the current test's server.
     */
    private val server get() = serverRule.server

    // ---- accounts and rides (as RideJobsTest drives them) ----------------------------------------------

    /** MoneyPayAct's tv_sure for a finished ride (pay_state 1): end/prepay with the chosen channel and balance flag. */
    private suspend fun payFare(order: String, payType: String, isBalance: String) =
        MoneyPayViewModel(app).endprepay(order, payType, "", isBalance)

    /** A passenger pays a long ride with Alipay (MoneyPayAct's default channel, empty balance ticked); the
     * billing stand-in reports it paid. Returns the driver's token and the paid order. */
    private fun driverPaidForARide(): Pair<String, String> = runBlocking {
        // The driver is put on duty before the passenger's ride is priced with a fare of "5".
        val driver = Rides.onDutyDriver(serverRule, "13900000021")
        val order = Rides.pricedRide(serverRule.register("13900000022"), driver, "5")
        val prepay = Rides.payByAlipay(serverRule, order, "0")
        // The Alipay prepay is not completed at once; the order counts as paid only after the
        // billing notification that payByAlipay leads to.
        assertFalse(prepay.data!!.isIsCompleted)
        Pair(driver, order)
    }

    /**
     * Reads the order as whoever's token is set at the time; the !! fails the test when there is
     * no data.
     */
    private suspend fun orderOf(order: String) = DriverOrderInfoViewModel(app).orderview(order).data!!

    /**
     * The balance of the account whose token is set at the time.
     */
    private suspend fun balance() = MyWalletViewModel(app).personalInfo().data!!.userBalance

    // ---- host helpers --------------------------------------------------------------------------------

    /** Picks the first province, city and district in the city picker's dialogs. */
    private fun pickArea() = repeat(3) {
        // Gives each of the three dialogs time to open before its first entry is picked.
        Screens.run(100)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
    }

    /**
     * Returns as soon as the LiveData holds any value, so the caller must start from an empty
     * LiveData to be sure the value is the new reply.
     */
    private fun <T> valueOf(data: LiveData<T>): T {
        Screens.waitFor("live data set") { data.value != null }
        return data.value!!
    }

    // ---- jobs ------------------------------------------------------------------------------------------

    @Test
    fun theWalletShowsTheFareADriverEarned() = runBlocking {
        val (driver, order) = driverPaidForARide()
        HttpUtils.setTOKEN(driver)
        // The driver's share of the paid fare is read as the driver.
        val earned = orderOf(order).orderMoneyDriver
        // signum above zero shows the driver really earned something.
        assertTrue(BigDecimal(earned).signum() > 0)

        val wallet = MyWalletViewModel(app)
        // The driver's account is new, so its balance equals this one earning exactly.
        assertEquals(earned, wallet.personalInfo().data!!.userBalance)
        // A local identity with state 2 is stored before the wallet screen opens.
        MyApplication.instance.dataRepository.insertIdentity(IdentityEntity().apply { state = 2 })
        val screen = Robolectric.buildActivity(MyWalletAct::class.java).setup().get()
        val whole = screen.findViewById<TextView>(R.id.tv_price)
        val cents = screen.findViewById<TextView>(R.id.tv_price1)
        // The screen splits the balance over two views, so their texts joined must give the full
        // amount.
        Screens.waitFor("balance shown") { "${whole.text}${cents.text}" == earned }
        val lines = wallet.listData2("970A2815C53F4D30939438A8B83F1A02").data!!.account!!.list!!
        // The newest account line comes first and carries the whole earning with a plus sign.
        assertEquals("订单收入", lines[0].cname)
        assertEquals("+$earned", lines[0].acMoney)
    }

    /** The seeded company's owner, the operator's own account: the company the drivers above apply to. */
    private fun companyOwner() = server.store.issueToken(server.store.users.values.first { it.userName == "平台客服" })

    @Test
    fun aCompanyOrderRowOpensItsDetailWithItsPlacesAndPrices() = runBlocking {
        val (driver, order) = driverPaidForARide()
        HttpUtils.setTOKEN(driver)
        val paid = orderOf(order)
        HttpUtils.setTOKEN(companyOwner())
        // The company's list shows only this test's order, so its single row is the one paid
        // above.
        val rows = Robolectric.buildActivity(MyCompanyOrderAct::class.java).setup().get().findViewById<RecyclerView>(R.id.recyclerview)
        Screens.waitFor("the company's order listed") { rows.childCount == 1 }
        rows.getChildAt(0).performClick()
        val detail = Screens.follow()!!
        assertTrue(Screens.texts(detail.window.decorView).contains("北京市朝阳区建国门外大街1号"))
        // The detail shows the passenger's total and the driver's share as the exact strings the
        // server stores.
        assertEquals(paid.orderMoneyShifu, detail.findViewById<TextView>(R.id.tv_user_price).text.toString())
        assertEquals(paid.orderMoneyDriver, detail.findViewById<TextView>(R.id.tv_driver_price).text.toString())
        assertEquals("已完成", detail.findViewById<TextView>(R.id.tv_pay_status).text.toString())
    }

    @Test
    fun theCompanysDriverInfoOpensTheDriversReviews() = runBlocking {
        val (_, order) = driverPaidForARide()
        // The passenger's token is issued by the store directly, since register was called inside
        // driverPaidForARide.
        HttpUtils.setTOKEN(server.store.issueToken(server.store.userByPhone("13900000022")))
        val review = OrderreviewAddBody()
        review.orderCode = order
        review.starResponse = "5"
        review.starAttitude = "5"
        review.starSpeciality = "5"
        review.reMsg = "准时又稳"
        assertEquals(0, EvaluateViewModel(app).orderreviewadd(review).code)
        HttpUtils.setTOKEN(companyOwner())
        val driverCode = server.store.userByPhone("13900000021").userCode
        // The car code is taken from the store's cars table through the driver's user code.
        val car = server.store.table("cars").first { it.get("driverUserCode").asString == driverCode }.get("carCode").asString
        val info = Robolectric.buildActivity(DriverInfoAct::class.java, Intent(app, DriverInfoAct::class.java).putExtra("carCode", car)).setup().get()
        // lin_evaluate opens the driver's reviews as a new screen.
        info.findViewById<View>(R.id.lin_evaluate).performClick()
        val reviews = Screens.follow()!!
        Screens.waitFor("the review shown") { Screens.texts(reviews.window.decorView).contains("准时又稳") }
    }

    @Test
    fun aDriverWithdrawsPartOfTheBalanceToAlipayButNotMoreThanItHolds() = runBlocking {
        val (driver, _) = driverPaidForARide()
        HttpUtils.setTOKEN(driver)
        val vm = WithdrawalViewModel(app)
        val before = BigDecimal(vm.personalInfo().data!!.userBalance)

        val body = AlipayextractBody()
        body.userMobile = "13900000021"
        body.userName = "李师傅"
        // toInt drops the fraction before adding one, so a balance of 4.50 asks for 5, always more
        // than the account holds.
        body.moneyNum = before.toInt().plus(1).toString()
        assertNotEquals(0, vm.alipayextract(body).code)
        // A refused withdrawal leaves the balance untouched; compareTo ignores scale, so 4.50 and
        // 4.5 count as equal.
        assertEquals(0, before.compareTo(BigDecimal(vm.personalInfo().data!!.userBalance)))

        body.moneyNum = "10"
        val result = vm.alipayextract(body)
        assertEquals(result.msg, 0, result.code)
        // The second request of 10 succeeds and lowers the balance by exactly ten.
        assertEquals(0, before.subtract(BigDecimal.TEN).compareTo(BigDecimal(vm.personalInfo().data!!.userBalance)))
    }

    @Test
    fun aRideIsPaidFromTheBalanceAndTheDriverIsCredited() = runBlocking {
        val (earner, _) = driverPaidForARide()
        // A second driver is needed to carry the earner, who now rides as a passenger.
        val other = Rides.onDutyDriver(serverRule, "13900000023")
        HttpUtils.setTOKEN(earner)
        val before = BigDecimal(balance())
        // A short ride (start price) for the driver who earned, now riding as a passenger.
        val order = Rides.pricedRide(earner, other, "5", Rides.orderNow(earner, "39.9100", "116.4650", "终点"))
        val due = BigDecimal(orderOf(order).orderMoneyShifu)
        // The fare must be below the balance for the balance to cover it in full.
        assertTrue(due < before)

        // Paid with channel "2" and flag "0", the prepay comes back completed at once, with no
        // outside notification.
        val prepay = payFare(order, "2", "0")
        assertEquals(prepay.msg, 0, prepay.code)
        assertTrue(prepay.data!!.isIsCompleted)
        val paid = orderOf(order)
        // The order reads back status "6" once paid in this way.
        assertEquals("6", paid.orderStatus)
        assertEquals(0, before.subtract(due).compareTo(BigDecimal(balance())))
        HttpUtils.setTOKEN(other)
        // The second driver's account is new, so its balance is exactly this order's driver share.
        assertEquals(paid.orderMoneyDriver, balance())
    }

    @Test
    fun anUnpaidWeChatPrepayLeavesTheOrderUnpaidAndTheDriverUncredited() = runBlocking {
        val driver = Rides.onDutyDriver(serverRule, "13900000021")
        val order = Rides.pricedRide(serverRule.register("13900000022"), driver, "5")

        // The prepay with "1" and "1" returns a prepay id, but nothing reports it paid.
        val prepay = payFare(order, "1", "1")
        assertEquals(prepay.msg, 0, prepay.code)
        assertFalse(prepay.data!!.isIsCompleted)
        assertNotNull(prepay.data!!.prepayid)
        // The order keeps status "5" and the driver's balance stays "0.00" while the prepay is
        // unpaid.
        assertEquals("5", orderOf(order).orderStatus)
        HttpUtils.setTOKEN(driver)
        assertEquals("0.00", balance())
    }

    @Test
    fun thePassengerAppliesForTheInvoiceOfAPaidRideOnTheInvoicingScreens() = runBlocking {
        val (_, order) = driverPaidForARide()
        val paid = orderOf(order)
        // The form gets the order code, its order number and its price through extras.
        val intent = Intent(app, InvoicingAct::class.java)
            .putExtra("orderCode", order).putExtra("orderno", paid.orderno).putExtra("price", paid.orderMoneyShifu)
        val form = Robolectric.buildActivity(InvoicingAct::class.java, intent).setup().get()
        form.findViewById<EditText>(R.id.ed_invoiceTitle).setText("张三")
        form.findViewById<EditText>(R.id.ed_invoiceLinkerEmail).setText("zhangsan@example.com")
        form.findViewById<TextView>(R.id.tv_open).performClick()

        // Only the Intent is recorded, so the confirm screen is built from it to go on.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(InvoicingSureAct::class.java.name, next.component!!.className)
        val sure = Robolectric.buildActivity(InvoicingSureAct::class.java, next).setup().get()
        assertEquals(paid.orderMoneyShifu, sure.findViewById<TextView>(R.id.tv_price).text.toString())
        sure.findViewById<TextView>(R.id.tv_open).performClick()
        // Confirming closes both the confirm screen and the form underneath it.
        Screens.waitFor("both invoicing screens close") { sure.isFinishing && form.isFinishing }

        val invoice = DriverOrderInfoViewModel(app).ScEcomInvoice(order)
        assertEquals(invoice.msg, 0, invoice.code)
        assertEquals("张三", invoice.data!!.invoiceTitle)
        // The new invoice reads back state 0 with the ride's full paid amount.
        assertEquals(0, invoice.data!!.invoiceState)
        assertEquals(paid.orderMoneyShifu, invoice.data!!.invoiceMoney)
    }

    @Test
    fun aCouponClaimedInTheCentreShowsUnderMine() = runBlocking {
        HttpUtils.setTOKEN(serverRule.register("13900000024"))
        val vm = CouponViewModel(app)
        // The centre's list ("0") is read first to know the coupon's amount.
        val offer = vm.ecomYhqlist("0").data!!.list.first { it.ytitle == "新人出行券" }

        val centre = Robolectric.buildActivity(CouponAct::class.java).setup().get()
        val rows = centre.findViewById<RecyclerView>(R.id.recyclerview)
        // Rows are looked up by title each time because the list may rebind after the claim.
        fun row() = (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_ytitle).text.toString() == "新人出行券" }
        Screens.waitFor("offer listed") { row() != null }
        row()!!.findViewById<View>(R.id.tv_use).performClick()
        Screens.waitFor("claimed") { ShadowToast.getTextOfLatestToast() == "领取成功" }
        // Only the claimed coupon is listed, with the amount of the offer and an end time filled
        // in.
        val mine = vm.Yhqlist("", "").data!!.list
        assertEquals(listOf("新人出行券"), mine.map { it.ytitle })
        assertEquals(offer.ymoney, mine[0].ymoney)
        assertTrue(mine[0].endTime.isNotEmpty())
    }

    @Test
    fun signingInOnTheScreenMarksTodayAndEarnsAPoint() {
        HttpUtils.setTOKEN(serverRule.register("13900000025"))
        val screen = Robolectric.buildActivity(SignInAct::class.java).setup().get()
        val button = screen.findViewById<TextView>(R.id.tv_sign)
        // The button's label is checked to know the month has loaded and today is not yet signed.
        Screens.waitFor("month loaded") { button.text.toString() == "签 到" }

        button.performClick()
        Screens.waitFor("today marked") { button.text.toString() == "已签到" }
        runBlocking {
            val points = MyIntegralViewModel(app)
            // A new account holds no points, so one sign-in leaves exactly "1".
            assertEquals("1", points.personalInfo().data!!.userIntegral)
            assertEquals("每日签到", points.listData2("C16A6148CA284EDE9A80F75DC3352DE5").data!!.account!!.list!![0].cname)
        }
    }

    @Test
    fun pointsFromSigningInAreExchangedForGoodsShippedToTheDefaultAddress() = runBlocking {
        HttpUtils.setTOKEN(serverRule.register("13900000026"))
        val sign = SignSaveBody()
        // Signs in for today's date, written as yyyy-MM-dd.
        sign.signDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
        sign.signType = "1"
        assertEquals(0, SignInViewModel(app).userSignSave(sign).code)
        val address = AddrsaveBody()
        address.userName = "张三"
        address.userMobile = "13900000026"
        address.areaCode = "110105"
        address.addrAddr = "建国门外大街1号"
        // isDefault is sent as the string "1" and comes back in the list as the number 1.
        address.isDefault = "1"
        val addresses = AddressListViewModel(app)
        addresses.Addrsave(address)
        assertEquals(0, valueOf(addresses.AddrsaveLiveData).code)

        // A product costing 1 point, exactly the one point earned by signing in.
        val goods = IntegralShopViewModel(app).pointsGoods().data!!.list.first { it.goutPrice == "1" }
        val vm = GoodsInfoViewModel(app)
        vm.Addrlist()
        // The exchange ships to the address the list marks as default.
        val addrCode = valueOf(vm.AddrlistEntityLiveData).data!!.list.first { it.isDefault == 1 }.addrCode
        val body = ExchangeOrderBody()
        body.gOrderCount = "1"
        body.gcode = goods.gcode
        body.addressCode = addrCode
        val result = vm.exchangeOrder(body)
        assertEquals(result.msg, 0, result.code)

        // The exchange spends the single point, leaving "0".
        assertEquals("0", MyIntegralViewModel(app).personalInfo().data!!.userIntegral)
        val orders = MyIntegralOrderViewModel(app).pointsorders(1, 10, 0).data!!.list
        assertEquals(goods.gname, orders[0].ordersDetailList[0].gname)
        // The new points order reads back status 1 with the chosen product.
        assertEquals(1, orders[0].orderStatus)
    }

    @Test
    fun aMembershipCardPaidByAlipayShowsItsEndDate() {
        HttpUtils.setTOKEN(serverRule.register("13900000027"))
        server.store.table("cards").add(Json.obj("cardCode", "C2", "cardName", "包年套餐", "cardPrice", "300.00", "cardDays", "365"))
        val card = Robolectric.buildActivity(MemberAct::class.java).setup().get()
        Screens.waitFor("price shown") { Screens.text(card, R.id.tv_price) == "30.00元" }
        assertEquals("立即购买", Screens.text(card, R.id.tv_pay))
        card.findViewById<View>(R.id.tv_pay).performClick()

        // The buy button only starts MoneyPayAct, so the payment screen is built from the started
        // Intent.
        val next = shadowOf(app).nextStartedActivity
        val pay = Robolectric.buildActivity(MoneyPayAct::class.java, next).setup()
        pay.get().findViewById<View>(R.id.tv_sure).performClick()
        // The card order exists only after the payment screen's submit reaches the server.
        Screens.waitFor("card order made") { server.store.table("cardOrders").isNotEmpty() }
        Screens.run(300)
        // The payment is marked paid through the card order's orderNo.
        Money.markPaid(server, server.store.table("cardOrders")[0]["orderNo"].asString)
        pay.pause().resume() // back from the Alipay app
        assertEquals(PaySuccessAct::class.java, Screens.follow()!!.javaClass)

        val again = Robolectric.buildActivity(MemberAct::class.java).setup().get()
        // The expected end is now plus 30 × 24 × 3600000 ms, that is 2,592,000,000 ms, formatted
        // as yyyy-MM-dd.
        val end = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + 30 * 24 * 3600_000L))
        Screens.waitFor("end date shown") { Screens.text(again, R.id.tv_time) == "到期:$end" }
        // Once the card is paid the button offers renewal instead of purchase.
        assertEquals("立即续费", Screens.text(again, R.id.tv_pay))
    }

    @Test
    fun anApprovedAgentReachesAgentActAndSavesTheCityPrice() {
        HttpUtils.setTOKEN(serverRule.register("13900000028"))
        val intro = Robolectric.buildActivity(IAmAgentAct::class.java).setup().get()
        intro.findViewById<View>(R.id.tv_sure).performClick()
        val form = Screens.follow()!!
        form.findViewById<EditText>(R.id.ed_realName).setText("王五")
        form.findViewById<EditText>(R.id.ed_idCardNumber).setText("110101199001010012")
        form.findViewById<EditText>(R.id.ed_userMobile).setText("13900000028")
        form.findViewById<EditText>(R.id.ed_address_info).setText("建国路8号")
        form.findViewById<View>(R.id.lin_area).performClick()
        pickArea()
        form.findViewById<EditText>(R.id.ed_remarks).setText("城市合伙人")
        // A ten-digit ID number is refused with a toast before anything is sent.
        form.findViewById<EditText>(R.id.ed_idCardNumber).setText("1101011990")
        form.findViewById<View>(R.id.tv_sure).performClick()
        Screens.waitFor("refused") { ShadowToast.getTextOfLatestToast() == "身份证号格式不正确" }
        Screens.run(300)
        // After the refusal no fragment tagged "progress" is left attached to the form.
        assertNull("the progress stays over the form", (form as AppCompatActivity).supportFragmentManager.findFragmentByTag("progress"))
        form.findViewById<EditText>(R.id.ed_idCardNumber).setText("110101199001010012")
        form.findViewById<View>(R.id.tv_sure).performClick()
        // The corrected number goes through and leads to the pending status screen.
        val pending = Screens.follow()!!
        assertEquals(AuthenticationSuccessAct1::class.java, pending.javaClass)
        assertEquals("认证审核中", Screens.text(pending, R.id.tv_title))

        // After the review with "3", a new status screen forwards straight to AgentAct.
        Drivers.review(server, "agent", server.store.userByPhone("13900000028").userCode, "3")
        Robolectric.buildActivity(AuthenticationSuccessAct1::class.java).setup()
        val agent = Screens.follow()!!
        assertEquals(AgentAct::class.java, agent.javaClass)
        Screens.waitFor("contact address shown") { Screens.text(agent, R.id.tv_addrAddr) == "联系地址：建国路8号" }
        val grid = agent.findViewById<RecyclerView>(R.id.recyclerview)
        grid.getChildAt(3).performClick() // 设置单价
        val prices = Screens.follow()!!
        listOf(R.id.ed_startPrice to "12.50", R.id.ed_unitPrice to "2.80", R.id.ed_comeUpPrice to "20.00",
            R.id.ed_comeUpUnitPrice to "5.00").forEach { (id, v) -> prices.findViewById<EditText>(id).setText(v) }
        // The agreement box must be ticked or the save is refused.
        prices.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        prices.findViewById<View>(R.id.tv_sure).performClick()
        // The saved prices are confirmed with a toast and read back on a new SetPriceAct.
        Screens.waitFor("saved") { ShadowToast.getTextOfLatestToast() == "申请成功，等待生效" }

        val shown = Robolectric.buildActivity(SetPriceAct::class.java).setup().get()
        Screens.waitFor("saved price shown") { Screens.text(shown, R.id.tv_startPrice) == "12.50" }
        assertEquals("5.00", Screens.text(shown, R.id.tv_comeUpUnitPrice))
    }

    @Test
    fun thePriceFormWantsTheAgreementThenNamesTheEmptyField() {
        HttpUtils.setTOKEN(serverRule.register("13900000032"))
        val prices = Robolectric.buildActivity(SetPriceAct::class.java).setup().get()
        // Three of the four price fields are filled and the fourth is left empty.
        listOf(R.id.ed_startPrice, R.id.ed_unitPrice, R.id.ed_comeUpPrice).forEach { prices.findViewById<EditText>(it).setText("9") }
        prices.findViewById<View>(R.id.tv_sure).performClick()
        // With the box unticked, the agreement check comes before any field check.
        assertEquals("请先勾选协议", ShadowToast.getTextOfLatestToast())
        prices.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        prices.findViewById<View>(R.id.tv_sure).performClick()
        // Once the box is ticked, the toast names the empty fourth field.
        assertEquals("请输入抬楼单价", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(qualifiers = "h1000dp") // two address rows in view
    fun shippingAddressesAreAddedMadeDefaultAndDeleted() {
        HttpUtils.setTOKEN(serverRule.register("13900000029"))
        // The controller is kept so the list can be paused while the form is in front and resumed
        // afterwards.
        val list = Robolectric.buildActivity(AddressListAct::class.java).setup()
        val rows = list.get().findViewById<RecyclerView>(R.id.recyclerview)
        // Finds a row by its name text, or null while the row is not laid out.
        fun row(name: String) = (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_name).text.toString() == name }
        for (name in listOf("张三", "李四")) {
            list.get().findViewById<View>(R.id.lin_right).performClick()
            // Pausing the list as the form opens lets the resume below reload it, as coming back
            // to it would.
            list.pause()
            val form = Screens.follow()!!
            form.findViewById<EditText>(R.id.ed_userName).setText(name)
            form.findViewById<EditText>(R.id.ed_userMobile).setText("13900000029")
            form.findViewById<View>(R.id.lin_address).performClick()
            pickArea()
            form.findViewById<EditText>(R.id.ed_address_info).setText("建国门外大街1号")
            form.findViewById<View>(R.id.tv_sure).performClick()
            Screens.waitFor("saved") { form.isFinishing }
            list.resume()
            Screens.waitFor("$name listed") { row(name) != null }
        }
        // The first address saved becomes the default; the second is offered as "set default".
        assertEquals("默认地址", row("张三")!!.findViewById<TextView>(R.id.tv).text.toString())
        assertEquals("设为默认", row("李四")!!.findViewById<TextView>(R.id.tv).text.toString())

        row("李四")!!.findViewById<View>(R.id.constraint_set).performClick()
        // The row is looked up again after each change, since the list rebinds it.
        Screens.waitFor("李四 default") { row("李四")?.findViewById<TextView>(R.id.tv)?.text.toString() == "默认地址" }
        assertEquals("设为默认", row("张三")!!.findViewById<TextView>(R.id.tv).text.toString())

        row("张三")!!.findViewById<View>(R.id.constraint_del).performClick()
        // Deleting one address leaves the other listed.
        Screens.waitFor("张三 deleted") { row("张三") == null && row("李四") != null }
    }

    @Test
    fun aChatMessageOutsideTheChatStartsTheFloatingNotification() {
        HttpUtils.setTOKEN(serverRule.register("13900000030"))
        serverRule.register("13900000031")
        val me = server.store.userByPhone("13900000030").userCode
        val peer = server.store.userByPhone("13900000031").userCode
        // Overlay drawing is allowed, so the app may start its floating notification.
        ShadowSettings.setCanDrawOverlays(true)
        NetworkUtil.into_chat = false // no ChatAct open
        Robolectric.buildActivity(MainAct::class.java).setup()
        // Both the app's socket and the server's record of the user must be connected before a
        // message can be delivered.
        Screens.waitFor("socket connected") { WebSocketManager.getInstance().isConnect && server.online(me) }

        // A second socket is opened with the peer's user code in the path, so the message comes
        // from that account.
        val socket = OkHttpClient().newWebSocket(
            Request.Builder().url(HttpUtils.getWsUrl() + "wsb/ws/" + peer).build(), object : WebSocketListener() {})
        val body = SocketBody()
        body.from = peer
        body.to = me
        body.name = "u13900000031"
        body.photo = ""
        body.type = "text"
        body.text = SocketBody.TextDTO().apply { message = "在吗" }
        socket.send(Gson().toJson(body))
        // peekNextStartedService leaves the Intent queued, so nextStartedService below still takes
        // it.
        Screens.waitFor("service started") { shadowOf(app).peekNextStartedService() != null }
        val started = shadowOf(app).nextStartedService
        // Both sockets are closed before the asserts, so a failed check leaves no connection for
        // the next test.
        socket.close(1000, null)
        WebSocketManager.getInstance().disconnect()
        assertEquals(FloatingNotificationService::class.java.name, started.component!!.className)
        assertEquals("在吗", started.getStringExtra("message"))
        // The service receives the message text and the sender's user code as extras.
        assertEquals(peer, started.getStringExtra("code"))
    }
}
