/*
 * Gives Gson the full generic type needed to parse an ExceptionLoggerConfig.
 */
package ir.bratera.app.main.exceptionlogger

import com.google.gson.reflect.TypeToken

class ExceptionLoggerConfigTypeToken : TypeToken<ExceptionLoggerConfig>()
