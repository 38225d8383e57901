package common.app.base.network.request;

/** The user's city, sent with the name and mobile number the profile keeps. */
public class CityUpdateRequest {
    public final String cityId;
    public final String name;
    public final String mobileNumber;

    private CityUpdateRequest(String cityId, String name, String mobileNumber) {
        this.cityId = cityId;
        this.name = name;
        this.mobileNumber = mobileNumber;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String cityId;
        private String name;
        private String mobileNumber;

        public Builder setCityId(String cityId) {
            this.cityId = cityId;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
            return this;
        }

        public CityUpdateRequest build() {
            return new CityUpdateRequest(cityId, name, mobileNumber);
        }
    }
}
