package im.crisp.sdk.a_2;

import im.crisp.sdk.ui.CrispFragment;

/** Stand-in for the Crisp 1.x SDK's session store (named as the app calls it): a() ends the chat session on log-out. */
public final class a_3 {
    private a_3() {
    }

    public static void a() {
        CrispFragment.resetSession();
    }
}
