package follow;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to a follow or unfollow: whether it was done.
 */
public class FollowResponse {
    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("success")
        private boolean success;

        public boolean isSuccess() {
            return success;
        }
    }
}
