package org.solvoto.app.clean.core.util

/**
 * Qualifier names for named bindings. Each value must stay distinct, since two bindings sharing
 * one string would clash.
 */
const val MAIN_SCHEDULER = "main"
const val IO_SCHEDULER = "io_scheduler"
const val UNUSED_WARNING = "unused"

// import as @Named(CONNECTED_RETROFIT) to get all rest calls amenable to an authorization header
const val CONNECTED_RETROFIT = "connected-rx-retrofit"
const val CONNECTED_RETROFIT_HTTP_CLIENT = "connected-okhttp-client"
const val CONNECTED_GSON_HTTP = "gson-converter"
const val CONNECTED_EXCLUDE_AUTH_HEADERS_HTTPCLIENT = "connected-exclude-auth-headers"
// raw reactor retrofit, not configured to send the auth header
const val DISCONNECTED_AUTH_RETROFIT = "disconnected auth retrofit"
const val FILE_UPLOAD_RETROFIT = "file-upload-retrofit"
const val IO_DISPATCHER = "IO"
