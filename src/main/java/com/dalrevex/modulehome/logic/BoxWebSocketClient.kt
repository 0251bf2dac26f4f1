package com.dalrevex.modulehome.logic

import com.google.gson.Gson
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.bean.BoxBean
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import java.net.URI

/**
 * The treasure-box notice socket: each notice that carries a box_id is queued in
 * CommonBean.itemList for the screens to show. Text sent before the socket is open is kept and
 * sent once it opens.
 */
open class BoxWebSocketClient(serverUri: URI) : WebSocketClient(serverUri) {
    private val pending = mutableListOf<String>()

    override fun onOpen(handshakedata: ServerHandshake?) {
        synchronized(pending) {
            pending.forEach { super.send(it) }
            pending.clear()
        }
    }

    override fun send(text: String?) {
        synchronized(pending) {
            if (isOpen) super.send(text) else text?.let { pending += it }
        }
    }

    override fun onMessage(message: String?) {
        if (message?.contains("box_id") == true) {
            CommonBean.itemList.add(Gson().fromJson(message, BoxBean::class.java))
        }
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {}

    override fun onError(ex: Exception?) {}
}
