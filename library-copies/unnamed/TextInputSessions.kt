/*
 * Starts a session for a node. When node.g.t holds and the td1 lookup for sessionKey gives null,
 * runSession passes the request to the owner's K; otherwise f40.d() runs, or the b70.l message is
 * reached.
 */
package unnamed

object TextInputSessions {

    @JvmField
    val sessionKey = c40(o41(8), 1)

    @JvmStatic
    suspend fun establishTextInputSession(node: ev0, request: i6) {
        if (node.g.t) {
            val owner = lq.R(node)
            val hasSession = lq.Q(node).G as td1
            val hasLocalSession = gh.y(hasSession, sessionKey)
            if (hasLocalSession == null) {
                runSession(owner, request)
            } else {
                f40.d()
            }
            return
        }
        b70.l("establishTextInputSession called from an unattached node")
    }

    @JvmStatic
    suspend fun runSession(owner: ua1, block: je0): Nothing {
        (owner as a4).K(block)
    }
}
