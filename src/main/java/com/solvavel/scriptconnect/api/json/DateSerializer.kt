package com.solvavel.scriptconnect.api.json

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date

class DateSerializer : JsonSerializer<Date> {
    override fun serialize(
        src: Date?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Writes only yyyy/MM/dd in the default time zone, so the time of day is dropped.
        return JsonPrimitive(format.format(src))
    }

    companion object {
        // A new formatter on each use, as SimpleDateFormat is not safe to share between threads.
        val format get() = SimpleDateFormat("yyyy/MM/dd")
    }
}
