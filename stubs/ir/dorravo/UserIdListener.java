// Stand-in for the renamed Metrix SDK's user-id listener (ir.dorravo.UserIdListener), which the tree lacks.
package ir.dorravo;

public interface UserIdListener {
    void onUserIdReceived(String userId);
}
