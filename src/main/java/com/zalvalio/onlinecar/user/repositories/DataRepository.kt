package com.zalvalio.onlinecar.user.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.alvarel.k12_vision.http.HttpUtils

import com.pk.im.entity.ConversationInfo
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.DriverConfigBody
import com.zalvalio.onlinecar.user.entity.GetMoneyBody
import com.zalvalio.onlinecar.user.entity.IdentityEntity
import com.zalvalio.onlinecar.user.entity.LeadEntity
import com.zalvalio.onlinecar.user.entity.OrderAddBody
import com.zalvalio.onlinecar.user.entity.OrderListBody
import com.zalvalio.onlinecar.user.entity.OrderendAddrBody
import com.zalvalio.onlinecar.user.entity.OrderpathBody

/**
 * The view models' data source: the local store (consent, identity, conversations) and the API
 * calls some view models make through it.
 *
 * The local reads keep the Java store's platform types (no declared return type), because callers
 * declare them both nullable and not: load() and loadIdentity() give null when nothing is stored.
 * They block, so callers run them off the main thread.
 */
class DataRepository {
    private val store get() = LocalStore.get(MyApplication.instance)
    private val conversations = MutableLiveData<List<ConversationInfo>>()

    fun insertLead(leadEntity: LeadEntity) = store.insertLead(leadEntity)
    fun load() = store.loadLead()
    fun delAllLead() = store.delAllLead()

    fun insertIdentity(identityEntity: IdentityEntity) = store.insertIdentity(identityEntity)
    fun loadIdentity() = store.loadIdentity()
    fun delIdentity() = store.delIdentity()

    fun insterConversationInfo(list: List<ConversationInfo>) {
        store.insertConversationInfo(list)
        refreshConversations()
    }

    /** Filled on the disk executor, and again after each change of the conversations. */
    fun loadConversationInfo(): LiveData<List<ConversationInfo>> {
        refreshConversations()
        return conversations
    }

    fun deleteAllConversationInfo() {
        store.deleteAllConversationInfo()
        refreshConversations()
    }

    fun updatConversationInfo(time: Long, massage: String, ownerUserId: Int) {
        store.updateConversationInfo(time, massage, ownerUserId)
        refreshConversations()
    }

    private fun refreshConversations() {
        MyApplication.instance.mAppExecutors?.diskIO()?.execute {
            conversations.postValue(store.loadConversationInfo())
        }
    }

    // API calls (HttpServiceKt); a null argument fails the call, which apiCall turns into code -1.
    suspend fun orderview(orderCode: String?) = HttpUtils.getTocApi().orderview(orderCode!!)
    suspend fun ddordercancel(orderCode: String?) = HttpUtils.getTocApi().ddordercancel(orderCode!!)
    suspend fun beginAddr(orderCode: String?) = HttpUtils.getTocApi().beginAddr(orderCode!!)
    suspend fun aboardcar(orderCode: String?) = HttpUtils.getTocApi().aboardcar(orderCode!!)
    suspend fun personalInfo() = HttpUtils.getTocApi().personalInfo()
    suspend fun orderadd(body: OrderAddBody?) = HttpUtils.getTocApi().orderadd(body!!)
    suspend fun ordercancel(orderCode: String?) = HttpUtils.getTocApi().ordercancel(orderCode!!)
    suspend fun orderendAddr(body: OrderendAddrBody?) = HttpUtils.getTocApi().orderendAddr(body!!)
    suspend fun reachendAddr(orderCode: String?) = HttpUtils.getTocApi().reachendAddr(orderCode!!)
    suspend fun getDictList(dictType: String?) = HttpUtils.getTocApi().getDictList(dictType!!)
    suspend fun orderpath(body: OrderpathBody?) = HttpUtils.getTocApi().orderpath(body!!)
    suspend fun orderreview(orderCode: String?) = HttpUtils.getTocApi().orderreview(orderCode!!)
    suspend fun acceptorder(orderCode: String?) = HttpUtils.getTocApi().acceptorder(orderCode!!)
    suspend fun getMoney(body: GetMoneyBody?) = HttpUtils.getTocApi().getMoney(body!!)
    suspend fun ScEcomInvoice(orderCode: String?) = HttpUtils.getTocApi().ScEcomInvoice(orderCode!!)
    suspend fun companyview(orderCode: String?) = HttpUtils.getTocApi().companyview(orderCode!!)
    suspend fun blacklistadd(userCode2: String?) = HttpUtils.getTocApi().blacklistadd(userCode2!!)
    suspend fun remindpay(orderCode: String?) = HttpUtils.getTocApi().remindpay(orderCode!!)
    suspend fun carindex(gpsX: String?, gpsY: String?) = HttpUtils.getTocApi().carindex(gpsX!!, gpsY!!)
    suspend fun ddorderlist(body: OrderListBody?) = HttpUtils.getTocApi().ddorderlist(body!!)
    suspend fun driverConfig() = HttpUtils.getTocApi().driverConfig()
    suspend fun driverConfigadd(body: DriverConfigBody?) = HttpUtils.getTocApi().driverConfigadd(body!!)
    suspend fun updatestatus(driverStatus: String?) = HttpUtils.getTocApi().updatestatus(driverStatus!!)
    suspend fun getindex() = HttpUtils.getTocApi().getindex()
    suspend fun myCar() = HttpUtils.getTocApi().myCar()
    suspend fun updateGPS(gpsX: String?, gpsY: String?) = HttpUtils.getTocApi().updateGPS(gpsX!!, gpsY!!)
    suspend fun viewText(tCode: String?) = HttpUtils.getTocApi().viewText(tCode!!)
    suspend fun bannerlist(ccode: String?) = HttpUtils.getTocApi().bannerlist(ccode!!)
    suspend fun getSysKeyValue(word: String?) = HttpUtils.getTocApi().getSysKeyValue(word!!)
}
