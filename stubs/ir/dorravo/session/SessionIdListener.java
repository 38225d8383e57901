// Stand-in for the renamed Metrix SDK's session-id listener (ir.dorravo.session.SessionIdListener), which the tree
// lacks.
package ir.dorravo.session;

public interface SessionIdListener {
    void onSessionIdChanged(String sessionId);
}
