package im.crisp.sdk.ui;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Crisp 1.x support-chat SDK's chat fragment (a hosted support-chat service; not rebuilt, see README).
 * It keeps the scripts that the app queues for the chat session; the chat page itself belongs to the service.
 */
public class CrispFragment extends Fragment {
    static final List<String> QUEUED = new ArrayList<>();

    /** Queues a script for the chat session (the SDK runs them once its chat page has loaded). */
    public static void b(String script) {
        synchronized (QUEUED) {
            QUEUED.add(script);
        }
    }

    /** The scripts queued for the current session. */
    public static List<String> queuedScripts() {
        synchronized (QUEUED) {
            return new ArrayList<>(QUEUED);
        }
    }

    /** Ends the session: what was queued for it is dropped. */
    public static void resetSession() {
        synchronized (QUEUED) {
            QUEUED.clear();
        }
    }
}
