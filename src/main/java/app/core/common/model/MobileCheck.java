package app.core.common.model;

import com.google.gson.annotations.SerializedName;

/** The answer to whether a mobile number already has an account. */
public class MobileCheck {

    public static class Result {
        @SerializedName("result")
        boolean result;

        public Result(boolean result) {
            this.result = result;
        }

        public boolean exists() {
            return result;
        }
    }
}
