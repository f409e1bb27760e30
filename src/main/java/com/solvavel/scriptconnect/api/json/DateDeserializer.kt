package com.solvavel.scriptconnect.api.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class DateDeserializer : JsonDeserializer<Date> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Date? {
        val date = json?.asString

        return try {
            // Text not matching yyyy/MM/dd yields null instead of an error.
            format.parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    companion object {
        /**
         * Parses in the device's default time zone and locale. A new formatter on each use, as
         * SimpleDateFormat is not safe to share between the network threads.
         */
        val format get() = SimpleDateFormat("yyyy/MM/dd")
    }
}
