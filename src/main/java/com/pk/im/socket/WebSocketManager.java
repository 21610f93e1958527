/*
 * Keeps one OkHttp WebSocket reachable through a lazily built singleton. connectWebSocket opens
 * the socket, and once it opens a Handler sends a heartbeat every 10 seconds. Each text frame
 * received is posted to EventBus as a SocketEvent, and close or failure clears the connected flag.
 * The public static fields carry ids and the cached heartbeat JSON shared by all callers. From
 * should be set before the first heartbeat, because that JSON is built only once.
 */
package com.pk.im.socket;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.pk.im.entity.Heart;
import com.pk.im.event.SocketEvent;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

public class WebSocketManager {
    private static volatile WebSocketManager instance;//volatile 修饰的变量可以保证它的读写操作都是直接操作内存 所以在多线程读取中不存在可见性问题
    public static String NET_HOST="http://im-service.example/web/";
    private OkHttpClient client;
    private WebSocket webSocket;
    private Handler handler;
    public static String token="";
    public static String From="";/** 默认的客服id**/
    public static String To="";
    public  static String orderCode="";
    private Gson gson;
    /**
     * Heartbeat JSON, built on the first sendHeart from the value of From at that moment and
     * reused until it is reset to empty.
     */
    public static String heart="";
    /**
     * Volatile because listener callbacks write it on OkHttp's threads while other threads read
     * it.
     */
    private static volatile boolean isconnect=false;

    private WebSocketManager() {
        client = new OkHttpClient.Builder().build();
    }

    public static WebSocketManager getInstance() {
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager();
                }
            }
        }
        return instance;
    }

    public void connectWebSocket(String url) {

        Log.i("mysocket","url="+url);
        Request request = new Request.Builder().url(url).build();
        // new Handler() binds to the calling thread's Looper, so the first call must come from a
        // thread that has one, such as the main thread.
        if (handler==null){
            handler =new Handler();
        }
        // Drops the heartbeat loop of any earlier connection so a reconnect does not run two
        // loops.
        handler.removeCallbacksAndMessages(null);
        webSocket=  client.newWebSocket(request, new WebSocketListener() {

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                //连接成功
                Log.i("mysocket","WebSocket连接成功");
                isconnect=true;
                // Heartbeat every 10 seconds, starting after 2 seconds
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendHeart();
                        // Reposts itself, so the loop keeps running after disconnect until the
                        // next connectWebSocket removes it; meanwhile send skips while no socket
                        // is held.
                        handler.postDelayed(this,10000L);
                    }
                },2000);

            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {

                Log.i("mysocket","文本消息="+text);
                // With EventBus's default thread mode, subscribers receive this on OkHttp's reader
                // thread.
                EventBus.getDefault().post(new SocketEvent(text));
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {

                Log.i("mysocket","二进制消息="+bytes.toString());
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                Log.i("mysocket","onClosed");
                isconnect=false;
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                Log.i("mysocket","onFailure="+t.getMessage());
                isconnect=false;
            }
        });
    }

    public void sendOrder(){


    }
    public void sendOrderTips(){
    }
    public void sendHeart(){
        if (TextUtils.isEmpty(heart)){
            if (gson==null){
                gson=new Gson();
            }
            Heart  heart1=new  Heart();
            heart1.setFrom(From);
            heart1.setTo("server");
            heart1.setName("");
            heart1.setPhoto("");
            Heart.TextDTO textDTO=new Heart.TextDTO();
            textDTO.setMessage("heart");
            heart1.setText(textDTO);
            heart1.setType("heart");
            heart=gson.toJson(heart1);
        }
        send(heart);
    }
    public void send(String message) {
        if (webSocket!=null){
            webSocket.send(message);
            Log.i("test21","message="+message);
        }
    }
    public boolean isConnect(){
        // True only after onOpen and before a close, failure or disconnect, and only while a
        // socket object is held.
        return webSocket!=null&&isconnect;
    }

    public void disconnect() {
        if (webSocket != null) {
            isconnect=false;
            // 1000 is the WebSocket normal-closure code. The flag is cleared first because
            // onClosed arrives later on another thread.
            webSocket.close(1000, "Goodbye");
            webSocket = null;
        }
    }


}
