/*
 * Models an HTTP status as a code, a description and a local flag. Range checks are computed
 * lazily, and equality and hashing use only the code and the local flag. The companion defines
 * named instances grouped by range. CLIENT_TIMEOUT is the only public one, so outside code
 * otherwise builds statuses through the constructor. Of the range checks, only isServerError is
 * exposed.
 */
package com.valnebex.unily

/**
 * An HTTP status code with its description; [local] marks statuses that arise on the client
 * rather than in a server response.
 */
class Status constructor(val code: Int, private val description: String, private val local: Boolean = false) {

    /**
     * Code and local flag are kept, so the copy equals the original; UNSATISFIABLE_PARAMETERS is
     * built this way from BAD_REQUEST.
     */
    fun withDescription(newDescription: String) = Status(code, newDescription, local)

    /**
     * Each check is a Lazy that is evaluated on first read and then cached; code never changes, so
     * the cached result stays valid.
     */
    private val successCheck = lazy { SUCCESS_RANGE.contains(code) }

    private val informationalCheck = lazy { INFORMATIONAL_RANGE.contains(code) }

    private val redirectionCheck = lazy { REDIRECTION_RANGE.contains(code) }

    /**
     * A local status counts as a client error whatever its code, so CONNECTION_REFUSED (503,
     * local) is both a client and a server error.
     */
    private val clientErrorCheck = lazy { CLIENT_ERROR_RANGE.contains(code) || local }

    private val serverErrorCheck = lazy { SERVER_ERROR_RANGE.contains(code) }
    /**
     * True for codes 500 to 599 inclusive; the local flag plays no part, so CLIENT_TIMEOUT (504)
     * also returns true.
     */
    val isServerError get() = serverErrorCheck.value

    override fun toString(): String = "$code $description"
    /**
     * Hashes only the code, which agrees with equals; 503 local and 503 remote share a hash but
     * compare unequal.
     */
    override fun hashCode(): Int = code.hashCode()
    /**
     * Equal when code and local flag match and description is ignored, so SERVICE_UNAVAILABLE
     * equals Status(503, "Other") but not UNKNOWN_HOST.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // Requires the exact Status class; a null other gives a null javaClass and so returns
        // false.
        other?.javaClass != Status::class.java -> false
        // The cast here also smart-casts other, which lets the last branch read other.local.
        code != (other as Status).code -> false
        else -> local == other.local
    }

    /**
     * Members are initialised in declaration order; instances created before their range constant
     * still work, because the range checks run only when read.
     */
    companion object {
        private val CONTINUE = Status(100, "Continue")
        private val SWITCHING_PROTOCOLS = Status(101, "Switching Protocols")

        private val INFORMATIONAL_RANGE = 100..199
        private val SUCCESS_RANGE = 200..299

        private val OK = Status(200, "OK")
        private val CREATED = Status(201, "Created")
        private val ACCEPTED = Status(202, "Accepted")
        private val NON_AUTHORITATIVE_INFORMATION = Status(203, "Non-Authoritative Information")
        private val NO_CONTENT = Status(204, "No Content")
        private val RESET_CONTENT = Status(205, "Reset Content")
        private val PARTIAL_CONTENT = Status(206, "Partial Content")

        private val REDIRECTION_RANGE = 300..399
        private val MULTIPLE_CHOICES = Status(300, "Multiple Choices")
        private val MOVED_PERMANENTLY = Status(301, "Moved Permanently")
        private val FOUND = Status(302, "Found")
        private val SEE_OTHER = Status(303, "See Other")
        private val NOT_MODIFIED = Status(304, "Not Modified")
        private val USE_PROXY = Status(305, "Use Proxy")
        private val TEMPORARY_REDIRECT = Status(307, "Temporary Redirect")
        private val PERMANENT_REDIRECT = Status(308, "Permanent Redirect")

        private val CLIENT_ERROR_RANGE = 400..499
        private val BAD_REQUEST = Status(400, "Bad Request")
        private val UNSATISFIABLE_PARAMETERS = BAD_REQUEST.withDescription("Unsatisfiable Parameters")
        private val UNAUTHORIZED = Status(401, "Unauthorized")
        private val PAYMENT_REQUIRED = Status(402, "Payment Required")
        private val FORBIDDEN = Status(403, "Forbidden")
        private val NOT_FOUND = Status(404, "Not Found")
        private val METHOD_NOT_ALLOWED = Status(405, "Method Not Allowed")
        private val NOT_ACCEPTABLE = Status(406, "Not Acceptable")
        private val PROXY_AUTHENTICATION_REQUIRED = Status(407, "Proxy Authentication Required")
        private val REQUEST_TIMEOUT = Status(408, "Request Timeout")
        private val CONFLICT = Status(409, "Conflict")
        private val GONE = Status(410, "Gone")
        private val LENGTH_REQUIRED = Status(411, "Length Required")
        private val PRECONDITION_FAILED = Status(412, "Precondition Failed")
        private val REQUEST_ENTITY_TOO_LARGE = Status(413, "Request Entity Too Large")
        private val REQUEST_URI_TOO_LONG = Status(414, "Request-URI Too Long")
        private val UNSUPPORTED_MEDIA_TYPE = Status(415, "Unsupported Media Type")
        private val REQUESTED_RANGE_NOT_SATISFIABLE = Status(416, "Requested Range Not Satisfiable")
        private val EXPECTATION_FAILED = Status(417, "Expectation Failed")
        private val IM_A_TEAPOT = Status(418, "I'm a teapot")
        private val UNPROCESSABLE_ENTITY = Status(422, "Unprocessable Entity")
        private val UPGRADE_REQUIRED = Status(426, "Upgrade Required")
        private val TOO_MANY_REQUESTS = Status(429, "Too many requests")

        private val SERVER_ERROR_RANGE = 500..599
        private val INTERNAL_SERVER_ERROR = Status(500, "Internal Server Error")
        private val NOT_IMPLEMENTED = Status(501, "Not Implemented")
        private val BAD_GATEWAY = Status(502, "Bad Gateway")
        private val SERVICE_UNAVAILABLE = Status(503, "Service Unavailable")
        /**
         * Shares code 503 with SERVICE_UNAVAILABLE but is local, so the two share a hash yet are
         * unequal.
         */
        private val CONNECTION_REFUSED = Status(503, "Connection Refused", local = true)
        private val UNKNOWN_HOST = Status(503, "Unknown Host", local = true)
        private val GATEWAY_TIMEOUT = Status(504, "Gateway Timeout")
        /**
         * Local, so it is unequal to GATEWAY_TIMEOUT despite the same 504 code, and it also
         * reports as a client error.
         */
        public val CLIENT_TIMEOUT = Status(504, "Client Timeout", local = true)
        private val HTTP_VERSION_NOT_SUPPORTED = Status(505, "HTTP Version Not Supported")
    }
}
