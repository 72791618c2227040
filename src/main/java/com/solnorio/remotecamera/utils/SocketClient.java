/*
 * Wraps one blocking TCP connection to a camera host and port. The constructor connects at once
 * through initSocket, so construction either yields a connected client or throws. Writes pass
 * through verifyWriteIO, writeIO and writeBuffer, and reads through readIO and readBuffer; each
 * layer turns exceptions into negative return codes, and the synchronized instance methods keep
 * reads, writes and disconnect from interleaving. disconnect nulls the socket, and nothing reopens
 * it, so afterwards the same object only reports failure. sendTo and getCameraStatus each use one
 * connection for one request.
 */
package com.solnorio.remotecamera.utils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;

public class SocketClient {
    /**
     * Host name or IPv4 text from the constructor; it is reused in the status request and in log
     * messages.
     */
    private String site;
    private int port;
    static String TAG = "SocketClient";
    /**
     * Null after a successful disconnect; every method checks it before use.
     */
    private Socket client;
    /**
     * Fetched again from the socket by connect, isConnect and writeBuffer before it is used.
     */
    private OutputStream out;

    /**
     * 构造函数-联网
     * @param inIp 目标IP
     * @param inPort 目标端口
     * @throws IOException IO异常
     */
    public SocketClient(String inIp, int inPort) throws IOException {
        this.site = inIp;
        this.port = inPort;
        this.initSocket();
    }
    public void initSocket() throws IOException {
        Log.i(TAG, "initSocket()");
        // getByName resolves the host first and throws if it cannot; connect then blocks for up to
        // 15000 ms.
        InetSocketAddress sockaddr = new InetSocketAddress(Inet4Address.getByName(this.site), this.port);
        this.client = new Socket();
        this.client.connect(sockaddr, 15000);
        // Reads block for at most 15 s and then throw, which readBuffer turns into -1.
        this.client.setSoTimeout(15000);
        this.client.setTcpNoDelay(true);
        // close waits up to 30 s for unsent data, and TCP no-delay sends small commands without
        // batching.
        this.client.setSoLinger(true, 30);
        this.client.setSendBufferSize(2048);
        this.client.setKeepAlive(true);
        this.out = this.client.getOutputStream();
    }
    /**
     * 连接目标
     * @return 0:成功，-1:失败
     */
    public synchronized int connect() {
        try {
            // A closed or missing socket is never reopened here; a new SocketClient is needed.
            if(this.client == null || this.client.isClosed()) {
                Log.i(TAG, "socket 已关闭 重新开启");
                return -1;
            }
            if(this.client.isConnected()) {
                this.out = this.client.getOutputStream();
                Log.i(TAG, "socket 已连接并获取oi流");
                return 0;
            }
            Log.e(TAG, "socket 没有连接IO流");
            return -1;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "SocketClient errormsg=" + e.getMessage());
            return -1;
        }
    }
    /**
     * 关闭连接
     * @return 0:成功，-1:失败
     */
    public synchronized int disconnect() {
        // Having nothing to close counts as success.
        if(this.client == null) {
            return 0;
        }
        if(!this.client.isClosed()) {
            try {
                Log.i(TAG, "in socket 已关闭");
                this.client.close();
                this.client = null;
                Log.i(TAG, "ou socket 已关闭");
                return 0;
            } catch (Exception e) {
                e.printStackTrace();
                Log.i(TAG, "socket 关闭异常 " + e.getMessage());
            }
        }
        // Reached when the socket was already closed but not nulled, or when close threw; in the
        // throw case, client stays set.
        return -1;
    }
    /**
     * socket是否正常
     * @return true 正常，false 异常
     */
    public synchronized Boolean isConnect() {
        try {
            if( this.client == null || this.client.isClosed()) {
                Log.i(TAG, "isOpen() -- client == null || client.isClosed()");
                return false;
            }
            if(this.client.isConnected()) {
                this.out = this.client.getOutputStream();
                return true;
            }
            Log.i(TAG, "isConnect() false");
            return false;
        } catch (Exception e) {
            Log.e(TAG, "连接超时====" + e.getMessage() + ";ip===" + this.site);
            e.printStackTrace();
            return false;
        }
    }
    //读数据流
    public synchronized int readBuffer(byte[] buf, int offset, int len, int timeout) {
        try {
            // A missing or unconnected socket returns 0, not -1, so readIO treats it as a
            // successful empty read.
            if(this.client == null ||!this.client.isConnected()){
                Log.e(TAG, "readBuffer -- client = " + client);
                return 0;
            }
            // A single read returns as soon as any bytes arrive, so it may fill less than len; -1
            // here means the peer closed the stream.
            return this.client.getInputStream().read(buf, offset, len);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "readBuffer error = " + e.getMessage());
            return -1;
        }
    }
    //写数据流
    public synchronized int writeBuffer(byte[] buf, int offset, int size, int timeout) {
        try {
            if(this.client == null || this.client.isClosed()) {
                Log.i(TAG, "writeBuffer -- client == null || client.isClosed()");
                return -1;
            }
            if(this.client.isConnected()) {
                this.out = this.client.getOutputStream();
            }
            // Writes the whole range starting at offset and, on success, reports size as the
            // number of bytes written.
            this.out.write(buf, offset, size);
            this.out.flush();
            return size;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public synchronized int getCameraStatus(int timeout) {
        Log.i(TAG, "获取状态");
        int result = 0;
        // The result of connect is ignored; isConnect below repeats the same checks and decides.
        this.connect();
        try {
            if(!isConnect()) {
                Log.i(TAG, "isConnect = false");
                return -1;
            }
            // The RTSP OPTIONS request is sent over this client's socket; port 554 appears only
            // inside the request URL. Return codes are -1 when not connected, -2 when the write
            // fails, -3 when the read fails, and otherwise a status taken from the reply.
            String dataSend = "OPTIONS rtsp://"+this.site+":554 RTSP/1.0\r\nCSeq: 2\r\nUser-Agent: LibVLC/3.0.16 (LIVE555 Streaming Media v2016.11.28)\r\n\r\n";
            byte[] dataSendBuf = dataSend.getBytes();
            int writeRet = this.verifyWriteIO(dataSendBuf, 0, dataSendBuf.length, 10000);
            if(writeRet != 0) return -2;
            byte[] readBuf = new byte[320];
            int bytesRead = this.readIO(readBuf, 0, readBuf.length, timeout);
            if(bytesRead<0) return -3;
            Log.i(TAG,"read return getStatus: " + Arrays.toString(readBuf));
            // A first byte of 22 maps to 0, and any other first byte is returned as is; for
            // example, a reply that begins with the text "RTSP" returns 82, the code of 'R'.
            if(readBuf[0] == 22) {
                result = 0;
            }
            else {
                result = readBuf[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG,"getCameraStatus error ===" + e.getMessage());
        } finally {
            // Always closes the connection, so a second call on the same object finds client null
            // and returns -1.
            this.disconnect();
        }
        return result;
    }

    //////////////////////////////
    /**
     * 写数据，验证
     * @param buffer 数据
     * @param offset 偏移量
     * @param count 总长度
     * @param timeout 超时时间
     * @return 0:成功，-1:失败
     */
    private synchronized int verifyWriteIO(byte[] buffer, int offset, int count, int timeout) {
        // With offset 0, expected equals count; for example, a 120-byte buffer must report 120
        // bytes written. writeIO returns either count or -1, so this yields 0 or -1.
        int expected = count - offset;
        int writedBytes = this.writeIO(buffer, offset, count, timeout);
        return expected != writedBytes ? -1 : 0;
    }
    /**
     * 写数据流
     * @param buffer 数据
     * @param offset 偏移量
     * @param count 总长度
     * @param timeout 超时时间
     * @return >=0 写入的字节数，-1:失败
     */
    public synchronized int writeIO(byte[] buffer, int offset, int count, int timeout) {
        int writedBytes = this.writeBuffer(buffer, offset, count, timeout);
        if(writedBytes < 0) {
            return -1;
        }
        else {
            Log.i(TAG, "数据传输结束");
        }

        return writedBytes;
    }

    public synchronized int readIO(byte[] buffer, int offset, int count, int timeout) {
        int bytesRead = this.readBuffer(buffer, offset, count, timeout);
        // Only negative results count as failures; 0 passes through as a read of nothing.
        if(bytesRead<0) {
            Log.e(TAG, "数据读取不到");
            return -1;
        }
        // Logs the whole buffer, including bytes past bytesRead.
        Log.i(TAG, " readIO 数据读取为\n" + new String(buffer));
        return bytesRead;
    }

    //////////////////////////////
    /**
     * 静态——写数据，验证
     * @param ip 目标ip
     * @param port 目标端口
     * @param buf 发送数据
     * @return true 发送成功，false 发送失败
     */
    public static boolean sendTo(String ip, int port, byte[] buf) {
        // Opens a fresh connection for one write and closes it whether the write succeeds, falls
        // short, or the constructor or write throws; null or empty data returns false without
        // connecting.
        if (buf != null && buf.length != 0) {
            SocketClient socketClient = null;
            try {
                socketClient = new SocketClient(ip, port);
                if(0 != socketClient.verifyWriteIO(buf, 0, buf.length, 10000)) {
                    Log.e(TAG, "client.verifyWriteIO != 0");
                    socketClient.disconnect();
                    return false;
                }
                socketClient.disconnect();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "sendTo exception e=" + e.getMessage());
                if (socketClient != null) {
                    socketClient.disconnect();
                }
                return false;
            }
        } else {
            Log.e(TAG, "sendTo error buf == null || buf.length == 0");
            return false;
        }
    }
    /**
     * 静态——数据流转16进制字符串
     * @param buffer 数据流
     * @return 16进制字符串
     */
    public static String bytesToHexString(byte[] buffer) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (buffer != null && buffer.length > 0) {
            for (int i = 0; i < buffer.length; ++i) {
                // Masking with 255 turns signed bytes into the range 0-255, and single hex digits
                // get a leading zero; for example, {10, -1} gives "0a ff " with a trailing space.
                // Null or empty input returns null.
                int currentInt = buffer[i] & 255;
                String hexString = Integer.toHexString(currentInt);
                if (hexString.length() < 2) {
                    stringBuilder.append(0);
                }
                stringBuilder.append(hexString);
                stringBuilder.append(" ");
            }
            return stringBuilder.toString();
        } else {
            return null;
        }
    }

    private void  clear() {
    }
}
