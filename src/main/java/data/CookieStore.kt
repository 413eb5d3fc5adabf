package data

/** The site's cookie endpoints, as a Retrofit service on the cookie-enabled client; the share screens call none yet. */
interface CookieStore
