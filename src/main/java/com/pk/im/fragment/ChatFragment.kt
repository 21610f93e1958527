/*
 * Shows one conversation between info.from and info.to. It loads pages of stored history over
 * HTTP, adds live messages that arrive as EventBus SocketEvents, and sends what the InputView
 * produces over the shared WebSocket. Outgoing images, videos and voice clips are uploaded through
 * the view model first, and only the returned URLs go into a SocketBody. That body is serialized
 * with gson, sent, and then appended to loadedMessageInfoList. Each list change goes through
 * updateAdapter, which hands the whole list to MessageAdapter with a refresh type code. initParms
 * must fill info before initData runs, because loading, sending and filtering all dereference it
 * with !!.
 */
package com.pk.im.fragment

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.entity.ResponseResult

import com.google.gson.Gson
import com.pk.im.R
import com.pk.im.act.PreViewAct
import com.pk.im.act.VideoPlayerAct
import com.pk.im.adapter.MessageAdapter
import com.pk.im.component.AudioPlayer
import com.pk.im.component.face.FaceManager
import com.pk.im.databinding.FragmentChatBinding
import com.pk.im.entity.ChatInfoBean
import com.pk.im.entity.ImageMessageBean
import com.pk.im.entity.MongolistEntity
import com.pk.im.entity.SocketBody
import com.pk.im.entity.SoundMessageBean
import com.pk.im.entity.TUIMessageBean
import com.pk.im.entity.TextMessageBean
import com.pk.im.entity.UploadFileEntity
import com.pk.im.entity.VideoMessageBean
import com.pk.im.event.SocketEvent
import com.pk.im.http.HttpUtil
import com.pk.im.interfaces.OnItemImageClickListener
import com.pk.im.presenter.ChatPresenter
import com.pk.im.socket.WebSocketManager
import com.pk.im.utils.ChatMessageBuilder
import com.pk.im.view.InputView
import com.pk.im.view.MessageRecyclerView
import com.pk.im.viewmodel.ChatViewModel

import java.text.ParseException
import java.text.SimpleDateFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatFragment : BaseVMFragment<ChatViewModel, FragmentChatBinding>() {

    /**
     * Conversation parameters taken from the "info" argument. from is the local side (matched
     * against body.from to mark own messages) and to is the peer. This stays null if the argument
     * is missing or has another type.
     */
    var info: ChatInfoBean? = null

    /**
     * Created in initData. Both updateAdapter overloads return without effect while this is null.
     */
    internal var mAdapter: MessageAdapter? = null

    /**
     * Voice-recording overlay views, bound in initData and shown, changed or hidden by the
     * recording status callbacks.
     */
    protected var mRecordingGroup: View? = null
    protected var mRecordingIcon: ImageView? = null
    protected var mRecordingTips: TextView? = null
    /**
     * Taken from the recording icon's drawable in startRecording and stopped when recording ends.
     */
    private var mVolumeAnim: AnimationDrawable? = null

    private var presenter: ChatPresenter? = null

    /**
     * Reused list that holds only the tapped image path when the preview is opened.
     */
    private val classStyleEntities = ArrayList<String>()

    /**
     * Bound to the thread that constructs the fragment. Every recording overlay update is posted
     * here, and onDestroy removes all pending ones.
     */
    internal val handler = Handler()
    /**
     * Every message the adapter shows. History is inserted at index 0 and sent messages are
     * appended at the end, and the whole list is passed to the adapter on each update.
     */
    protected var loadedMessageInfoList = ArrayList<TUIMessageBean>()

    /**
     * Paging state for load: pagesize rows per request, and pageindex is the 1-based page last
     * requested. For example, load(true) asks for page 1, and two later load(false) calls ask for
     * pages 2 and 3.
     */
    var pagesize = 20
    var pageindex = 1
    var refresh = true

    override fun widgetClick(v: View) {

    }

    override fun initParms(parms: Bundle?) {
        parms?.let {
            try {
                // A missing key throws here through !!, and a wrong type throws at the cast; both
                // are caught below and leave info null.
                val serializable = parms.getSerializable("info")!!
                info = serializable as ChatInfoBean
            } catch (e: Exception) {

            }
        }

    }

    override fun initData() {
        // Registered here and unregistered in onDestroyView, so SocketEvents reach event only
        // while the view exists.
        EventBus.getDefault().register(this)
        mRecordingGroup = viewBinding!!.voiceRecordingView
        mRecordingIcon = viewBinding!!.recordingIcon
        mRecordingTips = viewBinding!!.recordingTips
        mAdapter = MessageAdapter()
        // The adapter is attached before load(true), so the first page has somewhere to be shown.
        viewBinding?.messageRecyclerview?.adapter = mAdapter
        FaceManager.loadFaceFiles()
        presenter = ChatPresenter()
        presenter?.initListener()
        // The presenter is handed to the input layout before the send and recording handlers are
        // installed by initListener.
        viewBinding?.chatInputLayout?.setPresenter(presenter)
        load(true)
        initListener()
    }

    fun initListener() {
        viewBinding?.messageRecyclerview?.setEmptySpaceClickListener(object : MessageRecyclerView.OnEmptySpaceClickListener {
            override fun onClick() {
                viewBinding?.chatInputLayout?.onEmptyClick()
            }
        })

        mAdapter?.setmOnItemImageClickListener(object : OnItemImageClickListener {
            override fun onImageClick(path: String?) {
                // Cleared first so the preview always gets exactly one path, the tapped image.
                classStyleEntities.clear();
                classStyleEntities.add(path!!)
                val intent = Intent(getMContext(), PreViewAct::class.java)
                intent.putStringArrayListExtra(
                    "preview_pic",
                    (classStyleEntities as ArrayList<String?>?)!!
                )
                // position and columnNum are passed as strings; position "1" refers to the single
                // image in the list.
                intent.putExtra("position", "1")
                intent.putExtra("columnNum", "")
                startActivity(intent)
            }

            override fun onVideoClick(path: String?) {
                val bundle = Bundle()
                bundle.putString("url", path)
                startActivity(VideoPlayerAct::class.java, bundle)
            }

            override fun onUserIconClick(position: Int, id: String?) {

            }

        })

        viewBinding?.chatInputLayout?.setMessageHandler(object : InputView.MessageHandler {
            // Sends one message. The coroutine runs on Main in viewModelScope, fills the
            // SocketBody and its TextDTO according to the message subtype, and uploads any media
            // through viewModel.uploadfile. If an upload does not return code 0, it shows an error
            // and returns from launch, so nothing is sent or added locally.
            override fun sendMessage(msg: TUIMessageBean?) {
                msg?.photo = info!!.fromphoto
                viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                    val body = SocketBody()
                    body.from = info?.from
                    body.to = info?.to
                    body.name = info!!.fromname
                    body.photo = info!!.fromphoto
                    val dto = SocketBody.TextDTO()
                    // A null msg, or a subtype with no branch here, leaves body.type unassigned
                    // and dto empty, and the body is still sent. addMessageInfo then ignores a
                    // null msg.
                    when (msg) {
                        is TextMessageBean -> {
                            body.type = "text"
                            dto.message = msg.text
                        }
                        is ImageMessageBean -> {
                            body.type = "image"
                            showProgress()
                            Log.i("test22", "imgWidth=" + msg.imgWidth)
                            Log.i("test22", "imgHeight=" + msg.imgHeight)
                            Log.i("test22", "dataPath=" + msg.dataPath)
                            val result = viewModel!!.uploadfile(msg.dataPath)
                            dismissProgress()
                            if (result.code == 0) {
                                // The upload result's data is cast to UploadFileEntity.DataBean,
                                // and its url becomes the image field of the sent text.
                                dto.img = (result.data!! as UploadFileEntity.DataBean).url
                            } else {
                                Log.i("test22", "err=" + result.msg)
                                toasterr(result.msg)
                                return@launch
                            }
                        }
                        is VideoMessageBean -> {
                            body.type = "video"
                            dto.videoSeconds = msg.duration.toString()
                            Log.i("test23", "duration=" + dto.videoSeconds)
                            showProgress()
                            // The thumbnail and the video are uploaded one after the other. Both
                            // must return code 0; for example, if the thumbnail succeeds and the
                            // video fails, only the toast appears and nothing is sent.
                            val result = viewModel!!.uploadfile(msg.imgPath)
                            val result1 = viewModel!!.uploadfile(msg.videoPath)
                            dismissProgress()
                            if (result.code == 0 && result1.code == 0) {
                                dto.videoThumbImg = (result.data!! as UploadFileEntity.DataBean).url
                                dto.videoUrl = (result1.data!! as UploadFileEntity.DataBean).url
                            } else {
                                toasterr("视频上传失败")
                                return@launch
                            }
                        }
                        is SoundMessageBean -> {
                            body.type = "audio"
                            dto.voiceSeconds = msg.duration.toString()
                            showProgress()
                            val result = viewModel!!.uploadfile(msg.dataPath)
                            dismissProgress()
                            if (result.code == 0) {
                                dto.voiceUrl = (result.data!! as UploadFileEntity.DataBean).url
                            } else {
                                toasterr(result.msg)
                                return@launch
                            }
                        }
                    }
                    body.text = dto
                    // Seconds since the epoch as a string. For example, 1234567890123 ms becomes
                    // "1234567890", the same unit getList normalizes stored dates to.
                    body.date = (System.currentTimeMillis() / 1000).toString()
                    Log.i("test23", " body.date=" + body.date)
                    // The local copy is appended only after the send call returns, and then the
                    // list scrolls to the bottom.
                    WebSocketManager.getInstance().send(gson.toJson(body))
                    addMessageInfo(msg)
                    scrollToEnd()
                }
            }
        })

        viewBinding?.chatInputLayout?.setChatInputHandler(object : InputView.ChatInputHandler {
            override fun onInputAreaClick() {
            }

            // 1 start, 2 stop, 3 cancel, 4 too short, 5 failed
            override fun onRecordStatusChanged(status: Int) {
                when (status) {
                    1 -> startRecording()
                    2 -> stopRecording()
                    3 -> cancelRecording()
                    4, 5 -> stopAbnormally(
                        status
                    )
                }
            }
        })
        viewBinding?.messageRecyclerview?.setLoadMoreMessageHandler(object : MessageRecyclerView.OnLoadMoreHandler {
            override fun displayBackToLastMessage(display: Boolean) {
            }

            override fun displayBackToNewMessage(
                display: Boolean,
                messageId: String?,
                count: Int
            ) {
            }

            override fun loadMore(type: Int) {
                // Every loadMore type requests the next page through load(false).
                load(false)
            }

            override fun scrollMessageFinish() {
            }

            override fun isListEnd(position: Int): Boolean {
                // The list counts as ended when its last item is fully visible; the !! throws if
                // the binding or recycler view is null.
                return viewBinding?.messageRecyclerview?.isLastItemVisibleCompleted()!!
            }

            override fun loadMessageFinish() {
            }

            override fun hideBackToAtMessage() {
            }

        })
    }

    var gson = Gson()

    /**
     * For a non-refresh call, pageindex is incremented before the request. An unsuccessful HTTP
     * response undoes that increment, and onFailure decrements it and toasts the error. For
     * example, with pageindex 1, load(false) requests page 2, and a failed response returns it to
     * 1, so the next loadMore asks for page 2 again.
     */
    fun load(refresh: Boolean) {
        if (!refresh) {
            pageindex++
        }
        HttpUtil.getTocApi()
            .mongolist(pagesize, pageindex, info!!.to)
            .enqueue(object : Callback<ResponseResult<MongolistEntity.DataDTO>> {
                override fun onResponse(
                    call: Call<ResponseResult<MongolistEntity.DataDTO>>,
                    response: Response<ResponseResult<MongolistEntity.DataDTO>>
                ) {
                    if (response.isSuccessful) {
                        val result = response.body()
                        // The parsed body, which may be null, goes to handleResponseResult on Main
                        // together with the refresh flag, which tells it whether this is a first
                        // load or a later page.
                        viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                            handleResponseResult(result, this@ChatFragment, refresh)
                        }
                    } else {
                        Log.i("test22", "err")
                        if (!refresh) {
                            pageindex--
                        }
                    }
                }

                override fun onFailure(
                    call: Call<ResponseResult<MongolistEntity.DataDTO>>,
                    t: Throwable
                ) {
                    Log.i("test22", "t=" + t.message)
                    pageindex--
                    Toast.makeText(getMContext(), t.message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Turns one page of stored rows into message beans. Each row's message is JSON for a
     * SocketBody. A date with 13 or more characters is treated as milliseconds and divided by
     * 1000, so "1234567890123" becomes "1234567890". Dates or durations that cannot be parsed
     * become 0. A null bean or null rows gives an empty list.
     */
    fun getList(bean: MongolistEntity.DataDTO?): ArrayList<TUIMessageBean> {
        val list = ArrayList<TUIMessageBean>()
        bean?.rows?.let {
            for (dto in it) {
                val body = gson.fromJson(dto.message, SocketBody::class.java)
                if (!TextUtils.isEmpty(body.date) && body.date.length >= 13) {
                    body.date = (body.date.toLong() / 1000).toString()
                }
                // Only "text", "image", "video" and "audio" produce a bean; rows of any other type
                // are skipped.
                when (body.type) {
                    "text" -> {
                        val bean = TextMessageBean()
                        // Own messages show info's fromname and fromphoto, and the peer's messages
                        // show the name and photo stored in the body.
                        bean.nickName = if (info!!.from.equals(body.from)) info!!.fromname else body.name
                        try {
                            bean.msgTime = body.date.toLong()
                        } catch (e: Exception) {
                            bean.msgTime = 0
                        }
                        Log.i("test23", "msgTime=" + bean.msgTime)
                        bean.text = body.text.message
                        if (info!!.from.equals(body.from)) {
                            bean.photo = info!!.fromphoto
                            bean.isMessageSender = true
                        } else {
                            bean.isMessageSender = false
                            bean.photo = body.photo
                        }
                        list.add(bean)
                    }
                    "image" -> {
                        // The image bean is built by ChatMessageBuilder from the stored URL
                        // instead of a local file.
                        val bean = ChatMessageBuilder.buildImageMessageUrl(body.text.img)
                        bean.nickName = if (info!!.from.equals(body.from)) info!!.fromname else body.name
                        try {
                            bean.msgTime = body.date.toLong()
                        } catch (e: Exception) {
                            bean.msgTime = 0
                        }
                        if (info!!.from.equals(body.from)) {
                            bean.photo = info!!.fromphoto
                            bean.isMessageSender = true
                        } else {
                            bean.isMessageSender = false
                            bean.photo = body.photo
                        }
                        list.add(bean)
                    }
                    "video" -> {
                        val bean = VideoMessageBean()
                        try {
                            // A missing or non-numeric videoSeconds makes toInt throw, and the
                            // duration becomes 0.
                            bean.duration = body.text.videoSeconds.toInt()
                        } catch (e: Exception) {
                            bean.duration = 0
                        }
                        // The stored URLs are put straight into the path fields, so the video
                        // click handler receives the URL.
                        bean.imgPath = body.text.videoThumbImg
                        bean.videoPath = body.text.videoUrl
                        try {
                            bean.msgTime = body.date.toLong()
                        } catch (e: Exception) {
                            bean.msgTime = 0
                        }
                        if (info!!.from.equals(body.from)) {
                            bean.photo = info!!.fromphoto
                            bean.isMessageSender = true
                        } else {
                            bean.isMessageSender = false
                            bean.photo = body.photo
                        }
                        list.add(bean)
                    }
                    "audio" -> {
                        val bean = SoundMessageBean()
                        try {
                            bean.duration = body.text.voiceSeconds.toInt()
                        } catch (e: Exception) {
                            bean.duration = 0
                        }
                        // The voice URL goes into dataPath, the same field that holds a local file
                        // path when a clip is sent.
                        bean.dataPath = body.text.voiceUrl
                        try {
                            bean.msgTime = body.date.toLong()
                        } catch (e: Exception) {
                            bean.msgTime = 0
                        }
                        if (info!!.from.equals(body.from)) {
                            bean.photo = info!!.fromphoto
                            bean.isMessageSender = true
                        } else {
                            bean.isMessageSender = false
                            bean.photo = body.photo
                        }
                        list.add(bean)
                    }
                }
            }
        }
        return list
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone and returns epoch milliseconds, or 0
     * on a ParseException. Other code here stores seconds instead.
     */
    fun convertStringToTimestamp(timeStr: String): Long {
        try {
            // 指定时间格式
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = sdf.parse(timeStr)
            return date.time
        } catch (e: ParseException) {
            // 异常处理
            e.printStackTrace()
        }
        return 0
    }

    /**
     * After 500 ms, inserts two fixed text beans, stamped with the current time in seconds, at the
     * top through RefreshMessageInfo. The new Handler needs a Looper on the calling thread.
     */
    fun Refresh() {
        Handler().postDelayed({
            val list = ArrayList<TUIMessageBean>()
            val bean = TextMessageBean()
            bean.nickName = "测试"
            bean.msgTime = System.currentTimeMillis() / 1000
            bean.text = "头部数据一"
            val bean1 = TextMessageBean()
            bean1.nickName = "测试"
            bean1.msgTime = System.currentTimeMillis() / 1000
            bean1.text = "头部数据二"
            list.add(bean)
            list.add(bean1)
            RefreshMessageInfo(list)
        }, 500)
    }


    /**
     * Prepends a batch and passes type 1 with value 1. RefreshMessageInfo prepends with type 2 and
     * the batch size, and addMessageInfo appends with type 8 and 1.
     * MessageAdapter.onViewNeedRefresh gives these codes their meaning.
     */
    protected fun LoadMessageInfo(messageInfo: List<TUIMessageBean>) {
        loadedMessageInfoList.addAll(0, messageInfo)
        updateAdapter(1, 1)
    }

    protected fun RefreshMessageInfo(messageInfo: List<TUIMessageBean>) {
        loadedMessageInfoList.addAll(0, messageInfo)
        updateAdapter(2, messageInfo.size)
    }

    protected fun addMessageInfo(messageInfo: TUIMessageBean?) {
        if (messageInfo == null) {
            return
        }
        loadedMessageInfoList.add(messageInfo)
        updateAdapter(8, 1)
    }

    /**
     * Both overloads push the full list through onDataSourceChanged before onViewNeedRefresh, so
     * the refresh works on current data. This one locates by message and the other by an Int.
     */
    protected fun updateAdapter(type: Int, locateMessage: TUIMessageBean?) {
        if (mAdapter == null) {
            return
        }
        mAdapter?.onDataSourceChanged(loadedMessageInfoList)
        mAdapter?.onViewNeedRefresh(type, locateMessage)
    }

    protected fun updateAdapter(type: Int, value: Int) {
        if (mAdapter == null) {
            return
        }
        mAdapter?.onDataSourceChanged(loadedMessageInfoList)
        mAdapter?.onViewNeedRefresh(type, value)
    }

    fun scrollToEnd() {
        viewBinding?.messageRecyclerview?.scrollToEnd()
    }

    /**
     * Stops any playback so playing and recording do not overlap, then shows the overlay and
     * starts the volume animation. -0x1 is the ARGB int 0xFFFFFFFF, opaque white.
     */
    fun startRecording() {
        handler.post((Runnable {
            AudioPlayer.getInstance().stopPlay()
            mRecordingGroup!!.setVisibility(View.VISIBLE)
            mRecordingIcon!!.setImageResource(R.drawable.recording_volume)
            mVolumeAnim = mRecordingIcon!!.getDrawable() as AnimationDrawable
            mVolumeAnim!!.start()
            mRecordingTips!!.setTextColor(-0x1)
            mRecordingTips!!.setText("手指上滑，取消发送")
        }))
    }

    private fun stopRecording() {
        // The overlay is hidden 500 ms after recording stops.
        handler.postDelayed((Runnable {
            if (mVolumeAnim != null) {
                mVolumeAnim!!.stop()
            }
            mRecordingGroup!!.setVisibility(View.GONE)
        }), 500)
    }

    /**
     * The warning icon and tip change at once, and the overlay is hidden 1000 ms later so the tip
     * stays readable.
     */
    private fun stopAbnormally(status: Int) {
        handler.post((Runnable {
            mVolumeAnim!!.stop()
            mRecordingIcon!!.setImageResource(R.drawable.ic_volume_dialog_length_short)
            mRecordingTips!!.setTextColor(-0x1)
            if (status == 4) {
                mRecordingTips?.setText("说话时间太短")
            } else {
                mRecordingTips?.setText("录音失败")
            }
        }))
        handler.postDelayed((Runnable { mRecordingGroup!!.setVisibility(View.GONE) }), 1000)
    }

    /**
     * Only the icon and tip change here; the overlay stays visible until a stop status arrives.
     */
    private fun cancelRecording() {
        handler.post((Runnable {
            mRecordingIcon!!.setImageResource(R.drawable.ic_volume_dialog_cancel)
            mRecordingTips?.setText("松开手指，取消发送")
        }))
    }

    override fun onPause() {
        super.onPause()
        // Any playing voice clip stops when the fragment is paused.
        AudioPlayer.getInstance().stopPlay()
    }

    /**
     * Receives every posted event, but only SocketEvent is handled. Empty messages and JSON that
     * cannot be parsed are dropped without notice.
     */
    @Subscribe
    fun event(event: Any) {
        when (event) {
            is SocketEvent -> {
                val message = event.message
                Log.i("test23", "str=" + message)
                if (TextUtils.isEmpty(message)) {
                    return
                }
                try {
                    val body = gson.fromJson(message, SocketBody::class.java)
                    // Only messages sent from the peer to the local side are accepted. A message
                    // the local side sent, if echoed back, has body.from equal to info.from and is
                    // ignored.
                    if (info!!.to.equals(body.from) && info!!.from.equals(body.to)) {
                        Log.i("test23", "to=" + info!!.to)
                        Log.i("test23", "beanto=" + body.to)
                        Log.i("test23", "from=" + info!!.from)
                        Log.i("test23", "beanfrom=" + body.from)
                        setEventData(message)
                    }
                } catch (e: java.lang.Exception) {

                }
            }
        }
    }

    /**
     * Synchronized on the fragment. It only launches handleEventData on Main, so the handling
     * itself runs later on the main thread.
     */
    @Synchronized
    fun setEventData(str: String) {
        viewModel!!.viewModelScope.launch(Dispatchers.Main) {
            handleEventData(str, this@ChatFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every pending recording runnable so none touches views after destruction, then
        // stops both recording and playback in AudioPlayer.
        handler?.removeCallbacksAndMessages(null)
        AudioPlayer.getInstance().stopRecord()
        AudioPlayer.getInstance().stopPlay()
    }
}
