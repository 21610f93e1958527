/*
 * Wraps the server calls behind the driver authentication screens: adding and editing vehicles,
 * adding a driver, and reading text, dictionary values, area and company data and vehicle details.
 * Each suspend method switches to Dispatchers.IO, calls one endpoint of HttpUtils.getTocApi(), and
 * returns its ResponseResult. On failure the caller gets a locally built result with code -1 and a
 * message instead of an exception. File upload works differently: it goes through an RxJava
 * Observer handed to execute and reports both success and failure only through
 * UploadFileEntityLiveData, so a screen must observe that LiveData to see the outcome. The suspend
 * methods share no state and need no particular call order.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.AreacompanyEntity
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.CarViewEntity
import com.zalvalio.onlinecar.user.entity.CaraddBody
import com.zalvalio.onlinecar.user.entity.CompanycarviewBody
import com.zalvalio.onlinecar.user.entity.DictListEntity
import com.zalvalio.onlinecar.user.entity.UploadFileEntity
import com.zalvalio.onlinecar.user.entity.ViewTextEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 *  司机认证ViewModel
 */
class DriverAuthenticationViewModel(application: Application) : BaseViewModel(application) {
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }
    /**
     * Holds the latest upload outcome and is never reset here, so an observer that attaches later
     * still receives the last value. Server replies and the local failure object both land here,
     * so observers tell them apart by code and msg.
     */
    val UploadFileEntityLiveData by lazy { MutableLiveData<UploadFileEntity>() }

    /**
     * 司机车辆添加 接口
     */
    suspend fun caradd(caraddBody: CaraddBody): ResponseResult<BaseEntity> {
        // withContext runs the request on the IO dispatcher and suspends until it returns, so
        // callers may invoke this from the main thread.
        return withContext(Dispatchers.IO){
            return@withContext try {
                HttpUtils.getTocApi().caradd(caraddBody)
            }catch (e: Throwable){
                // Branch order matters: ConnectException is a subclass of SocketException, so it
                // must be matched in the first branch, or it would be reported as "服务异常" instead
                // of "网络异常". SocketTimeoutException is not a SocketException, so its later branch
                // is still reached.
                when(e){
                    is UnknownHostException,is ConnectException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }else -> {
                    // Any other Throwable keeps code -1 and passes on the exception's message,
                    // falling back to toString() when the message is null.
                    ResponseResult(-1, e.message ?: e.toString())
                }
                }
            }
        }
    }
    /**
     * 司机车辆编辑 接口
     */
    suspend fun caredit(caraddBody: CaraddBody): ResponseResult<BaseEntity> {
        // Uses the same error mapping as caradd, sent to the edit endpoint with the same
        // CaraddBody type; a failed edit returns code -1 rather than throwing.
        return withContext(Dispatchers.IO){
            return@withContext try {
                HttpUtils.getTocApi().caredit(caraddBody)
            }catch (e: Throwable){
                when(e){
                    is UnknownHostException,is ConnectException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }else -> {
                    ResponseResult(-1, e.message ?: e.toString())
                }
                }
            }
        }
    }
    /**
     *  文件上传
     * */
    fun uploadfile(path: String) {
        // The path is not checked here; OkHttp reads the file only when the request body is
        // written, so a missing file fails during the upload, not at this line.
        val file = File(path)
        val requestBody = RequestBody.create("application/octet-stream".toMediaType(), file)
        // The part is sent under the form field name "file", with the file's own name as its
        // filename.
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        execute(HttpUtils.getTocFileApi().filetoAliyunOSS(body), object : Observer<UploadFileEntity>{

            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: UploadFileEntity) {
                UploadFileEntityLiveData.value = t
            }

            // Every error becomes a local UploadFileEntity with code 1 and a fixed message, so the
            // UI learns of it through the same LiveData as a success; the original exception is
            // not kept.
            override fun onError(e: Throwable) {
                UploadFileEntityLiveData.value = UploadFileEntity().also {
                    it.code = 1
                    it.msg = "网络错误,请稍后再试"
                }
            }
            override fun onComplete() {}
        })
    }
    /**
     *  获取文本内容接口
     * */
    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataBean> {
        return withContext(Dispatchers.IO){
            return@withContext try {
                // tCode selects the text to fetch; failures map to code -1 exactly as in the other
                // suspend methods.
                HttpUtils.getTocApi().viewText(tCode)
            }catch (e: Throwable){
                when(e){
                    is UnknownHostException,is ConnectException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }else -> {
                    ResponseResult(-1, e.message ?: e.toString())
                }
                }
            }
        }
    }
    /**
     *  获取字典值
     * */

    suspend fun getDictList(dictType: String): ResponseResult<List<DictListEntity.DataBean>> {
        return withContext(Dispatchers.IO){
            return@withContext try {
                // dictType selects which dictionary list is requested; on failure the caller gets
                // code -1 and the message, with no list from the server.
                HttpUtils.getTocApi().getDictList(dictType)
            }catch (e: Throwable){
                when(e){
                    is UnknownHostException,is ConnectException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }else -> {
                    ResponseResult(-1, e.message ?: e.toString())
                }
                }
            }
        }
    }

    /**
     *  获取区域以及企业数据信息
     * */
    suspend fun areacompany(): ResponseResult<AreacompanyEntity.DataDTO> {
        return withContext(Dispatchers.IO){
            return@withContext try {
                // Takes no arguments; area and company data arrive together in one
                // AreacompanyEntity.DataDTO.
                HttpUtils.getTocApi().areacompany()
            }catch (e: Throwable){
                when(e){
                    is UnknownHostException,is ConnectException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }else -> {
                    ResponseResult(-1, e.message ?: e.toString())
                }
                }
            }
        }
    }

    /**
     * 司机认证新增 接口
     */
    suspend fun adddriver(caraddBody: CaraddBody): ResponseResult<BaseEntity>{
        return withContext(Dispatchers.IO){
            return@withContext try {
                // Driver registration reuses CaraddBody, so one body type serves caradd, caredit
                // and adddriver.
                HttpUtils.getTocApi().adddriver(caraddBody)
            }catch (e: Throwable){
                when(e){
                    is UnknownHostException,is ConnectException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }else -> {
                    ResponseResult(-1, e.message ?: e.toString())
                }
                }
            }
        }
    }

    /**
     * 查询车辆详情(企业查看)
     *
     * */
    suspend fun companycarview(body: CompanycarviewBody): ResponseResult<CarViewEntity.DataDTO>{
        return withContext(Dispatchers.IO){
            return@withContext try {
                // Failures come back as code -1 with a fixed message or the exception text, so
                // callers must check the code before reading the vehicle details.
                HttpUtils.getTocApi().companycarview(body)
            }catch (e: Throwable){
                when(e){
                    is UnknownHostException,is ConnectException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }else -> {
                    ResponseResult(-1, e.message ?: e.toString())
                }
                }
            }
        }
    }
}
