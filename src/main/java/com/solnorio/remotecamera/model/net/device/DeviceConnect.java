/*
 * Wraps one TCP socket to a camera: init stores host and port, connect opens the socket and its
 * two streams, and disconnect closes them. Commands are JSON strings written by sendRequest, which
 * blocks until a background reader thread marks a reply received or a timeout passes;
 * sendRequestAsync writes without waiting. The reader, started by startIOThread, joins read chunks
 * until they parse as one JSON object. It passes objects containing "rval" to handleResponse and
 * all others to handleNotification, and wakes the waiting sender through mRxLock and
 * mReplyReceived. Subclasses supply the two handlers, and failures reach the caller only through
 * IEventListener and IDataListener callbacks.
 */
package com.solnorio.remotecamera.model.net.device;

import android.text.TextUtils;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.json.DeviceJSON;
import com.solnorio.remotecamera.model.repository.DeviceRepository;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device 数据连接封装
 */

public abstract class DeviceConnect implements ICommand{

    private final static String TAG = "DeviceConnect";
    static final int WAKEUP_MAX_TRY = 1;
    /**
     * Single reused read buffer, so each readFromChannel call returns at most 1024 bytes of text
     * and longer messages arrive over several calls.
     */
    private byte[] mBuffer;
    private Socket mSocket;

    private String mHostName;
    private int mPortNum;

    InputStream mInputStream;
    OutputStream mOutputStream;

    static final int READ_TIME_OUT = 5000;
    /**
     * Applied only to the command port; every other port gets 3000 ms in connect.
     */
    private static final int CONN_TIME_OUT = 300;              //socket连接超时
    private static final int RX_TIMEOUT = 5000;        //等待socket回复
    /**
     * Set by connect, cleared by disconnect and by the reader thread when it exits, so it goes
     * false as soon as the stream ends.
     */
    private volatile boolean isConnect;
    private Thread mThread;

    /**
     * Only cleared here: reset and the reader thread's exit both set it to 0.
     */
    volatile int mSessionId;

    /**
     * Cleared before each command is written and set by the reader after handleResponse, under
     * mRxLock; waitForReply judges success by this flag alone.
     */
    private volatile boolean mReplyReceived;                // socket回复判断
    private final Object mRxLock = new Object();

    IEventListener mListener;           // 命令回调接口
    IDataListener mDataListener;        // 数据传输回调接口

    /**
     * Ordered so index i holds the text for device error -i, e.g. -13 maps to index 13,
     * "INVALID_OPTION_VALUE(-13)"; entries 17, 19, 20 and 26 come from app string resources, read
     * once when the class loads.
     */
    static final String[] ERR_CODE = {
            "OK",                        //0
            "UNKNOW(-1)",                //1
            "INVALID_ERROR(-2)",        //2
            "SESSION_START_FAIL(-3)",    //3
            "INVALID_SESSION(-4)",        //4
            "REACH_MAX_CLIENT(-5)",        //5
            "INVALID_ERROR(-6)",        //6
            "JSON_PACKAGE_ERROR(-7)",    //7
            "JSON_PACKAGE_TIMEOUT(-8)",    //8
            "JSON_SYNTAX_ERROR(-9)",    //9
            "INVALID_ERROR(-10)",        //10
            "INVALID_ERROR(-11)",        //11
            "INVALID_ERROR(-12)",        //12
            "INVALID_OPTION_VALUE(-13)",//13
            "INVALID_OPERATION(-14)",    //14
            "INVALID_ERROR(-15)",        //15
            "HDMI_INSERTED(-16)",        //16
            AppUtils.getString(R.string.error_17),                //17
            "CARD_PROTECTED(-18)",        //18
            AppUtils.getString(R.string.error_19),                //19
            AppUtils.getString(R.string.error_19),
            "SYSTEM_BUSY(-21)",            //21
            "APP_NOT_READY(-22)",        //22
            "OPERATION_UNSUPPORTED(-23)",//23
            "INVALID_TYPE(-24)",        //24
            "INVALID_PARAM(-25)",        //25
            AppUtils.getString(R.string.error_26),                //26
            "directory existed(-27)",    //27
            "permission denied(-28)",    //28
            "authentication failed(-29)",        //29
            "Crossing the line(-30)",    //30
            "No files(-31)"            //31
    };

    DeviceConnect() {
        mBuffer = new byte[1024];
    }

    /**
     * @param ip   ip
     * @param port 端口
     * @return 实例
     */
    public DeviceConnect init(String ip, int port) {
        mHostName = ip;
        mPortNum = port;
        return this;
    }

    /**
     * @param l 注册命令回调
     */
    public void setCmdListener(IEventListener l) {
        mListener = l;
    }


    /**
     * @param l 注册数据传输回调
     */
    public void setDataListener(IDataListener l) {
        mDataListener = l;
    }

    /**
     * @return 连接成功
     * 连接指定端口配置
     */
    public boolean connect() {
        // Calling connect again first releases any earlier socket and streams, so one instance
        // holds at most one socket.
        disconnect();
        int timeout;
        String socketLabel;
        // The command port gets the short 300 ms CONN_TIME_OUT; file ports wait up to 3000 ms.
        if (mPortNum == DeviceRepository.CMD_PORT) {
            timeout = CONN_TIME_OUT;
            socketLabel = "CMD_Socket ";
        } else {
            timeout = 3000;
            socketLabel = "File_Socket ";
        }
        Log.i(TAG, socketLabel + "Connecting...");

        try {
            Socket socket = new Socket();
            socket.connect(new InetSocketAddress(mHostName, mPortNum), timeout);
            mSocket = socket;
            mInputStream = mSocket.getInputStream();
            mOutputStream = mSocket.getOutputStream();
            isConnect = true;
        } catch (Exception e) {
            // Any failure, such as an unresolved host or a timeout, is reported to both listeners,
            // when set, with the same host/port text.
            String error = "Can't connect to " + mHostName + "/" + mPortNum;
            if (mListener != null) {
                mListener.onCmdEvent(IEventListener.CMD_ERROR_CONNECT, error);
            }
            if (mDataListener != null) {
                mDataListener.onDataEvent(IDataListener.DATA_ERROR_CONNECT, error);
            }
            isConnect = false;
            return false;
        }
        return true;
    }

    /**
     * @return 连接结果
     */
    public synchronized boolean isConnect() {
        return isConnect;
    }

    /**
     * 重置session
     */
    public void reset() {
        mSessionId = 0;
    }

    /**
     * 断开指定的Socket连接
     */
    public void disconnect() {
        // Closes the socket, then each stream, and nulls the streams so a later writeToChannel
        // reports a broken channel and readFromChannel returns an empty string.
        if (mSocket != null) {
            try {
                mSocket.close();
            } catch (IOException e) {
                Log.e(TAG, e);
            }
            mSocket = null;
        }
        AppUtils.close(mInputStream);
        AppUtils.close(mOutputStream);
        isConnect = false;
        mInputStream = null;
        mOutputStream = null;
    }

    void startIOThread() {
        // A started Thread can't be started twice, so closeIOThread must null mThread before this
        // is called again, or start throws IllegalThreadStateException.
        if (mThread == null) {
            mThread = new Thread(new QueueRunnable());
            Log.i(TAG, "startIOThread");
        }
        mThread.start();
    }

    /**
     * 关闭消息接收线程
     */
    void closeIOThread() {
        if (mThread != null) {
            // Interrupt only sets the flag the reader loop checks; a blocked socket read is not
            // woken by it, so join waits at most 500 ms and the reference is dropped either way.
            mThread.interrupt();
            try {
                mThread.join(500);
            } catch (Exception ignore) {

            }
            mThread = null;
            Log.i(TAG, "closeIOThread");
        }
    }

    /**
     * @param message 消息
     * @return 指令结果
     * 发送指定命令
     */
    boolean sendRequest(DeviceJSON message) {
        // Every backslash is stripped from the serialized JSON before sending, e.g. an escaped
        // "\/" becomes "/".
        String json = message.toString().replace("\\", "");
        Log.i(TAG, "sendRequest json::" + json + message.getFlag());
        // Cleared before the write so a reply to an earlier command, already flagged, cannot
        // satisfy this wait.
        mReplyReceived = false;
        writeToChannel(json.getBytes());
        // A failed write only notifies the listener, so the call still waits and then returns
        // false on timeout.
        return waitForReply(message);
    }

    /**
     * @param message 异步消息
     * @return 结果
     * 发送指定异步命令
     */
    boolean sendRequestAsync(DeviceJSON message) {
        String json = message.toString().replace("\\", "");
        Log.i(TAG, "sendRequest json::" + json + message.getFlag());
        mReplyReceived = false;
        writeToChannel(json.getBytes());
        // Returns true without checking the write; a reply is still handled by the reader thread
        // and sets mReplyReceived with no one waiting.
        return true;
    }

    private boolean waitForReply() {
        return waitForReply(null);
    }

    /**
     * @param message 命令
     * @return 收到命令回复
     * 等待命令回复
     */
    private boolean waitForReply(DeviceJSON message) {
        // Default 5000 ms; AMBA_FORCE_SPLIT waits 20000 ms and AMBA_GET_MEDIA_LIST or AMBA_LS wait
        // 10000 ms. Without a message msgId stays -1, which is also what a timeout event then
        // carries.
        int timerOut = RX_TIMEOUT;
        int msgId = -1;
        try {
            if (message != null) {
                msgId = message.getInt("msg_id");
                switch (msgId) {
                    case AMBA_FORCE_SPLIT:
                        timerOut = 20000;
                        break;
                    case AMBA_GET_MEDIA_LIST:
                    case AMBA_LS:
                        timerOut = 10000;
                        break;
                }
            }
            // Success is decided by mReplyReceived, not by how wait returned. A reply that lands
            // before wait starts counts at once.
            synchronized (mRxLock) {
                if (!mReplyReceived) mRxLock.wait(timerOut);
            }
            if (!mReplyReceived) {
                Log.e(TAG, "Connect Timeout");
                if (mListener != null) {
                    mListener.onCmdEvent(IEventListener.CMD_ERROR_TIMEOUT, msgId);
                }
                return false;
            }
        } catch (Exception e) {
            // Any exception thrown inside the try, including from getInt, is only logged and
            // counts as no reply.
            Log.e(TAG, e);
            return false;
        }
        return true;
    }

    /**
     * @param bytes 发送字节数组
     * 发送命令
     */
    private void writeToChannel(byte[] bytes) {
        try {
            // A null stream means disconnect ran or connect never succeeded; both that and a write
            // IOException become CMD_ERROR_BROKEN_CHANNEL and nothing is thrown to the caller.
            if (mOutputStream != null) {
                mOutputStream.write(bytes);
            } else {
                if (mListener != null) {
                    mListener.onCmdEvent(IEventListener.CMD_ERROR_BROKEN_CHANNEL, "Device Disconnect");
                }
            }
        } catch (IOException e) {
            Log.e(TAG, e);
            if (mListener != null) {
                mListener.onCmdEvent(IEventListener.CMD_ERROR_BROKEN_CHANNEL, "Device Disconnect");
            }
        }
    }

    private String readFromChannel() {
        try {
            if (mInputStream != null) {
                // Returns whatever one read delivers, up to 1024 bytes, so a JSON message may be
                // split across calls.
                int length = mInputStream.read(mBuffer);
                return new String(mBuffer, 0, length);
            }
        } catch (Exception e) {
            Log.e(TAG, e);
            if (mListener != null) {
                mListener.onCmdEvent(IEventListener.CMD_ERROR_BROKEN_CHANNEL, "Device Disconnect");
            }
        }
        // An empty string is the reader's signal to stop; it is returned when there is no stream
        // or after any exception, which also raises CMD_ERROR_BROKEN_CHANNEL.
        return "";
    }

    /**
     * @param json json
     *             处理响应
     */
    protected abstract void handleResponse(String json);

    /**
     * @param json json
     *             处理信息
     */
    protected abstract void handleNotification(String json);

    /**
     * 读写Socket消息
     */
    private class QueueRunnable implements Runnable {

        @Override
        public void run() {
            try {
                // Runs until interrupted, until a read yields blank text, or until an exception
                // escapes; the finally block then marks the connection down and zeroes the
                // session.
                while (!Thread.interrupted()) {

                    StringBuilder message = new StringBuilder(readFromChannel());

                    if (TextUtils.isEmpty(message.toString().trim())) {
                        break;
                    }

                    // There is a bug when getting large JSON message (JSON message could have multiple segments)
                    // use the following loop to deal with the case.
                    // Use JSON to check if we have a complete JSON message!
                    while (!Thread.interrupted()) {
                        try {
                            // Parsing serves only as a completeness test: e.g. a 2500-byte reply
                            // read as 1024, 1024 and 452 bytes fails to parse twice and is
                            // appended to until the third chunk completes it.
                            new JSONObject(message.toString());
                            break;
                        } catch (JSONException je) {
                            Log.e(TAG, "JSONException segment: " + message.toString());
                            String segment = readFromChannel();
                            // The stream ended inside the message: the thread exits as above.
                            if (segment.isEmpty()) throw je;
                            message.append(segment);
                        }
                    }
                    Log.i(TAG, "json msg rev::" + message.toString());
                    // Any message containing the text "rval" anywhere counts as a response; all
                    // others are notifications and do not wake a waiting sender.
                    if (!message.toString().contains("rval")) {
                        // it's a notification!
                        handleNotification(message.toString());
                        continue;
                    }
                    // It's a response!
                    handleResponse(message.toString());

                    // The flag is set only after handleResponse returns, so whatever the subclass
                    // records from the reply is in place when sendRequest returns true.
                    synchronized (mRxLock) {
                        mReplyReceived = true;
                        mRxLock.notify();
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, e);
            } finally {
                isConnect = false;
                Log.i(TAG, "CMD exit connect");
                mSessionId = 0;
            }
        }
    }

}
