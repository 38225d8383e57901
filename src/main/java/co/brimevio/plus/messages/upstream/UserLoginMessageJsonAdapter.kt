/*
 * Turns UserLoginMessage into a JSON object with keys login, data, login_time and time, and back,
 * using one Moshi adapter per field. fromJson tracks in a bitmask which constructor fields
 * arrived. It then builds the message through the primary constructor or through Kotlin's defaults
 * constructor, and sets time on the result afterwards. toJson writes all four keys in a fixed
 * order.
 */
package co.brimevio.plus.messages.upstream

import co.brimevio.plus.utils.Time
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserLoginMessageJsonAdapter(moshi: Moshi) : JsonAdapter<UserLoginMessage>() {
  /**
   * Index order matches the fromJson branches: 0 login, 1 data, 2 login_time, 3 time.
   */
  private val options = JsonReader.Options.of("login", "data", "login_time", "time")

  private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "login")

  private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "loginData")

  private val loginTimeAdapter = moshi.adapter<Time?>(Time::class.java, emptySet(), "loginTime")

  private val timeAdapter = moshi.adapter<Time?>(Time::class.java, emptySet(), "time")

  /**
   * Filled by the first reflective lookup, so later partial messages reuse it.
   */
  @Volatile
  private var constructorRef: Constructor<UserLoginMessage>? = null
  override fun fromJson(reader: JsonReader): UserLoginMessage {
    var login = false
    var loginData: String? = null
    var loginTime: Time? = null
    var time: Time? = null
    // All bits start set, and reading login, data or login_time clears bit 0, 1 or 2. A bit still
    // set makes that parameter take its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          login = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login",
                  "login", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          loginData = stringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          loginTime = loginTimeAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        // time is not a constructor parameter, and an explicit null throws here.
        3 -> time = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
                reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 means bits 0–2 were all cleared. If only login arrived, mask is -2, and loginData and
    // loginTime get their defaults.
    val result = if (mask == -8) {
      UserLoginMessage(login = login, loginData = loginData, loginTime = loginTime)
    } else {
      (this.constructorRef ?:
      UserLoginMessage::class.java.getDeclaredConstructor(
              Boolean::class.java, String::class.java, Time::class.java, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
              login, loginData, loginTime, mask, null)
    }
    // An absent time key leaves the value the new message already has.
    result.time = time ?: result.time
    return result
  }

  override fun toJson(writer: JsonWriter, value_: UserLoginMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("login")
    booleanAdapter.toJson(writer, value_.login)
    writer.name("data")
    stringAdapter.toJson(writer, value_.loginData)
    writer.name("login_time")
    loginTimeAdapter.toJson(writer, value_.loginTime)
    writer.name("time")
    timeAdapter.toJson(writer, value_.time)
    writer.endObject()
  }

  override fun toString(): String {
    return (StringBuilder(38)
            .append("GeneratedJsonAdapter(")
            .append("UserLoginMessage")
            .append(')')
            .toString())
  }
}
